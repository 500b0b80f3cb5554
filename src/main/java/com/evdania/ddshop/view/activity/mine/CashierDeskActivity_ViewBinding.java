/*
 * Assigns twenty-three view fields of CashierDeskActivity from views found by id in the given
 * root, and sets each of them back to null in unbind. Every lookup is required, so a layout
 * missing any of these ids, or holding one of the wrong type, fails during construction instead of
 * leaving a null field. unbind may run only once; a second call throws because target has already
 * been cleared.
 */
package com.evdania.ddshop.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class CashierDeskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and then uses that null to detect a repeated unbind.
   */
  public CashierDeskActivity target;

  @UiThread
  public CashierDeskActivity_ViewBinding(CashierDeskActivity target, View source) {
    this.target = target;

    // Fields are filled in the order listed. The quoted text passed with each id names the field
    // in the error raised when the view is missing or has another type.
    target.mOnlineRecycler = Utils.findRequiredViewAsType(source, R.id.online_recycler, "field 'mOnlineRecycler'", RecyclerView.class);
    target.mTextOrderNo = Utils.findRequiredViewAsType(source, R.id.text_order_no, "field 'mTextOrderNo'", TextView.class);
    target.mTextCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'mTextCreateTime'", TextView.class);
    target.mTextPayPrice = Utils.findRequiredViewAsType(source, R.id.text_pay_price, "field 'mTextPayPrice'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    target.mBalanceRecycler = Utils.findRequiredViewAsType(source, R.id.balance_recycler, "field 'mBalanceRecycler'", RecyclerView.class);
    target.mCardOnline = Utils.findRequiredViewAsType(source, R.id.card_online, "field 'mCardOnline'", CardView.class);
    target.mCardBalance = Utils.findRequiredViewAsType(source, R.id.card_balance, "field 'mCardBalance'", CardView.class);
    target.mCardPhone = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'mCardPhone'", CardView.class);
    target.mPhonePayMoney = Utils.findRequiredViewAsType(source, R.id.phone_pay_money, "field 'mPhonePayMoney'", RadiusEditText.class);
    target.mPhonePhone = Utils.findRequiredViewAsType(source, R.id.phone_phone, "field 'mPhonePhone'", RadiusEditText.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", EditText.class);
    target.mPhoneGetCode = Utils.findRequiredViewAsType(source, R.id.phone_get_code, "field 'mPhoneGetCode'", TextView.class);
    // rootview is typed as FrameLayout, so the layout's rootview element must be a FrameLayout or
    // one of its subclasses, or the type check fails.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", FrameLayout.class);
    target.ll_phone_verify_msg = Utils.findRequiredViewAsType(source, R.id.ll_phone_verify_msg, "field 'll_phone_verify_msg'", LinearLayout.class);
    // The field tvPhoneVerifyMsg is bound to the id tv_phone_verift_msg. The two names differ, so
    // renaming the id in the layout means changing it here too; it cannot be inferred from the
    // field name.
    target.tvPhoneVerifyMsg = Utils.findRequiredViewAsType(source, R.id.tv_phone_verift_msg, "field 'tvPhoneVerifyMsg'", TextView.class);
    // ivback and iv_verify_dismiss use findRequiredView with no class, so only their existence is
    // checked and any View type is accepted.
    target.ivback = Utils.findRequiredView(source, R.id.iv_back, "field 'ivback'");
    target.rl_phone_verify = Utils.findRequiredViewAsType(source, R.id.rl_phone_verify, "field 'rl_phone_verify'", RelativeLayout.class);
    target.btn_pay_phone = Utils.findRequiredViewAsType(source, R.id.btn_pay_phone, "field 'btn_pay_phone'", ShapeTextView.class);
    target.iv_verify_dismiss = Utils.findRequiredView(source, R.id.iv_verify_dismiss, "field 'iv_verify_dismiss'");
    // Both phone-payment containers must be declared in the layout as ShapeRelativeLayout from
    // shapelibrary, matching the class passed here.
    target.stl_phone_money = Utils.findRequiredViewAsType(source, R.id.stl_phone_money, "field 'stl_phone_money'", ShapeRelativeLayout.class);
    target.stl_phone_number = Utils.findRequiredViewAsType(source, R.id.stl_phone_number, "field 'stl_phone_number'", ShapeRelativeLayout.class);
    target.tv_get_voice_code = Utils.findRequiredViewAsType(source, R.id.tv_get_voice_code, "field 'tv_get_voice_code'", TextView.class);
  }

  @Override
  public void unbind() {
    CashierDeskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnlineRecycler = null;
    target.mTextOrderNo = null;
    target.mTextCreateTime = null;
    target.mTextPayPrice = null;
    target.mBtnPay = null;
    target.mBalanceRecycler = null;
    target.mCardOnline = null;
    target.mCardBalance = null;
    target.mCardPhone = null;
    target.mPhonePayMoney = null;
    target.mPhonePhone = null;
    target.mPhoneCode = null;
    target.mPhoneGetCode = null;
    target.rootview = null;
    target.ll_phone_verify_msg = null;
    target.tvPhoneVerifyMsg = null;
    target.ivback = null;
    target.rl_phone_verify = null;
    target.btn_pay_phone = null;
    target.iv_verify_dismiss = null;
    target.stl_phone_money = null;
    target.stl_phone_number = null;
    target.tv_get_voice_code = null;
  }
}
