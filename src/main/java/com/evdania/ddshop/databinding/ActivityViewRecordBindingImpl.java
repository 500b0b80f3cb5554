/*
 * Binds a layout holding a video view, a progress bar, play and pause images, time labels, a seek
 * bar, a round head image, name and count labels and a back image. The static table tells
 * mapBindings which array slot each view lands in, and the second constructor passes those views
 * to the superclass and keeps the RelativeLayout root here. The layout has no variables or
 * observed fields, so the binding state is a single dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityViewRecordBindingImpl extends ActivityViewRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.iv_playing_psuse, 3);
        sViewsWithIds.put(R.id.iv_playing_play, 4);
        sViewsWithIds.put(R.id.cur_time, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.head_icon_iv, 8);
        sViewsWithIds.put(R.id.room_name_tv, 9);
        sViewsWithIds.put(R.id.text_live_num, 10);
        sViewsWithIds.put(R.id.tv_store_follow, 11);
        sViewsWithIds.put(R.id.imageBack, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityViewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 is the root's slot 0 plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityViewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9 (room_name_tv)
        // goes first and slot 1 (video_view) goes last. If a view's type differs from its cast,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.example.vhalllib.view.CircularImage) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, replacing the all-ones starting value; any nonzero value
                // counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a binding pass only resets the flag. The lock keeps the
            // value consistent with invalidateAll calls made from other threads.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
