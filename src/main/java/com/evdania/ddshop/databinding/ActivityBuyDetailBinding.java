/*
 * Keeps final references to eleven views of a detail layout: a back ImageView, seven TextView
 * fields for names, phone, time and title, a RecyclerView, a plain View used as a share control,
 * and a ShapeTextView status button. The subclass finds each view and passes it to the
 * constructor, so callers reach them directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityBuyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final TextView comNameText;
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final TextView linkNameText;
  @NonNull
  public final TextView linkPhoneText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View shareQuoteButton;
  @NonNull
  public final ShapeTextView statusButton;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView titleMenuIcon;
  @NonNull
  public final TextView titleText;

  public ActivityBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backImage
      , TextView comNameText
      , TextView contentLayout
      , TextView linkNameText
      , TextView linkPhoneText
      , RecyclerView recyclerView
      , View shareQuoteButton
      , ShapeTextView statusButton
      , TextView timeText
      , TextView titleMenuIcon
      , TextView titleText
  ) {
    // The parent is set up with the component, root and observed-field count, and then each field
    // is copied in the order of the subclass's slots 1 to 11. Seven parameters are TextView, so
    // swapping two of them would compile but show text in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.comNameText = comNameText;
    this.contentLayout = contentLayout;
    this.linkNameText = linkNameText;
    this.linkPhoneText = linkPhoneText;
    this.recyclerView = recyclerView;
    this.shareQuoteButton = shareQuoteButton;
    this.statusButton = statusButton;
    this.timeText = timeText;
    this.titleMenuIcon = titleMenuIcon;
    this.titleText = titleText;
  }
}
