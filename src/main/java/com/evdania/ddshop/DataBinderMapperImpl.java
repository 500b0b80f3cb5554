/*
 * Resolves Android data binding classes for the layouts in this table. getDataBinder turns a
 * layout resource id into an internal index from 1 to 408 through layoutIdToIndex, requires the
 * root view to carry a tag, and then picks one of nine creator methods by computing (index - 1) /
 * 50. Each creator method switches on that index and compares the view's tag with the one string
 * its layout expects; it then either constructs the matching binding class or throws
 * IllegalArgumentException. getLayoutId works the other way, from a tag string to a layout
 * resource id, through InnerLayoutIdLookup.sKeys, and convertBrIdToString reads the one-entry
 * InnerBrLookup table. All state lives in static tables filled by static initializers, which the
 * methods here only read.
 */
package com.evdania.ddshop;

import android.util.SparseArray;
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
import com.evdania.ddshop.databinding.FragmentHomeStoreAllGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreBindingImpl;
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
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex14GoodsDeletedBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex8GoodsParametersBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex9ShopCouponBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsBannerIndicatorLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsGroupBuyingLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRecommendGoodsIndustryChainLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelSecondBindingImpl;
import com.evdania.ddshop.databinding.ItemRvIndustryChainRecommendCatLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvNewsCateLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvRefundTypeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogArticleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogsTimeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeArticleStyleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeLogSearchResultBindingImpl;
import com.evdania.ddshop.databinding.ItemTvTabBindingImpl;
import com.evdania.ddshop.databinding.LayoutAuctionPaymentInformationBindingImpl;
import com.evdania.ddshop.databinding.LayoutInquiryCheckStatusBindingImpl;
import com.evdania.ddshop.databinding.LayoutInquiryNoriceBindingImpl;
import com.evdania.ddshop.databinding.LayoutPaymentInformationBindingImpl;
import com.evdania.ddshop.databinding.LivesquareSearchActivityBindingImpl;
import com.evdania.ddshop.databinding.PlayVideoLayoutBindingImpl;
import com.evdania.ddshop.databinding.PopCategoryTopFlowBindingImpl;
import com.evdania.ddshop.databinding.PopSelectCityBindingImpl;
import com.evdania.ddshop.databinding.PublicAdBrandImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareParentLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct1BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayout2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMultiImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSingleImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSubjectImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdThreeScrollImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataFlashSaleLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotListLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotSaleGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewZhishuaAppIndexLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsThemeCateShowLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataRecommendGoodsAndAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataRecommendStoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataZhishuLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexArticleHasBgLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexHQHorizonalScrollLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexHQLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexMeetingHasbgLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexMeetingLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuBuyAndSellLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuLayout1BindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuLayout2BindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuListLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicPubliicImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRightGoMoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvFlashSaleChildLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvHotSaleGoodsCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvNewsCateShowDataLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvNewsSecondCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendGoodsAndAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendStoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendStoreTabLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicTopNavigationBarLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicZixunIndexLinkLayoutBindingImpl;
import com.evdania.ddshop.databinding.RedpackSearchGoodsActivityBindingImpl;
import com.evdania.ddshop.databinding.RvAccountBindingImpl;
import com.evdania.ddshop.databinding.RvAddressBindingImpl;
import com.evdania.ddshop.databinding.RvAddressLocationBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionGoodsDueBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionStoreBindingImpl;
import com.evdania.ddshop.databinding.RvAuctionRulesBindingImpl;
import com.evdania.ddshop.databinding.RvBottomSelectedLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvBottomTihuoAddressLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvCategoryClassChildrenBindingImpl;
import com.evdania.ddshop.databinding.RvChangeAddressBindingImpl;
import com.evdania.ddshop.databinding.RvGoodsCommentsItemBindingImpl;
import com.evdania.ddshop.databinding.RvHotSaleGoodsRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvIndustryChainRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvItemApplyDeliveryGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleExpertsDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleMeetingDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleShowItemDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemDnewsBindingImpl;
import com.evdania.ddshop.databinding.RvItemEquipmentBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexCollegeExpertDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexVideoDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexZixunArticleBindingImpl;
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
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table and method here keys on the same internal index, so a layout's number has to agree
 * in up to five places: its put in layoutIdToIndex, the case label in the creator method for its
 * block, the named constant behind that label for the blocks that use constants, the tag string
 * tested inside that case, and the matching key in InnerLayoutIdLookup.sKeys. The indices run in
 * the sorted order of the layout names. For example, dialog_ok is 143 in the map, 143 in
 * LAYOUT_DIALOGOK, and "layout/dialog_ok_0" both in its case and in sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each bound layout resource id to its index.
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(408);

  static {
    // Index 1 is the smallest value the map holds, and 0 is never stored. That is what lets
    // getDataBinder read the 0 that SparseIntArray.get returns for a missing key as meaning the
    // layout is not one this class binds. Tracing this entry: (1 - 1) / 50 = 0 routes it to
    // internalGetViewDataBinding1, whose case 1 accepts only the tag "layout/activity_about_us_0"
    // and then builds ActivityAboutUsBindingImpl.
    layoutIdToIndex.put(R.layout.activity_about_us, 1);
    // SparseIntArray.put replaces the value of a key that is already present. If two puts here
    // ever shared one R.layout id, the later index would silently win and the earlier layout could
    // no longer reach its own case. Each R.layout constant therefore appears exactly once in this
    // block, and each index from 1 to 408 is given out once.
    layoutIdToIndex.put(R.layout.activity_add_comment, 2);
    layoutIdToIndex.put(R.layout.activity_address_edit, 3);
    layoutIdToIndex.put(R.layout.activity_address_list, 4);
    layoutIdToIndex.put(R.layout.activity_address_map_location, 5);
    layoutIdToIndex.put(R.layout.activity_advertising, 6);
    layoutIdToIndex.put(R.layout.activity_ai_assistant_chat, 7);
    layoutIdToIndex.put(R.layout.activity_ai_assistant_list, 8);
    layoutIdToIndex.put(R.layout.activity_auction, 9);
    layoutIdToIndex.put(R.layout.activity_auction_buy_now_layout, 10);
    layoutIdToIndex.put(R.layout.activity_auction_list_layout, 11);
    layoutIdToIndex.put(R.layout.activity_auction_search, 12);
    layoutIdToIndex.put(R.layout.activity_authentication_personal_edit, 13);
    layoutIdToIndex.put(R.layout.activity_authentication_personal_result, 14);
    layoutIdToIndex.put(R.layout.activity_authentication_select_type, 15);
    layoutIdToIndex.put(R.layout.activity_bidding_detail_layout, 16);
    layoutIdToIndex.put(R.layout.activity_buy_detail, 17);
    layoutIdToIndex.put(R.layout.activity_category_second, 18);
    layoutIdToIndex.put(R.layout.activity_choose_refund_type, 19);
    layoutIdToIndex.put(R.layout.activity_contract, 20);
    layoutIdToIndex.put(R.layout.activity_contract_detail, 21);
    layoutIdToIndex.put(R.layout.activity_custom_act, 22);
    // activity_d_n_article (23) and activity_d_news (24) are separate layouts with separate tags
    // and binding classes. Both fall in block 0, since (23 - 1) / 50 and (24 - 1) / 50 are both 0,
    // so both are served by internalGetViewDataBinding1, each from its own case.
    layoutIdToIndex.put(R.layout.activity_d_n_article, 23);
    layoutIdToIndex.put(R.layout.activity_d_news, 24);
    layoutIdToIndex.put(R.layout.activity_d_news_info, 25);
    layoutIdToIndex.put(R.layout.activity_demand_jcactivity, 26);
    layoutIdToIndex.put(R.layout.activity_deposti_balance, 27);
    layoutIdToIndex.put(R.layout.activity_down_load_personal_info, 28);
    layoutIdToIndex.put(R.layout.activity_duo_supermark, 29);
    layoutIdToIndex.put(R.layout.activity_edit_delivery_train, 30);
    layoutIdToIndex.put(R.layout.activity_edit_new_transport_info, 31);
    layoutIdToIndex.put(R.layout.activity_edit_supply, 32);
    layoutIdToIndex.put(R.layout.activity_enterprise_certification, 33);
    layoutIdToIndex.put(R.layout.activity_enterprise_certification_payment, 34);
    layoutIdToIndex.put(R.layout.activity_enterprise_id, 35);
    layoutIdToIndex.put(R.layout.activity_enterprise_id_search, 36);
    layoutIdToIndex.put(R.layout.activity_exchange_buy_now_layout, 37);
    layoutIdToIndex.put(R.layout.activity_exchange_center, 38);
    layoutIdToIndex.put(R.layout.activity_exchange_goods, 39);
    layoutIdToIndex.put(R.layout.activity_fill_in_the_number, 40);
    layoutIdToIndex.put(R.layout.activity_good_detais_third, 41);
    layoutIdToIndex.put(R.layout.activity_good_jicai_detais, 42);
    layoutIdToIndex.put(R.layout.activity_goods_buy_now_layout, 43);
    layoutIdToIndex.put(R.layout.activity_goods_order_down_success_layout, 44);
    layoutIdToIndex.put(R.layout.activity_goods_probation_layout, 45);
    layoutIdToIndex.put(R.layout.activity_goods_spell_group_layout, 46);
    layoutIdToIndex.put(R.layout.activity_image_feed_back, 47);
    layoutIdToIndex.put(R.layout.activity_inquiry, 48);
    layoutIdToIndex.put(R.layout.activity_inquiry_publish_price, 49);
    // Index 50 closes the first block. (50 - 1) / 50 = 0, so it still goes to
    // internalGetViewDataBinding1, where case 50 checks
    // "layout/activity_integral_submit_order_layout_0" and builds
    // ActivityIntegralSubmitOrderLayoutBindingImpl.
    layoutIdToIndex.put(R.layout.activity_integral_submit_order_layout, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1 routes it to createBinding51To100.
    // Subtracting 1 before dividing is what puts 50 and 51 on opposite sides. Without it, 50 / 50
    // would give 1 and send the last layout of block 0 to a method that has no case for it, so
    // getDataBinder would return null.
    layoutIdToIndex.put(R.layout.activity_ji_cai_list, 51);
    layoutIdToIndex.put(R.layout.activity_ji_cai_order_details, 52);
    layoutIdToIndex.put(R.layout.activity_jicai_buy_now_layout, 53);
    // activity_launcher: 54 → (54 - 1) / 50 = 1 → createBinding51To100, case 54, tag
    // "layout/activity_launcher_0". The same tag string is the key InnerLayoutIdLookup.sKeys uses
    // to hand back R.layout.activity_launcher.
    layoutIdToIndex.put(R.layout.activity_launcher, 54);
    layoutIdToIndex.put(R.layout.activity_live_notice, 55);
    layoutIdToIndex.put(R.layout.activity_live_square, 56);
    layoutIdToIndex.put(R.layout.activity_logistics, 57);
    layoutIdToIndex.put(R.layout.activity_m_equipment, 58);
    layoutIdToIndex.put(R.layout.activity_m_equipment_publish, 59);
    layoutIdToIndex.put(R.layout.activity_message_setting, 60);
    layoutIdToIndex.put(R.layout.activity_msg, 61);
    layoutIdToIndex.put(R.layout.activity_my_attention, 62);
    layoutIdToIndex.put(R.layout.activity_my_buy_details_my, 63);
    layoutIdToIndex.put(R.layout.activity_my_ji_cai, 64);
    layoutIdToIndex.put(R.layout.activity_my_order, 65);
    layoutIdToIndex.put(R.layout.activity_my_qualifications, 66);
    layoutIdToIndex.put(R.layout.activity_oem, 67);
    layoutIdToIndex.put(R.layout.activity_oem_publish, 68);
    layoutIdToIndex.put(R.layout.activity_oew_sell_new_layout, 69);
    layoutIdToIndex.put(R.layout.activity_order_deleted, 70);
    layoutIdToIndex.put(R.layout.activity_order_detail_layout, 71);
    layoutIdToIndex.put(R.layout.activity_order_new_apply_delivery, 72);
    layoutIdToIndex.put(R.layout.activity_order_search_layout, 73);
    layoutIdToIndex.put(R.layout.activity_pdfviewer, 74);
    layoutIdToIndex.put(R.layout.activity_permission_details, 75);
    layoutIdToIndex.put(R.layout.activity_permission_manager, 76);
    layoutIdToIndex.put(R.layout.activity_personal_info_details, 77);
    layoutIdToIndex.put(R.layout.activity_personal_info_list, 78);
    layoutIdToIndex.put(R.layout.activity_personal_info_location, 79);
    layoutIdToIndex.put(R.layout.activity_personal_info_submit_success, 80);
    layoutIdToIndex.put(R.layout.activity_personalized_recommendation, 81);
    layoutIdToIndex.put(R.layout.activity_presell_detais, 82);
    layoutIdToIndex.put(R.layout.activity_presell_list, 83);
    layoutIdToIndex.put(R.layout.activity_private_setting, 84);
    layoutIdToIndex.put(R.layout.activity_public_category, 85);
    layoutIdToIndex.put(R.layout.activity_public_common, 86);
    layoutIdToIndex.put(R.layout.activity_publish_buy, 87);
    layoutIdToIndex.put(R.layout.activity_publish_buy_success, 88);
    layoutIdToIndex.put(R.layout.activity_questionnaire_survey, 89);
    layoutIdToIndex.put(R.layout.activity_quotation, 90);
    layoutIdToIndex.put(R.layout.activity_quotation_buy_now_layout, 91);
    layoutIdToIndex.put(R.layout.activity_quote_details, 92);
    layoutIdToIndex.put(R.layout.activity_reduce_price, 93);
    layoutIdToIndex.put(R.layout.activity_refund, 94);
    layoutIdToIndex.put(R.layout.activity_refund_details, 95);
    layoutIdToIndex.put(R.layout.activity_refund_list, 96);
    layoutIdToIndex.put(R.layout.activity_search_bank_layout, 97);
    layoutIdToIndex.put(R.layout.activity_setting, 98);
    layoutIdToIndex.put(R.layout.activity_setting_test_size, 99);
    // Index 100 is the top of block 1: (100 - 1) / 50 = 1. It is the last index
    // createBinding51To100 serves, and its case expects "layout/activity_shopping_car_0".
    layoutIdToIndex.put(R.layout.activity_shopping_car, 100);
    // Index 101 starts block 2: (101 - 1) / 50 = 2 sends activity_show_supply to
    // createBindingForTag. That method labels its cases with named constants, so
    // LAYOUT_ACTIVITYSHOWSUPPLY must also hold 101. If the two values drifted apart, this layout
    // would reach the wrong case and fail its tag check.
    layoutIdToIndex.put(R.layout.activity_show_supply, 101);
    layoutIdToIndex.put(R.layout.activity_sign_integral, 102);
    layoutIdToIndex.put(R.layout.activity_store_credentials_msg, 103);
    layoutIdToIndex.put(R.layout.activity_store_details, 104);
    layoutIdToIndex.put(R.layout.activity_store_vip, 105);
    layoutIdToIndex.put(R.layout.activity_subscribe_logs_search_layout, 106);
    layoutIdToIndex.put(R.layout.activity_subscription_number_details, 107);
    layoutIdToIndex.put(R.layout.activity_super_coupon, 108);
    layoutIdToIndex.put(R.layout.activity_try_goods_add_repost, 109);
    layoutIdToIndex.put(R.layout.activity_try_goods_details, 110);
    layoutIdToIndex.put(R.layout.activity_try_goods_list_layout, 111);
    layoutIdToIndex.put(R.layout.activity_try_goods_report_details, 112);
    layoutIdToIndex.put(R.layout.activity_try_goods_show_repost, 113);
    layoutIdToIndex.put(R.layout.activity_video_player, 114);
    layoutIdToIndex.put(R.layout.activity_view_record, 115);
    layoutIdToIndex.put(R.layout.activity_web, 116);
    layoutIdToIndex.put(R.layout.activity_zixun_main, 117);
    layoutIdToIndex.put(R.layout.attention_goods_footerview, 118);
    layoutIdToIndex.put(R.layout.attention_store_footerview, 119);
    layoutIdToIndex.put(R.layout.coupon_search_goods_activity, 120);
    layoutIdToIndex.put(R.layout.custom_empty_chat_message, 121);
    layoutIdToIndex.put(R.layout.custom_industry_chain_view, 122);
    layoutIdToIndex.put(R.layout.custom_new_main_view, 123);
    layoutIdToIndex.put(R.layout.dialog_call_phone_layout, 124);
    layoutIdToIndex.put(R.layout.dialog_can_use_goods, 125);
    layoutIdToIndex.put(R.layout.dialog_certralized_purchase_layout, 126);
    layoutIdToIndex.put(R.layout.dialog_change_address, 127);
    layoutIdToIndex.put(R.layout.dialog_coupon, 128);
    layoutIdToIndex.put(R.layout.dialog_draw_a_lottery_or_faffle, 129);
    layoutIdToIndex.put(R.layout.dialog_exchange_goods, 130);
    layoutIdToIndex.put(R.layout.dialog_exchange_goods_success, 131);
    layoutIdToIndex.put(R.layout.dialog_exchange_logs, 132);
    layoutIdToIndex.put(R.layout.dialog_exchange_take_delivery, 133);
    layoutIdToIndex.put(R.layout.dialog_fill_order_error, 134);
    layoutIdToIndex.put(R.layout.dialog_get_game, 135);
    layoutIdToIndex.put(R.layout.dialog_goods_address, 136);
    layoutIdToIndex.put(R.layout.dialog_goods_limit_address, 137);
    layoutIdToIndex.put(R.layout.dialog_h5_take_pic_save_layout, 138);
    layoutIdToIndex.put(R.layout.dialog_intention_order, 139);
    layoutIdToIndex.put(R.layout.dialog_kefu_layout, 140);
    layoutIdToIndex.put(R.layout.dialog_message, 141);
    layoutIdToIndex.put(R.layout.dialog_new_bottom_selected_layout, 142);
    // dialog_ok: 143 → (143 - 1) / 50 = 2 → createBindingForTag → the LAYOUT_DIALOGOK case, which
    // builds DialogOkBindingImpl only for a view tagged "layout/dialog_ok_0".
    layoutIdToIndex.put(R.layout.dialog_ok, 143);
    layoutIdToIndex.put(R.layout.dialog_open_packet1, 144);
    layoutIdToIndex.put(R.layout.dialog_order_refund_certification, 145);
    layoutIdToIndex.put(R.layout.dialog_pay_auto_sucess_coupon, 146);
    layoutIdToIndex.put(R.layout.dialog_pay_manual_sucess_coupon, 147);
    layoutIdToIndex.put(R.layout.dialog_pingan_same_name_layout, 148);
    layoutIdToIndex.put(R.layout.dialog_red_pack1, 149);
    // Index 150: (150 - 1) / 50 = 2, so dialog_red_pack_prize is the last layout
    // createBindingForTag covers, through LAYOUT_DIALOGREDPACKPRIZE. dialog_refund_reason, next in
    // name order, crosses into the following block.
    layoutIdToIndex.put(R.layout.dialog_red_pack_prize, 150);
    // Index 151 starts block 3: (151 - 1) / 50 = 3 routes dialog_refund_reason to
    // createBindingForLayout2 and its LAYOUT_DIALOGREFUNDREASON case, whose constant is declared
    // after InnerBrLookup and must likewise be 151.
    layoutIdToIndex.put(R.layout.dialog_refund_reason, 151);
    layoutIdToIndex.put(R.layout.dialog_security_verification, 152);
    layoutIdToIndex.put(R.layout.dialog_select_my_info, 153);
    layoutIdToIndex.put(R.layout.dialog_selected_store_address, 154);
    layoutIdToIndex.put(R.layout.dialog_selector_quality, 155);
    layoutIdToIndex.put(R.layout.dialog_send_gifts, 156);
    layoutIdToIndex.put(R.layout.dialog_shake_add_address, 157);
    layoutIdToIndex.put(R.layout.dialog_shake_prize, 158);
    layoutIdToIndex.put(R.layout.dialog_shake_proze_record, 159);
    layoutIdToIndex.put(R.layout.dialog_share_common_layout, 160);
    layoutIdToIndex.put(R.layout.dialog_share_layout, 161);
    layoutIdToIndex.put(R.layout.dialog_share_my_supply, 162);
    layoutIdToIndex.put(R.layout.dialog_share_rfq_layout, 163);
    layoutIdToIndex.put(R.layout.dialog_sign_integral_game, 164);
    layoutIdToIndex.put(R.layout.dialog_sign_integral_rule, 165);
    layoutIdToIndex.put(R.layout.dialog_store_kefu_layout, 166);
    layoutIdToIndex.put(R.layout.dialog_store_vip, 167);
    layoutIdToIndex.put(R.layout.dialog_take_pic_layout, 168);
    layoutIdToIndex.put(R.layout.dialog_transportinfo_history_layout, 169);
    layoutIdToIndex.put(R.layout.dialog_try_goods_add_address, 170);
    layoutIdToIndex.put(R.layout.dialog_try_goods_number, 171);
    layoutIdToIndex.put(R.layout.dialog_viewer_add_address, 172);
    layoutIdToIndex.put(R.layout.dialog_viewer_buy_coupon, 173);
    layoutIdToIndex.put(R.layout.dialog_viewer_confirm_buy_coupon, 174);
    layoutIdToIndex.put(R.layout.dialog_viewer_gifts, 175);
    layoutIdToIndex.put(R.layout.dialog_viewer_goods, 176);
    layoutIdToIndex.put(R.layout.dialog_viewer_leave_message, 177);
    // dialog_viewer_super_welfare: 178 → (178 - 1) / 50 = 3 → createBindingForLayout2. Its
    // address, bind_phone, result and rules variants take 179 to 182 in the same block. Each is
    // its own layout with its own case, tag and binding class.
    layoutIdToIndex.put(R.layout.dialog_viewer_super_welfare, 178);
    layoutIdToIndex.put(R.layout.dialog_viewer_super_welfare_address, 179);
    layoutIdToIndex.put(R.layout.dialog_viewer_super_welfare_bind_phone, 180);
    layoutIdToIndex.put(R.layout.dialog_viewer_super_welfare_result, 181);
    layoutIdToIndex.put(R.layout.dialog_viewer_super_welfare_rules, 182);
    layoutIdToIndex.put(R.layout.dialog_voice_identify, 183);
    layoutIdToIndex.put(R.layout.fragment_attention_goods, 184);
    layoutIdToIndex.put(R.layout.fragment_attention_store, 185);
    layoutIdToIndex.put(R.layout.fragment_attention_subscribe_child, 186);
    layoutIdToIndex.put(R.layout.fragment_attention_subscribe_page, 187);
    layoutIdToIndex.put(R.layout.fragment_auction_list, 188);
    layoutIdToIndex.put(R.layout.fragment_buy_inquiry_list, 189);
    layoutIdToIndex.put(R.layout.fragment_category_layout, 190);
    layoutIdToIndex.put(R.layout.fragment_contract, 191);
    layoutIdToIndex.put(R.layout.fragment_coupon, 192);
    layoutIdToIndex.put(R.layout.fragment_custom_act, 193);
    layoutIdToIndex.put(R.layout.fragment_d_article_industry, 194);
    layoutIdToIndex.put(R.layout.fragment_d_article_main, 195);
    layoutIdToIndex.put(R.layout.fragment_d_news, 196);
    layoutIdToIndex.put(R.layout.fragment_exchange_list_child, 197);
    layoutIdToIndex.put(R.layout.fragment_exchange_main, 198);
    layoutIdToIndex.put(R.layout.fragment_exchange_record, 199);
    // fragment_home_store takes 200 and ends block 3: (200 - 1) / 50 = 3, so it is built in
    // createBindingForLayout2. Layouts that share a name prefix can still be split between two
    // creator methods, as the next entry shows.
    layoutIdToIndex.put(R.layout.fragment_home_store, 200);
    // fragment_home_store_all_goods at 201: (201 - 1) / 50 = 4 routes it to createBinding2. That
    // method returns to plain numeric case labels, so here only this put and the literal 201 in
    // its case have to agree.
    layoutIdToIndex.put(R.layout.fragment_home_store_all_goods, 201);
    layoutIdToIndex.put(R.layout.fragment_home_store_calssify, 202);
    layoutIdToIndex.put(R.layout.fragment_home_store_new_goods, 203);
    layoutIdToIndex.put(R.layout.fragment_home_store_selector, 204);
    layoutIdToIndex.put(R.layout.fragment_homepage_new, 205);
    layoutIdToIndex.put(R.layout.fragment_jicai_buy_goods_layout, 206);
    layoutIdToIndex.put(R.layout.fragment_live_buy_goodsl_layout, 207);
    layoutIdToIndex.put(R.layout.fragment_live_notice_packets, 208);
    layoutIdToIndex.put(R.layout.fragment_live_notice_preview, 209);
    layoutIdToIndex.put(R.layout.fragment_live_square, 210);
    layoutIdToIndex.put(R.layout.fragment_m_equipment, 211);
    layoutIdToIndex.put(R.layout.fragment_main_information_page, 212);
    layoutIdToIndex.put(R.layout.fragment_map_address_list, 213);
    // fragment_mine: 214 → (214 - 1) / 50 = 4 → createBinding2, case 214, tag
    // "layout/fragment_mine_0". activity_msg at 61 and fragment_msg at 215 are unrelated layouts
    // in different blocks.
    layoutIdToIndex.put(R.layout.fragment_mine, 214);
    layoutIdToIndex.put(R.layout.fragment_msg, 215);
    layoutIdToIndex.put(R.layout.fragment_my_ji_cai_child, 216);
    layoutIdToIndex.put(R.layout.fragment_my_order, 217);
    layoutIdToIndex.put(R.layout.fragment_new_produce_information_page, 218);
    layoutIdToIndex.put(R.layout.fragment_oem, 219);
    layoutIdToIndex.put(R.layout.fragment_order, 220);
    layoutIdToIndex.put(R.layout.fragment_pingan_msg_code_layout, 221);
    layoutIdToIndex.put(R.layout.fragment_pop_city, 222);
    layoutIdToIndex.put(R.layout.fragment_public_common_page, 223);
    layoutIdToIndex.put(R.layout.fragment_public_home_page, 224);
    layoutIdToIndex.put(R.layout.fragment_public_index_page, 225);
    layoutIdToIndex.put(R.layout.fragment_public_industry_chain_page, 226);
    layoutIdToIndex.put(R.layout.fragment_questionnaire_surver_child_list, 227);
    layoutIdToIndex.put(R.layout.fragment_questionnaire_surver_list, 228);
    layoutIdToIndex.put(R.layout.fragment_questionnaire_surver_new_page, 229);
    layoutIdToIndex.put(R.layout.fragment_questionnaire_surver_page, 230);
    layoutIdToIndex.put(R.layout.fragment_quotation, 231);
    layoutIdToIndex.put(R.layout.fragment_recommend, 232);
    layoutIdToIndex.put(R.layout.fragment_shoping_cart_up, 233);
    layoutIdToIndex.put(R.layout.fragment_subscribe_all_logs_child, 234);
    layoutIdToIndex.put(R.layout.fragment_subscribe_all_logs_parent, 235);
    layoutIdToIndex.put(R.layout.fragment_subscribe_data_page, 236);
    layoutIdToIndex.put(R.layout.fragment_subscribe_logs_search_result, 237);
    layoutIdToIndex.put(R.layout.fragment_super_coupon, 238);
    layoutIdToIndex.put(R.layout.fragment_try_goods_details, 239);
    layoutIdToIndex.put(R.layout.fragment_try_goods_explain, 240);
    layoutIdToIndex.put(R.layout.fragment_try_goods_list, 241);
    layoutIdToIndex.put(R.layout.fragment_try_goods_report, 242);
    layoutIdToIndex.put(R.layout.integral_mall_search_layout, 243);
    layoutIdToIndex.put(R.layout.item_ad_channel_square_layout, 244);
    layoutIdToIndex.put(R.layout.item_adapter_footerview, 245);
    layoutIdToIndex.put(R.layout.item_good_details_index0, 246);
    // The numbering follows the string order of the names, not the digit inside them. index0 gets
    // 246, index10 through index14 take 247 to 251, and index1_top comes only at 252, because in
    // "index1_" the underscore sorts after the digits of "index10" to "index14". The digit in a
    // name is never the case number.
    layoutIdToIndex.put(R.layout.item_good_details_index10_goods_content_picture, 247);
    layoutIdToIndex.put(R.layout.item_good_details_index11_after_sale, 248);
    layoutIdToIndex.put(R.layout.item_good_details_index12_price_description, 249);
    // Index 250 is the last one createBinding2 serves: (250 - 1) / 50 = 4.
    // item_good_details_index13_recommend is built there, while index14 at 251 moves to the next
    // creator method.
    layoutIdToIndex.put(R.layout.item_good_details_index13_recommend, 250);
    // item_good_details_index14_goods_deleted: (251 - 1) / 50 = 5 routes it to
    // createBindingForLayout, whose first case is 251.
    layoutIdToIndex.put(R.layout.item_good_details_index14_goods_deleted, 251);
    layoutIdToIndex.put(R.layout.item_good_details_index1_top, 252);
    layoutIdToIndex.put(R.layout.item_good_details_index2_hotlist, 253);
    layoutIdToIndex.put(R.layout.item_good_details_index3_basic_info, 254);
    layoutIdToIndex.put(R.layout.item_good_details_index4_group_buying, 255);
    layoutIdToIndex.put(R.layout.item_good_details_index5_comment, 256);
    layoutIdToIndex.put(R.layout.item_good_details_index6_ask_the_seller, 257);
    layoutIdToIndex.put(R.layout.item_good_details_index7_store_info, 258);
    layoutIdToIndex.put(R.layout.item_good_details_index8_goods_parameters, 259);
    layoutIdToIndex.put(R.layout.item_good_details_index9_shop_coupon, 260);
    layoutIdToIndex.put(R.layout.item_goods_banner_indicator_layout, 261);
    layoutIdToIndex.put(R.layout.item_goods_group_buying_layout, 262);
    layoutIdToIndex.put(R.layout.item_recommend_goods_industry_chain_layout, 263);
    layoutIdToIndex.put(R.layout.item_rv_cate_product_level_parent, 264);
    layoutIdToIndex.put(R.layout.item_rv_cate_product_parent, 265);
    layoutIdToIndex.put(R.layout.item_rv_cate_three_level_parent, 266);
    layoutIdToIndex.put(R.layout.item_rv_cate_three_level_second, 267);
    layoutIdToIndex.put(R.layout.item_rv_industry_chain_recommend_cat_layout, 268);
    layoutIdToIndex.put(R.layout.item_rv_news_cate_layout, 269);
    layoutIdToIndex.put(R.layout.item_rv_refund_type, 270);
    layoutIdToIndex.put(R.layout.item_subscribe_all_log_article, 271);
    layoutIdToIndex.put(R.layout.item_subscribe_all_logs_time, 272);
    layoutIdToIndex.put(R.layout.item_subscribe_article_style, 273);
    layoutIdToIndex.put(R.layout.item_subscribe_log_search_result, 274);
    // item_tv_tab: 275 → (275 - 1) / 50 = 5 → createBindingForLayout, case 275, tag
    // "layout/item_tv_tab_0".
    layoutIdToIndex.put(R.layout.item_tv_tab, 275);
    layoutIdToIndex.put(R.layout.layout_auction_payment_information, 276);
    layoutIdToIndex.put(R.layout.layout_inquiry_check_status, 277);
    layoutIdToIndex.put(R.layout.layout_inquiry_norice, 278);
    layoutIdToIndex.put(R.layout.layout_payment_information, 279);
    layoutIdToIndex.put(R.layout.livesquare_search_activity, 280);
    layoutIdToIndex.put(R.layout.play_video_layout, 281);
    layoutIdToIndex.put(R.layout.pop_category_top_flow, 282);
    layoutIdToIndex.put(R.layout.pop_select_city, 283);
    layoutIdToIndex.put(R.layout.public_ad_brand_image_layout, 284);
    layoutIdToIndex.put(R.layout.public_ad_channel_square_layout, 285);
    layoutIdToIndex.put(R.layout.public_ad_channel_square_parent_layout, 286);
    // A name that already ends in a digit still gets "_0" appended in its tag. This layout is
    // matched by "layout/public_ad_menu_cate_product_1_0" in createBindingForLayout's case 287,
    // and by the same string as a key in InnerLayoutIdLookup.sKeys.
    layoutIdToIndex.put(R.layout.public_ad_menu_cate_product_1, 287);
    layoutIdToIndex.put(R.layout.public_ad_menu_cate_product_2, 288);
    layoutIdToIndex.put(R.layout.public_ad_menu_layout, 289);
    // public_ad_menu_layout2 at 290 is a separate layout from public_ad_menu_layout at 289, and it
    // sorts right after it. Its tag is "layout/public_ad_menu_layout2_0", with no underscore
    // before the 2. Both land in block 5 through (289 - 1) / 50 and (290 - 1) / 50.
    layoutIdToIndex.put(R.layout.public_ad_menu_layout2, 290);
    layoutIdToIndex.put(R.layout.public_ad_multi_image_layout, 291);
    layoutIdToIndex.put(R.layout.public_ad_single_image_layout, 292);
    layoutIdToIndex.put(R.layout.public_ad_subject_image_layout, 293);
    layoutIdToIndex.put(R.layout.public_ad_three_scroll_image_layout, 294);
    layoutIdToIndex.put(R.layout.public_data_flash_sale_layout, 295);
    layoutIdToIndex.put(R.layout.public_data_hot_list_layout, 296);
    layoutIdToIndex.put(R.layout.public_data_hot_sale_goods_layout, 297);
    layoutIdToIndex.put(R.layout.public_data_new_zhishua_app_index_layout, 298);
    layoutIdToIndex.put(R.layout.public_data_news_layout, 299);
    // Index 300: (300 - 1) / 50 = 5, the last index createBindingForLayout serves, for
    // public_data_news_theme_cate_show_layout.
    layoutIdToIndex.put(R.layout.public_data_news_theme_cate_show_layout, 300);
    // Index 301: (301 - 1) / 50 = 6 sends public_data_recommend_goods_and_ad_layout to
    // createLayoutBinding, which again uses numeric labels.
    layoutIdToIndex.put(R.layout.public_data_recommend_goods_and_ad_layout, 301);
    layoutIdToIndex.put(R.layout.public_data_recommend_store_layout, 302);
    layoutIdToIndex.put(R.layout.public_data_zhishu_layout, 303);
    layoutIdToIndex.put(R.layout.public_index_article_has_bg_layout, 304);
    layoutIdToIndex.put(R.layout.public_index_h_q_horizonal_scroll_layout, 305);
    layoutIdToIndex.put(R.layout.public_index_h_q_layout, 306);
    layoutIdToIndex.put(R.layout.public_index_meeting_hasbg_layout, 307);
    layoutIdToIndex.put(R.layout.public_index_meeting_layout, 308);
    layoutIdToIndex.put(R.layout.public_mine_menu_ad_layout, 309);
    layoutIdToIndex.put(R.layout.public_mine_menu_buy_and_sell_layout, 310);
    layoutIdToIndex.put(R.layout.public_mine_menu_layout1, 311);
    layoutIdToIndex.put(R.layout.public_mine_menu_layout2, 312);
    layoutIdToIndex.put(R.layout.public_mine_menu_list_layout, 313);
    layoutIdToIndex.put(R.layout.public_publiic_image_layout, 314);
    layoutIdToIndex.put(R.layout.public_right_go_more_layout, 315);
    layoutIdToIndex.put(R.layout.public_rv_flash_sale_child_layout, 316);
    layoutIdToIndex.put(R.layout.public_rv_hot_sale_goods_category_layout, 317);
    layoutIdToIndex.put(R.layout.public_rv_news_cate_show_data_layout, 318);
    layoutIdToIndex.put(R.layout.public_rv_news_second_category_layout, 319);
    layoutIdToIndex.put(R.layout.public_rv_recommend_category_layout, 320);
    layoutIdToIndex.put(R.layout.public_rv_recommend_goods_and_ad_layout, 321);
    layoutIdToIndex.put(R.layout.public_rv_recommend_store_layout, 322);
    layoutIdToIndex.put(R.layout.public_rv_recommend_store_tab_layout, 323);
    layoutIdToIndex.put(R.layout.public_top_navigation_bar_layout, 324);
    layoutIdToIndex.put(R.layout.public_zixun_index_link_layout, 325);
    layoutIdToIndex.put(R.layout.redpack_search_goods_activity, 326);
    // rv_account: 327 → (327 - 1) / 50 = 6 → createLayoutBinding, case 327, tag
    // "layout/rv_account_0".
    layoutIdToIndex.put(R.layout.rv_account, 327);
    layoutIdToIndex.put(R.layout.rv_address, 328);
    layoutIdToIndex.put(R.layout.rv_address_location, 329);
    layoutIdToIndex.put(R.layout.rv_attention_goods, 330);
    layoutIdToIndex.put(R.layout.rv_attention_goods_due, 331);
    layoutIdToIndex.put(R.layout.rv_attention_store, 332);
    layoutIdToIndex.put(R.layout.rv_auction_rules, 333);
    layoutIdToIndex.put(R.layout.rv_bottom_selected_layout, 334);
    layoutIdToIndex.put(R.layout.rv_bottom_tihuo_address_layout, 335);
    layoutIdToIndex.put(R.layout.rv_category_class_children, 336);
    layoutIdToIndex.put(R.layout.rv_change_address, 337);
    layoutIdToIndex.put(R.layout.rv_goods_comments_item, 338);
    layoutIdToIndex.put(R.layout.rv_hot_sale_goods_recommend_layout, 339);
    layoutIdToIndex.put(R.layout.rv_industry_chain_recommend_layout, 340);
    layoutIdToIndex.put(R.layout.rv_item_apply_delivery_goods_layout, 341);
    layoutIdToIndex.put(R.layout.rv_item_article_experts_data, 342);
    layoutIdToIndex.put(R.layout.rv_item_article_meeting_data, 343);
    layoutIdToIndex.put(R.layout.rv_item_article_show_data, 344);
    layoutIdToIndex.put(R.layout.rv_item_article_show_item_data, 345);
    layoutIdToIndex.put(R.layout.rv_item_dnews, 346);
    layoutIdToIndex.put(R.layout.rv_item_equipment, 347);
    layoutIdToIndex.put(R.layout.rv_item_index_college_expert_data, 348);
    layoutIdToIndex.put(R.layout.rv_item_index_video_data, 349);
    // Index 350: (350 - 1) / 50 = 6, the last layout createLayoutBinding covers.
    layoutIdToIndex.put(R.layout.rv_item_index_zixun_article, 350);
    // Index 351: (351 - 1) / 50 = 7 routes rv_item_indexe_meeting_data to
    // createLayoutBindingPartOne. That method labels its cases with the constants declared after
    // getLayoutId, so LAYOUT_RVITEMINDEXEMEETINGDATA must equal 351 as well.
    layoutIdToIndex.put(R.layout.rv_item_indexe_meeting_data, 351);
    layoutIdToIndex.put(R.layout.rv_item_industry_show_data, 352);
    // rv_item_industry_show_data (352) and rv_item_indutry_show_data (353) are two different
    // layouts with different tags and binding classes. Swapping their indices here would send a
    // view tagged for one to the case of the other, where the tag check throws
    // IllegalArgumentException.
    layoutIdToIndex.put(R.layout.rv_item_indutry_show_data, 353);
    layoutIdToIndex.put(R.layout.rv_item_indytry_show_item_data, 354);
    layoutIdToIndex.put(R.layout.rv_item_inquiry_goods_params, 355);
    layoutIdToIndex.put(R.layout.rv_item_intention_order, 356);
    layoutIdToIndex.put(R.layout.rv_item_message_setting, 357);
    layoutIdToIndex.put(R.layout.rv_item_my_inquiry_buy_edit, 358);
    layoutIdToIndex.put(R.layout.rv_item_my_quote, 359);
    layoutIdToIndex.put(R.layout.rv_item_order_apply_delivery_drivers, 360);
    layoutIdToIndex.put(R.layout.rv_item_order_image, 361);
    layoutIdToIndex.put(R.layout.rv_item_order_image_list, 362);
    layoutIdToIndex.put(R.layout.rv_item_pay_order_details, 363);
    layoutIdToIndex.put(R.layout.rv_item_personal_info_details, 364);
    layoutIdToIndex.put(R.layout.rv_item_personal_info_ip_address, 365);
    layoutIdToIndex.put(R.layout.rv_item_personal_info_list, 366);
    layoutIdToIndex.put(R.layout.rv_item_quote_details_goods, 367);
    layoutIdToIndex.put(R.layout.rv_item_res_meetings, 368);
    layoutIdToIndex.put(R.layout.rv_item_share, 369);
    layoutIdToIndex.put(R.layout.rv_item_store_vip_rule, 370);
    layoutIdToIndex.put(R.layout.rv_item_submit_quote_goods, 371);
    layoutIdToIndex.put(R.layout.rv_item_transport_info, 372);
    layoutIdToIndex.put(R.layout.rv_item_zixun_app_index, 373);
    layoutIdToIndex.put(R.layout.rv_item_zixun_chart, 374);
    layoutIdToIndex.put(R.layout.rv_limit_address, 375);
    layoutIdToIndex.put(R.layout.rv_message_chat_list, 376);
    layoutIdToIndex.put(R.layout.rv_message_list, 377);
    layoutIdToIndex.put(R.layout.rv_mine_menu, 378);
    layoutIdToIndex.put(R.layout.rv_mine_menu_child, 379);
    layoutIdToIndex.put(R.layout.rv_my_assets, 380);
    layoutIdToIndex.put(R.layout.rv_pop_city, 381);
    layoutIdToIndex.put(R.layout.rv_public_mine_menu_recommend_layout, 382);
    layoutIdToIndex.put(R.layout.rv_public_mine_recommend_list_layout, 383);
    layoutIdToIndex.put(R.layout.rv_shopping_car_item, 384);
    layoutIdToIndex.put(R.layout.rv_store_address, 385);
    // search_activity: 386 → (386 - 1) / 50 = 7 → createLayoutBindingPartOne, the
    // LAYOUT_SEARCHACTIVITY case. It sits between the rv_ and skeleton_ entries because the
    // numbering follows name order across the whole table.
    layoutIdToIndex.put(R.layout.search_activity, 386);
    layoutIdToIndex.put(R.layout.skeleton_activity_auction, 387);
    layoutIdToIndex.put(R.layout.skeleton_activity_bidding_details_good, 388);
    layoutIdToIndex.put(R.layout.skeleton_activity_good, 389);
    layoutIdToIndex.put(R.layout.skeleton_activity_good_details, 390);
    layoutIdToIndex.put(R.layout.skeleton_activity_integralshop_good, 391);
    layoutIdToIndex.put(R.layout.skeleton_activity_jicai_success, 392);
    layoutIdToIndex.put(R.layout.skeleton_activity_live_notice, 393);
    layoutIdToIndex.put(R.layout.skeleton_activity_main_jicai, 394);
    layoutIdToIndex.put(R.layout.skeleton_activity_my_order, 395);
    layoutIdToIndex.put(R.layout.skeleton_activity_order_details, 396);
    layoutIdToIndex.put(R.layout.skeleton_activity_order_logistics, 397);
    layoutIdToIndex.put(R.layout.skeleton_activity_pay_success, 398);
    layoutIdToIndex.put(R.layout.skeleton_activity_submit_order, 399);
    // Index 400: (400 - 1) / 50 = 7, the last index createLayoutBindingPartOne serves, for
    // skeleton_activity_try_goods.
    layoutIdToIndex.put(R.layout.skeleton_activity_try_goods, 400);
    // Index 401: (401 - 1) / 50 = 8 sends skeleton_fragment_category to
    // createLayoutBindingPartTwo, the ninth and last creator method.
    layoutIdToIndex.put(R.layout.skeleton_fragment_category, 401);
    layoutIdToIndex.put(R.layout.skeleton_fragment_homepage, 402);
    layoutIdToIndex.put(R.layout.skeleton_fragment_message, 403);
    layoutIdToIndex.put(R.layout.skeleton_fragment_mine, 404);
    layoutIdToIndex.put(R.layout.skeleton_fragment_public_common, 405);
    layoutIdToIndex.put(R.layout.skeleton_fragment_public_index, 406);
    layoutIdToIndex.put(R.layout.skeleton_fragment_shop_car, 407);
    // Index 408 is the largest value in the map: (408 - 1) / 50 = 8, so getDataBinder's dispatch
    // never produces a block number above 8. Its switch therefore has cases 0 to 8 only.
    layoutIdToIndex.put(R.layout.skeleton_item_store_street, 408);
  }

  // Builds the binding for an internal layout index, checking the view's layout tag first.
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId must already be an internal index from layoutIdToIndex, not a raw R.layout id;
    // getDataBinder does that translation before calling. Only cases 1 to 50 exist, so any other
    // value skips the switch and reaches the return null at the end. No case falls through into
    // the next, because each case block ends by returning a binding or throwing.
    switch(internalId) {
      // Case 1 is activity_about_us, the entry given index 1 in layoutIdToIndex and the first key
      // in InnerLayoutIdLookup.sKeys.
      case  1: {
        // The literal is the receiver of equals. A null tag therefore gives false instead of a
        // NullPointerException, and so does a tag of any type other than String; both end at the
        // throw below. The check stops a view inflated from some other layout from being wrapped
        // in ActivityAboutUsBindingImpl when the index and the view's tag disagree.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The concatenation turns the tag into text through String.valueOf, so a null tag prints
        // as "null" and any other object prints through its toString. The message names the layout
        // the index points to, not the one the tag names. Seeing both in one message shows which
        // side disagrees.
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
      // Case 50 is the last case of this method. Index 51 onward is handled by
      // createBinding51To100, even though all those binding classes are imported together at the
      // top of the file.
      case  50: {
        if ("layout/activity_integral_submit_order_layout_0".equals(tag)) {
          return new ActivityIntegralSubmitOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_submit_order_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not between 1 and 50. getDataBinder sends only indices with
    // (index - 1) / 50 == 0 here, but a direct call with, say, 51 returns null rather than
    // throwing.
    return null;
  }

  // Creates the binding for internal layout ids 51 to 100 after checking the root view's tag.
  public final ViewDataBinding createBinding51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Same contract as internalGetViewDataBinding1, for indices 51 to 100. The parameter is called
    // layoutId but holds the internal index; passing R.layout.activity_ji_cai_list itself would
    // match no case and return null.
    switch(layoutId) {
        // Index 51, activity_ji_cai_list. getDataBinder reaches this case through (51 - 1) / 50 =
        // 1.
        case 51: {
          if ("layout/activity_ji_cai_list_0".equals(tag)) {
            return new ActivityJiCaiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji_cai_list is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_ji_cai_order_details_0".equals(tag)) {
            return new ActivityJiCaiOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji_cai_order_details is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_jicai_buy_now_layout_0".equals(tag)) {
            return new ActivityJicaiBuyNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jicai_buy_now_layout is invalid. Received: " + tag);
        }
        // activity_launcher, index 54. Its tag "layout/activity_launcher_0" is also the key
        // getLayoutId resolves back to R.layout.activity_launcher, so the two lookups agree on
        // this view.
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
        case 60: {
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        case 61: {
          // activity_msg at 61 and fragment_msg at 215 share the word msg but are separate
          // layouts. The "activity_" or "fragment_" prefix is part of each tag, so a fragment_msg
          // view sent here would fail this check.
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
        // Index 100 is the top of this block; 101 belongs to createBindingForTag.
        case 100: {
          if ("layout/activity_shopping_car_0".equals(tag)) {
            return new ActivityShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
        }
    }
    // Any index outside 51 to 100 lands here and yields null.
    return null;
  }

  /**
   * From 101 on, case labels are named constants instead of literals. A case label must be a
   * compile-time constant, which a static final int with a literal initializer is. Each value must
   * equal the index the same layout gets in layoutIdToIndex; 101 here matches
   * activity_show_supply's put.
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

  /**
   * 143 matches dialog_ok in layoutIdToIndex: (143 - 1) / 50 = 2 sends it to createBindingForTag,
   * where this constant labels its case.
   */
  private static final int LAYOUT_DIALOGOK = 143;

  private static final int LAYOUT_DIALOGOPENPACKET1 = 144;

  private static final int LAYOUT_DIALOGORDERREFUNDCERTIFICATION = 145;

  private static final int LAYOUT_DIALOGPAYAUTOSUCESSCOUPON = 146;

  private static final int LAYOUT_DIALOGPAYMANUALSUCESSCOUPON = 147;

  private static final int LAYOUT_DIALOGPINGANSAMENAMELAYOUT = 148;

  private static final int LAYOUT_DIALOGREDPACK1 = 149;

  /**
   * 150 is the highest constant in this group and the last case of createBindingForTag. The group
   * for 151 to 200 is declared further down, after InnerBrLookup, and is used only by
   * createBindingForLayout2.
   */
  private static final int LAYOUT_DIALOGREDPACKPRIZE = 150;

  // Creates the binding for the localized layout ids 101..150 after checking the view's tag.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Expects an internal index from 101 to 150. This is the one creator method that returns
      // null from a default branch instead of after the switch; an unknown index gets the same
      // null either way.
      switch(localizedLayoutId) {
        // LAYOUT_ACTIVITYSHOWSUPPLY is 101, the first layout of block 2; (101 - 1) / 50 = 2 is how
        // getDataBinder picks this method.
        case  LAYOUT_ACTIVITYSHOWSUPPLY: {
          if ("layout/activity_show_supply_0".equals(tag)) {
            return new ActivityShowSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINTEGRAL: {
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
        // dialog_ok, index 143. A view tagged "layout/dialog_ok_0" gets DialogOkBindingImpl. A
        // view tagged for any other layout throws here, even one whose own case is also in this
        // block.
        case  LAYOUT_DIALOGOK: {
          if ("layout/dialog_ok_0".equals(tag)) {
            return new DialogOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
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
        case  LAYOUT_DIALOGREDPACK1: {
          if ("layout/dialog_red_pack1_0".equals(tag)) {
            return new DialogRedPack1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_pack1 is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGREDPACKPRIZE, 150, is the last case here; 151 goes to
        // createBindingForLayout2.
        case  LAYOUT_DIALOGREDPACKPRIZE: {
          if ("layout/dialog_red_pack_prize_0".equals(tag)) {
            return new DialogRedPackPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_pack_prize is invalid. Received: " + tag);
        }
        // Indices outside 101 to 150, including 0 and negatives, end here with null. getDataBinder
        // never sends them, because its block arithmetic keeps each method to its own fifty
        // indices.
        default:
          return null;
      }
  }

  /**
   * Maps a variable id back to its name by reading InnerBrLookup.sKeys. SparseArray.get returns
   * null for a key it does not hold, so 0 gives "_all" and any other id, such as 1 or -1, gives
   * null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a new instance of each listed mapper. No instance is
   * shared between calls, and this class keeps no reference to the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Of the served libraries, only the data binding adapters library ships a mapper of its own;
    // the live module's (com.ibilive.vhalllib) maps the layout it binds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The list's capacity of 2 matches these two adds. The adapters library's mapper is added
    // first and the second mapper after it, so anything that walks the list meets them in that
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written fully qualified because both classes have the simple name DataBinderMapperImpl, the
    // same as this class; importing either would clash with the class being declared.
    result.add(new com.ibilive.vhalllib.DataBinderMapperImpl());
    return result;
  }

  // The data binding compiler's BR table: the app binds no variables, so only _all is listed.
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below. As a nested class, InnerBrLookup is initialized on
     * first access to sKeys, which is the first convertBrIdToString call, and the static block
     * then runs exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id convertBrIdToString can resolve to a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Second group of named labels, 151 to 200, used only by createBindingForLayout2. 151 must equal
   * dialog_refund_reason's value in layoutIdToIndex, and each later constant must equal its own
   * layout's value.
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

  /**
   * 178 comes before the address, bind_phone, result and rules variants (179 to 182) in the same
   * name order that layoutIdToIndex uses; each variant has its own constant and case.
   */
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
   * 200 closes this group. The neighbouring fragment_home_store layouts at 201 to 204 use numeric
   * labels in createBinding2 instead.
   */
  private static final int LAYOUT_FRAGMENTHOMESTORE = 200;

  /**
   * Creates the binding for internal layout ids 151 through 200 after checking the view's tag;
   * returns null for any other id.
   */
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Accepts internal indices 151 to 200, each matched by a named constant. (151 - 1) / 50 and
    // (200 - 1) / 50 both equal 3, which is how getDataBinder sends exactly this range here.
    switch(internalId) {
      // dialog_refund_reason, index 151, the first case of block 3.
      case  LAYOUT_DIALOGREFUNDREASON: {
        if ("layout/dialog_refund_reason_0".equals(tag)) {
          return new DialogRefundReasonBindingImpl(component, view);
        }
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
      case  LAYOUT_DIALOGSHAKEPRIZE: {
        if ("layout/dialog_shake_prize_0".equals(tag)) {
          return new DialogShakePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_prize is invalid. Received: " + tag);
      }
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
      // LAYOUT_DIALOGVIEWERSUPERWELFARE, 178. The tag must be exactly
      // "layout/dialog_viewer_super_welfare_0". A view tagged
      // "layout/dialog_viewer_super_welfare_rules_0" fails here even though it starts with the
      // same text, because equals compares whole strings.
      case  LAYOUT_DIALOGVIEWERSUPERWELFARE: {
        if ("layout/dialog_viewer_super_welfare_0".equals(tag)) {
          return new DialogViewerSuperWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare is invalid. Received: " + tag);
      }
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
      // fragment_home_store, 200, is the last case of this method.
      case  LAYOUT_FRAGMENTHOMESTORE: {
        if ("layout/fragment_home_store_0".equals(tag)) {
          return new FragmentHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
      }
    }
    // Indices outside 151 to 200 return null here.
    return null;
  }

  // Creates the binding for layout ids 201 to 250 once the view's tag matches the layout.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {

    // Accepts 201 to 250 as plain numbers: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4. The
    // parameter name localizedLayoutId means the internal index, not the R.layout value.
    switch(localizedLayoutId) {
      // fragment_home_store_all_goods at 201. It follows fragment_home_store, index 200, which is
      // built in createBindingForLayout2.
      case 201: {
        if ("layout/fragment_home_store_all_goods_0".equals(tag)) {
          return new FragmentHomeStoreAllGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store_all_goods is invalid. Received: " + tag);
      }
      case 202: {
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
      // Case 246 builds the layout whose name ends in index0. The two numbers are unrelated, and
      // only the case number has to match layoutIdToIndex.
      case 246: {
        if ("layout/item_good_details_index0_0".equals(tag)) {
          return new ItemGoodDetailsIndex0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index0 is invalid. Received: " + tag);
      }
      // item_good_details_index10_goods_content_picture takes 247 because its name sorts right
      // after index0. Its tag keeps the full name followed by "_0".
      case 247: {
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
      // item_good_details_index13_recommend, 250, is the last case here; index14 at 251 is in
      // createBindingForLayout.
      case 250: {
        if ("layout/item_good_details_index13_recommend_0".equals(tag)) {
          return new ItemGoodDetailsIndex13RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index13_recommend is invalid. Received: " + tag);
      }
    }
    // Indices outside 201 to 250 return null.
    return null;
  }

  // Layout ids 251 to 300: checks the root view's tag and creates the matching binding.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
        int layoutId, Object tag) {
    // Accepts 251 to 300 as numeric labels, since (251 - 1) / 50 and (300 - 1) / 50 both equal 5.
    switch(layoutId) {
          // item_good_details_index14_goods_deleted, 251, the first case of block 5.
          case 251: {
              if ("layout/item_good_details_index14_goods_deleted_0".equals(tag)) {
                  return new ItemGoodDetailsIndex14GoodsDeletedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index14_goods_deleted is invalid. Received: " + tag);
          }
          // Trace for item_good_details_index1_top: R.layout.item_good_details_index1_top → 252 in
          // layoutIdToIndex → (252 - 1) / 50 = 5 → this case, which accepts only
          // "layout/item_good_details_index1_top_0".
          case 252: {
              if ("layout/item_good_details_index1_top_0".equals(tag)) {
                  return new ItemGoodDetailsIndex1TopBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index1_top is invalid. Received: " + tag);
          }
          case 253: {
              if ("layout/item_good_details_index2_hotlist_0".equals(tag)) {
                  return new ItemGoodDetailsIndex2HotlistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index2_hotlist is invalid. Received: " + tag);
          }
          case 254: {
              if ("layout/item_good_details_index3_basic_info_0".equals(tag)) {
                  return new ItemGoodDetailsIndex3BasicInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index3_basic_info is invalid. Received: " + tag);
          }
          case 255: {
              if ("layout/item_good_details_index4_group_buying_0".equals(tag)) {
                  return new ItemGoodDetailsIndex4GroupBuyingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index4_group_buying is invalid. Received: " + tag);
          }
          case 256: {
              if ("layout/item_good_details_index5_comment_0".equals(tag)) {
                  return new ItemGoodDetailsIndex5CommentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index5_comment is invalid. Received: " + tag);
          }
          case 257: {
              if ("layout/item_good_details_index6_ask_the_seller_0".equals(tag)) {
                  return new ItemGoodDetailsIndex6AskTheSellerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index6_ask_the_seller is invalid. Received: " + tag);
          }
          case 258: {
              if ("layout/item_good_details_index7_store_info_0".equals(tag)) {
                  return new ItemGoodDetailsIndex7StoreInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index7_store_info is invalid. Received: " + tag);
          }
          case 259: {
              if ("layout/item_good_details_index8_goods_parameters_0".equals(tag)) {
                  return new ItemGoodDetailsIndex8GoodsParametersBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index8_goods_parameters is invalid. Received: " + tag);
          }
          case 260: {
              if ("layout/item_good_details_index9_shop_coupon_0".equals(tag)) {
                  return new ItemGoodDetailsIndex9ShopCouponBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index9_shop_coupon is invalid. Received: " + tag);
          }
          case 261: {
              if ("layout/item_goods_banner_indicator_layout_0".equals(tag)) {
                  return new ItemGoodsBannerIndicatorLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_goods_banner_indicator_layout is invalid. Received: " + tag);
          }
          case 262: {
              if ("layout/item_goods_group_buying_layout_0".equals(tag)) {
                  return new ItemGoodsGroupBuyingLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_goods_group_buying_layout is invalid. Received: " + tag);
          }
          case 263: {
              if ("layout/item_recommend_goods_industry_chain_layout_0".equals(tag)) {
                  return new ItemRecommendGoodsIndustryChainLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recommend_goods_industry_chain_layout is invalid. Received: " + tag);
          }
          case 264: {
              if ("layout/item_rv_cate_product_level_parent_0".equals(tag)) {
                  return new ItemRvCateProductLevelParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_product_level_parent is invalid. Received: " + tag);
          }
          case 265: {
              if ("layout/item_rv_cate_product_parent_0".equals(tag)) {
                  return new ItemRvCateProductParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_product_parent is invalid. Received: " + tag);
          }
          case 266: {
              if ("layout/item_rv_cate_three_level_parent_0".equals(tag)) {
                  return new ItemRvCateThreeLevelParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_three_level_parent is invalid. Received: " + tag);
          }
          case 267: {
              if ("layout/item_rv_cate_three_level_second_0".equals(tag)) {
                  return new ItemRvCateThreeLevelSecondBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_three_level_second is invalid. Received: " + tag);
          }
          case 268: {
              if ("layout/item_rv_industry_chain_recommend_cat_layout_0".equals(tag)) {
                  return new ItemRvIndustryChainRecommendCatLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_industry_chain_recommend_cat_layout is invalid. Received: " + tag);
          }
          case 269: {
              if ("layout/item_rv_news_cate_layout_0".equals(tag)) {
                  return new ItemRvNewsCateLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_news_cate_layout is invalid. Received: " + tag);
          }
          case 270: {
              if ("layout/item_rv_refund_type_0".equals(tag)) {
                  return new ItemRvRefundTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_refund_type is invalid. Received: " + tag);
          }
          case 271: {
              if ("layout/item_subscribe_all_log_article_0".equals(tag)) {
                  return new ItemSubscribeAllLogArticleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_all_log_article is invalid. Received: " + tag);
          }
          case 272: {
              if ("layout/item_subscribe_all_logs_time_0".equals(tag)) {
                  return new ItemSubscribeAllLogsTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_all_logs_time is invalid. Received: " + tag);
          }
          case 273: {
              if ("layout/item_subscribe_article_style_0".equals(tag)) {
                  return new ItemSubscribeArticleStyleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_article_style is invalid. Received: " + tag);
          }
          case 274: {
              if ("layout/item_subscribe_log_search_result_0".equals(tag)) {
                  return new ItemSubscribeLogSearchResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_log_search_result is invalid. Received: " + tag);
          }
          case 275: {
              if ("layout/item_tv_tab_0".equals(tag)) {
                  return new ItemTvTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tv_tab is invalid. Received: " + tag);
          }
          case 276: {
              if ("layout/layout_auction_payment_information_0".equals(tag)) {
                  return new LayoutAuctionPaymentInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_auction_payment_information is invalid. Received: " + tag);
          }
          case 277: {
              if ("layout/layout_inquiry_check_status_0".equals(tag)) {
                  return new LayoutInquiryCheckStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_inquiry_check_status is invalid. Received: " + tag);
          }
          case 278: {
              if ("layout/layout_inquiry_norice_0".equals(tag)) {
                  return new LayoutInquiryNoriceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_inquiry_norice is invalid. Received: " + tag);
          }
          case 279: {
              if ("layout/layout_payment_information_0".equals(tag)) {
                  return new LayoutPaymentInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_payment_information is invalid. Received: " + tag);
          }
          case 280: {
              if ("layout/livesquare_search_activity_0".equals(tag)) {
                  return new LivesquareSearchActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for livesquare_search_activity is invalid. Received: " + tag);
          }
          case 281: {
              if ("layout/play_video_layout_0".equals(tag)) {
                  return new PlayVideoLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for play_video_layout is invalid. Received: " + tag);
          }
          case 282: {
              if ("layout/pop_category_top_flow_0".equals(tag)) {
                  return new PopCategoryTopFlowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pop_category_top_flow is invalid. Received: " + tag);
          }
          case 283: {
              if ("layout/pop_select_city_0".equals(tag)) {
                  return new PopSelectCityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pop_select_city is invalid. Received: " + tag);
          }
          case 284: {
              if ("layout/public_ad_brand_image_layout_0".equals(tag)) {
                  return new PublicAdBrandImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_brand_image_layout is invalid. Received: " + tag);
          }
          case 285: {
              if ("layout/public_ad_channel_square_layout_0".equals(tag)) {
                  return new PublicAdChannelSquareLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_channel_square_layout is invalid. Received: " + tag);
          }
          case 286: {
              if ("layout/public_ad_channel_square_parent_layout_0".equals(tag)) {
                  return new PublicAdChannelSquareParentLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_channel_square_parent_layout is invalid. Received: " + tag);
          }
          // The binding class drops the underscore before the digit
          // (PublicAdMenuCateProduct1BindingImpl), while the tag keeps it and appends "_0". Only
          // the tag string takes part in the check.
          case 287: {
              if ("layout/public_ad_menu_cate_product_1_0".equals(tag)) {
                  return new PublicAdMenuCateProduct1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_cate_product_1 is invalid. Received: " + tag);
          }
          case 288: {
              if ("layout/public_ad_menu_cate_product_2_0".equals(tag)) {
                  return new PublicAdMenuCateProduct2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_cate_product_2 is invalid. Received: " + tag);
          }
          case 289: {
              if ("layout/public_ad_menu_layout_0".equals(tag)) {
                  return new PublicAdMenuLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_layout is invalid. Received: " + tag);
          }
          // public_ad_menu_layout2, 290, is a layout of its own, next to public_ad_menu_layout at
          // 289, with its own tag and binding class.
          case 290: {
              if ("layout/public_ad_menu_layout2_0".equals(tag)) {
                  return new PublicAdMenuLayout2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_layout2 is invalid. Received: " + tag);
          }
          case 291: {
              if ("layout/public_ad_multi_image_layout_0".equals(tag)) {
                  return new PublicAdMultiImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_multi_image_layout is invalid. Received: " + tag);
          }
          case 292: {
              if ("layout/public_ad_single_image_layout_0".equals(tag)) {
                  return new PublicAdSingleImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_single_image_layout is invalid. Received: " + tag);
          }
          case 293: {
              if ("layout/public_ad_subject_image_layout_0".equals(tag)) {
                  return new PublicAdSubjectImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_subject_image_layout is invalid. Received: " + tag);
          }
          case 294: {
              if ("layout/public_ad_three_scroll_image_layout_0".equals(tag)) {
                  return new PublicAdThreeScrollImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_three_scroll_image_layout is invalid. Received: " + tag);
          }
          case 295: {
              if ("layout/public_data_flash_sale_layout_0".equals(tag)) {
                  return new PublicDataFlashSaleLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_flash_sale_layout is invalid. Received: " + tag);
          }
          case 296: {
              if ("layout/public_data_hot_list_layout_0".equals(tag)) {
                  return new PublicDataHotListLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_hot_list_layout is invalid. Received: " + tag);
          }
          case 297: {
              if ("layout/public_data_hot_sale_goods_layout_0".equals(tag)) {
                  return new PublicDataHotSaleGoodsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_hot_sale_goods_layout is invalid. Received: " + tag);
          }
          case 298: {
              if ("layout/public_data_new_zhishua_app_index_layout_0".equals(tag)) {
                  return new PublicDataNewZhishuaAppIndexLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_new_zhishua_app_index_layout is invalid. Received: " + tag);
          }
          case 299: {
              if ("layout/public_data_news_layout_0".equals(tag)) {
                  return new PublicDataNewsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_news_layout is invalid. Received: " + tag);
          }
          // public_data_news_theme_cate_show_layout, 300, is the last case.
          case 300: {
              if ("layout/public_data_news_theme_cate_show_layout_0".equals(tag)) {
                  return new PublicDataNewsThemeCateShowLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_news_theme_cate_show_layout is invalid. Received: " + tag);
          }
    }
    // Outside 251 to 300 the result is null.
    return null;
  }

  // Creates the bindings for the internal layout ids 301 to 350, checking each view's tag first.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Accepts 301 to 350. The component parameter is named bindingComponent here but, as in the
    // other creator methods, it is passed unchanged into each constructor together with the view.
    switch(internalId) {
      // public_data_recommend_goods_and_ad_layout, 301: (301 - 1) / 50 = 6.
      case 301: {
        if ("layout/public_data_recommend_goods_and_ad_layout_0".equals(tag)) {
          return new PublicDataRecommendGoodsAndAdLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_data_recommend_goods_and_ad_layout is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/public_data_recommend_store_layout_0".equals(tag)) {
          return new PublicDataRecommendStoreLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_data_recommend_store_layout is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/public_data_zhishu_layout_0".equals(tag)) {
          return new PublicDataZhishuLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_data_zhishu_layout is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/public_index_article_has_bg_layout_0".equals(tag)) {
          return new PublicIndexArticleHasBgLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_index_article_has_bg_layout is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/public_index_h_q_horizonal_scroll_layout_0".equals(tag)) {
          return new PublicIndexHQHorizonalScrollLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_index_h_q_horizonal_scroll_layout is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/public_index_h_q_layout_0".equals(tag)) {
          return new PublicIndexHQLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_index_h_q_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/public_index_meeting_hasbg_layout_0".equals(tag)) {
          return new PublicIndexMeetingHasbgLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_index_meeting_hasbg_layout is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/public_index_meeting_layout_0".equals(tag)) {
          return new PublicIndexMeetingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_index_meeting_layout is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/public_mine_menu_ad_layout_0".equals(tag)) {
          return new PublicMineMenuAdLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_ad_layout is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/public_mine_menu_buy_and_sell_layout_0".equals(tag)) {
          return new PublicMineMenuBuyAndSellLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_buy_and_sell_layout is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/public_mine_menu_layout1_0".equals(tag)) {
          return new PublicMineMenuLayout1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_layout1 is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/public_mine_menu_layout2_0".equals(tag)) {
          return new PublicMineMenuLayout2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_layout2 is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/public_mine_menu_list_layout_0".equals(tag)) {
          return new PublicMineMenuListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_list_layout is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/public_publiic_image_layout_0".equals(tag)) {
          return new PublicPubliicImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_publiic_image_layout is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/public_right_go_more_layout_0".equals(tag)) {
          return new PublicRightGoMoreLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_right_go_more_layout is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/public_rv_flash_sale_child_layout_0".equals(tag)) {
          return new PublicRvFlashSaleChildLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_flash_sale_child_layout is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/public_rv_hot_sale_goods_category_layout_0".equals(tag)) {
          return new PublicRvHotSaleGoodsCategoryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_hot_sale_goods_category_layout is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/public_rv_news_cate_show_data_layout_0".equals(tag)) {
          return new PublicRvNewsCateShowDataLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_news_cate_show_data_layout is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/public_rv_news_second_category_layout_0".equals(tag)) {
          return new PublicRvNewsSecondCategoryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_news_second_category_layout is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/public_rv_recommend_category_layout_0".equals(tag)) {
          return new PublicRvRecommendCategoryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_category_layout is invalid. Received: " + tag);
      }
      // public_rv_recommend_goods_and_ad_layout, 321, differs from
      // public_data_recommend_goods_and_ad_layout at 301 only by rv versus data. They are separate
      // layouts with separate tags and binding classes.
      case 321: {
        if ("layout/public_rv_recommend_goods_and_ad_layout_0".equals(tag)) {
          return new PublicRvRecommendGoodsAndAdLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_goods_and_ad_layout is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/public_rv_recommend_store_layout_0".equals(tag)) {
          return new PublicRvRecommendStoreLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_store_layout is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/public_rv_recommend_store_tab_layout_0".equals(tag)) {
          return new PublicRvRecommendStoreTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_store_tab_layout is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/public_top_navigation_bar_layout_0".equals(tag)) {
          return new PublicTopNavigationBarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_top_navigation_bar_layout is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/public_zixun_index_link_layout_0".equals(tag)) {
          return new PublicZixunIndexLinkLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for public_zixun_index_link_layout is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/redpack_search_goods_activity_0".equals(tag)) {
          return new RedpackSearchGoodsActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for redpack_search_goods_activity is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/rv_account_0".equals(tag)) {
          return new RvAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_account is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/rv_address_0".equals(tag)) {
          return new RvAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_address is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/rv_address_location_0".equals(tag)) {
          return new RvAddressLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_address_location is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/rv_attention_goods_0".equals(tag)) {
          return new RvAttentionGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_attention_goods is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/rv_attention_goods_due_0".equals(tag)) {
          return new RvAttentionGoodsDueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_attention_goods_due is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/rv_attention_store_0".equals(tag)) {
          return new RvAttentionStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_attention_store is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/rv_auction_rules_0".equals(tag)) {
          return new RvAuctionRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_auction_rules is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/rv_bottom_selected_layout_0".equals(tag)) {
          return new RvBottomSelectedLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_bottom_selected_layout is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/rv_bottom_tihuo_address_layout_0".equals(tag)) {
          return new RvBottomTihuoAddressLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_bottom_tihuo_address_layout is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/rv_category_class_children_0".equals(tag)) {
          return new RvCategoryClassChildrenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_class_children is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/rv_change_address_0".equals(tag)) {
          return new RvChangeAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_change_address is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/rv_goods_comments_item_0".equals(tag)) {
          return new RvGoodsCommentsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_goods_comments_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/rv_hot_sale_goods_recommend_layout_0".equals(tag)) {
          return new RvHotSaleGoodsRecommendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_hot_sale_goods_recommend_layout is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/rv_industry_chain_recommend_layout_0".equals(tag)) {
          return new RvIndustryChainRecommendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_industry_chain_recommend_layout is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/rv_item_apply_delivery_goods_layout_0".equals(tag)) {
          return new RvItemApplyDeliveryGoodsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_apply_delivery_goods_layout is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/rv_item_article_experts_data_0".equals(tag)) {
          return new RvItemArticleExpertsDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_article_experts_data is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/rv_item_article_meeting_data_0".equals(tag)) {
          return new RvItemArticleMeetingDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_article_meeting_data is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/rv_item_article_show_data_0".equals(tag)) {
          return new RvItemArticleShowDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_article_show_data is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/rv_item_article_show_item_data_0".equals(tag)) {
          return new RvItemArticleShowItemDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_article_show_item_data is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/rv_item_dnews_0".equals(tag)) {
          return new RvItemDnewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_dnews is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/rv_item_equipment_0".equals(tag)) {
          return new RvItemEquipmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_equipment is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/rv_item_index_college_expert_data_0".equals(tag)) {
          return new RvItemIndexCollegeExpertDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_index_college_expert_data is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/rv_item_index_video_data_0".equals(tag)) {
          return new RvItemIndexVideoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_index_video_data is invalid. Received: " + tag);
      }
      // rv_item_index_zixun_article, 350, closes the block: (350 - 1) / 50 = 6.
      case 350: {
        if ("layout/rv_item_index_zixun_article_0".equals(tag)) {
          return new RvItemIndexZixunArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_index_zixun_article is invalid. Received: " + tag);
      }
    }
    // Outside 301 to 350 the result is null.
    return null;
  }

  /**
   * Entry point for a single root view. layoutId is the R.layout value; the method turns it into
   * an internal index, requires a tag on the view and delegates to one creator method. Worked
   * through: R.layout.dialog_ok maps to 143, (143 - 1) / 50 = 2 selects createBindingForTag, and
   * its LAYOUT_DIALOGOK case returns a DialogOkBindingImpl if the tag is "layout/dialog_ok_0",
   * else it throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. The table holds only 1 to 408, so 0
    // here means the layout is not one this class binds.
    int localizedId = layoutIdToIndex.get(layoutId);
    // An unmapped layout skips everything below, the tag check included, and the method returns
    // null. A view without a tag is an error only for layouts this class knows.
    if(localizedId > 0) {
      // view must not be null when the layout is mapped, since getTag is called on it. The tag is
      // read once and the same object is handed to the creator method.
      Object tag = view.getTag();
      // The tag is checked here rather than left to the creator methods. There a null tag would
      // simply fail the equals test and raise IllegalArgumentException naming the layout, whereas
      // this check reports that the view has no tag at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each creator method handles a block of 50 internal ids.
      switch((localizedId - 1) / 50) {
        // Block 0 covers 1 to 50; for example index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49
        // / 50 = 0.
        case 0: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedId, tag);
        }
        // Block 1 covers 51 to 100; for example activity_launcher at 54 gives 53 / 50 = 1.
        case 1: {
          return createBinding51To100(bindingComponent, view, localizedId, tag);
        }
        // Block 2 covers 101 to 150; for example dialog_ok at 143 gives 142 / 50 = 2.
        case 2: {
          return createBindingForTag(bindingComponent, view, localizedId, tag);
        }
        // Block 3 covers 151 to 200; for example dialog_viewer_super_welfare at 178 gives 177 / 50
        // = 3.
        case 3: {
          return createBindingForLayout2(bindingComponent, view, localizedId, tag);
        }
        // Block 4 covers 201 to 250; for example fragment_mine at 214 gives 213 / 50 = 4.
        case 4: {
          return createBinding2(bindingComponent, view, localizedId, tag);
        }
        // Block 5 covers 251 to 300; for example item_tv_tab at 275 gives 274 / 50 = 5.
        case 5: {
          return createBindingForLayout(bindingComponent, view, localizedId, tag);
        }
        // Block 6 covers 301 to 350; for example rv_account at 327 gives 326 / 50 = 6.
        case 6: {
          return createLayoutBinding(bindingComponent, view, localizedId, tag);
        }
        // Block 7 covers 351 to 400; for example search_activity at 386 gives 385 / 50 = 7.
        case 7: {
          return createLayoutBindingPartOne(bindingComponent, view, localizedId, tag);
        }
        // Block 8 covers 401 to 450, but only 401 to 408 are in use. An index from 409 to 450
        // would reach createLayoutBindingPartTwo and get null unless that method gains a case for
        // it. An index of 451 or more would match no case in this switch at all.
        case 8: {
          return createLayoutBindingPartTwo(bindingComponent, view, localizedId, tag);
        }
      }
    }
    // Reached when layoutIdToIndex has no entry for layoutId, or when the chosen creator method
    // finds no case for the index.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout value, which can be fed straight to
   * getDataBinder: "layout/dialog_ok_0" yields R.layout.dialog_ok, which layoutIdToIndex maps to
   * 143. A null tag or an unknown tag gives 0, and getDataBinder treats 0 as unmapped because
   * Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys are exact strings of the form "layout/" + name + "_0". A tag with a different suffix,
    // without the prefix, or differing in case is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing; unboxing null directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Third group of named labels, 351 to 408. createLayoutBindingPartOne uses 351 to 400 and
   * createLayoutBindingPartTwo uses 401 to 408. Each must match layoutIdToIndex; 351 is
   * rv_item_indexe_meeting_data there.
   */
  private static final int LAYOUT_RVITEMINDEXEMEETINGDATA = 351;

  private static final int LAYOUT_RVITEMINDUSTRYSHOWDATA = 352;

  /**
   * 353, not 352: rv_item_indutry_show_data is its own layout, numbered right after
   * rv_item_industry_show_data.
   */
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
   * 400 is the last constant routed to createLayoutBindingPartOne: (400 - 1) / 50 = 7.
   */
  private static final int LAYOUT_SKELETONACTIVITYTRYGOODS = 400;

  /**
   * 401 starts block 8: (401 - 1) / 50 = 8, so this constant labels a case in
   * createLayoutBindingPartTwo.
   */
  private static final int LAYOUT_SKELETONFRAGMENTCATEGORY = 401;

  private static final int LAYOUT_SKELETONFRAGMENTHOMEPAGE = 402;

  private static final int LAYOUT_SKELETONFRAGMENTMESSAGE = 403;

  private static final int LAYOUT_SKELETONFRAGMENTMINE = 404;

  private static final int LAYOUT_SKELETONFRAGMENTPUBLICCOMMON = 405;

  private static final int LAYOUT_SKELETONFRAGMENTPUBLICINDEX = 406;

  /**
   * 407 is the second-highest index; LAYOUT_SKELETONITEMSTORESTREET below holds the highest.
   */
  private static final int LAYOUT_SKELETONFRAGMENTSHOPCAR = 407;

  /**
   * 408 is the highest internal id and also the initial capacity given to
   * layoutIdToIndex and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SKELETONITEMSTORESTREET = 408;

  /**
   * Builds bindings for internal indices 351 to 400, block 7 of getDataBinder's dispatch, using
   * the same check-the-tag-then-construct pattern as the other creator methods. Any index outside
   * that range skips the switch and gets null, and a tag mismatch on a covered index throws
   * IllegalArgumentException naming the expected layout.
   */
  public final ViewDataBinding createLayoutBindingPartOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // rv_item_indexe_meeting_data, 351: (351 - 1) / 50 = 7 is how getDataBinder reaches this
        // case.
        case  LAYOUT_RVITEMINDEXEMEETINGDATA :
          {
            if ("layout/rv_item_indexe_meeting_data_0".equals(tag)) {
              return  new RvItemIndexeMeetingDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rv_item_indexe_meeting_data is invalid. Received: " + tag);
          }
        case  LAYOUT_RVITEMINDUSTRYSHOWDATA :
          {
            if ("layout/rv_item_industry_show_data_0".equals(tag)) {
              return  new RvItemIndustryShowDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rv_item_industry_show_data is invalid. Received: " + tag);
          }
        // rv_item_indutry_show_data, 353, is distinct from the rv_item_industry_show_data case
        // just above. The two tag strings differ by one letter, and each must match only its own
        // layout.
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
        // skeleton_activity_try_goods, 400, is the last case of this method;
        // skeleton_fragment_category at 401 is handled by createLayoutBindingPartTwo.
        case  LAYOUT_SKELETONACTIVITYTRYGOODS :
          {
            if ("layout/skeleton_activity_try_goods_0".equals(tag)) {
              return  new SkeletonActivityTryGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for skeleton_activity_try_goods is invalid. Received: " + tag);
          }
    }
    // Any index outside 351 to 400 returns null.
    return null;
  }

  /**
   * Builds bindings for indices 401 to 408, the short final block. getDataBinder sends every index
   * from 401 to 450 here, since (index - 1) / 50 is 8 for all of them, but only these eight have
   * cases.
   */
  public final ViewDataBinding createLayoutBindingPartTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // skeleton_fragment_category, 401, the first case of block 8.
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
        // an entry in layoutIdToIndex, or getDataBinder returns null for it.
        case  LAYOUT_SKELETONITEMSTORESTREET :
          {
            if ("layout/skeleton_item_store_street_0".equals(tag)) {
              return  new SkeletonItemStoreStreetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for skeleton_item_store_street is invalid. Received: " + tag);
          }
    }
    // Indices outside 401 to 408 return null; for 409 to 450 this null is what getDataBinder
    // passes back.
    return null;
  }

  // Only checks that a known multi-view layout carries a tag; no binding is created here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null test runs first, so views.length is never read on a null array. An empty array also
    // returns null without the layout ever being looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so "<= 0" treats any layout id
    // missing from layoutIdToIndex as unknown and returns null instead of throwing.
    // Every internal id runs from 1 to 408, so a mapped layout never reads as zero here. A layout whose id was never put into the array always lands on this null.
    if(layoutIdToIndex.get(layoutId) <= 0) {
      return null;
    }
    // Only views[0] is inspected; tags on the other views are never read.
    if((views[0].getTag()) == null) {
      // Same message as the single-view getDataBinder, so a missing root tag looks the same to
      // callers on both paths.
      throw new RuntimeException("view must have a tag");
    }
    // With a tagged first view and a known layout the method still returns null. Every path here
    // ends either in null or in the RuntimeException above.
    return null;
  }

  /**
   * Public nested holder for the tag-to-layout table used by getLayoutId. Because it is a separate
   * class, its 408 puts run when the JVM first initializes it on access to sKeys, not when
   * DataBinderMapperImpl itself is initialized.
   */
  public static class InnerLayoutIdLookup {

    /**
     * Keys are the exact tag strings the creator methods test; values are R.layout ids, the same
     * ids layoutIdToIndex uses as keys. The methods here only read the map after the static block
     * below has filled it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(408);

    static {
      // First entry: "layout/activity_about_us_0" → R.layout.activity_about_us, whose index in
      // layoutIdToIndex is 1. This key and the string in internalGetViewDataBinding1's case 1 must
      // stay identical, or getLayoutId and getDataBinder would disagree about the same view.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_comment_0", R.layout.activity_add_comment);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_address_map_location_0", R.layout.activity_address_map_location);
      sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
      sKeys.put("layout/activity_ai_assistant_chat_0", R.layout.activity_ai_assistant_chat);
      sKeys.put("layout/activity_ai_assistant_list_0", R.layout.activity_ai_assistant_list);
      sKeys.put("layout/activity_auction_0", R.layout.activity_auction);
      sKeys.put("layout/activity_auction_buy_now_layout_0", R.layout.activity_auction_buy_now_layout);
      sKeys.put("layout/activity_auction_list_layout_0", R.layout.activity_auction_list_layout);
      sKeys.put("layout/activity_auction_search_0", R.layout.activity_auction_search);
      sKeys.put("layout/activity_authentication_personal_edit_0", R.layout.activity_authentication_personal_edit);
      sKeys.put("layout/activity_authentication_personal_result_0", R.layout.activity_authentication_personal_result);
      sKeys.put("layout/activity_authentication_select_type_0", R.layout.activity_authentication_select_type);
      sKeys.put("layout/activity_bidding_detail_layout_0", R.layout.activity_bidding_detail_layout);
      sKeys.put("layout/activity_buy_detail_0", R.layout.activity_buy_detail);
      sKeys.put("layout/activity_category_second_0", R.layout.activity_category_second);
      sKeys.put("layout/activity_choose_refund_type_0", R.layout.activity_choose_refund_type);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
      sKeys.put("layout/activity_custom_act_0", R.layout.activity_custom_act);
      sKeys.put("layout/activity_d_n_article_0", R.layout.activity_d_n_article);
      sKeys.put("layout/activity_d_news_0", R.layout.activity_d_news);
      sKeys.put("layout/activity_d_news_info_0", R.layout.activity_d_news_info);
      sKeys.put("layout/activity_demand_jcactivity_0", R.layout.activity_demand_jcactivity);
      sKeys.put("layout/activity_deposti_balance_0", R.layout.activity_deposti_balance);
      sKeys.put("layout/activity_down_load_personal_info_0", R.layout.activity_down_load_personal_info);
      sKeys.put("layout/activity_duo_supermark_0", R.layout.activity_duo_supermark);
      sKeys.put("layout/activity_edit_delivery_train_0", R.layout.activity_edit_delivery_train);
      sKeys.put("layout/activity_edit_new_transport_info_0", R.layout.activity_edit_new_transport_info);
      sKeys.put("layout/activity_edit_supply_0", R.layout.activity_edit_supply);
      sKeys.put("layout/activity_enterprise_certification_0", R.layout.activity_enterprise_certification);
      sKeys.put("layout/activity_enterprise_certification_payment_0", R.layout.activity_enterprise_certification_payment);
      sKeys.put("layout/activity_enterprise_id_0", R.layout.activity_enterprise_id);
      sKeys.put("layout/activity_enterprise_id_search_0", R.layout.activity_enterprise_id_search);
      sKeys.put("layout/activity_exchange_buy_now_layout_0", R.layout.activity_exchange_buy_now_layout);
      sKeys.put("layout/activity_exchange_center_0", R.layout.activity_exchange_center);
      sKeys.put("layout/activity_exchange_goods_0", R.layout.activity_exchange_goods);
      sKeys.put("layout/activity_fill_in_the_number_0", R.layout.activity_fill_in_the_number);
      sKeys.put("layout/activity_good_detais_third_0", R.layout.activity_good_detais_third);
      sKeys.put("layout/activity_good_jicai_detais_0", R.layout.activity_good_jicai_detais);
      sKeys.put("layout/activity_goods_buy_now_layout_0", R.layout.activity_goods_buy_now_layout);
      sKeys.put("layout/activity_goods_order_down_success_layout_0", R.layout.activity_goods_order_down_success_layout);
      sKeys.put("layout/activity_goods_probation_layout_0", R.layout.activity_goods_probation_layout);
      sKeys.put("layout/activity_goods_spell_group_layout_0", R.layout.activity_goods_spell_group_layout);
      sKeys.put("layout/activity_image_feed_back_0", R.layout.activity_image_feed_back);
      sKeys.put("layout/activity_inquiry_0", R.layout.activity_inquiry);
      sKeys.put("layout/activity_inquiry_publish_price_0", R.layout.activity_inquiry_publish_price);
      sKeys.put("layout/activity_integral_submit_order_layout_0", R.layout.activity_integral_submit_order_layout);
      // Entries follow the order of layoutIdToIndex. activity_ji_cai_list here corresponds to
      // index 51, the first layout of createBinding51To100.
      sKeys.put("layout/activity_ji_cai_list_0", R.layout.activity_ji_cai_list);
      sKeys.put("layout/activity_ji_cai_order_details_0", R.layout.activity_ji_cai_order_details);
      sKeys.put("layout/activity_jicai_buy_now_layout_0", R.layout.activity_jicai_buy_now_layout);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_live_notice_0", R.layout.activity_live_notice);
      sKeys.put("layout/activity_live_square_0", R.layout.activity_live_square);
      sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
      sKeys.put("layout/activity_m_equipment_0", R.layout.activity_m_equipment);
      sKeys.put("layout/activity_m_equipment_publish_0", R.layout.activity_m_equipment_publish);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_my_attention_0", R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_buy_details_my_0", R.layout.activity_my_buy_details_my);
      sKeys.put("layout/activity_my_ji_cai_0", R.layout.activity_my_ji_cai);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_qualifications_0", R.layout.activity_my_qualifications);
      sKeys.put("layout/activity_oem_0", R.layout.activity_oem);
      sKeys.put("layout/activity_oem_publish_0", R.layout.activity_oem_publish);
      sKeys.put("layout/activity_oew_sell_new_layout_0", R.layout.activity_oew_sell_new_layout);
      sKeys.put("layout/activity_order_deleted_0", R.layout.activity_order_deleted);
      sKeys.put("layout/activity_order_detail_layout_0", R.layout.activity_order_detail_layout);
      sKeys.put("layout/activity_order_new_apply_delivery_0", R.layout.activity_order_new_apply_delivery);
      sKeys.put("layout/activity_order_search_layout_0", R.layout.activity_order_search_layout);
      sKeys.put("layout/activity_pdfviewer_0", R.layout.activity_pdfviewer);
      sKeys.put("layout/activity_permission_details_0", R.layout.activity_permission_details);
      sKeys.put("layout/activity_permission_manager_0", R.layout.activity_permission_manager);
      sKeys.put("layout/activity_personal_info_details_0", R.layout.activity_personal_info_details);
      sKeys.put("layout/activity_personal_info_list_0", R.layout.activity_personal_info_list);
      sKeys.put("layout/activity_personal_info_location_0", R.layout.activity_personal_info_location);
      sKeys.put("layout/activity_personal_info_submit_success_0", R.layout.activity_personal_info_submit_success);
      sKeys.put("layout/activity_personalized_recommendation_0", R.layout.activity_personalized_recommendation);
      sKeys.put("layout/activity_presell_detais_0", R.layout.activity_presell_detais);
      sKeys.put("layout/activity_presell_list_0", R.layout.activity_presell_list);
      sKeys.put("layout/activity_private_setting_0", R.layout.activity_private_setting);
      sKeys.put("layout/activity_public_category_0", R.layout.activity_public_category);
      sKeys.put("layout/activity_public_common_0", R.layout.activity_public_common);
      sKeys.put("layout/activity_publish_buy_0", R.layout.activity_publish_buy);
      sKeys.put("layout/activity_publish_buy_success_0", R.layout.activity_publish_buy_success);
      sKeys.put("layout/activity_questionnaire_survey_0", R.layout.activity_questionnaire_survey);
      sKeys.put("layout/activity_quotation_0", R.layout.activity_quotation);
      sKeys.put("layout/activity_quotation_buy_now_layout_0", R.layout.activity_quotation_buy_now_layout);
      sKeys.put("layout/activity_quote_details_0", R.layout.activity_quote_details);
      sKeys.put("layout/activity_reduce_price_0", R.layout.activity_reduce_price);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_refund_details_0", R.layout.activity_refund_details);
      sKeys.put("layout/activity_refund_list_0", R.layout.activity_refund_list);
      sKeys.put("layout/activity_search_bank_layout_0", R.layout.activity_search_bank_layout);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_test_size_0", R.layout.activity_setting_test_size);
      sKeys.put("layout/activity_shopping_car_0", R.layout.activity_shopping_car);
      // activity_show_supply corresponds to index 101 and LAYOUT_ACTIVITYSHOWSUPPLY, the first
      // case of createBindingForTag.
      sKeys.put("layout/activity_show_supply_0", R.layout.activity_show_supply);
      sKeys.put("layout/activity_sign_integral_0", R.layout.activity_sign_integral);
      sKeys.put("layout/activity_store_credentials_msg_0", R.layout.activity_store_credentials_msg);
      sKeys.put("layout/activity_store_details_0", R.layout.activity_store_details);
      sKeys.put("layout/activity_store_vip_0", R.layout.activity_store_vip);
      sKeys.put("layout/activity_subscribe_logs_search_layout_0", R.layout.activity_subscribe_logs_search_layout);
      sKeys.put("layout/activity_subscription_number_details_0", R.layout.activity_subscription_number_details);
      sKeys.put("layout/activity_super_coupon_0", R.layout.activity_super_coupon);
      sKeys.put("layout/activity_try_goods_add_repost_0", R.layout.activity_try_goods_add_repost);
      sKeys.put("layout/activity_try_goods_details_0", R.layout.activity_try_goods_details);
      sKeys.put("layout/activity_try_goods_list_layout_0", R.layout.activity_try_goods_list_layout);
      sKeys.put("layout/activity_try_goods_report_details_0", R.layout.activity_try_goods_report_details);
      sKeys.put("layout/activity_try_goods_show_repost_0", R.layout.activity_try_goods_show_repost);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_view_record_0", R.layout.activity_view_record);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_zixun_main_0", R.layout.activity_zixun_main);
      sKeys.put("layout/attention_goods_footerview_0", R.layout.attention_goods_footerview);
      sKeys.put("layout/attention_store_footerview_0", R.layout.attention_store_footerview);
      sKeys.put("layout/coupon_search_goods_activity_0", R.layout.coupon_search_goods_activity);
      sKeys.put("layout/custom_empty_chat_message_0", R.layout.custom_empty_chat_message);
      sKeys.put("layout/custom_industry_chain_view_0", R.layout.custom_industry_chain_view);
      sKeys.put("layout/custom_new_main_view_0", R.layout.custom_new_main_view);
      sKeys.put("layout/dialog_call_phone_layout_0", R.layout.dialog_call_phone_layout);
      sKeys.put("layout/dialog_can_use_goods_0", R.layout.dialog_can_use_goods);
      sKeys.put("layout/dialog_certralized_purchase_layout_0", R.layout.dialog_certralized_purchase_layout);
      sKeys.put("layout/dialog_change_address_0", R.layout.dialog_change_address);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_draw_a_lottery_or_faffle_0", R.layout.dialog_draw_a_lottery_or_faffle);
      sKeys.put("layout/dialog_exchange_goods_0", R.layout.dialog_exchange_goods);
      sKeys.put("layout/dialog_exchange_goods_success_0", R.layout.dialog_exchange_goods_success);
      sKeys.put("layout/dialog_exchange_logs_0", R.layout.dialog_exchange_logs);
      sKeys.put("layout/dialog_exchange_take_delivery_0", R.layout.dialog_exchange_take_delivery);
      sKeys.put("layout/dialog_fill_order_error_0", R.layout.dialog_fill_order_error);
      sKeys.put("layout/dialog_get_game_0", R.layout.dialog_get_game);
      sKeys.put("layout/dialog_goods_address_0", R.layout.dialog_goods_address);
      sKeys.put("layout/dialog_goods_limit_address_0", R.layout.dialog_goods_limit_address);
      sKeys.put("layout/dialog_h5_take_pic_save_layout_0", R.layout.dialog_h5_take_pic_save_layout);
      sKeys.put("layout/dialog_intention_order_0", R.layout.dialog_intention_order);
      sKeys.put("layout/dialog_kefu_layout_0", R.layout.dialog_kefu_layout);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_new_bottom_selected_layout_0", R.layout.dialog_new_bottom_selected_layout);
      sKeys.put("layout/dialog_ok_0", R.layout.dialog_ok);
      sKeys.put("layout/dialog_open_packet1_0", R.layout.dialog_open_packet1);
      sKeys.put("layout/dialog_order_refund_certification_0", R.layout.dialog_order_refund_certification);
      sKeys.put("layout/dialog_pay_auto_sucess_coupon_0", R.layout.dialog_pay_auto_sucess_coupon);
      sKeys.put("layout/dialog_pay_manual_sucess_coupon_0", R.layout.dialog_pay_manual_sucess_coupon);
      sKeys.put("layout/dialog_pingan_same_name_layout_0", R.layout.dialog_pingan_same_name_layout);
      sKeys.put("layout/dialog_red_pack1_0", R.layout.dialog_red_pack1);
      sKeys.put("layout/dialog_red_pack_prize_0", R.layout.dialog_red_pack_prize);
      // dialog_refund_reason corresponds to 151, the first case of createBindingForLayout2.
      sKeys.put("layout/dialog_refund_reason_0", R.layout.dialog_refund_reason);
      sKeys.put("layout/dialog_security_verification_0", R.layout.dialog_security_verification);
      sKeys.put("layout/dialog_select_my_info_0", R.layout.dialog_select_my_info);
      sKeys.put("layout/dialog_selected_store_address_0", R.layout.dialog_selected_store_address);
      sKeys.put("layout/dialog_selector_quality_0", R.layout.dialog_selector_quality);
      sKeys.put("layout/dialog_send_gifts_0", R.layout.dialog_send_gifts);
      sKeys.put("layout/dialog_shake_add_address_0", R.layout.dialog_shake_add_address);
      sKeys.put("layout/dialog_shake_prize_0", R.layout.dialog_shake_prize);
      sKeys.put("layout/dialog_shake_proze_record_0", R.layout.dialog_shake_proze_record);
      sKeys.put("layout/dialog_share_common_layout_0", R.layout.dialog_share_common_layout);
      sKeys.put("layout/dialog_share_layout_0", R.layout.dialog_share_layout);
      sKeys.put("layout/dialog_share_my_supply_0", R.layout.dialog_share_my_supply);
      sKeys.put("layout/dialog_share_rfq_layout_0", R.layout.dialog_share_rfq_layout);
      sKeys.put("layout/dialog_sign_integral_game_0", R.layout.dialog_sign_integral_game);
      sKeys.put("layout/dialog_sign_integral_rule_0", R.layout.dialog_sign_integral_rule);
      sKeys.put("layout/dialog_store_kefu_layout_0", R.layout.dialog_store_kefu_layout);
      sKeys.put("layout/dialog_store_vip_0", R.layout.dialog_store_vip);
      sKeys.put("layout/dialog_take_pic_layout_0", R.layout.dialog_take_pic_layout);
      sKeys.put("layout/dialog_transportinfo_history_layout_0", R.layout.dialog_transportinfo_history_layout);
      sKeys.put("layout/dialog_try_goods_add_address_0", R.layout.dialog_try_goods_add_address);
      sKeys.put("layout/dialog_try_goods_number_0", R.layout.dialog_try_goods_number);
      sKeys.put("layout/dialog_viewer_add_address_0", R.layout.dialog_viewer_add_address);
      sKeys.put("layout/dialog_viewer_buy_coupon_0", R.layout.dialog_viewer_buy_coupon);
      sKeys.put("layout/dialog_viewer_confirm_buy_coupon_0", R.layout.dialog_viewer_confirm_buy_coupon);
      sKeys.put("layout/dialog_viewer_gifts_0", R.layout.dialog_viewer_gifts);
      sKeys.put("layout/dialog_viewer_goods_0", R.layout.dialog_viewer_goods);
      sKeys.put("layout/dialog_viewer_leave_message_0", R.layout.dialog_viewer_leave_message);
      sKeys.put("layout/dialog_viewer_super_welfare_0", R.layout.dialog_viewer_super_welfare);
      sKeys.put("layout/dialog_viewer_super_welfare_address_0", R.layout.dialog_viewer_super_welfare_address);
      sKeys.put("layout/dialog_viewer_super_welfare_bind_phone_0", R.layout.dialog_viewer_super_welfare_bind_phone);
      sKeys.put("layout/dialog_viewer_super_welfare_result_0", R.layout.dialog_viewer_super_welfare_result);
      sKeys.put("layout/dialog_viewer_super_welfare_rules_0", R.layout.dialog_viewer_super_welfare_rules);
      sKeys.put("layout/dialog_voice_identify_0", R.layout.dialog_voice_identify);
      sKeys.put("layout/fragment_attention_goods_0", R.layout.fragment_attention_goods);
      sKeys.put("layout/fragment_attention_store_0", R.layout.fragment_attention_store);
      sKeys.put("layout/fragment_attention_subscribe_child_0", R.layout.fragment_attention_subscribe_child);
      sKeys.put("layout/fragment_attention_subscribe_page_0", R.layout.fragment_attention_subscribe_page);
      sKeys.put("layout/fragment_auction_list_0", R.layout.fragment_auction_list);
      sKeys.put("layout/fragment_buy_inquiry_list_0", R.layout.fragment_buy_inquiry_list);
      sKeys.put("layout/fragment_category_layout_0", R.layout.fragment_category_layout);
      sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_custom_act_0", R.layout.fragment_custom_act);
      sKeys.put("layout/fragment_d_article_industry_0", R.layout.fragment_d_article_industry);
      sKeys.put("layout/fragment_d_article_main_0", R.layout.fragment_d_article_main);
      sKeys.put("layout/fragment_d_news_0", R.layout.fragment_d_news);
      sKeys.put("layout/fragment_exchange_list_child_0", R.layout.fragment_exchange_list_child);
      sKeys.put("layout/fragment_exchange_main_0", R.layout.fragment_exchange_main);
      sKeys.put("layout/fragment_exchange_record_0", R.layout.fragment_exchange_record);
      // fragment_home_store (200) and the next key, for fragment_home_store_all_goods (201), are
      // distinct. HashMap compares whole keys, so the shorter tag never matches the longer layout.
      sKeys.put("layout/fragment_home_store_0", R.layout.fragment_home_store);
      sKeys.put("layout/fragment_home_store_all_goods_0", R.layout.fragment_home_store_all_goods);
      sKeys.put("layout/fragment_home_store_calssify_0", R.layout.fragment_home_store_calssify);
      sKeys.put("layout/fragment_home_store_new_goods_0", R.layout.fragment_home_store_new_goods);
      sKeys.put("layout/fragment_home_store_selector_0", R.layout.fragment_home_store_selector);
      sKeys.put("layout/fragment_homepage_new_0", R.layout.fragment_homepage_new);
      sKeys.put("layout/fragment_jicai_buy_goods_layout_0", R.layout.fragment_jicai_buy_goods_layout);
      sKeys.put("layout/fragment_live_buy_goodsl_layout_0", R.layout.fragment_live_buy_goodsl_layout);
      sKeys.put("layout/fragment_live_notice_packets_0", R.layout.fragment_live_notice_packets);
      sKeys.put("layout/fragment_live_notice_preview_0", R.layout.fragment_live_notice_preview);
      sKeys.put("layout/fragment_live_square_0", R.layout.fragment_live_square);
      sKeys.put("layout/fragment_m_equipment_0", R.layout.fragment_m_equipment);
      sKeys.put("layout/fragment_main_information_page_0", R.layout.fragment_main_information_page);
      sKeys.put("layout/fragment_map_address_list_0", R.layout.fragment_map_address_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_ji_cai_child_0", R.layout.fragment_my_ji_cai_child);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_new_produce_information_page_0", R.layout.fragment_new_produce_information_page);
      sKeys.put("layout/fragment_oem_0", R.layout.fragment_oem);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_pingan_msg_code_layout_0", R.layout.fragment_pingan_msg_code_layout);
      sKeys.put("layout/fragment_pop_city_0", R.layout.fragment_pop_city);
      sKeys.put("layout/fragment_public_common_page_0", R.layout.fragment_public_common_page);
      sKeys.put("layout/fragment_public_home_page_0", R.layout.fragment_public_home_page);
      sKeys.put("layout/fragment_public_index_page_0", R.layout.fragment_public_index_page);
      sKeys.put("layout/fragment_public_industry_chain_page_0", R.layout.fragment_public_industry_chain_page);
      sKeys.put("layout/fragment_questionnaire_surver_child_list_0", R.layout.fragment_questionnaire_surver_child_list);
      sKeys.put("layout/fragment_questionnaire_surver_list_0", R.layout.fragment_questionnaire_surver_list);
      sKeys.put("layout/fragment_questionnaire_surver_new_page_0", R.layout.fragment_questionnaire_surver_new_page);
      sKeys.put("layout/fragment_questionnaire_surver_page_0", R.layout.fragment_questionnaire_surver_page);
      sKeys.put("layout/fragment_quotation_0", R.layout.fragment_quotation);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_shoping_cart_up_0", R.layout.fragment_shoping_cart_up);
      sKeys.put("layout/fragment_subscribe_all_logs_child_0", R.layout.fragment_subscribe_all_logs_child);
      sKeys.put("layout/fragment_subscribe_all_logs_parent_0", R.layout.fragment_subscribe_all_logs_parent);
      sKeys.put("layout/fragment_subscribe_data_page_0", R.layout.fragment_subscribe_data_page);
      sKeys.put("layout/fragment_subscribe_logs_search_result_0", R.layout.fragment_subscribe_logs_search_result);
      sKeys.put("layout/fragment_super_coupon_0", R.layout.fragment_super_coupon);
      sKeys.put("layout/fragment_try_goods_details_0", R.layout.fragment_try_goods_details);
      sKeys.put("layout/fragment_try_goods_explain_0", R.layout.fragment_try_goods_explain);
      sKeys.put("layout/fragment_try_goods_list_0", R.layout.fragment_try_goods_list);
      sKeys.put("layout/fragment_try_goods_report_0", R.layout.fragment_try_goods_report);
      sKeys.put("layout/integral_mall_search_layout_0", R.layout.integral_mall_search_layout);
      sKeys.put("layout/item_ad_channel_square_layout_0", R.layout.item_ad_channel_square_layout);
      sKeys.put("layout/item_adapter_footerview_0", R.layout.item_adapter_footerview);
      sKeys.put("layout/item_good_details_index0_0", R.layout.item_good_details_index0);
      sKeys.put("layout/item_good_details_index10_goods_content_picture_0", R.layout.item_good_details_index10_goods_content_picture);
      sKeys.put("layout/item_good_details_index11_after_sale_0", R.layout.item_good_details_index11_after_sale);
      sKeys.put("layout/item_good_details_index12_price_description_0", R.layout.item_good_details_index12_price_description);
      sKeys.put("layout/item_good_details_index13_recommend_0", R.layout.item_good_details_index13_recommend);
      // item_good_details_index14_goods_deleted corresponds to 251, the first case of
      // createBindingForLayout.
      sKeys.put("layout/item_good_details_index14_goods_deleted_0", R.layout.item_good_details_index14_goods_deleted);
      sKeys.put("layout/item_good_details_index1_top_0", R.layout.item_good_details_index1_top);
      sKeys.put("layout/item_good_details_index2_hotlist_0", R.layout.item_good_details_index2_hotlist);
      sKeys.put("layout/item_good_details_index3_basic_info_0", R.layout.item_good_details_index3_basic_info);
      sKeys.put("layout/item_good_details_index4_group_buying_0", R.layout.item_good_details_index4_group_buying);
      sKeys.put("layout/item_good_details_index5_comment_0", R.layout.item_good_details_index5_comment);
      sKeys.put("layout/item_good_details_index6_ask_the_seller_0", R.layout.item_good_details_index6_ask_the_seller);
      sKeys.put("layout/item_good_details_index7_store_info_0", R.layout.item_good_details_index7_store_info);
      sKeys.put("layout/item_good_details_index8_goods_parameters_0", R.layout.item_good_details_index8_goods_parameters);
      sKeys.put("layout/item_good_details_index9_shop_coupon_0", R.layout.item_good_details_index9_shop_coupon);
      sKeys.put("layout/item_goods_banner_indicator_layout_0", R.layout.item_goods_banner_indicator_layout);
      sKeys.put("layout/item_goods_group_buying_layout_0", R.layout.item_goods_group_buying_layout);
      sKeys.put("layout/item_recommend_goods_industry_chain_layout_0", R.layout.item_recommend_goods_industry_chain_layout);
      sKeys.put("layout/item_rv_cate_product_level_parent_0", R.layout.item_rv_cate_product_level_parent);
      sKeys.put("layout/item_rv_cate_product_parent_0", R.layout.item_rv_cate_product_parent);
      sKeys.put("layout/item_rv_cate_three_level_parent_0", R.layout.item_rv_cate_three_level_parent);
      sKeys.put("layout/item_rv_cate_three_level_second_0", R.layout.item_rv_cate_three_level_second);
      sKeys.put("layout/item_rv_industry_chain_recommend_cat_layout_0", R.layout.item_rv_industry_chain_recommend_cat_layout);
      sKeys.put("layout/item_rv_news_cate_layout_0", R.layout.item_rv_news_cate_layout);
      sKeys.put("layout/item_rv_refund_type_0", R.layout.item_rv_refund_type);
      sKeys.put("layout/item_subscribe_all_log_article_0", R.layout.item_subscribe_all_log_article);
      sKeys.put("layout/item_subscribe_all_logs_time_0", R.layout.item_subscribe_all_logs_time);
      sKeys.put("layout/item_subscribe_article_style_0", R.layout.item_subscribe_article_style);
      sKeys.put("layout/item_subscribe_log_search_result_0", R.layout.item_subscribe_log_search_result);
      sKeys.put("layout/item_tv_tab_0", R.layout.item_tv_tab);
      sKeys.put("layout/layout_auction_payment_information_0", R.layout.layout_auction_payment_information);
      sKeys.put("layout/layout_inquiry_check_status_0", R.layout.layout_inquiry_check_status);
      sKeys.put("layout/layout_inquiry_norice_0", R.layout.layout_inquiry_norice);
      sKeys.put("layout/layout_payment_information_0", R.layout.layout_payment_information);
      sKeys.put("layout/livesquare_search_activity_0", R.layout.livesquare_search_activity);
      sKeys.put("layout/play_video_layout_0", R.layout.play_video_layout);
      sKeys.put("layout/pop_category_top_flow_0", R.layout.pop_category_top_flow);
      sKeys.put("layout/pop_select_city_0", R.layout.pop_select_city);
      sKeys.put("layout/public_ad_brand_image_layout_0", R.layout.public_ad_brand_image_layout);
      sKeys.put("layout/public_ad_channel_square_layout_0", R.layout.public_ad_channel_square_layout);
      sKeys.put("layout/public_ad_channel_square_parent_layout_0", R.layout.public_ad_channel_square_parent_layout);
      sKeys.put("layout/public_ad_menu_cate_product_1_0", R.layout.public_ad_menu_cate_product_1);
      sKeys.put("layout/public_ad_menu_cate_product_2_0", R.layout.public_ad_menu_cate_product_2);
      sKeys.put("layout/public_ad_menu_layout_0", R.layout.public_ad_menu_layout);
      sKeys.put("layout/public_ad_menu_layout2_0", R.layout.public_ad_menu_layout2);
      sKeys.put("layout/public_ad_multi_image_layout_0", R.layout.public_ad_multi_image_layout);
      sKeys.put("layout/public_ad_single_image_layout_0", R.layout.public_ad_single_image_layout);
      sKeys.put("layout/public_ad_subject_image_layout_0", R.layout.public_ad_subject_image_layout);
      sKeys.put("layout/public_ad_three_scroll_image_layout_0", R.layout.public_ad_three_scroll_image_layout);
      sKeys.put("layout/public_data_flash_sale_layout_0", R.layout.public_data_flash_sale_layout);
      sKeys.put("layout/public_data_hot_list_layout_0", R.layout.public_data_hot_list_layout);
      sKeys.put("layout/public_data_hot_sale_goods_layout_0", R.layout.public_data_hot_sale_goods_layout);
      sKeys.put("layout/public_data_new_zhishua_app_index_layout_0", R.layout.public_data_new_zhishua_app_index_layout);
      sKeys.put("layout/public_data_news_layout_0", R.layout.public_data_news_layout);
      sKeys.put("layout/public_data_news_theme_cate_show_layout_0", R.layout.public_data_news_theme_cate_show_layout);
      // public_data_recommend_goods_and_ad_layout corresponds to 301, the first case of
      // createLayoutBinding.
      sKeys.put("layout/public_data_recommend_goods_and_ad_layout_0", R.layout.public_data_recommend_goods_and_ad_layout);
      sKeys.put("layout/public_data_recommend_store_layout_0", R.layout.public_data_recommend_store_layout);
      sKeys.put("layout/public_data_zhishu_layout_0", R.layout.public_data_zhishu_layout);
      sKeys.put("layout/public_index_article_has_bg_layout_0", R.layout.public_index_article_has_bg_layout);
      sKeys.put("layout/public_index_h_q_horizonal_scroll_layout_0", R.layout.public_index_h_q_horizonal_scroll_layout);
      sKeys.put("layout/public_index_h_q_layout_0", R.layout.public_index_h_q_layout);
      sKeys.put("layout/public_index_meeting_hasbg_layout_0", R.layout.public_index_meeting_hasbg_layout);
      sKeys.put("layout/public_index_meeting_layout_0", R.layout.public_index_meeting_layout);
      sKeys.put("layout/public_mine_menu_ad_layout_0", R.layout.public_mine_menu_ad_layout);
      sKeys.put("layout/public_mine_menu_buy_and_sell_layout_0", R.layout.public_mine_menu_buy_and_sell_layout);
      sKeys.put("layout/public_mine_menu_layout1_0", R.layout.public_mine_menu_layout1);
      sKeys.put("layout/public_mine_menu_layout2_0", R.layout.public_mine_menu_layout2);
      sKeys.put("layout/public_mine_menu_list_layout_0", R.layout.public_mine_menu_list_layout);
      sKeys.put("layout/public_publiic_image_layout_0", R.layout.public_publiic_image_layout);
      sKeys.put("layout/public_right_go_more_layout_0", R.layout.public_right_go_more_layout);
      sKeys.put("layout/public_rv_flash_sale_child_layout_0", R.layout.public_rv_flash_sale_child_layout);
      sKeys.put("layout/public_rv_hot_sale_goods_category_layout_0", R.layout.public_rv_hot_sale_goods_category_layout);
      sKeys.put("layout/public_rv_news_cate_show_data_layout_0", R.layout.public_rv_news_cate_show_data_layout);
      sKeys.put("layout/public_rv_news_second_category_layout_0", R.layout.public_rv_news_second_category_layout);
      sKeys.put("layout/public_rv_recommend_category_layout_0", R.layout.public_rv_recommend_category_layout);
      sKeys.put("layout/public_rv_recommend_goods_and_ad_layout_0", R.layout.public_rv_recommend_goods_and_ad_layout);
      sKeys.put("layout/public_rv_recommend_store_layout_0", R.layout.public_rv_recommend_store_layout);
      sKeys.put("layout/public_rv_recommend_store_tab_layout_0", R.layout.public_rv_recommend_store_tab_layout);
      sKeys.put("layout/public_top_navigation_bar_layout_0", R.layout.public_top_navigation_bar_layout);
      sKeys.put("layout/public_zixun_index_link_layout_0", R.layout.public_zixun_index_link_layout);
      sKeys.put("layout/redpack_search_goods_activity_0", R.layout.redpack_search_goods_activity);
      sKeys.put("layout/rv_account_0", R.layout.rv_account);
      sKeys.put("layout/rv_address_0", R.layout.rv_address);
      sKeys.put("layout/rv_address_location_0", R.layout.rv_address_location);
      sKeys.put("layout/rv_attention_goods_0", R.layout.rv_attention_goods);
      sKeys.put("layout/rv_attention_goods_due_0", R.layout.rv_attention_goods_due);
      sKeys.put("layout/rv_attention_store_0", R.layout.rv_attention_store);
      sKeys.put("layout/rv_auction_rules_0", R.layout.rv_auction_rules);
      sKeys.put("layout/rv_bottom_selected_layout_0", R.layout.rv_bottom_selected_layout);
      sKeys.put("layout/rv_bottom_tihuo_address_layout_0", R.layout.rv_bottom_tihuo_address_layout);
      sKeys.put("layout/rv_category_class_children_0", R.layout.rv_category_class_children);
      sKeys.put("layout/rv_change_address_0", R.layout.rv_change_address);
      sKeys.put("layout/rv_goods_comments_item_0", R.layout.rv_goods_comments_item);
      sKeys.put("layout/rv_hot_sale_goods_recommend_layout_0", R.layout.rv_hot_sale_goods_recommend_layout);
      sKeys.put("layout/rv_industry_chain_recommend_layout_0", R.layout.rv_industry_chain_recommend_layout);
      sKeys.put("layout/rv_item_apply_delivery_goods_layout_0", R.layout.rv_item_apply_delivery_goods_layout);
      sKeys.put("layout/rv_item_article_experts_data_0", R.layout.rv_item_article_experts_data);
      sKeys.put("layout/rv_item_article_meeting_data_0", R.layout.rv_item_article_meeting_data);
      sKeys.put("layout/rv_item_article_show_data_0", R.layout.rv_item_article_show_data);
      sKeys.put("layout/rv_item_article_show_item_data_0", R.layout.rv_item_article_show_item_data);
      sKeys.put("layout/rv_item_dnews_0", R.layout.rv_item_dnews);
      sKeys.put("layout/rv_item_equipment_0", R.layout.rv_item_equipment);
      sKeys.put("layout/rv_item_index_college_expert_data_0", R.layout.rv_item_index_college_expert_data);
      sKeys.put("layout/rv_item_index_video_data_0", R.layout.rv_item_index_video_data);
      sKeys.put("layout/rv_item_index_zixun_article_0", R.layout.rv_item_index_zixun_article);
      // rv_item_indexe_meeting_data corresponds to 351, the first case of
      // createLayoutBindingPartOne.
      sKeys.put("layout/rv_item_indexe_meeting_data_0", R.layout.rv_item_indexe_meeting_data);
      sKeys.put("layout/rv_item_industry_show_data_0", R.layout.rv_item_industry_show_data);
      sKeys.put("layout/rv_item_indutry_show_data_0", R.layout.rv_item_indutry_show_data);
      sKeys.put("layout/rv_item_indytry_show_item_data_0", R.layout.rv_item_indytry_show_item_data);
      sKeys.put("layout/rv_item_inquiry_goods_params_0", R.layout.rv_item_inquiry_goods_params);
      sKeys.put("layout/rv_item_intention_order_0", R.layout.rv_item_intention_order);
      sKeys.put("layout/rv_item_message_setting_0", R.layout.rv_item_message_setting);
      sKeys.put("layout/rv_item_my_inquiry_buy_edit_0", R.layout.rv_item_my_inquiry_buy_edit);
      sKeys.put("layout/rv_item_my_quote_0", R.layout.rv_item_my_quote);
      sKeys.put("layout/rv_item_order_apply_delivery_drivers_0", R.layout.rv_item_order_apply_delivery_drivers);
      sKeys.put("layout/rv_item_order_image_0", R.layout.rv_item_order_image);
      sKeys.put("layout/rv_item_order_image_list_0", R.layout.rv_item_order_image_list);
      sKeys.put("layout/rv_item_pay_order_details_0", R.layout.rv_item_pay_order_details);
      sKeys.put("layout/rv_item_personal_info_details_0", R.layout.rv_item_personal_info_details);
      sKeys.put("layout/rv_item_personal_info_ip_address_0", R.layout.rv_item_personal_info_ip_address);
      sKeys.put("layout/rv_item_personal_info_list_0", R.layout.rv_item_personal_info_list);
      sKeys.put("layout/rv_item_quote_details_goods_0", R.layout.rv_item_quote_details_goods);
      sKeys.put("layout/rv_item_res_meetings_0", R.layout.rv_item_res_meetings);
      sKeys.put("layout/rv_item_share_0", R.layout.rv_item_share);
      sKeys.put("layout/rv_item_store_vip_rule_0", R.layout.rv_item_store_vip_rule);
      sKeys.put("layout/rv_item_submit_quote_goods_0", R.layout.rv_item_submit_quote_goods);
      sKeys.put("layout/rv_item_transport_info_0", R.layout.rv_item_transport_info);
      sKeys.put("layout/rv_item_zixun_app_index_0", R.layout.rv_item_zixun_app_index);
      sKeys.put("layout/rv_item_zixun_chart_0", R.layout.rv_item_zixun_chart);
      sKeys.put("layout/rv_limit_address_0", R.layout.rv_limit_address);
      sKeys.put("layout/rv_message_chat_list_0", R.layout.rv_message_chat_list);
      sKeys.put("layout/rv_message_list_0", R.layout.rv_message_list);
      sKeys.put("layout/rv_mine_menu_0", R.layout.rv_mine_menu);
      sKeys.put("layout/rv_mine_menu_child_0", R.layout.rv_mine_menu_child);
      sKeys.put("layout/rv_my_assets_0", R.layout.rv_my_assets);
      sKeys.put("layout/rv_pop_city_0", R.layout.rv_pop_city);
      sKeys.put("layout/rv_public_mine_menu_recommend_layout_0", R.layout.rv_public_mine_menu_recommend_layout);
      sKeys.put("layout/rv_public_mine_recommend_list_layout_0", R.layout.rv_public_mine_recommend_list_layout);
      sKeys.put("layout/rv_shopping_car_item_0", R.layout.rv_shopping_car_item);
      sKeys.put("layout/rv_store_address_0", R.layout.rv_store_address);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/skeleton_activity_auction_0", R.layout.skeleton_activity_auction);
      sKeys.put("layout/skeleton_activity_bidding_details_good_0", R.layout.skeleton_activity_bidding_details_good);
      sKeys.put("layout/skeleton_activity_good_0", R.layout.skeleton_activity_good);
      sKeys.put("layout/skeleton_activity_good_details_0", R.layout.skeleton_activity_good_details);
      sKeys.put("layout/skeleton_activity_integralshop_good_0", R.layout.skeleton_activity_integralshop_good);
      sKeys.put("layout/skeleton_activity_jicai_success_0", R.layout.skeleton_activity_jicai_success);
      sKeys.put("layout/skeleton_activity_live_notice_0", R.layout.skeleton_activity_live_notice);
      sKeys.put("layout/skeleton_activity_main_jicai_0", R.layout.skeleton_activity_main_jicai);
      sKeys.put("layout/skeleton_activity_my_order_0", R.layout.skeleton_activity_my_order);
      sKeys.put("layout/skeleton_activity_order_details_0", R.layout.skeleton_activity_order_details);
      sKeys.put("layout/skeleton_activity_order_logistics_0", R.layout.skeleton_activity_order_logistics);
      sKeys.put("layout/skeleton_activity_pay_success_0", R.layout.skeleton_activity_pay_success);
      sKeys.put("layout/skeleton_activity_submit_order_0", R.layout.skeleton_activity_submit_order);
      sKeys.put("layout/skeleton_activity_try_goods_0", R.layout.skeleton_activity_try_goods);
      // skeleton_fragment_category corresponds to 401, the first case of
      // createLayoutBindingPartTwo.
      sKeys.put("layout/skeleton_fragment_category_0", R.layout.skeleton_fragment_category);
      sKeys.put("layout/skeleton_fragment_homepage_0", R.layout.skeleton_fragment_homepage);
      sKeys.put("layout/skeleton_fragment_message_0", R.layout.skeleton_fragment_message);
      sKeys.put("layout/skeleton_fragment_mine_0", R.layout.skeleton_fragment_mine);
      sKeys.put("layout/skeleton_fragment_public_common_0", R.layout.skeleton_fragment_public_common);
      sKeys.put("layout/skeleton_fragment_public_index_0", R.layout.skeleton_fragment_public_index);
      sKeys.put("layout/skeleton_fragment_shop_car_0", R.layout.skeleton_fragment_shop_car);
      // Last of the 408 entries; skeleton_item_store_street has index 408. HashMap.put replaces
      // the value of an existing key, so a tag repeated among these puts would leave only the
      // later R.layout id reachable through getLayoutId.
      sKeys.put("layout/skeleton_item_store_street_0", R.layout.skeleton_item_store_street);
    }
  }
}
