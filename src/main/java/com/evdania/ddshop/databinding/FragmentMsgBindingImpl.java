/*
 * Builds the message screen binding from an inflated view tree and keeps an included empty-state
 * binding in step with it. The static tables tell mapBindings which array slot each id-bearing
 * view and the include go into. The second constructor casts those slots into the parent's fields,
 * registers the child and schedules a first bind. A long of dirty bits, guarded by
 * synchronized(this), records pending work: invalidateAll and field-change callbacks set bits,
 * hasPendingBindings reads them together with the child's state, and executeBindings clears them
 * and runs the child.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots: 0 for the root, 1 for the frame that wraps the include, 2 for
        // the included binding, and 3 to 16 for the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include tagged custom_empty_chat_message sits inside the view at slot 1. Its binding
        // goes into slot 2, which the constructor casts to CustomEmptyChatMessageBinding.
        sIncludes.setIncludes(1, 
            new String[] {"custom_empty_chat_message"},
            new int[] {2},
            new int[] {com.xjnyhg.R.layout.custom_empty_chat_message});
        // Maps resource ids to slot numbers so mapBindings can store views that carry an id but no
        // binding tag. If a number changes here, the matching cast in the constructor must change
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_back, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_msg_clear_unread_msg, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_settings, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_msg_content, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_root_layout, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_message_type, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView_message, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.sll_msg_notice_setting, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_msg_setting_close, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_msg_setting_open, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout containerFrame;

    public FragmentMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled 17-slot array that the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 gives the base class one observable slot, which onFieldChange treats as id 0
        // for the included binding. Each cast index must match sViewsWithIds. For example,
        // rootLayout reads slot 9, where cl_root_layout is mapped, and statusView reads slot 0,
        // the root view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.evdania.ddshop.databinding.CustomEmptyChatMessageBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[14]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the parent of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.emptyChatMessage);
        this.containerFrame = (android.widget.FrameLayout) bindings[1];
        // Clears the tags that mapBindings used for lookup, so they are not read again as binding
        // tags.
        this.containerFrame.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets the dirty bits before any data exists, so the first scheduled frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces any earlier bits rather than adding to
                // them.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        emptyChatMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (emptyChatMessage.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only declared slot, so any other localFieldId falls through to
                // false.
                return onEmptyMessageChanged((com.evdania.ddshop.databinding.CustomEmptyChatMessageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyMessageChanged(com.evdania.ddshop.databinding.CustomEmptyChatMessageBinding EmptyMessage, int fieldId) {
        // fieldId 0 is the whole-object change. Any other id returns false, and the base class
        // then schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps the full-rebind bit if it is already set; for example, flags
                    // 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe with the same lifecycle.
        emptyChatMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's bind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No view here takes bound values, so running the included binding's pending bindings is
        // the only work.
        executeBindingsOn(emptyChatMessage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
