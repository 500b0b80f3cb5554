package com.evdania.ddshop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.RvItemIndexeMeetingDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndustryShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndutryShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndytryShowItemDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemInquiryGoodsParamsBindingImpl;
import com.evdania.ddshop.databinding.RvItemIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.RvItemMessageSettingBindingImpl;
import com.evdania.ddshop.databinding.RvItemMyInquiryBuyEditBindingImpl;
import com.evdania.ddshop.databinding.RvItemMyQuoteBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderApplyDeliveryDriversBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderImageBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderImageListBindingImpl;
import com.evdania.ddshop.databinding.RvItemPayOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoDetailsBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoIpAddressBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoListBindingImpl;
import com.evdania.ddshop.databinding.RvItemQuoteDetailsGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvItemResMeetingsBindingImpl;
import com.evdania.ddshop.databinding.RvItemShareBindingImpl;
import com.evdania.ddshop.databinding.RvItemStoreVipRuleBindingImpl;
import com.evdania.ddshop.databinding.RvItemSubmitQuoteGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvItemTransportInfoBindingImpl;
import com.evdania.ddshop.databinding.RvItemZixunAppIndexBindingImpl;
import com.evdania.ddshop.databinding.RvItemZixunChartBindingImpl;
import com.evdania.ddshop.databinding.RvLimitAddressBindingImpl;
import com.evdania.ddshop.databinding.RvMessageChatListBindingImpl;
import com.evdania.ddshop.databinding.RvMessageListBindingImpl;
import com.evdania.ddshop.databinding.RvMineMenuBindingImpl;
import com.evdania.ddshop.databinding.RvMineMenuChildBindingImpl;
import com.evdania.ddshop.databinding.RvMyAssetsBindingImpl;
import com.evdania.ddshop.databinding.RvPopCityBindingImpl;
import com.evdania.ddshop.databinding.RvPublicMineMenuRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvPublicMineRecommendListLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvShoppingCarItemBindingImpl;
import com.evdania.ddshop.databinding.RvStoreAddressBindingImpl;
import com.evdania.ddshop.databinding.SearchActivityBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityAuctionBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityBiddingDetailsGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityGoodDetailsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityIntegralshopGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityJicaiSuccessBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityLiveNoticeBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityMainJicaiBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityMyOrderBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityOrderLogisticsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityPaySuccessBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivitySubmitOrderBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityTryGoodsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentCategoryBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentHomepageBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentMessageBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentMineBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentPublicCommonBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentPublicIndexBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentShopCarBindingImpl;
import com.evdania.ddshop.databinding.SkeletonItemStoreStreetBindingImpl;
import java.util.HashMap;

/**
 * Maps an internal layout id and the root view's tag to the binding class generated for that
 * layout. The tag is checked before any constructor runs, so a view inflated from a different
 * layout fails with IllegalArgumentException instead of being bound by the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run consecutively from 351 to 408, one per layout, and are the only link
     * between a layout and its switch case. They must stay distinct: two constants with the same
     * value would be duplicate case labels and fail to compile. Ids up to 400 are dispatched in
     * createLayoutBindingPartOne, 401 and above in createLayoutBindingPartTwo.
     */
    private static final int LAYOUT_RVITEMINDEXEMEETINGDATA = 351;

    /**
     * LAYOUT_RVITEMINDUSTRYSHOWDATA, LAYOUT_RVITEMINDUTRYSHOWDATA and
     * LAYOUT_RVITEMINDYTRYSHOWITEMDATA differ only in spelling, yet each matches its own tag and
     * builds its own binding class. Respelling one to match another would collide two separate
     * layouts.
     */
    private static final int LAYOUT_RVITEMINDUSTRYSHOWDATA = 352;

    private static final int LAYOUT_RVITEMINDUTRYSHOWDATA = 353;

    private static final int LAYOUT_RVITEMINDYTRYSHOWITEMDATA = 354;

    private static final int LAYOUT_RVITEMINQUIRYGOODSPARAMS = 355;

    private static final int LAYOUT_RVITEMINTENTIONORDER = 356;

    private static final int LAYOUT_RVITEMMESSAGESETTING = 357;

    private static final int LAYOUT_RVITEMMYINQUIRYBUYEDIT = 358;

    private static final int LAYOUT_RVITEMMYQUOTE = 359;

    private static final int LAYOUT_RVITEMORDERAPPLYDELIVERYDRIVERS = 360;

    private static final int LAYOUT_RVITEMORDERIMAGE = 361;

    private static final int LAYOUT_RVITEMORDERIMAGELIST = 362;

    private static final int LAYOUT_RVITEMPAYORDERDETAILS = 363;

    private static final int LAYOUT_RVITEMPERSONALINFODETAILS = 364;

    private static final int LAYOUT_RVITEMPERSONALINFOIPADDRESS = 365;

    private static final int LAYOUT_RVITEMPERSONALINFOLIST = 366;

    private static final int LAYOUT_RVITEMQUOTEDETAILSGOODS = 367;

    private static final int LAYOUT_RVITEMRESMEETINGS = 368;

    private static final int LAYOUT_RVITEMSHARE = 369;

    private static final int LAYOUT_RVITEMSTOREVIPRULE = 370;

    private static final int LAYOUT_RVITEMSUBMITQUOTEGOODS = 371;

    private static final int LAYOUT_RVITEMTRANSPORTINFO = 372;

    private static final int LAYOUT_RVITEMZIXUNAPPINDEX = 373;

    private static final int LAYOUT_RVITEMZIXUNCHART = 374;

    private static final int LAYOUT_RVLIMITADDRESS = 375;

    private static final int LAYOUT_RVMESSAGECHATLIST = 376;

    private static final int LAYOUT_RVMESSAGELIST = 377;

    private static final int LAYOUT_RVMINEMENU = 378;

    private static final int LAYOUT_RVMINEMENUCHILD = 379;

    private static final int LAYOUT_RVMYASSETS = 380;

    private static final int LAYOUT_RVPOPCITY = 381;

    private static final int LAYOUT_RVPUBLICMINEMENURECOMMENDLAYOUT = 382;

    private static final int LAYOUT_RVPUBLICMINERECOMMENDLISTLAYOUT = 383;

    private static final int LAYOUT_RVSHOPPINGCARITEM = 384;

    private static final int LAYOUT_RVSTOREADDRESS = 385;

    private static final int LAYOUT_SEARCHACTIVITY = 386;

    private static final int LAYOUT_SKELETONACTIVITYAUCTION = 387;

    private static final int LAYOUT_SKELETONACTIVITYBIDDINGDETAILSGOOD = 388;

    private static final int LAYOUT_SKELETONACTIVITYGOOD = 389;

    private static final int LAYOUT_SKELETONACTIVITYGOODDETAILS = 390;

    private static final int LAYOUT_SKELETONACTIVITYINTEGRALSHOPGOOD = 391;

    private static final int LAYOUT_SKELETONACTIVITYJICAISUCCESS = 392;

    private static final int LAYOUT_SKELETONACTIVITYLIVENOTICE = 393;

    private static final int LAYOUT_SKELETONACTIVITYMAINJICAI = 394;

    private static final int LAYOUT_SKELETONACTIVITYMYORDER = 395;

    private static final int LAYOUT_SKELETONACTIVITYORDERDETAILS = 396;

    private static final int LAYOUT_SKELETONACTIVITYORDERLOGISTICS = 397;

    private static final int LAYOUT_SKELETONACTIVITYPAYSUCCESS = 398;

    private static final int LAYOUT_SKELETONACTIVITYSUBMITORDER = 399;

    /**
     * 400 is the last id handled by createLayoutBindingPartOne. Moving the boundary means moving
     * the matching cases between the two methods as well.
     */
    private static final int LAYOUT_SKELETONACTIVITYTRYGOODS = 400;

    /**
     * 401 is the first id handled by createLayoutBindingPartTwo.
     */
    private static final int LAYOUT_SKELETONFRAGMENTCATEGORY = 401;

    private static final int LAYOUT_SKELETONFRAGMENTHOMEPAGE = 402;

    private static final int LAYOUT_SKELETONFRAGMENTMESSAGE = 403;

    private static final int LAYOUT_SKELETONFRAGMENTMINE = 404;

    private static final int LAYOUT_SKELETONFRAGMENTPUBLICCOMMON = 405;

    private static final int LAYOUT_SKELETONFRAGMENTPUBLICINDEX = 406;

    private static final int LAYOUT_SKELETONFRAGMENTSHOPCAR = 407;

    /**
     * 408 is the highest internal id and also the initial capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP and LayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_SKELETONITEMSTORESTREET = 408;

    /**
     * The argument 408 is an initial capacity, not a limit; the array grows if more entries are
     * put. It equals the highest internal id, not the number of layouts handled here, which is 58
     * (351 through 408). getDataBinder reads it with layout ids as keys and only asks whether the
     * stored value is positive.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

    /**
     * Handles internal ids 351 through 400, from LAYOUT_RVITEMINDEXEMEETINGDATA to
     * LAYOUT_SKELETONACTIVITYTRYGOODS. Any other id, including the 401 to 408 range of
     * createLayoutBindingPartTwo, falls out of the switch and returns null. For an id it does own,
     * the result is never null: it either returns a new binding or throws.
     */
    public final ViewDataBinding createLayoutBindingPartOne(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case either returns or throws, so no case can fall through into the next even
        // though none ends in break.
        switch(internalId) {
                case  LAYOUT_RVITEMINDEXEMEETINGDATA :
                    {
                        // The tag must equal "layout/<name>_0" exactly, including case and the
                        // "_0" suffix. A null tag makes equals return false, so an untagged view
                        // reaches the IllegalArgumentException below with "Received: null" rather
                        // than a NullPointerException. The same pattern repeats in every case of
                        // both create methods.
                        if ("layout/rv_item_indexe_meeting_data_0".equals(tag)) {
                            return  new RvItemIndexeMeetingDataBindingImpl(component, view);
                        }
                        // The message names the layout without the "layout/" prefix and "_0"
                        // suffix and appends the tag actually received, which is "null" for an
                        // untagged view.
                        throw new IllegalArgumentException("The tag for rv_item_indexe_meeting_data is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMINDUSTRYSHOWDATA :
                    {
                        if ("layout/rv_item_industry_show_data_0".equals(tag)) {
                            return  new RvItemIndustryShowDataBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_industry_show_data is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMINDUTRYSHOWDATA :
                    {
                        if ("layout/rv_item_indutry_show_data_0".equals(tag)) {
                            return  new RvItemIndutryShowDataBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_indutry_show_data is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMINDYTRYSHOWITEMDATA :
                    {
                        if ("layout/rv_item_indytry_show_item_data_0".equals(tag)) {
                            return  new RvItemIndytryShowItemDataBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_indytry_show_item_data is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMINQUIRYGOODSPARAMS :
                    {
                        if ("layout/rv_item_inquiry_goods_params_0".equals(tag)) {
                            return  new RvItemInquiryGoodsParamsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_inquiry_goods_params is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMINTENTIONORDER :
                    {
                        if ("layout/rv_item_intention_order_0".equals(tag)) {
                            return  new RvItemIntentionOrderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_intention_order is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMMESSAGESETTING :
                    {
                        if ("layout/rv_item_message_setting_0".equals(tag)) {
                            return  new RvItemMessageSettingBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_message_setting is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMMYINQUIRYBUYEDIT :
                    {
                        if ("layout/rv_item_my_inquiry_buy_edit_0".equals(tag)) {
                            return  new RvItemMyInquiryBuyEditBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_my_inquiry_buy_edit is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMMYQUOTE :
                    {
                        if ("layout/rv_item_my_quote_0".equals(tag)) {
                            return  new RvItemMyQuoteBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_my_quote is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMORDERAPPLYDELIVERYDRIVERS :
                    {
                        if ("layout/rv_item_order_apply_delivery_drivers_0".equals(tag)) {
                            return  new RvItemOrderApplyDeliveryDriversBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_order_apply_delivery_drivers is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMORDERIMAGE :
                    {
                        if ("layout/rv_item_order_image_0".equals(tag)) {
                            return  new RvItemOrderImageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_order_image is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMORDERIMAGELIST :
                    {
                        if ("layout/rv_item_order_image_list_0".equals(tag)) {
                            return  new RvItemOrderImageListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_order_image_list is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMPAYORDERDETAILS :
                    {
                        if ("layout/rv_item_pay_order_details_0".equals(tag)) {
                            return  new RvItemPayOrderDetailsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_pay_order_details is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMPERSONALINFODETAILS :
                    {
                        if ("layout/rv_item_personal_info_details_0".equals(tag)) {
                            return  new RvItemPersonalInfoDetailsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_personal_info_details is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMPERSONALINFOIPADDRESS :
                    {
                        if ("layout/rv_item_personal_info_ip_address_0".equals(tag)) {
                            return  new RvItemPersonalInfoIpAddressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_personal_info_ip_address is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMPERSONALINFOLIST :
                    {
                        if ("layout/rv_item_personal_info_list_0".equals(tag)) {
                            return  new RvItemPersonalInfoListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_personal_info_list is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMQUOTEDETAILSGOODS :
                    {
                        if ("layout/rv_item_quote_details_goods_0".equals(tag)) {
                            return  new RvItemQuoteDetailsGoodsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_quote_details_goods is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMRESMEETINGS :
                    {
                        if ("layout/rv_item_res_meetings_0".equals(tag)) {
                            return  new RvItemResMeetingsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_res_meetings is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMSHARE :
                    {
                        if ("layout/rv_item_share_0".equals(tag)) {
                            return  new RvItemShareBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_share is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMSTOREVIPRULE :
                    {
                        if ("layout/rv_item_store_vip_rule_0".equals(tag)) {
                            return  new RvItemStoreVipRuleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_store_vip_rule is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMSUBMITQUOTEGOODS :
                    {
                        if ("layout/rv_item_submit_quote_goods_0".equals(tag)) {
                            return  new RvItemSubmitQuoteGoodsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_submit_quote_goods is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMTRANSPORTINFO :
                    {
                        if ("layout/rv_item_transport_info_0".equals(tag)) {
                            return  new RvItemTransportInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_transport_info is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMZIXUNAPPINDEX :
                    {
                        if ("layout/rv_item_zixun_app_index_0".equals(tag)) {
                            return  new RvItemZixunAppIndexBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_zixun_app_index is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVITEMZIXUNCHART :
                    {
                        if ("layout/rv_item_zixun_chart_0".equals(tag)) {
                            return  new RvItemZixunChartBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_zixun_chart is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVLIMITADDRESS :
                    {
                        if ("layout/rv_limit_address_0".equals(tag)) {
                            return  new RvLimitAddressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_limit_address is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVMESSAGECHATLIST :
                    {
                        if ("layout/rv_message_chat_list_0".equals(tag)) {
                            return  new RvMessageChatListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_message_chat_list is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVMESSAGELIST :
                    {
                        if ("layout/rv_message_list_0".equals(tag)) {
                            return  new RvMessageListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_message_list is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVMINEMENU :
                    {
                        if ("layout/rv_mine_menu_0".equals(tag)) {
                            return  new RvMineMenuBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_mine_menu is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVMINEMENUCHILD :
                    {
                        if ("layout/rv_mine_menu_child_0".equals(tag)) {
                            return  new RvMineMenuChildBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_mine_menu_child is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVMYASSETS :
                    {
                        if ("layout/rv_my_assets_0".equals(tag)) {
                            return  new RvMyAssetsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_my_assets is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVPOPCITY :
                    {
                        if ("layout/rv_pop_city_0".equals(tag)) {
                            return  new RvPopCityBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_pop_city is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVPUBLICMINEMENURECOMMENDLAYOUT :
                    {
                        if ("layout/rv_public_mine_menu_recommend_layout_0".equals(tag)) {
                            return  new RvPublicMineMenuRecommendLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_public_mine_menu_recommend_layout is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVPUBLICMINERECOMMENDLISTLAYOUT :
                    {
                        if ("layout/rv_public_mine_recommend_list_layout_0".equals(tag)) {
                            return  new RvPublicMineRecommendListLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_public_mine_recommend_list_layout is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVSHOPPINGCARITEM :
                    {
                        if ("layout/rv_shopping_car_item_0".equals(tag)) {
                            return  new RvShoppingCarItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_shopping_car_item is invalid. Received: " + tag);
                    }
                case  LAYOUT_RVSTOREADDRESS :
                    {
                        if ("layout/rv_store_address_0".equals(tag)) {
                            return  new RvStoreAddressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_store_address is invalid. Received: " + tag);
                    }
                // search_activity is the one layout here without an "rv_" or "skeleton_" prefix;
                // its tag still follows the same "layout/<name>_0" form.
                case  LAYOUT_SEARCHACTIVITY :
                    {
                        if ("layout/search_activity_0".equals(tag)) {
                            return  new SearchActivityBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYAUCTION :
                    {
                        if ("layout/skeleton_activity_auction_0".equals(tag)) {
                            return  new SkeletonActivityAuctionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_auction is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYBIDDINGDETAILSGOOD :
                    {
                        if ("layout/skeleton_activity_bidding_details_good_0".equals(tag)) {
                            return  new SkeletonActivityBiddingDetailsGoodBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_bidding_details_good is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYGOOD :
                    {
                        if ("layout/skeleton_activity_good_0".equals(tag)) {
                            return  new SkeletonActivityGoodBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_good is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYGOODDETAILS :
                    {
                        if ("layout/skeleton_activity_good_details_0".equals(tag)) {
                            return  new SkeletonActivityGoodDetailsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_good_details is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYINTEGRALSHOPGOOD :
                    {
                        if ("layout/skeleton_activity_integralshop_good_0".equals(tag)) {
                            return  new SkeletonActivityIntegralshopGoodBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_integralshop_good is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYJICAISUCCESS :
                    {
                        if ("layout/skeleton_activity_jicai_success_0".equals(tag)) {
                            return  new SkeletonActivityJicaiSuccessBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_jicai_success is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYLIVENOTICE :
                    {
                        if ("layout/skeleton_activity_live_notice_0".equals(tag)) {
                            return  new SkeletonActivityLiveNoticeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_live_notice is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYMAINJICAI :
                    {
                        if ("layout/skeleton_activity_main_jicai_0".equals(tag)) {
                            return  new SkeletonActivityMainJicaiBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_main_jicai is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYMYORDER :
                    {
                        if ("layout/skeleton_activity_my_order_0".equals(tag)) {
                            return  new SkeletonActivityMyOrderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_my_order is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYORDERDETAILS :
                    {
                        if ("layout/skeleton_activity_order_details_0".equals(tag)) {
                            return  new SkeletonActivityOrderDetailsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_order_details is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYORDERLOGISTICS :
                    {
                        if ("layout/skeleton_activity_order_logistics_0".equals(tag)) {
                            return  new SkeletonActivityOrderLogisticsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_order_logistics is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYPAYSUCCESS :
                    {
                        if ("layout/skeleton_activity_pay_success_0".equals(tag)) {
                            return  new SkeletonActivityPaySuccessBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_pay_success is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYSUBMITORDER :
                    {
                        if ("layout/skeleton_activity_submit_order_0".equals(tag)) {
                            return  new SkeletonActivitySubmitOrderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_submit_order is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONACTIVITYTRYGOODS :
                    {
                        if ("layout/skeleton_activity_try_goods_0".equals(tag)) {
                            return  new SkeletonActivityTryGoodsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_activity_try_goods is invalid. Received: " + tag);
                    }
        }
        // Reached only for an id with no case above. Returning null rather than throwing keeps an
        // id owned by the other create method apart from a known id whose tag did not match, which
        // always throws.
        return null;
    }

    /**
     * Handles internal ids 401 through 408 only; an id from 351 to 400 gets null here and is only
     * dispatched by createLayoutBindingPartOne. Each id must have its case in exactly one of the
     * two methods, because a constant with no case in either gets null from both.
     */
    public final ViewDataBinding createLayoutBindingPartTwo(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // As in createLayoutBindingPartOne, each case returns or throws, so there is no
        // fall-through between cases.
        switch(internalId) {
                case  LAYOUT_SKELETONFRAGMENTCATEGORY :
                    {
                        if ("layout/skeleton_fragment_category_0".equals(tag)) {
                            return  new SkeletonFragmentCategoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_fragment_category is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONFRAGMENTHOMEPAGE :
                    {
                        if ("layout/skeleton_fragment_homepage_0".equals(tag)) {
                            return  new SkeletonFragmentHomepageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_fragment_homepage is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONFRAGMENTMESSAGE :
                    {
                        if ("layout/skeleton_fragment_message_0".equals(tag)) {
                            return  new SkeletonFragmentMessageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_fragment_message is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONFRAGMENTMINE :
                    {
                        if ("layout/skeleton_fragment_mine_0".equals(tag)) {
                            return  new SkeletonFragmentMineBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_fragment_mine is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONFRAGMENTPUBLICCOMMON :
                    {
                        if ("layout/skeleton_fragment_public_common_0".equals(tag)) {
                            return  new SkeletonFragmentPublicCommonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_fragment_public_common is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONFRAGMENTPUBLICINDEX :
                    {
                        if ("layout/skeleton_fragment_public_index_0".equals(tag)) {
                            return  new SkeletonFragmentPublicIndexBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_fragment_public_index is invalid. Received: " + tag);
                    }
                case  LAYOUT_SKELETONFRAGMENTSHOPCAR :
                    {
                        if ("layout/skeleton_fragment_shop_car_0".equals(tag)) {
                            return  new SkeletonFragmentShopCarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_fragment_shop_car is invalid. Received: " + tag);
                    }
                // This is the highest internal id, 408, and the last case of either method. A
                // layout added after it needs a new constant, a case in one of the two methods and
                // an entry in INTERNAL_LAYOUT_ID_LOOKUP, or getDataBinder returns null for it.
                case  LAYOUT_SKELETONITEMSTORESTREET :
                    {
                        if ("layout/skeleton_item_store_street_0".equals(tag)) {
                            return  new SkeletonItemStoreStreetBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for skeleton_item_store_street is invalid. Received: " + tag);
                    }
        }
        // Reached only for an id outside 401 to 408; as in createLayoutBindingPartOne, an
        // unhandled id gives null while a handled id with a wrong tag throws.
        return null;
    }

    // Only checks that a known multi-view layout carries a tag; no binding is created here.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // This guard must stay ahead of the views[0] access, which would throw
        // ArrayIndexOutOfBoundsException on an empty array and NullPointerException on a null one.
        if(views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for a key it does not hold, so "<= 0" treats any layout id
        // missing from INTERNAL_LAYOUT_ID_LOOKUP as unknown and returns null instead of throwing.
        // Every internal id in this class is 351 or more, so a mapped layout never reads as zero
        // here. A layout whose id was never put into the array always lands on this null.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only views[0] is inspected; the tags of the other views are never checked. If views[0]
        // itself is null, getTag throws NullPointerException before this test runs.
        if((views[0].getTag()) == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A known layout with a tagged first view ends in the same null as the rejected inputs
        // above, so the return value alone cannot tell success from rejection; only the
        // missing-tag case is signalled, by the exception.
        return null;
    }

    /**
     * Holds only the static sKeys map; the class has no instance state.
     */
    public static class LayoutIdLookup {

        /**
         * Maps String keys to Integer values. 408 is only the starting capacity, and a HashMap
         * resizes past it as entries are added.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(408);
    }
}
