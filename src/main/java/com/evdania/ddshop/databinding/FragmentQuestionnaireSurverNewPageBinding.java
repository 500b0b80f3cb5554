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
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvPageNumber;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView pageTitleText;

  /**
   * Order must follow the subclass casts. Two ShapeTextViews, two ImageViews and three TextViews
   * share types, so a swapped pair compiles yet binds the wrong view.
   */
  public FragmentQuestionnaireSurverNewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      ShapeTextView tvNext, ShapeTextView tvPageNumber, ImageView ivBackground,
      RelativeLayout titleLayout, TextView tvPrevious, TextView tvTitle,
      TextView pageTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
    this.tvPageNumber = tvPageNumber;
    this.ivBackground = ivBackground;
    this.titleLayout = titleLayout;
    this.tvPrevious = tvPrevious;
    this.tvTitle = tvTitle;
    this.pageTitleText = pageTitleText;
  }
}
