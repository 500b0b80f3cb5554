/*
 * Holds typed references to four views of the test-size settings screen. A subclass passes each
 * view once through the constructor into public final fields, which screen code then reads.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySettingTestSizeBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;
  @NonNull
  public final ShapeTextView stvBigSize;
  @NonNull
  public final ShapeTextView stvNormalSize;
  @NonNull
  public final TextView tvTextSizeDesc;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the four
   * views. Callers must pass the views in the declared order: stvBigSize and stvNormalSize share a
   * type, so swapping them would go unnoticed.
   */
  public ActivitySettingTestSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View ivBack
      , ShapeTextView stvBigSize
      , ShapeTextView stvNormalSize
      , TextView tvTextSizeDesc
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.stvBigSize = stvBigSize;
    this.stvNormalSize = stvNormalSize;
    this.tvTextSizeDesc = tvTextSizeDesc;
  }
}
