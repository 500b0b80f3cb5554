/*
 * Holds final references to the views of a screen with a title bar, a search field with its icon,
 * a tab indicator and a view pager, so callers reach them without lookups. A subclass finds the
 * views and passes them to the constructor, which forwards the binding component, root view and
 * observed-field count to ViewDataBinding and then stores each view.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentExchangeRecordBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Three parameters are ImageViews, so a subclass that passes searchIcon, backIcon and rightIcon
   * in the wrong order still compiles but binds the wrong views.
   */
  public FragmentExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ImageView searchIcon, MagicIndicator tabIndicator,
      ImageView backIcon, LinearLayout titleLayout, ImageView rightIcon, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.tabIndicator = tabIndicator;
    this.backIcon = backIcon;
    this.titleLayout = titleLayout;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
