/*
 * Gives typed handles to 38 views of one multi-step form: two EditText inputs, many TextView and
 * ShapeTextView labels and buttons, eight LinearLayout sections, an AppBarLayout and images. A
 * subclass constructor passes them in declared order; this base stores each in a public final
 * field and forwards the first three arguments to ViewDataBinding. Names do not always match
 * types, so each field's declared class governs what can be called on it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityEnterpriseCertificationPaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText moneyInput;
  /**
   * Typed TextView despite its name, so it cannot hold child views.
   */
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final EditText bankAccountInput;
  @NonNull
  public final TextView stepOneLabel;
  @NonNull
  public final TextView stepTwoLabel;
  @NonNull
  public final ImageView statusImage;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView ivPaymentResultIcon;
  /**
   * The only RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;
  /**
   * Eight LinearLayout fields in a row, from payoutInfoLayout to payoutBankLayout; showing or
   * hiding these sections is done through these same-typed fields, so their order must match what
   * the subclass passes.
   */
  @NonNull
  public final LinearLayout payoutInfoLayout;
  @NonNull
  public final LinearLayout bankFormLayout;
  @NonNull
  public final LinearLayout resultLayout;
  @NonNull
  public final LinearLayout bankButtonLayout;
  @NonNull
  public final LinearLayout resultButtonLayout;
  @NonNull
  public final LinearLayout otherStepLayout;
  @NonNull
  public final LinearLayout paymentStepLayout;
  @NonNull
  public final LinearLayout payoutBankLayout;
  /**
   * An AppBarLayout, while tvTitle is a separate TextView.
   */
  @NonNull
  public final AppBarLayout titleBar;
  @NonNull
  public final TextView stepThreeLabel;
  @NonNull
  public final TextView openBankText;
  @NonNull
  public final TextView branchText;
  @NonNull
  public final TextView companyNameText;
  @NonNull
  public final TextView payeeTipText;
  @NonNull
  public final TextView payoutBankText;
  @NonNull
  public final TextView refundTipText;
  @NonNull
  public final TextView refreshText;
  @NonNull
  public final TextView statusTitleText;
  @NonNull
  public final TextView statusDescText;
  /**
   * The step icons are ShapeTextView and are declared out of step order (three, one, two), so
   * callers must follow this declared order and not the step numbers.
   */
  @NonNull
  public final ShapeTextView stepThreeIcon;
  @NonNull
  public final TextView validPeriodText;
  @NonNull
  public final ShapeTextView stepOneIcon;
  @NonNull
  public final TextView helpText;
  @NonNull
  public final ShapeTextView stepTwoIcon;
  @NonNull
  public final TextView tvStep3Desc;
  /**
   * confirmButton, submitButton and previousButton are all ShapeTextView and listed together, so a
   * swap in the constructor call would compile and attach a click handler to the wrong button.
   */
  @NonNull
  public final ShapeTextView confirmButton;
  @NonNull
  public final ShapeTextView submitButton;
  @NonNull
  public final ShapeTextView previousButton;
  @NonNull
  public final TextView tvTitle;

  /**
   * Every parameter after _localFieldCount is bound by position; 17 are TextView and 6 are
   * ShapeTextView, so the compiler catches only a swap across different types.
   */
  public ActivityEnterpriseCertificationPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText moneyInput
      , TextView contentLayout
      , EditText bankAccountInput
      , TextView stepOneLabel
      , TextView stepTwoLabel
      , ImageView statusImage
      , ImageView backButton
      , ImageView ivPaymentResultIcon
      , RelativeLayout relativeLayout1
      , LinearLayout payoutInfoLayout
      , LinearLayout bankFormLayout
      , LinearLayout resultLayout
      , LinearLayout bankButtonLayout
      , LinearLayout resultButtonLayout
      , LinearLayout otherStepLayout
      , LinearLayout paymentStepLayout
      , LinearLayout payoutBankLayout
      , AppBarLayout titleBar
      , TextView stepThreeLabel
      , TextView openBankText
      , TextView branchText
      , TextView companyNameText
      , TextView payeeTipText
      , TextView payoutBankText
      , TextView refundTipText
      , TextView refreshText
      , TextView statusTitleText
      , TextView statusDescText
      , ShapeTextView stepThreeIcon
      , TextView validPeriodText
      , ShapeTextView stepOneIcon
      , TextView helpText
      , ShapeTextView stepTwoIcon
      , TextView tvStep3Desc
      , ShapeTextView confirmButton
      , ShapeTextView submitButton
      , ShapeTextView previousButton
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field receives its parameter unchanged; no null check is made despite the @NonNull
    // annotations.
    this.moneyInput = moneyInput;
    this.contentLayout = contentLayout;
    this.bankAccountInput = bankAccountInput;
    this.stepOneLabel = stepOneLabel;
    this.stepTwoLabel = stepTwoLabel;
    this.statusImage = statusImage;
    this.backButton = backButton;
    this.ivPaymentResultIcon = ivPaymentResultIcon;
    this.relativeLayout1 = relativeLayout1;
    this.payoutInfoLayout = payoutInfoLayout;
    this.bankFormLayout = bankFormLayout;
    this.resultLayout = resultLayout;
    this.bankButtonLayout = bankButtonLayout;
    this.resultButtonLayout = resultButtonLayout;
    this.otherStepLayout = otherStepLayout;
    this.paymentStepLayout = paymentStepLayout;
    this.payoutBankLayout = payoutBankLayout;
    this.titleBar = titleBar;
    this.stepThreeLabel = stepThreeLabel;
    this.openBankText = openBankText;
    this.branchText = branchText;
    this.companyNameText = companyNameText;
    this.payeeTipText = payeeTipText;
    this.payoutBankText = payoutBankText;
    this.refundTipText = refundTipText;
    this.refreshText = refreshText;
    this.statusTitleText = statusTitleText;
    this.statusDescText = statusDescText;
    this.stepThreeIcon = stepThreeIcon;
    this.validPeriodText = validPeriodText;
    this.stepOneIcon = stepOneIcon;
    this.helpText = helpText;
    this.stepTwoIcon = stepTwoIcon;
    this.tvStep3Desc = tvStep3Desc;
    this.confirmButton = confirmButton;
    this.submitButton = submitButton;
    this.previousButton = previousButton;
    this.tvTitle = tvTitle;
  }
}
