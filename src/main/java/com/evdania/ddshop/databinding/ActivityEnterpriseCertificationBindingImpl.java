/*
 * Binds the enterprise certification screen's view tree into typed view references, and has no
 * data expressions. The root-view constructor gives the static id table to mapBindings, which
 * fills a 110-slot array of views. The array constructor then passes most slots to the superclass
 * in a fixed order, keeps 22 row layouts itself, and clears the binding tags. Binding state is one
 * dirty-flag word guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEnterpriseCertificationBindingImpl extends ActivityEnterpriseCertificationBinding  {

    /**
     * Set to null in the static block, so mapBindings is given no included-layout table to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array, so mapBindings knows where
     * to place a view it finds by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so the include table stays null.
        sIncludes = null;
        // Id-based slots run from 25 to 109. Slots 0 to 24 hold views located by tag instead: the
        // root at 0 and the row and linear layouts at 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company_1_tag, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company_3_tag, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_name_tag, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_mobile_tag, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_email_tag, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_province_tag, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_address_tag, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.title_bar, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_more, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step1, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step1_desc, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_center_line, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_pay_money_confirm, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step2, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step2_desc, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step3, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step3_desc, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_basic_information_tab, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_basic_information, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.v_basic_information, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_invoicing_information_tab, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_invoicing_information, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.v_invoicing_information, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_taker_information_tab, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_taker_information, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.v_taker_information, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_dangerous_goods_tab, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_dangerous_goods, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.v_dangerous_goods, 55);
        sViewsWithIds.put(com.xjnyhg.R.id.nestScrollview, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_attention, 57);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_basic_information, 58);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company1, 59);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company_shadow, 60);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company1_delete, 61);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_ocr_msg, 62);
        sViewsWithIds.put(com.xjnyhg.R.id.et_company_name, 63);
        sViewsWithIds.put(com.xjnyhg.R.id.et_boss, 64);
        sViewsWithIds.put(com.xjnyhg.R.id.et_taxer_no, 65);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_start_time, 66);
        sViewsWithIds.put(com.xjnyhg.R.id.layout_long, 67);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_long, 68);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_end_time, 69);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_check_date, 70);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_check_date, 71);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_change_letter, 72);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company2, 73);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company2_shadow, 74);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company2_delete, 75);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_invoicing_information, 76);
        sViewsWithIds.put(com.xjnyhg.R.id.et_reg_addr, 77);
        sViewsWithIds.put(com.xjnyhg.R.id.et_reg_tel, 78);
        sViewsWithIds.put(com.xjnyhg.R.id.et_open_bank, 79);
        sViewsWithIds.put(com.xjnyhg.R.id.et_bank_account, 80);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company3, 81);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company3_shadow, 82);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company3_delete, 83);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_taker_information, 84);
        sViewsWithIds.put(com.xjnyhg.R.id.et_name, 85);
        sViewsWithIds.put(com.xjnyhg.R.id.et_mobile, 86);
        sViewsWithIds.put(com.xjnyhg.R.id.et_email, 87);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_province, 88);
        sViewsWithIds.put(com.xjnyhg.R.id.et_address, 89);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_dangerous_goods, 90);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_switch_dangerous_goods, 91);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_dangerous_goods_certificate, 92);
        sViewsWithIds.put(com.xjnyhg.R.id.mFlowLayout, 93);
        sViewsWithIds.put(com.xjnyhg.R.id.et_certificate_num, 94);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_certificate_expiration_date, 95);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_certificate_range_of_category, 96);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_to_select, 97);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_to_select, 98);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_dangerous_goods_certificate0, 99);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_dangerous_goods_certificate1, 100);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_dangerous_goods_certificate1, 101);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView_pic1, 102);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_pic_tips1, 103);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_dangerous_goods_certificate2, 104);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_dangerous_goods_certificate2, 105);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView_pic2, 106);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_pic_tips2, 107);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_edit_company_name, 108);
        // 109 is the highest index, which is why the constructor asks mapBindings for 110 slots. A
        // new id entry needs a free index, and the slot count passed there must rise with it.
        sViewsWithIds.put(com.xjnyhg.R.id.tv_submit, 109);
    }
    /**
     * The rowLayout fields are filled from slots 1 to 15 and 18 to 24. Slots 16 and 17 are passed
     * to the superclass instead, so there is no rowLayout16 or rowLayout17 here.
     */
    @NonNull
    public final android.widget.LinearLayout rowLayout1;
    @NonNull
    public final android.widget.LinearLayout rowLayout10;
    @NonNull
    public final android.widget.LinearLayout rowLayout11;
    @NonNull
    public final android.widget.LinearLayout rowLayout12;
    @NonNull
    public final android.widget.LinearLayout rowLayout13;
    @NonNull
    public final android.widget.LinearLayout rowLayout14;
    @NonNull
    public final android.widget.LinearLayout rowLayout15;
    @NonNull
    public final android.widget.LinearLayout rowLayout18;
    @NonNull
    public final android.widget.LinearLayout rowLayout19;
    @NonNull
    public final android.widget.LinearLayout rowLayout2;
    @NonNull
    public final android.widget.LinearLayout rowLayout20;
    @NonNull
    public final android.widget.LinearLayout rowLayout21;
    @NonNull
    public final android.widget.LinearLayout rowLayout22;
    @NonNull
    public final android.widget.LinearLayout rowLayout23;
    @NonNull
    public final android.widget.LinearLayout rowLayout24;
    @NonNull
    public final android.widget.LinearLayout rowLayout3;
    @NonNull
    public final android.widget.LinearLayout rowLayout4;
    @NonNull
    public final android.widget.LinearLayout rowLayout5;
    @NonNull
    public final android.widget.LinearLayout rowLayout6;
    @NonNull
    public final android.widget.LinearLayout rowLayout7;
    @NonNull
    public final android.widget.LinearLayout rowLayout8;
    @NonNull
    public final android.widget.LinearLayout rowLayout9;

    /**
     * Entry point from an inflated root view: builds the slot array and hands it to the array
     * constructor.
     */
    public ActivityEnterpriseCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 110 must exceed every index in sViewsWithIds and also cover tagged slots 0 to
        // 24. A smaller count would leave no slot for the higher ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and splits it between the superclass and this
     * class's row layout fields.
     */
    public ActivityEnterpriseCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, which matches onFieldChange always
        // returning false. The casts after it are positional. Each one must line up with the
        // superclass constructor's parameter order, and a slot holding a different view type
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[89]
            , (android.widget.EditText) bindings[80]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[94]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[86]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[79]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[65]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[82]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[60]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[68]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[50]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[93]
            , (androidx.core.widget.NestedScrollView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[57]
            , (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[105]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[108]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[66]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[109]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[98]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            );
        // mapBindings finds untagged-id views through their binding tags. Once the references are
        // stored, those tags are reset to null.
        this.linearLayout1.setTag(null);
        this.linearLayout3.setTag(null);
        this.relativeLayout1.setTag(null);
        // Each row layout is read from its fixed tagged slot and then has its tag cleared, like
        // the superclass-held layouts above.
        this.rowLayout1 = (android.widget.LinearLayout) bindings[1];
        this.rowLayout1.setTag(null);
        this.rowLayout10 = (android.widget.LinearLayout) bindings[10];
        this.rowLayout10.setTag(null);
        this.rowLayout11 = (android.widget.LinearLayout) bindings[11];
        this.rowLayout11.setTag(null);
        this.rowLayout12 = (android.widget.LinearLayout) bindings[12];
        this.rowLayout12.setTag(null);
        this.rowLayout13 = (android.widget.LinearLayout) bindings[13];
        this.rowLayout13.setTag(null);
        this.rowLayout14 = (android.widget.LinearLayout) bindings[14];
        this.rowLayout14.setTag(null);
        this.rowLayout15 = (android.widget.LinearLayout) bindings[15];
        this.rowLayout15.setTag(null);
        this.rowLayout18 = (android.widget.LinearLayout) bindings[18];
        this.rowLayout18.setTag(null);
        this.rowLayout19 = (android.widget.LinearLayout) bindings[19];
        this.rowLayout19.setTag(null);
        this.rowLayout2 = (android.widget.LinearLayout) bindings[2];
        this.rowLayout2.setTag(null);
        this.rowLayout20 = (android.widget.LinearLayout) bindings[20];
        this.rowLayout20.setTag(null);
        this.rowLayout21 = (android.widget.LinearLayout) bindings[21];
        this.rowLayout21.setTag(null);
        this.rowLayout22 = (android.widget.LinearLayout) bindings[22];
        this.rowLayout22.setTag(null);
        this.rowLayout23 = (android.widget.LinearLayout) bindings[23];
        this.rowLayout23.setTag(null);
        this.rowLayout24 = (android.widget.LinearLayout) bindings[24];
        this.rowLayout24.setTag(null);
        this.rowLayout3 = (android.widget.LinearLayout) bindings[3];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (android.widget.LinearLayout) bindings[4];
        this.rowLayout4.setTag(null);
        this.rowLayout5 = (android.widget.LinearLayout) bindings[5];
        this.rowLayout5.setTag(null);
        this.rowLayout6 = (android.widget.LinearLayout) bindings[6];
        this.rowLayout6.setTag(null);
        this.rowLayout7 = (android.widget.LinearLayout) bindings[7];
        this.rowLayout7.setTag(null);
        this.rowLayout8 = (android.widget.LinearLayout) bindings[8];
        this.rowLayout8.setTag(null);
        this.rowLayout9 = (android.widget.LinearLayout) bindings[9];
        this.rowLayout9.setTag(null);
        // Ties the root view to this binding so that a binding lookup on the root view can find
        // it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees complete
        // references.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind. Any nonzero flag word counts as pending.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock in hasPendingBindings and executeBindings
        // too, so updates from different threads do not interleave.
        synchronized(this) {
                // This overwrites the all-ones initial value with a single bit. Both are nonzero,
                // so both mean "pending".
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running the bindings
        // here.
        requestRebind();
    }

    /**
     * Reports whether the flag word is nonzero. It starts at all ones (true), stays true after
     * invalidateAll sets 0x1, and becomes false after executeBindings stores 0.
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
     * Accepts any variable id and any value, stores nothing, and returns true. Callers therefore
     * cannot tell from the result whether the layout uses the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is fixed: no variable id is checked.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so a change never marks the binding dirty or triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so running the bindings only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what turns hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
