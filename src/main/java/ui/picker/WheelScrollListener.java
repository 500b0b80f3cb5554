package ui.picker;

import com.evdania.ddshop.widget.wheelview.WheelView;

/**
 * Wheel scrolled listener interface.
 */
public interface WheelScrollListener {
    /**
     * 滚动开始
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
