package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.FragmentHomeStoreAllGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreCalssifyBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreNewGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreSelectorBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomepageNewBindingImpl;
import com.evdania.ddshop.databinding.FragmentJicaiBuyGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveBuyGoodslLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveNoticePacketsBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveNoticePreviewBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveSquareBindingImpl;
import com.evdania.ddshop.databinding.FragmentMEquipmentBindingImpl;
import com.evdania.ddshop.databinding.FragmentMainInformationPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentMapAddressListBindingImpl;
import com.evdania.ddshop.databinding.FragmentMineBindingImpl;
import com.evdania.ddshop.databinding.FragmentMsgBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyJiCaiChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentNewProduceInformationPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentOemBindingImpl;
import com.evdania.ddshop.databinding.FragmentOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentPinganMsgCodeLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentPopCityBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicCommonPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicHomePageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicIndexPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicIndustryChainPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverChildListBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverListBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverNewPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuotationBindingImpl;
import com.evdania.ddshop.databinding.FragmentRecommendBindingImpl;
import com.evdania.ddshop.databinding.FragmentShopingCartUpBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsParentBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeDataPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeLogsSearchResultBindingImpl;
import com.evdania.ddshop.databinding.FragmentSuperCouponBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsDetailsBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsExplainBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsListBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsReportBindingImpl;
import com.evdania.ddshop.databinding.IntegralMallSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemAdChannelSquareLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemAdapterFooterviewBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex0BindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex10GoodsContentPictureBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex11AfterSaleBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex12PriceDescriptionBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex13RecommendBindingImpl;

/**
 * Maps the localized layout ids 201 to 250 to their generated binding classes. Each id has exactly
 * one expected root tag and one binding class, so adding, removing or renaming a layout means
 * changing the id, the tag string, the message and the class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 once the view's tag matches the layout.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {

    // The id chooses which tag is checked. The tag then only confirms that the view was inflated
    // from that layout. If an id is paired with the wrong tag string, every view of that layout is
    // rejected with the exception below rather than being bound to the wrong class.
    switch(localizedLayoutId) {
      // Every case either returns or throws, so no case falls through to the next. If the throw
      // were dropped, a tag mismatch here would run on into case 202's check and fail with a
      // message naming the wrong layout.
      case 201: {
        // The constant is the receiver of equals, so a null tag makes the test false and reaches
        // the throw instead of raising a NullPointerException. Only the exact string
        // "layout/<name>_0" is accepted. Any other tag for the same layout, even one differing
        // only in prefix or suffix, is treated as invalid.
        if ("layout/fragment_home_store_all_goods_0".equals(tag)) {
          return new FragmentHomeStoreAllGoodsBindingImpl(component, view);
        }
        // A known id with a non-matching tag is a hard failure, not a null return. Callers can
        // therefore tell "not my range" (null) apart from "right layout id, wrong view". The
        // message uses the bare layout name and appends the received tag, for example "Received:
        // null" when the view carried no tag.
        throw new IllegalArgumentException("The tag for fragment_home_store_all_goods is invalid. Received: " + tag);
      }
      case 202: {
        // The tag is compared character for character. The layout file name, this string and the
        // class name stay identical in spelling, so renaming only one of them breaks the match for
        // this layout.
        if ("layout/fragment_home_store_calssify_0".equals(tag)) {
          return new FragmentHomeStoreCalssifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store_calssify is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_home_store_new_goods_0".equals(tag)) {
          return new FragmentHomeStoreNewGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store_new_goods is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_home_store_selector_0".equals(tag)) {
          return new FragmentHomeStoreSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store_selector is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_homepage_new_0".equals(tag)) {
          return new FragmentHomepageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_new is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_jicai_buy_goods_layout_0".equals(tag)) {
          return new FragmentJicaiBuyGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jicai_buy_goods_layout is invalid. Received: " + tag);
      }
      case 207: {
        // This string and the class name below follow the layout file name exactly as it is
        // spelled. Both change only together with the layout resource.
        if ("layout/fragment_live_buy_goodsl_layout_0".equals(tag)) {
          return new FragmentLiveBuyGoodslLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_buy_goodsl_layout is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_live_notice_packets_0".equals(tag)) {
          return new FragmentLiveNoticePacketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_notice_packets is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_live_notice_preview_0".equals(tag)) {
          return new FragmentLiveNoticePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_notice_preview is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_live_square_0".equals(tag)) {
          return new FragmentLiveSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_square is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_m_equipment_0".equals(tag)) {
          return new FragmentMEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_equipment is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_main_information_page_0".equals(tag)) {
          return new FragmentMainInformationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_information_page is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_map_address_list_0".equals(tag)) {
          return new FragmentMapAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_address_list is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_my_ji_cai_child_0".equals(tag)) {
          return new FragmentMyJiCaiChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ji_cai_child is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_new_produce_information_page_0".equals(tag)) {
          return new FragmentNewProduceInformationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_produce_information_page is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_oem_0".equals(tag)) {
          return new FragmentOemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oem is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_pingan_msg_code_layout_0".equals(tag)) {
          return new FragmentPinganMsgCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pingan_msg_code_layout is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_pop_city_0".equals(tag)) {
          return new FragmentPopCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_city is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_public_common_page_0".equals(tag)) {
          return new FragmentPublicCommonPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_common_page is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_public_home_page_0".equals(tag)) {
          return new FragmentPublicHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_home_page is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_public_index_page_0".equals(tag)) {
          return new FragmentPublicIndexPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_index_page is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_public_industry_chain_page_0".equals(tag)) {
          return new FragmentPublicIndustryChainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_industry_chain_page is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_questionnaire_surver_child_list_0".equals(tag)) {
          return new FragmentQuestionnaireSurverChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_child_list is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_questionnaire_surver_list_0".equals(tag)) {
          return new FragmentQuestionnaireSurverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_list is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_questionnaire_surver_new_page_0".equals(tag)) {
          return new FragmentQuestionnaireSurverNewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_new_page is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_questionnaire_surver_page_0".equals(tag)) {
          return new FragmentQuestionnaireSurverPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_page is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_quotation_0".equals(tag)) {
          return new FragmentQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotation is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_shoping_cart_up_0".equals(tag)) {
          return new FragmentShopingCartUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoping_cart_up is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_subscribe_all_logs_child_0".equals(tag)) {
          return new FragmentSubscribeAllLogsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_all_logs_child is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_subscribe_all_logs_parent_0".equals(tag)) {
          return new FragmentSubscribeAllLogsParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_all_logs_parent is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_subscribe_data_page_0".equals(tag)) {
          return new FragmentSubscribeDataPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_data_page is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_subscribe_logs_search_result_0".equals(tag)) {
          return new FragmentSubscribeLogsSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_logs_search_result is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_super_coupon_0".equals(tag)) {
          return new FragmentSuperCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_coupon is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_try_goods_details_0".equals(tag)) {
          return new FragmentTryGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_goods_details is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_try_goods_explain_0".equals(tag)) {
          return new FragmentTryGoodsExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_goods_explain is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_try_goods_list_0".equals(tag)) {
          return new FragmentTryGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_goods_list is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_try_goods_report_0".equals(tag)) {
          return new FragmentTryGoodsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_goods_report is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/integral_mall_search_layout_0".equals(tag)) {
          return new IntegralMallSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for integral_mall_search_layout is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_ad_channel_square_layout_0".equals(tag)) {
          return new ItemAdChannelSquareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_channel_square_layout is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_adapter_footerview_0".equals(tag)) {
          return new ItemAdapterFooterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_footerview is invalid. Received: " + tag);
      }
      case 246: {
        // The "_0" suffix is appended even when the layout name already ends in a digit. For
        // example, item_good_details_index0 gives "layout/item_good_details_index0_0", so the
        // final "_0" must not be read as part of the name.
        if ("layout/item_good_details_index0_0".equals(tag)) {
          return new ItemGoodDetailsIndex0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index0 is invalid. Received: " + tag);
      }
      case 247: {
        // The index number stays inside the layout name and the class name, so index10 maps to
        // ItemGoodDetailsIndex10GoodsContentPictureBindingImpl. The tag still ends with the
        // separate "_0" suffix.
        if ("layout/item_good_details_index10_goods_content_picture_0".equals(tag)) {
          return new ItemGoodDetailsIndex10GoodsContentPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index10_goods_content_picture is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_good_details_index11_after_sale_0".equals(tag)) {
          return new ItemGoodDetailsIndex11AfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index11_after_sale is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_good_details_index12_price_description_0".equals(tag)) {
          return new ItemGoodDetailsIndex12PriceDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index12_price_description is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_good_details_index13_recommend_0".equals(tag)) {
          return new ItemGoodDetailsIndex13RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index13_recommend is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 201 to 250. Every id inside the range returns a binding
    // or throws. A null return means this method does not handle the id, so callers must check for
    // null before using the result.
    return null;
  }

}
