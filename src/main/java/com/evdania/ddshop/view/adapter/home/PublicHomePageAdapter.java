/*
 * Turns a list of PublicPageBean page sections into a multi-type RecyclerView. The constructor
 * maps each item type to a layout, and convert uses the holder's view type to choose how to fill
 * the row. Most types are filled by static PublicPageUtils helpers, which receive the shared
 * spanCount, the context and eventListener. Type 14 is built here by bindRecommendGoodsAndAd,
 * which nests a category strip above a two-column staggered goods grid. Any type convert does not
 * handle gets zeroed layout params through setZeroLayoutParams. Nested views report clicks to the
 * host through ItemEventListener.dispatchEvent, as an int event code followed by parameters.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import java.util.List;

public class PublicHomePageAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {
    /**
     * Column count passed to most PublicPageUtils helpers. It is public, so a host can change it,
     * and it is read each time a row binds.
     */
    public int spanCount=2;

    /**
     * Handed to the type 9 image-ad helper and to each nested PublicRecommendGoodsAndAdAdapter at
     * bind time; it stays null unless the host assigns it.
     */
    public LifecycleOwner lifecycleOwner;
    public void setEventListener(ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * One listener shared by every row. If it is null, category taps in type 14 do nothing, and
     * the nested goods adapter never receives a listener.
     */
    public ItemEventListener eventListener;

    //向外部分发item事件：事件类型加参数
    public interface ItemEventListener {
        /**
         * This class sends code 3 with the tapped RecommendCategoryBean and the row's adapter
         * position; other codes come from the helpers and nested adapters that receive this
         * listener.
         */
        void dispatchEvent(int eventType, Object... params);
    }

    /**
     * Types 16 to 26 and 30, like the two sentinel types, use the empty header layout and have no
     * branch in convert, so their rows are zeroed. Types 3/4/5 and 10/11 share a layout, and the
     * helper tells them apart by the itemViewType it receives.
     */
    public PublicHomePageAdapter(List<PublicPageBean> data) {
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
        addItemType(16, R.layout.rv_empty_header_view);
        addItemType(17, R.layout.rv_empty_header_view);
        addItemType(18, R.layout.rv_empty_header_view);
        addItemType(19, R.layout.rv_empty_header_view);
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
        // A non-recyclable holder is never rebound to another position, so the nested adapters and
        // selection state built below stay with this one section.
        holder.setIsRecyclable(false);
        // Only the first row hides its view_margin_top spacer. The try stops a layout without that
        // view, or a failed position lookup, from aborting the rest of the bind.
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
        // Params are reset to full width and wrap content on every bind, before the else branch
        // may zero them.
        holder.itemView.setLayoutParams(layoutParams);

        // Branches are tested in order. Types 1 and 2 share the menu helper with 2 columns, and
        // the boolean flag is true only for type 2.
        int itemViewType = holder.getItemViewType();
        if (1== itemViewType||2== itemViewType) {
            PublicPageUtils.setPublicMenu(holder,item,itemViewType,getContext(),2,2== itemViewType,eventListener);
        } else if (3== itemViewType||4== itemViewType||5== itemViewType) {
            PublicPageUtils.setNewsData(spanCount,holder,item,itemViewType,getContext(),eventListener);
        }else if (6== itemViewType) {
            PublicPageUtils.setChannelSquare(spanCount,holder,item,getContext(),eventListener);
        }else if (7== itemViewType) {
            PublicPageUtils.setSubjectAdData(spanCount,holder,item,getContext(),eventListener);
        }else if (8== itemViewType) {
            PublicPageUtils.setBrandAdData(spanCount,holder,item,getContext(),eventListener);
        }else if (9== itemViewType) {
            // Type 9 uses the overload that takes lifecycleOwner instead of a context.
            PublicPageUtils.setImageAdData(spanCount,holder,item,eventListener,lifecycleOwner);
        }else if (10== itemViewType||11== itemViewType) {
            //公共图片广告控件赋值
            PublicPageUtils.setImageAdData(spanCount,holder,item,itemViewType,getContext(),eventListener);

        }else if (12== itemViewType) {
            PublicPageUtils.setFlashSaleData(spanCount,holder,item,getContext(),eventListener);
        }else if (13== itemViewType) {
            PublicPageUtils.setRecommendStoreData(spanCount,holder,item,getContext(),eventListener);
        }else if (14== itemViewType) {
            bindRecommendGoodsAndAd(holder, item, null);
        }else if (15== itemViewType) {
            PublicPageUtils.setHotList(spanCount,holder,item,getContext(),eventListener);
        }
        else if (27== itemViewType) {
            // Types 27 and 29 also get the row's adapter position, looked up at bind time.
            PublicPageUtils.setHotGoodsData(getItemPosition(item),getContext(),holder,item,eventListener);
        }
        else if (28== itemViewType) {
            PublicPageUtils.setImageAdThreeThemeData(holder,item,getContext(),eventListener);
        }
        else if (29== itemViewType) {
            PublicPageUtils.setNewCateShowData(getItemPosition(item),getContext(),holder,item,eventListener);
        }
        else {
            // Reached by types 16–26, 30, Integer.MIN_VALUE, Integer.MAX_VALUE and any type not
            // registered in the constructor.
            setZeroLayoutParams(holder);
        }
    }

    public final void setZeroLayoutParams(BaseViewHolder holder) {
        PublicPageUtils.setLayoutParamsZero(holder);

    }

    /**
     * Draws the row only if it has at least one recommended good or more than two categories;
     * otherwise the row is zeroed. For example, 0 goods with 2 categories collapses the row, while
     * 0 goods with 3 categories shows the strip over an empty grid.
     */
    public final void bindRecommendGoodsAndAd(BaseViewHolder holder, PublicPageBean item, List<?> payloads) {
        Log.d("TAG", "setRecommendGoodsAndAdData: refreshcurrentItem");
        if ((item.getData()!=null&&item.getData().getRecommend_good_data() != null && item.getData().getRecommend_good_data().size() > 0)
                || item.getData()!=null&&item.getData().getRecommend_good_category()!=null && item.getData().getRecommend_good_category().size() > 2) {
            // A blank section name hides the whole title block rather than showing empty text.
            if (!TextUtils.isEmpty(item.getName())) {
                holder.setText(R.id.tv_recommend_title, item.getName());
                holder.setVisible(R.id.ll_recommend_title_layout, true);
            } else {
                holder.setGone(R.id.ll_recommend_title_layout, true);
            }

            RecyclerView viewById = (RecyclerView) holder.getView(R.id.recyclerview_child_category_data);
            viewById.setFocusableInTouchMode(false);
            viewById.setNestedScrollingEnabled(false);
            viewById.setFocusableInTouchMode(false);
            // The strip needs only 2 categories, a lower bar than the 3 that keep the row alive.
            // The GridLayoutManager gets one column per category, so 4 categories make 4
            // equal-width cells.
            if (item.getData().getRecommend_good_category() != null && item.getData().getRecommend_good_category().size() >= 2) {
                viewById.setLayoutManager(new GridLayoutManager(getContext(), item.getData().getRecommend_good_category().size()));
                viewById.setVisibility(View.VISIBLE);
                // If no category is marked selected, the first is selected. This changes the bean
                // in the page data, so the choice survives later rebinds.
                boolean isCategorySelected = false;
                for (RecommendCategoryBean recommendCategoryBean : item.getData().getRecommend_good_category()) {
                    if (recommendCategoryBean.isSelected()) {
                        isCategorySelected = true;
                        break;
                    }
                }
                if (!isCategorySelected) {
                    item.getData().getRecommend_good_category().get(0).setSelected(true);
                }
                PublicRecommendCategorydAdapter publicRecommendCategorydAdapter = new PublicRecommendCategorydAdapter(item.getData().getRecommend_good_category());
                viewById.setAdapter(publicRecommendCategorydAdapter);
                // The position is captured at bind time, so every later tap reports the position
                // the row had when it was bound.
                int currentItem = getItemPosition(item);
                // Each tap marks the chosen category, sends event 3 to the host, then redraws the
                // strip. If eventListener is null when the tap happens, nothing changes.
                publicRecommendCategorydAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (eventListener != null) {
                        //更改当前item选中的分类
                        publicRecommendCategorydAdapter.selectItem(position);
                        RecommendCategoryBean o1 = (RecommendCategoryBean) adapter.getData().get(position);
                        eventListener.dispatchEvent(3, o1, currentItem);
                        adapter.notifyDataSetChanged();

                    }
                });

            }else{
                viewById.setVisibility(View.GONE);
            }
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview_child_data);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            // Goods are laid out in two vertical staggered columns, so cells of different heights
            // pack without row gaps.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            int spacing = ScreenUtil.dip2px(5);
            // Each cell gets the full spacing at the bottom and none at the top. An even span
            // index is the left column, which gets half the spacing on its right; the right column
            // gets half on its left. The outer edges stay flush. For example, if dip2px(5)
            // returned 15, each side gets 7 by integer division, so the column gap is 14.
            RecyclerView.ItemDecoration spaceItemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    //设置左右间距
                    int spanIndex = lp.getSpanIndex();
                    //获取当前为第几个Item
                    int position = parent.getChildAdapterPosition(view);
                    //设置底部间距
                    outRect.bottom = spacing;
                    if (position == 0 || position == 1) {
                        outRect.top = 0;
                    } else {
                        outRect.top = 0;
                    }
                    if (spanIndex % 2 == 0) {
                        //左侧
                        outRect.left = 0;
                        outRect.right = spacing / 2;
                    } else {
                        //右侧
                        outRect.left = spacing / 2;
                        outRect.right = 0;
                    }
                }
            };
            // The decoration is added only once, so binding the row again does not stack extra
            // offsets.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(spaceItemDecoration);
            }
            // A fresh goods adapter is made on each bind, over the bean's list, together with the
            // current lifecycleOwner.
            PublicRecommendGoodsAndAdAdapter recommendGoodsAndAdAdapter = new PublicRecommendGoodsAndAdAdapter(item.getData().getRecommend_good_data(),lifecycleOwner);
            recyclerView.setAdapter(recommendGoodsAndAdAdapter);
            if (eventListener != null)
                recommendGoodsAndAdAdapter.setListener(eventListener);
        } else {
            setZeroLayoutParams(holder);
        }

    }
}
