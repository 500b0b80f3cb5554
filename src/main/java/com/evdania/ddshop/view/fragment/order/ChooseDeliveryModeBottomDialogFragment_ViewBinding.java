/*
 * Connects the four annotated views of the delivery-mode fragment to the views in its inflated
 * layout, and later detaches them. The constructor looks up each id in the source view and casts
 * it. A missing id or a wrong view type fails at this point, with the field name in the message.
 * unbind nulls the fields.
 */
package com.evdania.ddshop.view.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class ChooseDeliveryModeBottomDialogFragment_ViewBinding implements Unbinder {
  public ChooseDeliveryModeBottomDialogFragment target;

  @UiThread
  public ChooseDeliveryModeBottomDialogFragment_ViewBinding(
      ChooseDeliveryModeBottomDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required: a view absent from the layout throws instead of leaving the field
    // null.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flowDelivery = Utils.findRequiredViewAsType(source, R.id.flow_delivery, "field 'flowDelivery'", TagFlowLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_tips_of_delivery_method = Utils.findRequiredViewAsType(source, R.id.tv_tips_of_delivery_method, "field 'tv_tips_of_delivery_method'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDeliveryModeBottomDialogFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.ivClose = null;
    target.flowDelivery = null;
    target.tv_submit = null;
    target.tv_tips_of_delivery_method = null;
  }
}
