/*
 * Connects the nineteen views of the order-success screen to the activity's fields and releases
 * them, following the ButterKnife binding pattern. The constructor resolves each id against source
 * and casts the view to the field's type. Any missing id or mismatched type throws, so the layout
 * must contain every one of these views. unbind may be called at most once: it clears the activity
 * reference first and then nulls every field.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class AuctionDepositOrderDownSuccessActivity_ViewBinding implements Unbinder {
  public AuctionDepositOrderDownSuccessActivity activity;

  @UiThread
  public AuctionDepositOrderDownSuccessActivity_ViewBinding(
      AuctionDepositOrderDownSuccessActivity activity, View source) {
    this.activity = activity;
    activity.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", FrameLayout.class);
    activity.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    activity.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    activity.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.llRecommendLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_layout, "field 'llRecommendLayout'", LinearLayout.class);
    activity.llOrderDesc = Utils.findRequiredViewAsType(source, R.id.ll_order_desc, "field 'llOrderDesc'", LinearLayout.class);
    activity.llOrderNormal = Utils.findRequiredViewAsType(source, R.id.ll_order_normal, "field 'llOrderNormal'", LinearLayout.class);
    activity.llOrderShiyong = Utils.findRequiredViewAsType(source, R.id.ll_order_shiyong, "field 'llOrderShiyong'", LinearLayout.class);
    activity.llSellerBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_seller_bank_info, "field 'llSellerBankInfo'", LinearLayout.class);
    activity.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    activity.tvSellerCom = Utils.findRequiredViewAsType(source, R.id.tv_seller_com, "field 'tvSellerCom'", TextView.class);
    activity.tv_open_bank_branch_no = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_branch_no, "field 'tv_open_bank_branch_no'", TextView.class);
    activity.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    activity.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // The view with this id must be a ShapeTextView in the layout, matching the field's declared
    // type.
    activity.tv_seller_bank_tips = Utils.findRequiredViewAsType(source, R.id.tv_seller_bank_tips, "field 'tv_seller_bank_tips'", ShapeTextView.class);
    // rlCopyBankAccount is declared as a plain View, so it is looked up without a type cast; any
    // view type with this id is accepted.
    activity.rlCopyBankAccount = Utils.findRequiredView(source, R.id.rl_copy_bank_account, "field 'rlCopyBankAccount'");
    activity.iv_order_pic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'iv_order_pic'", ImageView.class);
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionDepositOrderDownSuccessActivity activity = this.activity;
    // Guards against a second unbind, because the first call clears the reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // Drops the activity's references to all bound views so they are no longer reachable through
    // the activity object.
    activity.ll_parent = null;
    activity.tvBackHome = null;
    activity.tv_message = null;
    activity.tvMyOrder = null;
    activity.recyclerView = null;
    activity.llRecommendLayout = null;
    activity.llOrderDesc = null;
    activity.llOrderNormal = null;
    activity.llOrderShiyong = null;
    activity.llSellerBankInfo = null;
    activity.tvBankAccount = null;
    activity.tvSellerCom = null;
    activity.tv_open_bank_branch_no = null;
    activity.tvOpenBank = null;
    activity.tvNote = null;
    activity.tv_seller_bank_tips = null;
    activity.rlCopyBankAccount = null;
    activity.iv_order_pic = null;
    activity.tv_title = null;
  }
}
