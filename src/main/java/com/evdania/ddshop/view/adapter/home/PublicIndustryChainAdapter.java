/*
 * Turns industry-chain page sections into a multi-type RecyclerView. It is built like
 * PublicHomePageAdapter: the constructor maps types to layouts, and convert sends each row to a
 * PublicPageUtils helper or a local bind method. Helpers here receive a span count of 3. Types
 * 16/17 become menus with a background, type 18 is a two-column goods grid, and type 19 adds a
 * category strip above that grid. Goods taps open GoodDetailsActivity directly with a goods_id
 * extra, while category taps go to the host as event 6. Type 14 has a layout but no branch in
 * convert, so its rows are zeroed.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.xjnyhg.R;

import java.util.List;

public class PublicIndustryChainAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {
    /**
     * Passed to the PublicPageUtils helpers that take a span count; 3 here, where the home page
     * adapter uses 2.
     */
    public int spanCount=3;

    /**
     * Read only by the type 9 image-ad branch of convert.
     */
    public LifecycleOwner lifecycleOwner;
    public void setEventListener(PublicHomePageAdapter.ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Uses the listener type declared in PublicHomePageAdapter, so one host listener can serve
     * both adapters. This adapter itself sends event 6; helpers may send others.
     */
    public PublicHomePageAdapter.ItemEventListener eventListener;



    /**
     * Types 18 and 19 share one layout and differ only in their bind method. Types 20–26, 30 and
     * the two sentinel types use the empty header layout, fall into the else branch of convert,
     * and end up zeroed.
     */
    public PublicIndustryChainAdapter(List<PublicPageBean> data) {
        super(data);

        //空布局或未知类型布局
        addItemType(Integer.MAX_VALUE, R.layout.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, R.layout.rv_empty_header_view);

        //根据业务添加类型
        addItemType(1, R.layout.public_ad_menu_layout);
        addItemType(2, R.layout.public_ad_menu_layout2);
        addItemType(3, R.layout.public_data_news_layout);
        addItemType(4, R.layout.public_data_news_layout);
        addItemType(5, R.layout.public_data_news_layout);
        addItemType(6, R.layout.public_ad_channel_square_parent_layout);
        addItemType(7, R.layout.public_ad_subject_image_layout);
        addItemType(8, R.layout.public_ad_brand_image_layout);
        addItemType(9, R.layout.public_ad_single_image_layout);
        addItemType(10, R.layout.public_ad_multi_image_layout);
        addItemType(11, R.layout.public_ad_multi_image_layout);
        addItemType(12, R.layout.public_data_flash_sale_layout);
        addItemType(13, R.layout.public_data_recommend_store_layout);
        addItemType(14, R.layout.public_data_recommend_goods_and_ad_layout);
        addItemType(15, R.layout.public_data_hot_list_layout);
        addItemType(16, R.layout.public_ad_menu_cate_product_2);
        addItemType(17, R.layout.public_ad_menu_cate_product_1);
        addItemType(18, R.layout.item_recommend_goods_industry_chain_layout);
        addItemType(19, R.layout.item_recommend_goods_industry_chain_layout);
        addItemType(20, R.layout.rv_empty_header_view);
        addItemType(21, R.layout.rv_empty_header_view);
        addItemType(22, R.layout.rv_empty_header_view);
        addItemType(23, R.layout.rv_empty_header_view);
        addItemType(24, R.layout.rv_empty_header_view);
        addItemType(25, R.layout.rv_empty_header_view);
        addItemType(26, R.layout.rv_empty_header_view);

        addItemType(27, R.layout.public_data_hot_sale_goods_layout);
        addItemType(28, R.layout.public_ad_three_scroll_image_layout);
        addItemType(29, R.layout.public_data_news_theme_cate_show_layout);
        addItemType(30, R.layout.rv_empty_header_view);
    }

    @Override
    public void convert(BaseViewHolder holder, PublicPageBean item) {
        // The row keeps its nested adapters and category selection because this holder is never
        // rebound to another position.
        holder.setIsRecyclable(false);
        // Only the first row hides its top spacer. The try stops a layout without view_margin_top,
        // or a failed position lookup, from aborting the bind.
        try{
           if (getItemPosition(item)==0){
                holder.setGone(R.id.view_margin_top,true);
            }else{
               holder.setVisible(R.id.view_margin_top,true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //布局参数修正
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and wrap content are restored on every bind, before the final else may zero
        // the row.
        holder.itemView.setLayoutParams(layoutParams);

        int itemViewType = holder.getItemViewType();
        // Types are checked in order. Type 14 has no case here, so it falls to the final else.
        if (1== itemViewType||2== itemViewType) {
            PublicPageUtils.setPublicMenu(holder,item,itemViewType,getContext(),2,2== itemViewType,eventListener);
        } else if (3== itemViewType||4== itemViewType||5== itemViewType) {
            PublicPageUtils.setNewsData(spanCount,holder,item, itemViewType,getContext(),eventListener);
        }else if (6== itemViewType) {
            PublicPageUtils.setChannelSquare(spanCount,holder,item,getContext(),eventListener);
        }else if (7== itemViewType) {
            PublicPageUtils.setSubjectAdData(spanCount,holder,item,getContext(),eventListener);
        }else if (8== itemViewType) {
            PublicPageUtils.setBrandAdData(spanCount,holder,item,getContext(),eventListener);
        }else if (9== itemViewType) {
            PublicPageUtils.setImageAdData(spanCount,holder,item,eventListener,lifecycleOwner);
        }else if (10== itemViewType||11== itemViewType) {
            //公共图片广告控件赋值
            PublicPageUtils.setImageAdData(spanCount,holder,item, itemViewType,getContext(),eventListener);

        }else if (12== itemViewType) {
            PublicPageUtils.setFlashSaleData(spanCount,holder,item,getContext(),eventListener);
        }else if (13== itemViewType) {
            PublicPageUtils.setRecommendStoreData(spanCount,holder,item,getContext(),eventListener);
        }else if (15== itemViewType) {
            PublicPageUtils.setHotList(spanCount,holder,item,getContext(),eventListener);
        }else if (16== itemViewType||17== itemViewType) {
            // Menus with a background use 3 columns, and the boolean flag is true only for type
            // 16.
            PublicPageUtils.setPublicHasBgMenu(holder,item,itemViewType,getContext(),3,16== itemViewType,eventListener);
        }
        else if (18== itemViewType) {
            bindGoodsRecommend(holder,item);
        }
        else if (19== itemViewType) {
            bindCategoryRecommend(holder,item);
        }
        else if (27== itemViewType) {
            PublicPageUtils.setHotGoodsData(getItemPosition(item),getContext(),holder,item,eventListener);
        }
        else if (28== itemViewType) {
            PublicPageUtils.setImageAdThreeThemeData(holder,item,getContext(),eventListener);
        }
        else if (29== itemViewType) {
            PublicPageUtils.setNewCateShowData(getItemPosition(item),getContext(),holder,item,eventListener);
        }
        else {
            // Covers 14, 20–26, 30, Integer.MIN_VALUE, Integer.MAX_VALUE and any unregistered
            // type.
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    public final void setZeroLayoutParams(BaseViewHolder holder) {
        PublicPageUtils.setLayoutParamsZero(holder);

    }

    /**
     * Needs at least one entry in getGoods(); otherwise the row is zeroed. The category strip,
     * which this layout shares with type 19, is hidden, and goods fill a two-column grid.
     */
    public final void bindGoodsRecommend(BaseViewHolder holder, PublicPageBean item) {
        if ((item.getData()!=null&&item.getData().getGoods() != null && item.getData().getGoods().size() > 0)) {

            // findView is used here while bindCategoryRecommend uses getView; both ids exist in
            // the shared type 18/19 layout.
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerview_child_data);
            RecyclerView categoryRecyclerView = (RecyclerView) holder.findView(R.id.recyclerview_child_category_data);
            categoryRecyclerView.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> goodsAdapter = new IndustryChainRecommendAdapter(item.getData().getGoods());
            recyclerView.setAdapter(goodsAdapter);

            // A goods tap opens GoodDetailsActivity from the adapter's context, passing the tapped
            // bean's goods_id under the key goods_id. eventListener is not involved.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    PublicHomeRecommendGoodsBean recommendGoodsBean = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                    Intent intent=new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id",recommendGoodsBean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });

            // The title block shows the section name, and a blank name hides the block.
            if (TextUtils.isEmpty(item.getName())){
                holder.setGone(R.id.ll_recommend_title, true);
            }else{
                holder.setVisible(R.id.ll_recommend_title, true);
                holder.setText(R.id.tv_recommend_title, item.getName());
            }

        } else {
            setZeroLayoutParams(holder);
        }
    }

    /**
     * Draws the row if it has at least one good or more than two categories; otherwise the row is
     * zeroed. For example, 0 goods with 3 categories still shows the strip over an empty grid.
     */
    public final void bindCategoryRecommend(BaseViewHolder holder, PublicPageBean item) {
        if ((item.getData()!=null&&item.getData().getGoods() != null && item.getData().getGoods().size() > 0)
                || item.getData()!=null&&item.getData().getCat()!=null && item.getData().getCat().size() > 2) {
            if (!TextUtils.isEmpty(item.getName())) {
                holder.setText(R.id.tv_recommend_title, item.getName());
                holder.setVisible(R.id.ll_recommend_title, true);
            } else {
                holder.setGone(R.id.ll_recommend_title, true);
            }
            RecyclerView viewById = (RecyclerView) holder.getView(R.id.recyclerview_child_category_data);
            // The strip needs at least 3 categories, while the home page adapter's strip needs
            // only 2.
            if (item.getData().getCat() != null && item.getData().getCat().size() > 2) {
                //分类少于5个时平铺，否则横向滚动
                boolean  isLinearLayoutManager=false;
                // With 3 or 4 categories, each gets an equal grid column. With 5 or more, the
                // strip scrolls sideways. isLinearLayoutManager tells
                // IndustryRecommendCategoryAdapter which of the two layouts is in use.
                if (item.getData().getCat().size()<5){
                    viewById.setLayoutManager(new GridLayoutManager(getContext(), item.getData().getCat().size()));
                }else{
                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewById.setLayoutManager(linearLayoutManager);
                    isLinearLayoutManager=true;
                }
                viewById.setVisibility(View.VISIBLE);
                boolean isCategorySelected = false;
                for (PublicCustomDataBean.RecommendCatBean recommendCatBean : item.getData().getCat()) {
                    if (recommendCatBean.isSelected()) {
                        isCategorySelected= true;
                        break;
                    }
                }
                // If no category is selected, the first is marked selected. This writes into the
                // page data, so the default persists across rebinds.
                if (!isCategorySelected) {
                    item.getData().getCat().get(0).setSelected(true);
                }
                IndustryRecommendCategoryAdapter publicRecommendCategorydAdapter = new IndustryRecommendCategoryAdapter(item.getData().getCat(),isLinearLayoutManager);
                viewById.setAdapter(publicRecommendCategorydAdapter);
                // The tap marks the category, sends event 6 with the RecommendCatBean and the row
                // position, then redraws the strip. The position is looked up at tap time, not
                // bind time. Taps do nothing while eventListener is null.
                publicRecommendCategorydAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (eventListener != null) {
                        //更改当前item选中的分类
                        publicRecommendCategorydAdapter.selectItem(position);
                        PublicCustomDataBean.RecommendCatBean o1 = (PublicCustomDataBean.RecommendCatBean)  adapter.getData().get(position);
                        eventListener.dispatchEvent(6, o1, getItemPosition(item));
                        adapter.notifyDataSetChanged();

                    }
                });
            }else{
                viewById.setVisibility(View.GONE);
            }
            // Goods use a fixed two-column grid with the same tap-to-details behaviour as
            // bindGoodsRecommend.
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview_child_data);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> goodsAdapter = new IndustryChainRecommendAdapter(item.getData().getGoods());
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                    PublicHomeRecommendGoodsBean recommendGoodsBean = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                    Intent intent=new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id",recommendGoodsBean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            recyclerView.setAdapter(goodsAdapter);

        } else {
            setZeroLayoutParams(holder);
        }

    }
}
