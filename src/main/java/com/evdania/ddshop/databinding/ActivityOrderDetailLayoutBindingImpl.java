/*
 * Binds the order detail screen's view tree to typed view references, with no data variables or
 * binding expressions. A static table maps each view resource id to a slot in a 134-element array.
 * The first constructor fills that array by scanning the root view, and the second casts each slot
 * to its widget type and passes them all to the parent binding. After that the instance only
 * tracks a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of the flag happens while
 * synchronized on the instance.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has no bound variables or observable fields, so each view reference this binding exposes is set
 * once in the constructor and never changed by executeBindings.
 */
public class ActivityOrderDetailLayoutBindingImpl extends ActivityOrderDetailLayoutBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts, so no slot is filled from a
     * nested binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indexes into the array that mapBindings
     * returns. The constructor reads each slot back by the same index, so if a value changes here,
     * the matching cast in the constructor must change too.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root FrameLayout, which is not listed in this
        // table.
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.title_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_share_desc, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.nestedScrollView_content, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_app_order_sign, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_status_and_time, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_dealer_layout, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_dealer_msg, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_logistics, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_wuliu_title, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_logistics_layout, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_logistics_context, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_logistics_time, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_logistics_no_msg, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_address_layout, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_consignee, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_mobile, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_address, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_store_address_container, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_store_name, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_store_address, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_store_address_contact_person, 25);
        // For example, tv_store_address_contact_phone lands in slot 26, and the constructor reads
        // bindings[26] back as a plain TextView.
        sViewsWithIds.put(com.xjnyhg.R.id.tv_store_address_contact_phone, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_presell_step, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step_one, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_deposit_price, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_deposit_price, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step_one_msg, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step_two, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_balance_price, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_balance_price, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step_two_msg, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_group_title_icon, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_miss_number, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_time, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_day_layout, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_day_decade, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_day, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_day_msg, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_hour_decade, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_hour, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_minute_decade, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_minute, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_second_decade, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_second, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_success, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_go_to_group_success, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_portrait, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_group, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_ellipsis, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_group_default, 55);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_group_operate, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_operate, 57);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_name, 58);
        // The three RecyclerView slots are 59, 87 and 132, and each is cast to RecyclerView in the
        // constructor.
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView, 59);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_details_msg, 60);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_top_payable, 61);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_top_payable_money, 62);
        // view_seat1 at 63 is one of four slots (63, 66, 70, 95) that the constructor passes as
        // plain View, so any view class is accepted there.
        sViewsWithIds.put(com.xjnyhg.R.id.view_seat1, 63);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_sn, 64);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_sn_copy, 65);
        sViewsWithIds.put(com.xjnyhg.R.id.view_seat2, 66);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_status, 67);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_other_details_msg, 68);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_add_time, 69);
        sViewsWithIds.put(com.xjnyhg.R.id.view_divider_line1, 70);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_pay_type, 71);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_pay_type, 72);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_pay_time, 73);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_pay_time, 74);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_company_remit, 75);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_copy_bank_account, 76);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_copy_bank_account, 77);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_seller_bank_tips, 78);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_seller_com, 79);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bank_account, 80);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_open_bank, 81);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_open_bank_branch_no, 82);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_note, 83);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_refund_certificates, 84);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_refund_certificates, 85);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_pay_detail, 86);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView_pay_details, 87);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_transport_type, 88);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_delivery_type, 89);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_deliverynum, 90);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_shipping_time, 91);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shipping_time, 92);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_receive_time, 93);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_receive_time, 94);
        sViewsWithIds.put(com.xjnyhg.R.id.view_divider_line3, 95);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_how_oos, 96);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_postscript, 97);
        // Slots 98 and 128 are both read back as a custom ShapeLinearLayout, so the views with
        // these ids must be of that class or a subclass.
        sViewsWithIds.put(com.xjnyhg.R.id.sll_bottom_open_msg, 98);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_bottom_closp_msg, 99);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_youhui, 100);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_amount, 101);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_money_paid, 102);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_money_paid, 103);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_deposit_money_paid, 104);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_deposit_money_paid_left, 105);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_deposit_money_paid, 106);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_balance_money_paid, 107);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_balance_money_paid_left, 108);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_balance_money_paid, 109);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_store_subsidies_price, 110);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_store_sbusidies_price, 111);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_shipping_fee, 112);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shipping_fee, 113);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_discount, 114);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_discount, 115);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_coupon, 116);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_coupon, 117);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bounds, 118);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bonus, 119);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_intergal, 120);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_integral_name, 121);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_integral, 122);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_discount, 123);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_discount, 124);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_total_discount, 125);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_total_discount, 126);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_amount_end, 127);
        sViewsWithIds.put(com.xjnyhg.R.id.sll_bottom_close_msg, 128);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom_btn, 129);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_contract_customer, 130);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_contract_plantform_customer, 131);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView_recommend, 132);
        // iv_right_gift takes slot 133, the highest index, which is why mapBindings is asked for
        // 134 slots (0 through 133).
        sViewsWithIds.put(com.xjnyhg.R.id.iv_right_gift, 133);
    }

    /**
     * Public entry point: it scans the root once with mapBindings, sized for 134 slots, and hands
     * the filled array to the array constructor. The binding component may be null, as its
     * annotation allows.
     */
    public ActivityOrderDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and places each view whose id appears in sViewsWithIds
        // at its slot. A slot whose id is not found stays null, and a cast of null passes through
        // to the parent unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array already filled by mapBindings. Each slot is cast to a concrete widget type,
     * so a layout whose view at one of these ids has a different class throws ClassCastException
     * here.
     */
    public ActivityOrderDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields the parent tracks; with none,
        // onFieldChange never has a field to react to. The arguments follow the parent
        // constructor's parameter order, not slot order: slot 99 comes first, and slot 0 is the
        // fourteenth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[99]
            , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[53]
            , (zhangphil.iosdialog.widget.CircleImageView) bindings[55]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[118]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[88]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[132]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[128]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[98]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[109]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[108]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[34]
            , (android.widget.TextView) bindings[80]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[119]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[130]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[131]
            , (android.widget.TextView) bindings[77]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[117]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[42]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[89]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[106]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[105]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[30]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[115]
            , (android.widget.TextView) bindings[54]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[51]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[101]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[124]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[57]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[45]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[44]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[96]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[122]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[121]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[47]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[46]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[38]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[20]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[103]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[69]
            , (android.widget.TextView) bindings[127]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[67]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[74]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[72]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[97]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[94]
            , (android.widget.TextView) bindings[85]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[49]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[48]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[113]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[92]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[58]
            , (android.widget.TextView) bindings[9]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[111]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[62]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[126]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[66]
            );
        // root FrameLayout (bindings[0]) is held by the base binding
        this.frameLayout.setTag(null);
        // Runs after setTag(null) has cleared the tag left on the root FrameLayout. It ties this
        // binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after the field initializer has set the dirty flag to all ones once the
        // parent constructor returned. Trace: 0xffffffffffffffff becomes 0x1 here, and 0 once the
        // scheduled executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules executeBindings through the parent's requestRebind.
     * The flag is set before the request, so hasPendingBindings already returns true while the
     * rebind is waiting.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so the value 0x1 marks the whole
                // binding invalid.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the rebind is scheduled without this
        // instance's monitor held.
        requestRebind();
    }

    /**
     * Returns true whenever any bit of the flag is set, for example right after construction
     * (0x1). It returns false only after executeBindings has cleared the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0; the lock has already been
        // released.
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id, including with a null variable. Nothing
     * is stored and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Not computed from the arguments; it is the constant assigned just above.
        return variableSet;
    }

    /**
     * Returns false in every case. With zero local fields passed to the parent, no observed field
     * can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so it only clears the dirty flag and leaves each view as
     * inflated. After it returns, hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock invalidateAll uses. If invalidateAll runs after
            // this reset, it sets the flag again and requests another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
