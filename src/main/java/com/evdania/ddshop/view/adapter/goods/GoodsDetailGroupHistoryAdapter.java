/*
 * Shows the group-buying list on a goods detail page, with a countdown for each entry that
 * refreshes every second. startCountdown runs a Timer whose task posts updateItemCountdowns to the
 * UI thread, and that method sends a "notifyTime" payload to each still-open row. onBindViewHolder
 * handles that payload by rewriting only the time text; a full bind sets the join or invite
 * button, the area limit and the avatars instead. When an entry's end time has passed, the
 * activity is asked to refresh. stopCountdown, which release also calls, must cancel the old timer
 * before a new one starts, as restartCountdown does.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.ItemGoodsGroupBuyingLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.xjnyhg.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 历史拼团/正在拼团
 */
public class GoodsDetailGroupHistoryAdapter extends BaseRvAdapter<GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean> {


    /**
     * Source of rows for both getDataCount and onBindViewHolder, so changes to this list decide
     * what is shown.
     */
    public List<GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean> groupBuyingList;
    /**
     * Whole goods detail, handed unchanged to the activity's add-to-cart dialog for non-ladder
     * groups.
     */
    public GoodsDetailV4Bean detail;
    /**
     * Receives refresh requests and dialog calls, and is the context for the ladder-detail Intent.
     */
    public GoodDetailsActivity activity;
    /**
     * onBindViewHolder sets views through this field, so it writes to the binding stored by the
     * latest convert call.
     */
    public ItemGoodsGroupBuyingLayoutBinding binding;

    /**
     * Reference time that end times are compared against; updateItemCountdowns does nothing while
     * it is 0, and onBindViewHolder reloads it before each comparison.
     */
    public long currentTime;
    /**
     * Null whenever no countdown is running; stopCountdown resets it so a second stop does
     * nothing.
     */
    public Timer timer;

    /**
     * The constructor does not start the countdown; the caller must call startCountdown or
     * restartCountdown afterwards.
     */
    public GoodsDetailGroupHistoryAdapter(GoodDetailsActivity activity, long currentTime, GoodsDetailV4Bean detail, List<GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean> groupBuyingList) {
        this.currentTime = currentTime;
        this.detail = detail;
        this.activity = activity;
        this.groupBuyingList = groupBuyingList;
    }

    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding binding, GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean item) {
        this.binding = (ItemGoodsGroupBuyingLayoutBinding) binding;
    }

    public void restartCountdown(long currentTime) {
        // Stopping before starting keeps a single timer ticking, because startCountdown replaces
        // the field without cancelling a timer that is already running.
        this.currentTime = currentTime; // 确保更新当前时间
        stopCountdown(); // 停止之前的计时器
        startCountdown(context); // 重新启动计时器
    }

    /**
     * Empty end_time counts as 0, so it falls into the zero text. Otherwise the four parts from
     * CommonUtils.getLookTime are joined as prefix, [0][1]:[2]:[3], and "0天" is removed so that a
     * zero-day part drops out. A non-numeric end_time throws NumberFormatException from
     * Long.parseLong.
     */
    public final void setCountdownText(TextView tvTime, GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean bean) throws ParseException {
        long endTime = Long.parseLong(TextUtils.isEmpty(bean.getEnd_time()) ? "0" : bean.getEnd_time());
        if (endTime - currentTime > 1) {
            String timeStr[] = CommonUtils.getLookTime(endTime - currentTime, true);
            tvTime.setText(new StringBuffer().append("剩余").append(timeStr[0]).append(timeStr[1]).append(":").append(timeStr[2]).append(":").append(timeStr[3]).toString().replace("0天", ""));
        } else {
            tvTime.setText("剩余0天00:00:00");
        }
    }

    /**
     * The first tick runs at once and then one runs every 1000 ms on the Timer's own thread, so
     * view work is posted through runOnUiThread; the context must be an Activity or the cast
     * fails.
     */
    public final void startCountdown(Context context) {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A null context only skips the current tick; the task stays scheduled until
                // stopCountdown cancels it.
                if (context == null)
                    return; // 没有上下文时不执行计时器任务
                ((Activity) context).runOnUiThread(() -> {
                    // 遍历列表数据，刷新各项倒计时
                    updateItemCountdowns();
                });
            }
        }, 0L, 1000L);
    }


    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 每秒刷新未结束拼团的倒计时
     */
    private void updateItemCountdowns() {
        // Zero means no reference time has been set yet, so no rows are refreshed.
        if (currentTime == 0)
            return;
        for (int i = 0; i < groupBuyingList.size(); i++) {
            long endTime = Long.parseLong(TextUtils.isEmpty(groupBuyingList.get(i).getEnd_time()) ? "0" : groupBuyingList.get(i).getEnd_time());
            // Only entries with more than 1 unit left get a payload; ended ones are left for the
            // full bind to handle.
            if (endTime - currentTime > 1) {
                if (endTime - currentTime <= 1 && groupBuyingList.get(i).isTimeFlag()) {
                    groupBuyingList.get(i).setTimeFlag(false);
                } else {
                    groupBuyingList.get(i).setTimeFlag(true);
                }
                // This method does not advance currentTime; the shown time moves only because
                // onBindViewHolder reloads currentTime before formatting.
                notifyItemChanged(i, "notifyTime");
            }
        }
    }

    /**
     * Scratch list reused across binds; it is cleared and then filled with exactly two entries for
     * setAvatars.
     */
    public ArrayList<String> portraits = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position);
        // Keeps this holder out of RecyclerView's recycled pool.
        holder.setIsRecyclable(false);
        GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean bean = groupBuyingList.get(position);


        try {
            // Reloaded from GoodDetailsActivity.getSharedGoodsId() on every bind, including
            // payload binds, so the countdown follows that static value.
            currentTime = GoodDetailsActivity.getSharedGoodsId(); // 确保更新当前时间
            long endTime = Long.parseLong(TextUtils.isEmpty(bean.getEnd_time()) ? "0" : bean.getEnd_time());
            long diff = endTime - currentTime;
            // An empty end_time parses to 0, so with a positive currentTime it also triggers a
            // refresh; the bind then continues with the full layout.
            if (diff <= 0) {
                // 拼团时间结束了刷新数据
                activity.onRefreshRequired();
            } else {
                // Only unexpired rows take the short payload path and return early; an expired row
                // ignores the payload.
                if (payloads != null && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())) {
                    setCountdownText(binding.tvTime, bean);
                    return;
                }
            }
        }
        catch (Exception e)
        {
            // Parse failures are printed and the full bind still runs, so the button and avatars
            // are still set.
            e.printStackTrace();

        }

        if (bean.isIs_ladder()) {
            binding.tvClickBtn.setText("邀请好友");
            binding.tvClickBtn.setBackgroundResource(R.drawable.shape_corner_outline_f71111_20);
            binding.tvClickBtn.setTextColor(Color.parseColor("#F71111"));
        } else {
            binding.tvClickBtn.setText("去参团");
            binding.tvClickBtn.setBackgroundResource(R.drawable.shape_corner_f64651_f71111_20);
            binding.tvClickBtn.setTextColor(Color.parseColor("#ffffff"));
        }

        binding.tvSurplusNumber.setText(String.valueOf(bean.getSurplus_number()));

        // setOnClickListener keeps only the last listener, so the replacement below is what gives
        // the invite callback priority over jumpToDetail.
        binding.tvClickBtn.setOnClickListener(v -> {
            jumpToDetail(bean, v);
        });

        //如果这个定义了邀请好友点击事件，则处理优先级更高
        if (itemClickListener != null) {
            binding.tvClickBtn.setOnClickListener(v -> {
                onInviteClick(position, v);
            });
        }


        if (TextUtils.isEmpty(bean.getAddress())) {
            binding.tvAreaLimit.setVisibility(View.GONE);
        } else {
            // Adds the "限" prefix only when it is missing; for example, "北京" becomes "限北京", while
            // "限北京" is left as it is.
            if (bean.getAddress().startsWith("限"))
                binding.tvAreaLimit.setText(String.format("%s", bean.getAddress()));
            else
                binding.tvAreaLimit.setText(String.format("限%s", bean.getAddress()));
            binding.tvAreaLimit.setVisibility(View.VISIBLE);
        }

        if (bean.getPortrait().size() > 0) {
            binding.llGroup.setVisibility(View.VISIBLE);

            portraits.clear();
            // More than two portraits show the first two plus the ellipsis and the default image;
            // exactly two show both without them.
            if (bean.getPortrait().size() > 2) {
                portraits.add(bean.getPortrait().get(0));
                portraits.add(bean.getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.VISIBLE);
                binding.groupDefaultImage.setVisibility(View.VISIBLE);
                binding.groupAvatarView.setAvatars(portraits, false, R.drawable.icon_group_default_question_mark);
                binding.groupAvatarView.setMaxCount(2);
            } else if (bean.getPortrait().size() == 2) {
                portraits.add(bean.getPortrait().get(0));
                portraits.add(bean.getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.groupDefaultImage.setVisibility(View.INVISIBLE);
                binding.groupAvatarView.setAvatars(portraits, false, R.drawable.icon_group_default_question_mark);
                binding.groupAvatarView.setMaxCount(2);
            } else {
                portraits.add(bean.getPortrait().get(0));
                // A single portrait is padded with an empty string, so setAvatars still receives
                // two slots.
                portraits.add("");
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.groupDefaultImage.setVisibility(View.INVISIBLE);
                binding.groupAvatarView.setAvatars(portraits, false, R.drawable.icon_group_default_question_mark);
                binding.groupAvatarView.setMaxCount(2);
            }
        } else {
            binding.llGroup.setVisibility(View.GONE);
            binding.groupAvatarView.setVisibility(View.GONE);
        }
    }

    /**
     * Call this when the page goes away so the Timer stops posting to the activity.
     */
    public void release() {
        stopCountdown();
    }

    /**
     * 邀请好友
     */
    private void onInviteClick(int pos, View v) {
        // Forwards the clicked view and the bound adapter position to the listener inherited from
        // BaseRvAdapter.
        itemClickListener.onItemClick(v, pos);
    }

    /**
     * 阶梯拼团跳转拼团详情，否则弹出参团选择
     */
    private void jumpToDetail(GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean item, View v) {
        if (!CommonUtils.isClickEnable())
            return;

        // Ladder groups open GoodsSpellGroupDetailActivity with the id as a string and
        // isStartActivity set to false; all other groups open the activity's add-to-cart dialog in
        // "group" mode.
        if (item.isIs_ladder()) {
            Intent intent = new Intent(activity, GoodsSpellGroupDetailActivity.class);
            intent.putExtra("isStartActivity", false);
            intent.putExtra("id", String.valueOf(item.getId()));
            context.startActivity(intent);
            return;
        }


        activity.showAddCartDialog(String.valueOf(item.getId()), detail, "group", "false");

    }

    @Override
    public int getDataCount() {
        // Counts groupBuyingList rather than any list held by the base class.
        return groupBuyingList.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goods_group_buying_layout;
    }


}
