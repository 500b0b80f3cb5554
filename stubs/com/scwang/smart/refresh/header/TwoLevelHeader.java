// Stand-in for SmartRefresh's TwoLevelHeader (refresh-header-two-level, not served; built on the served
// 3.0.0-alpha kernel): a header that wraps the refresh header laid out inside it and passes the
// refresh events to it; the second-level floor is not opened.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class TwoLevelHeader extends SimpleComponent implements RefreshHeader {
    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mWrappedInternal = (RefreshHeader) child;
                bringChildToFront(child);
                break;
            }
        }
    }
}
