package com.evdania.ddshop.view.fragment.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

/**
 * Connects the list, refresh layout and status view of the commented-orders fragment to its
 * inflated layout, and later detaches them. The constructor looks up and casts each view by id,
 * and throws if one is missing or of another type. unbind nulls the fields.
 */
public class CommentHasCommentFragment_ViewBinding implements Unbinder {
  public CommentHasCommentFragment target;

  @UiThread
  public CommentHasCommentFragment_ViewBinding(CommentHasCommentFragment target, View source) {
    this.target = target;

    // Required lookups: a missing view throws here and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.status_view = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'status_view'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    CommentHasCommentFragment target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.status_view = null;
  }
}
