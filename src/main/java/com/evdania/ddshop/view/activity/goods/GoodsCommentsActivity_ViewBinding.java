/*
 * Binds the comments screen's two lists, its tag flow layout and its refresh container from a
 * source view into the activity's fields, and clears them again on unbind. The constructor must
 * run before the activity touches those fields. Unbinding nulls both this binding's target and the
 * fields.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsCommentsActivity_ViewBinding implements Unbinder {
  public GoodsCommentsActivity target;

  @UiThread
  public GoodsCommentsActivity_ViewBinding(GoodsCommentsActivity target, View source) {
    this.target = target;

    // The field name and the layout id differ here: rv_title is looked up by R.id.rv_tab_layout. A
    // rename on either side must keep this pairing in step.
    target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_tab_layout, "field 'rv_title'", RecyclerView.class);
    target.zfl_tags = Utils.findRequiredViewAsType(source, R.id.zfl_tags, "field 'zfl_tags'", ZFlowLayout.class);
    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodsCommentsActivity target = this.target;
    // Because the target is cleared right after this check, a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_title = null;
    target.zfl_tags = null;
    target.rv_comments = null;
    target.refreshLayout = null;
  }
}
