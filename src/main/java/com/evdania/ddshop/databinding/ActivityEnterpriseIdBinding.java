/*
 * Holds direct, typed references to the views of one layout so callers can reach each view without
 * a findViewById lookup. A concrete subclass finds the views and hands them to the single
 * constructor, which stores each one in a final public field. After that the references never
 * change for the life of the binding. The class extends ViewDataBinding, so root-view handling and
 * rebinding come from the base class; it adds no behaviour beyond the field assignments.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.MySquareLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityEnterpriseIdBinding extends ViewDataBinding {
  /**
   * The tag fields are typed only as View, so callers get the base View API on them. Treating one
   * as a richer widget needs an explicit cast, which fails at run time if the layout element is of
   * another type.
   */
  @NonNull
  public final View ivAddressTag;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivCompany1;
  @NonNull
  public final View ivCompany1Tag;
  @NonNull
  public final ImageView ivCompany2;
  @NonNull
  public final ImageView ivCompany3;
  @NonNull
  public final View ivCompany3Tag;
  @NonNull
  public final View ivEmailTag;
  @NonNull
  public final View ivMobileTag;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final View ivNameTag;
  @NonNull
  public final View ivProvinceTag;
  @NonNull
  public final ImageView ivStatus;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout linearLayout1;
  /**
   * Typed as MySquareLayout, not LinearLayout, despite following the linearLayout naming, so
   * callers get whatever API that class exposes.
   */
  @NonNull
  public final MySquareLayout linearLayout2;
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final LinearLayout llCheckDate;
  @NonNull
  public final ShapeLinearLayout llExpireTips;
  @NonNull
  public final NestedScrollView scrollview;
  @NonNull
  public final AppBarLayout titleBar;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvBankAccount;
  @NonNull
  public final TextView tvBoss;
  @NonNull
  public final TextView tvChangeNameTips;
  @NonNull
  public final TextView tvCheckDate;
  @NonNull
  public final TextView tvCompanyName;
  /**
   * The ShapeTextView fields keep their shape-library type, so that library's methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final ShapeTextView tvEdit;
  @NonNull
  public final ShapeTextView tvEditToMain;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvExpireTips;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOpenBank;
  @NonNull
  public final TextView tvProvince;
  @NonNull
  public final TextView tvRegAddr;
  @NonNull
  public final TextView tvRegTel;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTaxerNo;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ShapeTextView tvViewTheInfo;

  public ActivityEnterpriseIdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View ivAddressTag
      , ImageView ivBack
      , ImageView ivCompany1
      , View ivCompany1Tag
      , ImageView ivCompany2
      , ImageView ivCompany3
      , View ivCompany3Tag
      , View ivEmailTag
      , View ivMobileTag
      , ImageView ivMore
      , View ivNameTag
      , View ivProvinceTag
      , ImageView ivStatus
      , RelativeLayout rootLayout
      , LinearLayout linearLayout1
      , MySquareLayout linearLayout2
      , LinearLayout linearLayout3
      , LinearLayout llCheckDate
      , ShapeLinearLayout llExpireTips
      , NestedScrollView scrollview
      , AppBarLayout titleBar
      , TextView tvAddress
      , TextView tvBankAccount
      , TextView tvBoss
      , TextView tvChangeNameTips
      , TextView tvCheckDate
      , TextView tvCompanyName
      , ShapeTextView tvEdit
      , ShapeTextView tvEditToMain
      , TextView tvEmail
      , TextView tvEndTime
      , TextView tvExpireTips
      , TextView tvMobile
      , TextView tvName
      , TextView tvOpenBank
      , TextView tvProvince
      , TextView tvRegAddr
      , TextView tvRegTel
      , TextView tvRemark
      , TextView tvStartTime
      , TextView tvStatus
      , TextView tvTaxerNo
      , TextView tvTitle
      , ShapeTextView tvViewTheInfo
  ) {
    // The base constructor must run first. It receives the binding component, the root view and
    // the number of observable local fields the base class tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment sets one final field exactly once. Java requires every final field to be set
    // before the constructor returns, so adding a field means adding both a parameter and an
    // assignment here.
    this.ivAddressTag = ivAddressTag;
    this.ivBack = ivBack;
    this.ivCompany1 = ivCompany1;
    this.ivCompany1Tag = ivCompany1Tag;
    this.ivCompany2 = ivCompany2;
    this.ivCompany3 = ivCompany3;
    this.ivCompany3Tag = ivCompany3Tag;
    this.ivEmailTag = ivEmailTag;
    this.ivMobileTag = ivMobileTag;
    this.ivMore = ivMore;
    this.ivNameTag = ivNameTag;
    this.ivProvinceTag = ivProvinceTag;
    this.ivStatus = ivStatus;
    this.rootLayout = rootLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llCheckDate = llCheckDate;
    this.llExpireTips = llExpireTips;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvBoss = tvBoss;
    this.tvChangeNameTips = tvChangeNameTips;
    this.tvCheckDate = tvCheckDate;
    this.tvCompanyName = tvCompanyName;
    this.tvEdit = tvEdit;
    this.tvEditToMain = tvEditToMain;
    this.tvEmail = tvEmail;
    this.tvEndTime = tvEndTime;
    this.tvExpireTips = tvExpireTips;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOpenBank = tvOpenBank;
    this.tvProvince = tvProvince;
    this.tvRegAddr = tvRegAddr;
    this.tvRegTel = tvRegTel;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTaxerNo = tvTaxerNo;
    this.tvTitle = tvTitle;
    this.tvViewTheInfo = tvViewTheInfo;
  }
}
