package com.evdania.ddshop.widget.myRefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The app's default load-more footer (MyApplication installs it for every SmartRefreshLayout):
 * the classic footer with its title size settable in sp.
 */
public class CustomRefreshFooter extends ClassicsFooter {

    public CustomRefreshFooter(Context context) {
        super(context);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRefreshFooter setTextSize(float size) {
        setTextSizeTitle(size);
        return this;
    }
}
