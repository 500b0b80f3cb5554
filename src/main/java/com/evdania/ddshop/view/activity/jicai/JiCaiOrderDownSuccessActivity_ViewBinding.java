/*
 * Finds each view of JiCaiOrderDownSuccessActivity in the source view and assigns it to the
 * matching field, failing on a missing id or wrong type; unbind only drops the activity reference.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class JiCaiOrderDownSuccessActivity_ViewBinding implements Unbinder {
    public JiCaiOrderDownSuccessActivity target;

    @UiThread
    public JiCaiOrderDownSuccessActivity_ViewBinding(JiCaiOrderDownSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class; the
        // quoted field name appears in that error.
        target.iv_order_pic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'iv_order_pic'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", ShapeTextView.class);
        target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
        target.ll_parent = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    }

    @Override
    public void unbind() {
        // Only the reference held here is cleared; the activity's view fields keep their values.
        target = null;
    }

}
