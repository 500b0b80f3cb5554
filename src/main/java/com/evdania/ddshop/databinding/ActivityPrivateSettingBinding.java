/*
 * Holds typed references to the private-settings screen's views. These are a title bar with a back
 * image, rows for camera, gallery, location, microphone, recommendation and advertisement, and
 * title, status and description text views. The constructor stores each argument in the public
 * final field of the same name, in declaration order, after ViewDataBinding is set up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  /**
   * userAgreement is an ImageView while privacyPolicy is a LinearLayout; the names do not follow
   * the types, so check the declared type before calling widget-specific methods.
   */
  @NonNull
  public final ImageView userAgreement;
  @NonNull
  public final LinearLayout privacyPolicy;
  /**
   * Six LinearLayout rows begin with ll; privacyPolicy is the only other LinearLayout field.
   */
  @NonNull
  public final LinearLayout llAdvertisement;
  @NonNull
  public final LinearLayout llCamera;
  @NonNull
  public final LinearLayout llGallery;
  @NonNull
  public final LinearLayout llLocation;
  /**
   * The tvMicphone fields and the microphoneTitle, microphoneStatus and microphoneDesc fields are
   * six distinct TextViews; code that updates one set leaves the other unchanged.
   */
  @NonNull
  public final LinearLayout llMicphone;
  @NonNull
  public final LinearLayout llRecommend;
  @NonNull
  public final ImageView back;
  @NonNull
  public final RelativeLayout titleLayout;
  /**
   * Each of contacts, camera, album, location and microphone has a Title, Status and Desc
   * TextView, declared in that order.
   */
  @NonNull
  public final TextView contactsTitle;
  @NonNull
  public final TextView contactsStatus;
  @NonNull
  public final TextView contactsDesc;
  @NonNull
  public final TextView cameraTitle;
  @NonNull
  public final TextView cameraStatus;
  @NonNull
  public final TextView cameraDesc;
  @NonNull
  public final TextView albumTitle;
  @NonNull
  public final TextView albumStatus;
  @NonNull
  public final TextView albumDesc;
  @NonNull
  public final TextView locationTitle;
  @NonNull
  public final TextView locationStatus;
  @NonNull
  public final TextView locationDesc;
  @NonNull
  public final TextView microphoneTitle;
  @NonNull
  public final TextView microphoneStatus;
  @NonNull
  public final TextView microphoneDesc;
  /**
   * tvLocationName and tvLocationState are separate from locationTitle and locationStatus above;
   * the same pattern repeats for the recommendation fields, which use Name, State and Description.
   */
  @NonNull
  public final TextView tvLocationName;
  @NonNull
  public final TextView tvLocationState;
  @NonNull
  public final TextView tvMicphoneDescription;
  @NonNull
  public final TextView tvMicphoneName;
  @NonNull
  public final TextView tvMicphoneState;
  @NonNull
  public final TextView tvRecommendDescription;
  @NonNull
  public final TextView tvRecommendName;
  @NonNull
  public final TextView tvRecommendState;

  /**
   * Takes 33 views after the three base arguments; 23 of them are TextViews passed consecutively,
   * so the compiler cannot detect two being swapped.
   */
  public ActivityPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView userAgreement
      , LinearLayout privacyPolicy
      , LinearLayout llAdvertisement
      , LinearLayout llCamera
      , LinearLayout llGallery
      , LinearLayout llLocation
      , LinearLayout llMicphone
      , LinearLayout llRecommend
      , ImageView back
      , RelativeLayout titleLayout
      , TextView contactsTitle
      , TextView contactsStatus
      , TextView contactsDesc
      , TextView cameraTitle
      , TextView cameraStatus
      , TextView cameraDesc
      , TextView albumTitle
      , TextView albumStatus
      , TextView albumDesc
      , TextView locationTitle
      , TextView locationStatus
      , TextView locationDesc
      , TextView microphoneTitle
      , TextView microphoneStatus
      , TextView microphoneDesc
      , TextView tvLocationName
      , TextView tvLocationState
      , TextView tvMicphoneDescription
      , TextView tvMicphoneName
      , TextView tvMicphoneState
      , TextView tvRecommendDescription
      , TextView tvRecommendName
      , TextView tvRecommendState
  ) {
    // Super must run first; the fields are assigned afterwards and, being final, exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.userAgreement = userAgreement;
    this.privacyPolicy = privacyPolicy;
    this.llAdvertisement = llAdvertisement;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llLocation = llLocation;
    this.llMicphone = llMicphone;
    this.llRecommend = llRecommend;
    this.back = back;
    this.titleLayout = titleLayout;
    this.contactsTitle = contactsTitle;
    this.contactsStatus = contactsStatus;
    this.contactsDesc = contactsDesc;
    this.cameraTitle = cameraTitle;
    this.cameraStatus = cameraStatus;
    this.cameraDesc = cameraDesc;
    this.albumTitle = albumTitle;
    this.albumStatus = albumStatus;
    this.albumDesc = albumDesc;
    this.locationTitle = locationTitle;
    this.locationStatus = locationStatus;
    this.locationDesc = locationDesc;
    this.microphoneTitle = microphoneTitle;
    this.microphoneStatus = microphoneStatus;
    this.microphoneDesc = microphoneDesc;
    this.tvLocationName = tvLocationName;
    this.tvLocationState = tvLocationState;
    this.tvMicphoneDescription = tvMicphoneDescription;
    this.tvMicphoneName = tvMicphoneName;
    this.tvMicphoneState = tvMicphoneState;
    this.tvRecommendDescription = tvRecommendDescription;
    this.tvRecommendName = tvRecommendName;
    // This is the last assignment; keep field order, parameter order and assignment order aligned
    // when adding a view.
    this.tvRecommendState = tvRecommendState;
  }
}
