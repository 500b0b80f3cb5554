/*
 * Connects MoreMoneyActivity's four view fields to the views with matching ids under the given
 * root, checking each view's type. unbind clears the same four fields and drops the activity
 * reference.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MoreMoneyActivity_ViewBinding implements Unbinder {
    public MoreMoneyActivity target;

    @UiThread
    public MoreMoneyActivity_ViewBinding(MoreMoneyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.tv_doodoo = Utils.findRequiredViewAsType(source, R.id.tv_doodoo, "field 'tv_doodoo'", TextView.class);
        target.tv_integral_name_desc = Utils.findRequiredViewAsType(source,R.id.tv_integral_name_desc,
                "field 'tv_integral_name_desc'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMoneyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any second unbind call hit the
        // IllegalStateException above.
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.tv_doodoo = null;
        target.tv_integral_name_desc = null;
    }
}
