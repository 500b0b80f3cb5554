package com.evdania.ddshop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.databinding.ActivityAboutUsBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddCommentBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressEditBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressListBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressMapLocationBindingImpl;
import com.evdania.ddshop.databinding.ActivityAdvertisingBindingImpl;
import com.evdania.ddshop.databinding.ActivityAiAssistantChatBindingImpl;
import com.evdania.ddshop.databinding.ActivityAiAssistantListBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalEditBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalResultBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationSelectTypeBindingImpl;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityBuyDetailBindingImpl;
import com.evdania.ddshop.databinding.ActivityCategorySecondBindingImpl;
import com.evdania.ddshop.databinding.ActivityChooseRefundTypeBindingImpl;
import com.evdania.ddshop.databinding.ActivityContractBindingImpl;
import com.evdania.ddshop.databinding.ActivityContractDetailBindingImpl;
import com.evdania.ddshop.databinding.ActivityCustomActBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNArticleBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNewsBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNewsInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityDemandJcactivityBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepostiBalanceBindingImpl;
import com.evdania.ddshop.databinding.ActivityDownLoadPersonalInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityDuoSupermarkBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditDeliveryTrainBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditNewTransportInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditSupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationPaymentBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeCenterBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeGoodsBindingImpl;
import com.evdania.ddshop.databinding.ActivityFillInTheNumberBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodJicaiDetaisBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsOrderDownSuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsProbationLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityImageFeedBackBindingImpl;
import com.evdania.ddshop.databinding.ActivityInquiryBindingImpl;
import com.evdania.ddshop.databinding.ActivityInquiryPublishPriceBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralSubmitOrderLayoutBindingImpl;

// Maps layout ids to their generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to the internal index that internalGetViewDataBinding1 switches on.
   * SparseIntArray.get returns 0 for a missing key, and no case uses 0, so an unknown layout id
   * ends in a null binding rather than an exception. The reference is final, but the array's
   * contents can still change.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // 408 is only the starting capacity, not a limit, because the array grows on later puts. The
    // static block creates the array but adds no entries to it.
    layoutIdToIndex = new SparseIntArray(408);
  }

  // Builds the binding for an internal layout index, checking the view's layout tag first.
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only indices 1 through 50 have a case here, so any other value, including 0, skips the
    // switch and reaches the null return below. Each case ties one index to exactly one tag
    // literal and one binding class. The index, its tag and its constructor must be changed
    // together, and the index must match the value layoutIdToIndex holds for that layout.
    switch(internalId) {
      // Every case ends in a return or a throw, so none falls through to the next even without a
      // break. The braces keep each case's scope separate.
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception instead of throwing NullPointerException. The match is exact and
        // case-sensitive, including the "_0" suffix, so a tag with any other suffix is rejected.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is built from the given view and component on every matching
          // call, and this method caches nothing between calls.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A known index with a wrong or null tag throws here, while an unknown index returns null.
        // This lets a caller tell a mismatched view apart from a layout this method does not
        // handle. The message includes the received tag, which prints as "null" when the view had
        // none.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_comment_0".equals(tag)) {
          return new ActivityAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_comment is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_address_map_location_0".equals(tag)) {
          return new ActivityAddressMapLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_map_location is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_advertising_0".equals(tag)) {
          return new ActivityAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_ai_assistant_chat_0".equals(tag)) {
          return new ActivityAiAssistantChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_assistant_chat is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_ai_assistant_list_0".equals(tag)) {
          return new ActivityAiAssistantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_assistant_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_auction_0".equals(tag)) {
          return new ActivityAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_auction_buy_now_layout_0".equals(tag)) {
          return new ActivityAuctionBuyNowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_buy_now_layout is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_auction_list_layout_0".equals(tag)) {
          return new ActivityAuctionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_list_layout is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_auction_search_0".equals(tag)) {
          return new ActivityAuctionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_search is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_authentication_personal_edit_0".equals(tag)) {
          return new ActivityAuthenticationPersonalEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_personal_edit is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_authentication_personal_result_0".equals(tag)) {
          return new ActivityAuthenticationPersonalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_personal_result is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_authentication_select_type_0".equals(tag)) {
          return new ActivityAuthenticationSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_select_type is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_bidding_detail_layout_0".equals(tag)) {
          return new ActivityBiddingDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_detail_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_buy_detail_0".equals(tag)) {
          return new ActivityBuyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_category_second_0".equals(tag)) {
          return new ActivityCategorySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_second is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_choose_refund_type_0".equals(tag)) {
          return new ActivityChooseRefundTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_refund_type is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_contract_0".equals(tag)) {
          return new ActivityContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_contract_detail_0".equals(tag)) {
          return new ActivityContractDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_custom_act_0".equals(tag)) {
          return new ActivityCustomActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_act is invalid. Received: " + tag);
      }
      case  23: {
        // The tag spells "d_n_article" while the class is ActivityDNArticleBindingImpl. Each
        // underscore-separated part becomes one capitalised segment, so single letters stay single
        // letters in the class name. The same rule gives ActivityDNewsBindingImpl for
        // "activity_d_news".
        if ("layout/activity_d_n_article_0".equals(tag)) {
          return new ActivityDNArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_n_article is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_d_news_0".equals(tag)) {
          return new ActivityDNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_news is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_d_news_info_0".equals(tag)) {
          return new ActivityDNewsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_news_info is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_demand_jcactivity_0".equals(tag)) {
          return new ActivityDemandJcactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_jcactivity is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_deposti_balance_0".equals(tag)) {
          return new ActivityDepostiBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposti_balance is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_down_load_personal_info_0".equals(tag)) {
          return new ActivityDownLoadPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_load_personal_info is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_duo_supermark_0".equals(tag)) {
          return new ActivityDuoSupermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duo_supermark is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_edit_delivery_train_0".equals(tag)) {
          return new ActivityEditDeliveryTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_delivery_train is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_edit_new_transport_info_0".equals(tag)) {
          return new ActivityEditNewTransportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_new_transport_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_edit_supply_0".equals(tag)) {
          return new ActivityEditSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_supply is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_enterprise_certification_0".equals(tag)) {
          return new ActivityEnterpriseCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_certification is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_enterprise_certification_payment_0".equals(tag)) {
          return new ActivityEnterpriseCertificationPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_certification_payment is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_enterprise_id_0".equals(tag)) {
          return new ActivityEnterpriseIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_id is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_enterprise_id_search_0".equals(tag)) {
          return new ActivityEnterpriseIdSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_id_search is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_exchange_buy_now_layout_0".equals(tag)) {
          return new ActivityExchangeBuyNowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_buy_now_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_exchange_center_0".equals(tag)) {
          return new ActivityExchangeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_center is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_exchange_goods_0".equals(tag)) {
          return new ActivityExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_goods is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_fill_in_the_number_0".equals(tag)) {
          return new ActivityFillInTheNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_in_the_number is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_good_detais_third_0".equals(tag)) {
          return new ActivityGoodDetaisThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_detais_third is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_good_jicai_detais_0".equals(tag)) {
          return new ActivityGoodJicaiDetaisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_jicai_detais is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_goods_buy_now_layout_0".equals(tag)) {
          return new ActivityGoodsBuyNowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_buy_now_layout is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_goods_order_down_success_layout_0".equals(tag)) {
          return new ActivityGoodsOrderDownSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_order_down_success_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_goods_probation_layout_0".equals(tag)) {
          return new ActivityGoodsProbationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_probation_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_goods_spell_group_layout_0".equals(tag)) {
          return new ActivityGoodsSpellGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_spell_group_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_image_feed_back_0".equals(tag)) {
          return new ActivityImageFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_feed_back is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_inquiry_0".equals(tag)) {
          return new ActivityInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_inquiry_publish_price_0".equals(tag)) {
          return new ActivityInquiryPublishPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_publish_price is invalid. Received: " + tag);
      }
      case  50: {
        // This is the highest index handled here. A layout given index 51 or above would get null
        // from this method, not a binding.
        if ("layout/activity_integral_submit_order_layout_0".equals(tag)) {
          return new ActivityIntegralSubmitOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_submit_order_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. Callers must check the result for null
    // before using it as a binding.
    return null;
  }

}
