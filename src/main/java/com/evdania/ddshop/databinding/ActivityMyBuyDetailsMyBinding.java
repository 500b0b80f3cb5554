/*
 * Holds final, non-null references to sixteen views of its layout, including two RecyclerViews, a
 * ShapeLinearLayout, a SmartRefreshLayout and several TextViews and plain Views. The fields are
 * not in alphabetical order; they follow the slot order used by ActivityMyBuyDetailsMyBindingImpl,
 * which resolves each view by id and passes it to the constructor here.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyBuyDetailsMyBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;
  @NonNull
  public final RecyclerView rvBuyDetail;
  @NonNull
  public final RecyclerView rvQuote;
  @NonNull
  public final ShapeLinearLayout sllStatus;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final View tvEndQuote;
  @NonNull
  public final View ivShare;
  @NonNull
  public final TextView tvComName;
  @NonNull
  public final TextView tvInquirySn;
  @NonNull
  public final TextView tvLinkName;
  @NonNull
  public final TextView tvLinkPhone;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvCreatedAt;
  @NonNull
  public final TextView tvTitle;
  /**
   * viewStatusLeftDot and viewStatusRightDot are both plain View and arrive from slots 15 and 16.
   */
  @NonNull
  public final View viewStatusLeftDot;
  @NonNull
  public final View viewStatusRightDot;

  /**
   * Parameter order must stay aligned with slots 1 to 16 in the subclass. Seven TextViews and four
   * plain Views share types, so a swapped argument would compile but point a field at the wrong
   * view.
   */
  public ActivityMyBuyDetailsMyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View ivBack
      , RecyclerView rvBuyDetail
      , RecyclerView rvQuote
      , ShapeLinearLayout sllStatus
      , SmartRefreshLayout refreshLayout
      , View tvEndQuote
      , View ivShare
      , TextView tvComName
      , TextView tvInquirySn
      , TextView tvLinkName
      , TextView tvLinkPhone
      , TextView tvStatus
      , TextView tvCreatedAt
      , TextView tvTitle
      , View viewStatusLeftDot
      , View viewStatusRightDot
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvBuyDetail = rvBuyDetail;
    this.rvQuote = rvQuote;
    this.sllStatus = sllStatus;
    this.refreshLayout = refreshLayout;
    this.tvEndQuote = tvEndQuote;
    this.ivShare = ivShare;
    this.tvComName = tvComName;
    this.tvInquirySn = tvInquirySn;
    this.tvLinkName = tvLinkName;
    this.tvLinkPhone = tvLinkPhone;
    this.tvStatus = tvStatus;
    this.tvCreatedAt = tvCreatedAt;
    this.tvTitle = tvTitle;
    this.viewStatusLeftDot = viewStatusLeftDot;
    this.viewStatusRightDot = viewStatusRightDot;
  }
}
