// Stand-in for ts_widget's RichTextView (not served): a TextView; its compound drawables are set by the
// caller.
package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RichTextView extends TextView {
    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
