/*
 * Holds typed references to every view with an id in the search screen layout, so callers read
 * fields instead of calling findViewById. The class is abstract and has no logic of its own.
 * SearchActivityBindingImpl finds the views and passes them to the constructor, which stores each
 * reference once in a public final field. Widget types range from plain View and LinearLayout to
 * DrawerLayout, SmartRefreshLayout, MultipleStatusView and the app's own text-size widgets. The
 * @NonNull marks tell callers they may read any field without a null check.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

/**
 * Abstract, so an instance can only come from a subclass that knows how to locate this layout's
 * views; ViewDataBinding supplies the root view and rebind scheduling.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * backIv and backIv1 are two distinct ImageViews from the ids back_iv and back_iv1, so a
   * listener set on one does not reach the other.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backIv1;

  /**
   * comprehensiveSort, salesVolume, price, shop and filtrate each come as a LinearLayout, a
   * ChangeTextSizeView and an indicator typed only as View. Without a cast, only View methods such
   * as setVisibility work on the indicator.
   */
  @NonNull
  public final View comprehensiveSortIndicator;

  @NonNull
  public final LinearLayout comprehensiveSortLl;

  @NonNull
  public final ChangeTextSizeView comprehensiveSortTv;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final ChangeTextSizeView discoverTv;

  /**
   * The root of the inflated layout. The subclass fills it from bindings[0], the slot kept for the
   * root, rather than from an id table entry.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ChangeTextSizeView drawBtnOk;

  @NonNull
  public final ChangeTextSizeView drawBtnReset;

  /**
   * The constructor takes drawMaxPrice before drawMinPrice. Both have the same type, so swapped
   * arguments would still compile and would wire the two price inputs the wrong way round.
   */
  @NonNull
  public final EditChangeTextSizeView drawMaxPrice;

  @NonNull
  public final EditChangeTextSizeView drawMinPrice;

  /**
   * drawRecyclerView, keywordList and shopRecycler are three separate RecyclerViews, and each
   * needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView drawRecyclerView;

  @NonNull
  public final LinearLayout drawerLl;

  @NonNull
  public final ImageView eyeCloseIv;

  @NonNull
  public final ImageView eyeOpenIv;

  @NonNull
  public final View filtrateIndicator;

  @NonNull
  public final LinearLayout filtrateLl;

  @NonNull
  public final ChangeTextSizeView filtrateTv;

  @NonNull
  public final LinearLayout goodLayout;

  /**
   * imageDown precedes imageUp in both the field order and the constructor order. The subclass
   * passes slot 32 for imageDown and slot 31 for imageUp.
   */
  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final LinearLayout llAiSearchLayout;

  @NonNull
  public final LinearLayout llSearchFind;

  /**
   * The field name differs from its view id, mFlowLayout, so a search by id will not find this
   * field by name.
   */
  @NonNull
  public final ZFlowLayout flowLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final View priceIndicator;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final ChangeTextSizeView priceTv;

  @NonNull
  public final SmartRefreshLayout rlGridviewRefresh;

  @NonNull
  public final View salesVolumeIndicator;

  @NonNull
  public final LinearLayout salesVolumeLl;

  @NonNull
  public final ChangeTextSizeView salesVolumeTv;

  /**
   * searchDiscoverGv is the app's MyGridView, while searchResultGv further down is a plain
   * GridView.
   */
  @NonNull
  public final MyGridView searchDiscoverGv;

  @NonNull
  public final EditChangeTextSizeView searchEt;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  /**
   * searchLl is typed as ShapeLinearLayout from the shape library, not as a plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout searchLl;

  @NonNull
  public final GridView searchResultGv;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final ChangeTextSizeView searchTv;

  @NonNull
  public final View shopIndicator;

  @NonNull
  public final LinearLayout shopLl;

  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final ChangeTextSizeView shopTv;

  @NonNull
  public final ImageView showTypeIv;

  @NonNull
  public final ChangeTextSizeView textGoneContent;

  /**
   * textKeywords and tvAiName are plain TextViews, unlike the many ChangeTextSizeView text fields.
   */
  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final ChangeTextSizeView tipTv;

  @NonNull
  public final TextView tvAiName;

  /**
   * Receives every view positionally in field order, so the subclass's argument list must match
   * this order exactly. Same-typed neighbours such as eyeCloseIv and eyeOpenIv can be swapped
   * without a compile error. _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding; _localFieldCount is the number of observable fields the subclass watches.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView backIv1, View comprehensiveSortIndicator,
      LinearLayout comprehensiveSortLl, ChangeTextSizeView comprehensiveSortTv,
      ImageView deleteHistory, ChangeTextSizeView discoverTv, DrawerLayout drawerLayout,
      ChangeTextSizeView drawBtnOk, ChangeTextSizeView drawBtnReset,
      EditChangeTextSizeView drawMaxPrice, EditChangeTextSizeView drawMinPrice,
      RecyclerView drawRecyclerView, LinearLayout drawerLl, ImageView eyeCloseIv,
      ImageView eyeOpenIv, View filtrateIndicator, LinearLayout filtrateLl,
      ChangeTextSizeView filtrateTv, LinearLayout goodLayout, ImageView imageDown,
      ImageView imageUp, ImageView ivAiIcon, RecyclerView keywordList, LinearLayout llAiSearchLayout,
      LinearLayout llSearchFind, ZFlowLayout flowLayout, MultipleStatusView multipleStatusView,
      View priceIndicator, LinearLayout priceLl, ChangeTextSizeView priceTv,
      SmartRefreshLayout rlGridviewRefresh, View salesVolumeIndicator, LinearLayout salesVolumeLl,
      ChangeTextSizeView salesVolumeTv, MyGridView searchDiscoverGv, EditChangeTextSizeView searchEt,
      LinearLayout searchHistoryLayout, LinearLayout searchHistoryParentLl,
      ShapeLinearLayout searchLl, GridView searchResultGv, LinearLayout searchResultParentLl,
      ChangeTextSizeView searchTv, View shopIndicator, LinearLayout shopLl,
      RecyclerView shopRecycler, ChangeTextSizeView shopTv, ImageView showTypeIv,
      ChangeTextSizeView textGoneContent, TextView textKeywords, ChangeTextSizeView tipTv,
      TextView tvAiName) {
    // super must run before any field is stored. The stores that follow copy references unchanged,
    // so a null argument is stored as null despite the @NonNull mark.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.comprehensiveSortIndicator = comprehensiveSortIndicator;
    this.comprehensiveSortLl = comprehensiveSortLl;
    this.comprehensiveSortTv = comprehensiveSortTv;
    this.deleteHistory = deleteHistory;
    this.discoverTv = discoverTv;
    this.drawerLayout = drawerLayout;
    this.drawBtnOk = drawBtnOk;
    this.drawBtnReset = drawBtnReset;
    this.drawMaxPrice = drawMaxPrice;
    this.drawMinPrice = drawMinPrice;
    this.drawRecyclerView = drawRecyclerView;
    this.drawerLl = drawerLl;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.filtrateIndicator = filtrateIndicator;
    this.filtrateLl = filtrateLl;
    this.filtrateTv = filtrateTv;
    this.goodLayout = goodLayout;
    this.imageDown = imageDown;
    this.imageUp = imageUp;
    this.ivAiIcon = ivAiIcon;
    this.keywordList = keywordList;
    this.llAiSearchLayout = llAiSearchLayout;
    this.llSearchFind = llSearchFind;
    this.flowLayout = flowLayout;
    this.multipleStatusView = multipleStatusView;
    this.priceIndicator = priceIndicator;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.rlGridviewRefresh = rlGridviewRefresh;
    this.salesVolumeIndicator = salesVolumeIndicator;
    this.salesVolumeLl = salesVolumeLl;
    this.salesVolumeTv = salesVolumeTv;
    this.searchDiscoverGv = searchDiscoverGv;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultGv = searchResultGv;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.shopIndicator = shopIndicator;
    this.shopLl = shopLl;
    this.shopRecycler = shopRecycler;
    this.shopTv = shopTv;
    this.showTypeIv = showTypeIv;
    this.textGoneContent = textGoneContent;
    this.textKeywords = textKeywords;
    this.tipTv = tipTv;
    this.tvAiName = tvAiName;
  }
}
