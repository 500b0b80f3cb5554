/*
 * Binds the fragment's five annotated view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id in the given root view and assigns it with the required
 * type. unbind nulls every field and the target, so a second call throws.
 */
package com.evdania.ddshop.view.fragment.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

public class PingAnCodeBottomSheetDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binder fills; null once unbind has run.
     */
    public PingAnCodeBottomSheetDialogFragment target;

    @UiThread
    public PingAnCodeBottomSheetDialogFragment_ViewBinding(PingAnCodeBottomSheetDialogFragment pingAnCodeBottomSheetDialogFragment, View view) {
        this.target = pingAnCodeBottomSheetDialogFragment;
        // Each lookup is required and typed. The quoted field name identifies the field in the
        // error raised when an id is missing or has another view type.
        pingAnCodeBottomSheetDialogFragment.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        pingAnCodeBottomSheetDialogFragment.etSmsCode = Utils.findRequiredViewAsType(view, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        pingAnCodeBottomSheetDialogFragment.tvGetSmsCode = Utils.findRequiredViewAsType(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        pingAnCodeBottomSheetDialogFragment.tvSubmitPay = Utils.findRequiredViewAsType(view, R.id.btn_pay_phone, "field 'tvSubmitPay'", ShapeTextView.class);
        pingAnCodeBottomSheetDialogFragment.phone_phone = Utils.findRequiredViewAsType(view, R.id.phone_phone, "field 'phone_phone'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PingAnCodeBottomSheetDialogFragment pingAnCodeBottomSheetDialogFragment = this.target;
        if (pingAnCodeBottomSheetDialogFragment != null) {
            this.target = null;
            pingAnCodeBottomSheetDialogFragment.ivClose = null;
            pingAnCodeBottomSheetDialogFragment.etSmsCode = null;
            pingAnCodeBottomSheetDialogFragment.tvGetSmsCode = null;
            pingAnCodeBottomSheetDialogFragment.tvSubmitPay = null;
            pingAnCodeBottomSheetDialogFragment.phone_phone = null;
            return;
        }
        // Reached only when target is already null, which means on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
