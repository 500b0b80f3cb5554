/*
 * Searches for goods that a given coupon applies to and shows the results as a paged list,
 * switching between a search layout and a result layout. initViews reads the keyword and coupon id
 * from the intent, fills the search field, builds the adapter and then clicks the search button,
 * so the first search runs at once. doSearch resets the paging state and calls fetchGoods, and the
 * load-more listener calls fetchGoods again for the next page. The fields keywords, page,
 * goodsList and searchResult are shared by these steps and the network callback, which appends to
 * goodsList, advances page and sets the banner above the results.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.CouponSearchGoodsActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import adapters.SearchGoodsAdapter;

public class CouponSearchGoodsActivity extends BaseBindingActivity implements AdapterView.OnItemClickListener, View.OnClickListener{

    /**
     * The current query; doSearch overwrites it from the search field, and fetchGoods sends it as
     * "q". Empty means coupon-only results, which changes the banner in onFinish.
     */
    public CouponSearchGoodsActivityBinding binding;
    public SearchGoodsAdapter adapter;
    public String couponId;
    public LayoutInflater inflater = null;
    public List<SearchResultCouponGoodsEntity.ListBean> goodsList = new ArrayList<SearchResultCouponGoodsEntity.ListBean>();
    public SearchResultCouponGoodsEntity searchResult;
    public String keywords;
    /**
     * The next page to request, starting at 1. doSearch resets it to 1, and onSuccess advances it
     * only while full pages keep arriving.
     */
    public int page = 1;

    @Override
    public void initViews() {
        this.binding = (CouponSearchGoodsActivityBinding) this.dataBinding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white),true);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        // The two placeholder labels below are treated as no keyword, so they are neither typed
        // into the field nor sent as the query.
        keywords = getIntent().getStringExtra("keywords");
        couponId=getIntent().getStringExtra("coupon_id");
        if(!TextUtils.isEmpty(keywords)){
            if(keywords.equals("搜索关键词")||keywords.equals("搜索")){
                keywords = "";
            }
        }
        // initViews3 must fill the search field before the click below, because doSearch reads the
        // query back from that field rather than from keywords.
        initViews3();
        // The adapter has to exist before the first response arrives, since onSuccess passes
        // goodsList to it.
        initAdapter();
        binding.searchEt.requestFocus();
        binding.searchTv.performClick();
    }

    /**
     * 初始化适配器，实现加载更多
     */
    public final void initAdapter() {
        binding.searchLl.setOnClickListener(this);
        binding.tipTv.setVisibility(View.GONE);
        // Pull-to-refresh is off and only load-more is on; each load-more asks for the page number
        // held in page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            fetchGoods();
        });
        // The adapter is built on goodsList itself, so list positions line up with goodsList
        // indexes in onItemClick.
        adapter = new SearchGoodsAdapter(this, goodsList);
        binding.listView.setAdapter(adapter);

        binding.listView.setOnItemClickListener(this);
    }

    public final void initViews3() {
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);
        inflater = LayoutInflater.from(this);
        if (!TextUtils.isEmpty(keywords)) {
            binding.searchEt.setText(keywords);
        }
        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        // The keyboard's search action goes through the same click path as the search button, so
        // both run doSearch.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
                return true;
            }
            return false;
        });
        binding.hintTv.setOnClickListener(v -> {
            binding.keywordTv.callOnClick();
        });

        // Clearing the field and going back to the search layout lets the user start a new query;
        // a click on hintTv is forwarded here.
        binding.keywordTv.setOnClickListener(v -> {
            //清空文本内容
            binding.searchEt.setText("");
            binding.searchLl.performClick();
        });
    }

    /**
     * 延迟显示软键盘
     */
    public final void showKeyboardDelayed() {
        // The 300 ms delay gives the search field time to be shown and focused after the layout
        // switch, before the keyboard is asked for.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    /**
     * 显示软件盘
     */
    private void showKeyboard() {
        ((InputMethodManager) binding.searchEt.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(binding.searchEt, 0);
    }

    /**
     * Requests one page of coupon-matching goods for keywords, page and couponId, then merges the
     * response into goodsList and moves the paging forward.
     */
    public final void fetchGoods() {
        Map<String, String> parmasMap = new HashMap<>();
        parmasMap.put("q", keywords);
        parmasMap.put("page", page + "");
        parmasMap.put("coupon_id", couponId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/coupon_search/index",
                this, parmasMap, new DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {
                        // Nothing changes on a response without data; onFinish still runs and
                        // closes the load-more footer.
                        if (response.body().getData() != null) {
                            searchResult = response.body().getData();
                            keywords = keywords;
                            binding.searchEt.setText(keywords);
                            if (!TextUtils.isEmpty(keywords)) {
                                binding.keywordTv.setVisibility(View.VISIBLE);
                                binding.keywordTv.setText(keywords);
                            }
                            //检查是否加载第一页
                            if (page == 1) {
                                goodsList.clear();
                            }
                            if (response.body().getData().getList() != null) {
                                goodsList.addAll(response.body().getData().getList());
                            }
                            adapter.setData(goodsList);
                            // The empty view appears only when no page so far has returned any
                            // goods.
                            if (goodsList.size() == 0) {
                                binding.statusLayout.showEmpty("未找到符合条件的内容");
                            } else {
                                binding.statusLayout.showContent();
                            }
                            // A page with fewer than 9 entries ends paging: load-more is turned
                            // off and page is not advanced. For example, a first page of 20 items
                            // moves page to 2, while a next page of 4 items stops loading. A null
                            // list skips this check, so page still advances.
                            if (response.body().getData().getList() != null && response.body().getData().getList().size() < 9) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            //加载更多的话页数+1
                            page++;
                            //如果是第二页的话,将listview滚动到顶部
                            if (page == 2) {
                                binding.listView.smoothScrollToPositionFromTop(0, 0);
                            }

                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //如果数据为空就隐藏"为您显示关于keyword搜索的结果"
                        if (goodsList.size() == 0) {
                            binding.tipTv.setVisibility(View.GONE);
                        } else {
                            // An empty keyword means only coupon goods are shown, so the banner
                            // names the coupon, in red, instead of a keyword.
                            if (TextUtils.isEmpty(keywords)) { //代表加载优惠券
                                keywords = "";
                                //如果显示优惠券
                                if (searchResult != null) {
                                    binding.tipTv.setVisibility(View.VISIBLE);
                                    binding.tipTv.setTextColor(Color.parseColor("#f71111"));
                                    // When coupon_explain is empty, both it and its joining word
                                    // are left out and the sentence still reads as a whole.
                                    binding.tipTv.setText(new SpanTextBuilder()
                                            .appendText("限时优惠：以下商品可使用")
                                            .appendText(TextUtils.isEmpty(searchResult.getCoupon_explain()) ? "" : searchResult.getCoupon_explain())
                                            .appendText(TextUtils.isEmpty(searchResult.getCoupon_explain()) ? "" : "的")
                                            .appendText("优惠券")
                                            .getBuilder());
                                }
                            } else { //加载搜索的关键字
                                binding.tipTv.setVisibility(View.VISIBLE);
                                binding.tipTv.setTextColor(Color.parseColor("#333333"));
                                binding.tipTv.setText(new SpanTextBuilder()
                                        .appendText("为您显示“")
                                        .appendBold(keywords, true)
                                        .append("”相关的搜索结果")
                                        .getBuilder());
                            }
                        }
                        // This stops the load-more footer animation after every request, including
                        // failed ones.
                        binding.refreshLayout.closeHeaderOrFooter();
                        if (TextUtils.isEmpty(keywords)) {
                            keywords = "";
                        }
                    }
                });
    }

    /**
     * Starts a new search from the trimmed text in the search field. It switches to the result
     * layout, shows either the keyword chip or the hint, and turns load-more back on after an
     * earlier search ran out of pages.
     */
    public final void doSearch() {
        String keyword = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            binding.keywordTv.setVisibility(View.GONE);
            binding.hintTv.setVisibility(View.VISIBLE);
        } else {
            binding.keywordTv.setVisibility(View.VISIBLE);
            binding.hintTv.setVisibility(View.GONE);
            binding.keywordTv.setText(keyword);
        }
        binding.searchLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setNoMoreData(false);
        // Page must be reset before fetchGoods so the callback clears the old results.
        page = 1;
        keywords = keyword;
        fetchGoods();
    }

    /**
     * activity结束销毁，退出时的动画效果
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the fade transition used when leaving this screen.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // The position is used directly as an index into goodsList; no header views are added to
        // this list, so the two stay aligned.
        intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_iv1:
                hideKeyboard();
                finish();
                break;
            // Returns from the results to the search layout with the cursor at the end of the
            // current text, so the query can be edited.
            case R.id.search_ll:
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.resultLayout.setVisibility(View.GONE);
                binding.searchEt.requestFocus();
                showKeyboardDelayed();
                binding.searchEt.setSelection(binding.searchEt.getText().length());
                break;
            case R.id.search_tv:
                doSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.coupon_search_goods_activity;
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard() {
        //得到InputMethodManager的实例
        if (getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                Objects.requireNonNull((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
