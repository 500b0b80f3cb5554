/*
 * Binds and releases the views of GoodsPaymentMethodDialogFragment for ButterKnife: the
 * constructor, created by ButterKnife.bind in onCreateView, assigns the six annotated fields from
 * the inflated view, and unbind() sets them back to null.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsPaymentMethodDialogFragment_ViewBinding implements Unbinder {
    public GoodsPaymentMethodDialogFragment target;

    @UiThread
    public GoodsPaymentMethodDialogFragment_ViewBinding(GoodsPaymentMethodDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the layout or the view is not of the given
        // type, such as flow_payment_method not being a TagFlowLayout. A layout mismatch therefore
        // fails at bind time rather than later in onStart.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivGoodsPaymentClose = Utils.findRequiredViewAsType(source, R.id.iv_goods_payment_close, "field 'ivGoodsPaymentClose'", ImageView.class);
        target.llGoodsPaymentClose = Utils.findRequiredViewAsType(source, R.id.ll_goods_payment_close, "field 'llGoodsPaymentClose'", LinearLayout.class);
        target.flowPaymentMethod = Utils.findRequiredViewAsType(source, R.id.flow_payment_method, "field 'flowPaymentMethod'", TagFlowLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tv_tips_of_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_tips_of_payment_method, "field 'tv_tips_of_payment_method'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsPaymentMethodDialogFragment target = this.target;
        // Nulling target first makes a repeated unbind() throw, and the fields are then cleared so
        // the fragment no longer holds the old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivGoodsPaymentClose = null;
        target.llGoodsPaymentClose = null;
        target.flowPaymentMethod = null;
        target.tvSubmit = null;
        target.tv_tips_of_payment_method = null;
    }
}
