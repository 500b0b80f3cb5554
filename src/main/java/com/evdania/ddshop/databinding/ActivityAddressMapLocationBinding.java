/*
 * Holds final references to fifteen views of the address map-location layout, among them a
 * com.amap.api.maps MapView, a SmartRefreshLayout, a RecyclerView and a MultipleStatusView. The
 * generated subclass resolves them from the mapped view array and passes them in this parameter
 * order. Callers read the fields directly instead of finding views by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityAddressMapLocationBinding extends ViewDataBinding {
  /**
   * Typed as plain View; it is the only field here without a more specific widget type.
   */
  @NonNull
  public final View bottomSheet;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final ImageView ivCurrentLocation;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final LinearLayout llBottomSheetTop;
  @NonNull
  public final LinearLayout llSearch;
  /**
   * The binding only holds this MapView and forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout rlLocationEnable;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvConfirm;

  /**
   * Each parameter is stored in the same-named field, so the subclass's cast order must follow
   * this list.
   */
  public ActivityAddressMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomSheet
      , EditText etSearch
      , ImageView ivBack
      , ImageView ivClear
      , ImageView ivCurrentLocation
      , ImageView ivSearch
      , LinearLayout llBottomSheetTop
      , LinearLayout llSearch
      , MapView mapView
      , SmartRefreshLayout refreshLayout
      , RelativeLayout rlLocationEnable
      , RecyclerView rv
      , MultipleStatusView statusView
      , TextView tvCancel
      , TextView tvConfirm
  ) {
    // Runs first and stores the component, the root and the observed-field count of 0 that the
    // subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivSearch = ivSearch;
    this.llBottomSheetTop = llBottomSheetTop;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.rlLocationEnable = rlLocationEnable;
    this.rv = rv;
    this.statusView = statusView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
