/*
 * Shows a searchable, paged list of coupons for the current room and posts the chosen coupon IDs
 * back to the server. onCreate resets the static coupon and selection lists, builds the views in
 * initViews and loads page 1. Search, pull-to-refresh and scroll-to-end each set page or keyword
 * and call loadCoupons, which signs the parameters, posts them and rebuilds the list from the
 * reply. confirmAddClicked relies on selectedCouponIds being filled from outside this class, since
 * nothing here adds to it. Font scale is pinned to 1.0 when the context attaches and again on
 * every getResources call.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.PaymentOptionBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.adapter.CouponSearchAdapter;
import com.hjq.toast.ToastUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.AppConfig;
import app.log.AppLog;
import app.log.SignUtil;
import statusbar.StatusBarUtil;

import app.util.HttpHelper;

import com.malinskiy.superrecyclerview.OnMoreListener;

public class AddCouponActivity extends Activity {

    /**
     * Set to the newest instance in onCreate; being static, it keeps holding that instance until
     * another one replaces it.
     */
    public static Context activeContext;

    public EditText searchEdit; // 搜索框

    /**
     * Static and shared with the adapter: loadCoupons clears it when page 1 arrives and appends to
     * it for later pages.
     */
    public static List<PaymentOptionBean> coupons = new ArrayList<>();
    /**
     * Read here only by confirmAddClicked and submitCoupons; this class clears it on create and on
     * page-1 results but never adds to it.
     */
    public static List<String> selectedCouponIds = new ArrayList<>();

    public SuperRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    /**
     * Next page to request, starting at 1; onMoreAsked increments it before loading, and a failed
     * later page steps it back.
     */
    public int page = 1;
    /**
     * Cleared by an empty result page; while false, scroll-to-end only hides the footer instead of
     * loading.
     */
    public boolean hasMore = true;
    public String keyword = "";
    /**
     * Bumped by every loadCoupons call; each callback compares its own captured value against it
     * so only the newest request changes the list.
     */
    private int requestSeq;

    public LinearLayout emptyLayout;
    public LinearLayout saveLayout;

    public static CouponSearchAdapter adapter;

    @Override
    public void attachBaseContext(Context base) {
        // applyOverrideConfiguration must run before the activity first builds its resources, so
        // the font override is applied here rather than in onCreate.
        super.attachBaseContext(base);
        overrideFontScale(base);
    }

    public void backClicked(View view){
        finish();
    }

    public void saveModifyClicked(View view){

    }

    public void confirmAddClicked(View view){
        // Stops an empty submit with a toast, so this path only reaches submitCoupons with at
        // least one ID.
        if(selectedCouponIds.size() < 1){
            ToastUtils.show("请选择优惠券");
            return;
        }
        submitCoupons();
    }

    @Override
    public Resources getResources() {
        // If the configuration still carries a system font scale, it is reset to 1.0 and written
        // back into the same Resources object before that object is returned, so text sized
        // through it ignores the user's font setting.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    public final void submitCoupons() {
        // Joins the IDs with commas and no brackets: selections 12 and 15 yield "12,15", and an
        // empty list would yield an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<selectedCouponIds.size();i++) {
            stringBuffer.append(selectedCouponIds.get(i));
            if(i < selectedCouponIds.size()-1){
                stringBuffer.append(",");
            }
        }
        String couponIdsString = stringBuffer.toString();

        // The dialog stays up until one of the two callbacks closes it.
        CommonUtils.showLoadingDialog(AddCouponActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", AppConfig.roomId + "");
        map.put("coupon_ids", couponIdsString);
        // Only the signed map is passed to the request below.
        Map<String, String> signMap = SignUtil.signParams(map);

        HttpHelper httpHelper = new HttpHelper(AddCouponActivity.this);
        httpHelper.postJson(signMap, AppConfig.addCouponUrl, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                CommonUtils.cancelLoadingDialog();
                AppLog.infoWithTag("添加优惠券事件响应", jsonObject.toString());
                try {
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    // Code 200 is the only success: PushActivity.queryWelfare(false) is called
                    // before this screen closes. Any other code shows the server message and keeps
                    // the screen open for another try.
                    if(code == 200) {
                        ToastUtils.show("添加成功");
                        PushActivity.queryWelfare(false);
                        finish();
                    } else {
                        ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; the dialog is already closed, so the
                    // screen stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.show(errorMessage);
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * Must run after setContentView because every view is looked up by ID; both bottom layouts
     * start hidden until loadCoupons knows whether any rows exist.
     */
    public final void initViews() {

        saveLayout = (LinearLayout) findViewById(R.id.save_ll);
        saveLayout.setVisibility(View.GONE);

        emptyLayout = (LinearLayout) findViewById(R.id.empty_ll);
        emptyLayout.setVisibility(View.GONE);

        searchEdit = (EditText) findViewById(R.id.search_et);

        recyclerView = (SuperRecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard search action or a hardware Enter: the trimmed text becomes
                // the stored keyword and loading restarts at page 1. Returning true consumes the
                // event; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = searchEdit.getText().toString().trim();
                    page = 1;
                    loadCoupons();
                    return true;
                }
                return false; // 继续处理其他事件
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The adapter wraps the same static list that loadCoupons mutates and is handed it again
        // after each load.
        adapter = new CouponSearchAdapter(AddCouponActivity.this, coupons);
        recyclerView.setAdapter(adapter);

        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current keyword and reloads from page 1.
                page = 1;
                loadCoupons();
            }
        });


        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int itemsBeforeMore, int maxLastVisiblePosition, int maxSmoothScrollToPosition) {
                // Once hasMore is false, reaching the end only hides the footer; no request is
                // sent until a refresh or search loads page 1 again.
                if (hasMore) {
                    page++;
                    loadCoupons();
                } else {
                    recyclerView.hideMoreProgress();
                }
            }
        }, 1);

    }

    /**
     * 调用 Activity 的 applyOverrideConfiguration() 方法来限制 app 的字体大小
     */
    public final void overrideFontScale(Context context) {
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;  //0.85 小, 1 标准大小, 1.15 大，1.3 超大 ，这里设置标准大小
        applyOverrideConfiguration(configuration);
    }

    /**
     * Requests one page of coupons for the current room and the stored keyword. Page 1 replaces
     * the list and clears the selection. Later pages append. An empty page stops further loading.
     */
    public final void loadCoupons() {
        // Captures this request's sequence number and page for the callbacks. If a search sends
        // request 4 while refresh request 3 is pending, request 3's reply is dropped.
        final int requestId = ++requestSeq;
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", AppConfig.roomId + "");
        map.put("keyword", keyword);
        map.put("page", page + "");
        Map<String, String> signMap = SignUtil.signParams(map);

        HttpHelper httpHelper = new HttpHelper(AddCouponActivity.this);
        httpHelper.postJson(signMap, AppConfig.couponListUrl, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A newer loadCoupons call has been made since this one, so this reply must not
                // touch the list.
                if (requestId != requestSeq) {
                    return;
                }
                recyclerView.setRefreshing(false);
                AppLog.infoWithTag("搜索优惠券事件响应", jsonObject.toString());
                try {
                    int code = jsonObject.getIntValue("code");
                    // Any other code leaves the list and layouts unchanged; only the refresh
                    // spinner was stopped above.
                    if(code == 200) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray dataArray = dataObject.getJSONArray("data");
                        // Page 1 drops old rows and selections and re-enables paging for the new
                        // keyword.
                        if(page == 1){
                            coupons.clear();
                            selectedCouponIds.clear();
                            hasMore = true;
                        }
                        // An empty page marks the end of results and stops the loading footer; the
                        // loop below then adds nothing.
                        if(dataArray.size() == 0){
                            hasMore = false;
                            recyclerView.setLoadingMore(false);
                            recyclerView.hideMoreProgress();
                        }
                        // Each row becomes a bean with selection off and is appended after the
                        // rows of earlier pages.
                        for(int i=0;i<dataArray.size();i++){
                            JSONObject currentJsonObject = (JSONObject) dataArray.get(i);
                            int id = currentJsonObject.getIntValue("id");
                            String thumb = currentJsonObject.getString("thumb");
                            String desc = currentJsonObject.getString("desc");
                            String typeDesc = currentJsonObject.getString("type_desc");
                            String money = currentJsonObject.getString("money");
                            String currencyFormat = currentJsonObject.getString("currency_format");
                            PaymentOptionBean couponBean = new PaymentOptionBean();
                            couponBean.setId(id);
                            couponBean.setThumb(thumb);
                            couponBean.setDesc(desc);
                            couponBean.setType_desc(typeDesc);
                            couponBean.setMoney(money);
                            couponBean.setCurrency_format(currencyFormat);
                            couponBean.setIs_selected(false);
                            coupons.add(couponBean);
                        }
                        adapter.updateCoupons(coupons);

                        // The save bar shows only with at least one coupon; otherwise the
                        // empty-state layout takes its place.
                        if(coupons.size() > 0){
                            emptyLayout.setVisibility(View.GONE);
                            saveLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            saveLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (requestId != requestSeq) {
                    return;
                }
                recyclerView.setRefreshing(false);
                // Rolls page back so the next scroll-to-end asks for the same page: a failed page
                // 3 sets page to 2, which onMoreAsked bumps back to 3.
                if (requestPage > 1) {
                    page = requestPage - 1;
                }
                recyclerView.setLoadingMore(false);
                recyclerView.hideMoreProgress();
            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setStatusBarDarkMode(this);
        setContentView(R.layout.lv_add_coupon_activity);
        activeContext = this;
        // The lists are static, so rows and selections left by an earlier instance are cleared
        // before the adapter is built around them.
        coupons.clear();
        selectedCouponIds.clear();
        initViews();

        // Shows the spinner for the first load; either callback turns it off.
        recyclerView.setRefreshing(true);
        loadCoupons();
    }
}
