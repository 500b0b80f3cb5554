/*
 * Connects TrialCenterActivity's view fields to the views of an inflated layout and clears them
 * again afterwards. The constructor looks up each view by id and assigns it to the matching field
 * of the activity. unbind sets those same fields back to null and drops this object's reference to
 * the activity, so each binding can be unbound only once.
 */
package com.evdania.ddshop.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class TrialCenterActivity_ViewBinding implements Unbinder {
  public TrialCenterActivity target;

  @UiThread
  public TrialCenterActivity_ViewBinding(TrialCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name is used in that error message.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleShare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'mTitleShare'", ImageView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ObservableScrollView.class);
    // imageBackTop is declared as a plain View, so it is looked up without a type check.
    target.imageBackTop = Utils.findRequiredView(source, R.id.image_back_top, "field 'imageBackTop'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialCenterActivity target = this.target;
    // A second call fails here, because the reference to the activity is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding, and any later use
    // of them in the activity meets null.
    target.mTitleBack = null;
    target.mTitleShare = null;
    target.searchTv = null;
    target.cardView2 = null;
    target.mBanner = null;
    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.mTitleLayout = null;
    target.scrollView = null;
    target.imageBackTop = null;
    target.mTitle = null;
  }
}
