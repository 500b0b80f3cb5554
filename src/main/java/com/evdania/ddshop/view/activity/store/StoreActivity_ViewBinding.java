/*
 * Copies the activity's five ButterKnife-bound views out of the inflated layout into its fields,
 * and unbind clears them again. findRequiredViewAsType throws if an id is missing or has the wrong
 * type, so the layout must contain all five views.
 */
package com.evdania.ddshop.view.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class StoreActivity_ViewBinding implements Unbinder {
    public StoreActivity target;

    @UiThread
    public StoreActivity_ViewBinding(StoreActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.title_right = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'title_right'", ImageView.class);
        target.tv_back_home = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tv_back_home'", ShapeTextView.class);
        target.ll_shop_error = Utils.findRequiredViewAsType(source, R.id.ll_shop_error, "field 'll_shop_error'", LinearLayout.class);
        target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StoreActivity target = this.target;
        // A second unbind call finds target already null and returns, so the fields are cleared
        // only once.
        if (target == null) {
            return;
        }
        this.target = null;

        target.iv_back = null;
        target.title_right = null;
        target.tv_back_home = null;
        target.ll_shop_error = null;
        target.ll_content_area = null;
    }
}
