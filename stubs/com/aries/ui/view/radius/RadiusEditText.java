// Stand-in for UIWidget's RadiusEditText (com.aries.ui.view.radius, not served): a plain EditText; the rounded
// background the library draws from its attributes is left to the layout's own background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RadiusEditText extends EditText {
    public RadiusEditText(Context context) {
        super(context);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
