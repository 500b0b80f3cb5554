/*
 * Binds the private settings layout. A static table places five title-bar views at slots 1 to 5
 * and seven settings rows, each a container plus name, description and state text, at slots 6 to
 * 33. The two-argument constructor fills a 34-slot array through mapBindings. The second
 * constructor casts slots into the parent's fields and keeps the root LinearLayout itself in
 * rootLayout. With no variables, the rebind methods only set, test and clear one dirty bit.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class ActivityPrivateSettingBindingImpl extends ActivityPrivateSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, so ids start at 1.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_title, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        // From here each row takes four consecutive slots in the same order: container, name,
        // description, state. For example, camera uses 6 to 9 and advertisement uses 30 to 33.
        sViewsWithIds.put(R.id.ll_camera, 6);
        sViewsWithIds.put(R.id.tv_camera_name, 7);
        sViewsWithIds.put(R.id.tv_camera_description, 8);
        sViewsWithIds.put(R.id.tv_camera_state, 9);
        sViewsWithIds.put(R.id.ll_gallery, 10);
        sViewsWithIds.put(R.id.tv_gallery_name, 11);
        sViewsWithIds.put(R.id.tv_gallery_description, 12);
        sViewsWithIds.put(R.id.tv_gallery_state, 13);
        sViewsWithIds.put(R.id.ll_location, 14);
        sViewsWithIds.put(R.id.tv_location_name, 15);
        sViewsWithIds.put(R.id.tv_location_description, 16);
        sViewsWithIds.put(R.id.tv_location_state, 17);
        sViewsWithIds.put(R.id.ll_micphone, 18);
        sViewsWithIds.put(R.id.tv_micphone_name, 19);
        sViewsWithIds.put(R.id.tv_micphone_description, 20);
        sViewsWithIds.put(R.id.tv_micphone_state, 21);
        sViewsWithIds.put(R.id.ll_address_book, 22);
        sViewsWithIds.put(R.id.tv_address_book_name, 23);
        sViewsWithIds.put(R.id.tv_address_book_description, 24);
        sViewsWithIds.put(R.id.tv_address_book_state, 25);
        sViewsWithIds.put(R.id.ll_recommend, 26);
        sViewsWithIds.put(R.id.tv_recommend_name, 27);
        sViewsWithIds.put(R.id.tv_recommend_description, 28);
        sViewsWithIds.put(R.id.tv_recommend_state, 29);
        sViewsWithIds.put(R.id.ll_advertisement, 30);
        sViewsWithIds.put(R.id.tv_advertisement_name, 31);
        sViewsWithIds.put(R.id.tv_advertisement_description, 32);
        // This is the highest slot, which is why the constructor asks mapBindings for 34 slots.
        sViewsWithIds.put(R.id.tv_advertisement_state, 33);
    }
    /**
     * Held in this class rather than the parent and assigned from bindings[0] only after super
     * returns, so it is still null while the parent constructor runs.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPrivateSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 covers slot 0 plus slots 1 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityPrivateSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Within each row the
        // parent takes description, name, then state, so address book reads 24, 23, 25 and camera
        // reads 8, 7, 9. Any added view needs a matching cast at its parameter position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // The root must be a LinearLayout or this cast throws. The assignment has to follow super
        // because Java allows no field writes before it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null now that mapping is done, so the view no longer holds
        // any layout marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only once every field, rootLayout included, is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so a new binding
            // reports pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and updates no views, which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
