/*
 * Binds the close button, page counter and pager of PhotoViewActivity by view id and clears those
 * fields again on unbind. Binding and unbinding can each happen only once per instance.
 */
package com.evdania.ddshop.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.view.custom.ShowImagesViewPager;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  public PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the given class.
    target.mPhotoViewPager = Utils.findRequiredViewAsType(source, R.id.photo_viewPager, "field 'mPhotoViewPager'", ShowImagesViewPager.class);
    target.mPhotoIndex = Utils.findRequiredViewAsType(source, R.id.photo_index, "field 'mPhotoIndex'", TextView.class);
    target.mImageClose = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'mImageClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoViewPager = null;
    target.mPhotoIndex = null;
    target.mImageClose = null;
  }
}
