/*
 * Holds the six views of a picture dialog: three LinearLayout rows named for the camera, the
 * gallery and saving, a cancel text, a save image and a layout named rootLayout. The Impl subclass
 * resolves them by id and passes them here, after which the fields cannot change.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogH5TakePicSaveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cameraLayout;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final LinearLayout galleryLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView saveImage;
  @NonNull
  public final LinearLayout savePicLayout;

  /**
   * Parameter order must stay in step with the Impl's casts of bindings[1] through bindings[6].
   */
  public DialogH5TakePicSaveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout cameraLayout
      , TextView cancelText
      , LinearLayout galleryLayout
      , LinearLayout rootLayout
      , ImageView saveImage
      , LinearLayout savePicLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.cancelText = cancelText;
    this.galleryLayout = galleryLayout;
    this.rootLayout = rootLayout;
    this.saveImage = saveImage;
    this.savePicLayout = savePicLayout;
  }
}
