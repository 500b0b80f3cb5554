/*
 * Binds and releases the bottom sheet's eight view fields for ButterKnife. The constructor looks
 * up each view in the inflated layout by id and assigns it, typed, to the fragment's
 * package-private fields, and unbind() sets them back to null.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class IntegralAllBottomSheetDialogFragment_ViewBinding implements Unbinder {
    public IntegralAllBottomSheetDialogFragment target;

    @UiThread
    public IntegralAllBottomSheetDialogFragment_ViewBinding(IntegralAllBottomSheetDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent from
        // the layout or the view has another type. Layout changes must keep these ids and classes.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        target.tvGetSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        target.tvSubmitPay = Utils.findRequiredViewAsType(source, R.id.tv_submit_pay, "field 'tvSubmitPay'", TextView.class);
        target.tvPayPhone = Utils.findRequiredViewAsType(source, R.id.tv_pay_phone, "field 'tvPayPhone'", EditText.class);
        target.tvNationalCode = Utils.findRequiredViewAsType(source, R.id.tv_national_code, "field 'tvNationalCode'", TextView.class);
        target.tv_pay_phone_hint = Utils.findRequiredViewAsType(source, R.id.tv_pay_phone_hint, "field 'tv_pay_phone_hint'", TextView.class);
        target.llNationalCode = Utils.findRequiredViewAsType(source, R.id.ll_national_code, "field 'llNationalCode'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralAllBottomSheetDialogFragment target = this.target;
        // Clearing target before the fields makes a second unbind() throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.etSmsCode = null;
        target.tvGetSmsCode = null;
        target.tvSubmitPay = null;
        target.tvPayPhone = null;
        target.tvNationalCode = null;
        target.tv_pay_phone_hint = null;
        target.llNationalCode = null;
    }
}
