/*
 * Holds final, typed references to the views of one inflated layout: text inputs, flow widgets, a
 * list inside a refresh container, a status view, and several tab rows with their indicators.
 * Whatever code builds the binding finds these views and passes them to the single constructor.
 * That constructor forwards the first three arguments to ViewDataBinding and stores the 39 views,
 * each in its field. Because many parameters share a type, the caller's argument order alone
 * decides which view lands in which field.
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

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

/**
 * Abstract, so it is created only through a subclass that supplies the binding hooks.
 */
public abstract class ActivityAuctionSearchBinding extends ViewDataBinding {
  /**
   * backIv and backIv1 are separate plain Views, so code that handles both has to set each one
   * explicitly.
   */
  @NonNull
  public final View backIv;
  @NonNull
  public final View backIv1;
  @NonNull
  public final View deleteHistory;
  /**
   * etSearch and ivKeywordsClearEdit are both EditText, so exchanging their arguments would
   * compile and quietly swap the two inputs.
   */
  @NonNull
  public final EditText etSearch;
  /**
   * The three tab indicators are plain View fields, so typically only visibility or background
   * changes apply without a cast.
   */
  @NonNull
  public final View firstTabIndicator;
  /**
   * flowHistory and flowHotGoods are different flow-layout classes from the app's widget package,
   * so one cannot be passed where the other is expected.
   */
  @NonNull
  public final ZFlowLayout flowHistory;
  @NonNull
  public final TagFlowLayout flowHotGoods;
  @NonNull
  public final ImageView ivClearKeywords;
  @NonNull
  public final EditText ivKeywordsClearEdit;
  @NonNull
  public final ImageView ivSelectedFirstArrow;
  @NonNull
  public final ImageView ivSelectedSecondArrow;
  @NonNull
  public final ImageView ivSelectedThreeArrow;
  @NonNull
  public final LinearLayout llFirstTab;
  @NonNull
  public final LinearLayout llHistory;
  @NonNull
  public final LinearLayout llHotGoods;
  @NonNull
  public final LinearLayout llResult;
  @NonNull
  public final LinearLayout llSearch;
  @NonNull
  public final LinearLayout llSecondTab;
  @NonNull
  public final LinearLayout llSelectedFirstTab;
  @NonNull
  public final LinearLayout llSelectedSecondTab;
  @NonNull
  public final LinearLayout llSelectedTabs;
  @NonNull
  public final LinearLayout llSelectedThreeTab;
  @NonNull
  public final LinearLayout llThreeTab;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * refreshLayout and stateLayout come from external widget libraries. The builder must supply
   * instances of exactly these classes, or of subclasses.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final View searchLl;
  @NonNull
  public final View searchTv;
  @NonNull
  public final View searchTv1;
  @NonNull
  public final View secondTabIndicator;
  @NonNull
  public final MultipleStatusView stateLayout;
  @NonNull
  public final View threeTabIndicator;
  @NonNull
  public final TextView tvFirstTab;
  @NonNull
  public final TextView tvKeywords;
  @NonNull
  public final TextView tvSearchTip;
  @NonNull
  public final TextView tvSecondTab;
  @NonNull
  public final TextView tvSelectedFirst;
  @NonNull
  public final TextView tvSelectedSecond;
  @NonNull
  public final TextView tvSelectedThree;
  @NonNull
  public final TextView tvThreeTab;

  /**
   * After the three parent arguments come 39 views in field declaration order. _localFieldCount
   * tells the parent how many observable fields to track.
   */
  public ActivityAuctionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backIv
      , View backIv1
      , View deleteHistory
      , EditText etSearch
      , View firstTabIndicator
      , ZFlowLayout flowHistory
      , TagFlowLayout flowHotGoods
      , ImageView ivClearKeywords
      , EditText ivKeywordsClearEdit
      , ImageView ivSelectedFirstArrow
      , ImageView ivSelectedSecondArrow
      , ImageView ivSelectedThreeArrow
      , LinearLayout llFirstTab
      , LinearLayout llHistory
      , LinearLayout llHotGoods
      , LinearLayout llResult
      , LinearLayout llSearch
      , LinearLayout llSecondTab
      , LinearLayout llSelectedFirstTab
      , LinearLayout llSelectedSecondTab
      , LinearLayout llSelectedTabs
      , LinearLayout llSelectedThreeTab
      , LinearLayout llThreeTab
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , View searchLl
      , View searchTv
      , View searchTv1
      , View secondTabIndicator
      , MultipleStatusView stateLayout
      , View threeTabIndicator
      , TextView tvFirstTab
      , TextView tvKeywords
      , TextView tvSearchTip
      , TextView tvSecondTab
      , TextView tvSelectedFirst
      , TextView tvSelectedSecond
      , TextView tvSelectedThree
      , TextView tvThreeTab
  ) {
    // The parent constructor must finish before the final fields are assigned. Each field is then
    // set exactly once, and no argument is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.deleteHistory = deleteHistory;
    this.etSearch = etSearch;
    this.firstTabIndicator = firstTabIndicator;
    this.flowHistory = flowHistory;
    this.flowHotGoods = flowHotGoods;
    this.ivClearKeywords = ivClearKeywords;
    this.ivKeywordsClearEdit = ivKeywordsClearEdit;
    this.ivSelectedFirstArrow = ivSelectedFirstArrow;
    this.ivSelectedSecondArrow = ivSelectedSecondArrow;
    this.ivSelectedThreeArrow = ivSelectedThreeArrow;
    this.llFirstTab = llFirstTab;
    this.llHistory = llHistory;
    this.llHotGoods = llHotGoods;
    this.llResult = llResult;
    this.llSearch = llSearch;
    this.llSecondTab = llSecondTab;
    this.llSelectedFirstTab = llSelectedFirstTab;
    this.llSelectedSecondTab = llSelectedSecondTab;
    this.llSelectedTabs = llSelectedTabs;
    this.llSelectedThreeTab = llSelectedThreeTab;
    this.llThreeTab = llThreeTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.secondTabIndicator = secondTabIndicator;
    this.stateLayout = stateLayout;
    this.threeTabIndicator = threeTabIndicator;
    this.tvFirstTab = tvFirstTab;
    this.tvKeywords = tvKeywords;
    this.tvSearchTip = tvSearchTip;
    this.tvSecondTab = tvSecondTab;
    this.tvSelectedFirst = tvSelectedFirst;
    this.tvSelectedSecond = tvSelectedSecond;
    this.tvSelectedThree = tvSelectedThree;
    this.tvThreeTab = tvThreeTab;
  }
}
