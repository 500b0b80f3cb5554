/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor runs all lookups up front through ButterKnife's Utils, and
 * unbind nulls the same fields in the same order. The lookups and the fields that unbind nulls
 * must stay in step with the @BindView fields on the fragment.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsFillOrderCouponDialogFragment_ViewBinding implements Unbinder {
    public GoodsFillOrderCouponDialogFragment target;

    @UiThread
    public GoodsFillOrderCouponDialogFragment_ViewBinding(GoodsFillOrderCouponDialogFragment target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the field if the id is missing from the
        // layout or the view has the wrong type.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivCanUse = Utils.findRequiredViewAsType(source, R.id.iv_can_use, "field 'ivCanUse'", ImageView.class);
        target.ivNotUse = Utils.findRequiredViewAsType(source, R.id.iv_not_use, "field 'ivNotUse'", ImageView.class);
        target.recyclerViewCan = Utils.findRequiredViewAsType(source, R.id.recyclerView_can, "field 'recyclerViewCan'", RecyclerView.class);
        target.recyclerViewCanNot = Utils.findRequiredViewAsType(source, R.id.recyclerView_can_not, "field 'recyclerViewCanNot'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.llCan = Utils.findRequiredViewAsType(source, R.id.ll_can, "field 'llCan'", LinearLayout.class);
        target.llCanNot = Utils.findRequiredViewAsType(source, R.id.ll_can_not, "field 'llCanNot'", LinearLayout.class);
        target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
        target.tvCanNot = Utils.findRequiredViewAsType(source, R.id.tv_can_not, "field 'tvCanNot'", TextView.class);
        // Bound as a plain View because the field is typed View, so no type check applies.
        target.tvClickExplains = Utils.findRequiredView(source, R.id.tv_click_explains, "field 'tvClickExplains'");
        target.llSubmitLayout = Utils.findRequiredViewAsType(source, R.id.ll_submit_layout, "field 'llSubmitLayout'", LinearLayout.class);
        target.llNoDiscountLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_discount_layout, "field 'llNoDiscountLayout'", LinearLayout.class);
        target.llCurrentDiscountLayout = Utils.findRequiredViewAsType(source, R.id.ll_current_discount_layout, "field 'llCurrentDiscountLayout'", LinearLayout.class);
        target.tvSelectedDisCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_discount, "field 'tvSelectedDisCount'", TextView.class);
        target.tvCurrentSelectedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_current_selected_discount, "field 'tvCurrentSelectedDiscount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsFillOrderCouponDialogFragment target = this.target;
        // unbind works only once; after target is cleared, a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a later unbind call fails fast.
        this.target = null;

        target.ivClose = null;
        target.ivCanUse = null;
        target.ivNotUse = null;
        target.recyclerViewCan = null;
        target.recyclerViewCanNot = null;
        target.tvSubmit = null;
        target.llCan = null;
        target.llCanNot = null;
        target.tvCan = null;
        target.tvCanNot = null;
        target.tvClickExplains = null;
        target.llSubmitLayout = null;
        target.llNoDiscountLayout = null;
        target.llCurrentDiscountLayout = null;
        target.tvSelectedDisCount = null;
        target.tvCurrentSelectedDiscount = null;
        target.llDiscount = null;
    }}
