/*
 * Connects GoodsRedPacketDialogFragment's annotated view fields to the views of an inflated
 * layout. The constructor looks up each id in the given root and assigns it to the matching field
 * of the target. unbind sets every one of those fields back to null and drops the target, so each
 * binding can be cleared once.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsRedPacketDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to spot a second call.
     */
    public GoodsRedPacketDialogFragment target;

    @UiThread
    public GoodsRedPacketDialogFragment_ViewBinding(GoodsRedPacketDialogFragment target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
        target.ivCanUse = Utils.findRequiredViewAsType(source, R.id.iv_can_use, "field 'ivCanUse'", ImageView.class);
        target.llCan = Utils.findRequiredViewAsType(source, R.id.ll_can, "field 'llCan'", LinearLayout.class);
        target.tvCanNot = Utils.findRequiredViewAsType(source, R.id.tv_can_not, "field 'tvCanNot'", TextView.class);
        target.ivNotUse = Utils.findRequiredViewAsType(source, R.id.iv_not_use, "field 'ivNotUse'", ImageView.class);
        target.llCanNot = Utils.findRequiredViewAsType(source, R.id.ll_can_not, "field 'llCanNot'", LinearLayout.class);
        target.recyclerViewCan = Utils.findRequiredViewAsType(source, R.id.recyclerView_can, "field 'recyclerViewCan'", RecyclerView.class);
        target.recyclerViewCanNot = Utils.findRequiredViewAsType(source, R.id.recyclerView_can_not, "field 'recyclerViewCanNot'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // Uses findRequiredView with no type check, because this field is declared as a plain
        // View.
        target.tvClickExplains = Utils.findRequiredView(source, R.id.tv_click_explains, "field 'tvClickExplains'");
        target.llSubmitLayout = Utils.findRequiredViewAsType(source, R.id.ll_submit_layout, "field 'llSubmitLayout'", LinearLayout.class);
        target.llNoDiscountLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_discount_layout, "field 'llNoDiscountLayout'", LinearLayout.class);
        target.llCurrentDiscountLayout = Utils.findRequiredViewAsType(source, R.id.ll_current_discount_layout, "field 'llCurrentDiscountLayout'", LinearLayout.class);
        target.tvSelectedDisCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_discount, "field 'tvSelectedDisCount'", TextView.class);
        target.tvCurrentSelectedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_current_selected_discount, "field 'tvCurrentSelectedDiscount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsRedPacketDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the binding no longer holds the
        // fragment once this returns.
        this.target = null;

        target.ivClose = null;
        target.tvCan = null;
        target.ivCanUse = null;
        target.llCan = null;
        target.tvCanNot = null;
        target.ivNotUse = null;
        target.llCanNot = null;
        target.recyclerViewCan = null;
        target.recyclerViewCanNot = null;
        target.tvSubmit = null;
        target.tvClickExplains = null;
        target.llSubmitLayout = null;
        target.llNoDiscountLayout = null;
        target.llCurrentDiscountLayout = null;
        target.tvSelectedDisCount = null;
        target.tvCurrentSelectedDiscount = null;
        target.llDiscount = null;
    }
}
