/*
 * Binds GroupListActivity's nine annotated view fields from a layout root, and nulls them again in
 * unbind, which may succeed only once.
 */
package com.evdania.ddshop.view.activity.group;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GroupListActivity_ViewBinding implements Unbinder {
  public GroupListActivity target;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target, View source) {
    this.target = target;

    // The typed lookups throw IllegalStateException, with the quoted field text in the message,
    // when an id is missing or the view found has a different class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The last four use findRequiredView without a class check, so any view class at those ids is
    // accepted as a plain View.
    target.rootView = Utils.findRequiredView(source, R.id.ll_root_view, "field 'rootView'");
    target.empty_ll = Utils.findRequiredView(source, R.id.empty_ll, "field 'empty_ll'");
    target.titleShare = Utils.findRequiredView(source, R.id.title_share, "field 'titleShare'");
    target.titleRight = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight'");
  }

  @Override
  public void unbind() {
    GroupListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that uses one of these fields after unbind gets null.
    target.ivBack = null;
    target.banner = null;
    target.llBanner = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootView = null;
    target.empty_ll = null;
    target.titleShare = null;
    target.titleRight = null;
  }
}
