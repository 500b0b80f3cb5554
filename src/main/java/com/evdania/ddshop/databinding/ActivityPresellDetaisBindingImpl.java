/*
 * Builds the view binding for the presell detail screen. A static table gives each view with an id
 * a fixed slot. The two-argument constructor has mapBindings fill a 109-slot array from the
 * inflated tree, and the second constructor casts each slot into the parent's typed fields. No
 * variables or observable fields are bound, so the rebind cycle only tracks one dirty bit.
 * Construction sets that bit and requests a rebind, executeBindings later clears it without
 * touching any view, and hasPendingBindings reports whether that has happened yet.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class ActivityPresellDetaisBindingImpl extends ActivityPresellDetaisBinding  {

    /**
     * Set to null in the static block, so mapBindings gets no table of included layouts to bind
     * separately.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot, filled once when the class loads and shared by every instance;
     * the only reader is the mapBindings call in the first constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root view
        // (statusLayout), so ids take slots 1 to 108. Each slot number must match the index the
        // second constructor casts for that view; for example, R.id.banner is put at 7 and
        // bindings[7] is cast to Banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ll_goods_container, 5);
        sViewsWithIds.put(R.id.banner_parent, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.sll_details_vr, 8);
        sViewsWithIds.put(R.id.sll_details_play, 9);
        sViewsWithIds.put(R.id.tv_play_duration, 10);
        sViewsWithIds.put(R.id.tv_no_price, 11);
        sViewsWithIds.put(R.id.ll_group_general, 12);
        // The constructor casts slot 13 to ZFlowLayout, so the view with this id in the layout
        // must be that class, or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.mFlowLayout_price_nine, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.ll_vip, 15);
        sViewsWithIds.put(R.id.tv_vip_money, 16);
        sViewsWithIds.put(R.id.tv_vip_rank_name, 17);
        sViewsWithIds.put(R.id.ll_collect_group, 18);
        sViewsWithIds.put(R.id.tv_goods_price_presell, 19);
        sViewsWithIds.put(R.id.tv_goods_name, 20);
        sViewsWithIds.put(R.id.tv_goods_subtitle, 21);
        sViewsWithIds.put(R.id.ll_presell_layout, 22);
        sViewsWithIds.put(R.id.tv_presell_logistics_desc, 23);
        sViewsWithIds.put(R.id.pb_presell_progress, 24);
        sViewsWithIds.put(R.id.tv_presell_pb_progress, 25);
        sViewsWithIds.put(R.id.tv_presell_join_num, 26);
        // Slots 27 and 30, like 46, are cast to ShapeLinearLayout rather than plain LinearLayout,
        // so any change to these views' classes in the layout must keep that type.
        sViewsWithIds.put(R.id.sll_only_dj, 27);
        sViewsWithIds.put(R.id.tv_presell_base_full_payment, 28);
        sViewsWithIds.put(R.id.tv_presell_base_full_payment_des, 29);
        sViewsWithIds.put(R.id.sll_remain_time, 30);
        sViewsWithIds.put(R.id.tv_presell_time, 31);
        sViewsWithIds.put(R.id.tv_presell_des_time, 32);
        sViewsWithIds.put(R.id.ll_presell_time_layout, 33);
        sViewsWithIds.put(R.id.tv_presell_time_title, 34);
        sViewsWithIds.put(R.id.ll_day_layout, 35);
        sViewsWithIds.put(R.id.tv_day_decade, 36);
        sViewsWithIds.put(R.id.tv_day, 37);
        sViewsWithIds.put(R.id.tv_day_tip_msg, 38);
        sViewsWithIds.put(R.id.tv_hour_decade, 39);
        sViewsWithIds.put(R.id.tv_hour, 40);
        sViewsWithIds.put(R.id.tv_minute_decade, 41);
        sViewsWithIds.put(R.id.tv_minute, 42);
        sViewsWithIds.put(R.id.tv_second_decade, 43);
        sViewsWithIds.put(R.id.tv_second, 44);
        sViewsWithIds.put(R.id.tv_presell_start_time, 45);
        sViewsWithIds.put(R.id.ll_not_promote, 46);
        sViewsWithIds.put(R.id.tv_promote_alias, 47);
        sViewsWithIds.put(R.id.tv_apply_promote, 48);
        sViewsWithIds.put(R.id.ll_is_promote, 49);
        sViewsWithIds.put(R.id.tv_promote_info_alias, 50);
        sViewsWithIds.put(R.id.tv_promote_info_price, 51);
        sViewsWithIds.put(R.id.tv_promote_info_price_st, 52);
        sViewsWithIds.put(R.id.ll_address_to_area, 53);
        sViewsWithIds.put(R.id.tv_to_address, 54);
        sViewsWithIds.put(R.id.ll_freight, 55);
        sViewsWithIds.put(R.id.tv_freight_number, 56);
        sViewsWithIds.put(R.id.tv_freight_desc, 57);
        sViewsWithIds.put(R.id.ll_comments_container, 58);
        // Slot 59 is cast to ShapeRelativeLayout and slot 62 (srb_star) to SimpleRatingBar; these
        // casts, not the id names, fix which view classes the layout may use.
        sViewsWithIds.put(R.id.srl_image, 59);
        sViewsWithIds.put(R.id.iv_comment_shop_icon, 60);
        sViewsWithIds.put(R.id.tv_comment_shop_name, 61);
        sViewsWithIds.put(R.id.srb_star, 62);
        sViewsWithIds.put(R.id.iv_go_to_shop, 63);
        sViewsWithIds.put(R.id.constraintLayout1, 64);
        sViewsWithIds.put(R.id.tv_shop_attention_count, 65);
        sViewsWithIds.put(R.id.tv_shop_attention, 66);
        sViewsWithIds.put(R.id.stv_shop_kefu, 67);
        sViewsWithIds.put(R.id.constraintLayout2, 68);
        sViewsWithIds.put(R.id.tv_shop_goods_count, 69);
        sViewsWithIds.put(R.id.tv_shop_good, 70);
        sViewsWithIds.put(R.id.stv_shop_go, 71);
        sViewsWithIds.put(R.id.ll_details_container, 72);
        sViewsWithIds.put(R.id.ll_details_title, 73);
        sViewsWithIds.put(R.id.ll_attrs_title, 74);
        sViewsWithIds.put(R.id.title_bar, 75);
        sViewsWithIds.put(R.id.iv_white_back, 76);
        sViewsWithIds.put(R.id.tv_title, 77);
        sViewsWithIds.put(R.id.iv_black_back, 78);
        sViewsWithIds.put(R.id.iv_white_share, 79);
        sViewsWithIds.put(R.id.iv_black_share, 80);
        sViewsWithIds.put(R.id.iv_white_navigation, 81);
        sViewsWithIds.put(R.id.iv_black_navigation, 82);
        sViewsWithIds.put(R.id.cl_recommended, 83);
        sViewsWithIds.put(R.id.cv_recommended_portrait, 84);
        sViewsWithIds.put(R.id.iv_recommended_portrait, 85);
        sViewsWithIds.put(R.id.ll_recommended_name_and_id, 86);
        sViewsWithIds.put(R.id.tv_recommended_name, 87);
        sViewsWithIds.put(R.id.tv_recommended_id, 88);
        sViewsWithIds.put(R.id.cl_right_kefu_layout, 89);
        sViewsWithIds.put(R.id.iv_right_kefu_icon, 90);
        sViewsWithIds.put(R.id.tv_right_kefu_name, 91);
        sViewsWithIds.put(R.id.cl_right_share_layout, 92);
        sViewsWithIds.put(R.id.iv_right_share_icon, 93);
        sViewsWithIds.put(R.id.tv_right_share_name, 94);
        sViewsWithIds.put(R.id.ll_bottom, 95);
        sViewsWithIds.put(R.id.view_bottom_line, 96);
        sViewsWithIds.put(R.id.tv_desc_bottom, 97);
        sViewsWithIds.put(R.id.ll_bottom_address_layout, 98);
        sViewsWithIds.put(R.id.tv_bottom_address_msg, 99);
        sViewsWithIds.put(R.id.stv_change_address, 100);
        sViewsWithIds.put(R.id.cl_bottom_btn, 101);
        sViewsWithIds.put(R.id.rtv_bottom_shop, 102);
        sViewsWithIds.put(R.id.rtv_bottom_im, 103);
        sViewsWithIds.put(R.id.rl_bottom_car, 104);
        sViewsWithIds.put(R.id.rtv_bottom_car, 105);
        sViewsWithIds.put(R.id.stv_pre_sell_bottom_button, 106);
        sViewsWithIds.put(R.id.stv_goods_unable_text, 107);
        // This is the highest slot in use. A newly added id would take 109, and the count passed
        // to mapBindings would have to grow to 110 to make room for it.
        sViewsWithIds.put(R.id.image_advertising5, 108);
    }

    /**
     * Entry point once the layout is inflated: mapBindings walks root's view tree, puts each view
     * listed in sViewsWithIds into its slot, and hands the filled array to the second constructor.
     */
    public ActivityPresellDetaisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 109 is the array length: slot 0 plus slots 1 to 108.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
    }
    /**
     * Works from an already filled array. Each slot read below must hold a view of the cast type,
     * or construction throws ClassCastException. A null slot, for an id not found in the tree,
     * passes the cast and leaves that parent field null.
     */
    public ActivityPresellDetaisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields, which matches onFieldChange handling none.
        // The casts follow the parent constructor's parameter order, not slot order: bindings[7]
        // comes first and the root at bindings[0] sits near the middle. A new view therefore needs
        // both a slot in the static table and a cast at its matching parameter position.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[84]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[80]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[49]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[104]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[105]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[103]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[102]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[27]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[30]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[62]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[59]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[100]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[107]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[106]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[48]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[97]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[52]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[96]
            );
        // statusLayout is the slot-0 root. Its tag is reset to null now that mapping is done, so
        // the view no longer holds any layout marker.
        this.statusLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs after every field is assigned. It sets the dirty bit and requests a rebind, which
        // ends in executeBindings clearing the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Java runs the field initializer right after the super constructor returns, so by
                // the time the constructor calls this, mDirtyFlags has already gone from 0 to all
                // ones and is now lowered to 1.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
