/*
 * Concrete settings binding: the static table pairs twenty-six view ids with slots 1 to 26, and
 * the two-argument constructor has mapBindings fill a 27-slot array from the root. The array
 * constructor casts each slot to its field type before tagging the root and requesting the first
 * bind. No variables or observed fields exist, so the only state is mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must equal the positions of the parent's constructor parameters; for example
    // the view matched by R.id.iv_portrait goes to slot 9, the ninth parameter, and becomes
    // ivPortrait.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stv_logout, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_text_size, 3);
    sViewsWithIds.put(R.id.tv_fast_login, 4);
    sViewsWithIds.put(R.id.tv_register, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.ll_user_info, 7);
    sViewsWithIds.put(R.id.ll_login_register, 8);
    sViewsWithIds.put(R.id.iv_portrait, 9);
    sViewsWithIds.put(R.id.tv_about_us, 10);
    sViewsWithIds.put(R.id.tv_account_safety, 11);
    sViewsWithIds.put(R.id.tv_app_permissions, 12);
    sViewsWithIds.put(R.id.ll_settings, 13);
    sViewsWithIds.put(R.id.tv_image_feedback, 14);
    sViewsWithIds.put(R.id.ll_text_size, 15);
    sViewsWithIds.put(R.id.tv_third_party_sharing, 16);
    sViewsWithIds.put(R.id.tv_message_setting, 17);
    sViewsWithIds.put(R.id.tv_qualifications, 18);
    sViewsWithIds.put(R.id.tv_personal_info_collection, 19);
    sViewsWithIds.put(R.id.tv_privacy_policy, 20);
    sViewsWithIds.put(R.id.tv_privacy_policy_brief, 21);
    sViewsWithIds.put(R.id.tv_private_setting, 22);
    sViewsWithIds.put(R.id.tv_rate_app, 23);
    sViewsWithIds.put(R.id.tv_user_agreement, 24);
    sViewsWithIds.put(R.id.iv_back, 25);
    sViewsWithIds.put(R.id.stv_change_account, 26);
  }

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: twenty-six views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slots 1, 2, 3, 6, 9 and 26 are cast to specific widgets; the rest are cast to View, a
    // cast that any view in those slots passes.
    super(bindingComponent, root, 0
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[26]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any input; the constructor registers zero local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; none of the twenty-six views is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
