/*
 * Renders a page of configurable activity blocks in one RecyclerView, picking a layout and a bind
 * method from each item's view type in convert. Most blocks build their own nested RecyclerView
 * and adapter. The goods adapters of tabbed and list blocks are cached in cachedGoodsAdapters by
 * item position, so a rebind keeps their state. Two shared timers drive time: clockTimer adds one
 * second to currentTimestamp, while timer counts countdown items down against the fixed
 * startTimestamp, pushes "notifyTime" payload updates and posts "refresh_activies" events when a
 * deadline is reached. updateTimeInfo is meant to run before binding, and releaseResources stops
 * both timers, the nested countdowns and the video and live players.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.bean.customact.CustomActCategoryList;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.bean.customact.CustomBasicDataBean;
import com.evdania.ddshop.bean.customact.GetLiveStatusBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xjnyhg.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import app.res.VideoController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.luck.picture.lib.tools.ScreenUtils;

/**
 * Each CustomActInfoBean is one block, and its item type selects both the layout registered in the
 * constructor and the bind method in convert. Timers, players and the label bar are public fields,
 * so the hosting screen can reach them, and it ends their work through releaseResources.
 */
public class CustomActAdapter extends BaseMultiItemQuickAdapter<CustomActInfoBean, BaseViewHolder> {

    /**
     * Base second count for every countdown. Only updateTimeInfo sets it and nothing advances it,
     * so the countdowns track remaining time by lowering the items' stored deadlines instead.
     */
    public int startTimestamp = 0;
    /**
     * Live second count, advanced once per second by startClock. It is passed to nested goods
     * adapters and compared for exact equality with goods, live and pending deadlines in the
     * countdown tick.
     */
    public int currentTimestamp = 0;
    /**
     * Tag set by updateTimeInfo and handed to the goods adapters' style setters.
     */
    public String actTag;

    /**
     * Becomes true once the first live card creates livePlayer. While it is true, initTxPlayer
     * returns at once, so only one live stream is attached per adapter until releaseResources
     * resets the flag.
     */
    public boolean livePlayerStarted;
    public TXLivePlayer livePlayer;
    /**
     * Points to the last type "5" or "6" video entry built by bindBasicData; convert only logs its
     * visibility.
     */
    public NiceVideoPlayer mVideoPlayer;

    /**
     * Null while no countdown runs. Bind methods start the timer only when it is null, and
     * stopCountdown sets it back to null so that a later bind can restart it.
     */
    public Timer timer;//倒计时定时器
    /**
     * Created on the first convert call and kept until releaseResources cancels it.
     */
    public Timer clockTimer;//时钟定时器

    public List<ActGoodsDoubleLine2RvAdapter> goodsAdapters = new ArrayList<>();


    /**
     * Receives the item_id of a tapped label. The label click handler calls it without a null
     * check, so it has to be set before any label can be tapped.
     */
    public LabelListener labelListener;

    /**
     * Label bar from the most recent bindLabelList call, used together with labelAdapter by
     * selectLabel.
     */
    public RecyclerView rcLabel;

    public CustomActLableAdapter labelAdapter;

    /**
     * Controller of the last video entry built, replaced with each new video entry.
     */
    public VideoController videoController;

    /**
     * Nested goods adapters keyed by getItemPosition of their block. On a cache hit the bind
     * reuses the adapter with its current list and style instead of building one from the item, so
     * the goods of a chosen tab survive rebinding. Keys are positions, so they describe the list
     * as it stood when each adapter was cached.
     */
    public HashMap<Integer,BaseCountDownTimeAdapter> cachedGoodsAdapters = new HashMap<>();

    public interface LabelListener {
        void onLabelSelected(String label);
    }

    public CustomActAdapter(List<CustomActInfoBean> data) {
        super(data);
        // Integer.MAX_VALUE and Integer.MIN_VALUE share the empty layout: convert turns the first
        // into a 10 px spacer and collapses the second to zero height.
        addItemType(Integer.MAX_VALUE, R.layout.rv_empty_header_view);//empty view
        addItemType(Integer.MIN_VALUE, R.layout.rv_empty_header_view);//empty view
        // Types 1, 2, 23 and 30 use the tab-header layout, 16 and 17 the countdown layout, 24 and
        // 25 the coupon layout, 26 the banner layout and 6 a layout of its own. The remaining
        // types share the list layout that holds recyclerView_item.
        addItemType(1, R.layout.item_custom_act_index1);
        addItemType(2, R.layout.item_custom_act_index1);
        addItemType(3, R.layout.item_custom_act_index2);
        addItemType(4, R.layout.item_custom_act_index2);
        addItemType(5, R.layout.item_custom_act_index2);
        addItemType(0, R.layout.item_custom_act_index2);
        addItemType(11, R.layout.item_custom_act_index2);
        addItemType(14, R.layout.item_custom_act_index2);
        addItemType(15, R.layout.item_custom_act_index2);
        addItemType(6, R.layout.item_custom_act_index4);
        addItemType(7, R.layout.item_custom_act_index2);
        addItemType(8, R.layout.item_custom_act_index2);
        addItemType(9, R.layout.item_custom_act_index2);
        addItemType(10, R.layout.item_custom_act_index2);
        addItemType(16, R.layout.item_custom_act_index3);
        addItemType(17, R.layout.item_custom_act_index3);
        addItemType(18, R.layout.item_custom_act_index2);
        addItemType(19, R.layout.item_custom_act_index2);
        addItemType(20, R.layout.item_custom_act_index2);
        addItemType(21, R.layout.item_custom_act_index2);
        addItemType(22, R.layout.item_custom_act_index2);
        addItemType(23, R.layout.item_custom_act_index1);
        addItemType(24, R.layout.item_custom_act_index5);
        addItemType(25, R.layout.item_custom_act_index5);
        addItemType(26, R.layout.item_custom_act_index26);
        addItemType(29, R.layout.item_custom_act_index2);
        addItemType(30, R.layout.item_custom_act_index1);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActInfoBean item) {
        // The clock starts lazily on the first bind, so currentTimestamp only begins advancing
        // once a block is shown. getContext() must be an Activity, because the tick is posted with
        // runOnUiThread.
        if (clockTimer==null) {
            startClock(getContext());
        }
        // Holders are never recycled, so each one keeps the nested adapters, listeners and added
        // views built for its own item.
        helper.setIsRecyclable(false);
        // Every full bind resets the height to wrap content. A block that hideItem collapsed on an
        // earlier bind therefore reappears when it is bound again with data.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//高宽
        helper.itemView.setLayoutParams(layoutParams);


        int viewType = helper.getItemViewType();

        // Each view type maps to one bind method. bindImageGrid, bindCountdown and bindDoubleGoods
        // each serve several types and read the type again to vary the column count, the countdown
        // target or the click target.
        if (1 == viewType) {
            bindHorizontalHeaderTime(helper, item, viewType);
        } else if (2 == viewType) {
            bindSingleLineHeader(helper, item);
        } else if (19 == viewType) {
            bindSingleLine2(helper, item, viewType);
        } else if (20 == viewType) {
            bindDoubleLine2(helper, item, viewType);
        } else if (6 == viewType
                || 7 == viewType
                || 8 == viewType
                || 9 == viewType
                || 10 == viewType) {
            // Types 6 to 10 differ only in their column count, which bindImageGrid derives from
            // the type.
            bindImageGrid(helper, item, viewType);
        } else if (17 == viewType
                || 16 == viewType) {
            bindCountdown(helper, item, viewType);
        } else if (Integer.MAX_VALUE == viewType) {
            setItemHeight(helper, 10);
        } else if (Integer.MIN_VALUE == viewType) {
            hideItem(helper);
        } else if (0 == viewType
                || 3 == viewType
                || 4 == viewType
                || 5 == viewType
                || 14 == viewType
                || 15 == viewType
                || 18 == viewType
                || 11 == viewType
                || 21 == viewType
                || 29 == viewType) {
            // These ten types share the two-column goods grid; viewType then decides which detail
            // screen onDoubleLineItemClick opens on a tap.
            bindDoubleGoods(helper, item, viewType);
        } else if (22 == viewType) {
            bindBasicDataOnly(helper, item);
        } else if (23 == viewType) {
            bindLabelList(helper, item);
        } else if (24 == viewType) {
            bindCoupon(helper, item);
        } else if (25 == viewType) {
            bindRedEnvelope(helper, item);
        } else if (26 == viewType) {
            bindBanner(helper, item);
        } else if (30 == viewType) {
            bindCategoryHeader(helper, item, viewType);
        }

        if (mVideoPlayer != null) {
            TLog.i("mVideoPlayer是否在显示1", (mVideoPlayer.getVisibility() == View.VISIBLE) + "");
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CustomActInfoBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        String notifyType = payloads.get(0).toString();
        if ("notifyTime".equals(notifyType)) {
            int viewType = holder.getItemViewType();
            String countDownFontColor;
            // The countdown digits fall back to #333333 when the block gives no colour, matching
            // bindCountdown.
            if (TextUtils.isEmpty(item.getCount_down().getCountdown_font_color())) {
                countDownFontColor = "#333333";
            } else {
                countDownFontColor = item.getCount_down().getCountdown_font_color();
            }

            if (16 == viewType) {
                // The tick has already moved the stored deadline one second closer to
                // startTimestamp, so the difference is the remaining time. A deadline at or before
                // startTimestamp draws nothing, and the digits keep their last values.
                if (item.getCount_down().getActivity_start_time() > startTimestamp) {
                    startCountdownItem(item.getCount_down().getActivity_start_time() - startTimestamp, holder,countDownFontColor);
                }
            } else if (17 == viewType) {

                if (item.getCount_down().getActivity_end_time() > startTimestamp) {
                    startCountdownItem(item.getCount_down().getActivity_end_time() - startTimestamp, holder,countDownFontColor);
                }
            }
        }
    }

    /**
     * Builds a tab bar from the data list of the first activity_info entry and, below it, a
     * single-column goods list for the active tab. Tapping a good opens the bidding detail screen.
     * Any exception, such as a missing goods list, collapses the block.
     */
    public final void bindHorizontalHeaderTime(BaseViewHolder helper, CustomActInfoBean item, int viewType) {
        try {
            RecyclerView recyclerView1 = helper.getView(R.id.rl_item_act_horizontal);
            RecyclerView recyclerViewData = helper.getView(R.id.rv_item_act_horizontal_data);
            List<CustomActivityInfoData> activityInfoData = new ArrayList<>();

            // Only the first activity_info entry supplies tabs; a missing or empty activity_info
            // collapses the block.
            if (item.getActivity_info() != null && item.getActivity_info().size() > 0) {
                activityInfoData.addAll(item.getActivity_info().get(0).getData());
            } else {
                hideItem(helper);
                return;
            }

            CustomActHeaderTimeAdapter customActTitleAdapter;
            // Fewer than four tabs share the width equally, with one grid column per tab, so three
            // tabs give three columns. Four or more tabs scroll horizontally, and the adapter gets
            // 0 as its column hint.
            if (activityInfoData.size() < 4) {
                customActTitleAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), activityInfoData.size());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), activityInfoData.size());
                recyclerView1.setLayoutManager(gridLayoutManager);
            } else {
                customActTitleAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), 0);
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
                recyclerView1.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }

            // The last tab whose classX is "active" wins, and the default is 0. The second loop
            // then leaves exactly that tab active. For classes "", "active", "active" the result
            // is index 2 alone marked active.
            int activeIndex = 0;
            for (int i = 0; i < customActTitleAdapter.getData().size(); i++) {
                if ("active".equals(customActTitleAdapter.getData().get(i).getClassX())) {
                    activeIndex = i;
                }
            }
            for (int i = 0; i < customActTitleAdapter.getData().size(); i++) {
                if (i == activeIndex) {
                    customActTitleAdapter.getData().get(i).setClassX("active");
                } else {
                    customActTitleAdapter.getData().get(i).setClassX("");
                }
            }

            recyclerView1.setAdapter(customActTitleAdapter);

            //商品的数据
            ActGoodsSingleLine1RvAdapter actGoodsSingleLine1RvAdapter ;
            recyclerViewData.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is cached by block position. On a hit it keeps the goods and style of
            // the tab last chosen, which matches activeIndex because tab taps also update classX.
            if (cachedGoodsAdapters.get(getItemPosition(item))==null) {
                actGoodsSingleLine1RvAdapter = new ActGoodsSingleLine1RvAdapter(item.getActivity_info().get(0).getData().get(activeIndex).getGoods(), viewType, getContext());
                recyclerViewData.setAdapter(actGoodsSingleLine1RvAdapter);
                actGoodsSingleLine1RvAdapter.setStyleData(currentTimestamp, item.getStyle_params(), item.getGoods_style(), item.getAct_logo(), item);
                cachedGoodsAdapters.put(getItemPosition(item), actGoodsSingleLine1RvAdapter);
            } else {
                actGoodsSingleLine1RvAdapter = (ActGoodsSingleLine1RvAdapter) cachedGoodsAdapters.get(getItemPosition(item));
                recyclerViewData.setAdapter(actGoodsSingleLine1RvAdapter);
            }

            recyclerViewData.setAdapter(actGoodsSingleLine1RvAdapter);
            // Decorations add up on a RecyclerView, so one is added only when none exists yet.
            // This keeps the 4 dp gap from growing on each rebind.
            if (recyclerViewData.getItemDecorationCount() == 0) {
                recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtils.dip2px(getContext(), 4), false));
            }

            //标签的点击事件
            customActTitleAdapter
                    .setOnItemClickListener((a, view, position) -> {
                        // Swaps in the tapped tab's goods and resets each good's now_time to its
                        // origin_time, so the per-goods times restart from their initial values
                        // instead of carrying over from the previous tab.
                        actGoodsSingleLine1RvAdapter.setList(item.getActivity_info().get(0).getData().get(position).getGoods());
                        for (int i = 0; i < actGoodsSingleLine1RvAdapter.getData().size(); i++) {
                            actGoodsSingleLine1RvAdapter.getData().get(i).setNow_time(actGoodsSingleLine1RvAdapter.getData().get(i).getOrigin_time());
                        }
                        for (int i = 0; i < customActTitleAdapter.getData().size(); i++) {
                            if (i == position) {
                                customActTitleAdapter.getData().get(i).setClassX("active");
                            } else {
                                customActTitleAdapter.getData().get(i).setClassX("");
                            }
                        }
                        // The style is reapplied with the current clock, so the new tab's goods
                        // are judged against the time of the tap.
                        actGoodsSingleLine1RvAdapter.setStyleData(currentTimestamp, item.getStyle_params(), item.getGoods_style(), item.getAct_logo(), item);
                        actGoodsSingleLine1RvAdapter.notifyDataSetChanged();

                        customActTitleAdapter.notifyDataSetChanged();
                    });

            //商品的点击事件
            actGoodsSingleLine1RvAdapter
                    .setOnItemClickListener((a, view, position) -> {
                        CustomActGoodsBean item1 = (CustomActGoodsBean) a.getData().get(position);
                        // Goods without a seckill_id do nothing when tapped.
                        if (TextUtils.isEmpty(item1.getSeckill_id())) return;
                        Intent intent = new Intent(getContext(), BiddingDetailActivity.class);
                        intent.putExtra("id", item1.getSeckill_id());
                        getContext().startActivity(intent);
                    });

            // Brings the active tab into view on a scrolling bar.
            recyclerView1.scrollToPosition(activeIndex);

            // Starts the shared countdown only if none is running; startCountdown describes what
            // each tick checks.
            if (timer == null) {
                startCountdown(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Builds a horizontal category bar from category_data and a goods grid under it. Only the
     * first category is seeded with the goods that came with the block. The other categories get
     * their goods from the server when onCategoryTabClick handles a tap.
     */
    public final void bindCategoryHeader(BaseViewHolder helper, CustomActInfoBean item, int viewType) {
        try {
            RecyclerView recyclerView = helper.getView(R.id.rl_item_act_horizontal);
            RecyclerView recyclerViewData = helper.getView(R.id.rv_item_act_horizontal_data);
            List<CustomActCategoryBean.CategoriesBean> categories = new ArrayList<>();

            if (item.getCategory_data() != null && item.getCategory_data().getCategories() != null
                    && item.getCategory_data().getCategories().size() > 0) {
                categories.addAll(item.getCategory_data().getCategories());
            } else {
                hideItem(helper);
                return;
            }

            CustomActCategoryHeaderAdapter categoryAdapter = new CustomActCategoryHeaderAdapter(categories);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            int activeIndex = 0;
            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                if ("active".equals(categoryAdapter.getData().get(i).getClassX())) {
                    activeIndex = i;
                }
            }
            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                if (i == activeIndex) {
                    categoryAdapter.getData().get(i).setClassX("active");
                } else {
                    categoryAdapter.getData().get(i).setClassX("");
                }
                //第一个分类使用默认返回的商品
                if (i == 0) {
                    categoryAdapter.getData().get(i).setGoods(item.getCategory_data().getData().getData());
                }
            }

            recyclerView.setAdapter(categoryAdapter);

            //商品的数据
            recyclerViewData.setLayoutManager(new GridLayoutManager(getContext(), item.getCoupon_style_type()));
            BaseCountDownTimeAdapter goodsAdapter;
            if (1 == item.getCoupon_style_type()) {
                if (cachedGoodsAdapters.get(getItemPosition(item)) == null) {
                    ActGoodsCategorySingleLineRvAdapter singleLineRvAdapter = new ActGoodsCategorySingleLineRvAdapter(
                            categoryAdapter.getData().get(activeIndex).getGoods(), viewType, getContext());
                    goodsAdapter = singleLineRvAdapter;
                    recyclerViewData.setAdapter(singleLineRvAdapter);
                    singleLineRvAdapter.setActivityStyle(item.getAct_logo(), CustomActUtils.getCustomBtnColor(item),
                            CustomActUtils.getCustomBtnFontColor(item), actTag, item);
                    cachedGoodsAdapters.put(getItemPosition(item), goodsAdapter);
                } else {
                    goodsAdapter = (ActGoodsCategorySingleLineRvAdapter) cachedGoodsAdapters.get(getItemPosition(item));
                    recyclerViewData.setAdapter(goodsAdapter);
                }
                recyclerViewData.setAdapter(goodsAdapter);
            } else {
                if (cachedGoodsAdapters.get(getItemPosition(item)) == null) {
                    ActGoodsDoubleLineRvAdapter doubleLineRvAdapter = new ActGoodsDoubleLineRvAdapter(
                            categoryAdapter.getData().get(activeIndex).getGoods(), viewType, getContext());
                    goodsAdapter = doubleLineRvAdapter;
                    recyclerViewData.setAdapter(doubleLineRvAdapter);
                    doubleLineRvAdapter.setDisplayParams(item.getAct_logo(), CustomActUtils.getCustomBtnColor(item),
                            CustomActUtils.getCustomBtnFontColor(item), actTag, item);
                    cachedGoodsAdapters.put(getItemPosition(item), doubleLineRvAdapter);
                } else {
                    goodsAdapter = (ActGoodsDoubleLineRvAdapter) cachedGoodsAdapters.get(getItemPosition(item));
                    recyclerViewData.setAdapter(goodsAdapter);
                }
                recyclerViewData.setAdapter(goodsAdapter);
            }

            if (recyclerViewData.getItemDecorationCount() == 0) {
                recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtils.dip2px(getContext(), 4), false));
            }
            //商品的点击事件
            goodsAdapter
                    .setOnItemClickListener((a, view, position) -> onCategoryGoodsClick(viewType, a, view, position));
            //分类的点击事件
            categoryAdapter
                    .setOnItemClickListener((a, view, position) -> onCategoryTabClick(categoryAdapter, goodsAdapter, a, view, position));
            recyclerView.scrollToPosition(activeIndex);
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Goods without a goods_id do nothing. For type 18 a tap opens nothing here, and every other
     * type opens the goods detail screen with the goods_id.
     */
    private void onCategoryGoodsClick(int viewType, BaseQuickAdapter a, View view, int position) {
        CustomActGoodsBean goodsBean = (CustomActGoodsBean) a.getData().get(position);
        if (TextUtils.isEmpty(goodsBean.getGoods_id())) return;
        if (18 == viewType) {
            if (!"1".equals(goodsBean.getStatus())) {
                "1".equals(goodsBean.getIs_order());
                return;
            }
        } else {
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", goodsBean.getGoods_id());
            getContext().startActivity(intent);
        }
    }

    /**
     * Marks the tapped category active and empties the goods of every other category, so returning
     * to a category always needs a new fetch. The category bar redraws at once. The goods grid
     * keeps its previous list until the request for the tapped category's activity_id succeeds
     * with at least one good. Errors and empty results leave the grid unchanged.
     */
    private void onCategoryTabClick(CustomActCategoryHeaderAdapter categoryAdapter, BaseCountDownTimeAdapter goodsAdapter,
                                    BaseQuickAdapter a, View view, int position) {
        for (int i = 0; i < categoryAdapter.getData().size(); i++) {
            if (i == position) {
                categoryAdapter.getData().get(i).setClassX("active");
            } else {
                categoryAdapter.getData().get(i).setGoods(new ArrayList<>());
                categoryAdapter.getData().get(i).setClassX("");
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("act_ids", categoryAdapter.getData().get(position).getActivity_id());
        // The callback captures position and goodsAdapter, so its result goes to the category that
        // was tapped and to the grid bound at the time of the tap.
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/get_cat_info", this, params,
                new DialogCallback<ResponseBean<CustomActCategoryList>>(getContext()) {
            @Override
            public void onError(Response<ResponseBean<CustomActCategoryList>> response) {
            }

            @Override
            public void onSuccess(Response<ResponseBean<CustomActCategoryList>> response) {
                if (response != null && response.body().getData() != null && response.body().getData().getData() != null
                        && response.body().getData().getData().size() > 0) {
                    categoryAdapter.getData().get(position).getGoods().clear();
                    categoryAdapter.getData().get(position).setGoods(response.body().getData().getData());
                    goodsAdapter.setList(categoryAdapter.getData().get(position).getGoods());
                }
            }
        });
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a countdown to the activity start for type 16, or to its end for type 17, measured
     * from startTimestamp. A block whose time has already passed, or that has no count_down, is
     * collapsed. After that, the timer keeps the digits moving through "notifyTime" payloads.
     */
    public final void bindCountdown(BaseViewHolder helper, CustomActInfoBean item, int viewType) {
        if (item.getCount_down() != null) {
            if (!TextUtils.isEmpty(item.getCount_down().getApp_plate_bg_image())) {
                GlideEngine.loadUrlImage(getContext(), item.getCount_down().getApp_plate_bg_image(), helper.getView(R.id.iv_time_bg));
            }
            String countDownFontColor;
            if (TextUtils.isEmpty(item.getCount_down().getCountdown_font_color())) {
                countDownFontColor = "#333333";
            } else {
                countDownFontColor = item.getCount_down().getCountdown_font_color();
            }

            if (16 == viewType) {
                // Example: with activity_start_time 1090 and startTimestamp 1000, 90 seconds are
                // passed on, and after startCountdownItem adds 2 the view shows 00:01:32 with the
                // day row hidden.
                if (item.getCount_down().getActivity_start_time() > startTimestamp) {
                    helper.setText(R.id.tv_act_time_title, "距活动开始时间仅剩");
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_act_time_title),
                            getContext(), item.getCount_down().getFont_color(), "#333333");
                    startCountdownItem(item.getCount_down().getActivity_start_time() - startTimestamp, helper,countDownFontColor);
                } else {
                    hideItem(helper);
                }
            } else if (17 == viewType) {

                if (item.getCount_down().getActivity_end_time() > startTimestamp) {
                    helper.setText(R.id.tv_act_time_title, "距活动结束时间仅剩");
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_act_time_title),
                            getContext(), item.getCount_down().getFont_color(), "#333333");
                    startCountdownItem(item.getCount_down().getActivity_end_time() - startTimestamp, helper,countDownFontColor);
                } else {
                    hideItem(helper);
                }
            } else if (23 == viewType) {
                hideItem(helper);
            }
            if (timer == null) {
                startCountdown(getContext());
            }
        } else {
            hideItem(helper);
        }
    }

    /**
     * Lists act_ids_data as coupons in a layout chosen by coupon_style_type: 1 and 2 are
     * single-column variants, 3 is two columns and any other value is three columns. Without
     * coupon data the block collapses. A new adapter is built on every bind.
     */
    public final void bindCoupon(BaseViewHolder helper, CustomActInfoBean item) {
        if (item.getAct_ids_data() != null && item.getAct_ids_data().size() > 0) {
            //普通卡
            RecyclerView recyclerView = helper.getView(R.id.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            if (1 == item.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                ActCouponSingle1RvAdapter actCouponSingle1RvAdapter = new ActCouponSingle1RvAdapter(item.getAct_ids_data(), getContext());
                actCouponSingle1RvAdapter.setActParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(actCouponSingle1RvAdapter);
            } else if (2 == item.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                ActCouponSingle2RvAdapter actCouponSingle2RvAdapter = new ActCouponSingle2RvAdapter(item.getAct_ids_data(), getContext());
                actCouponSingle2RvAdapter.setActParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(actCouponSingle2RvAdapter);
            } else if (3 == item.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                ActCouponDoubleRvAdapter actCouponDoubleRvAdapter = new ActCouponDoubleRvAdapter(item.getAct_ids_data(), getContext());
                actCouponDoubleRvAdapter.setActParams(item.getCoupon_style_type(), item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(actCouponDoubleRvAdapter);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ActCouponThreeRvAdapter actCouponThreeRvAdapter = new ActCouponThreeRvAdapter(item.getAct_ids_data(), getContext());
                actCouponThreeRvAdapter.setActParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(actCouponThreeRvAdapter);
            }
        } else {
            hideItem(helper);
        }
    }

    /**
     * Lays out the block's image params in a staggered grid and then lays the block's basic_data
     * over it through bindBasicData.
     */
    public final void bindImageGrid(BaseViewHolder helper, CustomActInfoBean item, int viewType) {
        int spanCount;
        // Types 6 to 9 give 1 to 4 columns, so type 8 gives 3, and type 10 also gives 4.
        if (viewType == 10) {
            spanCount = 4;
        } else {
            spanCount = viewType - 5;
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);

        RelativeLayout rlDataContainer = helper.getView(R.id.rl_data_container);


        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(spanCount, LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        // A single column gets no spacing decoration.
        if (!(spanCount == 1)) {
            if (recyclerView.getItemDecorationCount() == 0) {
                //防止多次添加,造成间距过大
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(getContext(), 4), false));
            }
        }

        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        List<CustomActParamsBean> paramsList = new ArrayList<>();
        CustomActImagesAdapter customActImagesAdapter = new CustomActImagesAdapter(paramsList);

        if (item.getParams() != null && item.getParams().size() > 0) {
            paramsList.addAll(item.getParams());
        }

        recyclerView.setAdapter(customActImagesAdapter);

        // An empty image list collapses the block to zero height.
        if (customActImagesAdapter.getData().size() == 0) {
            hideItem(helper);
        }

        customActImagesAdapter.notifyDataSetChanged();

        // bindBasicData adds a new layer to rlDataContainer without clearing what is already
        // there.
        bindBasicData(item, rlDataContainer);
    }

    /**
     * Builds one RelativeLayout that holds every basic_data entry at an absolute position, adds it
     * to rlDataContainer and makes the container visible; with no entries the container is hidden
     * instead. It appends rather than replaces, so a caller that rebinds the same container clears
     * it first, as bindBasicDataOnly does. Entries without content_type are skipped. An entry that
     * throws, such as one with a non-numeric width, is skipped alone while the rest still render.
     */
    public final void bindBasicData(CustomActInfoBean item, RelativeLayout rlDataContainer) {
        if (item.getBasic_data() != null && item.getBasic_data().size() > 0) {
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));//高宽

            for (CustomBasicDataBean itemBasic : item.getBasic_data()) {
                if (itemBasic.getContent_type() != null) {
                    try {
                        TextView textView;
                        ImageView imageView;
                        View view;
                        int displayType;
                        textView = null;
                        imageView = null;
                        view = null;
                        // Width and height arrive as decimal strings and are truncated to int
                        // before ScreenUtil.getCustomScreen scales them. x and y are scaled the
                        // same way and become the left and top margins, so entries are placed by
                        // coordinates rather than by layout rules. displayType holds the scaled
                        // width and is reused for the size of the play icon.
                        displayType = ScreenUtil.getCustomScreen((int) Double.parseDouble(itemBasic.getContent_type().getWidth()));
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(displayType,
                                ScreenUtil.getCustomScreen((int) Double.parseDouble(itemBasic.getContent_type().getHeight())));  //设置宽高
                        lp.setMargins(ScreenUtil.getCustomScreen(itemBasic.getContent_type().getX()), ScreenUtil.getCustomScreen(itemBasic.getContent_type().getY()), 0, 0);

                        // type selects the widget: 1 and 2 give text, 3 an image, 4 an empty
                        // clickable area, 5 and 6 a video player with media type 0 or 1, and 7 a
                        // live card. Other types add nothing.
                        switch (itemBasic.getType()) {
                            case "1":
                            case "2":
                                if (!TextUtils.isEmpty(itemBasic.getContent()) && itemBasic.getContent_type() != null) {
                                    textView = new TextView(getContext());
                                    // The content is HTML, and the font size is halved before use,
                                    // so a font_size of "28" becomes 14 sp. A bad size or colour
                                    // only skips the styling, and the text is still added.
                                    textView.setText(Html.fromHtml(itemBasic.getContent(), 1));
                                    try {
                                        textView.setTextSize((float) (Float.parseFloat(itemBasic.getContent_type().getFont_size()) * 0.5));
                                        textView.setTextColor(Color.parseColor(itemBasic.getContent_type().getFont_color()));
                                        textView.setGravity(Gravity.CENTER);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Only an is_bold of "1" gives bold text.
                                    if ("1".equals(itemBasic.getContent_type().getIs_bold())) {
                                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    } else {
                                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    }

                                    textView.setLayoutParams(lp);
                                    // Text, image and empty-area entries all route their taps
                                    // through bindClickBehavior, using the type and value from
                                    // other_data.
                                    bindClickBehavior(textView, itemBasic);
                                    relativeLayout.addView(textView);
                                }
                                break;
                            case "3":
                                if (itemBasic.getOther_data() != null && !TextUtils.isEmpty(itemBasic.getOther_data().getImage()) && itemBasic.getContent_type() != null) {
                                    imageView = new ImageView(getContext());
                                    GlideEngine.loadUrlImage(getContext(), itemBasic.getOther_data().getImage(), imageView);
                                    imageView.setLayoutParams(lp);
                                    bindClickBehavior(imageView, itemBasic);
                                    relativeLayout.addView(imageView);
                                }
                                break;
                            case "4":
                                if (itemBasic.getContent_type() != null) {
                                    view = new View(getContext());
                                    view.setLayoutParams(lp);
                                    bindClickBehavior(view, itemBasic);
                                    relativeLayout.addView(view);
                                }
                                break;
                            // Only type "5" releases the shared NiceVideoPlayerManager first. mVideoPlayer
                            // always points to the last video entry built. other_data must be
                            // non-null here, otherwise the catch skips the entry.
                            case "5":
                                if (itemBasic.getContent_type() != null) {
                                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                                    mVideoPlayer = new NiceVideoPlayer(getContext());
                                    mVideoPlayer.setMediaType(0);
                                    mVideoPlayer.setLayoutParams(lp);
                                    mVideoPlayer.continueFromLastPosition(false);
                                    relativeLayout.addView(mVideoPlayer);
                                    mVideoPlayer.setPlayerType(222);

                                    mVideoPlayer.setUp(itemBasic.getOther_data().getImage(), null);

                                    videoController = new VideoController(getContext(), 0);
                                    mVideoPlayer.setController(videoController);
                                }
                                break;
                            case "6":
                                if (itemBasic.getContent_type() != null) {
                                    // Media type 1 player. It also loads the URL from the image
                                    // field of other_data, so a missing other_data throws and the
                                    // entry is skipped.
                                    mVideoPlayer = new NiceVideoPlayer(getContext());
                                    mVideoPlayer.setMediaType(1);
                                    mVideoPlayer.setLayoutParams(lp);
                                    mVideoPlayer.continueFromLastPosition(false);
                                    relativeLayout.addView(mVideoPlayer);
                                    mVideoPlayer.setPlayerType(222);

                                    mVideoPlayer.setUp(itemBasic.getOther_data().getImage(), null);
                                    videoController = new VideoController(getContext(), 1);
                                    mVideoPlayer.setController(videoController);
                                }
                                break;
                            case "7":
                                // Live card: inflates a cover with a title and a status badge, and
                                // live_status decides the badge, the clicks and the playback.
                                // Setting view to null inside the status switch drops the card,
                                // because the continue below then moves to the next entry without
                                // adding it.
                                if (itemBasic.getContent_type() != null && itemBasic.getOther_data() != null) {
                                    CustomBasicDataBean.CustomOtherDataDTO otherData = itemBasic.getOther_data();
                                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_act_video, null);
                                    view.setLayoutParams(lp);
                                    TextView tvTitle = view.findViewById(R.id.tv_act_video_title);
                                    TextView tvLiveStatus = view.findViewById(R.id.tv_act_live_status);
                                    TextView tvVideoTitle = view.findViewById(R.id.tv_act_video_title);
                                    RelativeLayout rlVideoContent = view.findViewById(R.id.rl_act_video_content);
                                    ImageView ivGif = view.findViewById(R.id.iv_left_gif);
                                    ImageView ivCover = view.findViewById(R.id.iv_act_video_cover);
                                    LinearLayout llLiveStatusBg = view.findViewById(R.id.ll_live_status_bg);
                                    TXCloudVideoView txCloudVideoView = view.findViewById(R.id.trtc_tc_cloud_view_main);
                                    ImageView ivPlaying = view.findViewById(R.id.iv_act_playing_btn);
                                    View rlLiveTitleView = view.findViewById(R.id.rcv_act_video_title);

                                    // The play icon is one tenth of the card's scaled width, for
                                    // example 70 px for a 700 px card.
                                    ivPlaying.getLayoutParams().height = displayType / 10;
                                    ivPlaying.getLayoutParams().width = displayType / 10;

                                    txCloudVideoView.setVisibility(View.GONE);
                                    ivGif.setVisibility(View.GONE);

                                    tvTitle.setText(otherData.getTitle());
                                    GlideEngine.loadImage(getContext(), otherData.getCover(), ivCover, ScreenUtil.dip2px(10f), RoundedCornersTransformation.CornerType.ALL);

                                    // Clears listeners left from any earlier state before the
                                    // status switch decides which ones to set.
                                    tvVideoTitle.setOnClickListener(null);
                                    rlVideoContent.setOnClickListener(null);

                                    // An empty title_color clears the title text itself, and a
                                    // colour that fails to apply falls back to white.
                                    if (TextUtils.isEmpty(itemBasic.getContent_type().getTitle_color())) {
                                        tvTitle.setText("");
                                    } else {
                                        try {
                                            CommonUtils.setColorForTextView(tvTitle, getContext(), itemBasic.getContent_type().getTitle_color());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tvTitle.setTextColor(Color.parseColor("#ffffff"));
                                        }
                                    }
                                    // A background colour list shows the title bar with that
                                    // background, or semi-transparent black if applying it fails.
                                    // Without such a list the bar is hidden.
                                    if (itemBasic.getContent_type().getApp_bg_color() != null && itemBasic.getContent_type().getApp_bg_color().size() > 0) {
                                        try {
                                            CommonUtils.setBackGroundForView(tvTitle, getContext(), itemBasic.getContent_type().getApp_bg_color());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tvTitle.setBackgroundColor(Color.parseColor("#60000000"));
                                        }
                                        rlLiveTitleView.setVisibility(View.VISIBLE);
                                    } else {
                                        rlLiveTitleView.setVisibility(View.GONE);
                                    }


                                    switch (otherData.getLive_status()) {
                                        case "1":
                                            // Status "1" (shown as live) needs a live_alias. If a
                                            // player was already started for another card,
                                            // initTxPlayer returns at once and this card keeps
                                            // only its cover and badge.
                                            if (TextUtils.isEmpty(otherData.getLive_alias())) {
                                                view = null;
                                                break;
                                            }
                                            tvLiveStatus.setText("直播中");
                                            ivGif.setVisibility(View.VISIBLE);
                                            GlideEngine.loadImage(getContext(), R.drawable.gif_playing, ivGif, 0f);
                                            llLiveStatusBg.setBackgroundResource(R.drawable.bg_coner_empty_bottom_left_fe3171_to_f03c97);
                                            initTxPlayer(view, otherData);
                                            break;
                                        // Status "2" (ended): tapping the cover checks the live
                                        // status again, which may refresh the page.
                                        case "2":
                                            tvLiveStatus.setText("直播结束");
                                            llLiveStatusBg.setBackgroundResource(R.drawable.bg_coner_empty_bottom_left_040000);
                                            rlVideoContent.setOnClickListener(v -> onLiveEndedClick(otherData, v));
                                            break;
                                        case "3":
                                            // Status "3" (preview) needs a live_id. It makes sure
                                            // the countdown timer runs, because the timer's type
                                            // 22 branch refreshes the page when
                                            // live_time_timestamp is reached.
                                            if (TextUtils.isEmpty(otherData.getLive_id())) {
                                                view = null;
                                                break;
                                            }
                                            if (timer == null) {
                                                startCountdown(getContext());
                                            }
                                            tvLiveStatus.setText("预告 " + otherData.getLive_time());
                                            llLiveStatusBg.setBackgroundResource(R.drawable.bg_coner_empty_bottom_left_fb480e);
                                            rlVideoContent.setOnClickListener(v -> onLivePreviewClick(otherData, v));
                                            break;
                                        default:
                                            break;
                                    }
                                    if (view == null) {
                                        continue;
                                    }
                                    relativeLayout.addView(view);
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.d("TAG", "setCustomView:getChildCount " + rlDataContainer.getChildCount());
            rlDataContainer.addView(relativeLayout);
            rlDataContainer.setVisibility(View.VISIBLE);
        } else {
            rlDataContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Ended and preview taps both pass the status the card was built with, so requestLiveStatus
     * can tell a changed status from an unchanged one.
     */
    private void onLiveEndedClick(CustomBasicDataBean.CustomOtherDataDTO otherData, View v) {
        requestLiveStatus(otherData.getLive_alias(), otherData.getLive_status());
    }

    private void onLivePreviewClick(CustomBasicDataBean.CustomOtherDataDTO otherData, View v) {
        requestLiveStatus(otherData.getLive_alias(), otherData.getLive_status());
    }

    /**
     * Clears any previous listener first, so an entry without other_data ends up with no click
     * action. Otherwise CustomActUtils picks the action from the type and value in other_data.
     */
    public final void bindClickBehavior(View view, CustomBasicDataBean basicData) {
        view.setOnClickListener(null);
        if (basicData.getOther_data() != null) {
            CustomBasicDataBean.CustomOtherDataDTO otherData = basicData.getOther_data();
            CustomActUtils.setCustomActViewClick(getContext(), view, otherData.getType(), otherData.getValue());
        }
    }

    /**
     * Type 22 block: hides the list view and clears the container before calling bindBasicData, so
     * a rebind replaces the overlay instead of stacking a second copy.
     */
    public final void bindBasicDataOnly(BaseViewHolder helper, CustomActInfoBean item) {
        RelativeLayout rlDataContainer = helper.getView(R.id.rl_data_container);
        helper.setGone(R.id.recyclerView_item, true);
        rlDataContainer.removeAllViews();
        bindBasicData(item, rlDataContainer);
    }

    public void setLabelListener(LabelListener listener) {
        this.labelListener = listener;
    }

    /**
     * Builds the label bar from the label_list in style_params and hides the goods list under it.
     * Tapping a label reports its item_id through labelListener. A missing style_params or an
     * empty list collapses the block. The bar and its adapter are kept in fields so that
     * selectLabel can move the selection later.
     */
    public final void bindLabelList(BaseViewHolder helper, CustomActInfoBean item) {
        try {
            rcLabel = helper.getView(R.id.rl_item_act_horizontal);
            RecyclerView recyclerViewData = helper.getView(R.id.rv_item_act_horizontal_data);
            recyclerViewData.setVisibility(View.GONE);
            List<CustomActStyleParamsBean.LabelListBean> labels = new ArrayList<>();

            if (item.getStyle_params().getLabel_list() != null && item.getStyle_params().getLabel_list().size() > 0) {
                labels.addAll(item.getStyle_params().getLabel_list());
            } else {
                hideItem(helper);
                return;
            }

            // Same width rule as the tab headers: fewer than four labels share a grid, and four or
            // more scroll horizontally.
            if (labels.size() < 4) {
                labelAdapter = new CustomActLableAdapter(labels, item.getStyle_params(), labels.size());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), labels.size());
                rcLabel.setLayoutManager(gridLayoutManager);
            } else {
                labelAdapter = new CustomActLableAdapter(labels, item.getStyle_params(), 0);
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
                rcLabel.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
            rcLabel.setAdapter(labelAdapter);

            setStyleData(labelAdapter, labels);

            if (timer == null) {
                startCountdown(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Does nothing until a label block has been bound. After that it smooth-scrolls the bar and
     * marks the label at the given position.
     */
    public void selectLabel(int position) {
        if (rcLabel != null && labelAdapter != null) {
            rcLabel.smoothScrollToPosition(position);
            labelAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Replaces the item's layout params with full width and the given height in pixels; convert
     * restores a wrap-content height on the next full bind.
     */
    public final void setItemHeight(BaseViewHolder helper, int i) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, i);//高宽
        helper.itemView.setLayoutParams(layoutParams);
    }

    //标签的点击事件
    private void setStyleData(CustomActLableAdapter actLableAdapter, List<CustomActStyleParamsBean.LabelListBean> labels) {
        // labels is the list captured at bind time, so the reported item_id belongs to the tapped
        // position in that list. The selection is set on the labelAdapter field, which holds the
        // most recently bound bar.
        actLableAdapter
                .setOnItemClickListener((a, view, position) -> {
                    labelListener.onLabelSelected(labels.get(position).getItem_id());
                    labelAdapter.setSelectedPosition(position);
                });
    }

    /**
     * Collapses the block to zero height; its views stay attached and its nested adapters keep
     * running.
     */
    public final void hideItem(BaseViewHolder helper) {
        setItemHeight(helper, 0);
    }

    /**
     * Merges the goods of every activity_info entry into one two-column grid. A fresh adapter is
     * built on each bind and, unlike the tabbed blocks, it is not cached. An empty result
     * collapses the block.
     */
    public final void bindDoubleGoods(BaseViewHolder helper, CustomActInfoBean item, int viewType) {

        if (timer == null) {
            startCountdown(getContext());
        }

        RecyclerView recyclerViewTotal = helper.getView(R.id.recyclerView_item);
        recyclerViewTotal.setVisibility(View.VISIBLE);
        recyclerViewTotal.setLayoutManager(new GridLayoutManager(getContext(), 2));

        List<CustomActGoodsBean> goodsBeans = new ArrayList<>();
        ActGoodsDoubleLineRvAdapter actGoodsDoubleLineRvAdapter = new ActGoodsDoubleLineRvAdapter(goodsBeans, viewType, getContext());
        actGoodsDoubleLineRvAdapter.setDisplayParams(item.getAct_logo(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), actTag, item);

        for (CustomActivityInfoData datum : item.getActivity_info()) {
            goodsBeans.addAll(datum.getGoods());
        }

        recyclerViewTotal.setAdapter(actGoodsDoubleLineRvAdapter);
        actGoodsDoubleLineRvAdapter.setOnItemClickListener((a, view, position) -> onDoubleLineItemClick(viewType, actGoodsDoubleLineRvAdapter, a, view, position));

        if (actGoodsDoubleLineRvAdapter.getData().size() == 0) {
            hideItem(helper);
        }
    }

    /**
     * Goods without a goods_id do nothing. Type 21 opens IntegralShopDetailActivity. Type 18 opens
     * PreSellDetailsActivity by seckill_id when status or is_order is "1", and otherwise books the
     * presale through the adapter. Every other type opens the goods details.
     */
    private void onDoubleLineItemClick(int viewType, ActGoodsDoubleLineRvAdapter actGoodsDoubleLineRvAdapter, BaseQuickAdapter a, View view, int position) {
        CustomActGoodsBean item1 = (CustomActGoodsBean) a.getData().get(position);
        if (TextUtils.isEmpty(item1.getGoods_id())) return;
        if (21 == viewType) {
            Intent intent = new Intent(getContext(), IntegralShopDetailActivity.class);
            intent.putExtra("goods_id", item1.getGoods_id());
            getContext().startActivity(intent);
        } else if (18 == viewType) {
            CustomActGoodsBean customActGoodsBean = actGoodsDoubleLineRvAdapter.getItem(position);
            if ("1".equals(customActGoodsBean.getStatus())) {
                getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                        .putExtra("seckill_id", customActGoodsBean.getSeckill_id()));
            } else if ("1".equals(customActGoodsBean.getIs_order())) {
                getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                        .putExtra("seckill_id", customActGoodsBean.getSeckill_id()));
            } else {
                //预约
                actGoodsDoubleLineRvAdapter.bookPreSell(customActGoodsBean.getSeckill_id());
            }
        } else {
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", item1.getGoods_id());
            getContext().startActivity(intent);
        }
    }

    /**
     * Chooses layouts the same way as bindCoupon, but with red envelope adapters. Only values 1 to
     * 4 are handled, so any other coupon_style_type leaves the list visible with no adapter set by
     * this method.
     */
    public final void bindRedEnvelope(BaseViewHolder helper, CustomActInfoBean item) {
        if (item.getAct_ids_data() != null && item.getAct_ids_data().size() > 0) {
            //普通卡
            RecyclerView recyclerView = helper.getView(R.id.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            if (1 == item.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                ActRedEnvelopeSingle1RvAdapter adapter = new ActRedEnvelopeSingle1RvAdapter(item.getAct_ids_data(), getContext());
                adapter.bindStyle(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else if (2 == item.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                ActRedEnvelopeSingle2RvAdapter adapter = new ActRedEnvelopeSingle2RvAdapter(item.getAct_ids_data(), getContext());
                adapter.bindStyle(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else if (3 == item.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                ActRedEnvelopeDoubleRvAdapter adapter = new ActRedEnvelopeDoubleRvAdapter(item.getAct_ids_data(), getContext());
                adapter.bindStyle(item.getCoupon_style_type(), item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else if (4 == item.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ActRedEnvelopeThreeRvAdapter adapter = new ActRedEnvelopeThreeRvAdapter(item.getAct_ids_data(), getContext());
                adapter.setEnvelopeParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                recyclerView.setAdapter(adapter);
            }
        } else {
            hideItem(helper);
        }
    }


    /**
     * A coupon_style_type of 1 shows the param images in a banner and hides the list. Any other
     * value shows them as a one-column image list and hides the banner. No params collapses the
     * block.
     */
    public final void bindBanner(BaseViewHolder helper, CustomActInfoBean item) {
        if (item.getParams() != null && item.getParams().size() > 0) {
            List<CustomActParamsBean> paramsList = new ArrayList<>();
            paramsList.addAll(item.getParams());

            if (1 == item.getCoupon_style_type()) {
                Banner banner = helper.getView(R.id.banner);
                helper.setGone(R.id.recyclerView_item, true);
                banner.setVisibility(View.VISIBLE);
                List<String> imageList = new ArrayList<>();
                for (int i = 0; i < paramsList.size(); i++) {
                    imageList.add(paramsList.get(i).getImage());
                }
                banner.setAdapter(new BannerImageAdapter<String>(imageList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
                    }
                }).addBannerLifecycleObserver((LifecycleOwner) getContext()); //添加生命周期观察者
                CommonUtils.setIndicatorBase(banner, getContext());
            } else {
                RecyclerView recyclerView = helper.getView(R.id.recyclerView_item);
                helper.setGone(R.id.banner, true);
                recyclerView.setVisibility(View.VISIBLE);

                StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(gridLayoutManager);

                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                CustomActImagesAdapter customActImagesAdapter = new CustomActImagesAdapter(paramsList);
                recyclerView.setAdapter(customActImagesAdapter);
                customActImagesAdapter.notifyDataSetChanged();
            }
        } else {
            hideItem(helper);
        }
    }

    /**
     * Both counters jump to timestamp, so the remaining time of countdown items, stored as
     * deadlines relative to the base, is measured against the new base from then on.
     */
    public void updateTimeInfo(int timestamp, String tag) {
        // Both stamps start at the same value. The clock then moves currentTimestamp on, while
        // startTimestamp stays as the base for countdowns. Call this before binding, because
        // nested adapters cached in cachedGoodsAdapters keep the currentTimestamp they were first given.
        this.startTimestamp = timestamp;
        this.currentTimestamp = timestamp;
        this.actTag = tag;
    }


    /**
     * Type 2 tab header. It works like bindHorizontalHeaderTime but uses
     * ActGoodsSingleLineRvAdapter, which also receives the active tab's start time, end time and
     * status title. Tapping a good opens the goods details by goods_id.
     */
    public final void bindSingleLineHeader(BaseViewHolder helper, CustomActInfoBean item) {
        try {
            RecyclerView recyclerView = helper.getView(R.id.rl_item_act_horizontal);
            RecyclerView recyclerViewData = helper.getView(R.id.rv_item_act_horizontal_data);
            List<CustomActivityInfoData> activityInfoData = new ArrayList<>();

            if (item.getActivity_info() != null && item.getActivity_info().size() > 0) {
                activityInfoData.addAll(item.getActivity_info().get(0).getData());
            } else {
                hideItem(helper);
                return;
            }

            CustomActHeaderTimeAdapter customActTitleAdapter;
            if (activityInfoData.size() < 4) {
                customActTitleAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), activityInfoData.size());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), activityInfoData.size());
                recyclerView.setLayoutManager(gridLayoutManager);
            } else {
                customActTitleAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), 0);
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }

            //确定选中的标签
            int activeIndex = 0;
            for (int i = 0; i < customActTitleAdapter.getData().size(); i++) {
                if ("active".equals(customActTitleAdapter.getData().get(i).getClassX())) {
                    activeIndex = i;
                }
            }
            for (int i = 0; i < customActTitleAdapter.getData().size(); i++) {
                if (i == activeIndex) {
                    customActTitleAdapter.getData().get(i).setClassX("active");
                } else {
                    customActTitleAdapter.getData().get(i).setClassX("");
                }
            }

            recyclerView.setAdapter(customActTitleAdapter);

            //商品的数据
            recyclerViewData.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLineRvAdapter singleLineRvAdapter;
            // A cache hit keeps the adapter styled for the tab last chosen. The activeIndex
            // recomputed above matches it, because tab taps also update classX.
            if (cachedGoodsAdapters.get(getItemPosition(item))==null) {
                singleLineRvAdapter = new ActGoodsSingleLineRvAdapter(
                        item.getActivity_info().get(0).getData().get(activeIndex).getGoods(),
                        getContext()
                );
                recyclerViewData.setAdapter(singleLineRvAdapter);
                singleLineRvAdapter.bindGoodsStyle(currentTimestamp,
                        item.getStyle_params(),
                        item.getGoods_style(),
                        item.getActivity_info().get(0).getData().get(activeIndex).getStart_time(),
                        item.getActivity_info().get(0).getData().get(activeIndex).getEnd_time(),
                        CustomActUtils.getCustomBtnColor(item),
                        CustomActUtils.getCustomBtnFontColor(item),
                        item.getAct_logo(),
                        item.getActivity_info().get(0).getData().get(activeIndex).getStatus_title(),
                        actTag);
                cachedGoodsAdapters.put(getItemPosition(item), singleLineRvAdapter);
            } else {
                singleLineRvAdapter = (ActGoodsSingleLineRvAdapter) cachedGoodsAdapters.get(getItemPosition(item));
                recyclerViewData.setAdapter(singleLineRvAdapter);
            }

            recyclerViewData.setAdapter(singleLineRvAdapter);
            if (recyclerViewData.getItemDecorationCount() == 0) {
                recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtils.dip2px(getContext(), 4), false));
            }
            //标签的点击事件
            customActTitleAdapter
                    .setOnItemClickListener((a, view, position) -> onSingleLineTabClick(singleLineRvAdapter, item, customActTitleAdapter, a, view, position));
            //商品的点击事件
            singleLineRvAdapter
                    .setOnItemClickListener((a, view, position) -> onSingleLineGoodsClick(a, view, position));
            recyclerView.scrollToPosition(activeIndex);
            if (timer == null) {
                startCountdown(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Swaps in the goods list, marks the tapped tab and restyles the list with that tab's own
     * start time, end time and status title against the current clock, then redraws both lists.
     */
    private void onSingleLineTabClick(ActGoodsSingleLineRvAdapter singleLineRvAdapter, CustomActInfoBean item, CustomActHeaderTimeAdapter customActTitleAdapter, BaseQuickAdapter a, View view, int position) {
        singleLineRvAdapter.setList(item.getActivity_info().get(0).getData().get(position).getGoods());

        for (int i = 0; i < customActTitleAdapter.getData().size(); i++) {
            if (i == position) {
                customActTitleAdapter.getData().get(i).setClassX("active");
            } else {
                customActTitleAdapter.getData().get(i).setClassX("");
            }
        }

        singleLineRvAdapter.bindGoodsStyle(currentTimestamp,
                item.getStyle_params(),
                item.getGoods_style(),
                item.getActivity_info().get(0).getData().get(position).getStart_time(),
                item.getActivity_info().get(0).getData().get(position).getEnd_time(),
                CustomActUtils.getCustomBtnColor(item),
                CustomActUtils.getCustomBtnFontColor(item),
                item.getAct_logo(),
                item.getActivity_info().get(0).getData().get(position).getStatus_title(),
                actTag);
        singleLineRvAdapter.notifyDataSetChanged();

        customActTitleAdapter.notifyDataSetChanged();
    }

    private void onSingleLineGoodsClick(BaseQuickAdapter a, View view, int position) {
        CustomActGoodsBean itemData = (CustomActGoodsBean) a.getData().get(position);
        if (TextUtils.isEmpty(itemData.getGoods_id())) return;
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", itemData.getGoods_id());
        getContext().startActivity(intent);
    }

    /**
     * Type 19: a one-column list whose rows are the activity_info entries themselves, not their
     * goods, and taps use each entry's goods_id. The adapter is cached by block position, as in
     * the tab headers.
     */
    public final void bindSingleLine2(BaseViewHolder helper, CustomActInfoBean item, int viewType) {
        try {
            RecyclerView recyclerView = helper.findView(R.id.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLine2RvAdapter actGoodsSingleLine2RvAdapter;
            if (cachedGoodsAdapters.get(getItemPosition(item))==null) {
                actGoodsSingleLine2RvAdapter = new ActGoodsSingleLine2RvAdapter(item.getActivity_info(), viewType, getContext());
                recyclerView.setAdapter(actGoodsSingleLine2RvAdapter);

                actGoodsSingleLine2RvAdapter.setStyleParams(currentTimestamp, item.getStyle_params(), CustomActUtils.getCustomBtnColor(item)
                        , CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), actTag, item);
                cachedGoodsAdapters.put(getItemPosition(item), actGoodsSingleLine2RvAdapter);
            } else {
                actGoodsSingleLine2RvAdapter = (ActGoodsSingleLine2RvAdapter) cachedGoodsAdapters.get(getItemPosition(item));
                recyclerView.setAdapter(actGoodsSingleLine2RvAdapter);
            }

            recyclerView.setAdapter(actGoodsSingleLine2RvAdapter);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtils.dip2px(getContext(), 4), false));
            }
            actGoodsSingleLine2RvAdapter
                    .setOnItemClickListener((a, view, position) -> onSingleLine2ItemClick(a, view, position));
            if (timer == null) {
                startCountdown(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    private void onSingleLine2ItemClick(BaseQuickAdapter a, View view, int position) {
        CustomActivityInfoData itemData = (CustomActivityInfoData) a.getData().get(position);
        if (TextUtils.isEmpty(itemData.getGoods_id())) return;
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", itemData.getGoods_id());
        getContext().startActivity(intent);
    }


    /**
     * Type 20: the two-column counterpart of bindSingleLine2, with the same caching and the same
     * entry-level clicks. It adds no spacing decoration.
     */
    public final void bindDoubleLine2(BaseViewHolder helper, CustomActInfoBean item, int viewType) {
        try {
            RecyclerView recyclerView = helper.findView(R.id.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ActGoodsDoubleLine2RvAdapter actGoodsDoubleLine2RvAdapter;
            if (cachedGoodsAdapters.get(getItemPosition(item))==null) {
                actGoodsDoubleLine2RvAdapter = new ActGoodsDoubleLine2RvAdapter(item.getActivity_info(), viewType, getContext());
                recyclerView.setAdapter(actGoodsDoubleLine2RvAdapter);

                actGoodsDoubleLine2RvAdapter.setStyleParams(currentTimestamp, item.getStyle_params(), CustomActUtils.getCustomBtnColor(item)
                        , CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), actTag, item);
                cachedGoodsAdapters.put(getItemPosition(item), actGoodsDoubleLine2RvAdapter);
            } else {
                actGoodsDoubleLine2RvAdapter = (ActGoodsDoubleLine2RvAdapter) cachedGoodsAdapters.get(getItemPosition(item));
                recyclerView.setAdapter(actGoodsDoubleLine2RvAdapter);
            }

            actGoodsDoubleLine2RvAdapter
                    .setOnItemClickListener((a, view, position) -> onDoubleLine2ItemClick(a, view, position));
            if (timer == null) {
                startCountdown(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    private void onDoubleLine2ItemClick(BaseQuickAdapter a, View view, int position) {
        CustomActivityInfoData itemData = (CustomActivityInfoData) a.getData().get(position);
        if (TextUtils.isEmpty(itemData.getGoods_id())) return;
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", itemData.getGoods_id());
        getContext().startActivity(intent);
    }


    /**
     * 开始倒计时
     */
    public final void startCountdown(Context ctx) {
        // Starts a one-second timer with its first tick at once, running its work on the UI thread
        // of ctx, which must be an Activity. Each tick walks all items. Types 16 and 17 move their
        // stored deadline one second toward startTimestamp and push a "notifyTime" payload. Types
        // 18 and 22 and pendingActIds compare exact deadlines with currentTimestamp. Reaching a
        // deadline stops this timer and posts "refresh_activies", with "immediately" for goods and
        // pending ids and an empty string otherwise.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) ctx).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        for (int i = 0; i < getData().size(); i++) {
                            //到活动开始的倒计时
                            if (16 == getData().get(i).getAct_type() && getData().get(i).getCount_down() != null) {
                                String activityStartTime = "0";
                                if (!TextUtils.isEmpty(getData().get(i).getCount_down().getActivity_start_time() + "")) {
                                    activityStartTime = getData().get(i).getCount_down().getActivity_start_time() + "";
                                }
                                // The remaining time v is the deadline minus the fixed base, and
                                // instead of advancing the base, the deadline is lowered by one.
                                // With a deadline of 1010 and a base of 1000, v becomes 9 and 1009
                                // is stored, which the payload bind shows as 11 seconds after
                                // adding its 2.
                                long v = Long.parseLong(activityStartTime) - startTimestamp;
                                if (v > 1) {
                                    v -= 1;
                                    getData().get(i).getCount_down().setActivity_start_time((int) (startTimestamp + v));
                                    // The refresh fires when v has reached 1 and an earlier tick
                                    // has set timeFlag, and the flag is cleared so it fires only
                                    // once. Once v is 1, the v > 1 test stops any further updates
                                    // for this item.
                                    if (v <= 1 && getData().get(i).isTimeFlag()) {
                                        getData().get(i).setTimeFlag(false);
                                        //倒计时结束
                                        stopCountdown();
                                        //刷新数据
                                        LiveEventBus.get("refresh_activies").post("");
                                    } else {
                                        getData().get(i).setTimeFlag(true);
                                    }
                                    // Only the countdown digits are redrawn, through the payload
                                    // overload of convert.
                                    notifyItemChanged(i, "notifyTime");
                                }
                            } else if (17 == getData().get(i).getAct_type() && getData().get(i).getCount_down() != null) {
                                String activityEndTime = "0";
                                if (!TextUtils.isEmpty(getData().get(i).getCount_down().getActivity_end_time() + "")) {
                                    activityEndTime = getData().get(i).getCount_down().getActivity_end_time() + "";
                                }
                                //距活动结束的倒计时
                                long v = Long.parseLong(activityEndTime) - startTimestamp;
                                if (v > 1) {
                                    v -= 1;
                                    getData().get(i).getCount_down().setActivity_end_time((int) (startTimestamp + v));
                                    if (v <= 1 && getData().get(i).isTimeFlag()) {
                                        getData().get(i).setTimeFlag(false);
                                        //倒计时结束
                                        stopCountdown();
                                        //刷新数据
                                        LiveEventBus.get("refresh_activies").post("");
                                    } else {
                                        getData().get(i).setTimeFlag(true);
                                    }
                                    notifyItemChanged(i, "notifyTime");
                                }
                            } else if (18 == getData().get(i).getAct_type()) {
                                // Type 18 goods: status "1" waits for end_time and status "0"
                                // waits for start_time. Both are compared as strings with
                                // currentTimestamp, so only the exact second triggers a refresh.
                                for (CustomActivityInfoData activityInfoDatum : getData().get(i).getActivity_info()) {
                                    for (CustomActGoodsBean customActGoodsBean : activityInfoDatum.getGoods()) {
                                        if ("1".equals(customActGoodsBean.getStatus())) {
                                            if ((currentTimestamp + "").equals(customActGoodsBean.getEnd_time())) {
                                                stopCountdown();
                                                LiveEventBus.get("refresh_activies").post("immediately");
                                            }
                                        } else if ("0".equals(customActGoodsBean.getStatus())) {
                                            if ((currentTimestamp + "").equals(customActGoodsBean.getStart_time())) {
                                                stopCountdown();
                                                LiveEventBus.get("refresh_activies").post("immediately");
                                            }
                                        }
                                    }
                                }
                            } else if (22 == getData().get(i).getAct_type()) {
                                if (getData().get(i).getBasic_data() != null) {
                                    for (CustomBasicDataBean basicData : getData().get(i).getBasic_data()) {
                                        if (basicData.getOther_data() != null) {
                                            if ("3".equals(basicData.getOther_data().getLive_status())) {
                                                // Preview live entries (live_status "3") refresh the
                                                // page when the clock equals live_time_timestamp,
                                                // compared as trimmed strings.
                                                if ((String.valueOf(currentTimestamp)).trim().equals(basicData.getOther_data().getLive_time_timestamp().trim())) {
                                                    stopCountdown();
                                                    LiveEventBus.get("refresh_activies").post("");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Pending ids are compared with the clock in the same exact-match way, and
                        // a match asks for an immediate refresh.
                        if (pendingActIds.size() > 0) {
                            for (String pendingActId : pendingActIds) {
                                if ((currentTimestamp + "").equals(pendingActId)) {
                                    stopCountdown();
                                    LiveEventBus.get("refresh_activies").post("immediately");
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * 停止倒计时
     */
    public final void stopCountdown() {
        // Setting the field to null is what lets a later bind start a new timer; a second call
        // does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 开始倒计时
     *
     * @param seconds 剩余秒数
     * @param helper  helper
     * @param color   倒计时文字颜色
     */
    public final void startCountdownItem(int seconds, BaseViewHolder helper,String color) {
        //获取剩余天数,小时,分钟,秒
        seconds += 2;
        // Adds 2 to the remaining seconds, then splits them into days, hours, minutes and seconds.
        // For 90061 seconds, 90063 gives 1501 minutes, 25 hours and 1 day, and after the
        // remainders the result is 1 day, 1 hour, 1 minute and 3 seconds.
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;

        seconds %= 60;
        minutes %= 60;
        hours %= 24;

        updateCountdownView(days, hours, minutes, seconds, helper, color);
    }

    /**
     * Colours every digit and unit label first, then fills in the digits only when every part is
     * in range and none is negative; other input keeps the previous digits. Each value is split
     * into a tens view and a units view, so 13 hours shows 1 and 3.
     */
    @SuppressLint("DefaultLocale")
    public final void updateCountdownView(int days, int hours, int minutes, int seconds, BaseViewHolder helper,String color) {
        TextView tvDayDecade = helper.getView(R.id.tv_day_decade);
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvHourDecade = helper.getView(R.id.tv_hour_decade);
        TextView tvHour = helper.getView(R.id.tv_hour);
        TextView tvMinuteDecade = helper.getView(R.id.tv_minute_decade);
        TextView tvMinute = helper.getView(R.id.tv_minute);
        TextView tvSecondDecade = helper.getView(R.id.tv_second_decade);
        TextView tvSecond = helper.getView(R.id.tv_second);
        LinearLayout llDayLayout = helper.getView(R.id.ll_day_layout);

        CommonUtils.setColorForTextView(helper.findView(R.id.tv_day_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_day), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_day_tip_msg), getContext(), color);

        CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour_unit), getContext(), color);

        CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute), getContext(), color);

        CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute_unit), getContext(), color);

        CommonUtils.setColorForTextView(helper.findView(R.id.tv_second_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_second), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(R.id.tv_second_unit), getContext(), color);

        if (hours >= 24 || minutes >= 60 || seconds >= 60){
            return;
        }

        if (days >= 0 && hours >= 0 && minutes >= 0 && seconds >= 0) {
            int dayDecade = days / 10;
            int day = days - dayDecade * 10;
            int hourDecade = hours / 10;
            int hour = hours - hourDecade * 10;
            int minuteDecade = minutes / 10;
            int minute = minutes - minuteDecade * 10;
            int secondDecade = seconds / 10;
            int second = seconds - secondDecade * 10;

            // Zero days hides the day row. The tens view of the day count is left empty when it is
            // zero, so 5 days reads as 5, and a count over 99 puts all its leading digits in the
            // tens view, so 123 shows 12 and 3.
            if (dayDecade == 0 && day == 0) {
                llDayLayout.setVisibility(View.GONE);
            } else {
                llDayLayout.setVisibility(View.VISIBLE);
            }

            tvDayDecade.setText(dayDecade == 0 ? "" : String.format("%d", dayDecade));
            tvDay.setText(String.format("%d", day));
            tvHourDecade.setText(String.format("%d", hourDecade));
            tvHour.setText(String.format("%d", hour));
            tvMinuteDecade.setText(String.format("%d", minuteDecade));
            tvMinute.setText(String.format("%d", minute));
            tvSecondDecade.setText(String.format("%d", secondDecade));
            tvSecond.setText(String.format("%d", second));
        }
    }

    /**
     * Read on every countdown tick. setPendingActIds stores the caller's set itself, so later
     * changes to that set are seen by the following ticks.
     */
    public Set<String> pendingActIds = new HashSet<>();

    public void setPendingActIds(Set<String> pendingActIds) {
        this.pendingActIds = pendingActIds;
    }

    /**
     * 开始计时
     */
    public final void startClock(Context ctx) {
        // Adds one to currentTimestamp every second on the UI thread, the first time at once, and
        // ctx must be an Activity. No other code in this class advances currentTimestamp, and
        // startTimestamp is not touched here.
        clockTimer = new Timer();
        clockTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) ctx).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentTimestamp = currentTimestamp + 1;
                    }
                });
            }
        }, 0, 1000);
    }


    /**
     * Creates the single live player for a live card and binds it to the card's video view, which
     * stays hidden until the player reports its start event. Playback starts on video_flv and is
     * paused at once, so the stream is connected but plays only after a tap on the cover. A tap on
     * the title instead asks the server for the live status.
     */
    public final void initTxPlayer(View view, CustomBasicDataBean.CustomOtherDataDTO otherData) {
        if (livePlayerStarted) {
            return;
        }
        TXCloudVideoView txCloudVideoView = view.findViewById(R.id.trtc_tc_cloud_view_main);
        ImageView ivPlaying = view.findViewById(R.id.iv_act_playing_btn);
        ivPlaying.setImageDrawable(getContext().getDrawable(R.drawable.iv_act_player_pause));
        txCloudVideoView.setVisibility(View.GONE);
        livePlayer = new TXLivePlayer(getContext());
        livePlayer.setPlayerView(txCloudVideoView);

        livePlayer.setRenderMode(1);
        livePlayer.setRenderRotation(0);
        livePlayer.enableHardwareDecode(true);

        // 创建player config对象
        TXLivePlayConfig _config = new TXLivePlayConfig();
        //开启流畅模式
        _config.enableAEC(true);
        _config.setAutoAdjustCacheTime(true);
        _config.setMaxAutoAdjustCacheTime(5.0f);
        _config.setMinAutoAdjustCacheTime(1.0f);
        // 设置player配置
        _config.setConnectRetryCount(Integer.MAX_VALUE);
        livePlayer.setConfig(_config);
        livePlayer.setPlayListener(new ITXLivePlayListener() {

            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                //直播播放失败
                if (i == -2303 || i == -2301 || i == 2103) {
                    Log.d("TAG", "onPlayEvent: failure");
                    txCloudVideoView.setVisibility(View.GONE);
                    ivPlaying.setImageDrawable(getContext().getDrawable(R.drawable.iv_act_player_pause));
                    return;
                }

                // 直播播放开始
                if (i == 2004) {
                    txCloudVideoView.setVisibility(View.VISIBLE);

                    Log.d("TAG", "onPlayEvent: start");

                    ivPlaying.setImageDrawable(getContext().getDrawable(R.drawable.iv_act_player_playing));
                }
                // 直播播放 loading
                if (i == 2007) {
                    Log.d("TAG", "onPlayEvent: loading");
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });

        Log.d("TAG", "initTxPlayer: " + otherData.getVideo_flv());
        // Set before playback starts, so a later live card built while this player exists does not
        // create its own.
        livePlayerStarted = true;
        TextView tvVideoTitle = view.findViewById(R.id.tv_act_video_title);
        RelativeLayout rlVideoContent = view.findViewById(R.id.rl_act_video_content);
        tvVideoTitle.setOnClickListener(v -> {
            onVideoTitleClick(otherData, v);
        });
        livePlayer.startPlay(otherData.getVideo_flv(), 1);
        livePlayer.pause();
        rlVideoContent.setOnClickListener(v -> {
            togglePlayback(txCloudVideoView, ivPlaying, v);
        });
    }

    /**
     * Pausing hides the video view at once. Resuming does not show it directly; the view reappears
     * when the listener receives the start event.
     */
    private void togglePlayback(TXCloudVideoView txCloudVideoView, ImageView ivPlaying, View v) {
        if (livePlayer.isPlaying()) {
            livePlayer.pause();
            txCloudVideoView.setVisibility(View.GONE);
            ivPlaying.setImageDrawable(getContext().getDrawable(R.drawable.iv_act_player_pause));
        } else {
            livePlayer.resume();
        }
    }

    private void onVideoTitleClick(CustomBasicDataBean.CustomOtherDataDTO otherData, View v) {
        requestLiveStatus(otherData.getLive_alias(), otherData.getLive_status());
    }

    /**
     * Asks the server for the current status of liveAlias and compares it with originStatus, the
     * status the card was built with. If it is now preview ("3") or live ("1"), it refreshes the
     * page when the card showed ended, and otherwise opens the notice screen or the player screen.
     * If it is now ended ("2"), it shows a toast and refreshes only when the card showed live.
     * Missing data does nothing.
     */
    public final void requestLiveStatus(String liveAlias, String originStatus) {

        HashMap<String, String> params = new HashMap<>();
        params.put("alias", liveAlias);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/get_live_status", getContext(), params, new JsonCallback<ResponseBean<GetLiveStatusBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GetLiveStatusBean>> response) {
                if (response.body().getData() != null) {
                    switch (response.body().getData().getLiving_status()) {
                        case "3":
                            if ("2".equals(originStatus)) {
                                //刷新数据
                                LiveEventBus.get("refresh_activies").post("");
                            } else {
                                CustomActAdapter.this.getContext().startActivity(new Intent(CustomActAdapter.this.getContext(), LiveNoticeActivity.class)
                                        .putExtra("id", response.body().getData().getId()));
                            }
                            break;
                        case "1":
                            if ("2".equals(originStatus)) {
                                //刷新数据
                                LiveEventBus.get("refresh_activies").post("");
                            } else {
                                CustomActAdapter.this.getContext().startActivity(new Intent(CustomActAdapter.this.getContext(), PlayVideoActivity.class)
                                        .putExtra("alias", response.body().getData().getAlias()));
                            }
                            break;
                        case "2":
                            ToastUtils.show("直播结束了~");
                            if ("1".equals(originStatus)) {
                                //刷新数据
                                LiveEventBus.get("refresh_activies").post("");
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    /**
     * Stops the shared timers, the countdown of each cached goods adapter, the NiceVideoPlayer
     * manager and the live player, and lets a new live player be created afterwards.
     */
    public void releaseResources() {
        stopCountdown();
        if (clockTimer != null) { //销毁计时器
            clockTimer.cancel();
            clockTimer = null;
        }
        for (int i = 0; i < getData().size(); i++) {
            // Cached adapters are keyed by position, so checking indices 0 to size-1 reaches every
            // adapter cached at a current position, and the map is cleared after the last one.
            // With an empty data list the loop does not run and the cache is kept.
            if (cachedGoodsAdapters.get(i)!=null) {
                cachedGoodsAdapters.get(i).stopCountDown();
            }
            if (i==getData().size()-1) {
                cachedGoodsAdapters.clear();
            }
        }

        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        // Resetting the flag lets the next live card start a new player.
        livePlayerStarted = false;
        // The player is stopped and dropped whether it is playing or paused.
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
            livePlayer = null;
        }
    }
}
