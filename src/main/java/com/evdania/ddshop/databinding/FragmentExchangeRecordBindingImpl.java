/*
 * A static table maps each view id to a slot, mapBindings fills an array of views from the
 * inflated root using that table, and the constructor casts the slots into the base type's fields.
 * The layout has no variables or observed fields, so the binding cycle only moves a dirty flag.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentExchangeRecordBindingImpl extends FragmentExchangeRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is kept for the root view, so ids start at 1; for example R.id.et_keywods goes to
        // slot 5, which the constructor casts to EditText and stores as searchEditText.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.et_keywods, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Starts non-zero, so hasPendingBindings is true even before invalidateAll sets the single
     * bit.
     */
    public long dirtyFlags = -1L;

    public FragmentExchangeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must be one more than the highest slot in sViewsWithIds, which is 8
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentExchangeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.EditText) bindings[5]
            ,(android.widget.ImageView) bindings[6]
            ,(net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.TextView) bindings[3]
            ,(androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is no longer needed once the views are mapped, so it is cleared;
        // setRootTag then stores this binding on the root view so it can be retrieved from the
        // view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
