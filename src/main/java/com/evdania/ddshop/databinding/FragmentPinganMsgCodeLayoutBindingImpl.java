/*
 * Binds the phone-verification code layout. mapBindings fills a nine-slot array with the root card
 * and eight id-tagged views, and the constructor hands those slots to the typed fields of
 * FragmentPinganMsgCodeLayoutBinding. No variables or observed fields exist, so invalidateAll and
 * executeBindings only set and clear mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentPinganMsgCodeLayoutBindingImpl extends FragmentPinganMsgCodeLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8; slot 0 is the root card, which has no id entry here.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.stl_phone_number, 2);
        sViewsWithIds.put(R.id.phone_phone, 3);
        sViewsWithIds.put(R.id.ll_phone_verify_msg, 4);
        sViewsWithIds.put(R.id.tv_phone_verift_msg, 5);
        sViewsWithIds.put(R.id.et_sms_code, 6);
        sViewsWithIds.put(R.id.tv_get_sms_code, 7);
        sViewsWithIds.put(R.id.btn_pay_phone, 8);
    }

    public FragmentPinganMsgCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPinganMsgCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card at slot 0 is passed as rootCard, so no extra root field is declared in
        // this class.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[3]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // rootCard is the root view, so its plain tag is cleared before setRootTag links this
        // binding to it.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and dropped, since the layout declares none.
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
            // Clearing the flag is the whole rebind pass; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
