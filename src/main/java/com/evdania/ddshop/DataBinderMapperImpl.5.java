package com.evdania.ddshop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.DialogRefundReasonBindingImpl;
import com.evdania.ddshop.databinding.DialogSecurityVerificationBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectMyInfoBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectedStoreAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectorQualityBindingImpl;
import com.evdania.ddshop.databinding.DialogSendGiftsBindingImpl;
import com.evdania.ddshop.databinding.DialogShakeAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogShakePrizeBindingImpl;
import com.evdania.ddshop.databinding.DialogShakeProzeRecordBindingImpl;
import com.evdania.ddshop.databinding.DialogShareCommonLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogShareLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogShareMySupplyBindingImpl;
import com.evdania.ddshop.databinding.DialogShareRfqLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogSignIntegralGameBindingImpl;
import com.evdania.ddshop.databinding.DialogSignIntegralRuleBindingImpl;
import com.evdania.ddshop.databinding.DialogStoreKefuLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogStoreVipBindingImpl;
import com.evdania.ddshop.databinding.DialogTakePicLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogTransportinfoHistoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogTryGoodsAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogTryGoodsNumberBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerBuyCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerConfirmBuyCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerGiftsBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerLeaveMessageBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindPhoneBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareResultBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareRulesBindingImpl;
import com.evdania.ddshop.databinding.DialogVoiceIdentifyBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionStoreBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionSubscribeChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionSubscribePageBindingImpl;
import com.evdania.ddshop.databinding.FragmentAuctionListBindingImpl;
import com.evdania.ddshop.databinding.FragmentBuyInquiryListBindingImpl;
import com.evdania.ddshop.databinding.FragmentCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentContractBindingImpl;
import com.evdania.ddshop.databinding.FragmentCouponBindingImpl;
import com.evdania.ddshop.databinding.FragmentCustomActBindingImpl;
import com.evdania.ddshop.databinding.FragmentDArticleIndustryBindingImpl;
import com.evdania.ddshop.databinding.FragmentDArticleMainBindingImpl;
import com.evdania.ddshop.databinding.FragmentDNewsBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeListChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeMainBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeRecordBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreBindingImpl;

/**
 * Maps the internal layout ids declared below to their binding classes. Each id goes with exactly
 * one expected view tag and one binding type. If one of the three changes without the other two,
 * the lookup either throws or falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run without gaps from 151 to 200, one per layout, in the same order as the cases below.
   * They must stay distinct, because two equal constants used as case labels would stop the switch
   * from compiling.
   */
  private static final int LAYOUT_DIALOGREFUNDREASON = 151;

  private static final int LAYOUT_DIALOGSECURITYVERIFICATION = 152;

  private static final int LAYOUT_DIALOGSELECTMYINFO = 153;

  private static final int LAYOUT_DIALOGSELECTEDSTOREADDRESS = 154;

  private static final int LAYOUT_DIALOGSELECTORQUALITY = 155;

  private static final int LAYOUT_DIALOGSENDGIFTS = 156;

  private static final int LAYOUT_DIALOGSHAKEADDADDRESS = 157;

  private static final int LAYOUT_DIALOGSHAKEPRIZE = 158;

  private static final int LAYOUT_DIALOGSHAKEPROZERECORD = 159;

  private static final int LAYOUT_DIALOGSHARECOMMONLAYOUT = 160;

  private static final int LAYOUT_DIALOGSHARELAYOUT = 161;

  private static final int LAYOUT_DIALOGSHAREMYSUPPLY = 162;

  private static final int LAYOUT_DIALOGSHARERFQLAYOUT = 163;

  private static final int LAYOUT_DIALOGSIGNINTEGRALGAME = 164;

  private static final int LAYOUT_DIALOGSIGNINTEGRALRULE = 165;

  private static final int LAYOUT_DIALOGSTOREKEFULAYOUT = 166;

  private static final int LAYOUT_DIALOGSTOREVIP = 167;

  private static final int LAYOUT_DIALOGTAKEPICLAYOUT = 168;

  private static final int LAYOUT_DIALOGTRANSPORTINFOHISTORYLAYOUT = 169;

  private static final int LAYOUT_DIALOGTRYGOODSADDADDRESS = 170;

  private static final int LAYOUT_DIALOGTRYGOODSNUMBER = 171;

  private static final int LAYOUT_DIALOGVIEWERADDADDRESS = 172;

  private static final int LAYOUT_DIALOGVIEWERBUYCOUPON = 173;

  private static final int LAYOUT_DIALOGVIEWERCONFIRMBUYCOUPON = 174;

  private static final int LAYOUT_DIALOGVIEWERGIFTS = 175;

  private static final int LAYOUT_DIALOGVIEWERGOODS = 176;

  private static final int LAYOUT_DIALOGVIEWERLEAVEMESSAGE = 177;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFARE = 178;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFAREADDRESS = 179;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFAREBINDPHONE = 180;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFARERESULT = 181;

  private static final int LAYOUT_DIALOGVIEWERSUPERWELFARERULES = 182;

  private static final int LAYOUT_DIALOGVOICEIDENTIFY = 183;

  private static final int LAYOUT_FRAGMENTATTENTIONGOODS = 184;

  private static final int LAYOUT_FRAGMENTATTENTIONSTORE = 185;

  private static final int LAYOUT_FRAGMENTATTENTIONSUBSCRIBECHILD = 186;

  private static final int LAYOUT_FRAGMENTATTENTIONSUBSCRIBEPAGE = 187;

  private static final int LAYOUT_FRAGMENTAUCTIONLIST = 188;

  private static final int LAYOUT_FRAGMENTBUYINQUIRYLIST = 189;

  private static final int LAYOUT_FRAGMENTCATEGORYLAYOUT = 190;

  private static final int LAYOUT_FRAGMENTCONTRACT = 191;

  private static final int LAYOUT_FRAGMENTCOUPON = 192;

  private static final int LAYOUT_FRAGMENTCUSTOMACT = 193;

  private static final int LAYOUT_FRAGMENTDARTICLEINDUSTRY = 194;

  private static final int LAYOUT_FRAGMENTDARTICLEMAIN = 195;

  private static final int LAYOUT_FRAGMENTDNEWS = 196;

  private static final int LAYOUT_FRAGMENTEXCHANGELISTCHILD = 197;

  private static final int LAYOUT_FRAGMENTEXCHANGEMAIN = 198;

  private static final int LAYOUT_FRAGMENTEXCHANGERECORD = 199;

  /**
   * This is the highest id handled here. Any id above 200, like any id below 151, reaches the
   * final return of null.
   */
  private static final int LAYOUT_FRAGMENTHOMESTORE = 200;

  /**
   * Creates the binding for internal layout ids 151 through 200 after checking the view's tag;
   * returns null for any other id.
   */
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. The braces keep each case's scope separate.
    switch(internalId) {
      // Case labels use the constants rather than raw numbers. Renumbering a constant therefore
      // changes which internalId selects this layout, without touching the case body.
      case  LAYOUT_DIALOGREFUNDREASON: {
        // Calling equals on the literal rather than on tag means a null tag cannot raise a
        // NullPointerException. A null tag fails the match and reaches the throw, whose message
        // then reads "Received: null". The comparison is exact, so a tag with any other suffix or
        // prefix is rejected too.
        if ("layout/dialog_refund_reason_0".equals(tag)) {
          // The binding is built on the same component and view that were passed in. It only fits
          // a view whose tag names this layout, which is why the tag is checked first.
          return new DialogRefundReasonBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error instead of returning null. Callers
        // can therefore tell a mismatched view apart from an id this method does not handle.
        throw new IllegalArgumentException("The tag for dialog_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECURITYVERIFICATION: {
        if ("layout/dialog_security_verification_0".equals(tag)) {
          return new DialogSecurityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMYINFO: {
        if ("layout/dialog_select_my_info_0".equals(tag)) {
          return new DialogSelectMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEDSTOREADDRESS: {
        if ("layout/dialog_selected_store_address_0".equals(tag)) {
          return new DialogSelectedStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_store_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTORQUALITY: {
        if ("layout/dialog_selector_quality_0".equals(tag)) {
          return new DialogSelectorQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selector_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDGIFTS: {
        if ("layout/dialog_send_gifts_0".equals(tag)) {
          return new DialogSendGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAKEADDADDRESS: {
        if ("layout/dialog_shake_add_address_0".equals(tag)) {
          return new DialogShakeAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_add_address is invalid. Received: " + tag);
      }
      // This tag uses "prize", while the next entry's tag and class use "proze". Each literal is
      // matched exactly, so each must keep its own spelling to match its view's tag.
      case  LAYOUT_DIALOGSHAKEPRIZE: {
        if ("layout/dialog_shake_prize_0".equals(tag)) {
          return new DialogShakePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_prize is invalid. Received: " + tag);
      }
      // "proze" here matches the spelling in this entry's tag, class name and message. Changing it
      // in only one of those places would make a correctly tagged view throw.
      case  LAYOUT_DIALOGSHAKEPROZERECORD: {
        if ("layout/dialog_shake_proze_record_0".equals(tag)) {
          return new DialogShakeProzeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_proze_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARECOMMONLAYOUT: {
        if ("layout/dialog_share_common_layout_0".equals(tag)) {
          return new DialogShareCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARELAYOUT: {
        if ("layout/dialog_share_layout_0".equals(tag)) {
          return new DialogShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREMYSUPPLY: {
        if ("layout/dialog_share_my_supply_0".equals(tag)) {
          return new DialogShareMySupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_my_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARERFQLAYOUT: {
        if ("layout/dialog_share_rfq_layout_0".equals(tag)) {
          return new DialogShareRfqLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_rfq_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTEGRALGAME: {
        if ("layout/dialog_sign_integral_game_0".equals(tag)) {
          return new DialogSignIntegralGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_integral_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTEGRALRULE: {
        if ("layout/dialog_sign_integral_rule_0".equals(tag)) {
          return new DialogSignIntegralRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_integral_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOREKEFULAYOUT: {
        if ("layout/dialog_store_kefu_layout_0".equals(tag)) {
          return new DialogStoreKefuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_kefu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOREVIP: {
        if ("layout/dialog_store_vip_0".equals(tag)) {
          return new DialogStoreVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAKEPICLAYOUT: {
        if ("layout/dialog_take_pic_layout_0".equals(tag)) {
          return new DialogTakePicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_pic_layout is invalid. Received: " + tag);
      }
      // "transportinfo" is a single word in the tag, the class name and the message alike. The tag
      // literal must match the view's tag character for character.
      case  LAYOUT_DIALOGTRANSPORTINFOHISTORYLAYOUT: {
        if ("layout/dialog_transportinfo_history_layout_0".equals(tag)) {
          return new DialogTransportinfoHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transportinfo_history_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRYGOODSADDADDRESS: {
        if ("layout/dialog_try_goods_add_address_0".equals(tag)) {
          return new DialogTryGoodsAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_try_goods_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRYGOODSNUMBER: {
        if ("layout/dialog_try_goods_number_0".equals(tag)) {
          return new DialogTryGoodsNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_try_goods_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERADDADDRESS: {
        if ("layout/dialog_viewer_add_address_0".equals(tag)) {
          return new DialogViewerAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERBUYCOUPON: {
        if ("layout/dialog_viewer_buy_coupon_0".equals(tag)) {
          return new DialogViewerBuyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_buy_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERCONFIRMBUYCOUPON: {
        if ("layout/dialog_viewer_confirm_buy_coupon_0".equals(tag)) {
          return new DialogViewerConfirmBuyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_confirm_buy_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERGIFTS: {
        if ("layout/dialog_viewer_gifts_0".equals(tag)) {
          return new DialogViewerGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERGOODS: {
        if ("layout/dialog_viewer_goods_0".equals(tag)) {
          return new DialogViewerGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERLEAVEMESSAGE: {
        if ("layout/dialog_viewer_leave_message_0".equals(tag)) {
          return new DialogViewerLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_leave_message is invalid. Received: " + tag);
      }
      // Because the match is exact, this tag does not also accept the longer super_welfare tags.
      // Those are handled by their own ids in the next four cases.
      case  LAYOUT_DIALOGVIEWERSUPERWELFARE: {
        if ("layout/dialog_viewer_super_welfare_0".equals(tag)) {
          return new DialogViewerSuperWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare is invalid. Received: " + tag);
      }
      // This and the next three cases share the super_welfare prefix but each carries its own id
      // from 179 to 182. Their tags are told apart only by the full string.
      case  LAYOUT_DIALOGVIEWERSUPERWELFAREADDRESS: {
        if ("layout/dialog_viewer_super_welfare_address_0".equals(tag)) {
          return new DialogViewerSuperWelfareAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFAREBINDPHONE: {
        if ("layout/dialog_viewer_super_welfare_bind_phone_0".equals(tag)) {
          return new DialogViewerSuperWelfareBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFARERESULT: {
        if ("layout/dialog_viewer_super_welfare_result_0".equals(tag)) {
          return new DialogViewerSuperWelfareResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWERSUPERWELFARERULES: {
        if ("layout/dialog_viewer_super_welfare_rules_0".equals(tag)) {
          return new DialogViewerSuperWelfareRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEIDENTIFY: {
        if ("layout/dialog_voice_identify_0".equals(tag)) {
          return new DialogVoiceIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONGOODS: {
        if ("layout/fragment_attention_goods_0".equals(tag)) {
          return new FragmentAttentionGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONSTORE: {
        if ("layout/fragment_attention_store_0".equals(tag)) {
          return new FragmentAttentionStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONSUBSCRIBECHILD: {
        if ("layout/fragment_attention_subscribe_child_0".equals(tag)) {
          return new FragmentAttentionSubscribeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_subscribe_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONSUBSCRIBEPAGE: {
        if ("layout/fragment_attention_subscribe_page_0".equals(tag)) {
          return new FragmentAttentionSubscribePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_subscribe_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONLIST: {
        if ("layout/fragment_auction_list_0".equals(tag)) {
          return new FragmentAuctionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYINQUIRYLIST: {
        if ("layout/fragment_buy_inquiry_list_0".equals(tag)) {
          return new FragmentBuyInquiryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_inquiry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYLAYOUT: {
        if ("layout/fragment_category_layout_0".equals(tag)) {
          return new FragmentCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACT: {
        if ("layout/fragment_contract_0".equals(tag)) {
          return new FragmentContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMACT: {
        if ("layout/fragment_custom_act_0".equals(tag)) {
          return new FragmentCustomActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_act is invalid. Received: " + tag);
      }
      // The "d" in this tag and in the class name is kept as it stands, in the same form in both.
      // The same holds for the next two cases.
      case  LAYOUT_FRAGMENTDARTICLEINDUSTRY: {
        if ("layout/fragment_d_article_industry_0".equals(tag)) {
          return new FragmentDArticleIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_d_article_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDARTICLEMAIN: {
        if ("layout/fragment_d_article_main_0".equals(tag)) {
          return new FragmentDArticleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_d_article_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDNEWS: {
        if ("layout/fragment_d_news_0".equals(tag)) {
          return new FragmentDNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_d_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGELISTCHILD: {
        if ("layout/fragment_exchange_list_child_0".equals(tag)) {
          return new FragmentExchangeListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGEMAIN: {
        if ("layout/fragment_exchange_main_0".equals(tag)) {
          return new FragmentExchangeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGERECORD: {
        if ("layout/fragment_exchange_record_0".equals(tag)) {
          return new FragmentExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_record is invalid. Received: " + tag);
      }
      // This is the last case, for id 200. A layout added after it would need a new constant above
      // 200, and the range stated in the method comment would need to change with it.
      case  LAYOUT_FRAGMENTHOMESTORE: {
        if ("layout/fragment_home_store_0".equals(tag)) {
          return new FragmentHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
      }
    }
    // An id outside 151 to 200 yields null without the tag or view being read, and nothing is
    // thrown. A caller that uses the result must handle null first.
    return null;
  }

}
