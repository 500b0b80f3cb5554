/*
 * Connects a screen's inflated view tree to typed fields: a static table gives each view id a
 * slot, mapBindings fills an array of views by those slots, and the second constructor casts each
 * slot in the order its superclass takes its parameters. Nothing is bound from data, so the rebind
 * cycle is minimal. invalidateAll sets one bit and asks for a rebind, executeBindings only clears
 * the bits, and hasPendingBindings reports whether any bit is still set. These three methods share
 * mDirtyFlags and read or write it only under a lock on this object.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps no bound variables or watched fields. setVariable stores nothing, onFieldChange reports no
 * change and the local field count passed up is 0, so after construction the views change only
 * through code that uses the fields directly.
 */
public class ActivityGoodJicaiDetaisBindingImpl extends ActivityGoodJicaiDetaisBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings, which places each view carrying one of these ids at the slot paired
     * with it here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. Slots run from 1 to 78 with no gaps, which keeps slot
        // 0 free for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.content_view, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.scrollView, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.container, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_container, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.banner_parent, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.banner, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.sll_details_vr, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.sll_details_play, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_play_duration, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.viewfilpper_order_list, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_full_kill_sale, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_full_kill_sale, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_format_shop_price, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_unit, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_un_finish, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_day_decade, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_day, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_show_day, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_hour_decade, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_hour, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_minute_decade, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_minute, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_second_decade, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_second, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_is_finish, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_name, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_subtitle, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerview_jicai_ladder, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerview_jicai_msg, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_address_to_area, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_to_address, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_freight, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_freight_number, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_freight_desc, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.srl_image, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_comment_shop_icon, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_comment_shop_name, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.srb_star, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_go_to_shop, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.constraintLayout1, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_shop_kefu, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.constraintLayout2, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_shop_go, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_act_desc, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_act_desc_title, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_details, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_details_title, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_view, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tab_goods, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tab_comment, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.tab_indicator, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_title_bg, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.title_bar, 55);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_back, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_back, 57);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title_text, 58);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_share, 59);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_share, 60);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_navigation, 61);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_navigation, 62);
        sViewsWithIds.put(com.xjnyhg.R.id.viewpager, 63);
        sViewsWithIds.put(com.xjnyhg.R.id.image_living, 64);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_back_to_yuanqi, 65);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom, 66);
        sViewsWithIds.put(com.xjnyhg.R.id.view_bottom_line, 67);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_desc_bottom, 68);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom_address_layout, 69);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_address_msg, 70);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_change_address, 71);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_bottom_btn, 72);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_shop, 73);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_im, 74);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_bottom_car, 75);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_car, 76);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_buy, 77);
        // This is the last and highest slot. A new id would take slot 79, and the array length
        // passed in the first constructor would then need to become 80.
        sViewsWithIds.put(com.xjnyhg.R.id.fl_banner, 78);
    }

    public ActivityGoodJicaiDetaisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 79 is the bindings array length: the highest slot (78) plus one for the root at slot 0.
        // Adding an id above without raising this leaves that slot out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each element is the view found for that slot's id, or null if no
     * view in the tree carried it.
     */
    public ActivityGoodJicaiDetaisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, then one
        // cast per slot in the exact order the superclass constructor declares its parameters. The
        // slot numbers jump around because they follow that parameter list, not the table above. A
        // view whose class differs from its cast throws ClassCastException while the binding is
        // being built.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[64]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[37]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[74]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[73]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[50]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[39]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[36]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[76]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[70]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[71]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[77]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[67]
            , (android.widget.ViewFlipper) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[63]
            , (android.widget.FrameLayout) bindings[78]
            );
        // Resets statusView's tag to null before setRootTag stores this binding as the root's tag,
        // which lets DataBindingUtil.getBinding find the binding from the root view later.
        this.statusView.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, which left mDirtyFlags with all bits set. This call
        // overwrites it with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so all three see each
        // other's writes to mDirtyFlags.
        synchronized(this) {
                // Assigns rather than ORs, because 1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will run executeBindings, which clears the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction mDirtyFlags is 1, so this returns true. Once
        // executeBindings has run it is 0, and the answer stays false until invalidateAll is
        // called again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing the value anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, which matches the local field count of 0 passed to super:
        // there are no watched fields whose change would call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty bits under the lock. There are no expressions to evaluate, so the
        // views keep whatever the rest of the program sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
