/*
 * Holds final, typed references to the 17 views of the subscribe-logs search layout. These are six
 * plain Views, three LinearLayouts, two ImageViews, two TextViews, an EditText, a ZFlowLayout, a
 * MagicIndicator and a ViewPager. Screen code reads these fields instead of looking views up. A
 * subclass supplies all of them once, through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;

public abstract class ActivitySubscribeLogsSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View backIv;
  @NonNull
  public final View backIv1;
  @NonNull
  public final View deleteHistory;
  @NonNull
  public final ZFlowLayout historyFlowLayout;
  @NonNull
  public final LinearLayout historyLayout;
  /**
   * Written with the fully qualified android.widget.ImageView, which is the same type as the
   * imported ImageView on the next field.
   */
  @NonNull
  public final android.widget.ImageView ivEditDelete;
  @NonNull
  public final ImageView ivResultDelete;
  @NonNull
  public final TextView keywordTv;
  /**
   * Fully qualified because MagicIndicator is not imported.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final LinearLayout resultLayout;
  @NonNull
  public final EditText searchEt;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final View searchLl;
  /**
   * searchTv and searchTv1 are typed as plain View, so TextView methods need a cast.
   */
  @NonNull
  public final View searchTv;
  @NonNull
  public final View searchTv1;
  @NonNull
  public final TextView tvTipHint;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores each view in the field of
   * the same name. Argument order must match the subclass casts: six parameters are plain Views
   * and three are LinearLayouts, so a swap among them would not be caught.
   */
  public ActivitySubscribeLogsSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backIv
      , View backIv1
      , View deleteHistory
      , ZFlowLayout historyFlowLayout
      , LinearLayout historyLayout
      , android.widget.ImageView ivEditDelete
      , ImageView ivResultDelete
      , TextView keywordTv
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
      , LinearLayout resultLayout
      , EditText searchEt
      , LinearLayout searchLayout
      , View searchLl
      , View searchTv
      , View searchTv1
      , TextView tvTipHint
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.deleteHistory = deleteHistory;
    this.historyFlowLayout = historyFlowLayout;
    this.historyLayout = historyLayout;
    this.ivEditDelete = ivEditDelete;
    this.ivResultDelete = ivResultDelete;
    this.keywordTv = keywordTv;
    this.magicIndicator = magicIndicator;
    this.resultLayout = resultLayout;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.tvTipHint = tvTipHint;
    this.viewPager = viewPager;
  }
}
