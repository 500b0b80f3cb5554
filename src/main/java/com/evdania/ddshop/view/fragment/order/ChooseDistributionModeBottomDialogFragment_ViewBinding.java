/*
 * Connects the three annotated views of the distribution-mode fragment to the views in its
 * inflated layout, and later detaches them. Each id is looked up and cast in the constructor, and
 * a missing or mistyped view throws there. unbind clears the fields.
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

public class ChooseDistributionModeBottomDialogFragment_ViewBinding implements Unbinder {
  public ChooseDistributionModeBottomDialogFragment target;

  @UiThread
  public ChooseDistributionModeBottomDialogFragment_ViewBinding(
      ChooseDistributionModeBottomDialogFragment target, View source) {
    this.target = target;

    // Required lookups: a missing view fails here, and the message names the field.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flowTransport = Utils.findRequiredViewAsType(source, R.id.flow_transport, "field 'flowTransport'", TagFlowLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDistributionModeBottomDialogFragment target = this.target;
    // Calling unbind twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views.
    target.ivClose = null;
    target.flowTransport = null;
    target.tv_submit = null;
  }
}
