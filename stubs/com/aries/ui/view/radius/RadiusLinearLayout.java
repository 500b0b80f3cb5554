// Stand-in for UIWidget's RadiusLinearLayout (com.aries.ui.view.radius, not served): a plain LinearLayout; the rounded
// background the library draws from its attributes is left to the layout's own background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
