/*
 * Builds the concrete binding. A static table maps each view id to a slot number. The first
 * constructor has ViewDataBinding.mapBindings fill a 100-slot array from the inflated tree using
 * that table, then passes the cast slots to the parent constructor. There are no expressions to
 * apply, so the dirty-flag steps only track that a rebind was asked for: invalidateAll sets a bit,
 * hasPendingBindings tests it and executeBindings clears it without touching any view. mDirtyFlags
 * is the only mutable state, and these methods read and write it under the object's monitor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The public constructor takes a DataBindingComponent and the inflated root. The array constructor
 * is the second step and receives the already mapped views.
 */
public class ActivityBiddingDetailLayoutBindingImpl extends ActivityBiddingDetailLayoutBinding {

    /**
     * Null because there are no included layouts; passed unchanged to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the bindings array. Slots 1 through 99 come from this
     * table, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static initializer and shared by all instances. Each slot number here
        // must match the index the array constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout gets slot 1 and scrollView slot 2, read back as bindings[1] and
        // bindings[2].
        sViewsWithIds.put(com.xjnyhg.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.scrollView, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.container, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_container, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.banner, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_auction_ing, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_price, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_amout, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_time_title, 9);
        // Countdown views: each unit's decade slot comes just before its unit slot. For example,
        // tv_day_decade 11 then tv_day 12 feed dayDecadeText and dayText.
        sViewsWithIds.put(com.xjnyhg.R.id.ll_day_layout, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_day_decade, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_day, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_day_tip_msg, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_hour_decade, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_hour, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_minute_decade, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_minute, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_second_decade, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_second, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_auction_end, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_end_price, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_end_amout, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_info, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_collect_group, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_sign, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_set_notice, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_apply_number, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_onlookers, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_name, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_logs, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_count, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_logs_title_all, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_logs_title_part, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView_logs, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_logs_detail, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bidding_number, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_rules, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.rv_rules, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_rules_detail, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_bidding_icon, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.srl_image, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_comment_shop_icon, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_comment_shop_name, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.srb_star, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_go_to_shop, 45);
        // constraintLayout1 (46) becomes shopInfoLayout and constraintLayout2 (50) becomes
        // shopStatsLayout in the constructor.
        sViewsWithIds.put(com.xjnyhg.R.id.constraintLayout1, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_attention_count, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_attention, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_shop_kefu, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.constraintLayout2, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_goods_count, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_good, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_shop_go, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_details, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_specification, 55);
        sViewsWithIds.put(com.xjnyhg.R.id.wv_details, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_deposit_notice, 57);
        sViewsWithIds.put(com.xjnyhg.R.id.wv_deposit_notice, 58);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_seller_promise, 59);
        sViewsWithIds.put(com.xjnyhg.R.id.wv_seller_promise, 60);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_other_helps, 61);
        sViewsWithIds.put(com.xjnyhg.R.id.wv_other_helps, 62);
        sViewsWithIds.put(com.xjnyhg.R.id.view_title, 63);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_back, 64);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_back, 65);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_share, 66);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_share, 67);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_navigation, 68);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_navigation, 69);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_right_kefu_layout, 70);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_right_kefu_icon, 71);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_right_kefu_name, 72);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_bottom_btn, 73);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order, 74);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order, 75);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_apply_success, 76);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_auction_end_bottom, 77);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_auction_end_bottom_award_count, 78);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_auction_end_bottom_desc, 79);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_time, 80);
        // Part-count group runs from 81 to 87: layout, current price, plus/minus layout, minus
        // icon, edit field, plus icon, increment text.
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bidding_ing_count_part, 81);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bidding_ing_count_current_price, 82);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bidding_ing_plus_minus_part, 83);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_minus_count_part, 84);
        sViewsWithIds.put(com.xjnyhg.R.id.et_num_count_part, 85);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_plus_count_part, 86);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bidding_ing_count_increment, 87);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bidding_ing_bid_price, 88);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bidding_ing_bid, 89);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_minus, 90);
        sViewsWithIds.put(com.xjnyhg.R.id.et_num_price, 91);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_plus, 92);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_auction, 93);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bidding_ing_count_diesel, 94);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_minus_count_diesel, 95);
        sViewsWithIds.put(com.xjnyhg.R.id.et_num_count_diesel, 96);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_plus_count_diesel, 97);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_auction_diesel, 98);
        // 99 is the highest slot, so with slot 0 for the root the array needs 100 entries, the
        // size passed to mapBindings.
        sViewsWithIds.put(com.xjnyhg.R.id.top_frameview, 99);
    }

    public ActivityBiddingDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each view whose id is in sViewsWithIds
        // at its slot. The size 100 covers slots 0 to 99, and a larger slot in the table would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled. Every slot indexed below must hold a view of the cast
     * class.
     */
    public ActivityBiddingDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is registered. Each cast must
        // match the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[5]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[96]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[91]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[67]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[2]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[44]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.view.View) bindings[99]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[8]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[27]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[28]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[63]
            , (android.webkit.WebView) bindings[58]
            , (android.webkit.WebView) bindings[56]
            , (android.webkit.WebView) bindings[62]
            , (android.webkit.WebView) bindings[60]
            );
        // rootLayout is bindings[0], the root. Its tag is cleared before setRootTag stores this
        // binding on the root view, which lets the binding be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. That rebind reaches executeBindings,
        // which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the clearing in executeBindings or the read
        // in hasPendingBindings.
        synchronized(this) {
                // Assigns rather than ORs. 0x1 is the only bit set here, and it replaces the
                // all-ones initial value from the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored: nothing is stored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so any change event reports
        // that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only resets the flags. After it runs,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
