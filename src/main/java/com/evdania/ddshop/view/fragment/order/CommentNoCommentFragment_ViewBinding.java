/*
 * Fills the fragment's three bound view fields by looking up their ids in the given root view, and
 * sets them back to null on unbind.
 */
package com.evdania.ddshop.view.fragment.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class CommentNoCommentFragment_ViewBinding implements Unbinder {
  public CommentNoCommentFragment target;

  @UiThread
  public CommentNoCommentFragment_ViewBinding(CommentNoCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.status_view = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'status_view'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    CommentNoCommentFragment target = this.target;
    // A second unbind throws. The target is cleared first, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.status_view = null;
  }
}
