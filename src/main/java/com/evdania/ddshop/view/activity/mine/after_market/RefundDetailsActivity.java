/*
 * Shows one after-sale refund request. It reads the order, goods, refund-request and order-goods
 * ids from the launching Intent, fetches the refund detail from the server and fills a status
 * header, a step list, a goods card and summary fields from the reply. Each successful fetch
 * stores the reply in refundDetails, rebuilds the status views and adopts the server's refund id,
 * so later revoke, resubmit and history actions use that id. For status "1" with is_ziying "0", a
 * one-second Timer moves job_time one second closer to system_time on the UI thread and redraws
 * the remaining time. When that time runs out, the timer stops and the detail is fetched again.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRefundDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.mine.RefundDetailsFlowAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 退货详情
 */
public class RefundDetailsActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's viewBinding in initViews; null until then, so no view access may
     * happen before initViews runs.
     */
    public ActivityRefundDetailsBinding binding;
    public String orderId;
    public String goodsId;
    /**
     * Starts as the Intent extra and is replaced by refund_info's id after every successful load,
     * so revoke, resubmit, history and fill-number use the server's id from then on.
     */
    public String applyRefundId;
    /**
     * Replaced by a new adapter each time updateStatusViews builds a non-empty step list.
     */
    public RefundDetailsFlowAdapter flowAdapter;
    /**
     * Holds at most one live Timer, because startTimer cancels the previous one through stopTimer
     * before creating another; null when no countdown runs.
     */
    public Timer timer;
    /**
     * Last successful server reply, null until the first load succeeds. refreshRemainTime rewrites
     * its job_time in place on every tick.
     */
    public RefundDetailsBean refundDetails;
    /**
     * The empty default is overwritten in initViews by getStringExtra, which yields null when the
     * extra is absent.
     */
    public String order_goods_id = "";

    @Override
    public int getLayoutId() {
        // Layout resource for this screen, whose generated binding is
        // ActivityRefundDetailsBinding.
        return R.layout.activity_refund_details;
    }

    @Override
    public void initViews() {
        // The ids below are read once here; only applyRefundId changes later, when a load
        // succeeds.
        binding = (ActivityRefundDetailsBinding) viewBinding;
        //订单号
        orderId = getIntent().getStringExtra("order_id");
        //商品iD
        goodsId = getIntent().getStringExtra("goods_id");
        //退货id
        applyRefundId = getIntent().getStringExtra("apply_refund_id");
        //订单商品id
        order_goods_id = getIntent().getStringExtra("order_goods_id");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        binding.tvFillNumber.setOnClickListener(v -> {
            getRefunded(v);
        });
        // Hidden until loadRefundDetail succeeds and sets it visible, so a failed or empty reply
        // leaves the content area hidden.
        binding.llContent.setVisibility(View.GONE);
        //返回
        binding.ivBack.setOnClickListener(v -> {
            close(v);
        });
        binding.tvResubmit.setOnClickListener(v -> {
            resubmitClick(v);
        });
        binding.tvRevoke.setOnClickListener(v -> {
            onRevokeClick(v);
        });
        //退款历史
        binding.tvRefundHistory.setOnClickListener(v -> {
            refundHistoryClick(v);
        });
        // The history entry row reuses the history text's click handler.
        binding.llHistoryEntry.setOnClickListener(v -> {
            windows(v);
        });
        //刷新退货详情
        LiveEventBus.get("refresh_refund_details", String.class).observe(this,
                s -> refundHistoryRefresh(s));
        // The goods card opens the goods page for the goodsId taken from the Intent.
        binding.llGoodsInfo.setOnClickListener(v -> {
            startActivity(new Intent(this, GoodDetailsActivity.class)
                    .putExtra("goods_id", goodsId));
        });
        // Runs last, after the ids are read and every listener is set, so the reply can be drawn
        // and acted on at once.
        loadRefundDetail();
    }

    private void getRefunded(View v) {
        // Opens the screen for entering a return number, passing the current refund id.
        startActivity(new Intent(this, FillInTheNumberActivity.class)
                .putExtra("apply_refund_id", applyRefundId));
    }

    private void close(View v) {
        finish();
    }

    private void resubmitClick(View v) {
        // Passes the current refundDetails, which is still null if no load has succeeded, together
        // with the possibly server-updated applyRefundId.
        RefundActivity.startRefundDetails(RefundDetailsActivity.this, orderId,
                goodsId, false, refundDetails, applyRefundId,order_goods_id);

    }

    private void refundHistoryClick(View v) {
        Intent intent = new Intent(RefundDetailsActivity.this
                , RefundHistoryListActivity.class);
        intent.putExtra("apply_refund_id", applyRefundId);
        startActivity(intent);
    }

    private void windows(View v) {
        // callOnClick runs the listener set on tvRefundHistory, so both views open the same
        // history list.
        binding.tvRefundHistory.callOnClick();
    }

    private void refundHistoryRefresh(String str) {
        // The event payload is ignored; any post reloads the whole detail.
        loadRefundDetail();
    }


    /**
     * 撤销申请
     */
    private void onRevokeClick(View view) {
        revokeRefund();
    }

    /**
     * 撤销申请
     */
    public final void revokeRefund() {
        // Only the refund id is sent to the revoke endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("apply_refund_id", applyRefundId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/apply_refund_revoke", this, params,
                new DialogCallback<ResponseBean>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        // The screen reloads and the three refresh events go out only when the
                        // code is 200; the server message is shown in every success callback,
                        // whatever the code.
                        if (200 == response.body().getCode()) {
                            loadRefundDetail();
                            // This screen also observes this event, so a successful revoke makes
                            // it fetch the detail twice: once directly and once through its own
                            // observer.
                            LiveEventBus.get("refresh_refund_details").post("");
                            LiveEventBus.get("refresh_refund_list").post("");
                            LiveEventBus.get("refresh_order_details").post("");
                        }
                        ToastUtils.show(response.body().getMessage());
                    }
                });
    }

    /**
     * 更新当前倒计时信息
     */
    public void refreshRemainTime() {
        // Called on each timer tick. It returns quietly until a reply with refund_info has been
        // loaded.
        if (refundDetails == null
                || refundDetails.getRefund_info() == null) {
            return;
        }
        String status = refundDetails.getRefund_info().getStatus();
        // Only statuses "0", "1" and "2" move the deadline here. For any other status, each tick
        // returns without touching the views.
        if ("0".equals(status) || "1".equals(status) || "2".equals(refundDetails.getRefund_info().getStatus())) {
            // Seconds left are job_time minus system_time; an empty job_time counts as "0". For
            // example, job_time 1000 and system_time 900 give endTime 100.
            long endTime = Long.valueOf(!TextUtils.isEmpty("" + refundDetails.getRefund_info().getJob_time())
                    ? "" + refundDetails.getRefund_info().getJob_time() : "0")
                    - Integer.parseInt(refundDetails.getRefund_info().getSystem_time());
            // At 1 second or less the tick changes nothing, so the last shown value stays.
            if (endTime > 1) {
                // Moves the deadline one second earlier instead of advancing system_time.
                // Continuing the example, job_time becomes 999 and 99 seconds remain.
                refundDetails.getRefund_info().setJob_time("" +
                        (Integer.parseInt(refundDetails.getRefund_info().getSystem_time()) + (endTime - 1)));
                // When endTime was 2, one second remains after this tick, so the timer is
                // cancelled and a fresh detail is requested; the text below is still updated for
                // this tick.
                if (endTime - 1 <= 1) {
                    stopTimer();
                    loadRefundDetail();
                }
                // A job_time or system_time that is not an integer is only logged, and the shown
                // time is left as it was.
                try {
                    int remainSeconds = Integer.parseInt(refundDetails.getRefund_info().getJob_time())
                            - Integer.parseInt(refundDetails.getRefund_info().getSystem_time());
                    showRemainSeconds(remainSeconds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 申请退货详情信息接口
     */
    public final void loadRefundDetail() {
        // All three ids are sent; applyRefundId may already be the value adopted from an earlier
        // reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("order_goods_id", order_goods_id);
        params.put("apply_refund_id", applyRefundId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/detail"
                , this
                , params
                , new DialogCallback<ResponseBean<RefundDetailsBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<RefundDetailsBean>> response) {
                        // A reply without data, or with a code other than 200, is dropped, so the
                        // fields, the timer and the hidden or shown content area stay as they
                        // were.
                        if (response.body().getData() == null
                                || 200 != response.body().getCode()) {
                            return;
                        }
                        // Stored before the view updates, because updateStatusViews, showGoodsInfo
                        // and the timer all read this field.
                        refundDetails = response.body().getData();
                        updateStatusViews();
                        showGoodsInfo();
                        if (refundDetails.getRefund_info() != null) {
                            // A reply without refund_info keeps the previous id.
                            applyRefundId = refundDetails.getRefund_info().getId();
                        }
                        binding.llContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the timer thread from posting ticks to a destroyed activity.
        super.onDestroy();
        stopTimer();
    }

    /**
     * 显示倒计时状态的剩余时间
     *
     * @param remainS 剩余时间 单位秒
     */
    public final void showRemainSeconds(int remainS) {
        // Splits seconds into parts. For example, 90061 gives sec 1, min 1501 % 60 = 1, hour 25 %
        // 24 = 1 and day 1. A negative input gives negative parts, which showRemainTime rejects.
        int sec = remainS % 60;
        int min = (remainS / 60) % 60;
        int hour = (remainS / 3600) % 24;
        int day = (remainS / 3600) / 24;
        showRemainTime(day, hour, min, sec);
    }

    /**
     * 显示倒计时状态的剩余时间
     *
     * @param day  天
     * @param hour 时
     * @param min  分
     * @param sec  秒
     */
    @SuppressLint("DefaultLocale")
    public final void showRemainTime(int day, int hour, int min, int sec) {
        // Out-of-range parts are only logged at debug level; the previous text and visibility of
        // tvRemainTime stay.
        if (hour >= 24 || min >= 60 || sec >= 60 || day < 0
                || hour < 0 || min < 0 || sec < 0) {
            Log.d("Tag", "setTime: \u65f6\u95f4\u5f02\u5e38");
        } else {
            // Each part is split into tens and units. Hours, minutes and seconds always show two
            // digits; for example, 3725 seconds shows 01, 02 and 05. A zero tens digit and a zero
            // day count are left out, and the day label appears only when a day digit is non-zero.
            int day1 = day / 10;
            int day2 = day - day1 * 10;
            int hour1 = hour / 10;
            int hour2 = hour - hour1 * 10;
            int min1 = min / 10;
            int min2 = min - min1 * 10;
            int sec1 = sec / 10;
            int sec2 = sec - sec1 * 10;
            // Text is built as prefix, optional day part, then hours, minutes and seconds, each
            // followed by its unit label.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("\u8fd8\u5269")
                    .append(day1 != 0 ? day1 : "")
                    .append(day != 0 ? day2 : "")
                    .append((day1 != 0 || day2 != 0) ?
                            "\u5929" : "")
                    .append(hour1).append(hour2).append("\u65f6")
                    .append(min1).append(min2).append("\u5206")
                    .append(sec1).append(sec2).append("\u79d2");
            // Also makes the countdown visible, even where a status branch had hidden it.
            binding.tvRemainTime.setText(stringBuffer.toString());
            binding.tvRemainTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        // Safe to call repeatedly. Nulling the field lets startTimer and later stopTimer calls see
        // that no timer is running.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 根据数据更新区域1的数据和显示状态
     */
    public final void updateStatusViews() {
        // Every optional section is hidden first, so sections shown for an earlier status do not
        // remain after a reload changes the status.
        binding.rvRefundFlow.setVisibility(View.GONE);
        //地址信息布局
        binding.llShopAddress.setVisibility(View.GONE);
        binding.llRefundResult.setVisibility(View.GONE);
        binding.tvResubmit.setVisibility(View.GONE);
        binding.tvRevoke.setVisibility(View.GONE);
        // Without refund_info the method stops here, and the reason, money and other summary
        // fields keep their earlier text.
        if (refundDetails.getRefund_info() == null) {
            return;
        }
        RefundDetailsBean.RefundInfoBean refundInfo
                = refundDetails.getRefund_info();
        List<RefundDetailsBean.RefundFlowBean> flows;
        switch (refundDetails.getRefund_info().getStatus()) {
            // Final refund: shows the money and update time in the result block and the comment.
            // No step list, address, resubmit or revoke is shown.
            case "5":
                //退款成功
                binding.llRefundResult.setVisibility(View.VISIBLE);
                binding.llRefusedHint.setVisibility(View.GONE);
                binding.tvRefusedTip.setVisibility(View.GONE);
                binding.tvRemainTime.setVisibility(View.GONE);
                binding.tvResultTime.setVisibility(View.VISIBLE);
                binding.tvResultDetail.setVisibility(View.VISIBLE);
                binding.tvStatusTitle.setTextColor(Color.parseColor("#f71111"));
                binding.tvStatusTitle.setText("\u9000\u6b3e\u6210\u529f");
                binding.tvResultDetail.setText(refundInfo.getMoney());
                binding.tvResultDetail.setTextColor(Color.parseColor("#f71111"));
                binding.tvResultTime.setText(refundInfo.getUpdated_at());
                binding.tvComment.setText(refundInfo.getComment());
                break;
            // Closed refund: the result time row is hidden and the update time is shown in grey in
            // the detail row instead.
            case "6":
                //退款关闭
                binding.llRefundResult.setVisibility(View.VISIBLE);
                binding.llRefusedHint.setVisibility(View.GONE);
                binding.tvRefusedTip.setVisibility(View.GONE);
                binding.tvRemainTime.setVisibility(View.GONE);
                binding.tvResultTime.setVisibility(View.GONE);
                binding.tvResultDetail.setVisibility(View.VISIBLE);
                binding.tvStatusTitle.setTextColor(Color.parseColor("#333333"));
                binding.tvStatusTitle.setText("\u9000\u6b3e\u5173\u95ed");
                binding.tvComment.setText(refundInfo.getComment());
                binding.tvResultDetail.setText(refundInfo.getUpdated_at());
                binding.tvResultDetail.setTextColor(Color.parseColor("#999999"));
                break;
            // Refused: shows the refusal time, comment, tip and remaining time, and offers
            // resubmit; the revoke button stays hidden.
            case "1":
                //商家已拒绝
                binding.llRefundResult.setVisibility(View.VISIBLE);
                binding.llRefusedHint.setVisibility(View.VISIBLE);
                //拒绝提示
                binding.tvRefusedTip.setVisibility(View.VISIBLE);
                //剩余时间
                binding.tvRemainTime.setVisibility(View.VISIBLE);
                binding.tvResultTime.setVisibility(View.VISIBLE);
                binding.tvResultDetail.setVisibility(View.VISIBLE);
                binding.tvStatusTitle.setTextColor(Color.parseColor("#f71111"));
                binding.tvStatusTitle.setText("\u5546\u5bb6\u5df2\u62d2\u7edd");
                //拒绝时间
                binding.tvResultTime.setText(refundInfo.getUpdated_at());
                //拒绝原因
                binding.tvComment.setText(refundInfo.getComment());
                binding.tvRefusedTip.setText("\u60a8\u53ef\u4ee5\u4fee\u6539\u7533\u8bf7\u540e\u518d\u6b21\u53d1\u8d77\uff0c\u5546\u5bb6\u4f1a\u91cd\u65b0\u5904\u7406\n\u5982\u679c\u60a8\u903e\u671f\u672a\u5904\u7406\uff0c\u672c\u6b21\u7533\u8bf7\u5c06\u81ea\u52a8\u5173\u95ed\uff0c\u5173\u95ed\u540e\u82e5\u8d85\u51fa\u552e\u540e\u65f6\u6548\uff0c\u5c06\u65e0\u6cd5\u518d\u6b21\u53d1\u8d77\u552e\u540e\u7533\u8bf7\u3002");
                // The countdown is started only for status "1". The tick itself acts on
                // statuses "0", "1" and "2".
                startCountdown(refundInfo);
                //重新提交
                binding.tvResubmit.setVisibility(View.VISIBLE);
                break;
            // For every other status a step list is built: earlier steps get status "0", the
            // current step "1" and later steps "2". Only the current step gets deadline fields,
            // and only when is_ziying is "0".
            default:
                flows = new ArrayList<>();
                //refundDetails.getType() 退款类型（0=>仅退款，1=>退货）
                if ("0".equals(refundDetails.getType())) {
                    if ("0".equals(refundInfo.getStatus())) {
                        addApplyFlowItem(flows);
                        RefundDetailsBean.RefundFlowBean item
                                = new RefundDetailsBean.RefundFlowBean();
                        item.setStatus("1");
                        item.setTitle("\u7b49\u5f85\u5356\u5bb6\u5904\u7406");
                        item.setDesc("\u5356\u5bb6\u540c\u610f\u6216\u8005\u8d85\u65f6\u672a\u5904\u7406\uff0c\u7cfb\u7edf\u5c06\u9000\u6b3e\u7ed9\u60a8\n\u5982\u5356\u5bb6\u62d2\u7edd\uff0c\u60a8\u53ef\u4ee5\u4fee\u6539\u9000\u6b3e\u7533\u8bf7\u540e\u518d\u6b21\u53d1\u8d77\uff0c\u5356\u5bb6\u4f1a\u91cd\u65b0\u5904\u7406");
                        if ("0"
                                .equals(refundDetails.getIs_ziying())) {
                            item.setRemainTime(refundInfo.getJob_time());
                            item.setSystemTime(refundInfo.getSystem_time());
                        }
                        flows.add(item);
                        flows.add(
                                new RefundDetailsBean.RefundFlowBean(
                                        "2"
                                        , "\u9000\u6b3e\u6210\u529f"));
                    }
                    // Runs for every status in this branch; the button appears only when is_revoke
                    // is "0".
                    showRevokeButton(refundInfo);
                } else {
                    //refundInfo.getStatus()  退款状态
                    switch (refundInfo.getStatus()) {
                        // Waiting for the seller, with five steps in all: apply, then the current
                        // step, then three later ones.
                        case "0":
                            //等待卖家处理
                            addApplyFlowItem(flows);
                            RefundDetailsBean.RefundFlowBean item1 = new RefundDetailsBean.RefundFlowBean();
                            item1.setStatus("1");
                            item1.setTitle("\u7b49\u5f85\u5356\u5bb6\u5904\u7406");

                            if ("0".equals(refundDetails.getIs_ziying())) {
                                item1.setRemainTime(refundInfo.getJob_time());
                                item1.setSystemTime(refundInfo.getSystem_time());
                            }

                            item1.setDesc("\u5356\u5bb6\u540c\u610f\u540e\uff0c\u8bf7\u6309\u7167\u7ed9\u51fa\u7684\u9000\u8d27\u5730\u5740\u9000\u8d27\uff0c\u5e76\u8bb0\u5f55\u9000\u8d27\u8fd0\u5355\u53f7\n\u5982\u5356\u5bb6\u62d2\u7edd\uff0c\u60a8\u53ef\u4ee5\u4fee\u6539\u7533\u8bf7\u540e\u518d\u6b21\u53d1\u8d77\uff0c\u5356\u5bb6\u4f1a\u91cd\u65b0\u5904\u7406\n\u5982\u5356\u5bb6\u8d85\u65f6\u672a\u5904\u7406\uff0c\u9000\u8d27\u7533\u8bf7\u5c06\u9ed8\u8ba4\u8fbe\u6210\uff0c\u8bf7\u6309\u7cfb\u7edf\u7ed9\u51fa\u7684\u9000\u8d27\u5730\u5740\u9000\u8d27");
                            flows.add(item1);
                            flows.add(new RefundDetailsBean.RefundFlowBean(
                                    "2", "\u5bc4\u56de\u5546\u54c1"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u5546\u5bb6\u6536\u8d27"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u5546\u5bb6\u9000\u6b3e"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u9000\u6b3e\u6210\u529f"));
                            showRevokeButton(refundInfo);
                            break;
                        // Accepted and waiting for the goods to be sent back; two steps are marked
                        // done before the current one.
                        case "2":
                            //同意等待回寄
                            addApplyFlowItem(flows);
                            flows.add(new RefundDetailsBean.RefundFlowBean("0", "\u5356\u5bb6\u5904\u7406"));
                            RefundDetailsBean.RefundFlowBean item4 = new RefundDetailsBean.RefundFlowBean();
                            item4.setStatus("1");
                            item4.setTitle("\u5bc4\u56de\u5546\u54c1");
                            if ("0".equals(refundDetails.getIs_ziying())) {
                                item4.setRemainTime(refundInfo.getJob_time());
                                item4.setSystemTime(refundInfo.getSystem_time());
                            }
                            item4.setDesc("\u672a\u4e0e\u5356\u5bb6\u534f\u5546\u4e00\u81f4\uff0c\u8bf7\u52ff\u8bd5\u7528\u90ae\u5bc4\u5230\u4ed8\uff0c\u4ee5\u514d\u5356\u5bb6\u62d2\u6536\n\u8bf7\u586b\u5199\u771f\u662f\u9000\u8d27\u7269\u6d41\u4fe1\u606f\uff0c\u903e\u671f\u672a\u586b\u5199\uff0c\u9000\u8d27\u7533\u8bf7\u5c06\u5173\u95ed\uff0c\u5173\u95ed\u540e\u5c06\u65e0\u6cd5\u518d\u6b21\u7533\u8bf7\u552e\u540e");
                            flows.add(item4);

                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u5546\u5bb6\u6536\u8d27"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u5546\u5bb6\u9000\u6b3e"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u9000\u6b3e\u6210\u529f"));
                            showRevokeButton(refundInfo);
                            //显示收货人信息
                            binding.llShopAddress.setVisibility(View.VISIBLE);
                            binding.tvConsignee.setText("\u6536\u8d27\u4eba\uff1a");
                            binding.tvShopAddress.setText("\u5730\u5740\uff1a");
                            if (refundDetails.getAddress() != null
                                    && refundDetails.getAddress().getShop_address() != null) {
                                binding.tvConsignee.setText("\u6536\u8d27\u4eba\uff1a" +
                                        refundDetails.getAddress().getShop_address().getConsignee() +
                                        "   " + refundDetails.getAddress()
                                        .getShop_address().getPhone());
                                binding.tvShopAddress.setText("\u5730\u5740\uff1a" +
                                        refundDetails.getAddress().getShop_address().getAddress());
                            }
                            break;
                        // Waiting for the seller to receive the goods; no revoke button for this
                        // status.
                        case "3":
                            //待商家收货
                            addApplyFlowItem(flows);
                            flows.add(new RefundDetailsBean.RefundFlowBean("0", "\u5356\u5bb6\u5904\u7406"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("0", "\u5bc4\u56de\u5546\u54c1"));
                            RefundDetailsBean.RefundFlowBean item5 = new RefundDetailsBean.RefundFlowBean();
                            item5.setStatus("1");
                            item5.setTitle("\u5546\u5bb6\u6536\u8d27");
                            item5.setDesc("\u5f85\u5546\u5bb6\u786e\u8ba4\u6536\u8d27");
                            if ("0".equals(refundDetails.getIs_ziying())) {
                                item5.setRemainTime(refundInfo.getJob_time());
                                item5.setSystemTime(refundInfo.getSystem_time());
                            }
                            flows.add(item5);
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u5546\u5bb6\u9000\u6b3e"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u9000\u6b3e\u6210\u529f"));
                            break;
                        // Waiting for the seller's refund; the current step is the fifth of six.
                        case "4":
                            //待商家退款
                            addApplyFlowItem(flows);
                            flows.add(new RefundDetailsBean.RefundFlowBean("0", "\u5356\u5bb6\u5904\u7406"));
                            flows.add(new RefundDetailsBean.RefundFlowBean("0", "\u5bc4\u56de\u5546\u54c1"));
                            flows.add(new RefundDetailsBean.RefundFlowBean(
                                    "0", "\u5546\u5bb6\u6536\u8d27"));
                            RefundDetailsBean.RefundFlowBean item6 = new RefundDetailsBean.RefundFlowBean();
                            item6.setStatus("1");
                            if ("0".equals(refundDetails.getIs_ziying())) {
                                item6.setRemainTime(refundInfo.getJob_time());
                                item6.setSystemTime(refundInfo.getSystem_time());
                            }
                            item6.setTitle("\u5546\u5bb6\u9000\u6b3e");
                            item6.setDesc("\u5356\u5bb6\u540c\u610f\u6216\u8005\u8d85\u65f6\u672a\u5904\u7406\uff0c\u7cfb\u7edf\u5c06\u9000\u6b3e\u7ed9\u60a8\n\u5982\u5356\u5bb6\u62d2\u7edd\uff0c\u60a8\u53ef\u4ee5\u4fee\u6539\u9000\u6b3e\u7533\u8bf7\u540e\u518d\u6b21\u53d1\u8d77\uff0c\u5356\u5bb6\u4f1a\u91cd\u65b0\u5904\u7406");
                            flows.add(item6);
                            flows.add(new RefundDetailsBean.RefundFlowBean("2", "\u9000\u6b3e\u6210\u529f"));
                            break;
                        // Unknown statuses leave the list empty, so the step view stays hidden.
                        default:
                            break;
                    }
                }
                // A new layout manager and adapter are attached on every rebuild, replacing the
                // previous ones.
                if (flows.size() > 0) {
                    binding.rvRefundFlow.setLayoutManager(new LinearLayoutManager(this));
                    flowAdapter = new RefundDetailsFlowAdapter(
                            R.layout.rv_item_refund_details_flow, flows, this);
                    // A system_time that is not an integer is only logged, and the adapter is used
                    // without setInterval having run.
                    try {
                        flowAdapter.setInterval(Integer.parseInt(
                                refundInfo.getSystem_time()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.rvRefundFlow.setAdapter(flowAdapter);
                    binding.rvRefundFlow.setVisibility(View.VISIBLE);
                }
        }
        // Filled for every status that has refund_info, after the status-specific views.
        binding.tvRefundReason.setText(refundInfo.getReason());
        binding.tvRefundMoney.setText(CommonUtils.formatAmount(refundInfo.getMoney()));
        // The ternary covers only the number: an empty refund_number shows "-"; otherwise the
        // number is followed by the goods unit when order_detail exists, or by nothing.
        binding.tvRefundNumber.setText(TextUtils.isEmpty(refundInfo.getRefund_number()) ?
                "-" : refundInfo.getRefund_number()
                + (refundDetails.getOrder_detail() != null ? refundDetails.getOrder_detail().getUnit() : ""));
        binding.tvUpdatedAt.setText(refundInfo.getUpdated_at());
        binding.tvFlowSn.setText(refundInfo.getFlow_sn());
    }

    /**
     * 添加申请提交退货成功状态记录条目
     *
     * @param flows
     */
    public final void addApplyFlowItem(List<RefundDetailsBean.RefundFlowBean> flows) {
        // Always the first entry of each step list, marked "0".
        RefundDetailsBean.RefundFlowBean item = new RefundDetailsBean.RefundFlowBean();
        item.setStatus("0");
        item.setTitle("\u7533\u8bf7\u9000\u6b3e");
        flows.add(item);
    }

    /**
     * 显示撤销按钮
     *
     * @param refundInfo
     */
    public final void showRevokeButton(RefundDetailsBean.RefundInfoBean refundInfo) {
        // Only ever shows the button; hiding relies on updateStatusViews having set it GONE first.
        if ("0".equals(refundInfo.getIs_revoke())) {
            binding.tvRevoke.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示商品信息
     */
    public final void showGoodsInfo() {
        // Does nothing without a loaded reply or order_detail, leaving the goods card as it was.
        if (refundDetails == null
                || refundDetails.getOrder_detail() == null) {
            return;
        }
        RefundDetailsBean.OrderDetailBean goods = refundDetails.getOrder_detail();
        GlideEngine.loadImage(this, goods.getGoods_thumb(), binding.ivGoodsThumb, 0.0F);
        binding.tvGoodsName.setText(goods.getGoods_name());
        CommonUtils.formatAmount(binding.tvGoodsPrice, goods.getGoods_price(), 10, 15, 10, 10);
        // The unit is shown as "/" followed by the unit and hidden when empty; the count is shown
        // as "x " followed by the number.
        if (TextUtils.isEmpty(goods.getUnit())) {
            binding.tvGoodsUnit.setVisibility(View.GONE);
        } else {
            binding.tvGoodsUnit.setVisibility(View.VISIBLE);
            binding.tvGoodsUnit.setText(String.format("/%s", goods.getUnit()));
        }
        binding.tvGoodsNumber.setText(String.format("x %s", goods.getGoods_number()));
        if (!TextUtils.isEmpty(goods.getGoods_attr())) {
            binding.tvGoodsAttr.setText(goods.getGoods_attr());
            binding.tvGoodsAttr.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the attribute row keeps its space in the layout when
            // empty.
            binding.tvGoodsAttr.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 启动计时
     */
    public final void startCountdown(RefundDetailsBean.RefundInfoBean refundInfo) {
        // The countdown runs only when is_ziying is "0" and job_time is non-empty. A parse failure
        // is logged and no timer is started.
        if ("0".equals(refundDetails.getIs_ziying())) {
            try {
                if (!TextUtils.isEmpty(refundInfo.getJob_time())) {
                    //剩余秒数 = 到期时间 - 系统当前时间
                    int remainSeconds = Integer.parseInt(refundInfo.getJob_time())
                            - Integer.parseInt(refundInfo.getSystem_time());
                    // The first value is drawn at once, before the timer's first tick.
                    showRemainSeconds(remainSeconds);
                    startTimer(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 定时
     *
     * @param context
     */
    public void startTimer(Context context) {
        // Any Timer already held is cancelled before the field is replaced with a new one.
        stopTimer();
        // Runs first with no delay and then every 1000 ms, so the shown time drops by one second
        // straight after startCountdown draws it. Each run hops to the UI thread before touching
        // views or refundDetails.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    refreshRemainTime();
                });
            }
        }, 0L, 1000L);
    }
}
