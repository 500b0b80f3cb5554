/*
 * Holds final references to twenty-six views of the address-edit layout, typed from plain View up
 * to EditText, ImageView and ShapeTextView. The generated subclass resolves each view and passes
 * them in constructor order, so the parameter order here must match its argument order. Callers
 * then read these fields directly instead of looking views up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaCode;
  @NonNull
  public final ShapeTextView stvTagCompany;
  @NonNull
  public final ShapeTextView stvTagHome;
  @NonNull
  public final ShapeTextView stvRecognize;
  @NonNull
  public final TextView tvRegion;
  @NonNull
  public final ShapeTextView stvTagWarehouse;
  /**
   * Typed only as View, so a caller needs a cast to use text or image methods; the same holds for
   * every other View-typed field here.
   */
  @NonNull
  public final View tvSave;
  /**
   * Declared as TextView rather than EditText, unlike etMobile and etConsignee, so
   * EditText-specific methods need a cast.
   */
  @NonNull
  public final TextView etAddress;
  @NonNull
  public final EditText etMobile;
  @NonNull
  public final EditText etConsignee;
  @NonNull
  public final EditText etRecognizeText;
  @NonNull
  public final View tvCameraRecognize;
  @NonNull
  public final View tvVoiceRecognize;
  @NonNull
  public final View tvClearText;
  @NonNull
  public final ImageView ivRecognizeImage;
  @NonNull
  public final View tvLocation;
  @NonNull
  public final ImageView ivDefaultAddress;
  @NonNull
  public final View llRecognizeImage;
  @NonNull
  public final View tvTextRecognize;
  @NonNull
  public final View tvImageRecognize;
  @NonNull
  public final View llDefaultAddress;
  @NonNull
  public final ShapeTextView stvRecognizeAgain;
  @NonNull
  public final View ivBack;
  @NonNull
  public final View llTitleBar;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View tvClearAll;

  /**
   * Each parameter is assigned to the field of the same name. If two views of the same type were
   * passed in swapped order, each would be stored in the other's field with no error; if the types
   * differed, the subclass cast would fail instead.
   */
  public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvAreaCode
      , ShapeTextView stvTagCompany
      , ShapeTextView stvTagHome
      , ShapeTextView stvRecognize
      , TextView tvRegion
      , ShapeTextView stvTagWarehouse
      , View tvSave
      , TextView etAddress
      , EditText etMobile
      , EditText etConsignee
      , EditText etRecognizeText
      , View tvCameraRecognize
      , View tvVoiceRecognize
      , View tvClearText
      , ImageView ivRecognizeImage
      , View tvLocation
      , ImageView ivDefaultAddress
      , View llRecognizeImage
      , View tvTextRecognize
      , View tvImageRecognize
      , View llDefaultAddress
      , ShapeTextView stvRecognizeAgain
      , View ivBack
      , View llTitleBar
      , TextView tvTitle
      , View tvClearAll
  ) {
    // The superclass stores the component, the root and the observed-field count before any field
    // is set; the subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaCode = tvAreaCode;
    this.stvTagCompany = stvTagCompany;
    this.stvTagHome = stvTagHome;
    this.stvRecognize = stvRecognize;
    this.tvRegion = tvRegion;
    this.stvTagWarehouse = stvTagWarehouse;
    this.tvSave = tvSave;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etConsignee = etConsignee;
    this.etRecognizeText = etRecognizeText;
    this.tvCameraRecognize = tvCameraRecognize;
    this.tvVoiceRecognize = tvVoiceRecognize;
    this.tvClearText = tvClearText;
    this.ivRecognizeImage = ivRecognizeImage;
    this.tvLocation = tvLocation;
    this.ivDefaultAddress = ivDefaultAddress;
    this.llRecognizeImage = llRecognizeImage;
    this.tvTextRecognize = tvTextRecognize;
    this.tvImageRecognize = tvImageRecognize;
    this.llDefaultAddress = llDefaultAddress;
    this.stvRecognizeAgain = stvRecognizeAgain;
    this.ivBack = ivBack;
    this.llTitleBar = llTitleBar;
    this.tvTitle = tvTitle;
    this.tvClearAll = tvClearAll;
  }
}
