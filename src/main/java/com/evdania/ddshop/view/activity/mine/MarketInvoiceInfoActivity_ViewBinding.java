/*
 * Binds the thirteen view fields of the invoice detail screen by looking up each id in the given
 * root view and casting the view to the field's type. These are the order list, the logistics row
 * with its two preview texts, six certification texts and three address texts. unbind only drops
 * the reference to the activity.
 */
package com.evdania.ddshop.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xjnyhg.R;

public class MarketInvoiceInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null until unbind, which uses null to detect a repeated
   * call.
   */
  public MarketInvoiceInfoActivity target;

  /**
   * Must run on the main thread, since it reads the view hierarchy; the activity's fields are
   * usable only after this constructor returns.
   */
  @UiThread
  public MarketInvoiceInfoActivity_ViewBinding(MarketInvoiceInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another class. A renamed id or a changed widget type therefore fails here rather
    // than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvLogisticNewMsg = Utils.findRequiredViewAsType(source, R.id.tv_logistic_new_msg, "field 'mTvLogisticNewMsg'", TextView.class);
    target.mTvLogisticTime = Utils.findRequiredViewAsType(source, R.id.tv_logistic_time, "field 'mTvLogisticTime'", TextView.class);
    // Bound as ConstraintLayout, so the layout's cl_logistics_info element must be of that class
    // or a subclass.
    target.mClLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.cl_logistics_info, "field 'mClLogisticsInfo'", ConstraintLayout.class);
    target.mTextCertification1 = Utils.findRequiredViewAsType(source, R.id.text_certification1, "field 'mTextCertification1'", TextView.class);
    target.mTextCertification2 = Utils.findRequiredViewAsType(source, R.id.text_certification2, "field 'mTextCertification2'", TextView.class);
    target.mTextCertification3 = Utils.findRequiredViewAsType(source, R.id.text_certification3, "field 'mTextCertification3'", TextView.class);
    target.mTextCertification4 = Utils.findRequiredViewAsType(source, R.id.text_certification4, "field 'mTextCertification4'", TextView.class);
    target.mTextCertification5 = Utils.findRequiredViewAsType(source, R.id.text_certification5, "field 'mTextCertification5'", TextView.class);
    target.mTextCertification6 = Utils.findRequiredViewAsType(source, R.id.text_certification6, "field 'mTextCertification6'", TextView.class);
    target.mTextAddress1 = Utils.findRequiredViewAsType(source, R.id.text_address1, "field 'mTextAddress1'", TextView.class);
    target.mTextAddress2 = Utils.findRequiredViewAsType(source, R.id.text_address2, "field 'mTextAddress2'", TextView.class);
    target.mTextAddress3 = Utils.findRequiredViewAsType(source, R.id.text_address3, "field 'mTextAddress3'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketInvoiceInfoActivity target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only this reference is cleared; the activity's view fields keep the views they were given.
    this.target = null;

  }
}
