/*
 * Searches supply or buy inquiries by keyword and lists the results with paging. onCreate reads
 * the list type and the initial keywords from the intent, builds the search bar and the result
 * list, then clicks the search button so performSearch runs at once. performSearch resets page to
 * 1 and calls loadSearchResults, which calls one of two endpoints depending on listType and fills
 * supplyList or buyList. Load-more calls loadSearchResults again with the page it advanced to. Row
 * buttons open detail, quote or call screens, and the share button fetches a poster image through
 * showSharePoster.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.CallPhoneDialog;
import com.evdania.ddshop.dialog.ShareDialogMySupply;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.BuyInquiryChildRvAdapter;
import com.evdania.ddshop.view.adapter.inquirySystem.SupplyInquiryChildRvAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 搜索
 */
public class InquirySearchActivity extends AppCompatActivity implements View.OnClickListener {

    public EditText searchEdit;
    public ImageView backImage;
    public ImageView secondBackImage;
    public TextView searchButton;
    @BindView(R.id.text_keywords_hint)
    TextView mTextKeywordsHint;
    @BindView(R.id.text_keywords)
    TextView mTextKeywords;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    public LinearLayout searchBar;
    public LinearLayout historyContainer; //输入搜索关键字之前展示的列表
    public LinearLayout resultContainer; //搜索结果的列表
    public LayoutInflater inflater = null;
    public TextView tipText;//提示数量信息的textView

    //--- 分页加载 ---
    public int page = 1;

    //--- 搜索结果展示 ---
    public String keywords;//搜索的关键字
    /**
     * Read from the intent extra "index"; initResultViews builds an adapter only for "1" or "0",
     * while loadSearchResults sends every value other than "1" to the buy endpoint.
     */
    public String listType; //用户切换网络请求接口 1 供应 0 求购
    public RecyclerView resultRecycler;
    public SmartRefreshLayout refreshLayout;
    /**
     * Result rows for the two modes; only the list matching listType is used. A page-1 response
     * clears it, later pages append to it, and its size stands in for the count text when total is
     * 0.
     */
    public List<BuyInquiryListBean.InquiryDataBean> buyList = new ArrayList<>();
    public List<SupplyInquiryBean.SupplyInquiryData> supplyList = new ArrayList<>();
    public BuyInquiryChildRvAdapter buyAdapter;
    public SupplyInquiryChildRvAdapter supplyAdapter;
    /**
     * Not sent to the server; it is only compared with each returned batch size to decide whether
     * another page may exist.
     */
    public int pageSize = 10;
    /**
     * 总条数
     */
    public int total = 0;

    /**
     * Load-more handler: refresh is disabled, so this only fetches the page that the last full
     * batch advanced to.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        loadSearchResults();
    }

    /**
     * position indexes supplyAdapter's data, and the view id picks call, details or share. The
     * call button does nothing when the row has no phone number.
     */
    private void onSupplyItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        SupplyInquiryBean.SupplyInquiryData item = (SupplyInquiryBean.SupplyInquiryData) supplyAdapter.getData().get(position);
        if (R.id.stv_submit_call == view.getId()) {
//            点击了"拨打电话"按钮
            if (TextUtils.isEmpty(supplyAdapter.getData().get(position).getPhone())) {
                return;
            }
            CallPhoneDialog.newInstance(supplyAdapter.getData().get(position).getPhone()).show(getSupportFragmentManager());

        } else if (R.id.stv_submit == view.getId()) {
//            点击了"查看详情"按钮
            SupplyShowDetailsActivity.start2(this, item.getId());
        } else if (R.id.stv_share_qrcode == view.getId()) {
            showSharePoster(supplyAdapter.getData().get(position).getId());
        }
    }

    /**
     * Quoting needs a login. Without one, an "outLogin" event is posted on LiveEventBus and no
     * screen opens. With one, SubmitQuoteActivity gets the row id as "inquiry_price_id".
     */
    private void onBuyItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (R.id.stv_submit == view.getId()) {
            if (!PreferencesManger.isLogin()) {
                LiveEventBus.get("outLogin").post("");
            } else {
                BuyInquiryListBean.InquiryDataBean item = (BuyInquiryListBean.InquiryDataBean) buyAdapter.getData().get(position);
                Intent intent = new Intent(this, SubmitQuoteActivity.class);
                intent.putExtra("inquiry_price_id", item.getId());
                startActivity(intent);
            }

        } else if (R.id.stv_share_qrcode == view.getId()) {
            showSharePoster(String.valueOf(buyAdapter.getData().get(position).getId()));
        }
    }

    /**
     * A tap on the row itself, outside its registered child buttons, opens BuyDetailActivity with
     * the id under "id"; only the buy adapter has this listener.
     */
    private void onBuyItemClick(BaseQuickAdapter adapter, View view, int position) {
        BuyInquiryListBean.InquiryDataBean item = (BuyInquiryListBean.InquiryDataBean) adapter.getData().get(position);
        startActivity(new Intent(this, BuyDetailActivity.class).putExtra("id", item.getId()));
    }

    /**
     * The keyboard's search key is routed through the search button, so it runs performSearch
     * exactly as a tap does; returning true consumes the action, and other actions fall through to
     * default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchButton.performClick();
            return true;
        }
        return false;
    }

    /**
     * Forwards to the keyword label, so both labels lead to onKeywordsClick.
     */
    private void onKeywordsHintClick(View view) {
        mTextKeywords.callOnClick();
    }

    /**
     * Clears the field and reuses the search bar case in onClick, which focuses the field and
     * opens the keyboard with the cursor at the end of the now empty text.
     */
    private void onKeywordsClick(View view) {
        searchEdit.setText("");
        searchBar.performClick();
    }

    /*
     * 显示软键盘
     *
     * */
    private void showKeyboard() {
        InputMethodManager imm = ((InputMethodManager)
                searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.showSoftInput(searchEdit, 0);
    }

    /*
     * 隐藏软键盘（只适用于Activity，不适用于Fragment）
     *
     * */
    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard against, so nothing
        // happens.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Objects.requireNonNull((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /*
     * 查找展示搜索结果的相关view
     *
     * */
    public final void initResultViews() {
        searchBar = findViewById(R.id.search_ll);
        searchBar.setOnClickListener(this);

        tipText = findViewById(R.id.tip_tv);
        // Hidden until the first response's onFinish fills in the count.
        tipText.setVisibility(View.GONE);
        refreshLayout = findViewById(R.id.rl_gridview_refresh);
        resultRecycler = findViewById(R.id.search_result_gv);

        // Pull-to-refresh is off; only load-more at the bottom triggers loading, through
        // onRefresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(InquirySearchActivity.this::onRefresh);

        // listType must already be set here, which onCreate does before calling this method. Only
        // the matching adapter is created, so the other adapter field stays null.
        if ("1".equals(listType)) { //供应
            supplyAdapter = new SupplyInquiryChildRvAdapter(supplyList);
            resultRecycler.setAdapter(supplyAdapter);
            // Child clicks are delivered only for the ids registered here; the buy adapter
            // registers no call button.
            supplyAdapter.addChildClickViewIds(R.id.stv_submit_call, R.id.stv_submit, R.id.stv_share_qrcode);
            supplyAdapter.setOnItemChildClickListener(this::onSupplyItemChildClick);
        } else if ("0".equals(listType)) { //求购
            buyAdapter = new BuyInquiryChildRvAdapter(buyList);
            resultRecycler.setAdapter(buyAdapter);
            buyAdapter.addChildClickViewIds(R.id.stv_submit, R.id.stv_share_qrcode);
            buyAdapter.setOnItemChildClickListener(this::onBuyItemChildClick);
            buyAdapter.setOnItemClickListener(this::onBuyItemClick);
        }
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));

    }

    /*
     * 查找搜索关键字相关view
     *
     * */
    public final void initSearchViews() {
        // The search area starts visible and the result area hidden until performSearch swaps
        // them.
        historyContainer = findViewById(R.id.search_history_parent_ll);
        resultContainer = findViewById(R.id.search_result_parent_ll);

        historyContainer.setVisibility(View.VISIBLE);
        resultContainer.setVisibility(View.GONE);

        inflater = LayoutInflater.from(this);
        backImage = findViewById(R.id.back_iv);
        secondBackImage = findViewById(R.id.back_iv1);
        searchButton = findViewById(R.id.search_tv);
        searchEdit = findViewById(R.id.search_et);
        // Keywords from the intent prefill the field, so the automatic search in onCreate uses
        // them.
        if (!TextUtils.isEmpty(keywords)) {
            searchEdit.setText(keywords);
        }

        backImage.setOnClickListener(this);
        secondBackImage.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(InquirySearchActivity.this::onSearchEditorAction);
        mTextKeywordsHint.setOnClickListener(this::onKeywordsHintClick);
        mTextKeywords.setOnClickListener(this::onKeywordsClick);
    }


    /*
     * 延时展示软键盘
     *
     *
     * */
    public final void showKeyboardDelayed() {
        // new Handler() binds to the current thread's looper, here the main thread, and
        // showKeyboard runs 300 ms later.
        new Handler().postDelayed(InquirySearchActivity.this::showKeyboard, 300);
    }

    /*
     * 请求网络，加载搜索结果
     *
     */
    public final void loadSearchResults() {
        // Both branches follow the same flow: send page and keywords, fill the list in onSuccess,
        // then in onFinish close the load-more footer, hide the loading dialog, pick the empty or
        // content state and show the count.
        if ("1".equals(listType)) { //供应
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("page", String.valueOf(page));
            paramsMap.put("keywords", keywords);
            CommonUtils.showLoadingDialog(this);
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/index", this, paramsMap, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();

                    // Decided from the whole list, not the batch, so an empty later page still
                    // shows content if earlier rows exist.
                    if (supplyList.size() == 0) {
                        mMultipleStatusView.showEmpty("暂无供应记录");
                    } else {
                        mMultipleStatusView.showContent();
                    }

                    tipText.setVisibility(View.VISIBLE);
                    // Example: a total of 37 shows 37; if total is still 0 and 8 rows are loaded,
                    // it shows 8.
                    tipText.setText("找到" + (total != 0 ? total : supplyList.size()) + "个供应数据");
                }

                @Override
                public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                    SupplyInquiryBean listBean = response.body().getData();

                    // Page 1 means a new search, so old rows are dropped before the new batch is
                    // added.
                    if (page == 1) {
                        supplyList.clear();
                    }
                    // An empty or missing batch adds nothing and leaves page and the no-more-data
                    // flag unchanged.
                    if (listBean.getData() != null && listBean.getData().size() > 0) {
                        supplyList.addAll(listBean.getData());
                        // With pageSize 10, a batch of 9 or fewer items counts as the last page. A
                        // batch of 10 advances page.
                        if (listBean.getData() != null && response.body().getData().getData().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Example: the first search gets 10 rows, page goes from 1 to 2 and
                            // the list scrolls to the top; the next load-more asks for page 2,
                            // receives 4 rows and marks no more data while page stays 2.
                            page++;
                            if (page == 2) {
                                resultRecycler.scrollToPosition(0);
                            }
                        }
                    }
                    supplyAdapter.notifyDataSetChanged();
                    // Stored after the list update; onFinish reads it for the count text.
                    total = listBean.getTotal();

                }
            });
        } else { //求购
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("page", String.valueOf(page));
            paramsMap.put("keywords", keywords);
            // A fixed status filter value is sent only to the buy endpoint.
            paramsMap.put("status", "-1");
            CommonUtils.showLoadingDialog(this);
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list", this, paramsMap, new JsonCallback<ResponseBean<BuyInquiryListBean>>() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();
                    if (buyList.size() == 0) {
                        mMultipleStatusView.showEmpty("暂无求购记录");
                    } else {
                        mMultipleStatusView.showContent();
                    }

                    tipText.setVisibility(View.VISIBLE);
                    tipText.setText("找到" + (total != 0 ? total : buyList.size()) + "个求购数据");
                }

                @Override
                public void onSuccess(Response<ResponseBean<BuyInquiryListBean>> response) {
                    BuyInquiryListBean listBean = response.body().getData();

                    if (page == 1) {
                        buyList.clear();
                    }
                    if (listBean.getData() != null && listBean.getData().size() > 0) {
                        buyList.addAll(listBean.getData());
                        // Same last-page test as the supply branch: a short batch stops load-more,
                        // and a full one advances page.
                        if (listBean.getData() != null && response.body().getData().getData().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                            if (page == 2) {
                                resultRecycler.scrollToPosition(0);
                            }
                        }
                    }
                    buyAdapter.notifyDataSetChanged();
                    // If the response lacks meta or pagination, the exception is printed and total
                    // keeps its previous value.
                    try {
                        total = listBean.getMeta().getPagination().getTotal();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /*
     * 执行搜索
     *
     */
    public final void performSearch() {
        // Trimmed, so a query of only spaces counts as empty and still searches with empty
        // keywords.
        String keywordsText = searchEdit.getText().toString().trim();

        // Empty input shows the hint label instead of the keyword label.
        if (TextUtils.isEmpty(keywordsText)) {
            mTextKeywords.setVisibility(View.GONE);
            mTextKeywordsHint.setVisibility(View.VISIBLE);
        } else {
            mTextKeywords.setVisibility(View.VISIBLE);
            mTextKeywordsHint.setVisibility(View.GONE);
            mTextKeywords.setText(keywordsText);
        }
        historyContainer.setVisibility(View.GONE);
        resultContainer.setVisibility(View.VISIBLE);

        // Clears a no-more-data flag left by an earlier search, so load-more works again.
        refreshLayout.setNoMoreData(false);
        // page must be 1 so that onSuccess clears the old rows, and keywords must be set before
        // loadSearchResults reads it.
        page = 1;
        keywords = keywordsText;
        loadSearchResults();
    }

    /**
     * Used by both supply and buy rows with the same poster endpoint. The share dialog opens only
     * when the response has data with a non-empty image string, and the empty onError ignores
     * failures.
     */
    public final void showSharePoster(String supplyInquiryId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", supplyInquiryId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_poster", this, paramsMap, new DialogCallback<ResponseBean<ShareImgBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<ShareImgBean>> response) {
            }

            @Override
            public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getImg())) {
                    ShareDialogMySupply.newInstance(response.body().getData().getImg()).show(getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
            case R.id.back_iv1:
                // Both back buttons hide the keyboard before finishing.
                hideKeyboard();
                finish();
                break;
            case R.id.search_tv:
                performSearch();
                break;
            case R.id.search_ll:
                // Shows the search area, focuses the field, opens the keyboard after a delay and
                // puts the cursor at the end of the text.
                historyContainer.setVisibility(View.VISIBLE);
                resultContainer.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                showKeyboardDelayed();
                searchEdit.setSelection(searchEdit.getText().length());
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_inquiry_activity);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        // Must run before initSearchViews, which sets listeners on the bound keyword labels.
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        // The extra "index" chooses supply or buy mode; it must be read before initResultViews.
        listType = getIntent().getStringExtra("index");

        keywords = getIntent().getStringExtra("keywords");
        // Two placeholder texts passed in as keywords are treated as no keywords.
        if (!TextUtils.isEmpty(keywords) && (keywords.equals("搜索关键词") || keywords.equals("搜索"))) {
            keywords = "";
        }


        // Search views come first, then result views; performSearch needs both because it touches
        // the search field and refreshLayout.
        initSearchViews();
        initResultViews();
        searchEdit.requestFocus(); //设置焦点到搜索编辑框上
        // Runs the first search right away through onClick, with the prefilled keywords or an
        // empty query.
        searchButton.performClick();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same fade animation pair as onCreate.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

}
