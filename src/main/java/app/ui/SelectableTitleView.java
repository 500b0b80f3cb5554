/*
 * Pager tab title whose bold flag and text size switch between two configured states as the tab is
 * selected or deselected; the selection callbacks apply the stored values after the base class has
 * applied its own changes.
 */
package app.ui;

import android.content.Context;

import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SelectableTitleView extends SimplePagerTitleView {
    public boolean selectedFakeBold;
    public int selectedTextSize;
    public int unselectedTextSize;
    public boolean unselectedFakeBold;

    public SelectableTitleView(Context context) {
        super(context);
        // Default sizes come from dimension resources, converted from pixels by ScreenUtil.px2sp
        // and later passed to setTextSize, which takes sp.
        selectedTextSize = ScreenUtil.px2sp(getContext(), getResources().getDimension(R.dimen.sp_16));
        unselectedTextSize = ScreenUtil.px2sp(getContext(), getResources().getDimension(R.dimen.sp_13));
        selectedFakeBold = true;
        unselectedFakeBold = false;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(unselectedFakeBold);
        // A size of zero skips resizing and leaves whatever size the text already has.
        if (unselectedTextSize != 0) {
            setTextSize(unselectedTextSize);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(selectedFakeBold);
        if (selectedTextSize != 0) {
            setTextSize(selectedTextSize);
        }
    }

    /**
     * Setters only store values; they take effect at the next selection or deselection callback.
     */
    public void setSelectedFakeBold( boolean selectedFakeBold )
    {
        this.selectedFakeBold = selectedFakeBold;
    }

    public void setSelectedTextSize( int selectedTextSize )
    {
        this.selectedTextSize = selectedTextSize;
    }

    public void setUnSelectedFakeBold( boolean unselectedFakeBold )
    {
        this.unselectedFakeBold = unselectedFakeBold;
    }

    public void setUnSelectedTextSize( int unselectedTextSize )
    {
        this.unselectedTextSize = unselectedTextSize;
    }
}
