/*
 * Finds the 34 views of the search layout once, hands them to ActivityOrderSearchLayoutBinding and
 * tracks only whether a rebind is pending. The static table gives each id a slot from 1 to 34.
 * mapBindings fills a 35-slot array from the root, with slot 0 for the root itself, and the array
 * constructor casts each slot in the parent's parameter order. invalidateAll, hasPendingBindings
 * and executeBindings share the mDirtyFlags word, and each touches it while holding this object's
 * lock; no view receives data.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderSearchLayoutBindingImpl extends ActivityOrderSearchLayoutBinding  {

    /**
     * Null means no included layout gets a binding of its own, so the id table is the sole source
     * of slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; a slot number changed here must also change in the
     * matching cast below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.search_history_parent_ll, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.back_iv, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.search_et, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.search_tv, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.search_history_layout, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.delete_history, 6);
        // This slot becomes the flowLayout field, whose name differs from the id.
        sViewsWithIds.put(com.xjnyhg.R.id.mFlowLayout, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.discover_tv, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.eye_close_iv, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.eye_open_iv, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.text_gone_content, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.search_discover_gv, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.keywordlist, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.search_result_parent_ll, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.back_iv1, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.search_ll, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.text_keywords, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tip_hint, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.search_tv_1, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.multiple_status_view, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.refreshLayout, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.good_layout, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tip_tv, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerview, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_phone_verify, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.card_phone, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_verify_dismiss, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.stl_phone_number, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.phone_phone, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_phone_verify_msg, 30);
        // Slot 31 becomes tvPhoneVerifyMsg, spelled differently from this id.
        sViewsWithIds.put(com.xjnyhg.R.id.tv_phone_verift_msg, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.phone_code, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.phone_get_code, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.btn_pay_phone, 34);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * 35 is one more than the highest slot, 34, leaving index 0 for the root; views not found
     * leave their slot null.
     */
    public ActivityOrderSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent's fields, not slot order: backIv is slot 2 and backIv1 is
     * slot 15, yet they come first and second. The leading 0 means there are no observable local
     * fields.
     */
    public ActivityOrderSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[7]
            , (com.classic.common.MultipleStatusView) bindings[20]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.evdania.ddshop.widget.MyGridView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the layout's root, typed as RelativeLayout; a root of another type fails this
        // cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding so it can be found
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled executeBindings sees a
        // complete object; it leaves mDirtyFlags at 0x1.
        invalidateAll();
    }

    /**
     * Replaces the flag word with bit 0 under the lock, then asks for a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean invalidateAll has run since the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, keeps nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields no observable is tracked, so every call returns false and triggers no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 and updates no views, which ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
