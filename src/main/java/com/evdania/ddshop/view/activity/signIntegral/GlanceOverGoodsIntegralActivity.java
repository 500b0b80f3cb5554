/*
 * Shows a two-column, paged grid of goods for a points activity and runs a browse countdown that
 * earns points. initView reads the activity id and loads page 1. The first page-1 load that yields
 * items starts the countdown and posts a stay log. Tapping an item stops the timer and opens goods
 * details with request code 2222. Coming back from details restarts the countdown from the full
 * time and logs the stay again. When the countdown reaches zero, recordIntegralView asks the
 * server for the points. page, goodsList and integralInfo are shared between the load callbacks,
 * the click handler and the timer.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.integralmall.GlanceOverGoodsRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 浏览商品页面
 */
public class GlanceOverGoodsIntegralActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_glance_over_time)
    TextView tvGlanceOverTime;
    @BindView(R.id.ll_time_layout)
    LinearLayout llTimeLayout;
    @BindView(R.id.tv_glance_over_get_integral)
    TextView tv_glance_over_get_integral;

    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    /**
     * Read from the intent extra "id" and sent as "id" in the goods, log and points requests.
     */
    public String activityId;

    /**
     * Replaced by every successful page response. startCountdown reads the points and the time
     * from it, so a load must have succeeded before the countdown starts.
     */
    public IntegralMallListBean.ListBean integralInfo;

    public GlanceOverGoodsRvAdapter adapter;

    public List<IntegralMallListBean.ListBean.DataBean> goodsList = new ArrayList<>();

    /**
     * Last page requested. Load-more increments it before the request, and a failed later page
     * rolls it back.
     */
    public int page = 1;

    /**
     * Seconds left. The initial 30 is always overwritten from integralInfo when startCountdown
     * runs.
     */
    public int countdown = 30;

    /**
     * Makes the automatic countdown start after the first page happen only once. Later restarts
     * come only from onActivityResult.
     */
    public boolean firstLoad = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_integralmall_glance_over;
    }

    @Override
    public String getPageTitle() {
        return "浏览商品";
    }

    @Override
    public void initData() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.backColor));

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        setupRecyclerView();

        // Must be read before loadGoods, because that request sends it as the "id" parameter.
        activityId = getIntentParam("id");

        // Pull-to-refresh is off, so the list only grows through load-more.
        disableRefresh();
        loadGoods(page);

        // The timer bar stays hidden until startCountdown shows it.
        llTimeLayout.setVisibility(View.GONE);
    }

    /**
     * 停留日志上报接口
     */
    public final void reportIntegralLog() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", activityId);
        // The response is ignored; the call only records the stay for this activity id.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/log", this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2222 matches the request code used in onGoodsItemClick, so this runs only on return from
        // goods details.
        if (2222 == requestCode) {
            //返回商品来的，重新计算
            startCountdown();
            reportIntegralLog();
        }
    }

    /**
     * 页面销毁，移除定时器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing all pending messages stops queued ticks from updating views or requesting
        // points after the page is gone.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取浏览成功积分
     */
    public final void recordIntegralView() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", activityId);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/view", GlanceOverGoodsIntegralActivity.this, params, new DialogCallback<ResponseListBean<JSONObject>>(GlanceOverGoodsIntegralActivity.this) {
            @Override
            public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();

                // Any other code shows nothing.
                if (200 == code) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 启动设置控件
     */
    public final void setupRecyclerView() {
        //多个item的控件样式设置
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GlanceOverGoodsRvAdapter(goodsList);
        recyclerView.setAdapter(adapter);

        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(this::onGoodsItemClick);
    }

    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(GlanceOverGoodsIntegralActivity.this, GoodDetailsActivity.class);
        // The adapter parameter is ignored and the field is used; the position indexes goodsList.
        intent.putExtra("goods_id", this.adapter.getItem(position).getGoods_id());
        // Leaving for details pauses the timer. On return it restarts from the full time and does
        // not resume the remaining seconds.
        countdownHandler.removeCallbacksAndMessages(null);
        startActivityForResult(intent, 2222);

    }


    public final void startCountdown() {
        llTimeLayout.setVisibility(View.VISIBLE);

        tv_glance_over_get_integral.setText(integralInfo.getIntegral_num());

        countdown = integralInfo.getTime();
        // The number is shown with at least two digits: 5 becomes "05" and 30 stays "30".
        tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
        // Pending ticks are cleared first, so a restart never leaves two one-second chains running
        // at double speed.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 定时器Handler
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdown--;
            tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
            if (countdown == 0) {
                recordIntegralView();
                llTimeLayout.setVisibility(View.GONE);
                countdownHandler.removeCallbacksAndMessages(null);
            } else {
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    public final void disableRefresh() {
        // 设置是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; onError in loadGoods restores it if the request
        // fails.
        page++;
        loadGoods(page);
    }

    /**
     * 加载商品列表
     *
     * @param pageNum 页码
     */
    public final void loadGoods(int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", activityId);
        params.put("page", String.valueOf(pageNum));

        OkUtil.getRequest("https://api.shop.example/api/app/v3/integral/config/goods", this, params, new JsonCallback<ResponseBean<IntegralMallListBean.ListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();

                // onFinish runs after success or error, so these checks use whatever the adapter
                // holds at that point. Only a first page-1 load with items starts the countdown.
                if (1 == pageNum && adapter.getData().size() > 0 && firstLoad) {
                    //刚创建
                    startCountdown();
                    firstLoad = false;
                    reportIntegralLog();
                }

                if (adapter.getData().size() == 0) {
                    statusView.showEmpty();
                } else {
                    statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                integralInfo = response.body().getData();

                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(response.body().getData().getData());
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                // The no-more-data flag is reset first, so the page-size check below decides it
                // afresh for each response.
                refreshLayout.setNoMoreData(false);

                // A page with fewer than 9 items is treated as the last one. For example, 9 items
                // keep load-more open, while 8 items end it.
                if (response.body().getData().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                super.onError(response);
                // A failed later page rolls the page number back so the same page is requested again.
                if (pageNum > 1) {
                    page = pageNum - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

}
