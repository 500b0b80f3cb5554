/*
 * Declares typed view references for layout item_good_details_index1_top, plus entry points that
 * bind an already inflated view to that layout. Each of the 68 public fields is final and is set
 * once by the constructor from a positional argument. The argument order is therefore a contract
 * with the subclass that casts views into it. bindView passes the default component to
 * bindViewWithComponent, which hands the view and layout id to the base bind and casts the result
 * to this type. The class reads and writes no data itself; the subclass supplies the rebind
 * methods.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.youth.banner.Banner;

public abstract class ItemGoodDetailsIndex1TopBinding extends ViewDataBinding {

    /**
     * The subclass casts slot 12, id iv_act_ad, straight into this field, so that view must be an
     * ImageView.
     */
    @NonNull
    public final ImageView actAd;
    /**
     * Filled from id ll_apply_promote, slot 58.
     */
    @NonNull
    public final LinearLayout applyPromote;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout bannerParent;
    /**
     * Filled from id rv_banner_indicator, slot 3.
     */
    @NonNull
    public final RecyclerView bannerIndicator;
    @NonNull
    public final ChangeTextSizeView ask;
    @NonNull
    public final ChangeTextSizeView comment;
    /**
     * Filled from id rl_countdown, slot 16, even though the field is a LinearLayout. The day,
     * hour, minute and second text views below take slots 17 to 25.
     */
    @NonNull
    public final LinearLayout countdown;
    /**
     * Filled from id rv_coupon, slot 60. goodsCoupon comes from ll_goods_coupon, slot 59.
     */
    @NonNull
    public final RecyclerView coupon;
    @NonNull
    public final LinearLayout goodsCoupon;
    @NonNull
    public final TextView descSubsidies;
    @NonNull
    public final ImageView detailsGoodThumb;
    @NonNull
    public final ImageView detailsPlay;
    /**
     * Each time unit has a plain view and a Decade view, and the Decade one takes the lower slot.
     * Day uses slot 18 for this field and 17 for fullKillSaleDayDecade. The same pairing holds for
     * hour (21, 20), minute (23, 22) and second (25, 24).
     */
    @NonNull
    public final TextView fullKillSaleDay;
    @NonNull
    public final TextView fullKillSaleDayDecade;
    @NonNull
    public final TextView fullKillSaleHour;
    @NonNull
    public final TextView fullKillSaleHourDecade;
    @NonNull
    public final TextView fullKillSaleMinute;
    @NonNull
    public final TextView fullKillSaleMinuteDecade;
    @NonNull
    public final TextView fullKillSaleSecond;
    @NonNull
    public final TextView fullKillSaleSecondDecade;
    /**
     * Filled from slot 19, which sits between the day pair and the hour pair.
     */
    @NonNull
    public final TextView fullKillShowDay;
    @NonNull
    public final ChangeTextSizeView gallery;
    @NonNull
    public final ChangeTextSizeView getCoupon;
    @NonNull
    public final ChangeTextSizeView goodsName;
    @NonNull
    public final ChangeTextSizeView goodsSubtitle;
    /**
     * A DiscussionAvatarView filled from id iv_group_avatar, slot 48.
     */
    @NonNull
    public final DiscussionAvatarView groupAvatar;
    @NonNull
    public final LinearLayout groupGeneral;
    @NonNull
    public final TextView groupActPriceName;
    @NonNull
    public final LinearLayout groupPriceBottom;
    /**
     * Filled from id tv_group_price_bottom, slot 40, whose name has no Text suffix.
     */
    @NonNull
    public final TextView groupPriceBottomText;
    @NonNull
    public final LinearLayout groupPriceRight;
    /**
     * Filled from id tv_group_price_right, slot 36.
     */
    @NonNull
    public final TextView groupPriceRightText;
    @NonNull
    public final TextView groupPriceTitleBottom;
    @NonNull
    public final TextView groupPriceTitleRight;
    @NonNull
    public final LinearLayout groupStatus;
    /**
     * Filled from id tv_group_status, slot 49.
     */
    @NonNull
    public final TextView groupStatusText;
    /**
     * Three fields share the specification ids: this list from rv_specification (slot 28),
     * specificationTitle from tv_specification (27) and specification from ll_specification (26).
     */
    @NonNull
    public final RecyclerView specificationList;
    @NonNull
    public final ChangeTextSizeView minAmountBottom;
    @NonNull
    public final ChangeTextSizeView minAmountRight;
    @NonNull
    public final ChangeTextSizeView noPrice;
    @NonNull
    public final ChangeTextSizeView promoteAlias;
    @NonNull
    public final LinearLayout priceParent;
    /**
     * A ZFlowLayout filled from id mFlowLayout_price_nine, slot 43.
     */
    @NonNull
    public final ZFlowLayout priceNineFlow;
    @NonNull
    public final ImageView shopClickable;
    @NonNull
    public final ChangeTextSizeView shopDesc;
    /**
     * Filled from id sll_shop_sign, slot 62. shopSignText comes from tv_shop_sign, slot 63.
     */
    @NonNull
    public final ShapeLinearLayout shopSign;
    @NonNull
    public final ChangeTextSizeView shopSignText;
    /**
     * Filled from id tv_sku_goods_group_price, slot 33.
     */
    @NonNull
    public final TextView skuGroupPrice;
    @NonNull
    public final TextView specificationTitle;
    @NonNull
    public final LinearLayout specification;
    /**
     * Filled from id state_subsidies_discount, slot 13. Its text view stateSubsidiesDiscountText
     * comes from tv_state_subsidies_discount, slot 15.
     */
    @NonNull
    public final LinearLayout stateSubsidiesDiscount;
    @NonNull
    public final TextView stateSubsidiesDiscountText;
    @NonNull
    public final LinearLayout stateSubsidiesPrice;
    /**
     * Filled from id tv_state_subsidies_price, slot 52.
     */
    @NonNull
    public final TextView stateSubsidiesPriceText;
    @NonNull
    public final LinearLayout stateSubsidiesPriceRight;
    @NonNull
    public final TextView stateSubsidiesPriceName;
    /**
     * Filled from id tv_state_subsidies_price_right, slot 55.
     */
    @NonNull
    public final TextView stateSubsidiesPriceRightText;
    @NonNull
    public final TextView stateSubsidiesPriceRightTitle;
    /**
     * Filled from id rl_top_round_ui, slot 11.
     */
    @NonNull
    public final RelativeLayout topRoundUi;
    @NonNull
    public final ChangeTextSizeView video;
    @NonNull
    public final TextView vipMoney;
    @NonNull
    public final TextView vipRankName;
    @NonNull
    public final LinearLayout vip;
    @NonNull
    public final ChangeTextSizeView vr;
    /**
     * The only field with no id entry. The subclass fills it from slot 0 and clears its tag once
     * super returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A LinearLayout filled from id rl_group_price_single, slot 31.
     */
    @NonNull
    public final LinearLayout groupPriceSingle;
    /**
     * Named after its view id rather than in the camelCase of the other fields. The constructor
     * fills it from the parameter promote, which is slot 56.
     */
    @NonNull
    public final ShapeLinearLayout ll_promote;

    /**
     * The parameters follow neither the field order nor the slot order. Any reorder here must be
     * matched in the subclass's super call. Swapping two parameters of the same type still
     * compiles but puts views in the wrong fields. For example, the first two arguments are banner
     * (slot 2) and bannerParent (slot 1).
     */
    public ItemGoodDetailsIndex1TopBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , Banner banner, ConstraintLayout bannerParent, ImageView actAd, ImageView detailsGoodThumb, ImageView detailsPlay, DiscussionAvatarView groupAvatar, ImageView shopClickable, LinearLayout applyPromote, LinearLayout goodsCoupon, LinearLayout groupGeneral, LinearLayout groupPriceBottom, LinearLayout groupPriceRight, LinearLayout groupStatus, RelativeLayout rootLayout, LinearLayout priceParent, ShapeLinearLayout promote, LinearLayout specification, LinearLayout stateSubsidiesPrice, LinearLayout stateSubsidiesPriceRight, LinearLayout vip, ZFlowLayout priceNineFlow, LinearLayout countdown, LinearLayout groupPriceSingle, RelativeLayout topRoundUi, RecyclerView bannerIndicator, RecyclerView coupon, RecyclerView specificationList, ShapeLinearLayout shopSign, LinearLayout stateSubsidiesDiscount, ChangeTextSizeView ask, ChangeTextSizeView comment, TextView descSubsidies, TextView fullKillSaleDay, TextView fullKillSaleDayDecade, TextView fullKillSaleHour, TextView fullKillSaleHourDecade, TextView fullKillSaleMinute, TextView fullKillSaleMinuteDecade, TextView fullKillSaleSecond, TextView fullKillSaleSecondDecade, TextView fullKillShowDay, ChangeTextSizeView gallery, ChangeTextSizeView getCoupon, ChangeTextSizeView goodsName, ChangeTextSizeView goodsSubtitle, TextView groupActPriceName, TextView groupPriceBottomText, TextView groupPriceRightText, TextView groupPriceTitleBottom, TextView groupPriceTitleRight, TextView groupStatusText, ChangeTextSizeView minAmountBottom, ChangeTextSizeView minAmountRight, ChangeTextSizeView noPrice, ChangeTextSizeView promoteAlias, ChangeTextSizeView shopDesc, ChangeTextSizeView shopSignText, TextView skuGroupPrice, TextView specificationTitle, TextView stateSubsidiesDiscountText, TextView stateSubsidiesPriceText, TextView stateSubsidiesPriceName, TextView stateSubsidiesPriceRightText, TextView stateSubsidiesPriceRightTitle, ChangeTextSizeView video, TextView vipMoney, TextView vipRankName, ChangeTextSizeView vr) {
        // _localFieldCount sizes the base's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.actAd = actAd;
        this.detailsGoodThumb = detailsGoodThumb;
        this.detailsPlay = detailsPlay;
        this.groupAvatar = groupAvatar;
        this.shopClickable = shopClickable;
        this.applyPromote = applyPromote;
        this.goodsCoupon = goodsCoupon;
        this.groupGeneral = groupGeneral;
        this.groupPriceBottom = groupPriceBottom;
        this.groupPriceRight = groupPriceRight;
        this.groupStatus = groupStatus;
        this.rootLayout = rootLayout;
        this.priceParent = priceParent;
        // The only assignment where the field name and the parameter name differ.
        this.ll_promote = promote;
        this.specification = specification;
        this.stateSubsidiesPrice = stateSubsidiesPrice;
        this.stateSubsidiesPriceRight = stateSubsidiesPriceRight;
        this.vip = vip;
        this.priceNineFlow = priceNineFlow;
        this.countdown = countdown;
        this.groupPriceSingle = groupPriceSingle;
        this.topRoundUi = topRoundUi;
        this.bannerIndicator = bannerIndicator;
        this.coupon = coupon;
        this.specificationList = specificationList;
        this.shopSign = shopSign;
        this.stateSubsidiesDiscount = stateSubsidiesDiscount;
        this.ask = ask;
        this.comment = comment;
        this.descSubsidies = descSubsidies;
        this.fullKillSaleDay = fullKillSaleDay;
        this.fullKillSaleDayDecade = fullKillSaleDayDecade;
        this.fullKillSaleHour = fullKillSaleHour;
        this.fullKillSaleHourDecade = fullKillSaleHourDecade;
        this.fullKillSaleMinute = fullKillSaleMinute;
        this.fullKillSaleMinuteDecade = fullKillSaleMinuteDecade;
        this.fullKillSaleSecond = fullKillSaleSecond;
        this.fullKillSaleSecondDecade = fullKillSaleSecondDecade;
        this.fullKillShowDay = fullKillShowDay;
        this.gallery = gallery;
        this.getCoupon = getCoupon;
        this.goodsName = goodsName;
        this.goodsSubtitle = goodsSubtitle;
        this.groupActPriceName = groupActPriceName;
        this.groupPriceBottomText = groupPriceBottomText;
        this.groupPriceRightText = groupPriceRightText;
        this.groupPriceTitleBottom = groupPriceTitleBottom;
        this.groupPriceTitleRight = groupPriceTitleRight;
        this.groupStatusText = groupStatusText;
        this.minAmountBottom = minAmountBottom;
        this.minAmountRight = minAmountRight;
        this.noPrice = noPrice;
        this.promoteAlias = promoteAlias;
        this.shopDesc = shopDesc;
        this.shopSignText = shopSignText;
        this.skuGroupPrice = skuGroupPrice;
        this.specificationTitle = specificationTitle;
        this.stateSubsidiesDiscountText = stateSubsidiesDiscountText;
        this.stateSubsidiesPriceText = stateSubsidiesPriceText;
        this.stateSubsidiesPriceName = stateSubsidiesPriceName;
        this.stateSubsidiesPriceRightText = stateSubsidiesPriceRightText;
        this.stateSubsidiesPriceRightTitle = stateSubsidiesPriceRightTitle;
        this.video = video;
        this.vipMoney = vipMoney;
        this.vipRankName = vipRankName;
        this.vr = vr;
    }

    /**
     * Uses whatever default component DataBindingUtil holds at the time of the call.
     */
    public static ItemGoodDetailsIndex1TopBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodDetailsIndex1TopBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for the view against this layout id. The cast assumes
        // the result is this type or a subclass of it.
        return (ItemGoodDetailsIndex1TopBinding)bind(component, view, com.xjnyhg.R.layout.item_good_details_index1_top);
    }
}
