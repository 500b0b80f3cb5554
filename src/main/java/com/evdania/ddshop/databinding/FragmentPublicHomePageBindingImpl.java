/*
 * Binds a home page layout whose root directly contains an include. mapBindings fills eight slots,
 * with the included custom_new_main_view binding at slot 1 and plain views at slots 2 to 7. The
 * included binding is local field 0, so its change reports set bit 0x1 through
 * onChangeNewMainView. invalidateAll sets bit 0x2 and invalidates the child too, and
 * executeBindings clears the flags and then runs the child's pending bindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentPublicHomePageBindingImpl extends FragmentPublicHomePageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Parent index 0 means the include is a direct child of the root view, and index 1 is
        // where its binding goes in the array.
        sIncludes.setIncludes(0, 
            new String[] {"custom_new_main_view"},
            new int[] {1},
            new int[] {R.layout.custom_new_main_view});
        // Slots start at 2 because slot 0 is the root and slot 1 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_layout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.recyclerview_data, 5);
        sViewsWithIds.put(R.id.image_back_top, 6);
        sViewsWithIds.put(R.id.image_advertising5, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentPublicHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8: the root, the included binding and six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPublicHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order; for example, imageAdvertising5 comes
        // from slot 7 and ivBg from slot 4.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.CustomNewMainViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Registers newMainView as contained, so its rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.newMainView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root needs its plain tag cleared, since the include's parent is the root
        // itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is reserved for change reports from
                // newMainView.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one invalidateAll call refreshes both bindings.
        newMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child is reported as pending here because this binding runs it.
        if (newMainView.hasPendingBindings()) {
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
        // The child gets the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding.
        newMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewMainView((com.evdania.ddshop.databinding.CustomNewMainViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    public final boolean onChangeNewMainView(com.evdania.ddshop.databinding.CustomNewMainViewBinding NewMainView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x2 after invalidateAll become 0x3 after a fieldId 0
                    // report; any other fieldId leaves them unchanged and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child's own pending bindings execute within
        // this pass.
        executeBindingsOn(newMainView);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
