/*
 * A RecyclerView that scrolls itself by a fixed amount on a repeating timer. startPolling passes
 * scrollHeight to a PollRunnable and posts it after pollInterval. Each run scrolls, then posts
 * itself again while polling and shouldResume are both true. A touch down stops the timer, and a
 * lift, cancel or outside touch restarts it once startPolling has set shouldResume. scrollHeight
 * has to be set before startPolling, because a zero amount makes the runnable return without
 * posting again.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 实现自动滚动的RecyclerView
 */
public class AutoPollRecyclerView extends RecyclerView {
    public long pollInterval; // 轮询的时间，就是每隔多久滚动一次，单位：毫秒(默认2s滚动一次)
    public Boolean polling; // 表示是否正在轮询，初始状态为 false
    public Boolean shouldResume = false; // 当你手指触摸列表的时候，就停止了轮询，shouldResume 表示是否需要恢复列表的滚动
    public PollRunnable pollTask; // 实现轮询逻辑的Runnable接口
    // 定义轮询的静态内部类（防止内存泄露）
    public static class PollRunnable implements Runnable {
        public int scrollAmount = 0;
        /**
         * The weak reference keeps the posted task from holding the view alive; once the view is
         * gone, run simply returns.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        public void setScrollAmount(int y) {
            this.scrollAmount = y;
        }

        @Override public void run() {
            final AutoPollRecyclerView view = viewRef.get();
            if (view == null) return;
            if(scrollAmount==0){
                return;
            }
            // 就干两件事：
            // ① 按设定的距离滚动列表
            // ② 再把下次滚动的任务加入到主线程的队列
            if (isPolling(view) && isResumeEnabled(view)) {
                Log.d("TAG", "run: "+scrollAmount);
                // The same amount is passed for both axes, and the task posts itself again so each
                // run schedules the next.
                view.smoothScrollBy(scrollAmount, scrollAmount);
                view.postDelayed(view.pollTask, getPollInterval(view));
            }
        }
    }

    public static Boolean isPolling(AutoPollRecyclerView view) {
        return view.polling;
    }

    public static Boolean isResumeEnabled(AutoPollRecyclerView view) {
        return view.shouldResume;
    }

    public static long getPollInterval(AutoPollRecyclerView view) {
        return view.pollInterval;
    }

    public int scrollHeight=0;//滚动的高度；
    public AutoPollRecyclerView(Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);

        this.pollInterval=2000;//初始化间隔时间
        this.polling=false;//初始化轮询状态
        this.shouldResume=false;//初始化恢复状态
        scrollHeight=0;//初始化滚动的高度
        this.pollTask =new PollRunnable(this);//构造轮询任务
    }

    public void startPolling(){
        // Stopping first removes the pending task, so restarting does not leave two chains posting
        // at once.
        if (polling) {
            stopPolling();
        }
        polling = true;
        shouldResume=true;
        pollTask.setScrollAmount(scrollHeight);//设置每次滚动的高度
        postDelayed(pollTask,pollInterval);
    }
    public void stopPolling(){
        polling=false;
        removeCallbacks(pollTask);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (polling) {
                    stopPolling();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // stopPolling never clears shouldResume, so after any startPolling, every later
                // lift restarts scrolling, even one following a stopPolling call from elsewhere.
                if (shouldResume) {
                    startPolling(); // resume polling
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
    /**
     * Takes effect at the next startPolling, which is when the amount is copied into the task.
     */
    public void setScrollHeight(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }
    /**
     * The interval is read at every repost, so a change applies from the next scroll on.
     */
    public void setTIME_AUTO_POLL(long TIME_AUTO_POLL) {
        this.pollInterval = TIME_AUTO_POLL;
    }
}
