/*
 * Declares typed references to the views of one layout as public final fields of an abstract
 * ViewDataBinding subclass. A concrete subclass looks up each view and passes them all to the
 * single constructor. The constructor only stores them, so each field is set once during
 * construction and never reassigned. Callers use these fields instead of findViewById.
 * emptyChatMessage holds a nested binding for an included layout rather than a view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This field holds a child binding object, not a View. Its own fields give access to the
   * included layout's views, and the subclass forwards invalidation, lifecycle and execution calls
   * to it.
   */
  @NonNull
  public final CustomEmptyChatMessageBinding emptyChatMessage;

  @NonNull
  public final ImageView settingCloseImage;

  @NonNull
  public final LinearLayout messageTypeLayout;

  @NonNull
  public final LinearLayout clearUnreadLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout msgContentLayout;

  @NonNull
  public final ShapeLinearLayout noticeSettingLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView settingOpenText;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order must match the order in which the subclass casts its bindings array
   * entries. Swapping two arguments of the same type, such as the two RecyclerViews or the four
   * LinearLayouts, still compiles but wires fields to the wrong views.
   */
  public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CustomEmptyChatMessageBinding emptyChatMessage,
      ImageView settingCloseImage, LinearLayout messageTypeLayout,
      LinearLayout clearUnreadLayout, LinearLayout settingsLayout, RecyclerView recyclerView,
      RecyclerView messageRecyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout msgContentLayout, ShapeLinearLayout noticeSettingLayout,
      MultipleStatusView statusView, ShapeTextView settingOpenText, ImageView titleBackImage,
      LinearLayout titleLayout, TextView titleText) {
    // The base class sets up _localFieldCount observable slots before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyChatMessage = emptyChatMessage;
    this.settingCloseImage = settingCloseImage;
    this.messageTypeLayout = messageTypeLayout;
    this.clearUnreadLayout = clearUnreadLayout;
    this.settingsLayout = settingsLayout;
    this.recyclerView = recyclerView;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.msgContentLayout = msgContentLayout;
    this.noticeSettingLayout = noticeSettingLayout;
    this.statusView = statusView;
    this.settingOpenText = settingOpenText;
    this.titleBackImage = titleBackImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
