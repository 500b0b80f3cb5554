/*
 * Connects StoreDetailsActivity's annotated view fields to the views found by id under a source
 * root, and clears them again. The constructor fills all twelve fields at once, so a layout that
 * lacks any of these ids fails at binding time instead of on first use. unbind nulls the same
 * fields and drops the target, and it may run only once.
 */
package com.evdania.ddshop.view.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  public StoreDetailsActivity target;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target, View source) {
    this.target = target;

    target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layoutDesc'", LinearLayout.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", RoundImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    // fl_layout_content and share are declared as plain View fields, so they are looked up without
    // a type cast.
    target.fl_layout_content = Utils.findRequiredView(source, R.id.fl_layout_content, "field 'fl_layout_content'");
    target.share = Utils.findRequiredView(source, R.id.title_right, "field 'share'");
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer reaches the activity after unbind.
    this.target = null;

    target.layoutDesc = null;
    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.tvAttentionCount = null;
    target.tvService = null;
    target.tvServicePhone = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.layout_top = null;
    target.fl_layout_content = null;
    target.share = null;
    target.iv_bg = null;
  }
}
