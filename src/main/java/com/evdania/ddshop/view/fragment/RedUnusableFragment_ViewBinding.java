/*
 * Finds the four views of RedUnusableFragment's layout by id, assigns them to the fragment's
 * fields and nulls them on unbind. refreshLayout is typed as the RefreshLayout interface, so the
 * view found under that id must implement it. A lookup fails with an exception if its id is
 * missing or the view has the wrong type.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RedUnusableFragment_ViewBinding implements Unbinder {
  public RedUnusableFragment target;

  @UiThread
  public RedUnusableFragment_ViewBinding(RedUnusableFragment target, View source) {
    this.target = target;

    target.rv_red = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rv_red'", RecyclerView.class);
    target.ll_nothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'll_nothing'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_date1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedUnusableFragment target = this.target;
    // unbind can run only once; target is null after the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_red = null;
    target.ll_nothing = null;
    target.refreshLayout = null;
    target.tv_date1 = null;
  }
}
