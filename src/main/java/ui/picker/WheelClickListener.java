package ui.picker;

import com.evdania.ddshop.widget.wheelview.WheelView;

/**
 * Wheel clicked listener interface.
 */
public interface WheelClickListener {
    /**
     * 当WheelView的item被点击之后会回调这个方法
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
