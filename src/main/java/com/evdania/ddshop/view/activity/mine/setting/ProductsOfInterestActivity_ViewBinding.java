/*
 * Connects the three @BindView fields of ProductsOfInterestActivity to views in a layout and later
 * releases them. The constructor looks up each view by id in source, failing if it is missing or
 * has the wrong type, and unbind clears the fields.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class ProductsOfInterestActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what makes a second unbind call return early.
     */
    public ProductsOfInterestActivity target;

    @UiThread
    public ProductsOfInterestActivity_ViewBinding(ProductsOfInterestActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another class. The
        // quoted field name appears in that error.
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", ShapeTextView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductsOfInterestActivity target = this.target;
        if (target == null) {
            return;
        }
        // Cleared before the fields, so a repeated call takes the early return.
        this.target = null;
        target.flowlayout = null;
        target.tv_confirm = null;
        target.iv_line = null;
    }

}
