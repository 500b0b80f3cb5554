package com.evdania.ddshop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityShowSupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivitySignIntegralBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreCredentialsMsgBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreVipBindingImpl;
import com.evdania.ddshop.databinding.ActivitySubscribeLogsSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivitySubscriptionNumberDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivitySuperCouponBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsAddRepostBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsReportDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsShowRepostBindingImpl;
import com.evdania.ddshop.databinding.ActivityVideoPlayerBindingImpl;
import com.evdania.ddshop.databinding.ActivityViewRecordBindingImpl;
import com.evdania.ddshop.databinding.ActivityWebBindingImpl;
import com.evdania.ddshop.databinding.ActivityZixunMainBindingImpl;
import com.evdania.ddshop.databinding.AttentionGoodsFooterviewBindingImpl;
import com.evdania.ddshop.databinding.AttentionStoreFooterviewBindingImpl;
import com.evdania.ddshop.databinding.CouponSearchGoodsActivityBindingImpl;
import com.evdania.ddshop.databinding.CustomEmptyChatMessageBindingImpl;
import com.evdania.ddshop.databinding.CustomIndustryChainViewBindingImpl;
import com.evdania.ddshop.databinding.CustomNewMainViewBindingImpl;
import com.evdania.ddshop.databinding.DialogCallPhoneLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogCanUseGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogCertralizedPurchaseLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogChangeAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogDrawALotteryOrFaffleBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeGoodsSuccessBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeLogsBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeTakeDeliveryBindingImpl;
import com.evdania.ddshop.databinding.DialogFillOrderErrorBindingImpl;
import com.evdania.ddshop.databinding.DialogGetGameBindingImpl;
import com.evdania.ddshop.databinding.DialogGoodsAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogGoodsLimitAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogH5TakePicSaveLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.DialogKefuLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogMessageBindingImpl;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogOkBindingImpl;
import com.evdania.ddshop.databinding.DialogOpenPacket1BindingImpl;
import com.evdania.ddshop.databinding.DialogOrderRefundCertificationBindingImpl;
import com.evdania.ddshop.databinding.DialogPayAutoSucessCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogPayManualSucessCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogPinganSameNameLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogRedPack1BindingImpl;
import com.evdania.ddshop.databinding.DialogRedPackPrizeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's localized layout ids to their binding classes and lists the other modules'
 * mappers through collectDependencies. Adding a layout takes three matching edits: a constant
 * below, an import, and a case in createBindingForTag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run without gaps from 101 to 150, one per layout, 50 in all. They serve as switch case
   * labels, so each must stay a compile-time constant and be distinct, since a duplicate value
   * will not compile.
   */
  private static final int LAYOUT_ACTIVITYSHOWSUPPLY = 101;

  private static final int LAYOUT_ACTIVITYSIGNINTEGRAL = 102;

  private static final int LAYOUT_ACTIVITYSTORECREDENTIALSMSG = 103;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 104;

  private static final int LAYOUT_ACTIVITYSTOREVIP = 105;

  private static final int LAYOUT_ACTIVITYSUBSCRIBELOGSSEARCHLAYOUT = 106;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONNUMBERDETAILS = 107;

  private static final int LAYOUT_ACTIVITYSUPERCOUPON = 108;

  private static final int LAYOUT_ACTIVITYTRYGOODSADDREPOST = 109;

  private static final int LAYOUT_ACTIVITYTRYGOODSDETAILS = 110;

  private static final int LAYOUT_ACTIVITYTRYGOODSLISTLAYOUT = 111;

  private static final int LAYOUT_ACTIVITYTRYGOODSREPORTDETAILS = 112;

  private static final int LAYOUT_ACTIVITYTRYGOODSSHOWREPOST = 113;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 114;

  private static final int LAYOUT_ACTIVITYVIEWRECORD = 115;

  private static final int LAYOUT_ACTIVITYWEB = 116;

  private static final int LAYOUT_ACTIVITYZIXUNMAIN = 117;

  private static final int LAYOUT_ATTENTIONGOODSFOOTERVIEW = 118;

  private static final int LAYOUT_ATTENTIONSTOREFOOTERVIEW = 119;

  private static final int LAYOUT_COUPONSEARCHGOODSACTIVITY = 120;

  private static final int LAYOUT_CUSTOMEMPTYCHATMESSAGE = 121;

  private static final int LAYOUT_CUSTOMINDUSTRYCHAINVIEW = 122;

  private static final int LAYOUT_CUSTOMNEWMAINVIEW = 123;

  private static final int LAYOUT_DIALOGCALLPHONELAYOUT = 124;

  private static final int LAYOUT_DIALOGCANUSEGOODS = 125;

  private static final int LAYOUT_DIALOGCERTRALIZEDPURCHASELAYOUT = 126;

  private static final int LAYOUT_DIALOGCHANGEADDRESS = 127;

  private static final int LAYOUT_DIALOGCOUPON = 128;

  private static final int LAYOUT_DIALOGDRAWALOTTERYORFAFFLE = 129;

  private static final int LAYOUT_DIALOGEXCHANGEGOODS = 130;

  private static final int LAYOUT_DIALOGEXCHANGEGOODSSUCCESS = 131;

  private static final int LAYOUT_DIALOGEXCHANGELOGS = 132;

  private static final int LAYOUT_DIALOGEXCHANGETAKEDELIVERY = 133;

  private static final int LAYOUT_DIALOGFILLORDERERROR = 134;

  private static final int LAYOUT_DIALOGGETGAME = 135;

  private static final int LAYOUT_DIALOGGOODSADDRESS = 136;

  private static final int LAYOUT_DIALOGGOODSLIMITADDRESS = 137;

  private static final int LAYOUT_DIALOGH5TAKEPICSAVELAYOUT = 138;

  private static final int LAYOUT_DIALOGINTENTIONORDER = 139;

  private static final int LAYOUT_DIALOGKEFULAYOUT = 140;

  private static final int LAYOUT_DIALOGMESSAGE = 141;

  private static final int LAYOUT_DIALOGNEWBOTTOMSELECTEDLAYOUT = 142;

  private static final int LAYOUT_DIALOGOK = 143;

  private static final int LAYOUT_DIALOGOPENPACKET1 = 144;

  private static final int LAYOUT_DIALOGORDERREFUNDCERTIFICATION = 145;

  private static final int LAYOUT_DIALOGPAYAUTOSUCESSCOUPON = 146;

  private static final int LAYOUT_DIALOGPAYMANUALSUCESSCOUPON = 147;

  private static final int LAYOUT_DIALOGPINGANSAMENAMELAYOUT = 148;

  private static final int LAYOUT_DIALOGREDPACK1 = 149;

  private static final int LAYOUT_DIALOGREDPACKPRIZE = 150;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

  // Creates the binding for the localized layout ids 101..150 after checking the view's tag.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Every id from 101 to 150 has its own case. Any other value, such as 100 or 151, falls
      // through to default.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHOWSUPPLY: {
          // The literal is the receiver of equals, so a null tag returns false instead of throwing
          // NullPointerException. A null tag then reaches the IllegalArgumentException below like
          // any other mismatch.
          if ("layout/activity_show_supply_0".equals(tag)) {
            return new ActivityShowSupplyBindingImpl(component, view);
          }
          // The received tag goes into the message so a mismatch shows up in the log. For example,
          // a view whose tag is "layout/activity_web_0" passed with LAYOUT_ACTIVITYSHOWSUPPLY
          // fails here instead of being bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_show_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINTEGRAL: {
          // Each case accepts exactly one tag string: "layout/", the layout name, then "_0". A tag
          // that differs in any character, such as a different suffix, is rejected.
          if ("layout/activity_sign_integral_0".equals(tag)) {
            return new ActivitySignIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORECREDENTIALSMSG: {
          if ("layout/activity_store_credentials_msg_0".equals(tag)) {
            return new ActivityStoreCredentialsMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_credentials_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAILS: {
          if ("layout/activity_store_details_0".equals(tag)) {
            return new ActivityStoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREVIP: {
          if ("layout/activity_store_vip_0".equals(tag)) {
            return new ActivityStoreVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBELOGSSEARCHLAYOUT: {
          if ("layout/activity_subscribe_logs_search_layout_0".equals(tag)) {
            return new ActivitySubscribeLogsSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_logs_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONNUMBERDETAILS: {
          if ("layout/activity_subscription_number_details_0".equals(tag)) {
            return new ActivitySubscriptionNumberDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_number_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERCOUPON: {
          if ("layout/activity_super_coupon_0".equals(tag)) {
            return new ActivitySuperCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYGOODSADDREPOST: {
          if ("layout/activity_try_goods_add_repost_0".equals(tag)) {
            return new ActivityTryGoodsAddRepostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_try_goods_add_repost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYGOODSDETAILS: {
          if ("layout/activity_try_goods_details_0".equals(tag)) {
            return new ActivityTryGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_try_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYGOODSLISTLAYOUT: {
          if ("layout/activity_try_goods_list_layout_0".equals(tag)) {
            return new ActivityTryGoodsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_try_goods_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYGOODSREPORTDETAILS: {
          if ("layout/activity_try_goods_report_details_0".equals(tag)) {
            return new ActivityTryGoodsReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_try_goods_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYGOODSSHOWREPOST: {
          if ("layout/activity_try_goods_show_repost_0".equals(tag)) {
            return new ActivityTryGoodsShowRepostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_try_goods_show_repost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWRECORD: {
          if ("layout/activity_view_record_0".equals(tag)) {
            return new ActivityViewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIXUNMAIN: {
          if ("layout/activity_zixun_main_0".equals(tag)) {
            return new ActivityZixunMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zixun_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENTIONGOODSFOOTERVIEW: {
          if ("layout/attention_goods_footerview_0".equals(tag)) {
            return new AttentionGoodsFooterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attention_goods_footerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENTIONSTOREFOOTERVIEW: {
          if ("layout/attention_store_footerview_0".equals(tag)) {
            return new AttentionStoreFooterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attention_store_footerview is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONSEARCHGOODSACTIVITY: {
          if ("layout/coupon_search_goods_activity_0".equals(tag)) {
            return new CouponSearchGoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_search_goods_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEMPTYCHATMESSAGE: {
          if ("layout/custom_empty_chat_message_0".equals(tag)) {
            return new CustomEmptyChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_empty_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMINDUSTRYCHAINVIEW: {
          if ("layout/custom_industry_chain_view_0".equals(tag)) {
            return new CustomIndustryChainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_industry_chain_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNEWMAINVIEW: {
          if ("layout/custom_new_main_view_0".equals(tag)) {
            return new CustomNewMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_new_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLPHONELAYOUT: {
          if ("layout/dialog_call_phone_layout_0".equals(tag)) {
            return new DialogCallPhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANUSEGOODS: {
          if ("layout/dialog_can_use_goods_0".equals(tag)) {
            return new DialogCanUseGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_can_use_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCERTRALIZEDPURCHASELAYOUT: {
          if ("layout/dialog_certralized_purchase_layout_0".equals(tag)) {
            return new DialogCertralizedPurchaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certralized_purchase_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEADDRESS: {
          if ("layout/dialog_change_address_0".equals(tag)) {
            return new DialogChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPON: {
          if ("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAWALOTTERYORFAFFLE: {
          if ("layout/dialog_draw_a_lottery_or_faffle_0".equals(tag)) {
            return new DialogDrawALotteryOrFaffleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draw_a_lottery_or_faffle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGEGOODS: {
          if ("layout/dialog_exchange_goods_0".equals(tag)) {
            return new DialogExchangeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGEGOODSSUCCESS: {
          if ("layout/dialog_exchange_goods_success_0".equals(tag)) {
            return new DialogExchangeGoodsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_goods_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGELOGS: {
          if ("layout/dialog_exchange_logs_0".equals(tag)) {
            return new DialogExchangeLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGETAKEDELIVERY: {
          if ("layout/dialog_exchange_take_delivery_0".equals(tag)) {
            return new DialogExchangeTakeDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_take_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILLORDERERROR: {
          if ("layout/dialog_fill_order_error_0".equals(tag)) {
            return new DialogFillOrderErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fill_order_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETGAME: {
          if ("layout/dialog_get_game_0".equals(tag)) {
            return new DialogGetGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSADDRESS: {
          if ("layout/dialog_goods_address_0".equals(tag)) {
            return new DialogGoodsAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSLIMITADDRESS: {
          if ("layout/dialog_goods_limit_address_0".equals(tag)) {
            return new DialogGoodsLimitAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_limit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGH5TAKEPICSAVELAYOUT: {
          if ("layout/dialog_h5_take_pic_save_layout_0".equals(tag)) {
            return new DialogH5TakePicSaveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_take_pic_save_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTENTIONORDER: {
          if ("layout/dialog_intention_order_0".equals(tag)) {
            return new DialogIntentionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intention_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKEFULAYOUT: {
          if ("layout/dialog_kefu_layout_0".equals(tag)) {
            return new DialogKefuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kefu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWBOTTOMSELECTEDLAYOUT: {
          if ("layout/dialog_new_bottom_selected_layout_0".equals(tag)) {
            return new DialogNewBottomSelectedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_bottom_selected_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOK: {
          if ("layout/dialog_ok_0".equals(tag)) {
            return new DialogOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
        // The 1 belongs to the layout name dialog_open_packet1, and "_0" follows it as in every
        // other case. The tag is "layout/dialog_open_packet1_0", not
        // "layout/dialog_open_packet_1".
        case  LAYOUT_DIALOGOPENPACKET1: {
          if ("layout/dialog_open_packet1_0".equals(tag)) {
            return new DialogOpenPacket1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_packet1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERREFUNDCERTIFICATION: {
          if ("layout/dialog_order_refund_certification_0".equals(tag)) {
            return new DialogOrderRefundCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_refund_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYAUTOSUCESSCOUPON: {
          if ("layout/dialog_pay_auto_sucess_coupon_0".equals(tag)) {
            return new DialogPayAutoSucessCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_auto_sucess_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMANUALSUCESSCOUPON: {
          if ("layout/dialog_pay_manual_sucess_coupon_0".equals(tag)) {
            return new DialogPayManualSucessCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_manual_sucess_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINGANSAMENAMELAYOUT: {
          if ("layout/dialog_pingan_same_name_layout_0".equals(tag)) {
            return new DialogPinganSameNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pingan_same_name_layout is invalid. Received: " + tag);
        }
        // As with dialog_open_packet1, the name here is dialog_red_pack1. The accepted tag is
        // "layout/dialog_red_pack1_0".
        case  LAYOUT_DIALOGREDPACK1: {
          if ("layout/dialog_red_pack1_0".equals(tag)) {
            return new DialogRedPack1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_pack1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKPRIZE: {
          if ("layout/dialog_red_pack_prize_0".equals(tag)) {
            return new DialogRedPackPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_pack_prize is invalid. Received: " + tag);
        }
        // An unknown id returns null, but a known id with the wrong tag throws. A caller can
        // therefore read null as "not handled by this mapper" and an exception as "handled here
        // but the view does not match".
        default:
          return null;
      }
  }

  /**
   * Returns whatever InnerBrLookup.sKeys holds for localId. This method adds no conversion and no
   * default value of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, so callers can keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of mappers added below. A sixth entry would
    // still work, because ArrayList grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each mapper is constructed anew on every call, not cached in a field. The entries keep the
    // order in which they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.refreshlayout.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ibilive.vhalllib.DataBinderMapperImpl());
    result.add(new com.ts_xiaoa.ts_widget.DataBinderMapperImpl());
    return result;
  }
}
