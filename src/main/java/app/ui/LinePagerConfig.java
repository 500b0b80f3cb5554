package app.ui;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The line indicator the app's tab bars are configured through: mode, line size, colours and
 * interpolators are MagicIndicator's LinePagerIndicator's.
 */
public class LinePagerConfig extends LinePagerIndicator {

    public LinePagerConfig(Context context) {
        super(context);
    }
}
