/*
 * Binds a square ad channel layout that includes one child layout and keeps the child binding in
 * step with this one. The static tables tell mapBindings where to put nine bindings: the root at
 * slot 0, the content LinearLayout at 1, the included item binding at 2 and six id-mapped views at
 * 3 to 8. In mDirtyFlags, bit 0x2 marks a full invalidation and bit 0x1 a change reported by the
 * child. executeBindings clears both bits and then runs the child's pending bindings, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the child.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class PublicAdChannelSquareLayoutBindingImpl extends PublicAdChannelSquareLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the binding array length. setIncludes says the view at slot 1 holds
        // the item_ad_channel_square_layout include, whose binding goes into slot 2, the slot
        // later cast to ItemAdChannelSquareLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_ad_channel_square_layout"},
            new int[] {2},
            new int[] {com.xjnyhg.R.layout.item_ad_channel_square_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider_line, 3);
        sViewsWithIds.put(R.id.ll_title_layout, 4);
        sViewsWithIds.put(R.id.iv_title_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.stv_title_tag, 7);
        sViewsWithIds.put(R.id.viewfilpper, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public PublicAdChannelSquareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PublicAdChannelSquareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included binding, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.ItemAdChannelSquareLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (android.widget.ViewFlipper) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links the included binding to this one, so rebind requests from the child are routed
        // through this binding.
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(itemBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its own bindings run again when executeBindingsOn
        // reaches it.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    } 

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((com.evdania.ddshop.databinding.ItemAdChannelSquareLayoutBinding) object, fieldId);
        }
        return false;
    }

    // marks the included binding dirty when any of its fields (id 0) changes
    public final boolean onChangeItemBinding(com.evdania.ddshop.databinding.ItemAdChannelSquareLayoutBinding ItemBinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged
        // and returns false. Example: flags 0 become 0x1, and flags 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
