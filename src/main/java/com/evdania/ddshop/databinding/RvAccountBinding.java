/*
 * Abstract binding that keeps eight views of one layout as public final fields, filled by its
 * constructor, so calling code reads them directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RvAccountBinding extends ViewDataBinding {
  @NonNull
  public final View llCurrentTag;
  @NonNull
  public final ImageView ivSelected;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final View llAccount;
  @NonNull
  public final ShapeTextView stvCurrentTag;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final View viewCurrentMark;

  /**
   * Order matters: llCurrentTag, llAccount and viewCurrentMark are all plain View parameters, and
   * the two ImageView and two TextView pairs are also interchangeable, so a reordered call still
   * compiles but wires the wrong views.
   */
  public RvAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View llCurrentTag
      , ImageView ivSelected
      , ImageView ivAvatar
      , View llAccount
      , ShapeTextView stvCurrentTag
      , TextView tvNickname
      , TextView tvUserName
      , View viewCurrentMark
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurrentTag = llCurrentTag;
    this.ivSelected = ivSelected;
    this.ivAvatar = ivAvatar;
    this.llAccount = llAccount;
    this.stvCurrentTag = stvCurrentTag;
    this.tvNickname = tvNickname;
    this.tvUserName = tvUserName;
    this.viewCurrentMark = viewCurrentMark;
  }
}
