/*
 * Shows a paged list of stores for one points activity and runs a visible countdown that awards
 * the browse once it reaches zero. loadStoreList fills the adapter's list page by page, and its
 * onFinish starts the countdown and logs the visit after the first non-empty first page. The
 * handler ticks once a second off the time in the last response, then posts the browse result when
 * it hits zero. Opening a store stops the ticks, and coming back restarts them from the full time
 * and logs the visit again.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.signIntegral.GlanceOverShopBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.integralmall.GlanceOverStoreAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GlanceOverStoreActivity extends BaseActivity {

    @BindView(R.id.tv_glance_over_get_integral)
    TextView tv_glance_over_get_integral;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rv_store_street)
    RecyclerView rv_store_street;

    @BindView(R.id.image_back_top)
    ImageView image_back_top;

    @BindView(R.id.tv_glance_over_time)
    TextView tvGlanceOverTime;

    @BindView(R.id.ll_time_layout)
    LinearLayout llTimeLayout;

    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    //记录页数 第一页开始
    public int page = 1;
    /**
     * Built in initView over storeList, so adapter.getData() is the list that loads clear and
     * append to.
     */
    public GlanceOverStoreAdapter adapter;
    public List<StoreStreetBean> storeList = new ArrayList<>();
    //记录上下滑动的距离
    public int scrollDistance = 0;

    /**
     * Seconds left on the countdown, reset from shopBean.getTime() each time the countdown is
     * shown.
     */
    public int countdown = 30;
    /**
     * Stays true until the first non-empty first page arrives, so that finish handler starts the
     * countdown only once; later refreshes leave it alone.
     */
    public boolean firstLoad = true;
    /**
     * Last response body; showIntegralCountdown reads its points and time, so it needs a load that
     * returned data first.
     */
    public GlanceOverShopBean shopBean;
    public SkeletonScreen skeleton;
    public String activityId;
    /**
     * Each message costs one second: the tick decrements, shows the value and queues the next
     * message 1000 ms later. From 3 it shows 02, 01, 00, and at 00 it reports the browse and stops
     * instead of queuing again.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdown--;
            // Pads one digit with a leading zero, so 7 shows as "07" and 12 stays "12".
            tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
            if (countdown == 0) {
                //倒计时时间到了 调用浏览接口
                postIntegralView();
                llTimeLayout.setVisibility(View.GONE);
                // Drops any tick still queued so nothing runs after zero.
                timerHandler.removeCallbacksAndMessages(null);
            } else {
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_store_glance_over_street;
    }

    @Override
    public String getPageTitle() {
        return "浏览店铺";
    }

    @Override
    public void initData() {
        // Uses the adapter created in initView, so initView has to have run before this.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.addChildClickViewIds(R.id.tv_store);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void initView() {
        getTitleLayout().setVisibility(View.GONE);
        ((View) getTitleLayout().getParent()).setBackgroundColor(getResources().getColor(R.color.backColor));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        rv_store_street.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GlanceOverStoreAdapter(storeList);
        adapter.setHandler(timerHandler);
        rv_store_street.setAdapter(adapter);
        //获取记录的活动id
        activityId = getIntentParam("id");
        // The request is asynchronous, so the skeleton bound just after is up before any reply; a
        // first-page reply with data hides it.
        loadStoreList();//加载列表数据
        skeleton = Skeleton.bind(rv_store_street)
                .load(R.layout.skeleton_item_store_street)  //骨架屏的布局
                .adapter(adapter)  //设置骨架屏时的adapter，与recycleView绑定的adapter一致
                .frozen(false) //骨架屏时是否允许滑动
                .show();

        //隐藏倒计时的布局
        llTimeLayout.setVisibility(View.GONE);

        //回到顶部按钮点击
        image_back_top.setOnClickListener(this::scrollToTop);

        //RecyclerView滚动监听
        rv_store_street.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView上下滑动的距离
                scrollDistance += dy;
                Log.d("TAG", "onScrolled: " + scrollDistance);
                if (scrollDistance <= 1500) {
                    image_back_top.setVisibility(View.GONE);
                } else {
                    image_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 滚动回到顶部
     */
    private void scrollToTop(View view) {
        rv_store_street.smoothScrollToPosition(0);
    }

    /**
     * 加载列表数据
     */
    public final void loadStoreList() {
        // Asks for the current page of the activity's stores; page is sent as a string.
        HashMap<String, String> param = new HashMap<>();
        param.put("page", page + "");
        param.put("id", activityId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/config/shop", GlanceOverStoreActivity.this, param, new DialogCallback<ResponseBean<GlanceOverShopBean>>(GlanceOverStoreActivity.this) {

            // Runs once the request ends, on success or on error, so it is where the loader is
            // closed and the empty or content state is picked.
            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.closeHeaderOrFooter();
                // Starts the countdown only for a first page that left rows in the list, and only
                // the first time.
                if (page == 1 && adapter.getData().size() > 0 && firstLoad) {//第一次进入界面并且数据不为空时展示倒计时界面
                    firstLoad = false;
                    showIntegralCountdown();
                    // 上报浏览店铺记录
                    postIntegralLog();
                }

                // Decided by what the list holds after this reply, so a failed later page keeps
                // earlier rows showing.
                if (adapter.getData().size() == 0) {
                    statusView.showEmpty();
                } else {
                    statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GlanceOverShopBean>> response) {
                if (response.body().getData() != null) {
                    shopBean = response.body().getData();
                    if (shopBean.getData() != null) {
                        // A first page replaces the list (refresh); later pages append to it.
                        if (page == 1) {
                            skeleton.hide();
                            adapter.getData().clear();
                        }
                        if (shopBean.getData() != null) {
                            adapter.getData().addAll(shopBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // Turns off load-more once the page just fetched is the last one, e.g. page 3
                    // of total_pages 3; otherwise it turns it back on.
                    if (page >= shopBean.getTotal_pages()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                }
                // An empty later page is not kept, so the next load asks for it again.
                GlanceOverShopBean body = response.body().getData();
                if (page > 1 && (body == null || body.getData() == null || body.getData().isEmpty())) {
                    page--;
                }
            }

            @Override
            public void onError(Response<ResponseBean<GlanceOverShopBean>> response) {
                super.onError(response);
                // A failed later page is asked for again on the next load.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 显示浏览倒计时界面
     */
    public final void showIntegralCountdown() {
        llTimeLayout.setVisibility(View.VISIBLE);
        tv_glance_over_get_integral.setText(shopBean.getIntegral_num());
        countdown = shopBean.getTime();
        tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
        // Clears any queued tick before queuing a new one, so only one chain of ticks runs at a
        // time.
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 上报浏览店铺记录
     */
    public final void postIntegralLog() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", activityId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/log", GlanceOverStoreActivity.this, param, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    /**
     * 浏览倒计时完成后上报浏览完成
     */
    public final void postIntegralView() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", activityId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/view", GlanceOverStoreActivity.this, param, new DialogCallback<ResponseListBean<JSONObject>>(GlanceOverStoreActivity.this) {
            @Override
            public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                if (200 == code) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Goes back to the first page, whose reply replaces the whole list.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadStoreList();
    }

    /**
     * Moves to the next page before the request; the callbacks step it back if that page fails or
     * comes back empty.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        loadStoreList();
    }

    /**
     * Opens the tapped row's store by its seller id and stops the countdown while away; request
     * code 2222 marks the return.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_store) {//去店铺
            Intent intent = new Intent(this, StoreActivity.class);
            intent.putExtra("storeId", ((StoreStreetBean) this.adapter.getData().get(position)).getSeller_id());
            timerHandler.removeCallbacksAndMessages(null);
            startActivityForResult(intent, 2222);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a store: restart the countdown from the full time and log the visit again.
        if (2222 == requestCode) {
            //刷新倒计时
            showIntegralCountdown();

            // 上报浏览店铺记录
            postIntegralLog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so none run after the activity is destroyed.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }
}
