/*
 * Builds the binding for layout item_good_details_index1_top by walking the inflated tree once.
 * The static table gives each of 67 view ids a slot from 1 to 67. mapBindings gathers the views
 * into a 68-slot array, and the constructor casts each slot into the parent's positional
 * parameters. No variables or observables are bound, so the only state is one dirty bit. The
 * constructor and invalidateAll set the bit and request a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without changing any view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGoodDetailsIndex1TopBindingImpl extends ItemGoodDetailsIndex1TopBinding {

    /**
     * No included layouts are mapped, so only the id table below guides mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these puts, not the parent's parameter order. banner_parent is
        // slot 1 and banner is slot 2, yet the parent's constructor takes banner first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.banner_parent, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.banner, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.rv_banner_indicator, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_details_good_thumb, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_details_play, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_video, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_gallery, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_vr, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_comment, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_ask, 10);
        // Slot 11 feeds topRoundUi, and slots 12 to 15 feed actAd, stateSubsidiesDiscount,
        // descSubsidies and stateSubsidiesDiscountText.
        sViewsWithIds.put(com.xjnyhg.R.id.rl_top_round_ui, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_act_ad, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.state_subsidies_discount, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_desc_subsidies, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_state_subsidies_discount, 15);
        // Slots 16 to 25 hold the countdown container and then its time views. Each Decade view is
        // one slot below its plain partner, for example day decade 17 and day 18.
        sViewsWithIds.put(com.xjnyhg.R.id.rl_countdown, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_day_decade, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_day, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_show_day, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_hour_decade, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_hour, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_minute_decade, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_minute, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_second_decade, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_full_kill_sale_second, 25);
        // Slots 26 to 28 feed specification, specificationTitle and specificationList.
        sViewsWithIds.put(com.xjnyhg.R.id.ll_specification, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_specification, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.rv_specification, 28);
        // Slots 29 to 49 feed the price, group, vip and group-status views, in the order listed.
        sViewsWithIds.put(com.xjnyhg.R.id.ll_price_parent, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_no_price, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_group_price_single, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_act_price_name, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_sku_goods_group_price, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_price_right, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_price_title_right, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_price_right, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_min_amount_right, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_price_bottom, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_price_title_bottom, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_price_bottom, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_min_amount_bottom, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_general, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.mFlowLayout_price_nine, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_vip, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_vip_money, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_vip_rank_name, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_status, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_group_avatar, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_status, 49);
        // Slots 50 to 55 feed the two state-subsidies price rows and their texts.
        sViewsWithIds.put(com.xjnyhg.R.id.ll_state_subsidies_price, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_state_subsidies_price_name, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_state_subsidies_price, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_state_subsidies_price_right, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_state_subsidies_price_right_title, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_state_subsidies_price_right, 55);
        // Slots 56 to 67 feed the promote, coupon, shop and goods-name views. The last slot, 67,
        // is why the array below has 68 entries.
        sViewsWithIds.put(com.xjnyhg.R.id.ll_promote, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_promote_alias, 57);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_apply_promote, 58);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_coupon, 59);
        sViewsWithIds.put(com.xjnyhg.R.id.rv_coupon, 60);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_get_coupon, 61);
        sViewsWithIds.put(com.xjnyhg.R.id.sll_shop_sign, 62);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_sign, 63);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_desc, 64);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_shop_clickable, 65);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_name, 66);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_subtitle, 67);
    }

    public ItemGoodDetailsIndex1TopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 means slot 0 for the root plus the 67 id slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex1TopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments line up with the parent's parameter list, so the slot numbers jump around.
        // The third argument is slot 12 (iv_act_ad) for actAd, and the sixth is slot 48
        // (iv_group_avatar) for groupAvatar. A cast throws ClassCastException if the view under
        // that id has another type. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[48]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[44]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[13]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[61]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[66]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[67]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[49]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[37]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[30]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[57]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[64]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[63]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            );
        // Clears the tag on the slot-0 view, then setRootTag records root as belonging to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, as it does right after super returns. This
        // call replaces its all-ones value with 1 and schedules the first rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
