/*
 * Binds StoreSearchActivity's history layout, keyword text, goods list, empty-state layout, up and
 * down images and discover section to their views by id, and clears them in unbind. Every lookup
 * is required, so a layout that lacks one of these seven ids fails in the constructor.
 */
package com.evdania.ddshop.view.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xjnyhg.R;

public class StoreSearchActivity_ViewBinding implements Unbinder {
  public StoreSearchActivity target;

  @UiThread
  public StoreSearchActivity_ViewBinding(StoreSearchActivity target, View source) {
    this.target = target;

    target.mSearchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchHistoryLayout'", LinearLayout.class);
    target.mTextKeywords = Utils.findRequiredViewAsType(source, R.id.text_keywords, "field 'mTextKeywords'", TextView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.mImageUp = Utils.findRequiredViewAsType(source, R.id.image_up, "field 'mImageUp'", ImageView.class);
    target.mImageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'mImageDown'", ImageView.class);
    // llSearchDiscover is a plain View field, so no cast is applied.
    target.llSearchDiscover = Utils.findRequiredView(source, R.id.ll_search_discover, "field 'llSearchDiscover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchActivity target = this.target;
    // unbind is one-shot: the target reference is cleared first, and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchHistoryLayout = null;
    target.mTextKeywords = null;
    target.rv_goods = null;
    target.layout_empty = null;
    target.mImageUp = null;
    target.mImageDown = null;
    target.llSearchDiscover = null;
  }
}
