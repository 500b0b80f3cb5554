/*
 * Gives callers final, typed references to twenty-six views of one layout, so they can work with
 * them without lookups. Besides stock widgets it includes a ZFlowLayout from this app, a
 * MultipleStatusView and a ShapeTextView from outside libraries, a RecyclerView, an EditText,
 * several ImageViews and LinearLayouts, and a number of TextViews. A subclass finds each view and
 * passes all twenty-six in the constructor's parameter order. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then assigns every field once.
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

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;

import com.classic.common.MultipleStatusView;

public abstract class LivesquareSearchActivityBinding extends ViewDataBinding {
  /**
   * A ShapeTextView rather than a plain button, so the shape library must be on the classpath.
   */
  @NonNull
  public final ShapeTextView btnSearch;
  /**
   * The one EditText here. Callers read typed input through it.
   */
  @NonNull
  public final EditText etSearchKeyword;
  /**
   * Declared with the app's own ZFlowLayout type, so a different container in that slot fails the
   * subclass cast.
   */
  @NonNull
  public final ZFlowLayout fcRvHistory;
  @NonNull
  public final ImageView filterItemIcon;
  @NonNull
  public final LinearLayout filterPlatformLayout;
  @NonNull
  public final ImageView filterStatusIcon;
  /**
   * Declared as MultipleStatusView, so callers get that class's own methods directly.
   */
  @NonNull
  public final MultipleStatusView filterStatusLayout;
  @NonNull
  public final ImageView filterTypeIcon;
  @NonNull
  public final LinearLayout filterTypeLayout;
  /**
   * The only RecyclerView in this binding.
   */
  @NonNull
  public final RecyclerView hideFilterRv;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClearHistory;
  @NonNull
  public final ImageView ivClearKeyword;
  @NonNull
  public final ImageView ivClearSearch;
  @NonNull
  public final LinearLayout llNoHistory;
  @NonNull
  public final LinearLayout llSearchHistory;
  @NonNull
  public final LinearLayout llSearchNormal;
  @NonNull
  public final LinearLayout llSearchResult;
  @NonNull
  public final LinearLayout middleFlLayout;
  /**
   * Typed only as View, so anything more specific needs a cast at the call site.
   */
  @NonNull
  public final View searchResultBar;
  /**
   * Declared as a TextView, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView title2CloseImg;
  @NonNull
  public final TextView tvFilterPlatform;
  @NonNull
  public final TextView tvFilterStatus;
  @NonNull
  public final TextView tvFilterType;
  @NonNull
  public final TextView tvLiveSquareSearchResultKeyword;
  @NonNull
  public final TextView tvLiveSquareSearchResultKeywordNone;

  /**
   * Twenty-six parameters are passed by position. Nine share the type TextView and seven share
   * LinearLayout, so swapping two of the same type compiles but wires the wrong fields.
   */
  public LivesquareSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeTextView btnSearch
      , EditText etSearchKeyword
      , ZFlowLayout fcRvHistory
      , ImageView filterItemIcon
      , LinearLayout filterPlatformLayout
      , ImageView filterStatusIcon
      , MultipleStatusView filterStatusLayout
      , ImageView filterTypeIcon
      , LinearLayout filterTypeLayout
      , RecyclerView hideFilterRv
      , ImageView ivBack
      , ImageView ivClearHistory
      , ImageView ivClearKeyword
      , ImageView ivClearSearch
      , LinearLayout llNoHistory
      , LinearLayout llSearchHistory
      , LinearLayout llSearchNormal
      , LinearLayout llSearchResult
      , LinearLayout middleFlLayout
      , View searchResultBar
      , TextView title2CloseImg
      , TextView tvFilterPlatform
      , TextView tvFilterStatus
      , TextView tvFilterType
      , TextView tvLiveSquareSearchResultKeyword
      , TextView tvLiveSquareSearchResultKeywordNone
  ) {
    // Base setup happens before any of these fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearchKeyword = etSearchKeyword;
    this.fcRvHistory = fcRvHistory;
    this.filterItemIcon = filterItemIcon;
    this.filterPlatformLayout = filterPlatformLayout;
    this.filterStatusIcon = filterStatusIcon;
    this.filterStatusLayout = filterStatusLayout;
    this.filterTypeIcon = filterTypeIcon;
    this.filterTypeLayout = filterTypeLayout;
    this.hideFilterRv = hideFilterRv;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.ivClearKeyword = ivClearKeyword;
    this.ivClearSearch = ivClearSearch;
    this.llNoHistory = llNoHistory;
    this.llSearchHistory = llSearchHistory;
    this.llSearchNormal = llSearchNormal;
    this.llSearchResult = llSearchResult;
    this.middleFlLayout = middleFlLayout;
    this.searchResultBar = searchResultBar;
    this.title2CloseImg = title2CloseImg;
    this.tvFilterPlatform = tvFilterPlatform;
    this.tvFilterStatus = tvFilterStatus;
    this.tvFilterType = tvFilterType;
    this.tvLiveSquareSearchResultKeyword = tvLiveSquareSearchResultKeyword;
    this.tvLiveSquareSearchResultKeywordNone = tvLiveSquareSearchResultKeywordNone;
  }
}
