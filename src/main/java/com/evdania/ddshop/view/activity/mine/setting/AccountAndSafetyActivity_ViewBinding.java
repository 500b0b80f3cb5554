/*
 * Butter Knife view binding for AccountAndSafetyActivity. The constructor finds nine views in the
 * given root and writes them into the activity's @BindView fields, and unbind sets those fields to
 * null again. It must be constructed before the fields are used, and unbind may run only once.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class AccountAndSafetyActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. A null value marks the bindings as cleared.
     */
    public AccountAndSafetyActivity target;

    @UiThread
    public AccountAndSafetyActivity_ViewBinding(AccountAndSafetyActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message that names the field if the id is missing from the
        // layout or the view has the wrong type.
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_mobile_title = Utils.findRequiredViewAsType(source, R.id.tv_mobile_title, "field 'tv_mobile_title'", TextView.class);
        target.tv_wx_title = Utils.findRequiredViewAsType(source, R.id.tv_wx_title, "field 'tv_wx_title'", TextView.class);
        target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        target.ll_bind_wx = Utils.findRequiredViewAsType(source, R.id.ll_bind_wx, "field 'll_bind_wx'", LinearLayout.class);
        target.tv_mobile_pay = Utils.findRequiredViewAsType(source, R.id.tv_mobile_pay, "field 'tv_mobile_pay'", TextView.class);
        target.tv_mobile_pay_title = Utils.findRequiredViewAsType(source, R.id.tv_mobile_pay_title, "field 'tv_mobile_pay_title'", TextView.class);
        target.ll_bind_pay_phone = Utils.findRequiredViewAsType(source, R.id.ll_bind_pay_phone, "field 'll_bind_pay_phone'", LinearLayout.class);
        // This field is declared as a plain View, so it uses findRequiredView, which checks no
        // type.
        target.ll_modify_confidentiality = Utils.findRequiredView(source, R.id.ll_modify_confidentiality, "field 'll_modify_confidentiality'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAndSafetyActivity target = this.target;
        // A second call to unbind throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so a repeated call hits
        // the check above.
        this.target = null;

        target.tv_mobile = null;
        target.tv_mobile_title = null;
        target.tv_wx_title = null;
        target.tv_wx = null;
        target.ll_bind_wx = null;
        target.tv_mobile_pay = null;
        target.tv_mobile_pay_title = null;
        target.ll_bind_pay_phone = null;
        target.ll_modify_confidentiality = null;
    }
}
