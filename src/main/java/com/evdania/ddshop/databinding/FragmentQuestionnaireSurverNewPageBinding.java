package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Holds the new survey page views, filled by the subclass from mapped slots. The root is not among
 * them.
 */
public abstract class FragmentQuestionnaireSurverNewPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageBackgroundImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView previewPageButton;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pageTitleText;

  /**
   * Order must follow the subclass casts. Two ShapeTextViews, two ImageViews and three TextViews
   * share types, so a swapped pair compiles yet binds the wrong view.
   */
  public FragmentQuestionnaireSurverNewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pageBackgroundImage, RecyclerView recyclerView,
      ShapeTextView previewPageButton, ShapeTextView submitButton, ImageView titleBackImage,
      RelativeLayout titleLayout, TextView titleRightText, TextView titleText,
      TextView pageTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageBackgroundImage = pageBackgroundImage;
    this.recyclerView = recyclerView;
    this.previewPageButton = previewPageButton;
    this.submitButton = submitButton;
    this.titleBackImage = titleBackImage;
    this.titleLayout = titleLayout;
    this.titleRightText = titleRightText;
    this.titleText = titleText;
    this.pageTitleText = pageTitleText;
  }
}
