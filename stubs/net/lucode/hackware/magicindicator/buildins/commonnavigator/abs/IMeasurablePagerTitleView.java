// Stand-in for MagicIndicator's IMeasurablePagerTitleView (not served): a title that reports the
// bounds of its text, which the line indicator's wrap-content mode uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
