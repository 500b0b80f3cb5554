/*
 * Builds FragmentQuestionnaireSurverListBinding from an eight-slot view tree: slot 0 is the root,
 * and slots 1 to 7 are keyed by the id table. After the superclass stores the views, the
 * constructor clears the root's tag, attaches this binding to the root and requests a first bind.
 * There are no includes, variables or observed fields, so the single dirty bit only tracks whether
 * a bind is pending, and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentQuestionnaireSurverListBindingImpl extends FragmentQuestionnaireSurverListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These keys fix the slot each view lands in, and the constructor picks slots by index, so
        // renumbering here means updating the casts too.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_title, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.stv_add_report, 7);
    }

    public FragmentQuestionnaireSurverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 plus the seven keyed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentQuestionnaireSurverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: title_right at slot 4 goes to tvTitle, title_title at slot 2 goes to titleText,
        // title_back at slot 3 goes to ivBack, and stv_add_report at slot 7 goes to tvSubmit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root stays reachable through layoutRoot, and its mapping tag is cleared.
        this.layoutRoot.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so assigning rather than OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // Nothing is stored; true comes back for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole execution, since nothing is bound in this class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
