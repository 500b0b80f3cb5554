/*
 * Runs a product search screen with three stages: typing shows history chips, a discover list and
 * server keyword suggestions; a search then switches to a result panel; that panel pages goods
 * into a grid or list, or pages shops on the shop tab. Intent extras or a scheme URI choose how
 * the screen opens, and may pre-fill the keyword, category or brand before startSearch runs. The
 * fields page, keyword, sortType, brandIds, minPrice/maxPrice, catId and searchType are shared by
 * every request, so tabs, the filter drawer and load-more all change them and then call
 * requestSearchResults or loadShopResults. Load-more sends its request to whichever of the shop
 * list or the goods list is visible.
 */
package com.evdania.ddshop.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.adapter.SearchKeyWordAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.SearchShopBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.SearchActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.greendao.DaoUtilsStore;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.assistant.AiAssistantChatActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.SearchDrawRvAdapter;
import com.evdania.ddshop.view.adapter.SearchShopRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;
import app.ui.dialog.AlertDialogBuilder;

import history.SearchHistoryHelper;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import adapter.SearchDiscoverAdapter;
import adapters.SearchGridAdapter;
import adapters.SearchListAdapter;

import com.bumptech.glide.request.RequestOptions;

/**
 * 输入内容时 根据输入内容实时通过接口请求关键字（查询关键字list）显示下拉列表
 */
public class SearchActivity extends BaseBindingActivity implements AdapterView.OnItemClickListener, View.OnClickListener, TextWatcher {

    /**
     * Cast from viewBinding at the start of initViews; every other method reads views through this
     * field, so initViews must run first.
     */
    private SearchActivityBinding binding;

    /**
     * Starts at -1 and is replaced by the intent "type" extra on the catId route; afterTextChanged
     * turns 1 or 2 into 3 once the text differs from keyword, and requestSearchResults and
     * startSearch branch on these values.
     */
    private int searchType = -1;
    private DaoUtilsStore daoUtils;
    /**
     * Shared with findAdapter, which reads items by position on click; requestFindList appends to
     * it and then notifies the adapter.
     */
    private List<SearchFindBean> findList = new ArrayList<>();
    /**
     * Only created when the showKeywordsList extra is true (its default);
     * requestKeywordSuggestions uses it and is reached only from the text watcher registered in
     * that same branch.
     */
    private SearchKeyWordAdapter keywordAdapter;//搜索列表
    private SearchShopRvAdapter shopAdapter;//搜索
    private SearchDrawRvAdapter drawAdapter;//搜索
    /**
     * Price bounds as digit strings written by readPriceFilter; empty or null means no bound, and
     * requestSearchResults sends each one only when non-empty.
     */
    private String maxPrice;
    private String minPrice;
    private LayoutInflater inflater = null;

    /**
     * Set by showHistory and reused by both render methods, so collapsing or expanding needs
     * showHistory to have run first.
     */
    private LayoutInflater historyInflater;
    /**
     * Child list for flowLayout, cleared and refilled on each rebuild before being handed to
     * setChildren.
     */
    private List<View> views2 = new ArrayList<>();

    /**
     * True means the GridView shows gridAdapter in 2 columns; false means listAdapter in 1 column.
     */
    private boolean isGridView = true;
    private SearchGridAdapter gridAdapter;
    private SearchListAdapter listAdapter;
    /**
     * One list shared by both result adapters: a page-1 response clears it, later pages append to
     * it, and onItemClick indexes into it.
     */
    private List<SearchResultEntity.ListBean> goodsList = new ArrayList<>();
    /**
     * Next page to request; a new search, a tab change or a filter change resets it to 1, and each
     * success moves it up while more pages remain. Goods and shop requests share it.
     */
    private int page = 1;
    // 最当前子选择的选项
    private String sortType = "";
    /**
     * Tab labels in index order 0 comprehensive, 1 sales, 2 price, 3 shop, 4 filter; selectTab
     * uses the same index into this list and into pagesView, so both lists must keep this order.
     */
    private List<TextView> pages = new ArrayList<>();
    private List<View> pagesView = new ArrayList<>();
    private SearchDiscoverAdapter findAdapter;
    /**
     * Selected brand ids, each followed by a comma, e.g. "12,34,"; requests drop the last
     * character, so "12,34," (length 6) becomes substring(0, 5) = "12,34".
     */
    private StringBuffer brandIds = new StringBuffer();
    private boolean flag2 = false;
    /**
     * Current search term; startSearch sets it from the box, and each successful goods response
     * replaces it with the keywords the server returns.
     */
    private String keyword;
    private String from = "其他";
    /**
     * When non-empty, the search button calls NavigateUtils.navigate with this path instead of
     * searching; afterTextChanged clears it, so any edit brings back a normal search.
     */
    private String appPath;
    /**
     * Keyword the screen opened with, also shown as the hint; searches fall back to it when the
     * box is empty.
     */
    private String defaultKeyword = "";
    /**
     * Keyword of the last finished goods request; onSuccess compares it with keyword to decide
     * whether the brand list is rebuilt.
     */
    private String lastKeyword = "";
    /**
     * Category id from the intent, sent as cat_id; cleared for type 2 entries and when a type 1
     * search is edited.
     */
    private String catId;
    /**
     * Last selected tab index; loadShopResults only queries shops when this is 3, and selectTab
     * uses it to restart price sorting.
     */
    private int tabIndex = 0;

    @Override
    public void initViews() {
        // Chooses one of three entry routes from the intent. A catId extra searches at once. A
        // keywords extra pre-fills the box and may search. Scheme data carrying a keywords
        // parameter also searches at once.
        binding = (SearchActivityBinding) viewBinding;
        StatusBarUtil.setStatusBarColor(SearchActivity.this, ContextCompat.getColor(this, R.color.white), true);
        //设置进出的动画
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        binding.llSearchFind.setVisibility(View.GONE);
        daoUtils = DaoUtilsStore.getInstance();
        // Read before the search bar is built so the box can be pre-filled; the two placeholder
        // texts compared below count as no keyword.
        keyword = getIntent().getStringExtra("keywords");
        appPath = getIntent().getStringExtra("appPath");
        if (!TextUtils.isEmpty(keyword) && (keyword.equals("搜索关键词") || keyword.equals("搜索"))) {
            keyword = "";
        }
        // 顶部搜索栏
        initSearchView();
        // Builds the tab bar, the shared adapters and the drawer; startSearch below calls
        // requestSearchResults, which needs gridAdapter, listAdapter and drawAdapter to exist
        // already.
        initListeners2();
        binding.searchEt.requestFocus();
        if (getIntent().hasExtra("catId")) {
            catId = getIntent().getStringExtra("catId");
            keyword = getIntent().getStringExtra("keywords");
            binding.searchEt.setText(keyword);
            binding.searchEt.setSelection(binding.searchEt.getText().length());
            // For type 2 the catId extra is a brand id: it goes into brandIds with a trailing
            // comma and catId is emptied, so the request sends brand_id and no cat_id.
            searchType = getIntent().getIntExtra("type", -1);
            if (2 == searchType) {
                brandIds.append(getIntent().getStringExtra("catId")).append(",");
                catId = "";
            }
            startSearch();
        } else if (getIntent().hasExtra("keywords")) {
            binding.searchEt.setText(keyword);  // 填充输入框文本
            binding.searchEt.setSelection(binding.searchEt.getText().length());  // 设置光标到末尾
            if (!TextUtils.isEmpty(keyword)) {
                // With a "from" extra the box is emptied but keyword stays; the block below makes
                // it the hint and defaultKeyword, so an empty-box search still uses it.
                if (getIntent().hasExtra("from")) {
                    binding.searchEt.setText("");  // 填充输入框文本
                    binding.searchEt.setSelection(binding.searchEt.getText().length());  // 设置光标到末尾
                    from = "首页";
                } else {
                    // Runs onClick for search_tv, which goes to appPath when the intent supplied
                    // one and searches otherwise; the text watcher is not registered yet, so
                    // appPath has not been cleared.
                    binding.searchTv.performClick();
                }
            }

        } else if (getIntent().getData() != null
                && !TextUtils.isEmpty(keyword = getIntent().getData().getQueryParameter("keywords"))) {// 通过scheme打开页面
            // The assignment in the condition above replaced keyword with the URI's keywords query
            // parameter.
            binding.searchEt.setText(keyword);  // 填充输入框文本
            binding.searchEt.setSelection(binding.searchEt.getText().length());  // 设置光标到末尾
            startSearch();
        }
        // Whatever keyword the chosen route left becomes the fallback keyword and the box hint.
        if (!TextUtils.isEmpty(keyword)) {
            defaultKeyword = keyword;
            binding.searchEt.setHint(keyword);
        }
        // Loads the discover items; its success handler also raises the keyboard.
        requestFindList();
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
            keywordAdapter = new SearchKeyWordAdapter(new ArrayList<>());
            // A suggestion tap puts the text in the box, which fires afterTextChanged, then runs
            // the search button; the list is hidden afterwards.
            keywordAdapter.setOnItemClickListener((adapter12, view, position) -> {
                // Ignores positions beyond the current data, since the list can be cleared while a
                // tap is pending.
                if (position >= keywordAdapter.getItemCount()) {
                    return;
                }
                binding.searchEt.setText(keywordAdapter.getItem(position));
                binding.searchTv.performClick();
                binding.keywordList.setVisibility(View.GONE);
            });
            binding.keywordList.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
            binding.keywordList.setAdapter(keywordAdapter);

            // Registered after all the setText calls above, so pre-filling on open neither clears
            // appPath nor requests suggestions; later setText calls, such as the one in
            // requestSearchResults, do trigger it.
            binding.searchEt.addTextChangedListener(this);
        }
        // Large-text mode uses the larger dimension for the keyword chip.
        if (CommonUtils.isBigSizeMode()) {
            binding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
        } else {
            binding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_11));
        }
        // The assistant entry appears only when a stored search key exists; startSearch sends an
        // exact match of that same key to the chat screen instead of searching.
        if (!TextUtils.isEmpty(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString())) {
            binding.llAiSearchLayout.setVisibility(View.VISIBLE);
            // The bundled icon is the placeholder while Glide loads the stored icon value as a
            // bitmap.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.common_ai_chat_search_icon);
            Glide.with(SearchActivity.this).asBitmap().load(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_ICON", "")).apply(requestOptions).into(binding.ivAiIcon);
            binding.tvAiName.setText(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString());
            binding.llAiSearchLayout.setOnClickListener(v -> startActivity(new Intent(this, AiAssistantChatActivity.class)));
        } else {
            binding.llAiSearchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 顶部搜索栏
     */
    private void initSearchView() {
        // Opens on the history/discover panel; startSearch later swaps it for the result panel.
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);

        inflater = LayoutInflater.from(SearchActivity.this);

        binding.showTypeIv.setOnClickListener(this);
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchEt.setText(keyword);
        }
        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.deleteHistory.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        loadHistory();// 搜索记录
        // isClickEnable gates quick repeat taps; the item's app_path decides where navigation
        // goes.
        findAdapter = new SearchDiscoverAdapter(SearchActivity.this, findList, position -> {
            if (!CommonUtils.isClickEnable()) return;
            NavigateUtils.navigate(SearchActivity.this, findList.get(position).getApp_path());
        });
        binding.searchDiscoverGv.setAdapter(findAdapter);
        binding.eyeCloseIv.setOnClickListener(this);
        binding.eyeOpenIv.setOnClickListener(this);
        // Sets the eye icons to match the discover grid's initial visibility.
        updateEyeToggle();

        // The keyboard's search action goes through the same path as the search button and
        // consumes the event.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
                return true;
            }
            return false;
        });

        // Tapping the keyword chip empties the box and runs the search_ll case, returning to the
        // history panel with the keyboard shown.
        binding.textKeywords.setOnClickListener(v -> {
            // 此处展示顶部搜索栏
            binding.searchEt.setText("");
            binding.searchLl.performClick();
        });
    }

    /**
     * Keeps exactly one eye icon visible: the open icon while the discover grid shows, the closed
     * icon while it is hidden.
     */
    private void updateEyeToggle() {
        if (binding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            binding.eyeCloseIv.setVisibility(View.GONE);
            binding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            binding.eyeCloseIv.setVisibility(View.VISIBLE);
            binding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    private void loadHistory() {
        // An empty history hides the whole section; otherwise the chips are rebuilt on each call.
        List<String> historyList = SearchHistoryHelper.getHistory(SearchActivity.this);
        if (historyList.size() > 0) {
            showHistory(historyList);//展示关键字
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    private void showHistory(List<String> list) {
        // Builds one chip per entry, then waits for layout; if the chips wrap past 3 lines the
        // list is collapsed to the number that fits in two lines, plus a toggle.
        historyInflater = LayoutInflater.from(SearchActivity.this);
        views2.clear();
        for (int i = 0; i < list.size(); i++) {
            // 循环创建子View,添加到容器中
            final TextView view = (TextView) historyInflater.inflate(R.layout.item_search_history,
                    binding.flowLayout, false);
            view.setText(list.get(i));
            views2.add(view);
        }
        binding.flowLayout.setChildren(views2);
        binding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int totalCount = binding.flowLayout.getLineCount();
                // Before the first layout pass the line count can be 0 even with entries, so the
                // listener returns and stays registered until a real count arrives.
                if (!list.isEmpty() && totalCount == 0) return;
                // Removed right after a usable count so the check runs once per rebuild.
                binding.flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int max = binding.flowLayout.getTwoLineViewCount();
                if (totalCount > 3) {
                    renderCollapsedHistory(list, max);
                }
            }
        });
        // Position indexes the full history list; a tapped chip fills the box and searches.
        binding.flowLayout.setOnTagClickListener((view, position) -> {
            binding.searchEt.setText(list.get(position));
            binding.searchTv.performClick();
        });
    }

    /**
     * 点击收起开关
     */
    private void renderExpandedHistory(List<String> list, int max) {
        // Shows every entry followed by a toggle image whose click collapses back with the same
        // max.
        views2.clear();
        for (int i = 0; i < list.size(); i++) {
            // 循环创建子View,添加到容器中
            final TextView view = (TextView) historyInflater.inflate(R.layout.item_search_history,
                    binding.flowLayout, false);
            view.setText(list.get(i));
            views2.add(view);
        }
        final ImageView view = (ImageView) historyInflater.inflate(R.layout.item_search_history_img,
                binding.flowLayout, false);
        view.setImageResource(R.mipmap.search_open);
        view.setOnClickListener(v -> {
            // 折叠
            renderCollapsedHistory(list, max);
        });
        views2.add(view);
        binding.flowLayout.setChildren(views2);
    }

    /**
     * 点击展开开关
     */
    private void renderCollapsedHistory(List<String> list, int max) {
        views2.clear();
        // Shows the first max entries plus a toggle that expands to the full list; list.get(i)
        // needs max to be at most list.size().
        for (int i = 0; i < max; i++) {
            // 循环创建子View,添加到容器中
            final TextView view = (TextView) historyInflater.inflate(R.layout.item_search_history,
                    binding.flowLayout, false);
            view.setText(list.get(i));
            views2.add(view);
        }
        final ImageView view = (ImageView) historyInflater.inflate(R.layout.item_search_history_img,
                binding.flowLayout, false);
        view.setImageResource(R.mipmap.search_close);
        view.setOnClickListener(v -> {
            // 展开
            renderExpandedHistory(list, max);
        });
        views2.add(view);
        binding.flowLayout.setChildren(views2);
        // If the shortened set still wraps past 3 lines, it collapses again with one fewer than
        // the two-line count, e.g. a count of 8 renders 7 chips plus the toggle, and this repeats
        // until it fits.
        binding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int totalCount = binding.flowLayout.getLineCount();
                if (!list.isEmpty() && totalCount == 0) return;
                binding.flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int max = binding.flowLayout.getTwoLineViewCount();
                if (totalCount > 3) {
                    renderCollapsedHistory(list, max - 1);
                }
            }
        });
    }

    /**
     * 搜索结果页：排序栏、结果列表与筛选抽屉
     */
    private void initListeners2() {
        // The five labels and the five indicators below are added in the same tab order that the
        // onClick cases pass to selectTab.
        pages.add(binding.comprehensiveSortTv);
        pages.add(binding.salesVolumeTv);
        pages.add(binding.priceTv);
        pages.add(binding.shopTv);
        pages.add(binding.filtrateTv);

        // Each indicator background is tinted with the app's main color; selectTab only changes
        // visibility.
        binding.comprehensiveSortIndicator.getBackground().setTint(CommonUtils.getMainColor());
        binding.salesVolumeIndicator.getBackground().setTint(CommonUtils.getMainColor());
        binding.priceIndicator.getBackground().setTint(CommonUtils.getMainColor());
        binding.shopIndicator.getBackground().setTint(CommonUtils.getMainColor());
        binding.filtrateIndicator.getBackground().setTint(CommonUtils.getMainColor());
        pagesView.add(binding.comprehensiveSortIndicator);
        pagesView.add(binding.salesVolumeIndicator);
        pagesView.add(binding.priceIndicator);
        pagesView.add(binding.shopIndicator);
        pagesView.add(binding.filtrateIndicator);
        binding.searchLl.setOnClickListener(this);
        binding.comprehensiveSortLl.setOnClickListener(this);
        binding.salesVolumeLl.setOnClickListener(this);
        binding.priceLl.setOnClickListener(this);
        binding.shopLl.setOnClickListener(this);
        binding.filtrateLl.setOnClickListener(this);
        //搜索结果提示
        binding.tipTv.setVisibility(View.GONE);
        //刷新加载
        binding.rlGridviewRefresh.setEnableRefresh(false);
        // Refresh is disabled and only load-more is active; it continues the shop list when that
        // is visible and the goods list otherwise.
        binding.rlGridviewRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (binding.shopRecycler.getVisibility() == View.VISIBLE) {
                loadShopResults();
                return;
            }
            requestSearchResults();
        });
        // 搜索结果
        gridAdapter = new SearchGridAdapter(SearchActivity.this, goodsList);
        // Both adapters wrap the same goodsList; only the one that matches isGridView is attached
        // at a time.
        listAdapter = new SearchListAdapter(SearchActivity.this, goodsList);
        binding.searchResultGv.setAdapter(gridAdapter);
        binding.searchResultGv.setOnItemClickListener(SearchActivity.this);

        // 全部店铺
        shopAdapter = new SearchShopRvAdapter(new ArrayList<>());
        // Shop results start empty and are filled by loadShopResults.
        binding.shopRecycler.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        binding.shopRecycler.setAdapter(shopAdapter);

        // 筛选
        binding.drawRecyclerView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 3));
        // Brand options from the search response, shown 3 per row; requestSearchResults fills and
        // re-marks them.
        drawAdapter = new SearchDrawRvAdapter(new ArrayList<>());//品牌列表
        binding.drawRecyclerView.setAdapter(drawAdapter);

        binding.drawRecyclerView.setOnClickListener(v -> {
            // Tapping the grid background normalizes the typed prices without swapping and hides
            // the keyboard.
            readPriceFilter(false);
            CommonUtils.hideSoftInput(SearchActivity.this, binding.drawMinPrice);
        });
        drawAdapter.setOnItemClickListener((adapter1, view, position) -> {
            readPriceFilter(false);
            CommonUtils.hideSoftInput(SearchActivity.this, binding.drawMinPrice);
            // Toggling only marks the item; brandIds is rebuilt from these marks only when the OK
            // button is pressed.
            drawAdapter.getData().get(position).isSelected = !drawAdapter.getData().get(position).isSelected;
            drawAdapter.notifyItemChanged(position);
        });
        //筛选背景
        binding.drawerLl.setOnClickListener(v -> {
            // The drawer background does the same normalization and keyboard hide as the grid.
            readPriceFilter(false);
            CommonUtils.hideSoftInput(SearchActivity.this, binding.drawMinPrice);
        });
        binding.drawMinPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Leaving either price box normalizes both, e.g. "007" becomes "7".
                readPriceFilter(false);
            }
        });
        binding.drawMaxPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                readPriceFilter(false);
            }
        });
        //筛选重置
        binding.drawBtnReset.setOnClickListener(v -> {
            // Reset clears the brand marks, both prices and brandIds, then requests goods page 1
            // with the current sort.
            for (SearchResultEntity.BrandsBean item : drawAdapter.getData()) {
                item.isSelected = false;
            }
            binding.filtrateTv.setText("筛选");
            binding.drawMinPrice.setText("");
            binding.drawMaxPrice.setText("");
            minPrice = "";
            maxPrice = "";
            brandIds = new StringBuffer();
            drawAdapter.notifyDataSetChanged();
            // 重新请求一次数据
            binding.rlGridviewRefresh.setNoMoreData(false);
            page = 1;
            requestSearchResults();
        });
        //筛选确定
        binding.drawBtnOk.getBackground().setTint(CommonUtils.getMainColor());
        // OK swaps the prices if they are reversed, rebuilds brandIds from the marked brands, then
        // closes the drawer.
        binding.drawBtnOk.setOnClickListener(v -> {
            readPriceFilter(true);

            brandIds.delete(0, brandIds.length());
            for (SearchResultEntity.BrandsBean brandsBean : drawAdapter.getData()) {
                if (brandsBean.isSelected) {
                    brandIds.append(brandsBean.getBrand_id()).append(",");
                }
            }
            // From the shop tab it switches to goods and runs the comprehensive tab, which resets
            // the sort and requests page 1; otherwise it requests page 1 with the current sort.
            if (binding.shopRecycler.getVisibility() == View.VISIBLE) {
                binding.shopRecycler.setVisibility(View.GONE);
                binding.goodLayout.setVisibility(View.VISIBLE);
                binding.comprehensiveSortLl.performClick();
            } else {
                binding.rlGridviewRefresh.setNoMoreData(false);
                page = 1;
                requestSearchResults();
            }
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    /**
     * @param swap 最小值大于最大值时是否交换两者
     */
    private void readPriceFilter(boolean swap) {
        // Both fields start empty, so clearing both boxes removes both bounds.
        minPrice = "";
        maxPrice = "";
        if (!TextUtils.isEmpty(binding.drawMinPrice.getText().toString())
                && !TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
            // Long.parseLong throws NumberFormatException on text that is not a decimal long,
            // including values too large for a long.
            long realMinPrice = Long.parseLong(binding.drawMinPrice.getText().toString());
            long realMaxPrice = Long.parseLong(binding.drawMaxPrice.getText().toString());
            // With swap true, min "500" and max "100" become min "100" and max "500"; with swap
            // false they stay as typed.
            if (swap && realMinPrice > realMaxPrice) {
                minPrice = String.valueOf(realMaxPrice);
                maxPrice = String.valueOf(realMinPrice);
            } else {
                minPrice = String.valueOf(realMinPrice);
                maxPrice = String.valueOf(realMaxPrice);
            }
        } else if (!TextUtils.isEmpty(binding.drawMinPrice.getText().toString())) {
            minPrice = String.valueOf(Long.parseLong(binding.drawMinPrice.getText().toString()));
        } else if (!TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
            maxPrice = String.valueOf(Long.parseLong(binding.drawMaxPrice.getText().toString()));
        }
        // Writes the parsed values back, so "0050" is shown as "50" and an empty bound stays
        // empty.
        binding.drawMinPrice.setText(minPrice);
        binding.drawMaxPrice.setText(maxPrice);
        binding.drawMinPrice.clearFocus();
        binding.drawMaxPrice.clearFocus();
    }

    /**
     * 根据输入内容实时请求联想关键字
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Any edit clears appPath, so the search button then searches the typed text and no longer
        // navigates.
        appPath = "";
        // Editing away from the opening keyword turns type 1 or 2 into 3. Example: opened with
        // type 1, catId 5 and keyword "a"; typing "b" sets 3, so startSearch empties catId and the
        // request sends keywords "b" with no cat_id.
        if (!s.toString().equals(keyword)) {
            if (1 == searchType) {
                searchType = 3;
            } else if (searchType == 2) {
                searchType = 3;
            }
        }
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
            // Empty text hides suggestions without a request.
            if (TextUtils.isEmpty(s.toString())) {
                binding.keywordList.setVisibility(View.GONE);
                return;
            }
            if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
                binding.keywordList.setVisibility(View.GONE);
            } else {
                requestKeywordSuggestions();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Search bar, back, history clearing, search, layout toggle, tabs and the discover eye
        // toggle all route through this switch.
        switch (v.getId()) {
            case R.id.search_ll:
                // Returns from results to the history panel, focuses the box, raises the keyboard
                // after a delay, puts the cursor at the end and reloads history.
                binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
                binding.searchResultParentLl.setVisibility(View.GONE);
                binding.searchEt.requestFocus();
                showKeyboardDelayed();
                binding.searchEt.setSelection(binding.searchEt.getText().length());
                loadHistory();
                break;
            case R.id.back_iv:
            case R.id.back_iv1:
                hideKeyboard();
                finish();
                break;
            case R.id.delete_history:
                // Clears stored history only after confirmation, then hides the history section.
                new AlertDialogBuilder(SearchActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setMessage("您确定要清空历史记录吗？")
                        .setPositiveButton("确定", v2 -> {
                            SearchHistoryHelper.clearHistory(SearchActivity.this);
                            binding.searchHistoryLayout.setVisibility(View.GONE);
                        })
                        .setNegativeButton("取消", v2 -> {
                        })
                        .show();
                break;
            case R.id.search_tv:
                if (TextUtils.isEmpty(appPath)) {
                    startSearch();
                } else {
                    NavigateUtils.navigate(SearchActivity.this, appPath);
                }
                break;
            case R.id.show_type_iv:
                // Re-attaching the adapter switches the GridView between 2-column grid and
                // 1-column list; the white background is set for list mode and cleared for grid
                // mode.
                isGridView = !isGridView;
                if (isGridView) {
                    //用于GridView列表之间的间隔使用填充背景
                    binding.searchResultGv.setBackground(null);
                    binding.searchResultGv.setNumColumns(2);//显示2列
                    binding.showTypeIv.setImageResource(R.mipmap.show_as_list_icon);

                    binding.searchResultGv.setAdapter(gridAdapter);//显示为宫格
                    gridAdapter.setNewData(goodsList);
                } else {
                    //用于GridView列表之间的间隔使用填充背景
                    binding.searchResultGv.setBackgroundColor(Color.rgb(255, 255, 255));
                    binding.searchResultGv.setNumColumns(1);//显示1列
                    binding.showTypeIv.setImageResource(R.mipmap.show_as_grid_icon);

                    binding.searchResultGv.setAdapter(listAdapter);//显示为列表
                    listAdapter.setNewData(goodsList);
                }
                break;
            case R.id.comprehensive_sort_ll:
                // Tab clicks pass the index used by pages and pagesView.
                selectTab(0);
                break;
            case R.id.sales_volume_ll:
                selectTab(1);
                break;
            case R.id.price_ll:
                selectTab(2);
                break;
            case R.id.shop_ll:
                selectTab(3);
                break;
            case R.id.filtrate_ll:
                selectTab(4);
                break;
            case R.id.eye_open_iv:
                // The open eye hides the discover grid and shows the hidden-content text; the
                // closed eye reverses this.
                binding.textGoneContent.setVisibility(View.VISIBLE);
                binding.searchDiscoverGv.setVisibility(View.GONE);
                updateEyeToggle();
                break;
            case R.id.eye_close_iv:
                binding.textGoneContent.setVisibility(View.GONE);
                binding.searchDiscoverGv.setVisibility(View.VISIBLE);
                updateEyeToggle();
                break;
        }
    }

    private void showKeyboardDelayed() {
        // Posts to a Handler on the calling thread 300 ms later, then asks the input method to
        // show the keyboard for the search box.
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.searchEt, 0);
        }, 300);
    }

    /**
     * 请求搜索结果  默认搜索
     */
    private void requestSearchResults() {
        // Builds the goods search request from the shared fields, shows a loading dialog, and on
        // success fills the brands, the keyword, the goods list and the paging state.
        CommonUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();

        // Default searches send brand_id, cat_id and keywords, falling back to defaultKeyword when
        // keyword is empty.
        if (searchType == -1) {
            if (brandIds.length() > 0) {
                params.put("brand_id", brandIds.toString().substring(0, brandIds.length() - 1));
            }
            if (!TextUtils.isEmpty(catId)) {
                params.put("cat_id", catId);
            }
            if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(defaultKeyword)) {
                params.put("keywords", defaultKeyword);
            } else {
                params.put("keywords", keyword);
            }
        } else {
            // Type 1 sends keywords only after an edit (searchType 3), plus cat_id and brand_id
            // when set; type 2 sends keywords only after an edit, plus brand_id. Other types send
            // none of these three.
            if (1 == getIntent().getIntExtra("type", -1)) {
                if (3 == searchType) {
                    if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(defaultKeyword)) {
                        params.put("keywords", defaultKeyword);
                    } else {
                        params.put("keywords", keyword);
                    }
                }
                if (!TextUtils.isEmpty(catId)) {
                    params.put("cat_id", catId);
                }
                if (brandIds.length() > 0) {
                    params.put("brand_id", brandIds.toString().substring(0, brandIds.length() - 1));
                }
            } else if (2 == getIntent().getIntExtra("type", -1)) {
                if (3 == searchType) {
                    if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(defaultKeyword)) {
                        params.put("keywords", defaultKeyword);
                    } else {
                        params.put("keywords", keyword);
                    }
                }
                if (brandIds.length() > 0) {
                    params.put("brand_id", brandIds.toString().substring(0, brandIds.length() - 1));
                }
            }
        }
        // Price bounds, page and sort are added for every search type.
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("min_price", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("max_price", maxPrice);
        }
        params.put("page", page + "");
        if (!TextUtils.isEmpty(sortType)) {
            params.put("sort_type", sortType);
        }
        Log.d("TAG", "requestSearch: " + params.toString() + searchType);
        OkUtil.postHeaderRequest(Urls.URL_SEARCH, this, params, new JsonCallback<ResponseBean<SearchResultEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<SearchResultEntity>> response) {
                // The brand list is cleared when the keyword changed since the last request; for
                // type 2 only when it also changed after an edit. Otherwise the existing options
                // survive paging and sorting.
                if (2 == getIntent().getIntExtra("type", -1)) {
                    if (3 == searchType && !lastKeyword.equals(keyword)) {
                        drawAdapter.getData().clear();
                    }
                } else {
                    if (!lastKeyword.equals(keyword)) {
                        drawAdapter.getData().clear();
                    }
                }
                // Brand options are replaced from the response only after a clear, so pages 2 and
                // later keep the first page's list.
                if (drawAdapter.getData().size() == 0) {
                    drawAdapter.setNewData(response.body().getData().getBrands());
                }
                // With no brands the selection is dropped; otherwise each id in brandIds is
                // matched as a string and marked selected again.
                if (drawAdapter.getData().size() == 0) {
                    brandIds.delete(0, brandIds.length());
                } else if (brandIds.length() > 0) {
                    String[] split = brandIds.toString().split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < drawAdapter.getData().size(); i++) {
                                if (s.equals(String.valueOf(drawAdapter.getData().get(i).getBrand_id()))) {
                                    drawAdapter.getData().get(i).setSelected(true);
                                }
                            }
                        }
                    }
                }
                drawAdapter.notifyDataSetChanged();

                // The server's keyword replaces the local one; setText also runs afterTextChanged,
                // which clears appPath and may request suggestions.
                keyword = response.body().getData().getKeywords();
                binding.searchEt.setText(keyword);
                if (TextUtils.isEmpty(keyword)) {
                    binding.tipTv.setVisibility(View.GONE);
                } else {
                    binding.textKeywords.setVisibility(View.VISIBLE);
                    binding.textKeywords.setText(keyword);

                    binding.tipTv.setVisibility(View.VISIBLE);
                    binding.tipTv.setText(new SpanTextBuilder()
                            .appendText("为您显示“")
                            .appendBold(keyword, true)
                            .append("”相关的搜索结果")
                            .getBuilder());
                }
                CommonUtils.cancelLoadingDialog();
                // Page 1 empties the shared list so a new search does not keep old goods.
                if (page == 1) {//第一页要清除一下数据，目的是在重新搜索时清除旧数据
                    goodsList.clear();//此方法是清除里面的所用的item
                }
                goodsList.addAll(response.body().getData().getList());
                // Both adapters get the same list, so the layout toggle shows current data without
                // a new request.
                gridAdapter.setNewData(goodsList);
                listAdapter.setNewData(goodsList);

                if (goodsList.size() == 0) {
                    binding.multipleStatusView.showEmpty("没有符合条件的内容");
                } else {
                    binding.multipleStatusView.showContent();
                }

                // The label reads as filtered while any price bound or brand id is set.
                if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(brandIds)) {
                    binding.filtrateTv.setText("筛选");
                } else {
                    binding.filtrateTv.setText("已筛选");
                }

                // With total_pages 3, responses for pages 1 and 2 move page to 2 and 3, and the
                // page 3 response ends load-more. Reaching 2 means a fresh first page, so the grid
                // scrolls to the top.
                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                    binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page++;//每次走加载增加page
                    if (page == 2) {
                        binding.searchResultGv.smoothScrollToPositionFromTop(0, 0);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure: stops the refresh and load-more states, closes
                // the dialog, and records lastKeyword, turning a null keyword into "".
                super.onFinish();
                from = "商品列表页";
                if (isFirstLoad) {
                    isFirstLoad = false;
                }
                binding.rlGridviewRefresh.finishRefresh();
                binding.rlGridviewRefresh.finishLoadMore();
                CommonUtils.cancelLoadingDialog();

                if (TextUtils.isEmpty(keyword)) {
                    lastKeyword = "";
                    keyword = "";
                } else {
                    lastKeyword = keyword;
                }
            }
        });
    }

    /**
     * Starts true and is set false when the first goods request finishes.
     */
    private boolean isFirstLoad = true;

    //搜索结果展示 分类
    private void selectTab(int index) {
        // Coming to price from another tab sets sale_desc so the branch below starts at price_asc.
        // Example: price_asc, then shop, then price gives price_asc again, not price_desc.
        if (2 == index && tabIndex != 2) {
            sortType = "sale_desc";
        }
        tabIndex = index;
        // The filter tab only opens the drawer and leaves the current highlight alone.
        if (index != 4) {
            for (int i = 0; i < pages.size(); i++) {
                if (i == index) {
                    pages.get(i).setTypeface(Typeface.DEFAULT_BOLD);
                    pagesView.get(i).setVisibility(View.VISIBLE);
                } else {
                    pages.get(i).setTypeface(Typeface.DEFAULT);
                    pagesView.get(i).setVisibility(View.GONE);
                }
            }
        }
        switch (index) {
            case 0://default
                // Comprehensive clears the sort and sales sets sale_desc; both show goods, restart
                // at page 1 and reset the price arrows.
                binding.goodLayout.setVisibility(View.VISIBLE);
                binding.shopRecycler.setVisibility(View.GONE);

                sortType = "";
                binding.rlGridviewRefresh.setNoMoreData(false);
                page = 1;
                requestSearchResults();
                binding.imageUp.getBackground().setTint(CommonUtils.getColor("#333333"));
                binding.imageDown.getBackground().setTint(CommonUtils.getColor("#333333"));
                break;
            case 1://salesVolume
                binding.goodLayout.setVisibility(View.VISIBLE);
                binding.shopRecycler.setVisibility(View.GONE);

                sortType = "sale_desc";
                binding.rlGridviewRefresh.setNoMoreData(false);
                page = 1;
                requestSearchResults();
                binding.imageUp.getBackground().setTint(CommonUtils.getColor("#333333"));
                binding.imageDown.getBackground().setTint(CommonUtils.getColor("#333333"));
                break;
            case 2://price
                binding.goodLayout.setVisibility(View.VISIBLE);
                binding.shopRecycler.setVisibility(View.GONE);

                // Repeated price taps alternate price_asc and price_desc; the tinted arrow shows
                // the direction.
                if ("price_asc".equals(sortType)) {
                    sortType = "price_desc";
                    binding.imageUp.getBackground().setTint(CommonUtils.getColor("#333333"));
                    binding.imageDown.getBackground().setTint(CommonUtils.getMainColor());
                } else if ("price_desc".equals(sortType)) {
                    sortType = "price_asc";
                    binding.imageUp.getBackground().setTint(CommonUtils.getMainColor());
                    binding.imageDown.getBackground().setTint(CommonUtils.getColor("#333333"));
                } else {
                    sortType = "price_asc";
                    binding.imageUp.getBackground().setTint(CommonUtils.getMainColor());
                    binding.imageDown.getBackground().setTint(CommonUtils.getColor("#333333"));
                }
                binding.rlGridviewRefresh.setNoMoreData(false);
                page = 1;
                requestSearchResults();
                break;
            case 3://shop
                // The shop list is made visible before loading, because load-more and startSearch
                // check that visibility; tabIndex is already 3 here.
                binding.goodLayout.setVisibility(View.GONE);
                binding.shopRecycler.setVisibility(View.VISIBLE);

                binding.rlGridviewRefresh.setNoMoreData(false);
                page = 1;
                loadShopResults();
                binding.imageUp.getBackground().setTint(CommonUtils.getColor("#333333"));
                binding.imageDown.getBackground().setTint(CommonUtils.getColor("#333333"));
                break;
            case 4://filtrate
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

    /**
     * 商品详情
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position indexes goodsList, which the grid and the list both display.
        Intent intent = new Intent(SearchActivity.this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", goodsList.get(position).getGoods_id());//进入商品详情
        startActivity(intent);
    }

    // 搜索店铺
    private void loadShopResults() {
        // Outside the shop tab this runs the comprehensive tab, which resets to the first goods
        // page.
        if (tabIndex != 3) {
            binding.comprehensiveSortLl.callOnClick();
            return;
        }
        // Shop search sends only page and keyword; price, brand and sort filters are not applied.
        Map<String, String> params = new HashMap<>(1);
        params.put("page", page + "");
        params.put("keywords", keyword);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/search/shop", this, params, new JsonCallback<ResponseBean<SearchShopBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SearchShopBean>> response) {
                // Page 1 clears old shops; the pagination check matches the goods request and runs
                // before the new items are appended.
                if (page == 1) {
                    shopAdapter.getData().clear();
                    shopAdapter.notifyDataSetChanged();
                }
                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                    binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                shopAdapter.addData(response.body().getData().getList());
            }

            @Override
            public void onFinish() {
                // Also runs after failures, so the load-more state and the loading dialog are
                // always closed.
                super.onFinish();
                from = "其他";
                binding.rlGridviewRefresh.finishRefresh();
                binding.rlGridviewRefresh.finishLoadMore();
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 请求联想关键字列表
     */
    private void requestKeywordSuggestions() {
        // Clears the adapter's data without notifying; the visibility update in onFinish reflects
        // the result.
        Map<String, String> params = new HashMap<>();
        params.put("keywords", binding.searchEt.getText().toString());
        keywordAdapter.getData().clear();
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/search/keywords", this, params, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<String>>> response) {
                // Data is replaced only for a non-empty result; an empty or failed response leaves
                // the cleared list, so the list is hidden.
                if (null != response.body() && null != response.body().getData()) {
                    if (response.body().getData().size() > 0) {
                        List<String> list = response.body().getData();
                        keywordAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<String>>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // If the box was emptied while the request was in flight, the results are dropped
                // and the list hides.
                if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
                    keywordAdapter.getData().clear();
                }
                if (keywordAdapter.getData().size() > 0) {
                    binding.keywordList.setVisibility(View.VISIBLE);
                } else {
                    binding.keywordList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 请求搜索发现列表
     */
    private void requestFindList() {
        // Shows a dialog while loading; results are appended to findList, and the section becomes
        // visible only when it has items.
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(SearchActivity.this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                findList.addAll(response.body().getData());
                findAdapter.notifyDataSetChanged();
                // The keyboard is raised only after discover items load.
                showKeyboardDelayed();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (findList.size() > 0) {
                    binding.llSearchFind.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 关键字搜索结果
    private void startSearch() {
        // Uses the trimmed box text, or defaultKeyword when the text is empty; a text equal to the
        // stored assistant key opens the chat screen and skips the search and history.
        String getKeyWord = binding.searchEt.getText().toString().trim();
        Log.d("TAG", "searchMethod: initViewId:keywords" + getKeyWord);
        if (TextUtils.isEmpty(getKeyWord)) {
            if (!TextUtils.isEmpty(defaultKeyword)) {
                getKeyWord = defaultKeyword;
            }
        } else {
            if (!TextUtils.isEmpty(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString()) && getKeyWord.equals(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString())) {
                startActivity(new Intent(this, AiAssistantChatActivity.class));
                return;
            }
        }

        // After an edit, type 1 drops the incoming category and type 2 drops the incoming brands,
        // so the search uses only the new keyword.
        if (searchType == 3) {
            if (1 == getIntent().getIntExtra("type", -1)) {
                catId = "";
            } else if (2 == getIntent().getIntExtra("type", -1)) {
                brandIds.delete(0, brandIds.length());
            }
        }
        // Only non-empty keywords are shown in the chip and saved to history; history is reloaded
        // so the chips include the new entry.
        if (TextUtils.isEmpty(getKeyWord)) {
            binding.textKeywords.setVisibility(View.GONE);
        } else {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywords.setText(getKeyWord);
            SearchHistoryHelper.saveHistory(getKeyWord, SearchActivity.this);
            loadHistory();
        }
        //关键字搜索结果页
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        // Switches to the result panel, restarts paging and searches whichever tab is visible,
        // shops or goods.
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        binding.rlGridviewRefresh.setNoMoreData(false);
        page = 1;
        keyword = getKeyWord;
        if (binding.shopRecycler.getVisibility() == View.VISIBLE) {
            loadShopResults();
        } else {
            requestSearchResults();
        }
    }

    @Override
    public void onDestroy() {
        // The fade transition is set again after super.onDestroy.
        super.onDestroy();
        //设置进出的动画
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when a focused view with a window token exists, using that
        // token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) Objects.requireNonNull(this.getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
