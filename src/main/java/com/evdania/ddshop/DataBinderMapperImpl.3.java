package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityJiCaiListBindingImpl;
import com.evdania.ddshop.databinding.ActivityJiCaiOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityJicaiBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityLauncherBindingImpl;
import com.evdania.ddshop.databinding.ActivityLiveNoticeBindingImpl;
import com.evdania.ddshop.databinding.ActivityLiveSquareBindingImpl;
import com.evdania.ddshop.databinding.ActivityLogisticsBindingImpl;
import com.evdania.ddshop.databinding.ActivityMEquipmentBindingImpl;
import com.evdania.ddshop.databinding.ActivityMEquipmentPublishBindingImpl;
import com.evdania.ddshop.databinding.ActivityMessageSettingBindingImpl;
import com.evdania.ddshop.databinding.ActivityMsgBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyAttentionBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyBuyDetailsMyBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyJiCaiBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyOrderBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyQualificationsBindingImpl;
import com.evdania.ddshop.databinding.ActivityOemBindingImpl;
import com.evdania.ddshop.databinding.ActivityOemPublishBindingImpl;
import com.evdania.ddshop.databinding.ActivityOewSellNewLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderDeletedBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderNewApplyDeliveryBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityPdfviewerBindingImpl;
import com.evdania.ddshop.databinding.ActivityPermissionDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityPermissionManagerBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoListBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoLocationBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoSubmitSuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalizedRecommendationBindingImpl;
import com.evdania.ddshop.databinding.ActivityPresellDetaisBindingImpl;
import com.evdania.ddshop.databinding.ActivityPresellListBindingImpl;
import com.evdania.ddshop.databinding.ActivityPrivateSettingBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublicCategoryBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublicCommonBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublishBuyBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublishBuySuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuestionnaireSurveyBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuotationBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuotationBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuoteDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityReducePriceBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundListBindingImpl;
import com.evdania.ddshop.databinding.ActivitySearchBankLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivitySettingBindingImpl;
import com.evdania.ddshop.databinding.ActivitySettingTestSizeBindingImpl;
import com.evdania.ddshop.databinding.ActivityShoppingCarBindingImpl;

/**
 * Maps layout ids 51 to 100 to their binding classes. Each id is tied to one layout name and one
 * binding class, and all three must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100 after checking the root view's tag.
  public final ViewDataBinding createBinding51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Ids outside 51 to 100 match no case and skip the switch entirely.
    switch(layoutId) {
        // 51 is the lowest id this method handles; id 50 and below fall through to the null
        // return.
        case 51: {
          // Calling equals on the literal keeps this null-safe. A null tag, or a tag that is not a
          // String, compares false and reaches the throw below instead of raising a
          // NullPointerException.
          if ("layout/activity_ji_cai_list_0".equals(tag)) {
            // The component and view are handed to the constructor as given. This method makes no
            // check on either, only on the tag.
            return new ActivityJiCaiListBindingImpl(component, view);
          }
          // Fails fast when the view's root tag names a different layout than id 51 expects.
          // Building the binding anyway would bind fields against the wrong view tree. For a null
          // tag the message ends in "Received: null".
          throw new IllegalArgumentException("The tag for activity_ji_cai_list is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_ji_cai_order_details_0".equals(tag)) {
            return new ActivityJiCaiOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji_cai_order_details is invalid. Received: " + tag);
        }
        // activity_jicai_buy_now_layout and activity_ji_cai_list at 51 are separate layouts. Each
        // tag must be spelled exactly as its own layout name, with or without the underscore.
        case 53: {
          // The full tag is matched, including the "layout/" prefix and the "_0" suffix. A tag
          // with any other prefix or suffix throws, even when the layout name in the middle is
          // right.
          if ("layout/activity_jicai_buy_now_layout_0".equals(tag)) {
            return new ActivityJicaiBuyNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jicai_buy_now_layout is invalid. Received: " + tag);
        }
        // Worked example: layoutId 54 with tag "layout/activity_launcher_0" returns an
        // ActivityLauncherBindingImpl. The same id with "layout/activity_launcher_1" or
        // "layout/activity_msg_0" throws, because only the exact string matches.
        case 54: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_live_notice_0".equals(tag)) {
            return new ActivityLiveNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_notice is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_live_square_0".equals(tag)) {
            return new ActivityLiveSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_square is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_m_equipment_0".equals(tag)) {
            return new ActivityMEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_m_equipment is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_m_equipment_publish_0".equals(tag)) {
            return new ActivityMEquipmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_m_equipment_publish is invalid. Received: " + tag);
        }
        // As in every case, the binding is created only after the tag check passes, so a
        // mismatched view never reaches the constructor.
        case 60: {
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_msg_0".equals(tag)) {
            return new ActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/activity_my_buy_details_my_0".equals(tag)) {
            return new ActivityMyBuyDetailsMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buy_details_my is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_my_ji_cai_0".equals(tag)) {
            return new ActivityMyJiCaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ji_cai is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_my_qualifications_0".equals(tag)) {
            return new ActivityMyQualificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qualifications is invalid. Received: " + tag);
        }
        // activity_oem and activity_oem_publish at 68 are different layouts. The check is
        // whole-string equality, not a prefix match, so one never satisfies the other.
        case 67: {
          if ("layout/activity_oem_0".equals(tag)) {
            return new ActivityOemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oem is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/activity_oem_publish_0".equals(tag)) {
            return new ActivityOemPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oem_publish is invalid. Received: " + tag);
        }
        case 69: {
          // The tag is compared character for character, so "oew" must match the layout name
          // exactly as written. Changing the spelling here alone would make every view of this
          // layout throw.
          if ("layout/activity_oew_sell_new_layout_0".equals(tag)) {
            return new ActivityOewSellNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oew_sell_new_layout is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/activity_order_deleted_0".equals(tag)) {
            return new ActivityOrderDeletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_deleted is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/activity_order_detail_layout_0".equals(tag)) {
            return new ActivityOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_layout is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/activity_order_new_apply_delivery_0".equals(tag)) {
            return new ActivityOrderNewApplyDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_new_apply_delivery is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/activity_order_search_layout_0".equals(tag)) {
            return new ActivityOrderSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search_layout is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/activity_pdfviewer_0".equals(tag)) {
            return new ActivityPdfviewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfviewer is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/activity_permission_details_0".equals(tag)) {
            return new ActivityPermissionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_details is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/activity_permission_manager_0".equals(tag)) {
            return new ActivityPermissionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/activity_personal_info_details_0".equals(tag)) {
            return new ActivityPersonalInfoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_details is invalid. Received: " + tag);
        }
        case 78: {
          // Ids 77 to 80 are four distinct personal_info layouts that share a prefix. Each case
          // accepts only its own full tag, so a view from one of them passed with another's id
          // throws.
          if ("layout/activity_personal_info_list_0".equals(tag)) {
            return new ActivityPersonalInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_list is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/activity_personal_info_location_0".equals(tag)) {
            return new ActivityPersonalInfoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_location is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/activity_personal_info_submit_success_0".equals(tag)) {
            return new ActivityPersonalInfoSubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_submit_success is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/activity_personalized_recommendation_0".equals(tag)) {
            return new ActivityPersonalizedRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized_recommendation is invalid. Received: " + tag);
        }
        case 82: {
          // Same exact-match rule: "presell_detais" must equal the layout name as it stands.
          // Renaming it in one place only turns valid views into an IllegalArgumentException.
          if ("layout/activity_presell_detais_0".equals(tag)) {
            return new ActivityPresellDetaisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presell_detais is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/activity_presell_list_0".equals(tag)) {
            return new ActivityPresellListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presell_list is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/activity_public_category_0".equals(tag)) {
            return new ActivityPublicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_category is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/activity_public_common_0".equals(tag)) {
            return new ActivityPublicCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_common is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/activity_publish_buy_0".equals(tag)) {
            return new ActivityPublishBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_buy is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/activity_publish_buy_success_0".equals(tag)) {
            return new ActivityPublishBuySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_buy_success is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/activity_questionnaire_survey_0".equals(tag)) {
            return new ActivityQuestionnaireSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_survey is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/activity_quotation_0".equals(tag)) {
            return new ActivityQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/activity_quotation_buy_now_layout_0".equals(tag)) {
            return new ActivityQuotationBuyNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation_buy_now_layout is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/activity_quote_details_0".equals(tag)) {
            return new ActivityQuoteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quote_details is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/activity_reduce_price_0".equals(tag)) {
            return new ActivityReducePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reduce_price is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/activity_refund_details_0".equals(tag)) {
            return new ActivityRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/activity_refund_list_0".equals(tag)) {
            return new ActivityRefundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/activity_search_bank_layout_0".equals(tag)) {
            return new ActivitySearchBankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_bank_layout is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/activity_setting_0".equals(tag)) {
            // activity_setting and activity_setting_test_size at 99 differ only by a suffix. Exact
            // equality keeps each tag bound to its own class.
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/activity_setting_test_size_0".equals(tag)) {
            return new ActivitySettingTestSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_test_size is invalid. Received: " + tag);
        }
        // 100 is the highest id this method handles. A layout given id 101 or above reaches the
        // null return here, not a binding.
        case 100: {
          if ("layout/activity_shopping_car_0".equals(tag)) {
            return new ActivityShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
        }
    }
    // Reached only for ids below 51 or above 100. A null here means "not handled by this method",
    // not a bad tag, so callers must check for null rather than expect an exception.
    return null;
  }
}
