/*
 * Binds a large activity layout by finding its views and seven included sub-layouts once, then
 * passing lifecycle, invalidation and rebind calls on to those included bindings. The first
 * constructor walks the root view using the static include and id tables to fill a 75-slot array.
 * The second constructor casts each slot into the base class's fields. A single mDirtyFlags word,
 * guarded by synchronized(this), records which included binding changed: onFieldChange routes each
 * change to one of seven handlers, and each handler sets its own bit, while invalidateAll sets bit
 * 0x80. executeBindings clears the word and runs each include's pending bindings, and this binding
 * evaluates no expressions of its own.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGoodDetaisThirdBindingImpl extends ActivityGoodDetaisThirdBinding {

    /**
     * Tells mapBindings which container slots hold included layouts. Its size of 75 must equal the
     * array length passed to mapBindings, so the two numbers have to change together.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids from the resource class to their slot in the bindings array. Slots 11 through
     * 74, 64 views in all, are found this way.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A capacity of 75 covers slots 0 through 74.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // Slot 1 is a container for one included layout, whose binding object is stored in slot 4.
        // The name, slot and layout-id arrays are parallel and must have equal lengths.
        sIncludes.setIncludes(1, 
            new String[] {"item_good_details_index14_goods_deleted"},
            new int[] {4},
            new int[] {com.xjnyhg.R.layout.item_good_details_index14_goods_deleted});
        // Slot 2 holds five includes, assigned in order to slots 5 through 9. For example, the
        // third name pairs with slot 7 and with the third layout id.
        sIncludes.setIncludes(2, 
            new String[] {"item_good_details_index8_goods_parameters", "item_good_details_index9_shop_coupon", "item_good_details_index10_goods_content_picture", "item_good_details_index11_after_sale", "item_good_details_index12_price_description"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.xjnyhg.R.layout.item_good_details_index8_goods_parameters,
                com.xjnyhg.R.layout.item_good_details_index9_shop_coupon,
                com.xjnyhg.R.layout.item_good_details_index10_goods_content_picture,
                com.xjnyhg.R.layout.item_good_details_index11_after_sale,
                com.xjnyhg.R.layout.item_good_details_index12_price_description});
        // Slot 3 holds the last include, which is stored in slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"item_good_details_index13_recommend"},
            new int[] {10},
            new int[] {com.xjnyhg.R.layout.item_good_details_index13_recommend});
        // Slots 0 to 10 never appear in this table: 0 to 3 are located by tag, and 4 to 10 are the
        // include bindings.
        sViewsWithIds = new SparseIntArray();
        // status_view takes slot 11, the first id-mapped slot, and the constructor casts it to
        // MultipleStatusView.
        sViewsWithIds.put(com.xjnyhg.R.id.status_view, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.content_view, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.title_bar, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_back, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.search_ll, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.viewfilpper, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_like, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_share, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_navigation, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title_goods_deleted, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.refreshLayout, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.scrollView, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_container, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_comments_container, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.viewpager, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_recommended, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.cv_recommended_portrait, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_recommended_portrait, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_recommended_name_and_id, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_recommended_name, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_recommended_id, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.image_living, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_right_kefu_layout, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_right_kefu_icon, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_right_kefu_name, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_right_share_layout, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_right_share_icon, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_right_share_name, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_back_to_yuanqi, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.go_to_goods_stock, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_view, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_goods, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tab_goods, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_tab_goods, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_comment, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tab_comment, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_tab_comment, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_details, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tab_details, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_tab_details, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_recommend, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tab_recommend, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_tab_recommend, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom, 55);
        sViewsWithIds.put(com.xjnyhg.R.id.view_bottom_line, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_desc_bottom, 57);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom_address_layout, 58);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_address_msg, 59);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_change_address, 60);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_bottom_btn, 61);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_shop, 62);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_im, 63);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_bottom_car, 64);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_car, 65);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_car, 66);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_buy, 67);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_goods_unable_text, 68);
        sViewsWithIds.put(com.xjnyhg.R.id.image_advertising5, 69);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_shop_error, 70);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 71);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 72);
        sViewsWithIds.put(com.xjnyhg.R.id.status_view_image, 73);
        // The highest slot here is 74, which must stay below 75, the size of the array mapBindings
        // fills.
        sViewsWithIds.put(com.xjnyhg.R.id.tv_back_home, 74);
    }

    /**
     * Inflation entry point: mapBindings walks root once and returns the filled 75-slot array,
     * which the next constructor then unpacks.
     */
    public ActivityGoodDetaisThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view or binding type and handed to the base constructor in the
     * exact parameter order it expects. If a layout edit changes a view's type, the matching cast
     * throws ClassCastException.
     */
    public ActivityGoodDetaisThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[40]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[32]
            , (com.evdania.ddshop.databinding.ItemGoodDetailsIndex10GoodsContentPictureBinding) bindings[7]
            , (com.evdania.ddshop.databinding.ItemGoodDetailsIndex11AfterSaleBinding) bindings[8]
            , (com.evdania.ddshop.databinding.ItemGoodDetailsIndex12PriceDescriptionBinding) bindings[9]
            , (com.evdania.ddshop.databinding.ItemGoodDetailsIndex13RecommendBinding) bindings[10]
            , (com.evdania.ddshop.databinding.ItemGoodDetailsIndex14GoodsDeletedBinding) bindings[4]
            , (com.evdania.ddshop.databinding.ItemGoodDetailsIndex8GoodsParametersBinding) bindings[5]
            , (com.evdania.ddshop.databinding.ItemGoodDetailsIndex9ShopCouponBinding) bindings[6]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[42]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[65]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[63]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[62]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (com.classic.common.MultipleStatusView) bindings[11]
            , (android.widget.ImageView) bindings[73]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[60]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[68]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[72]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[66]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[74]
            , (android.widget.TextView) bindings[59]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[57]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[67]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[56]
            , (android.widget.ViewFlipper) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Clears the tag each of these views carried for mapBindings, since the view is already
        // held in a field once mapping is done.
        this.llFourth.setTag(null);
        // Registers each include as a child of this binding, so that its rebind requests run
        // through this binding's executeBindings.
        setContainedBinding(this.includeGoodsContentPicture);
        setContainedBinding(this.includeAfterSale);
        setContainedBinding(this.includePriceDescription);
        setContainedBinding(this.includeRecommend);
        setContainedBinding(this.includeGoodsDeleted);
        setContainedBinding(this.includeGoodsParameters);
        setContainedBinding(this.includeShopCoupon);
        this.llRow5.setTag(null);
        this.llRow7.setTag(null);
        this.rlFooter.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. This also replaces the all-ones
        // starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeGoodsDeleted.invalidateAll();
        includeGoodsParameters.invalidateAll();
        includeShopCoupon.invalidateAll();
        includeGoodsContentPicture.invalidateAll();
        includeAfterSale.invalidateAll();
        includePriceDescription.invalidateAll();
        includeRecommend.invalidateAll();
        // Called outside the lock, because scheduling a rebind does not touch mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in the same order invalidateAll uses, and the first pending one
        // ends the search.
        if (includeGoodsDeleted.hasPendingBindings()) {
            return true;
        }
        if (includeGoodsParameters.hasPendingBindings()) {
            return true;
        }
        if (includeShopCoupon.hasPendingBindings()) {
            return true;
        }
        if (includeGoodsContentPicture.hasPendingBindings()) {
            return true;
        }
        if (includeAfterSale.hasPendingBindings()) {
            return true;
        }
        if (includePriceDescription.hasPendingBindings()) {
            return true;
        }
        if (includeRecommend.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGoodsDeleted.setLifecycleOwner(lifecycleOwner);
        includeGoodsParameters.setLifecycleOwner(lifecycleOwner);
        includeShopCoupon.setLifecycleOwner(lifecycleOwner);
        includeGoodsContentPicture.setLifecycleOwner(lifecycleOwner);
        includeAfterSale.setLifecycleOwner(lifecycleOwner);
        includePriceDescription.setLifecycleOwner(lifecycleOwner);
        includeRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsDeletedChanged((com.evdania.ddshop.databinding.ItemGoodDetailsIndex14GoodsDeletedBinding) object, fieldId);
            case 1 :
                return onPriceDescriptionChanged((com.evdania.ddshop.databinding.ItemGoodDetailsIndex12PriceDescriptionBinding) object, fieldId);
            case 2 :
                return onShopCouponChanged((com.evdania.ddshop.databinding.ItemGoodDetailsIndex9ShopCouponBinding) object, fieldId);
            case 3 :
                return onContentPictureChanged((com.evdania.ddshop.databinding.ItemGoodDetailsIndex10GoodsContentPictureBinding) object, fieldId);
            case 4 :
                return onGoodsParametersChanged((com.evdania.ddshop.databinding.ItemGoodDetailsIndex8GoodsParametersBinding) object, fieldId);
            case 5 :
                return onRecommendChanged((com.evdania.ddshop.databinding.ItemGoodDetailsIndex13RecommendBinding) object, fieldId);
            case 6 :
                return onAfterSaleChanged((com.evdania.ddshop.databinding.ItemGoodDetailsIndex11AfterSaleBinding) object, fieldId);
        }
        // Any other id returns false, which tells the base class that no rebind is needed.
        return false;
    }
    // fieldId 0 means the whole included binding changed
    public final boolean onGoodsDeletedChanged(com.evdania.ddshop.databinding.ItemGoodDetailsIndex14GoodsDeletedBinding ViewModel, int fieldId) {
        // Only whole-binding changes are tracked. Any other field id returns false and leaves the
        // flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is this include's bit. Using OR keeps other pending bits, so right after
                    // invalidateAll the word becomes 0x81.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 0x2. A true return makes the base class schedule a rebind.
     */
    public final boolean onPriceDescriptionChanged(com.evdania.ddshop.databinding.ItemGoodDetailsIndex12PriceDescriptionBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopCouponChanged(com.evdania.ddshop.databinding.ItemGoodDetailsIndex9ShopCouponBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentPictureChanged(com.evdania.ddshop.databinding.ItemGoodDetailsIndex10GoodsContentPictureBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. If 0x2 is already pending, the word reads 0x12, and executeBindings clears
     * both bits at once.
     */
    public final boolean onGoodsParametersChanged(com.evdania.ddshop.databinding.ItemGoodDetailsIndex8GoodsParametersBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecommendChanged(com.evdania.ddshop.databinding.ItemGoodDetailsIndex13RecommendBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, the highest per-include bit, leaving 0x80 to invalidateAll.
     */
    public final boolean onAfterSaleChanged(com.evdania.ddshop.databinding.ItemGoodDetailsIndex11AfterSaleBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Includes run in the order invalidateAll touched them: goods deleted, parameters, coupon,
        // content picture, after sale, price description, recommend.
        executeBindingsOn(includeGoodsDeleted);
        executeBindingsOn(includeGoodsParameters);
        executeBindingsOn(includeShopCoupon);
        executeBindingsOn(includeGoodsContentPicture);
        executeBindingsOn(includeAfterSale);
        executeBindingsOn(includePriceDescription);
        executeBindingsOn(includeRecommend);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDeleted
        flag 1 (0x2L): priceDescription
        flag 2 (0x4L): shopCoupon
        flag 3 (0x8L): contentPicture
        flag 4 (0x10L): goodsParameters
        flag 5 (0x20L): recommend
        flag 6 (0x40L): afterSale
        flag 7 (0x80L): null
    flag mapping end*/
}
