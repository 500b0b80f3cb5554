/*
 * Holds final references to the views of a dialog. These are a keyword EditText with a clear icon,
 * two RecyclerViews, count labels, selection layouts, a submit button, a MultipleStatusView and
 * two views typed as plain View. Each reference is assigned once by the constructor, from
 * arguments the subclass supplies in parameter order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

import com.classic.common.MultipleStatusView;

public abstract class DialogTransportinfoHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomCountText;
  @NonNull
  public final ImageView closeLogsImage;
  @NonNull
  public final RecyclerView contentRecycler;
  @NonNull
  public final ImageView deleteKeywordImage;
  /**
   * emptyView and fromListView are typed as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View emptyView;
  @NonNull
  public final View fromListView;
  @NonNull
  public final EditText keywordsEditText;
  @NonNull
  public final TextView keywordsLabel;
  @NonNull
  public final ShapeLinearLayout searchLayout;
  @NonNull
  public final LinearLayout selectAllLayout;
  @NonNull
  public final ShapeLinearLayout selectedItemLayout;
  /**
   * This type, like the ShapeLinearLayout and ShapeTextView fields, comes from the imported
   * packages, so those classes must be present for this class to load.
   */
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final ShapeTextView submitButton;
  @NonNull
  public final RecyclerView titleRecycler;
  @NonNull
  public final TextView totalNumberText;
  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final EditText unselectedItemLayout;

  /**
   * Several parameters share a type: the RecyclerViews, the ShapeLinearLayouts and the EditTexts.
   * A caller could swap any such pair without a compile error.
   */
  public DialogTransportinfoHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView bottomCountText
      , ImageView closeLogsImage
      , RecyclerView contentRecycler
      , ImageView deleteKeywordImage
      , View emptyView
      , View fromListView
      , EditText keywordsEditText
      , TextView keywordsLabel
      , ShapeLinearLayout searchLayout
      , LinearLayout selectAllLayout
      , ShapeLinearLayout selectedItemLayout
      , MultipleStatusView statusView
      , ShapeTextView submitButton
      , RecyclerView titleRecycler
      , TextView totalNumberText
      , EditText unselectedItemLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCountText = bottomCountText;
    this.closeLogsImage = closeLogsImage;
    this.contentRecycler = contentRecycler;
    this.deleteKeywordImage = deleteKeywordImage;
    this.emptyView = emptyView;
    this.fromListView = fromListView;
    this.keywordsEditText = keywordsEditText;
    this.keywordsLabel = keywordsLabel;
    this.searchLayout = searchLayout;
    this.selectAllLayout = selectAllLayout;
    this.selectedItemLayout = selectedItemLayout;
    this.statusView = statusView;
    this.submitButton = submitButton;
    this.titleRecycler = titleRecycler;
    this.totalNumberText = totalNumberText;
    this.unselectedItemLayout = unselectedItemLayout;
  }
}
