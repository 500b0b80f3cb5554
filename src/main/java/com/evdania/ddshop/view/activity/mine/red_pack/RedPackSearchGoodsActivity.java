/*
 * Searches the goods that one red packet bonus type applies to and shows them in a paged grid.
 * initViews reads the keyword and bonus_type_id extras, wires the views, then clicks cancel_text,
 * so a search runs as soon as the screen opens. The keyboard's search key takes the same path:
 * through onClick to performSearch. performSearch resets paging and takes the keyword from the
 * input. requestSearch sends keyword, page and bonus type, and its callback fills goodsList, moves
 * page forward and sets the banner above the results. Tapping a product opens its detail screen
 * with its goods id.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.RedpackSearchGoodsActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import adapters.SearchGoodsAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.SpanTextBuilder;

/**
 * 红包搜索
 */
public class RedPackSearchGoodsActivity extends BaseBindingActivity implements AdapterView.OnItemClickListener, View.OnClickListener {


    /**
     * 页面绑定
     */
    public RedpackSearchGoodsActivityBinding searchBinding;
    /**
     * 搜索关键词
     */
    public String keyword;
    /**
     * Bonus type id passed in by the red packet list; it is sent with every search request.
     */
    public String bonusTypeId;
    /**
     * 搜索返回的结果数据
     */
    public SearchResultCouponGoodsEntity couponResult;
    /**
     * 布局加载器
     */
    public LayoutInflater inflater = null;
    /**
     * 商品集合
     */
    public List<SearchResultCouponGoodsEntity.ListBean> goodsList = new ArrayList<>();
    /**
     * 页数
     */
    public int page = 1;
    /**
     * 商品列表适配器
     */
    public SearchGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.redpack_search_goods_activity;
    }

    @Override
    public void initViews() {
        // Casts the base class's binding once, so the typed views can be used everywhere below.
        searchBinding = (RedpackSearchGoodsActivityBinding) binding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        keyword = getIntent().getStringExtra("keywords");
        bonusTypeId = getIntent().getStringExtra("bonus_type_id");
        if (!TextUtils.isEmpty(keyword)) {
            // The two placeholder words count as no keyword, so the first search runs with an
            // empty query.
            if (keyword.equals("搜索关键词") || keyword.equals("搜索")) {
                keyword = "";
            }
        }
        //初始化界面
        initView();
        //初始化列表
        initList();
        searchBinding.searchInput.requestFocus();
        // Triggers performSearch through onClick right after setup, so results load without any
        // user input.
        searchBinding.cancelText.performClick();
    }

    /**
     * 初始化商品列表
     */
    public final void initList() {
        //热搜布局点击
        searchBinding.hotLayout.setOnClickListener(this);
        //是否显示筛选
        searchBinding.filterText.setVisibility(View.GONE);
        //关闭刷新布局
        searchBinding.refreshLayout.setEnableRefresh(false);
        //开启加载布局监听
        searchBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        //加载商品adapter
        adapter = new SearchGoodsAdapter(this, goodsList);
        //绑定商品列表
        searchBinding.goodsGridView.setAdapter(adapter);
        //gridView设置点击事件
        searchBinding.goodsGridView.setOnItemClickListener(this);
    }

    /**
     * 初始化界面资源
     */
    public final void initView() {

        // The screen starts in the history view; performSearch swaps to the result view.
        searchBinding.historyLayout.setVisibility(View.VISIBLE);
        searchBinding.resultLayout.setVisibility(View.GONE);

        inflater = LayoutInflater.from(this);
        //是否显示搜索关键字
        if (!TextUtils.isEmpty(keyword)) {
            searchBinding.searchInput.setText(keyword);
        }
        //返回键点击
        searchBinding.backImage.setOnClickListener(this);
        //搜索键点击
        searchBinding.searchImage.setOnClickListener(this);
        //取消键点击
        searchBinding.cancelText.setOnClickListener(this);
        //输入框搜索调用点击事件
        searchBinding.searchInput.setOnEditorActionListener(this::onEditorAction);
        //编辑框搜索点击
        searchBinding.sortText.setOnClickListener(this::onSearchTextClick);
        //输入框清除点击
        searchBinding.emptyText.setOnClickListener(this::onClearClick);
    }

    /**
     * 延时打开键盘
     */
    public final void showKeyboardDelayed() {
        // Shows the keyboard 300 ms later through a Handler on the calling thread's looper.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {

        InputMethodManager imm = (InputMethodManager) searchBinding.searchInput.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBinding.searchInput, 0);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新样式
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load more reuses the page value that the last successful response already moved forward.
        requestSearch();
    }

    /**
     * 搜索触发事件
     *
     * @param v        搜索视图
     * @param actionId 动作id
     * @param event    按键事件
     * @return 是否已处理
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key clicks cancel_text, which runs performSearch; other actions
        // are left to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchBinding.cancelText.performClick();
            return true;
        }
        return false;
    }

    /**
     * 搜索的文本
     *
     * @param view 搜索视图
     */
    private void onSearchTextClick(View view) {
        //点击删除按钮功能
        searchBinding.emptyText.callOnClick();
    }

    /**
     * 清除搜索
     *
     * @param view 清除视图
     */
    private void onClearClick(View view) {
        //搜索框内容清空
        searchBinding.searchInput.setText("");
        //点击历史布局
        searchBinding.hotLayout.performClick();
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when some view has focus and is attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 条目点击
     *
     * @param parent 适配器控件的adapter为AdapterView
     * @param view   容器视图
     * @param position 下标
     * @param id 索引id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //对点击商品条目进行跳转
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // position indexes goodsList, which is the same list the adapter shows.
        intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
        startActivity(intent);

    }


    public final void requestSearch() {
        Map<String, String> map = new HashMap<>();
        // All three values are sent as request parameters. page is the next page to fetch: 1 after
        // performSearch, later values after each full page.
        map.put("q", keyword);
        map.put("page", page + "");
        map.put("bonus_type_id", bonusTypeId);
        RedPackSearchGoodsActivity self = this;
        //构建请求
        DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>> callback =
                new DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Banner rules: no items hides it. Items with no keyword show the red
                        // coupon line, but only when couponResult is set. Items with a keyword
                        // show a grey results line with the keyword in bold.
                        if (self.goodsList.size() == 0) {
                            self.searchBinding.filterText.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(self.keyword)) {
                                self.keyword = "";
                                if (self.couponResult != null) {
                                    self.searchBinding.filterText.setVisibility(View.VISIBLE);
                                    self.searchBinding.filterText.setTextColor(Color.parseColor("#f71111"));
                                    // When getCoupon_explain is empty, both the explain text and
                                    // its joining word are left out, leaving only the fixed text
                                    // before and after.
                                    self.searchBinding.filterText.setText(new SpanTextBuilder()
                                            .appendText("限时优惠：以下商品可使用")
                                            .appendText(TextUtils.isEmpty(self.couponResult.getCoupon_explain()) ? "" : self.couponResult.getCoupon_explain())
                                            .appendText(TextUtils.isEmpty(self.couponResult.getCoupon_explain()) ? "" : "的")
                                            .appendText("红包").getBuilder());
                                }
                            } else {
                                self.searchBinding.filterText.setVisibility(View.VISIBLE);
                                self.searchBinding.filterText.setTextColor(Color.parseColor("#333333"));
                                self.searchBinding.filterText.setText(new SpanTextBuilder()
                                        .appendText("为您显示“").appendBold(self.keyword, true).append("”相关的搜索结果")
                                        .getBuilder());
                            }
                        }
                        //结束刷新状态
                        self.searchBinding.refreshLayout.closeHeaderOrFooter();
                        // A null keyword becomes an empty string here, so later requests and
                        // banner checks see "" instead of null.
                        if (TextUtils.isEmpty(self.keyword)) {
                            self.keyword = "";
                        }
                    }


                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {
                        if (response.body().getData() != null) {
                            // Keeps the latest response data for the coupon banner that onFinish
                            // builds after this method.
                            self.couponResult = response.body().getData();
                            self.keyword = self.keyword;
                            // Writes the keyword back into the input. When the keyword is not
                            // empty, it is also shown in the emptyText chip.
                            self.searchBinding.searchInput.setText(self.keyword);
                            if (!TextUtils.isEmpty(self.keyword)) {
                                //更改搜索提示
                                self.searchBinding.emptyText.setVisibility(View.VISIBLE);
                                self.searchBinding.emptyText.setText(self.keyword);
                            }
                            //第一页时清空商品列表
                            if (self.page == 1) {
                                // Page 1 replaces the earlier results; later pages append to them.
                                self.goodsList.clear();
                            }
                            //将结果加入商品列表
                            if (response.body().getData().getList() != null) {
                                self.goodsList.addAll(response.body().getData().getList());
                            }
                            // setData gets the same goodsList object every time, and onItemClick
                            // indexes into it.
                            self.adapter.setData(self.goodsList);

                            if (self.goodsList.size() == 0) {
                                self.searchBinding.statusView.showEmpty("未找到符合条件的内容");
                            } else {
                                self.searchBinding.statusView.showContent();
                            }
                            // Fewer than 9 items ends paging. Otherwise page moves on; a null list
                            // takes this branch too. Example: page 1 returns 9 items, page becomes
                            // 2 and the grid scrolls to the top. Page 2 then returns 4 items and
                            // load more stops.
                            if (response.body().getData().getList() != null && response.body().getData().getList().size() < 9) {
                                //没有更多数据
                                self.searchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                self.page++;
                                if (self.page == 2) {
                                    self.searchBinding.goodsGridView.smoothScrollToPositionFromTop(0, 0);
                                }
                            }

                        }
                    }
                };
        //网络请求
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus_type_search/index",RedPackSearchGoodsActivity.this, map, callback);
    }

    /**
     * 点击搜索按钮执行搜索
     */
    public final void performSearch() {
        // The trimmed input becomes the new keyword. Empty text shows sortText instead of the
        // emptyText chip.
        String text = searchBinding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            searchBinding.emptyText.setVisibility(View.GONE);
            searchBinding.sortText.setVisibility(View.VISIBLE);
        } else {
            searchBinding.emptyText.setVisibility(View.VISIBLE);
            searchBinding.sortText.setVisibility(View.GONE);
            searchBinding.emptyText.setText(text);
        }
        searchBinding.historyLayout.setVisibility(View.GONE);
        searchBinding.resultLayout.setVisibility(View.VISIBLE);
        // Clears the no-more-data state left by an earlier search, then starts again at page 1.
        searchBinding.refreshLayout.setNoMoreData(false);
        page = 1;
        keyword = text;
        requestSearch();
    }




    @Override
    public void onClick(View v) {
        // back_image closes the screen, search_image returns to the history view, and
        // cancel_text runs the search.
        switch (v.getId()) {
            case R.id.back_image:
                hideKeyboard();
                finish();
                break;
            case R.id.search_image:
                // Goes back to the history view, focuses the input, and puts the cursor at the end
                // of its text.
                searchBinding.historyLayout.setVisibility(View.VISIBLE);
                searchBinding.resultLayout.setVisibility(View.GONE);
                searchBinding.searchInput.requestFocus();
                showKeyboardDelayed();
                searchBinding.searchInput.setSelection(searchBinding.searchInput.getText().length());
                break;
            //点击进行搜索
            case R.id.cancel_text:
                performSearch();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same fade animation pair as initViews.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
}
