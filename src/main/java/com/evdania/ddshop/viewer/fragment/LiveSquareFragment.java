/*
 * Shows one page-by-page list of live-square entries in a pull-to-refresh layout, fetching them
 * with the filter fields and page number held on the fragment. Refresh, load-more, reload and
 * search all funnel into loadData, whose success handler stamps every entry with a status taken
 * from liveType, appends the entries and installs an empty view. The finish handler then resizes
 * and enables or disables the refresh layout. For notice entries a one-second Timer posts to a
 * Handler that counts countdownMillis down, and when it drops below zero the timer is cancelled
 * and the list reloads, which may start a new countdown.
 */
package com.evdania.ddshop.viewer.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquareItemBean;
import com.evdania.ddshop.databinding.FragmentLiveSquareBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.viewer.adapter.LiveSquareItemAdapter;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Filter fields start from the arguments in initViews and can be replaced later by search; page is
 * the next page to request.
 */
public class LiveSquareFragment extends BaseBindingFragment {
    private String plate;
    private String liveType;
    private String isZiying;
    private String keywords;
    private int page = 1;
    private FragmentLiveSquareBinding binding;
    private LiveSquareItemAdapter adapter;
    //该Fragment是否显示banner
    private boolean bannerIsShowing = false;

    /**
     * 筛选后还是初始化
     */
    private boolean isFiltered = false;

    //倒计时定时任务
    private Timer timer;
    /**
     * Long.MAX_VALUE means no countdown is pending; updateCountdown(List) lowers it to the
     * smallest positive gap it finds.
     */
    private long countdownMillis = Long.MAX_VALUE;

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        // Runs on the looper of the thread that built the Handler, so the countdown field changes
        // there and not on the Timer thread.
        @Override
        public void handleMessage(Message msg) {
            // 每一秒更新一次倒计时
            updateCountdown();

            if (countdownMillis < 0) {
                // 倒计时结束
                stopTimer();
            }
        }
    };

    /**
     * 倒计时更新方法
     */
    private void updateCountdown() {
        // Subtracts one per tick, and ticks come once a second from startTimer.
        countdownMillis--;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels without calling stopTimer, so destroying the fragment does not trigger a reload.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * The bundle keys here must match the ones initViews reads back.
     */
    public static LiveSquareFragment newInstance(String plate,
                                                 String liveType,
                                                 String isZiying,
                                                 String keywords,
                                                 boolean bannerIsShowing) {
        Bundle bundle = new Bundle();
        LiveSquareFragment liveSquareFragment = new LiveSquareFragment();
        bundle.putString("plate", plate);
        bundle.putString("live_type", liveType);
        bundle.putString("is_ziying", isZiying);
        bundle.putString("keywords", keywords);
        bundle.putBoolean("bannerIsShowing", bannerIsShowing);
        liveSquareFragment.setArguments(bundle);
        return liveSquareFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_square;
    }

    @Override
    public void initData() {
        // Dereferences binding and adapter, which initViews assigns, so initViews has to have run
        // first.
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        binding.contentView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initViews() {
        binding = (FragmentLiveSquareBinding) dataBinding;
        keywords = getArguments().getString("keywords");
        if (TextUtils.isEmpty(keywords)) {
            keywords = "";
        }

        plate = getArguments().getString("plate");
        if (TextUtils.isEmpty(plate)) {
            plate = "";
        }

        liveType = getArguments().getString("live_type");
        if (TextUtils.isEmpty(liveType)) {
            // With no type given the list shows in-progress lives, and loadData's status switch
            // maps that type to status 1.
            liveType = "live_progress";
        }

        isZiying = getArguments().getString("is_ziying");
        if (TextUtils.isEmpty(isZiying)) {
            isZiying = "";
        }

        // A missing flag reads as false, so no reduced empty-list height is used.
        bannerIsShowing = getArguments().getBoolean("bannerIsShowing");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LiveSquareItemAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state that a short page set, so load-more works again after page
        // resets to 1.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    /**
     * 计算无数据时列表的高度
     *
     * @return 列表的高度
     */
    private int computeListHeight() {
        // Screen height minus a band 196/377 of the screen width and minus 98dp. For example, a
        // 1080x2340 screen gives 1080*196/377 = 561 in integer math, so 2340 - 561 = 1779 before
        // the 98dp is taken off.
        int w = getResources().getDisplayMetrics().heightPixels
                - getResources().getDisplayMetrics().widthPixels * 196 / 377
                - ScreenUtil.dp2px(getActivity(), 98);
        return w;
    }


    /**
     * 加载数据
     */
    private void loadData() {
        // Sends all five filter values, with page sent as a decimal string.
        Map<String, String> map = new HashMap<>(2);
        map.put("keywords", keywords);
        map.put("plate", plate);
        map.put("live_type", liveType);
        map.put("is_ziying", isZiying);
        map.put("page", page + "");
        OkUtil.getRequest("https://api.shop.example/api/app/v4/live_square/search", getContext(), map, new DialogCallback<ResponseBean<LiveSquareItemBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveSquareItemBean>> response) {
                ResponseBean<LiveSquareItemBean> body = response.body();
                LiveSquareItemBean data = body.getData();
                List<LiveSquareItemBean.DataBean> data1 = data.getData();
                try {
                    // Page 1 means a fresh query (refresh, reload or search), so the old rows are
                    // dropped before the new ones are added.
                    if (page == 1) {
                        // 新数据
                        adapter.getData().clear();
                    }
                    // A page of fewer than 10 rows ends paging and leaves page unchanged. For
                    // example, page 1 returns 10 rows so page becomes 2, then page 2 returns 4
                    // rows and no-more-data is set while page stays 2.
                    if (data1.size() < 10) {
                        // 加载完成
                        binding.contentView.finishLoadMoreWithNoMoreData();
                    } else {// 可继续加载
                        page++;
                    }
                    //根据直播类型设置直播状态
                    int LiveStatus;
                    // The server rows get their status from the requested type: progress is 1,
                    // record is 2, notice is 3, and any other type is 1. onItemClick and the
                    // countdown both branch on these numbers.
                    switch (liveType) {
                        case "live_progress":
                            LiveStatus = 1;
                            break;
                        case "live_notice":
                            LiveStatus = 3;
                            break;
                        case "live_record":
                            LiveStatus = 2;
                            break;
                        default:
                            LiveStatus = 1;
                    }
                    for (int i = 0; i < data1.size(); i++) {
                        data1.get(i).setLiving_status(LiveStatus);
                    }
                    adapter.addData(data1);

                    //改变无数据时的自定义数据
                    if (getContext() == null) return;
                    // The getContext check above stops inflation once the fragment is detached.
                    // Any exception in this block is caught and printed, so the rows already added
                    // stay.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_empty_view_round_bg, null);
                    ImageView imageView = view.findViewById(R.id.status_view_image);
                    imageView.setImageResource(R.mipmap.icon_empty_of_livesquare);
                    TextView textView = view.findViewById(R.id.status_hint_content);
                    // isFiltered is only set by search. Before a search the empty text depends on
                    // the type, and after one it always says nothing matched.
                    if (!isFiltered) {
                        textView.setTextColor(CommonUtils.getColor("#333333"));
                        switch (liveType) {
                            case "live_notice":
                            case "live_progress":
                                textView.setText("直播即将开始，敬请期待");
                                break;
                            case "live_record":
                                textView.setText("主播努力剪辑中，请稍后再试或关注后续更新！");
                                break;
                        }
                    } else {
                        textView.setText("没有符合条件的内容");
                    }
                    View emptyView = view.findViewById(R.id.empty_view);
                    CommonUtils.clipViewCornerByDp(emptyView, ScreenUtil.dip2px(10f));
                    // Rebuilt on every successful load.
                    adapter.setEmptyView(view);

                    /*
                     * 倒计时
                     */
                    updateCountdown(adapter.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                try {
                    binding.contentView.closeHeaderOrFooter();
                    // Runs after the request ends, whether it succeeded or not, and closes the
                    // header or footer that is showing.
                    if (adapter.getData().size() > 0) {
                        // 有数据
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT);
                        binding.contentView.setLayoutParams(params);
                        binding.contentView.setEnableLoadMore(true);
                        binding.contentView.setEnableRefresh(true);

                    } else {
                        // 无数据
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                bannerIsShowing ? computeListHeight() : ConstraintLayout.LayoutParams.MATCH_PARENT);
                        // With no rows, refresh and load-more are both turned off, and only reload
                        // or search can fetch again.
                        binding.contentView.setLayoutParams(params);
                        binding.contentView.setEnableLoadMore(false);
                        binding.contentView.setEnableRefresh(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) return;

        // Reads from the adapter field, not the parameter of the same name.
        LiveSquareItemBean.DataBean dataBean = this.adapter.getData().get(position);
        // Entries on this platform open in-app screens and need an alias or id; other entries open
        // the redirect or record URL in a browser. Any status other than 1, 2 or 3 does nothing.
        switch (dataBean.getLiving_status()) {
            case 1:
                //直播
                if (dataBean.isIs_current_platform()) {
                    String alias = dataBean.getAlias();
                    if (TextUtils.isEmpty(alias)) {
                        ToastUtils.show("数据异常");
                        return;
                    }
                    startActivity(new Intent(getActivity(), PlayVideoActivity.class).putExtra("alias", alias));
                } else {
                    CommonUtils.goToBrowser(getContext(), dataBean.getRedirect());
                }
                break;
            case 2:
                //录播
                if (dataBean.isIs_current_platform()) {
                    NavigateUtils.navigate(getContext(), dataBean.getRecord_url());
                } else {
                    CommonUtils.goToBrowser(getContext(), dataBean.getRecord_url());
                }
                break;
            case 3:
                //预告，未开始
                if (dataBean.isIs_current_platform()) {
                    String id = dataBean.getId();
                    if (TextUtils.isEmpty(id)) {
                        ToastUtils.show("数据异常");
                        return;
                    }
                    startActivity(new Intent(getActivity(), LiveNoticeActivity.class).putExtra("id", dataBean.getId()));
                } else {
                    CommonUtils.goToBrowser(getContext(), dataBean.getRedirect());
                }
                break;
        }
    }

    public void reload() {
        try {
            if (binding != null) {
                // Does nothing before initViews has set binding. Unlike search, it keeps the
                // current filters.
                binding.contentView.setNoMoreData(false);
                page = 1;
                loadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param p       平台
     * @param lT      信息状态
     * @param isZ     是否自营
     * @param keyword 关键字
     */
    public void search(String p, String lT, String isZ, String keyword) {
        // Replaces every filter, even with empty values, and drops the banner height rule.
        plate = p;
        liveType = lT;
        isZiying = isZ;
        keywords = keyword;
        bannerIsShowing = false;
        // From here on, the empty view shows the no-match text.
        isFiltered = true;

        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }


    private void updateCountdown(List<LiveSquareItemBean.DataBean> listData) {
        boolean hasTimeData = false;
        // Reset on each load, so the countdown follows the earliest notice in the whole list, not
        // just the latest page.
        countdownMillis = Long.MAX_VALUE;
        for (int i = 0; i < listData.size(); i++) {
            LiveSquareItemBean.DataBean temp = listData.get(i);
            if (temp.getLiving_status() == 3) {
                // Both times must parse as longs. A null or non-numeric value throws and ends the
                // rest of onSuccess through its catch. For example, live_time 1000 with
                // service_time 940 gives 60, and another row giving 30 makes the countdown 30.
                long diff = Long.parseLong(temp.getLive_time()) - Long.parseLong(temp.getService_time());
                if (diff > 0) {
                    // Gaps of zero or less mean the notice has already started, and they never
                    // start the timer.
                    if (diff > 0 && (countdownMillis > diff)) {
                        countdownMillis = diff;
                    }
                    hasTimeData = true;
                }
            }

        }

        // If a timer is already running, this only changes the remaining count, because startTimer
        // keeps the existing timer.
        if (hasTimeData) {
            startTimer();
        }
    }


    /**
     * 开启定时器，事件运行定时任务
     */
    private void startTimer() {
        // The first tick fires at once, so a countdown of 30 reaches -1 after 31 ticks and then
        // stops.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 0, 1000); // 每1秒执行一次
        }
    }

    /**
     * 取消定时器，结束定时任务
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            // Reloading page 1 re-runs updateCountdown, which restarts the timer only if some
            // notice still lies in the future.
            reload();
        }
    }
}
