/*
 * Auction search screen that switches between an input panel (search history, hot goods tags) and
 * a result panel (a paged auction list with mode tabs and three filter dropdowns). The keyboard
 * search action, history tags, hot goods tags and bus events all end in a click on the search
 * button, so every search goes through submitSearch and then requestSearch. searchParams is the
 * shared state: the tabs, the popups and the hot goods tags write to it, and requestSearch reads
 * it to build the request. Page 1 calls the search endpoint, which also returns the service time
 * and the product and company filter lists, and the adapter is rebuilt for it. Later pages call
 * the page-data endpoint and append to goodsList. The page number only moves forward after a full
 * page arrives.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionCompanyInfo;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.bidding.AuctionProduceGoods;
import com.evdania.ddshop.bean.bidding.AuctionSearchBeam;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.bean.bidding.AuctionSearchStatusBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionSearchBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.bidding.AuctionListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.auction.popup.AuctionCompanyPopup;
import app.auction.popup.AuctionGoodsPopup;
import app.auction.popup.AuctionStatusPopup;

import app.ui.SpanTextBuilder;

import history.SearchHistoryHelper;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 竞拍搜索界面
 */
public class AuctionSearchActivity extends BaseBindingActivity implements View.OnClickListener {

    /**
     * Assigned only in showSearchHistory and reused by the expand and collapse builders, so those
     * must not run before showSearchHistory has run once.
     */
    public LayoutInflater layoutInflater;        //用来填充生成历史搜索的视图
    /**
     * Backing list handed to every AuctionListAdapter instance; cleared when page 1 arrives and
     * appended to for each later page.
     */
    public List<AuctionListBean.GoodsDataDTO> goodsList = new ArrayList<>();
    /**
     * Scratch list of child views for flowHistory; cleared before each rebuild so one list object
     * serves the full, expanded and collapsed layouts.
     */
    public List<View> views = new ArrayList<>();
    /**
     * Replaced in initViews by the "hotProduceGoods" intent extra, which can leave it null;
     * initHotGoodsFlow checks for that before using it.
     */
    public ArrayList<AuctionProduceGoods> hotProduceGoods = new ArrayList<>();
    public com.evdania.ddshop.databinding.ActivityAuctionSearchBinding searchBinding;

    /**
     * Built once in initViews and passed by reference to AuctionStatusPopup, so the popup reads
     * and changes the same entries.
     */
    public List<AuctionSearchStatusBean> statusList = new ArrayList<>();  //竞拍状态列表
    /**
     * Refilled from each page-1 response; when it is empty, the product filter tab is made
     * invisible after the request finishes.
     */
    public List<AuctionProduceGoods> produceList = new ArrayList<>();     //产品列表
    public List<AuctionCompanyInfo> companyList = new ArrayList<>();       //公司列表
    public AuctionListAdapter listAdapter;

    /**
     * Kept as a string from the page-1 response and parsed to int in initAdapter; while it is
     * empty, no server time is passed to the adapter.
     */
    public String serviceTime = "";

    /**
     * Holds page, mode, keywords, status and the goods and company id and name lists that
     * requestSearch sends.
     */
    public AuctionSearchParams searchParams;

    /**
     * 初始化view
     */
    @Override
    public void initViews() {
        // The base class supplies a generic binding, so it is cast once here for typed access to
        // the views.
        searchBinding = (com.evdania.ddshop.databinding.ActivityAuctionSearchBinding) binding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);//修改状态栏颜色（沉浸式）
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);//淡入淡出

        searchParams = new AuctionSearchParams();
        // The unchecked cast passes null through unchanged when the extra is missing.
        hotProduceGoods = (ArrayList<AuctionProduceGoods>) getIntent().getSerializableExtra("hotProduceGoods");

        // The codes "-1" to "2" must match the cases in updateFilterTabs, which turn searchParams'
        // status back into these labels; "全部状态" starts out selected.
        statusList.add(new AuctionSearchStatusBean("全部状态", "-1", true));
        statusList.add(new AuctionSearchStatusBean("即将开始", "0", false));
        statusList.add(new AuctionSearchStatusBean("进行中", "1", false));
        statusList.add(new AuctionSearchStatusBean("已结束", "2", false));

        initListeners();
        initHotGoodsFlow();

        // Shows the inline clear icon only while the input holds text and hides it again once the
        // text is emptied.
        searchBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    searchBinding.ivKeywordsClearEdit.setVisibility(View.VISIBLE);
                } else {
                    searchBinding.ivKeywordsClearEdit.setVisibility(View.GONE);
                }
            }
        });

        // The field gets focus at once, but the keyboard is requested 300 ms later through
        // showKeyboardDelayed.
        searchBinding.etSearch.requestFocus();
        showKeyboardDelayed();

        // A "refresh_auction_list" value of "current" searches again at once, and any other value
        // searches after 3 seconds. "search_new_auction_list" searches again at once. The dismiss
        // event resets the filter tab highlight. Observing with this activity as owner ties every
        // subscription to its lifecycle.
        LiveEventBus.get("refresh_auction_list", String.class).observe(this, this::onRefreshEvent);
        LiveEventBus.get("search_new_auction_list", String.class).observe(this, this::onSearchEvent);
        LiveEventBus.get("new_auction_selected_dialog_dismiss", String.class).observe(this, this::onDialogDismissEvent);
    }

    /**
     * Must run after searchBinding is assigned. It starts the screen in input mode, wires the
     * click targets to onClick, loads history and creates the list adapter.
     */
    public final void initListeners() {
        // 初始化搜索模式
        searchBinding.llSearch.setVisibility(View.VISIBLE);
        searchBinding.llResult.setVisibility(View.GONE);

        searchBinding.backIv.setOnClickListener(this);
        searchBinding.backIv1.setOnClickListener(this);
        searchBinding.deleteHistory.setOnClickListener(this);
        searchBinding.searchTv.setOnClickListener(this);
        searchBinding.searchTv1.setOnClickListener(this);
        searchBinding.llSelectedFirstTab.setOnClickListener(this);
        searchBinding.llSelectedSecondTab.setOnClickListener(this);
        searchBinding.llSelectedThreeTab.setOnClickListener(this);
        searchBinding.ivKeywordsClearEdit.setOnClickListener(this);
        searchBinding.llFirstTab.setOnClickListener(this);
        searchBinding.llSecondTab.setOnClickListener(this);
        searchBinding.llThreeTab.setOnClickListener(this);

        loadSearchHistory();

        //EditText 输入法搜索提交
        searchBinding.etSearch.setOnEditorActionListener(this::onEditorAction);

        // 点击清空输入内容
        searchBinding.ivClearKeywords.setOnClickListener(this::onClearClick);

        searchBinding.searchLl.setOnClickListener(this);

        searchBinding.tvSearchTip.setVisibility(View.GONE);

        // Pull-to-refresh is off and only load-more stays active. Load-more calls requestSearch
        // with the page that the last success handler already advanced.
        searchBinding.refreshLayout.setEnableRefresh(false);
        searchBinding.refreshLayout.setOnLoadMoreListener(this::onRefresh);

        initAdapter();
        searchBinding.recyclerView.setAdapter(listAdapter);
    }

    /**
     * Fetches the next page; searchParams' page has already been incremented, so a page above 1
     * goes to the page-data endpoint.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        requestSearch();
    }

    /**
     * Returns true only for the search action, which consumes it; any other action returns false
     * and keeps its default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchBinding.searchTv.performClick();
            return true;
        }
        return false;

    }

    private void onClearClick(View v) {
        searchBinding.etSearch.setText("");
        searchBinding.searchLl.performClick();
    }

    /**
     * 历史搜索记录
     */
    public final void showSearchHistory(final List<String> history) {
        layoutInflater = LayoutInflater.from(this);
        views.clear();
        for (int i = 0; i < history.size(); i++) {
            TextView tv_search_history = (TextView) layoutInflater.inflate(
                    R.layout.item_search_history, searchBinding.flowHistory, false);
            tv_search_history.setText(history.get(i));
            views.add(tv_search_history);
        }
        searchBinding.flowHistory.setChildren(views);
        searchBinding.flowHistory.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = searchBinding.flowHistory.getLineCount();
                        // A layout pass can report 0 lines before the children are measured; the
                        // listener stays registered until a real line count comes in, unless the
                        // history is empty.
                        if (history.size() > 0 && lineCount == 0) {
                            return;
                        }
                        // The listener removes itself once it has a real count, so the collapse
                        // check runs only once per call.
                        searchBinding.flowHistory.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        int twoLineViewCount = searchBinding.flowHistory.getTwoLineViewCount();
                        if (lineCount > 3) { // 限制行数
                            showCollapsedHistory(history, twoLineViewCount);
                        }
                    }
                });

        // Tapping a history entry puts it in the input field and submits it as a new search.
        searchBinding.flowHistory.setOnTagClickListener((view, position) -> onHistoryTagClick(history, view, position));
    }

    private void onHistoryTagClick(List<String> history, View view, int position) {
        searchBinding.etSearch.setText(history.get(position));
        searchBinding.searchTv.performClick();
    }

    /**
     * When the intent gave no hot goods or an empty list, the whole hot goods section is hidden
     * and no adapter is set.
     */
    public final void initHotGoodsFlow() {
        if (hotProduceGoods != null && hotProduceGoods.size() > 0) {
            TagAdapter goodsAdapter = new TagAdapter<AuctionProduceGoods>(hotProduceGoods) {
                @Override
                public View getView(FlowLayout parent, int position, AuctionProduceGoods s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_search_history, searchBinding.flowHotGoods, false);
                    tv.setText(s.getGoods_name());
                    return tv;
                }
            };
            searchBinding.flowHotGoods.setAdapter(goodsAdapter);
            searchBinding.flowHotGoods.setOnTagClickListener(this::onHotGoodsTagClick);
            searchBinding.llHotGoods.setVisibility(View.VISIBLE);
        } else {
            searchBinding.llHotGoods.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the goods filter with the tapped item alone, then searches. submitSearch accepts an
     * empty keyword here because goods_id is no longer empty.
     */
    private boolean onHotGoodsTagClick(View view, int position, FlowLayout parent) {
        searchParams.getGoods_id().clear();
        searchParams.getGoods_name().clear();
        searchParams.getGoods_id().add(hotProduceGoods.get(position).getGoods_id());
        searchParams.getGoods_name().add(hotProduceGoods.get(position).getGoods_name());
        searchBinding.searchTv.performClick();
        return true;
    }

    /**
     * 展开历史搜索记录
     */
    public final void showExpandedHistory(final List<String> history, final int position) {
        views.clear();
        for (int i = 0; i < history.size(); i++) {
            TextView tv_search_history = (TextView) layoutInflater.inflate(
                    R.layout.item_search_history, searchBinding.flowHistory, false);
            tv_search_history.setText(history.get(i));
            views.add(tv_search_history);
        }
        ImageView iv_expand = (ImageView) layoutInflater.inflate(
                R.layout.item_search_history_img, searchBinding.flowHistory, false);
        iv_expand.setImageResource(R.mipmap.search_open);
        iv_expand.setOnClickListener(view -> onExpandHistoryClick(history, position, view));
        views.add(iv_expand);

        searchBinding.flowHistory.setChildren(views);
    }

    private void onExpandHistoryClick(List<String> history, int position, View view) {
        showCollapsedHistory(history, position);
    }

    /**
     * 折叠搜索记录
     */
    public final void showCollapsedHistory(final List<String> history, int position) {
        views.clear();
        for (int i = 0; i < position; i++) {
            TextView tv_search_history = (TextView) layoutInflater.inflate(
                    R.layout.item_search_history, searchBinding.flowHistory, false);
            tv_search_history.setText(history.get(i));
            views.add(tv_search_history);
        }

        ImageView iv_shrink = (ImageView) layoutInflater.inflate(R.layout.item_search_history_img, searchBinding.flowHistory, false);
        iv_shrink.setImageResource(R.mipmap.search_close);
        iv_shrink.setOnClickListener(view -> onOpenHistoryClick(history, position, view));
        views.add(iv_shrink);
        searchBinding.flowHistory.setChildren(views);
        searchBinding.flowHistory.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = searchBinding.flowHistory.getLineCount();
                        if (history.size() > 0 && lineCount == 0) {
                            return;
                        }
                        searchBinding.flowHistory.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        int twoLineViewCount = searchBinding.flowHistory.getTwoLineViewCount();
                        if (lineCount > 3) { // 限制行数
                            showCollapsedHistory(history, twoLineViewCount - 1);
                        }
                    }
                });
    }

    private void onOpenHistoryClick(List<String> history, int position, View view) {
        showExpandedHistory(history, position);
    }

    /**
     * 在适配器中添加点击事件
     */
    public final void initAdapter() {
        if (listAdapter != null) {
            listAdapter.stopCountDown();
            listAdapter = null;
        }
        listAdapter = new AuctionListAdapter(goodsList, this);
        searchBinding.recyclerView.setAdapter(listAdapter);
        searchBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // serviceTime must be a plain integer string here, since a non-numeric value makes
        // Integer.parseInt throw.
        if (!TextUtils.isEmpty(serviceTime)) {
            listAdapter.setServerTime(Integer.parseInt(serviceTime));
        }
        listAdapter.setOnItemClickListener(this::onGoodsItemClick);
    }

    /**
     * Rows without a seckill id do nothing; the rest open BiddingDetailActivity with that id as
     * "id".
     */
    private void onGoodsItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (TextUtils.isEmpty(goodsList.get(position).getSeckill_id())) {
            return;
        }
        Intent intent = new Intent(AuctionSearchActivity.this, BiddingDetailActivity.class);
        intent.putExtra("id", goodsList.get(position).getSeckill_id());
        startActivity(intent);
    }

    /**
     * 加载搜索历史
     */
    public final void loadSearchHistory() {
        // "search_history_auction" is the same key that submitSearch saves to and onClick clears,
        // so these three always act on one list.
        List<String> history = SearchHistoryHelper.getHistory(this, "search_history_auction");
        if (history.size() > 0) {
            showSearchHistory(history);
            searchBinding.llHistory.setVisibility(View.VISIBLE);
        } else {
            searchBinding.llHistory.setVisibility(View.GONE);
        }
    }

    /**
     * 打开输入法
     */
    public final void showKeyboardDelayed() {
        // Posts on a Handler bound to the current thread's looper and runs showKeyboard 300 ms
        // after the focus request.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) searchBinding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBinding.etSearch, 0);
    }

    @Override
    public void hideKeyboard() {
        // Only hides the keyboard when some view has focus and a window token, since
        // hideSoftInputFromWindow needs a token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_search;
    }

    @Override
    public void onClick(View view) {
        // The back buttons of both panels close the screen. The mode tabs and filter tabs change
        // searchParams and then either search or open a dropdown.
        switch (view.getId()) {
            // 退出
            case R.id.back_iv:
            case R.id.back_iv1:
                hideKeyboard();
                finish();
                break;
            // 删除历史
            case R.id.delete_history:
            case R.id.tv_delete_history:
                SearchHistoryHelper.clearHistory(this, "search_history_auction");
                searchBinding.llHistory.setVisibility(View.GONE);
                break;
            // Clears the keyword in the input field and in the result header, but does not search
            // again.
            case R.id.iv_keywords_clear_edit:
                searchBinding.etSearch.setText("");
                searchBinding.tvKeywords.setText("");
                break;
            // Each mode tab writes mode 0, 1 or 2, moves the indicator and bold text to itself,
            // then searches again from page 1. If there is no keyword and no goods filter,
            // submitSearch returns and only the styling changes.
            case R.id.ll_first_tab:
                searchParams.setMode(0);
                searchBinding.firstTabIndicator.setVisibility(View.VISIBLE);
                searchBinding.secondTabIndicator.setVisibility(View.INVISIBLE);
                searchBinding.threeTabIndicator.setVisibility(View.INVISIBLE);

                searchBinding.tvFirstTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                searchBinding.tvSecondTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                searchBinding.tvThreeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                submitSearch();
                break;
            case R.id.ll_second_tab:
                searchParams.setMode(1);
                searchBinding.firstTabIndicator.setVisibility(View.INVISIBLE);
                searchBinding.secondTabIndicator.setVisibility(View.VISIBLE);
                searchBinding.threeTabIndicator.setVisibility(View.INVISIBLE);

                searchBinding.tvFirstTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                searchBinding.tvSecondTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                searchBinding.tvThreeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                submitSearch();
                break;
            // Each filter tab highlights itself, then opens a popup anchored under llSelectedTabs
            // that edits searchParams directly. Dismissing it posts an event that
            // onDialogDismissEvent uses to clear the highlight.
            case R.id.ll_selected_first_tab:
                updateFilterColors(true, 0);
                new AuctionStatusPopup(this, searchParams, this.statusList).showDropDown(searchBinding.llSelectedTabs, null);
                break;
            case R.id.ll_selected_second_tab:
                updateFilterColors(true, 1);
                new AuctionGoodsPopup(this, searchParams, this.produceList).showDropDown(searchBinding.llSelectedTabs, null);
                break;
            case R.id.ll_selected_three_tab:
                updateFilterColors(true, 2);
                new AuctionCompanyPopup(this, searchParams, this.companyList).showDropDown(searchBinding.llSelectedTabs, null);
                break;
            case R.id.ll_three_tab:
                searchParams.setMode(2);
                searchBinding.firstTabIndicator.setVisibility(View.INVISIBLE);
                searchBinding.secondTabIndicator.setVisibility(View.INVISIBLE);
                searchBinding.threeTabIndicator.setVisibility(View.VISIBLE);

                searchBinding.tvFirstTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                searchBinding.tvSecondTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                searchBinding.tvThreeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                submitSearch();
                break;
            // 启用输入框搜索
            case R.id.search_ll:
                searchBinding.llSearch.setVisibility(View.VISIBLE);
                searchBinding.llResult.setVisibility(View.GONE);
                searchBinding.etSearch.requestFocus();
                showKeyboardDelayed();

                searchParams.getGoods_id().clear();
                searchParams.getGoods_name().clear();
                searchParams.getCompany_id().clear();
                searchParams.getCompany_name().clear();

                EditText editText = searchBinding.etSearch;
                editText.setSelection(editText.getText().length());
                loadSearchHistory();
                break;
            case R.id.search_tv_1:
                submitSearch();
                break;
            // 搜索
            case R.id.search_tv:
                submitSearch();
                break;
        }
    }

    private void onDialogDismissEvent(String s) {
        updateFilterTabs(false, 0);
    }

    private void onSearchEvent(String s) {
        searchBinding.searchTv.performClick();
    }

    /**
     * Any value other than "current" (after trimming) re-searches after a 3000 ms delay posted on
     * refreshLayout.
     */
    private void onRefreshEvent(String s) {
        if ("current".equals(s.trim().toString())) {
            searchBinding.searchTv.performClick();
        } else {
            searchBinding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchBinding.searchTv.performClick();
                }
            }, 3000);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }


    /**
     * Does nothing unless there is a keyword or a goods filter. A non-empty keyword is saved to
     * history, and the search restarts at page 1 with load-more enabled again.
     */
    public final void submitSearch() {
        String keywords = searchBinding.etSearch.getText().toString().trim();

        if (TextUtils.isEmpty(keywords) && searchParams.getGoods_id().size() == 0) {
            return;
        }

        searchBinding.tvKeywords.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(keywords)) {
            SearchHistoryHelper.saveHistory("search_history_auction", keywords, this);
            loadSearchHistory();
        }

        // 设置搜索文本
        searchBinding.tvKeywords.setText(keywords);
        searchBinding.llSearch.setVisibility(View.GONE);
        searchBinding.llResult.setVisibility(View.VISIBLE);
        searchBinding.refreshLayout.setNoMoreData(false);
        searchParams.setPage(1);
        searchParams.setKeywords(keywords);
        requestSearch();
    }

    /**
     * 按当前筛选条件更新筛选栏标题
     */
    public final void updateFilterTabs(boolean flag, int position) {
        switch (searchParams.getStatus()) {
            case "-1":
                searchBinding.tvSelectedFirst.setText("全部状态");
                break;
            case "0":
                searchBinding.tvSelectedFirst.setText("即将开始");
                break;
            case "1":
                searchBinding.tvSelectedFirst.setText("进行中");
                break;
            case "2":
                searchBinding.tvSelectedFirst.setText("已结束");
                break;
        }

        if (searchParams.getGoods_name() != null && searchParams.getGoods_name().size() > 0) {
            StringBuffer goodsName = new StringBuffer();
            for (String name : searchParams.getGoods_name()) {
                goodsName.append(name);
            }
            if (goodsName.length() > 5) {
                searchBinding.tvSelectedSecond.setText(goodsName.subSequence(0, 5) + "...");
            } else {
                searchBinding.tvSelectedSecond.setText(goodsName.toString());
            }
        } else {
            searchBinding.tvSelectedSecond.setText("产品");
        }

        if (searchParams.getCompany_name() != null && searchParams.getCompany_name().size() > 0) {
            StringBuffer goodsName = new StringBuffer();
            for (String name : searchParams.getCompany_name()) {
                goodsName.append(name);
            }
            if (goodsName.length() > 5) {
                searchBinding.tvSelectedThree.setText(goodsName.subSequence(0, 5) + "...");
            } else {
                searchBinding.tvSelectedThree.setText(goodsName.toString());
            }
        } else {
            searchBinding.tvSelectedThree.setText("企业");
        }

        updateFilterColors(flag, position);
    }

    /**
     * 高亮展开中的筛选栏
     */
    public final void updateFilterColors(boolean flag, int position) {
        searchBinding.tvSelectedFirst.setTextColor(flag && position == 0 ? Color.parseColor("#f71111") : Color.parseColor("#333333"));
        searchBinding.ivSelectedFirstArrow.setImageResource(flag && position == 0 ? R.mipmap.arrows_up_icon : R.mipmap.arrows_down_icon);
        searchBinding.tvSelectedSecond.setTextColor(flag && position == 1 ? Color.parseColor("#f71111") : Color.parseColor("#333333"));
        searchBinding.ivSelectedSecondArrow.setImageResource(flag && position == 1 ? R.mipmap.arrows_up_icon : R.mipmap.arrows_down_icon);
        searchBinding.tvSelectedThree.setTextColor(flag && position == 2 ? Color.parseColor("#f71111") : Color.parseColor("#333333"));
        searchBinding.ivSelectedThreeArrow.setImageResource(flag && position == 2 ? R.mipmap.arrows_up_icon : R.mipmap.arrows_down_icon);
    }


    /**
     * Builds a string map from searchParams. The id lists are sent with List.toString, for example
     * "[3, 7]". goods_id is included based on the size of goods_name, not goods_id.
     */
    public final void requestSearch() {
        if (searchParams == null) return;

        HashMap<String, String> body = new HashMap<>();
        body.put("page", String.valueOf(searchParams.getPage()));
        body.put("mode", String.valueOf(searchParams.getMode()));
        body.put("keywords", searchParams.getKeywords());
        body.put("status", String.valueOf(searchParams.getStatus()));
        if (searchParams.getGoods_name().size() > 0) {
            body.put("goods_id", searchParams.getGoods_id().toString());
        }
        if (searchParams.getCompany_id().size() > 0) {
            body.put("company_id", searchParams.getCompany_id().toString());
        }

        CommonUtils.showLoadingDialog(this);
        Log.d(tag, " body:竞拍搜索条件" + body.toString());
        // Page 1 uses the search endpoint, whose result also carries the service time and the
        // filter lists; later pages use the page-data endpoint, which returns only rows and the
        // service time.
        if (searchParams.getPage() == 1) {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/auction/search", this, body, new JsonCallback<ResponseBean<AuctionSearchBeam>>() {
                // Runs after the request ends and reads the list as the success handler left it.
                // An empty list shows the empty state. Otherwise a keyword tip is shown, with
                // keywords longer than 14 characters cut to 13 plus "...". A 20-character keyword
                // therefore shows 13 characters and "...".
                @Override
                public void onFinish() {
                    super.onFinish();
                    searchBinding.refreshLayout.closeHeaderOrFooter();
                    if (listAdapter.getData().size() == 0) {
                        searchBinding.stateLayout.showEmpty("抱歉，没有搜索到符合条件的结果");
                    } else {
                        searchBinding.stateLayout.showContent();
                        if (!TextUtils.isEmpty(searchParams.getKeywords())) {
                            searchBinding.tvSearchTip.setVisibility(View.VISIBLE);

                            String name = searchParams.getKeywords();
                            if (name.length() > 14) {
                                name = name.substring(0, 13) + "...";
                            }

                            searchBinding.tvSearchTip.setText(new SpanTextBuilder()
                                    .appendText("为您显示“")
                                    .appendStyle(name, Color.parseColor("#f71111"), 13, true)
                                    .append("”相关的搜索结果")
                                    .getBuilder());
                        } else {
                            searchBinding.tvSearchTip.setVisibility(View.GONE);
                        }
                    }
                    CommonUtils.cancelLoadingDialog();

                    // Refreshes the filter titles with nothing highlighted, then hides the product
                    // and company tabs while their lists are empty. INVISIBLE keeps their space in
                    // the row.
                    updateFilterTabs(false, 0);

                    if (produceList != null && produceList.size() > 0) {
                        searchBinding.llSelectedSecondTab.setVisibility(View.VISIBLE);
                    } else {
                        searchBinding.llSelectedSecondTab.setVisibility(View.INVISIBLE);
                    }

                    if (companyList != null && companyList.size() > 0) {
                        searchBinding.llSelectedThreeTab.setVisibility(View.VISIBLE);
                    } else {
                        searchBinding.llSelectedThreeTab.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onSuccess(Response<ResponseBean<AuctionSearchBeam>> response) {
                    if (searchParams.getPage() == 1) {
                        goodsList.clear();
                        serviceTime = response.body().getData().getService_time();
                        initAdapter();

                        produceList.clear();
                        companyList.clear();
                        produceList.addAll(response.body().getData().getGoods_info());
                        companyList.addAll(response.body().getData().getCompany_info());
                    }

                    goodsList.addAll(response.body().getData().getInfo().getData());
                    listAdapter.notifyDataSetChanged();
                    searchBinding.refreshLayout.finishRefresh();
                    searchBinding.refreshLayout.finishLoadMore();
                    searchBinding.refreshLayout.setNoMoreData(false);
                    if (response.body().getData().getInfo().getData().size() < 9) {
                        searchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        searchParams.setPage(searchParams.getPage() + 1);
                    }
                }
            });
        } else {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/auction/getPageData", this, body, new JsonCallback<ResponseBean<AuctionListBean>>() {

                // Later pages only close the footer and the loading dialog; the empty state and
                // filter tabs keep their page-1 state.
                @Override
                public void onFinish() {
                    super.onFinish();
                    searchBinding.refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();
                }

                @Override
                public void onSuccess(Response<ResponseBean<AuctionListBean>> response) {
                    // Each later page appends its rows and refreshes the adapter's server time
                    // with the value from that response.
                    goodsList.addAll(response.body().getData().getData());
                    listAdapter.setServerTime(Integer.parseInt(response.body().getData().getService_time()));
                    listAdapter.notifyDataSetChanged();
                    searchBinding.refreshLayout.finishRefresh();
                    searchBinding.refreshLayout.finishLoadMore();
                    searchBinding.refreshLayout.setNoMoreData(false);
                    // Uses the same rule as page 1: fewer than 9 rows stops load-more, and a full
                    // page advances the page for the next load.
                    if (response.body().getData().getData().size() < 9) {
                        searchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        searchParams.setPage(searchParams.getPage() + 1);
                    }
                }
            });
        }
    }


}
