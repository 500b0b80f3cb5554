/*
 * Holds final references to twelve views of one layout: an EditText with a delete image and a
 * cancel text, two search rows plus the search_ll row, a location image and location row, and a
 * RecyclerView alongside a SmartRefreshLayout and a MultipleStatusView. Each field is set once in
 * the constructor from the slot chosen by FragmentMapAddressListBindingImpl.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentMapAddressListBinding extends ViewDataBinding {
  /**
   * Taken from id et_text_keywords, slot 4.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Taken from id iv_to_my_location, slot 1, while deleteImage is iv_address_search_delete, slot
   * 5.
   */
  @NonNull
  public final ImageView locationImage;

  /**
   * searchEditLayout comes from id ll_search_et (slot 2) and searchTextLayout from ll_search_tv
   * (slot 7); searchLayout comes from search_ll (slot 3).
   */
  @NonNull
  public final LinearLayout searchEditLayout;

  @NonNull
  public final LinearLayout searchTextLayout;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Taken from id sll_location_setting, slot 9.
   */
  @NonNull
  public final ShapeLinearLayout locationSettingLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView cancelSearchText;

  /**
   * keywordsText is the TextView tv_text_keywords, which is distinct from editText, the EditText
   * et_text_keywords.
   */
  @NonNull
  public final TextView keywordsText;

  /**
   * Order matters: neighbouring arguments share types, such as two ImageViews and two
   * LinearLayouts, so a swapped cast in the Impl would still compile but bind the wrong view.
   */
  public FragmentMapAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView deleteImage, ImageView locationImage,
      LinearLayout searchEditLayout, LinearLayout searchTextLayout, RecyclerView recyclerAddress,
      SmartRefreshLayout refreshLayout, LinearLayout searchLayout,
      ShapeLinearLayout locationSettingLayout, MultipleStatusView statusView,
      TextView cancelSearchText, TextView keywordsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.deleteImage = deleteImage;
    this.locationImage = locationImage;
    this.searchEditLayout = searchEditLayout;
    this.searchTextLayout = searchTextLayout;
    this.recyclerAddress = recyclerAddress;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.locationSettingLayout = locationSettingLayout;
    this.statusView = statusView;
    this.cancelSearchText = cancelSearchText;
    this.keywordsText = keywordsText;
  }
}
