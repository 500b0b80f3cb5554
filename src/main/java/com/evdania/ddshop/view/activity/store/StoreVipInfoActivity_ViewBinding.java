/*
 * Binds StoreVipInfoActivity's six annotated view fields to views in its layout, and clears them
 * again when unbound.
 */
package com.evdania.ddshop.view.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xjnyhg.R;

public class StoreVipInfoActivity_ViewBinding implements Unbinder {
    public StoreVipInfoActivity target;

    /**
     * Each lookup requires the id to exist under source; the description string names the field in
     * the exception raised when it is missing, and the typed lookups also check the view's class.
     */
    @UiThread
    public StoreVipInfoActivity_ViewBinding(StoreVipInfoActivity target, View source) {
        this.target = target;

        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.rv_rule = Utils.findRequiredViewAsType(source, R.id.rv_rule, "field 'rv_rule'", RecyclerView.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.titleRight = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight'");
        target.clRootLayout = Utils.findRequiredView(source, R.id.cl_root_layout, "field 'clRootLayout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreVipInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_level = null;
        target.tv_company_name = null;
        target.rv_rule = null;
        target.layout_top = null;
        target.titleRight = null;
        target.clRootLayout = null;
    }
}
