/*
 * Draws a row of seek bars that act as progress indicators for a goods image banner, one per
 * gallery entry. The selected entry's bar fills as a java.util.Timer ticks every 50 ms, adding 1
 * to progress up to a cap of 100, so a full bar takes about 5 seconds. Each tick posts
 * notifyDataSetChanged to the UI thread through the seek bar, and binding then redraws widths and
 * progress. setPosition or setPositionAndProgress restart the timer, and release or cancelTimer
 * stop it.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.ItemGoodsBannerIndicatorLayoutBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoodsBannerIndicatorAdapter extends BaseRvAdapter<GoodsGalleryBean> {

    private List<GoodsGalleryBean> galleryList;

    /**
     * Index of the banner entry whose bar is filling; read by onBindViewHolder on each redraw.
     */
    private int selectedPosition;//当前播放的图片
    /**
     * Fill level from 0 to 100, written by the timer task under the adapter's lock.
     */
    private int progress = 0;//当前的进度
    private Timer timer;
    /**
     * Binding from the most recent convert call; onBindViewHolder reads it and the timer task
     * posts through its seek bar.
     */
    private ItemGoodsBannerIndicatorLayoutBinding binding;

    public GoodsBannerIndicatorAdapter(List<GoodsGalleryBean> galleryList) {
        this.galleryList = galleryList;
    }

    /**
     * Under the adapter's lock, the running timer is cancelled before the new position and
     * progress are stored and a fresh timer starts. Ticks from the old timer are then rejected by
     * the identity check in startTimer.
     */
    public void setPositionAndProgress(int position, int progress) {
        synchronized (this) {
            cancelTimer();
            this.selectedPosition = position;
            this.progress = progress;
            startTimer(context);
        }
    }

    public void setPosition(int position) {
        // Jumping to a position restarts its bar from 0.
        this.setPositionAndProgress(position, 0);
    }

    private void startTimer(Context context) {
        // The timer is kept in newTimer so its own task can tell whether it is still the current
        // one.
        final Timer newTimer = new Timer();
        timer = newTimer;
        newTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (GoodsBannerIndicatorAdapter.this) {
                    // A tick from a timer that has since been replaced or cancelled returns here
                    // without touching progress.
                    if (timer != newTimer) {
                        return;
                    }
                    // From 0, progress reaches the 100 cap after 100 ticks, about 5 seconds, and
                    // stays there on later ticks.
                    ++progress;
                    if (progress > 100) {
                        progress = 100;
                    }
                }
                // The redraw is posted through the seek bar so notifyDataSetChanged runs on the UI
                // thread. Before any row is bound, binding is null and nothing is posted.
                if (binding != null && binding.seekBar != null) {
                    binding.seekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }, 0, 50);
    }

    public void cancelTimer() {
        // Does nothing when no timer is running. Clearing the field also makes a tick already in
        // flight from the old timer return at the identity check.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int getDataCount() {
        return galleryList.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goods_banner_indicator_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position);
        holder.setIsRecyclable(false);

        ViewGroup.LayoutParams layoutParams = binding.seekBar.getLayoutParams();
        // Each bar gets an equal share of the screen width, capped at 60dp. With 4 entries on a
        // 1080px screen the share is 270px, so if 60dp is 180px the bar is 180px.
        if (ScreenUtil.getScreenWidth() / getDataCount() > ScreenUtil.dip2px(60)) {
            layoutParams.width = ScreenUtil.dip2px(60);
        } else {
            layoutParams.width = ScreenUtil.getScreenWidth() / getDataCount();
        }
        binding.seekBar.setLayoutParams(layoutParams);
        // Only the selected position shows the running progress; every other bar is reset to 0.
        if (selectedPosition == position) {
            binding.seekBar.setProgress(progress);
        } else {
            binding.seekBar.setProgress(0);
        }
    }

    /**
     * The timer keeps ticking until cancelled, so this must be called when the banner is no longer
     * shown.
     */
    public void release() {
        cancelTimer();
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, GoodsGalleryBean item) {
        // Only stores the binding; onBindViewHolder reads this field to size and fill the seek
        // bar.
        this.binding = (ItemGoodsBannerIndicatorLayoutBinding) binding;

    }
}
