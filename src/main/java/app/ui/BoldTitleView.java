/*
 * Pager tab title that stays fake-bold in both states: each selection callback first lets the base
 * class apply its own changes, then forces the paint back to bold.
 */
package app.ui;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldTitleView extends SimplePagerTitleView {

    public BoldTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
    }
}
