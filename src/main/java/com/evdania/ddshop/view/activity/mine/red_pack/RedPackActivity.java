/*
 * Shows the signed-in user's red packet list with pull-to-refresh and page-by-page loading.
 * initView builds the adapter and loads page 1. initData then wires refresh, load more, the two
 * header links and item child clicks onto that adapter, so it needs initView to have run first.
 * Each loadData call fetches the current page. Its onSuccess fills the adapter's data list, and
 * onFinish stops the refresh spinner and chooses between the empty view, the list footer and the
 * bottom bar. onResume closes the screen whenever the user is not logged in.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;
import com.evdania.ddshop.view.adapter.mine.RedAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的红包
 */
public class RedPackActivity extends BaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.smart_refresh_layout)
    RefreshLayout refresh;

    /**
     * 底部按钮布局
     */
    @BindView(R.id.layout_bottom1)
    LinearLayout layout_bottom1;

    @BindView(R.id.ll_nothing)
    LinearLayout ll_nothing;


    /**
     * 1-based page sent with each request. Refresh and initView reset it to 1, load more raises
     * it, and onError lowers it again when a later page fails.
     */
    public int page = 1;

    /**
     * Created in initView. Its data list is the one loadData clears on page 1 and appends to on
     * later pages.
     */
    public RedAdapter adapter;

    /**
     * Footer under the list. It is shown only after the last page has loaded with items. onFinish
     * checks getFooterLayout before adding or removing it, so it is never added twice.
     */
    public View footerView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_red_pack;
    }


    @Override
    public String getPageTitle() {
        return "我的红包";
    }


    @Override
    public void initData() {

        refresh.setOnRefreshListener(this::onRefresh);
        refresh.setOnLoadMoreListener(this::onLoadMore);

        findViewById(R.id.tv_remark1).setOnClickListener(this::onRemarkClick);

        findViewById(R.id.tv_not_use1).setOnClickListener(this::onUnusableClick);

        /*红包条目子控件点击*/
        adapter.addChildClickViewIds(R.id.btn_use, R.id.layout_limit);
        adapter.setOnItemChildClickListener(this::onItemChildClick);


    }

    /**
     * 红包条目子控件点击事件处理
     *
     * @param view     点击项视图
     * @param position 点击项position
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is the clicked adapter, not the field. type_id is read for both
        // child views, but only btn_use uses it.
        String type_id = ((RedBean.RedListBean) adapter.getData().get(position)).getType_id();
        if (view.getId() == R.id.btn_use) {
            // With no type id, the button posts "home" on the "go_cart_event" bus. It then
            // restarts MainActivity in a fresh task (CLEAR_TASK with NEW_TASK) and closes this
            // screen.
            if (TextUtils.isEmpty(type_id)) {
                LiveEventBus.get("go_cart_event").post("home");
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                // With a type id, it opens the goods search limited to that bonus type. This
                // screen stays on the back stack.
                Intent intent = new Intent(RedPackActivity.this, RedPackSearchGoodsActivity.class);
                intent.putExtra("bonus_type_id", type_id);
                startActivity(intent);
            }
        }
        else
        if (view.getId() == R.id.layout_limit)
        {
            RedBean.RedListBean bean= (RedBean.RedListBean) (adapter.getData().get(position));
            // Flips the row's expand flag and redraws only that row through the field adapter.
            bean.setNotSingleShow(!bean.isNotSingleShow());
            this.adapter.notifyItemChanged(position);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {

        // Moves to the next page before the request; onError undoes this if the request fails.
        page++;
        loadData();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F1F1F1"), true);
        getGuideView().setVisibility(View.INVISIBLE);
        getTitleLayout().setBackgroundColor(Color.parseColor("#f1f1f1"));

        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RedAdapter(new ArrayList<>());
        rv_data.setAdapter(adapter);
        page = 1;
        loadData();
        //去除Item更新闪烁效果
        ((SimpleItemAnimator) rv_data.getItemAnimator()).setSupportsChangeAnimations(false);
        footerView = LayoutInflater.from(this).inflate(R.layout.item_adapter_footerview,null);
    }

    private void onUnusableClick(View view) {
        ActivityUtil.create(this).go(RedUnusableActivity.class).start();
    }

    private void onRemarkClick(View view) {
        ActivityUtil.create(this).go(RedUseDescActivity.class).start();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, and onSuccess clears the old items when page is 1.
        page = 1;
        loadData();
    }


    public final void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        // hideBottom is a fresh one-element array on each call, so the callback below can change
        // it. It stays true unless this response reaches the last page with items in the list.
        map.put("page", page + "");
        //是否隐藏底部布局
        boolean [] hideBottom ={true};
        /*请求数据*/
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus", this, map, new JsonCallback<ResponseBean<RedBean>>() {

            /**
             * This will run in the UI(主线程) thread after request.
             */
            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever gesture started this request, so the spinner stops after both
                // success and error.
                if (refresh.isLoading()) {
                    refresh.finishLoadMore();
                }
                if (refresh.isRefreshing())
                {
                    refresh.finishRefresh();
                }
                // Empty list: refresh is turned off, the empty view and the bottom bar are shown,
                // and the footer is removed.
                if (adapter.getData().size() == 0) {
                    refresh.setEnableRefresh(false);
                    refresh.setEnableRefresh(false);
                    ll_nothing.setVisibility(View.VISIBLE);
                    layout_bottom1.setVisibility(View.VISIBLE);
                    //列表为空时移除底部视图
                    if (adapter.getFooterLayout()!=null)
                    {
                        adapter.removeFooterView(footerView);
                    }
                } else {
                    ll_nothing.setVisibility(View.GONE);
                    // Example: with total_pages 3, a response for page 3 that leaves items sets
                    // hideBottom to false, so the footer and bottom bar show. Responses for pages
                    // 1 and 2 keep both hidden.
                    if (!hideBottom[0])
                    {
                        if (adapter.getFooterLayout()==null) {
                            adapter.addFooterView(footerView);
                        }
                        layout_bottom1.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        if (adapter.getFooterLayout()!=null) {
                            adapter.removeFooterView(footerView);
                        }
                        layout_bottom1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<RedBean>> response) {
                super.onError(response);
                // A failed later page is asked for again on the next load more.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {
                if (response.body() != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    RedBean data = response.body().getData();

                    if (data.getList() != null) {
                        RedBean.RedInfoBean list = data.getList();

                        if (list.getData() != null) {
                            adapter.getData().addAll(list.getData());
                        }

                        if (list.getMeta() != null) {
                            if (list.getMeta().getPagination() != null) {
                                RedBean.Pagination pagination = list.getMeta().getPagination();
                                // Once page reaches total_pages, load more is stopped through
                                // setNoMoreData.
                                if (page >= pagination.getTotal_pages()) {

                                    refresh.setNoMoreData(true);
                                    if (adapter.getData().size()!=0) {
                                        hideBottom[0] = false;
                                    }
                                }
                            }
                        }
                    }
                    // Redraws the whole list after it has been cleared or appended to.
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whenever the screen comes back without a logged-in user, it tries a fast login and
        // closes itself.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
        }
    }


    @Override
    public void onRequestError() {
        // Request errors are handled by checking the network and showing a toast.
        checkNetworkAndToast();
    }
}
