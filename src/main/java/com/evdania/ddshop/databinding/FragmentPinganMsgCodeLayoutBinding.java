/*
 * Declares the typed view fields of a phone-verification code layout, filled once through the
 * constructor by FragmentPinganMsgCodeLayoutBindingImpl and never reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentPinganMsgCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnPayPhone;

  /**
   * Unlike the other fields, this one holds the layout's root view, taken from slot 0 by
   * FragmentPinganMsgCodeLayoutBindingImpl, so the card needs no separate root field.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ShapeEditText etSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final RadiusEditText phonePhone;

  @NonNull
  public final ShapeRelativeLayout stlPhoneNumber;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPhoneVerifyMsg;

  /**
   * Each argument is stored in the field of the same name after super records the component, root
   * and local field count. Arguments that share a type, such as the two TextViews, are not checked
   * against the layout, so passing them swapped still compiles.
   */
  public FragmentPinganMsgCodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnPayPhone, CardView rootCard, ShapeEditText etSmsCode,
      ImageView ivClose, LinearLayout llPhoneVerifyMsg, RadiusEditText phonePhone,
      ShapeRelativeLayout stlPhoneNumber, TextView tvGetSmsCode, TextView tvPhoneVerifyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayPhone = btnPayPhone;
    this.rootCard = rootCard;
    this.etSmsCode = etSmsCode;
    this.ivClose = ivClose;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.phonePhone = phonePhone;
    this.stlPhoneNumber = stlPhoneNumber;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPhoneVerifyMsg = tvPhoneVerifyMsg;
  }
}
