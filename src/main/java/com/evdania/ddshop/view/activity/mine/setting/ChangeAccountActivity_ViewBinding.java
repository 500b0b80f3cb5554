/*
 * Connects ChangeAccountActivity's view fields to the inflated layout. The constructor looks up
 * each id in source and assigns the typed view to the matching field on target. unbind drops the
 * held target and sets all those fields back to null.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
  public ChangeAccountActivity target;

  @UiThread
  public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_select_and_delete = Utils.findRequiredViewAsType(source, R.id.ll_select_and_delete, "field 'll_select_and_delete'", LinearLayout.class);
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", ShapeTextView.class);
    target.tv_delete_clickable = Utils.findRequiredViewAsType(source, R.id.tv_delete_clickable, "field 'tv_delete_clickable'", ShapeTextView.class);
    target.tv_delete_unclickable = Utils.findRequiredViewAsType(source, R.id.tv_delete_unclickable, "field 'tv_delete_unclickable'", ShapeTextView.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAccountActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.llNothing = null;
    target.refreshLayout = null;
    target.ll_select_and_delete = null;
    target.tv_select_all = null;
    target.tv_delete_clickable = null;
    target.tv_delete_unclickable = null;
    target.tv_exit = null;
  }
}
