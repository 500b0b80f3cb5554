/*
 * Abstract binding for the settings screen, holding final references to twenty-six views passed in
 * by ActivitySettingBindingImpl. Only stvLogout, stvChangeAccount, tvNickname, tvTextSize,
 * tvUserName and ivPortrait have specific widget types. The other twenty are plain View, so code
 * needing more than View methods on them must cast.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * ShapeTextView, the same widget type as stvChangeAccount at the end of the list.
   */
  @NonNull
  public final ShapeTextView stvLogout;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvTextSize;
  /**
   * Declared View although the name starts with tv; calling setText first needs a cast to
   * TextView, which throws if the view is another widget type.
   */
  @NonNull
  public final View tvFastLogin;
  @NonNull
  public final View tvRegister;
  @NonNull
  public final TextView tvUserName;
  /**
   * llUserInfo and llLoginRegister are plain View fields, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View llUserInfo;
  @NonNull
  public final View llLoginRegister;
  @NonNull
  public final ImageView ivPortrait;
  @NonNull
  public final View tvAboutUs;
  @NonNull
  public final View tvAccountSafety;
  @NonNull
  public final View tvAppPermissions;
  @NonNull
  public final View llSettings;
  @NonNull
  public final View tvImageFeedback;
  @NonNull
  public final View llTextSize;
  @NonNull
  public final View tvThirdPartySharing;
  @NonNull
  public final View tvMessageSetting;
  @NonNull
  public final View tvQualifications;
  @NonNull
  public final View tvPersonalInfoCollection;
  @NonNull
  public final View tvPrivacyPolicy;
  @NonNull
  public final View tvPrivacyPolicyBrief;
  @NonNull
  public final View tvPrivateSetting;
  @NonNull
  public final View tvRateApp;
  @NonNull
  public final View tvUserAgreement;
  /**
   * A plain View here, unlike the ImageView ivBack in the refund details, refund list and bank
   * search bindings.
   */
  @NonNull
  public final View ivBack;
  @NonNull
  public final ShapeTextView stvChangeAccount;

  /**
   * Parameter order follows slots 1 to 26 of the subclass, not alphabetical order; ivBack comes
   * second to last because its slot is 25.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeTextView stvLogout
      , TextView tvNickname
      , TextView tvTextSize
      , View tvFastLogin
      , View tvRegister
      , TextView tvUserName
      , View llUserInfo
      , View llLoginRegister
      , ImageView ivPortrait
      , View tvAboutUs
      , View tvAccountSafety
      , View tvAppPermissions
      , View llSettings
      , View tvImageFeedback
      , View llTextSize
      , View tvThirdPartySharing
      , View tvMessageSetting
      , View tvQualifications
      , View tvPersonalInfoCollection
      , View tvPrivacyPolicy
      , View tvPrivacyPolicyBrief
      , View tvPrivateSetting
      , View tvRateApp
      , View tvUserAgreement
      , View ivBack
      , ShapeTextView stvChangeAccount
  ) {
    // Base constructor first; then each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.stvLogout = stvLogout;
    this.tvNickname = tvNickname;
    this.tvTextSize = tvTextSize;
    this.tvFastLogin = tvFastLogin;
    this.tvRegister = tvRegister;
    this.tvUserName = tvUserName;
    this.llUserInfo = llUserInfo;
    this.llLoginRegister = llLoginRegister;
    this.ivPortrait = ivPortrait;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSafety = tvAccountSafety;
    this.tvAppPermissions = tvAppPermissions;
    this.llSettings = llSettings;
    this.tvImageFeedback = tvImageFeedback;
    this.llTextSize = llTextSize;
    this.tvThirdPartySharing = tvThirdPartySharing;
    this.tvMessageSetting = tvMessageSetting;
    this.tvQualifications = tvQualifications;
    this.tvPersonalInfoCollection = tvPersonalInfoCollection;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacyPolicyBrief = tvPrivacyPolicyBrief;
    this.tvPrivateSetting = tvPrivateSetting;
    this.tvRateApp = tvRateApp;
    this.tvUserAgreement = tvUserAgreement;
    this.ivBack = ivBack;
    this.stvChangeAccount = stvChangeAccount;
  }
}
