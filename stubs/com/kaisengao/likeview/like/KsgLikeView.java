// Stand-in for KsgLikeView (com.kaisengao.likeview.like, not served): the live room's area where
// likes float up; nothing in the app calls it yet, so it is a plain FrameLayout.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KsgLikeView extends FrameLayout {

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
