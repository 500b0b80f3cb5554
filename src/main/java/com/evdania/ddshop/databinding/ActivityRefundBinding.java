/*
 * Abstract binding for the refund form, holding final references to seventeen views that the
 * constructor receives from ActivityRefundBindingImpl in a fixed order, so callers reach views as
 * fields instead of by lookup. The text inputs are EditText and the picture list is a
 * RecyclerView, while several fields are plain View and expose only View methods.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;
  @NonNull
  public final EditText etRefundMoney;
  @NonNull
  public final EditText etRefundNumber;
  /**
   * Typed as View, so using TextView methods on it needs a cast first.
   */
  @NonNull
  public final View tvBack;
  @NonNull
  public final View tvEditMoney;
  @NonNull
  public final View tvEditNumber;
  @NonNull
  public final View llRefundNumber;
  @NonNull
  public final View tvChooseReason;
  @NonNull
  public final RecyclerView rvRefundPic;
  @NonNull
  public final View llContent;
  @NonNull
  public final TextView tvCommentCount;
  @NonNull
  public final TextView tvRefundExplain;
  @NonNull
  public final TextView tvMaxMoney;
  @NonNull
  public final TextView tvMaxNumber;
  @NonNull
  public final TextView tvRefundReason;
  @NonNull
  public final View tvSubmit;
  @NonNull
  public final TextView tvRefundType;

  /**
   * Parameter order is the contract with the subclass, which passes bindings[1] through
   * bindings[17] in this same order; swapping two parameters of the same type would still compile
   * but attach those fields to each other's views.
   */
  public ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etComment
      , EditText etRefundMoney
      , EditText etRefundNumber
      , View tvBack
      , View tvEditMoney
      , View tvEditNumber
      , View llRefundNumber
      , View tvChooseReason
      , RecyclerView rvRefundPic
      , View llContent
      , TextView tvCommentCount
      , TextView tvRefundExplain
      , TextView tvMaxMoney
      , TextView tvMaxNumber
      , TextView tvRefundReason
      , View tvSubmit
      , TextView tvRefundType
  ) {
    // The base constructor must run first; only then is each final field assigned, exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.etRefundMoney = etRefundMoney;
    this.etRefundNumber = etRefundNumber;
    this.tvBack = tvBack;
    this.tvEditMoney = tvEditMoney;
    this.tvEditNumber = tvEditNumber;
    this.llRefundNumber = llRefundNumber;
    this.tvChooseReason = tvChooseReason;
    this.rvRefundPic = rvRefundPic;
    this.llContent = llContent;
    this.tvCommentCount = tvCommentCount;
    this.tvRefundExplain = tvRefundExplain;
    this.tvMaxMoney = tvMaxMoney;
    this.tvMaxNumber = tvMaxNumber;
    this.tvRefundReason = tvRefundReason;
    this.tvSubmit = tvSubmit;
    this.tvRefundType = tvRefundType;
  }
}
