/*
 * Butter Knife binding for SuperInvoiceInfoActivity. The constructor looks up each bound id in the
 * source view and assigns it to the matching activity field. unbind clears the target reference
 * and then nulls every one of those fields. A binding can be cleared once: the target reference
 * doubles as the "still bound" flag.
 */
package com.evdania.ddshop.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class SuperInvoiceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fields. It becomes null after unbinding.
   */
  public SuperInvoiceInfoActivity target;

  @UiThread
  public SuperInvoiceInfoActivity_ViewBinding(SuperInvoiceInfoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvLogisticNewMsg = Utils.findRequiredViewAsType(source, R.id.tv_logistic_new_msg, "field 'mTvLogisticNewMsg'", TextView.class);
    target.mTvLogisticTime = Utils.findRequiredViewAsType(source, R.id.tv_logistic_time, "field 'mTvLogisticTime'", TextView.class);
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
    target.mBillImage1 = Utils.findRequiredViewAsType(source, R.id.bill_image1, "field 'mBillImage1'", ImageView.class);
    target.mLinearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'mLinearLayout1'", LinearLayout.class);
    // The connector fields are declared as plain View, so no type check or cast is needed, only
    // presence.
    target.mBillView1 = Utils.findRequiredView(source, R.id.bill_view1, "field 'mBillView1'");
    target.mBillImage2 = Utils.findRequiredViewAsType(source, R.id.bill_image2, "field 'mBillImage2'", ImageView.class);
    target.mLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'mLinearLayout2'", LinearLayout.class);
    target.mBillView2 = Utils.findRequiredView(source, R.id.bill_view2, "field 'mBillView2'");
    target.mBillImage3 = Utils.findRequiredViewAsType(source, R.id.bill_image3, "field 'mBillImage3'", ImageView.class);
    target.mLinearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'mLinearLayout3'", LinearLayout.class);
    target.mBillView3 = Utils.findRequiredView(source, R.id.bill_view3, "field 'mBillView3'");
    target.mBillImage4 = Utils.findRequiredViewAsType(source, R.id.bill_image4, "field 'mBillImage4'", ImageView.class);
    target.mLinearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'mLinearLayout4'", LinearLayout.class);
    target.mBillLayout = Utils.findRequiredViewAsType(source, R.id.bill_layout, "field 'mBillLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperInvoiceInfoActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the flag is set even while the work below is
    // running.
    this.target = null;

    // Nulling each field releases the activity's references to the views once unbinding is done.
    target.mRecyclerView = null;
    target.mTvLogisticNewMsg = null;
    target.mTvLogisticTime = null;
    target.mClLogisticsInfo = null;
    target.mTextCertification1 = null;
    target.mTextCertification2 = null;
    target.mTextCertification3 = null;
    target.mTextCertification4 = null;
    target.mTextCertification5 = null;
    target.mTextCertification6 = null;
    target.mTextAddress1 = null;
    target.mTextAddress2 = null;
    target.mTextAddress3 = null;
    target.mBillImage1 = null;
    target.mLinearLayout1 = null;
    target.mBillView1 = null;
    target.mBillImage2 = null;
    target.mLinearLayout2 = null;
    target.mBillView2 = null;
    target.mBillImage3 = null;
    target.mLinearLayout3 = null;
    target.mBillView3 = null;
    target.mBillImage4 = null;
    target.mLinearLayout4 = null;
    target.mBillLayout = null;
  }
}
