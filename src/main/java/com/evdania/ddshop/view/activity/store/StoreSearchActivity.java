/*
 * Runs a store-scoped product search screen that keeps a search history per user and store in a
 * greenDAO table, shows it as tags in a flow layout folded to at most three lines, and posts
 * keyword searches with paging and sort options to the store search endpoint. Nearly every search
 * path (button, keyboard search action, history tag, discover item, launch extras) ends in the
 * search_tv branch of onClick. That branch records the query, redraws the history, resets to page
 * 1 and calls loadSearchResults. loadSearchResults reads keywords, salesSort, priceSort, pageIndex
 * and categoryId as request parameters, and the sort tabs and load-more change those fields first.
 * Both goods adapters get the same results, so the grid/list toggle only swaps which one the
 * RecyclerView shows.
 */
package com.evdania.ddshop.view.activity.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.greendao.CommonDaoUtils;
import com.evdania.ddshop.greendao.DaoUtilsStore;
import com.evdania.ddshop.greendao.SearchHistoryEntityDao;
import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.store.StoreSearchGoodsAdapter;
import com.evdania.ddshop.view.adapter.store.StoreSearchHGoodsAdapter;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.SearchDiscoverAdapter;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.SpanTextBuilder;

public class StoreSearchActivity extends BasePersonActivity implements View.OnClickListener {
    /**
     * Rows for the current history key, reversed after each query so that index 0 is the newest;
     * tag positions from the flow layout index straight into this list.
     */
    public List<SearchHistoryEntity> historyList = new ArrayList<SearchHistoryEntity>();
    public List<SearchHistoryEntity> historyBackup = new ArrayList<SearchHistoryEntity>();
    public LayoutInflater inflater = null;
    public LinearLayout searchHistoryParent, searchResultParent;
    public ImageView backIcon, backIcon1, showTypeIcon, deleteIcon;
    public TextView searchButton, tipHintText;
    public EditText searchEdit;
    public DaoUtilsStore daoStore;
    public CommonDaoUtils<SearchHistoryEntity> historyDao;
    public MyGridView discoverGrid;
    public SearchDiscoverAdapter discoverAdapter;
    public ImageView eyeOpenIcon, eyeCloseIcon;
    public ZFlowLayout flowLayout;
    public boolean autoSearchEnabled = true;
    public boolean searchPending = false;
    public List<SearchFindBean> discoverList = new ArrayList<>();
    public TextView tipText;
    /**
     * True means the two-column grid with goodsAdapter; false means a vertical list with
     * horizontalGoodsAdapter. Flipped by the show_type_iv click.
     */
    public boolean isGridMode = true;
    public SmartRefreshLayout refreshLayout;

    public LinearLayout searchLayout, comprehensiveSortLayout, salesVolumeLayout, priceLayout;
    public TextView comprehensiveSortText, salesVolumeText, priceText;
    public View comprehensiveSortIndicator, salesVolumeIndicator, priceIndicator;
    public com.evdania.ddshop.view.adapter.store.StoreSearchGoodsAdapter goodsAdapter;
    public com.evdania.ddshop.view.adapter.store.StoreSearchHGoodsAdapter horizontalGoodsAdapter;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    public List<SearchResultEntity.ListBean> resultList = new ArrayList<>();
    /**
     * One-based page sent as "page". New searches and sort changes reset it to 1, and load-more
     * adds 1 before requesting.
     */
    public int pageIndex = 1;
    public String keywords = "";
    /**
     * "-1" is the value sent when that sort is not selected (case 0 of onSortSelected sets both to
     * it); price cycles between "1" and "0" while its tab is tapped.
     */
    public String salesSort = "-1", priceSort = "-1";
    /**
     * Filled by initView in the order comprehensive, sales, price, so list positions 0–2 match the
     * indexes onSortSelected receives.
     */
    public List<TextView> sortTextViews = new ArrayList<>();
    public List<View> sortIndicators = new ArrayList<>();
    public String otherLabel = "其他";
    public List<View> historyChildViews = new ArrayList<>();
    public LayoutInflater historyInflater;

    @BindView(R.id.ll_search_discover)
    View llSearchDiscover;
    @BindView(R.id.mSearchHistoryLayout)
    LinearLayout mSearchHistoryLayout;

    @BindView(R.id.mTextKeywords)
    TextView mTextKeywords;
    @BindView(R.id.image_down)
    ImageView mImageDown;
    @BindView(R.id.image_up)
    ImageView mImageUp;
    @BindView(R.id.ll_empty)
    LinearLayout layout_empty;
    /**
     * Set from the "catId" launch extra and sent as cat_id; loadSearchResults clears it once the
     * searched keywords differ from the launch keywords.
     */
    public String categoryId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        // Binding must come before findHeaderViews, which immediately uses the bound
        // llSearchDiscover, mSearchHistoryLayout and mTextKeywords.
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        // Assigned before findHeaderViews because that method takes the history DAO from it.
        daoStore = DaoUtilsStore.getInstance();
        findHeaderViews();
        initView();
        searchEdit.requestFocus();
        focusSearchInput();

        // Category launch: skip the history panel, prefill the launch keywords if any, and run the
        // normal search path. performClick also stores a non-empty query in the history.
        if (getIntent().hasExtra("catId")) {
            categoryId = getIntent().getStringExtra("catId");
            searchHistoryParent.setVisibility(View.GONE);
            searchResultParent.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(getIntent().getStringExtra("keywords"))){
                mTextKeywords.setText(getIntent().getStringExtra("keywords"));
                mTextKeywords.setVisibility(View.VISIBLE);
                searchEdit.setText(getIntent().getStringExtra("keywords"));
            }
            searchButton.performClick();
        }

        // An "all" launch opens results straight away with the current edit text; when it is empty
        // the search sends keywords "" and nothing is added to the history.
        if(getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("all")){
            searchHistoryParent.setVisibility(View.GONE);
            searchResultParent.setVisibility(View.VISIBLE);
            searchButton.performClick();
        }

        loadDiscoverWords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_search;
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEdit, 0);
    }

    /**
     * Looks up header views and wires their clicks, then loads this user's and store's history. An
     * empty result hides the history block, otherwise the tags are rendered newest first. Runs
     * before initView, so it cannot touch the sort or result views.
     */
    public final void findHeaderViews() {
        llSearchDiscover.setVisibility(View.GONE);
        searchHistoryParent = findViewById(R.id.search_history_parent_ll);
        searchResultParent = findViewById(R.id.search_result_parent_ll);
        searchHistoryParent.setVisibility(View.VISIBLE);
        searchResultParent.setVisibility(View.GONE);
        inflater = LayoutInflater.from(this);
        backIcon = findViewById(R.id.back_iv);
        backIcon1 = findViewById(R.id.back_iv1);
        showTypeIcon = findViewById(R.id.show_type_iv);
        showTypeIcon.setOnClickListener(this);
        deleteIcon = findViewById(R.id.delete_history);
        searchButton = findViewById(R.id.search_tv);
        tipHintText = findViewById(R.id.tv_tip_hint);
        tipHintText.setVisibility(View.GONE);
        tipHintText.setOnClickListener(this::onClick);
        searchEdit = findViewById(R.id.search_et);
        flowLayout = findViewById(R.id.mFlowLayout);
        backIcon.setOnClickListener(this);
        backIcon1.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        historyDao = daoStore.getSearchHistoryEntityDaoUtils();
        historyList = historyDao.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        if (historyList.size() == 0) {
            mSearchHistoryLayout.setVisibility(View.GONE);
        } else {
            mSearchHistoryLayout.setVisibility(View.VISIBLE);
        }

        Collections.reverse(historyList);//反转集合 展示最新的历史

        renderHistory(historyList);

        discoverGrid = findViewById(R.id.search_discover_gv);
        // The adapter keeps a reference to discoverList; loadDiscoverWords later appends to that
        // same list and notifies this adapter.
        discoverAdapter = new SearchDiscoverAdapter(this, discoverList, this::onDiscoverItemClick);
        discoverGrid.setAdapter(discoverAdapter);

        eyeCloseIcon = findViewById(R.id.eye_close_iv);
        eyeOpenIcon = findViewById(R.id.eye_open_iv);
        eyeCloseIcon.setOnClickListener(this);
        eyeOpenIcon.setOnClickListener(this);
        // Sets the eye icons from the grid's current visibility, so the open icon shows while
        // discover words are visible.
        updateEyeIcons();
        searchEdit.setOnEditorActionListener(this::onSearchEditorAction);
        mTextKeywords.setOnClickListener(view -> {
            onTipClick(view);
        });
    }

    /**
     * position is the tag's index in the flow layout. Tags are built in historyList order, so it
     * selects the matching entry, which is then searched again and moved to newest.
     */
    private void fillSearchFromHistory(View textView, int position) {
        searchEdit.setText(historyList.get(position).getText());
        searchButton.performClick();
    }

    /**
     * Builds one tag per entry with the full list, then lets a one-shot layout listener fold it
     * once real line counts are known. Text is read from historyList at the same index, and every
     * caller passes historyList itself. An empty list just clears the flow layout's children.
     */
    public final void renderHistory(List<SearchHistoryEntity> filtered) {
        TLog.i("list的数量" + filtered.size());
        historyInflater = LayoutInflater.from(this);
        historyChildViews.clear();
        for (int i = 0; i < filtered.size(); i++) {

            TextView tv = (TextView) historyInflater.inflate(R.layout.item_search_history, flowLayout, false);
            tv.setText(historyList.get(i).getText());
            historyChildViews.add(tv);
        }

        flowLayout.setChildren(historyChildViews);
        // Line counts are only valid after layout. The listener returns early while the count is 0
        // with a non-empty history, and removes itself once it has a real measurement, so it acts
        // once per render.
        flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int nV = flowLayout.getLineCount();
                if (historyList.size() > 0 && nV == 0) return;
                flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int twoLineViewCount = flowLayout.getTwoLineViewCount();
                // Example: 12 tags over 4 lines with 7 fitting in the first two lines become those
                // 7 tags plus an expand icon.
                if (nV > 3) {
                    renderHistoryCollapsed(historyList, twoLineViewCount);
                }
            }
        });

        flowLayout.setOnTagClickListener((view, position) -> {
            fillSearchFromHistory(view, position);
        });
    }

    /**
     * Shows every entry followed by the search_open icon; tapping the icon folds back to
     * twoLineViewCount tags.
     */
    public final void renderHistoryExpanded(List<SearchHistoryEntity> filtered, int twoLineViewCount) {
        historyChildViews.clear();
        for (int i = 0; i < filtered.size(); i++) {

            TextView tv = (TextView) historyInflater.inflate(R.layout.item_search_history, flowLayout, false);
            tv.setText(filtered.get(i).getText());
            historyChildViews.add(tv);

        }

        ImageView imageView = (ImageView) historyInflater.inflate(R.layout.item_search_history_img, flowLayout, false);
        imageView.setImageResource(R.mipmap.search_open);
        imageView.setOnClickListener(view -> onHistoryCollapseClick(filtered, twoLineViewCount, view));
        historyChildViews.add(imageView);
        flowLayout.setChildren(historyChildViews);
    }

    /**
     * Shows the first twoLineViewCount entries plus the search_close icon, which expands to the
     * full list when tapped. twoLineViewCount must not exceed filtered.size(), or get(i) throws.
     */
    public final void renderHistoryCollapsed(List<SearchHistoryEntity> filtered, int twoLineViewCount) {
        historyChildViews.clear();
        for (int i = 0; i < twoLineViewCount; i++) {

            TextView tv = (TextView) historyInflater.inflate(R.layout.item_search_history, flowLayout, false);
            tv.setText(filtered.get(i).getText());
            historyChildViews.add(tv);

        }

        ImageView imageView = (ImageView) historyInflater.inflate(R.layout.item_search_history_img, flowLayout, false);
        imageView.setImageResource(R.mipmap.search_close);
        imageView.setOnClickListener(view -> onHistoryExpandClick(filtered, twoLineViewCount, view));
        historyChildViews.add(imageView);
        flowLayout.setChildren(historyChildViews);
        // The added icon can push the last tag onto a new line. This listener re-measures and,
        // while more than three lines remain, re-renders with one tag fewer, each pass registering
        // a fresh listener.
        flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int nV = flowLayout.getLineCount();
                // Same guard as in renderHistory: wait for a measured layout before deciding and
                // before removing the listener.
                if (historyList.size() > 0 && nV == 0) return;
                flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int twoLineViewCount = flowLayout.getTwoLineViewCount();
                // 仍超过三行时少显示一项再排一次
                if (nV > 3) {
                    renderHistoryCollapsed(filtered, twoLineViewCount - 1);
                }
            }
        });
    }

    /**
     * Posts to a Handler bound to the calling thread's looper, so showKeyboard runs there after
     * the delay.
     */
    public final void focusSearchInput() {
        new android.os.Handler().postDelayed(() -> showKeyboard(), 300); // 延迟300ms显示键盘
    }

    /**
     * Fills the box with the tapped discover word and runs it through the same search path, so it
     * also lands in the history.
     */
    private void onDiscoverItemClick(int position) {
        searchEdit.setText(discoverList.get(position).getTitle());
        searchButton.performClick();
    }

    public final void updateEyeIcons() {
        if (discoverGrid.getVisibility() == View.VISIBLE) {
            eyeCloseIcon.setVisibility(View.GONE);
            eyeOpenIcon.setVisibility(View.VISIBLE);
        } else {
            eyeCloseIcon.setVisibility(View.VISIBLE);
            eyeOpenIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates user id and storeId extra with no separator, e.g. "12" and "34" give "1234". A
     * missing storeId gives null from getStringExtra, and Java string concatenation then appends
     * "null".
     */
    public final String getHistoryKey() {
        String key = PreferencesManger.getUseId();
        key = key + getIntent().getStringExtra("storeId");

        return key;
    }

    /**
     * Wires the sort tabs, load-more and the goods list. Both adapters start empty, and only the
     * grid adapter is attached here, matching the initial isGridMode of true.
     */
    public final void initView() {
        searchLayout = findViewById(R.id.search_ll);
        comprehensiveSortLayout = findViewById(R.id.comprehensive_sort_ll);
        salesVolumeLayout = findViewById(R.id.sales_volume_ll);
        priceLayout = findViewById(R.id.price_ll);

        comprehensiveSortText = findViewById(R.id.comprehensive_sort_tv);
        salesVolumeText = findViewById(R.id.sales_volume_tv);
        priceText = findViewById(R.id.price_tv);
        sortTextViews.add(comprehensiveSortText);
        sortTextViews.add(salesVolumeText);
        sortTextViews.add(priceText);
// 底部指示条
        comprehensiveSortIndicator = findViewById(R.id.comprehensive_sort_indicator);
        salesVolumeIndicator = findViewById(R.id.sales_volume_indicator);
        priceIndicator = findViewById(R.id.price_indicator);
        sortIndicators.add(comprehensiveSortIndicator);
        sortIndicators.add(salesVolumeIndicator);
        sortIndicators.add(priceIndicator);

// 设置点击事件
        searchLayout.setOnClickListener(this);
        comprehensiveSortLayout.setOnClickListener(this);
        salesVolumeLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        tipText = findViewById(R.id.tip_tv);
        tipText.setVisibility(View.GONE);
        refreshLayout = findViewById(R.id.rl_gridview_refresh);
        // Pull-to-refresh is off; the layout is used only for load-more paging through onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        rv_goods.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new com.evdania.ddshop.view.adapter.store.StoreSearchGoodsAdapter(new ArrayList<>());
        // Created now but attached only when the user switches to list mode. Its item click
        // handler is set here so it works after the swap.
        horizontalGoodsAdapter = new com.evdania.ddshop.view.adapter.store.StoreSearchHGoodsAdapter(new ArrayList<>());
        rv_goods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this::onGoodsItemClick);
        horizontalGoodsAdapter.setOnItemClickListener(this::onHorizontalGoodsItemClick);
    }

    /**
     * Clears the query and goes back to the history panel through the search_ll branch of onClick,
     * which also reopens the keyboard.
     */
    private void onTipClick(View v) {
        searchEdit.setText("");
        searchLayout.performClick();
    }

    /**
     * Increments the page before requesting. onFinish ends the load-more spinner whether or not
     * the request succeeds.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = pageIndex + 1;
        loadSearchResults();
    }

    /**
     * Builds the POST parameters from the current field values and fills both adapters from the
     * response. Page 1 replaces the lists; later pages append. The empty view, the tip line and
     * the load-more state are then updated.
     */
    public final void loadSearchResults() {
        Map<String, String> params = new HashMap<>();

        String launchKeywords = getIntent().getStringExtra("keywords");
        // Once the query differs from the launch keywords (null counts as ""), the category filter
        // is dropped for good. Example: launched with "tea" and catId 5, a search for "cup" clears
        // categoryId, so searching "tea" again sends no cat_id.
        if(!keywords.equals(launchKeywords == null ? "" : launchKeywords) && !TextUtils.isEmpty(categoryId)){
            categoryId = "";
        }

        if(!TextUtils.isEmpty(categoryId)) {
            params.put("cat_id", categoryId);
        }
        params.put("seller_id", getIntent().getStringExtra("storeId"));
        params.put("keywords", keywords);
        params.put("sales", salesSort);
        params.put("price", priceSort);
        params.put("page", "" + pageIndex);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/search", this, params, new DialogCallback<ResponseBean<List<StoreSearchGoodsBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                otherLabel = "商品列表页";
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<StoreSearchGoodsBean>>> response) {
                // Null data leaves both lists as they were. Otherwise both adapters receive the
                // same items, so switching between grid and list shows identical results.
                if (null != response.body().getData()) {
                    if (pageIndex == 1) {
                        goodsAdapter.getData().clear();
                        horizontalGoodsAdapter.getData().clear();
                    }

                    goodsAdapter.getData().addAll(response.body().getData());
                    goodsAdapter.setEmptyViewForPairs();
                    horizontalGoodsAdapter.getData().addAll(response.body().getData());

                    goodsAdapter.notifyDataSetChanged();
                    horizontalGoodsAdapter.notifyDataSetChanged();
                }

                // Example: page 3 of total_pages 3 turns off further load-more; page 2 of 3 keeps
                // it on.
                if (pageIndex >= response.body().getMeta().getPagination().getTotal_pages()) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                // The empty view depends on the accumulated list, not on this page, so a later
                // empty page keeps earlier items showing.
                if(goodsAdapter.getData().size() == 0){
                    layout_empty.setVisibility(View.VISIBLE);
                }else{
                    layout_empty.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(keywords)){
                        tipText.setVisibility(View.GONE);
                    }else {
                        tipText.setVisibility(View.VISIBLE);
                        tipText.setText(new SpanTextBuilder()
                                .append("为您显示“")
                                .appendBold(keywords, true)
                                .append("”相关的搜索结果").getBuilder());
                    }
                }
                // Rewrites the tip text whenever keywords is non-empty, independent of the branch
                // above; its visibility is left as set there.
                if (!TextUtils.isEmpty(keywords)) {
                    tipText.setText(new SpanTextBuilder()
                            .append("为您显示“")
                            .appendBold(keywords, true)
                            .append("”相关的搜索结果").getBuilder());
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends the server's discover words to discoverList without clearing it. It is called only
     * from onCreate.
     */
    public final void loadDiscoverWords() {
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                discoverList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Indexes 0–2 restyle the tabs: the selected one is bold with its indicator shown, the others
     * are normal and hidden. 4 skips the restyle. Every case resets to page 1 and reloads.
     */
    public final void onSortSelected(int selectedIndex) {
// 更新选中项的字体和指示条
        if (selectedIndex != 4) {
            for (int i = 0; i < sortTextViews.size(); i++) {
                if (i == selectedIndex) {
                    sortTextViews.get(i).setTypeface(Typeface.DEFAULT_BOLD);
                    sortIndicators.get(i).setVisibility(View.VISIBLE);
                } else {
                    sortTextViews.get(i).setTypeface(Typeface.DEFAULT);
                    sortIndicators.get(i).setVisibility(View.GONE);
                }
            }
        }
        // Both price arrows go back to their plain icons on every call; only the price case turns
        // one red again.
        mImageUp.setImageResource(R.mipmap.price_arrows_up_icon);
        mImageDown.setImageResource(R.mipmap.price_arrows_down_icon);

        switch (selectedIndex) {

            case 0:
                salesSort = "-1";
                priceSort = "-1";
                pageIndex = 1;
                loadSearchResults();
                break;
            // Choosing sales also resets priceSort to "-1", so the next price tap starts the cycle
            // again at "1".
            case 1:
                salesSort = "1";
                priceSort = "-1";
                pageIndex = 1;
                loadSearchResults();
                break;
            // Price cycle: "-1" goes to "1" with the down arrow red, "1" goes to "0" with the up
            // arrow red, and "0" goes back to "1". Example: three taps from a fresh state give
            // "1", "0", "1".
            case 2:
                salesSort = "-1";
                if (priceSort.equals("-1")) {
                    priceSort = "1";
                    mImageUp.setImageResource(R.mipmap.price_arrows_up_icon);
                    mImageDown.setImageResource(R.mipmap.price_arrows_down_icon_red);
                }
                else if (priceSort.equals("1")) {
                    priceSort = "0";
                    mImageUp.setImageResource(R.mipmap.price_arrows_up_icon_red);
                    mImageDown.setImageResource(R.mipmap.price_arrows_down_icon);
                }
                else if (priceSort.equals("0")) {
                    priceSort = "1";
                    mImageUp.setImageResource(R.mipmap.price_arrows_up_icon);
                    mImageDown.setImageResource(R.mipmap.price_arrows_down_icon_red);
                }

                pageIndex = 1;
                loadSearchResults();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eye_open_iv:
                discoverGrid.setVisibility(View.GONE);
                updateEyeIcons();
                break;
            case R.id.eye_close_iv:
                discoverGrid.setVisibility(View.VISIBLE);
                updateEyeIcons();
                break;
            // Deletes any earlier copy of the query under this key and inserts it again, so
            // repeats move to newest rather than duplicate. An empty query is not stored but still
            // runs a search with keywords "".
            case R.id.search_tv:
                CommonUtils.hideSoftInput(this, v);
                String query = searchEdit.getText().toString().trim();
                List<SearchHistoryEntity> existRecords = historyDao.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Text.eq(query), SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
                if (existRecords.size() > 0) {
                    historyDao.delete(existRecords.get(0));
                }
                if (!TextUtils.isEmpty(query)) {
                    historyDao.insert(new SearchHistoryEntity(query, getHistoryKey()));
                }
                mSearchHistoryLayout.setVisibility(View.VISIBLE);
                historyList = historyDao.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
                // Caps the history at 20 by deleting the row at index 0 of the fresh query, before
                // the reversal that puts the newest first. At most one row goes per search, and
                // that is enough because each search adds at most one row.
                if (historyList.size() > 20) {
                    SearchHistoryEntity mintext = historyList.get(0);
                    historyDao.delete(mintext);
                    historyList.remove(0);
                }
                // Clearing the history and then searching with an empty box leaves no rows, so the
                // block visible just above is hidden again.
                if (historyList.size() == 0) {
                    mSearchHistoryLayout.setVisibility(View.GONE);
                }
                Collections.reverse(historyList);
                renderHistory(historyList);
                if (!TextUtils.isEmpty(query)) {
                    mTextKeywords.setVisibility(View.VISIBLE);
                    mTextKeywords.setText(query);
                    tipHintText.setVisibility(View.GONE);
                } else {
                    mTextKeywords.setVisibility(View.GONE);
                    tipHintText.setVisibility(View.VISIBLE);
                }

                searchHistoryParent.setVisibility(View.GONE);
                searchResultParent.setVisibility(View.VISIBLE);
                // keywords must be set before loadSearchResults, which reads the field rather than
                // the edit text.
                refreshLayout.setNoMoreData(false);
                pageIndex = 1;
                keywords = query;
                loadSearchResults();
                break;
            case R.id.back_iv:
            case R.id.back_iv1:
                finish();
                break;
            case R.id.delete_history:
                new AlertDialogBuilder(this)
                        .create()
                        .setCancelable(false)
                        .setTitle("您确定要清空历史记录吗？")
                        .setPositiveButton("确定", this::onClearHistoryConfirm)
                        .setNegativeButton("取消", StoreSearchActivity::onClearHistoryCancel)
                        .show();
                break;
            // Swaps both layout manager and adapter; both adapters hold the same data, so the
            // current results and page survive the switch.
            case R.id.show_type_iv:
                isGridMode = !isGridMode;
                if (isGridMode) {
                    showTypeIcon.setImageResource(R.mipmap.show_as_list_icon);
                    rv_goods.setLayoutManager(new GridLayoutManager(this, 2));
                    rv_goods.setAdapter(goodsAdapter);
                } else {
                    showTypeIcon.setImageResource(R.mipmap.show_as_grid_icon);
                    rv_goods.setLayoutManager(new LinearLayoutManager(this));
                    rv_goods.setAdapter(horizontalGoodsAdapter);
                }
                break;
            // Returns to the history panel and puts the cursor after the current text, so the last
            // query can be edited.
            case R.id.search_ll:
            case R.id.tv_tip_hint:
                searchHistoryParent.setVisibility(View.VISIBLE);
                searchResultParent.setVisibility(View.GONE);
                searchEdit.requestFocus();
                searchEdit.setSelection(searchEdit.getText().length()); //跳转到末尾

                focusSearchInput();
                break;
            case R.id.comprehensive_sort_ll:
                onSortSelected(0);
                break;
            case R.id.sales_volume_ll:
                onSortSelected(1);
                break;
            case R.id.price_ll:
                onSortSelected(2);
                break;
        }
    }

    /**
     * Returning false leaves the key event unconsumed, so the editor still does its own handling
     * after the search click.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchButton.performClick();
        }
        return false;
    }

    /**
     * Clears the in-memory list and deletes every row for this user and store. renderHistory with
     * the empty list then removes all tags.
     */
    private void onClearHistoryConfirm(View v) {
        historyList.clear();
        historyDao.deleteByKey(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        mSearchHistoryLayout.setVisibility(View.GONE);
        renderHistory(historyList);
    }

    public static void onClearHistoryCancel(View v) {
    }

    /**
     * Wired to the search_open icon in the expanded view; folds back to the same twoLineViewCount
     * that was in use before expanding.
     */
    private void onHistoryCollapseClick(List filtered, int twoLineViewCount, View view) {
        renderHistoryCollapsed(filtered, twoLineViewCount);
    }

    /**
     * Wired to the search_close icon in the collapsed view; shows every entry.
     */
    private void onHistoryExpandClick(List filtered, int twoLineViewCount, View view) {
        renderHistoryExpanded(filtered, twoLineViewCount);
    }

    /**
     * Reads the item from horizontalGoodsAdapter's own data at the tapped position and opens the
     * goods detail screen with its goods_id and type "store".
     */
    private void onHorizontalGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        String goodsId = ((StoreSearchGoodsBean) horizontalGoodsAdapter.getData().get(position)).getGoods_id();

        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("type", "store");
        startActivity(intent);
    }

    /**
     * Same as the list-mode handler, but for the grid adapter's data.
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        String goodsId = ((StoreSearchGoodsBean) goodsAdapter.getData().get(position)).getGoods_id();

        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("type", "store");
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }
}
