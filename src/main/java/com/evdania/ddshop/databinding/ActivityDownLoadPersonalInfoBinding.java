/*
 * Keeps four views of one layout (an EditText, an ImageView and two TextViews) in public final
 * fields that a subclass fills through the constructor, and passes the first three arguments to
 * ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownLoadPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvContent;

  /**
   * tvConfirm and tvContent share a type, so passing them in swapped order would compile and wire
   * them wrongly.
   */
  public ActivityDownLoadPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etEmail
      , ImageView ivBack
      , TextView tvConfirm
      , TextView tvContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }
}
