/*
 * Binds the views of the use-plan bottom dialog layout into fields of UsePlanBottomDialogFragment,
 * and later clears them. The constructor looks up each view by id under the given source view and
 * assigns it to a field of the target. unbind sets the same fields back to null and drops the
 * target reference. The constructor has to run before the fragment reads any of these fields, and
 * unbind can succeed only once per binding.
 */
package com.evdania.ddshop.view.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class UsePlanBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind. A null value marks the binding as
   * already cleared.
   */
  public UsePlanBottomDialogFragment target;

  @UiThread
  public UsePlanBottomDialogFragment_ViewBinding(UsePlanBottomDialogFragment target,
      View source) {
    this.target = target;

    // Butterknife's required lookups throw an exception when the id is missing from the layout or
    // the view has the wrong type. The quoted text names the field in that error, so a bad layout
    // fails here and not later.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_use_plan, "field 'flowLayout'", TagFlowLayout.class);
    target.recyclerView_plan = Utils.findRequiredViewAsType(source, R.id.recyclerView_plan, "field 'recyclerView_plan'", RecyclerView.class);
    target.tv_use_plan_des = Utils.findRequiredViewAsType(source, R.id.tv_use_plan_des, "field 'tv_use_plan_des'", TextView.class);
    // These three fields use the untyped lookup, so they are bound as plain View with no class
    // check.
    target.view_divider_line = Utils.findRequiredView(source, R.id.view_divider_line, "field 'view_divider_line'");
    target.tvSubmitAdd = Utils.findRequiredViewAsType(source, R.id.tv_submit_add, "field 'tvSubmitAdd'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.iv_dialog_close = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'iv_dialog_close'");
    target.sll_add_use_plan = Utils.findRequiredViewAsType(source, R.id.sll_add_use_plan, "field 'sll_add_use_plan'", ShapeLinearLayout.class);
    target.iv_add_use_plan_icon = Utils.findRequiredViewAsType(source, R.id.iv_add_use_plan_icon, "field 'iv_add_use_plan_icon'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsePlanBottomDialogFragment target = this.target;
    // A second call to unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer keeps the fragment
    // reachable.
    this.target = null;

    // Each field nulled here matches one assignment in the constructor. A field added there also
    // needs a line here, or its view outlives the unbind.
    target.flowLayout = null;
    target.recyclerView_plan = null;
    target.tv_use_plan_des = null;
    target.view_divider_line = null;
    target.tvSubmitAdd = null;
    target.tvSubmit = null;
    target.iv_dialog_close = null;
    target.sll_add_use_plan = null;
    target.iv_add_use_plan_icon = null;
    target.nestedScrollView = null;
  }
}
