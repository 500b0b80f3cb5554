/*
 * Builds the binding for a layout whose root is a SmartRefreshLayout: mapBindings fills a 43-slot
 * array from the root plus 42 id-mapped views, and the constructor casts each slot into one
 * superclass field. The layout has no includes, variables or observed fields, so the only state is
 * a dirty bit that invalidateAll sets, hasPendingBindings reads, and executeBindings clears
 * without touching any view. There is no separate root field; the root is reached through
 * refreshLayout.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no include tags, so mapBindings gets null for included layouts.
    sIncludes = null;
    // Ids are listed in slot order from 1 to 42; slot 0 is reserved for the root, which is why 43
    // slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content_layout, 1);
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.layout_head, 4);
    sViewsWithIds.put(R.id.iv_user_head, 5);
    sViewsWithIds.put(R.id.ll_un_login, 6);
    sViewsWithIds.put(R.id.tv_to_login, 7);
    sViewsWithIds.put(R.id.tv_to_regisger, 8);
    sViewsWithIds.put(R.id.ll_user_name, 9);
    sViewsWithIds.put(R.id.tv_nickname, 10);
    sViewsWithIds.put(R.id.tv_username, 11);
    sViewsWithIds.put(R.id.sll_seller, 12);
    sViewsWithIds.put(R.id.certification_not_certify, 13);
    sViewsWithIds.put(R.id.tv_vip, 14);
    sViewsWithIds.put(R.id.certification_certified, 15);
    sViewsWithIds.put(R.id.tv_company_name, 16);
    sViewsWithIds.put(R.id.iv_vip_arrows, 17);
    sViewsWithIds.put(R.id.ll_attention_goods, 18);
    sViewsWithIds.put(R.id.tv_attention_goods, 19);
    sViewsWithIds.put(R.id.ll_attention_shops, 20);
    sViewsWithIds.put(R.id.tv_attention_shops, 21);
    sViewsWithIds.put(R.id.tv_order_title_name, 22);
    sViewsWithIds.put(R.id.ll_my_order_all, 23);
    sViewsWithIds.put(R.id.rv_order_mine_item, 24);
    sViewsWithIds.put(R.id.ll_my_asset_data, 25);
    sViewsWithIds.put(R.id.tv_assets_title_name, 26);
    sViewsWithIds.put(R.id.ll_assets, 27);
    sViewsWithIds.put(R.id.layout_coupon, 28);
    sViewsWithIds.put(R.id.tv_coupon, 29);
    sViewsWithIds.put(R.id.layout_red_envelopes, 30);
    sViewsWithIds.put(R.id.tv_red_envelopes, 31);
    sViewsWithIds.put(R.id.layout_doodoo_coin, 32);
    sViewsWithIds.put(R.id.tv_doodoo_coin, 33);
    sViewsWithIds.put(R.id.tv_integral_name, 34);
    sViewsWithIds.put(R.id.layout_score, 35);
    sViewsWithIds.put(R.id.tv_score, 36);
    sViewsWithIds.put(R.id.rv_data, 37);
    sViewsWithIds.put(R.id.action_bar, 38);
    sViewsWithIds.put(R.id.ll_setting, 39);
    sViewsWithIds.put(R.id.iv_service, 40);
    sViewsWithIds.put(R.id.iv_setting, 41);
    sViewsWithIds.put(R.id.iv_setting_msg, 42);
  }

  /**
   * All bits start set, so a rebind counts as pending until the constructor's invalidateAll
   * narrows the flags to 0x1 and executeBindings clears them.
   */
  public long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: the first argument, actionBar,
    // is slot 38, refreshLayout is slot 0, and the plain View loginView is slot 3.
    super(bindingComponent, root, 0, (ChangeTextSizeView) bindings[38], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[13], (View) bindings[3], (ImageView) bindings[40], (ImageView) bindings[41], (ImageView) bindings[42], (RoundImageView) bindings[5], (ImageView) bindings[17], (LinearLayout) bindings[28], (LinearLayout) bindings[32], (RadiusLinearLayout) bindings[4], (LinearLayout) bindings[30], (LinearLayout) bindings[35], (LinearLayout) bindings[27], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[25], (LinearLayout) bindings[23], (LinearLayout) bindings[39], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (SmartRefreshLayout) bindings[0], (RelativeLayout) bindings[1], (RecyclerView) bindings[37], (RecyclerView) bindings[24], (ObservableScrollView) bindings[2], (ShapeLinearLayout) bindings[12], (ChangeTextSizeView) bindings[26], (ChangeTextSizeView) bindings[19], (ChangeTextSizeView) bindings[21], (TextView) bindings[16], (TextView) bindings[29], (TextView) bindings[33], (ChangeTextSizeView) bindings[34], (TextView) bindings[10], (ChangeTextSizeView) bindings[22], (TextView) bindings[31], (TextView) bindings[36], (ChangeTextSizeView) bindings[7], (ChangeTextSizeView) bindings[8], (TextView) bindings[11], (ChangeTextSizeView) bindings[14]);
    // refreshLayout is the root, so this clears the root's mapping tag before setRootTag stores
    // the binding on it.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first executeBindings runs after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With only bit 0x1 in use, assigning and ORing give the same result.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags are checked, since there are no included bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
