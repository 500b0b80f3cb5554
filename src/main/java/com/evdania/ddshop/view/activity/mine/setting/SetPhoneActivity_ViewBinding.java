/*
 * Looks up each required view of the phone screen in the given root and stores it in the matching
 * SetPhoneActivity field; unbind clears those fields again. The constructor must run before the
 * activity's listeners touch the views, and unbind may run only once.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

/**
 * 设置手机号
 */

public class SetPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public SetPhoneActivity target;

    @UiThread
    public SetPhoneActivity_ViewBinding(SetPhoneActivity target, View source) {
        this.target = target;

        // The quoted field name labels this view if its lookup by id fails.
        target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
        target.btn_comfirm = Utils.findRequiredViewAsType(source, R.id.btn_comfirm, "field 'btn_comfirm'", ShapeTextView.class);
        target.ll_tip_msg = Utils.findRequiredViewAsType(source, R.id.ll_tip_msg, "field 'll_tip_msg'", LinearLayout.class);
        target.tvTipMsg = Utils.findRequiredViewAsType(source, R.id.tv_tip_msg, "field 'tvTipMsg'", TextView.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPhoneActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached first, then each view field is nulled so the activity no longer
        // holds the views.
        this.target = null;

        target.tv_area_code = null;
        target.btn_comfirm = null;
        target.ll_tip_msg = null;
        target.tvTipMsg = null;
        target.et_mobile = null;
        target.et_code = null;
        target.tv_get_code = null;
    }
}
