/*
 * Renders the store home page as a multi-type list in which each StoreIndexLoopBean's item type
 * picks the layout: 1 is an auto-playing banner, 2 an image list, 3, 5 and 6 titled goods lists,
 * and 4 a horizontal coupon row. convert builds a fresh nested adapter on each bind and wires its
 * taps to private handlers. Goods open GoodDetailsActivity, category links open
 * StoreSearchActivity with storeId, and coupon taps post a claim whose reply goes to
 * ClaimCouponCallback. Banner and image-list taps use the same dispatch on the entry's type value.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreIndexLoopBean;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.xjnyhg.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import pl.droidsonroids.gif.GifImageView;

/**
 * 店铺首页的adapter
 */
public class StoreIndexAdapter extends BaseMultiItemQuickAdapter<StoreIndexLoopBean, BaseViewHolder> {

    /**
     * Sent as "storeId" on every StoreSearchActivity launch from this adapter; set by the
     * constructor.
     */
    public String storeId;

    /**
     * position indexes the nested goods adapter's own data, which holds a copy of the row's loop
     * list.
     */
    private void onGoodsItemClick(StoreIndexGoodsAdapter storeIndexGoodsAdapter, BaseQuickAdapter adapter, View view, int position) {
        String goodsId = storeIndexGoodsAdapter.getData().get(position).getGoods_id(); //商品的id

        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("type", "store");
        getContext().startActivity(intent);
    }

    /**
     * 进入 分类搜索专用的搜索页面
     */
    private void openCategorySearch(StoreIndexLoopBean item, View view) {
        // With null module values the tap does nothing.
        if (item.getModule_values() != null) {
            ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                    .put("storeId", storeId)
                    .put("keywords", "")
                    .put("catId", item.getModule_values().getCategoryId())
                    .start();
        }
    }

    // 领取优惠劵
    private void claimCoupon(StoreIndexCouponAdapter storeIndexCouponAdapter, BaseQuickAdapter adapter, View view, int position) {
        // The claim request carries the tapped coupon's seller_id and id.
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeIndexCouponAdapter.getItem(position).getSeller_id());
        params.put("id", storeIndexCouponAdapter.getItem(position).getId());
        // The callback receives the coupon adapter and position so that its "use now" button can
        // later look up this coupon's id.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", this,
                params, new ClaimCouponCallback(this, getContext(), storeIndexCouponAdapter, position));
    }

    /**
     * Handles taps in a type 2 image list. Entries with an empty value do nothing, and so do types
     * other than "1", "2" and "3".
     */
    private void onBannerItemClick(StoreIndexLoopBean item, StoreIndexImagesAdapter storeIndexImagesAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(item.getValues().get(position).getValue())) { //如果banner的value为空
            return;
        }

        // 根据type不同 分别跳转：type 1、商品详情、2、分类搜索、3、指定页面
        if ("1".equals(item.getValues().get(position).getType())) { //如果 type 为1根据商品id跳转
            // The image adapter was built from item.getValues(), so the same position gives the
            // matching entry.
            String goodsId = storeIndexImagesAdapter.getData().get(position).getValue();

            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", goodsId);
            intent.putExtra("type", "store");
            getContext().startActivity(intent);

        } else if ("2".equals(item.getValues().get(position).getType())) { //如果 type 为 2 根据分类id跳转
            ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                    .put("storeId", storeId)
                    .put("keywords", "")
                    .put("catId", String.valueOf(item.getValues().get(position).getValue()))
                    .start();
        } else if ("3".equals(item.getValues().get(position).getType())) { //如果 type 为3 跳转到指定页面
            // For type 3 the raw value is handed to NavigateUtils.
            NavigateUtils.navigate(getContext(), item.getValues().get(position).getValue());
        }
    }


    /**
     * Types 3, 5 and 6 share one layout and one code path in convert; they differ only in that
     * type 6 never touches tv_more.
     */
    public StoreIndexAdapter(List<StoreIndexLoopBean> data, String storeId) {
        super(data);
        addItemType(1, R.layout.item_store_index_banner); // banner
        addItemType(2, R.layout.item_store_index_custom); // 自定义
        addItemType(3, R.layout.item_store_index_goods_title);
        addItemType(4, R.layout.item_store_index_coupon); // 优惠券
        addItemType(5, R.layout.item_store_index_goods_title);
        addItemType(6, R.layout.item_store_index_goods_title);

        this.storeId = storeId;

    }

    // 供领取优惠券回调中的监听使用
    public static Context getCouponSearchContext(StoreIndexAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * This getter and the other two all return the adapter's getContext().
     */
    public static Context getCouponContext(StoreIndexAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getCouponListContext(StoreIndexAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Branches on the view type. Every bind replaces the nested RecyclerView's adapter with a new
     * one, so data and listeners always come from the item now bound.
     */
    @Override
    public void convert(BaseViewHolder helper, StoreIndexLoopBean item) {

        if (helper.getItemViewType() == 5
                || helper.getItemViewType() == 6
                || 3 == helper.getItemViewType()) {

            // Null module values skip the title and the goods list for this bind.
            if (item.getModule_values() != null) { // 标题
                ((TextView) helper.getView(R.id.tv_title)).setText(TextUtils.isEmpty(item.getModule_values().getTitle()) ? "" :
                        item.getModule_values().getTitle());

                RecyclerView rvGoods = helper.getView(R.id.rv_goods); // 子列表

                rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
                // The new adapter is captured by the click lambda below, so each tap reads this
                // row's goods.
                StoreIndexGoodsAdapter storeIndexGoodsAdapter = new StoreIndexGoodsAdapter(new ArrayList<>());
                rvGoods.setAdapter(storeIndexGoodsAdapter);


                // A null loop list leaves the new goods list empty.
                if (item.getLoop_list() != null) {
                    storeIndexGoodsAdapter.getData().clear();
                    storeIndexGoodsAdapter.getData().addAll(item.getLoop_list());
                    storeIndexGoodsAdapter.notifyDataSetChanged();
                }


                storeIndexGoodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(storeIndexGoodsAdapter, adapter, view, position));
            }


            // The more link is handled only for types 3 and 5. A non-blank categoryId shows it and
            // opens the category search; otherwise it goes INVISIBLE and keeps its space.
            if (item.getModule_values() != null && 6 != helper.getItemViewType()) {
                if (!CommonUtils.isBlank(item.getModule_values().getCategoryId())) {
                    helper.getView(R.id.tv_more).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_more).setOnClickListener(v -> openCategorySearch(item, v));
                } else {
                    helper.getView(R.id.tv_more).setVisibility(View.INVISIBLE);
                }
            }
            // The bottom line shows only on the last row of the whole page; with 4 rows, only the
            // row at index 3 shows it.
            if (getData().size() - 1 == getItemPosition(item)) { // 判断数据最后index == 当前item 的index
                helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.bottom_line).setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 4) {
            // 设置主体
            RecyclerView rvCoupon = helper.getView(R.id.rv_coupon);

            // The coupon row scrolls horizontally.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvCoupon.setLayoutManager(manager);
            StoreIndexCouponAdapter storeIndexCouponAdapter = new StoreIndexCouponAdapter(new ArrayList<>());
            rvCoupon.setAdapter(storeIndexCouponAdapter);

            // The tap listener is set only when a loop list exists, so a row without coupons has
            // no tap handling.
            if (item.getLoop_list() != null) {
                storeIndexCouponAdapter.getData().clear();
                storeIndexCouponAdapter.getData().addAll(item.getLoop_list());
                storeIndexCouponAdapter.notifyDataSetChanged();

                storeIndexCouponAdapter.setOnItemClickListener((adapter, view, position) -> claimCoupon(storeIndexCouponAdapter, adapter, view, position));
            }

        } else if (helper.getItemViewType() == 1) { // 如果是banner

            // Banner image URLs come from the img field of each value in order; null values give
            // an empty URL list.
            XBanner banner = (XBanner) helper.getView(R.id.banner_store_index);
            List<String> xBannerStr = new ArrayList<String>();
            if (item.getValues() != null) {
                for (int i = 0; i < item.getValues().size(); i++) {
                    xBannerStr.add(item.getValues().get(i).getImg());
                }
            }

            // Only static images are loaded through Glide; GIF loading does nothing.
            banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(xBannerStr).setImageLoader(new ImageLoader() {
                @Override
                public void loadGifs(String url, GifImageView gif, ImageView.ScaleType ScaleType) {

                }

                @Override
                public void loadImages(Context context, String url, ImageView imageView) {
                    // 加圆角设置
                    RequestOptions options = new RequestOptions().transform(new RoundedCornersTransformation(20, 0));
                    // 负责图片加载完毕后，加载到对应的imageview中去
                    try {
                        // Load errors are printed so that they don't reach the banner.
                        Glide.with(context).load(url).apply(options).into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).setBannerTypes(5).setIndicatorGravity(1).setDelay(3000).setBannerPageListener(new XBanner.BannerPageListener() {
                @Override
                public void onBannerIdle(int currentItem) {
                }

                @Override
                public void onBannerClick(int position) {
                    // The same dispatch as onBannerItemClick, but the goods id comes straight from
                    // the item's value at the clicked position.
                    if (TextUtils.isEmpty(item.getValues().get(position).getValue())) { //如果banner的value为空
                        return;
                    }
                    // 根据type不同 分别跳转：type 1、商品详情、2、分类搜索、3、指定页面
                    if ("1".equals(item.getValues().get(position).getType())) { //如果 type 为1根据商品id跳转
                        String goodsId = String.valueOf(item.getValues().get(position).getValue());

                        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                        intent.putExtra("goods_id", goodsId);
                        intent.putExtra("type", "store");
                        getContext().startActivity(intent);
                    } else if ("2".equals(item.getValues().get(position).getType())) { //如果 type 为 2 根据分类id跳转
                        ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                                .put("storeId", storeId)
                                .put("keywords", "")
                                .put("catId", String.valueOf(item.getValues().get(position).getValue()))
                                .start();
                    } else if ("3".equals(item.getValues().get(position).getType())) { //如果 type 为3 跳转到指定页面
                        NavigateUtils.navigate(getContext(), item.getValues().get(position).getValue());
                    }
                }

                /**
                 * 到某一张图片时的回调
                 */
                @Override
                public void onPageChanged(int position) {

                }

                /**
                 * 拖动时的回调
                 */
                @Override
                public void onBannerDragging(int position) {
                }
            }).setUpIndicators(R.drawable.lv_ic_selected, R.drawable.lv_ic_unselected).setUpIndicatorSize(-2, -2).isAutoPlay(true).start();
            // 圆角
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the banner's outline with radius 20, the same radius used for the
                    // image corners.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
                }
            });
            // Without clipping the outline would only shape the shadow, and the banner content
            // would keep square corners.
            banner.setClipToOutline(true);
        } else if (2 == helper.getItemViewType()) { // 如果是自定义
            // Type 2 rows list the item's values as images in a vertical list.
            RecyclerView rvGoods = helper.getView(R.id.rv_goods); // 子列表

            rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            StoreIndexImagesAdapter storeIndexImagesAdapter = new StoreIndexImagesAdapter(item.getValues());
            rvGoods.setAdapter(storeIndexImagesAdapter);

            // Taps go to onBannerItemClick with this row's item.
            storeIndexImagesAdapter.setOnItemClickListener((adapter, view, position) -> onBannerItemClick(item, storeIndexImagesAdapter, adapter, view, position));
        }

    }
}
