/*
 * Binds StoreVipActivity's two annotated view fields to views in its layout, and clears them
 * again. The constructor looks up each id in the source view and stores the result on the target.
 * unbind drops the target before clearing, so a second call throws.
 */
package com.evdania.ddshop.view.activity.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xjnyhg.R;

public class StoreVipActivity_ViewBinding implements Unbinder {
    public StoreVipActivity target;

    @UiThread
    public StoreVipActivity_ViewBinding(StoreVipActivity target, View source) {
        this.target = target;

        target.rvRule = Utils.findRequiredViewAsType(source, R.id.rv_rule, "field 'rvRule'", RecyclerView.class);
        target.clRootLayout = Utils.findRequiredView(source, R.id.cl_root_layout, "field 'clRootLayout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRule = null;
        target.clRootLayout = null;
    }
}
