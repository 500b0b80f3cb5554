/*
 * Shows a paged list of try-goods items for one activity id and list type, and reloads it when the
 * nearest future item start or end time is reached. loadList requests a page, fetches the banner
 * on page 1, merges the results into dataList and pushes the page title, share info and banners to
 * the host activity. Except for type 3, it then finds the nearest start or end time after the
 * server time and calls startCountdown. A Timer ticks once a second into timerHandler, which
 * counts remainingSeconds down. At zero, stopCountdown posts "current" on the
 * refresh_try_goods_list bus, and handleRefresh reloads page 1.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsBannerBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsListActivity;
import com.evdania.ddshop.view.adapter.tryGoods.TryGoodsListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TryGoodsListFragment extends BaseBindingFragment {

    /**
     * The adapter is built on this same list. Page 1 clears it and later pages append to it, so
     * the position in an item click indexes straight into it.
     */
    public List<TryGoodsListBean.ResultBean.DataBean> dataList = new ArrayList<>();
    public TryGoodsListAdapter adapter;
    public FragmentTryGoodsListBinding binding;
    /**
     * One-based page number sent to the server. Refresh and onResume reset it to 1, load-more
     * increments it before the request, and a failed request steps it back.
     */
    public int page = 1;
    public int pageSize = 10;
    public String actId;
    public int type;
    /**
     * Set by loadBanner and read only when the list is empty, to size the empty-state view.
     */
    public boolean bannerLoaded;
    /**
     * Null whenever no countdown runs. stopCountdown cancels and nulls it so that the next
     * startCountdown can create a fresh one.
     */
    public Timer timer;

    /**
     * 请求返回后服务器的当前时间戳
     */
    public long serverTime = System.currentTimeMillis() / 1000;

    /**
     * 下一次要刷新列表的时间戳
     */
    public long nextRefreshTime = Long.MAX_VALUE;


    /**
     * 还剩余多少秒
     */
    public long remainingSeconds;

    /**
     * The Timer thread only sends a message. The decrement and the stop run on this handler's
     * looper thread, so remainingSeconds changes only there. Passing true makes the stop post a
     * refresh signal that reloads page 1.
     */
    public final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            remainingSeconds--;
            // 当剩余时间为0时，停止计时并刷新当前列表
            if (remainingSeconds <= 0) {
                stopCountdown(true);
            }
        }
    };

    /**
     * 将给定类型、活动ID的碎片实例化
     * @param actId 活动ID
     * @param type 列表类型
     */
    public static TryGoodsListFragment newInstance(String actId, int type) {
        // The arguments bundle is what initViews reads back. type defaults to 0 when it is absent.
        TryGoodsListFragment fragment = new TryGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("act_id", actId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_try_goods_list;
    }

    @Override
    public void initViews() {
        binding = (FragmentTryGoodsListBinding) dataBinding;
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        actId = getArguments().getString("act_id");
        type = getArguments().getInt("type", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TryGoodsListAdapter(dataList, getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), TryGoodsDetailsActivity.class);
                // The position indexes dataList, the list the adapter shows, so the seckill_id
                // belongs to the tapped row.
                intent.putExtra("seckill_id", dataList.get(position).getSeckill_id());
                getContext().startActivity(intent);
            }
        });

        // lazyLoad and onResume also call loadList, so showing the fragment can send more than one
        // request.
        loadList();

        // 监听刷新信号
        LiveEventBus.get("refresh_try_goods_list", String.class).observe(this, this::handleRefresh);
        // 监听停止计时器信号
        LiveEventBus.get("try_goods_list_stop_timer", String.class).observe(this, this::handleStopTimer);


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over from page 1. The old rows stay until a successful
                // response clears dataList.
                page = 1;
                loadList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Incremented before the request. onError undoes it so a retry asks for the same
                // page.
                page++;
                loadList();
            }
        });
    }

    /**
     * 处理刷新信号
     */
    private void handleRefresh(String action) {
        // "current" is the value the countdown posts, and it reloads at once. Any other value
        // reloads page 1 after 3 seconds.
        if ("current".equals(action.trim().toString())) {
            // 重置页码，并请求数据
            page = 1;
            loadList();
        } else {
            // 延迟 3 秒刷新列表
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    loadList();
                }
            }, 3000);
        }
    }

    /**
     * 处理停止计时器信号
     */
    private void handleStopTimer(String action) {
        // 停止计时器
        stopCountdown(false);
        // 清理延迟队列
        if (timerHandler != null) {
            // Drops tick messages the timer has already queued, so none can decrement
            // remainingSeconds after the stop.
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void lazyLoad() {
        // Keeps the current page number, unlike onResume.
        loadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1. On success this clears dataList and
        // recomputes the next refresh time.
        page = 1;
        loadList();
    }

    @Override
    public void onDestroyView() {
        stopCountdown(false);
        // Clears ticks queued before the timer was cancelled, so none arrive once the view is
        // gone.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 发起网络请求，获取对应类型的活动信息数据
     */
    public final void loadList() {
        // The banner is fetched only with the first page, so load-more never refetches it.
        if (page == 1) {
            loadBanner();
        }
        String activeStatus = "";
        // Maps type to active_status: 0 sends "", 1 sends "1", 2 sends "0", 3 sends "2". Any other
        // type also sends "".
        switch (type) {
            case 0:
                activeStatus = "";
                break;
            case 1:
                activeStatus = "1";
                break;
            case 2:
                activeStatus = "0";
                break;
            case 3:
                activeStatus = "2";
                break;
            default:
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act_id", actId);
        params.put("active_status", activeStatus);
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/index", this, params, new DialogCallback<ResponseBean<TryGoodsListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                // Both finish calls run after success or error, so the indicator stops whether a
                // refresh or a load-more started the request.
                super.onFinish();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Checks what the adapter shows, not the response, so an empty later page keeps
                // the earlier rows visible.
                if (adapter.getData().size() == 0) {
                    // 无数据时显示空状态
                    ViewGroup.LayoutParams params = binding.statusView.getLayoutParams();
                    if (bannerLoaded) {
                        // Subtracts twice a banner height scaled from a 355:140 ratio. For
                        // example, a width of 710 gives 710/355 = 2, times 140, times 2 = 560
                        // pixels off the real height.
                        params.height = ScreenUtil.getRealHeight() - ((((ScreenUtil.getScreenWidth() / 355) * 140) * 2));
                    } else {
                        params.height = ScreenUtil.getRealHeight();
                    }
                    binding.statusView.setLayoutParams(params);
                    binding.statusView.showEmpty("暂无活动商品~");
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<TryGoodsListBean>> response) {
                super.onError(response);
                // Only pages above 1 step back, so a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<TryGoodsListBean>> response) {
                // A missing body or data leaves the list untouched. onFinish still stops the
                // indicators.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // If the host is not TryGoodsListActivity, the cast exception is caught and
                // printed, and the rest of the handler still runs.
                try {
                    ((TryGoodsListActivity)getActivity()).setActivityTitle(response.body().getData().getPage_title());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (page == 1) {
                    dataList.clear();
                }
                // miniBean stays null when no mini-program data is present, and setShareInfo then
                // receives null.
                if (response.body().getData().getShare_data() != null) {
                    ShareWechatMiniBean miniBean = null;
                    if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                        miniBean = new ShareWechatMiniBean();
                        miniBean.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                        miniBean.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                        miniBean.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                        miniBean.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                        miniBean.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                        miniBean.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                    }
                    if (getActivity() instanceof TryGoodsListActivity) {
                        ((TryGoodsListActivity)getActivity()).setShareInfo(response.body().getData().getShare_data().getShare_title(), response.body().getData().getShare_data().getShare_desc(), response.body().getData().getShare_data().getShare_url(), miniBean);
                    }
                }
                // An empty page, including an empty first page, marks the list as having no more
                // data. On page 1, dataList was already cleared, so the list ends up empty.
                if (response.body().getData().getResult() != null && response.body().getData().getResult().getData() != null && response.body().getData().getResult().getData().size() > 0) {
                    dataList.addAll(response.body().getData().getResult().getData());
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setList(dataList);
                adapter.notifyDataSetChanged();
                // Type 3 stops here, with no server time update and no countdown.
                if (type == 3) {
                    return;
                }
                // server_time is taken as seconds. When it is missing, the device clock in seconds
                // is used instead.
                serverTime = TextUtils.isEmpty(response.body().getData().getServer_time()) ? (System.currentTimeMillis() / 1000) : Long.parseLong(response.body().getData().getServer_time());
                adapter.setServerTime((int) serverTime);

                // 寻找下一次要刷新的时间戳（服务器时间戳小的都过了，我们只要比较大于服务器时间戳里最小的值是多少）
                nextRefreshTime = Long.MAX_VALUE;
                // Keeps the smallest start or end time later than serverTime. For example, with
                // serverTime 1000 and items (start 1200, end 1500) and (start 900, end 1100), the
                // candidates are 1200, 1500 and 1100, so nextRefreshTime becomes 1100.
                for (TryGoodsListBean.ResultBean.DataBean dataBean : dataList) {
                    if (!TextUtils.isEmpty(dataBean.getStart_time()) && Long.parseLong(dataBean.getStart_time()) > serverTime) {
                        // 判断开始时间
                        if (Long.parseLong(dataBean.getStart_time()) < nextRefreshTime) {
                            nextRefreshTime = Long.parseLong(dataBean.getStart_time());
                        }
                    }

                    if (!TextUtils.isEmpty(dataBean.getEnd_time()) && Long.parseLong(dataBean.getEnd_time()) > serverTime) {
                        // 判断结束时间
                        if (Long.parseLong(dataBean.getEnd_time()) < nextRefreshTime) {
                            nextRefreshTime = Long.parseLong(dataBean.getEnd_time());
                        }
                    }
                }

                // 数据和时间信息收集完毕，开启一个定时器，每隔 1 秒执行一次通知
                startCountdown();
            }
        });
    }

    /**
     * 启动计时器
     */
    public final void startCountdown() {
        TLog.i("下一次要刷新的时间戳：" + nextRefreshTime + "，当前时间：" + serverTime);
        // For example, 1100 − 1000 gives 100 seconds. If no future time was found, nextRefreshTime
        // is still Long.MAX_VALUE, the difference is huge and positive, and the timer starts.
        remainingSeconds = nextRefreshTime - serverTime;
        if (remainingSeconds <= 0) {
            // 剩余时间不大于0，不开启计时器
            return;
        }
        // When a timer already runs, only remainingSeconds is reset, so repeated loads never stack
        // timers.
        if (timer == null) {
            timer = new Timer();
            // The first tick comes after one second, so 100 remaining seconds reach zero
            // after about 100 seconds.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timerHandler.sendEmptyMessage(0);
                }
            }, 1000, 1000);
        }
    }

    /**
     * 停止计时器
     * @param refreshListData 是否刷新当前列表
     */
    public final void stopCountdown(boolean refreshListData) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (refreshListData) {
            // Every live observer of this key reloads page 1 immediately, including other
            // instances of this fragment.
            LiveEventBus.get("refresh_try_goods_list").post("current");
        }
    }

    /**
     * 加载顶部轮播图数据
     */
    public final void loadBanner() {
        // No parameters are sent. JsonCallback is used here, unlike the list request's
        // DialogCallback.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/banner", this, new JsonCallback<ResponseBean<List<TryGoodsBannerBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<TryGoodsBannerBean>>> response) {
                // When no data arrives, bannerLoaded stays false, so the empty-state view later
                // takes the full real screen height.
                if (response.body() == null || response.body().getData() == null || getActivity() == null) {
                    bannerLoaded = false;
                    return;
                }
                ((TryGoodsListActivity) getActivity()).setBanners(response.body().getData());
                bannerLoaded = true;
            }
        });
    }
}
