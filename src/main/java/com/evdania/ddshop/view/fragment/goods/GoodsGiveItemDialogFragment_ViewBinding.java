/*
 * Binds and releases the views of GoodsGiveItemDialogFragment for ButterKnife:
 * ButterKnife.bind(this, view) in the fragment creates this binder, whose constructor fills the
 * six annotated fields from the inflated view, and unbind() nulls them again.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsGiveItemDialogFragment_ViewBinding implements Unbinder {
    public GoodsGiveItemDialogFragment target;

    @UiThread
    public GoodsGiveItemDialogFragment_ViewBinding(GoodsGiveItemDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws when an id is missing from the layout or, for the typed lookups, when
        // the view has another type; the two detail views are only needed as plain View.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tv_goods_give_des_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_give_des_type, "field 'tv_goods_give_des_type'", TextView.class);
        target.tv_give_name = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'tv_give_name'", TextView.class);
        target.tv_give_desc = Utils.findRequiredViewAsType(source, R.id.tv_give_desc, "field 'tv_give_desc'", TextView.class);
        target.ll_go_details = Utils.findRequiredView(source, R.id.ll_go_details, "field 'll_go_details'");
        target.iv_go_details = Utils.findRequiredView(source, R.id.iv_go_details, "field 'iv_go_details'");
    }

    @Override
    public void unbind() {
        GoodsGiveItemDialogFragment target = this.target;
        // Clearing target before the fields makes a second unbind() throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tv_goods_give_des_type = null;
        target.tv_give_name = null;
        target.tv_give_desc = null;
        target.ll_go_details = null;
        target.iv_go_details = null;
    }
}
