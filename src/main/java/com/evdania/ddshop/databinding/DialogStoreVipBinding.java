package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStoreVipBinding extends ViewDataBinding {
  @NonNull
  public final View a;
  @NonNull
  public final TextView c;
  @NonNull
  public final TextView d;
  @NonNull
  public final View e;

  public DialogStoreVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View a
      , TextView c
      , TextView d
      , View e
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
