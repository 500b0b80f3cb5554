/*
 * Connects the custom-params dialog fragment's close icon and parameter list fields to the views
 * of its inflated layout, and clears them again. The constructor requires both ids under the
 * source view. unbind nulls both fields and forgets the target, and it throws if the bindings were
 * already cleared.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsDetailCustomParamsDialogFragment_ViewBinding implements Unbinder {

    public GoodsDetailCustomParamsDialogFragment target;

    @UiThread
    public GoodsDetailCustomParamsDialogFragment_ViewBinding(GoodsDetailCustomParamsDialogFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another class; the quoted field name appears
        // in that error.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rv_params = Utils.findRequiredViewAsType(source, R.id.rv_params, "field 'rv_params'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsDetailCustomParamsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.rv_params = null;
    }
}
