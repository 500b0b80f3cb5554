// Stand-in for UIWidget's RadiusTextView (com.aries.ui.view.radius, not served): a plain TextView; the rounded
// background the library draws from its attributes is left to the layout's own background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
