/*
 * Wraps an already-inflated order layout. mapBindings walks the view tree once and fills a 17-slot
 * array with the root and the sixteen id-tagged views, and the constructors cast those slots into
 * the typed fields of FragmentOrderBinding. The layout declares no variables and no observed
 * fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags and never touches a view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_order_list, 2);
        sViewsWithIds.put(R.id.ll_recommend_parent, 3);
        sViewsWithIds.put(R.id.ll_recommend_title, 4);
        sViewsWithIds.put(R.id.tv_recommend_title, 5);
        sViewsWithIds.put(R.id.recyclerview_recommend, 6);
        sViewsWithIds.put(R.id.rl_phone_verify, 7);
        sViewsWithIds.put(R.id.card_phone, 8);
        sViewsWithIds.put(R.id.iv_verify_dismiss, 9);
        sViewsWithIds.put(R.id.stl_phone_number, 10);
        sViewsWithIds.put(R.id.phone_phone, 11);
        sViewsWithIds.put(R.id.ll_phone_verify_msg, 12);
        sViewsWithIds.put(R.id.tv_phone_verift_msg, 13);
        sViewsWithIds.put(R.id.phone_code, 14);
        sViewsWithIds.put(R.id.phone_get_code, 15);
        sViewsWithIds.put(R.id.btn_pay_phone, 16);
    }
    @NonNull
    public final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * The size 17 is one more than the highest slot in sViewsWithIds, because slot 0 holds the
     * root.
     */
    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not slot order, so
        // btnPayPhone comes first from slot 16. The local field count is 0 because nothing in the
        // layout is observed. Each cast throws ClassCastException if the view at that slot has
        // another type.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // The root sits at slot 0 and has no field in the parent class, so it is kept here.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings outside the lock; here that pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id and value are ignored and true is still returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so a change never marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false; no view is updated because no
            // expression is bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
