/*
 * Binds the seven views of the question form into GoodsConsultExpertActivity's fields and clears
 * them on unbind. Five are looked up with a type check against their field type. The root layout
 * and the right icon are fetched as plain views because their fields are declared as View. The
 * constructor must run before the activity uses these fields, and a second unbind throws.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsConsultExpertActivity_ViewBinding implements Unbinder {
  public GoodsConsultExpertActivity target;

  @UiThread
  public GoodsConsultExpertActivity_ViewBinding(GoodsConsultExpertActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // No type argument here, since clRootLayout is declared as View and any view with this id
    // fits.
    target.clRootLayout = Utils.findRequiredView(source, R.id.root_view, "field 'clRootLayout'");
    target.tv_consult_expert_type = Utils.findRequiredViewAsType(source, R.id.tv_consult_expert_type, "field 'tv_consult_expert_type'", TextView.class);
    target.iv_right_icon = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'iv_right_icon'");
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodsConsultExpertActivity target = this.target;
    // The null check guards against double unbinding: the target is cleared right after, so a
    // repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any use of a view after unbind fails with a
    // NullPointerException rather than touching a stale view.
    target.etContent = null;
    target.tvSubmit = null;
    target.clRootLayout = null;
    target.tv_consult_expert_type = null;
    target.iv_right_icon = null;
    target.iv_goods_image = null;
    target.tv_goods_name = null;
  }
}
