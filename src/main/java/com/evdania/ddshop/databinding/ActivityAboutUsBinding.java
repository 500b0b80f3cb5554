/*
 * Abstract holder of eight view references for one layout. Each reference is final and set once by
 * the constructor, and the ViewDataBinding base class manages rebinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View llServicePhone;
  @NonNull
  public final View llCheckUpdate;
  @NonNull
  public final View ivBack;
  @NonNull
  public final TextView tvAppName;
  @NonNull
  public final TextView tvServicePhone;
  @NonNull
  public final TextView tvIcpNumber;
  @NonNull
  public final View tvBusinessLicence;
  @NonNull
  public final TextView tvVersion;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View llServicePhone
      , View llCheckUpdate
      , View ivBack
      , TextView tvAppName
      , TextView tvServicePhone
      , TextView tvIcpNumber
      , View tvBusinessLicence
      , TextView tvVersion
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llServicePhone = llServicePhone;
    this.llCheckUpdate = llCheckUpdate;
    this.ivBack = ivBack;
    this.tvAppName = tvAppName;
    this.tvServicePhone = tvServicePhone;
    this.tvIcpNumber = tvIcpNumber;
    this.tvBusinessLicence = tvBusinessLicence;
    this.tvVersion = tvVersion;
  }
}
