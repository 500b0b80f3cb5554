/*
 * Connects the coupon dialog fragment's annotated view fields to the views of its inflated layout
 * and releases them again. The constructor looks up each id under the source view and assigns the
 * typed view to the matching field. unbind nulls those fields and drops the target, so it can run
 * only once per binding.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsDetailCouponDialogFragment_ViewBinding implements Unbinder {

    public GoodsDetailCouponDialogFragment target;

    @UiThread
    public GoodsDetailCouponDialogFragment_ViewBinding(GoodsDetailCouponDialogFragment target, View source) {
        this.target = target;

        // Throws if the id is missing under source or the view is not of the given class; the
        // quoted text names the field in that error.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
        target.rv_discount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rv_discount'", RecyclerView.class);
        target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsDetailCouponDialogFragment target = this.target;
        // A second call finds target already cleared on the first and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ll_discount = null;
        target.rv_discount = null;
        target.ll_coupon = null;
        target.recyclerView = null;
    }
}
