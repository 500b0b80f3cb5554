package com.evdania.ddshop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id to its binding class in two steps: layoutIdToIndex turns the layout id into an
 * internal id, then a creator picked by the internal id's block of 50 checks the view tag and
 * builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the bindings for the internal layout ids 301 to 350, checking each view's tag first.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Ids outside 301 to 350 match no case and reach the null return below, so a wrongly routed id
    // yields null rather than an exception.
    switch(internalId) {
      case 301: {
        // Calling equals on the string literal means a null or non-String tag just fails the check
        // and reaches the throw, with no NullPointerException. The match must be exact. The class
        // name is not derived from the tag, so renaming a layout means changing both the string
        // and the class in its case.
        if ("layout/public_data_recommend_goods_and_ad_layout_0".equals(tag)) {
          return new PublicDataRecommendGoodsAndAdLayoutBindingImpl(bindingComponent, view);
        }
        // A known id with a mismatched tag counts as a caller error and throws. The message
        // includes whatever tag was received.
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
        // The tag spells this layout with h_q while the class uses HQ, so neither name can be
        // rebuilt from the other by a rule. Each case keeps its own pair.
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
      case 350: {
        if ("layout/rv_item_index_zixun_article_0".equals(tag)) {
          return new RvItemIndexZixunArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_index_zixun_article is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350, because every case either returns or throws.
    return null;
  }

  /**
   * 408 is only the starting capacity, and the array grows past it. A get for a key that was never
   * put returns 0, so 0 cannot serve as an internal id and the internal ids start at 1.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(408);

  /**
   * Returns null both for layout ids with no internal id and for internal ids beyond the last
   * block, so callers must handle null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the layout id is absent.
    int localizedId = layoutIdToIndex.get(layoutId);
    // Rejects absent layout ids (0) and any negative value, so only positive internal ids reach
    // the block arithmetic.
    if(localizedId > 0) {
      Object tag = view.getTag();
      // Every creator validates the tag, so a missing tag is rejected once here with a single
      // message for all blocks instead of failing inside each creator.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each creator method handles a block of 50 internal ids.
      switch((localizedId - 1) / 50) {
        // Worked block numbers: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, and id 51
        // gives 50 / 50 = 1. Subtracting 1 first keeps id 50 in block 0. Without it, 50 / 50 would
        // send id 50 to block 1.
        case 0: {
          return resolveBinding(bindingComponent, view, localizedId, tag);
        }
        case 1: {
          return createBindingForLayout(bindingComponent, view, localizedId, tag);
        }
        case 2: {
          return createBinding(bindingComponent, view, localizedId, tag);
        }
        case 3: {
          return createBindingForLayout2(bindingComponent, view, localizedId, tag);
        }
        case 4: {
          return createBinding2(bindingComponent, view, localizedId, tag);
        }
        case 5: {
          return createBindingForLayout251To300(bindingComponent, view, localizedId, tag);
        }
        case 6: {
          // Block 6 covers ids 301 to 350: (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6. These match
          // the case labels in createLayoutBinding, and id 351 would go to block 7 instead.
          return createLayoutBinding(bindingComponent, view, localizedId, tag);
        }
        case 7: {
          return createLayoutBindingPartOne(bindingComponent, view, localizedId, tag);
        }
        case 8: {
          // Block 8 covers ids 401 to 450. An id of 451 or more gives a block above 8, matches no
          // case, and falls through to null.
          return createLayoutBindingPartTwo(bindingComponent, view, localizedId, tag);
        }
      }
    }
    // Also the result when the switch matches no block, not only when the layout id is unknown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id. 0 is the only "not found" answer, the same
   * value getDataBinder treats as having no internal id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than throwing, so callers cannot tell it apart from an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The lookup yields a null Integer for an absent key. Checking it before unboxing avoids the
    // NullPointerException that unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }
}
