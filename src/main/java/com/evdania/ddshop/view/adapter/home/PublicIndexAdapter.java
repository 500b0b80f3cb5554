/*
 * Renders a home page list of sections in a RecyclerView, picking one layout per section from the
 * bean's item type as registered in the constructor. convert either hands a section to a
 * PublicPageUtils helper or binds it here with nested two-column grids, a ViewFlipper of rows, or
 * a pair of tab lists. The clickListener, lifecycleOwner and columnCount fields are shared by all
 * bindings and passed into the helpers, so set them before the list binds. Sections with no data,
 * or with a type that convert has no branch for, are collapsed through setLayoutParamsZero instead
 * of being removed. Tab and category selection are written back into the beans, so a rebind shows
 * the same choice.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.IndexHQAdapter;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.SpanTextBuilder;

/**
 * Multi-type adapter: every view type a bean can report needs a layout registered in the
 * constructor, and convert decides how that layout is filled.
 */
public class PublicIndexAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {
    // 首页 专区频道 广告列表

    public PublicHomePageAdapter.ItemEventListener clickListener;
    /**
     * Only passed on for type 9 sections, to setImageAdData; other types never read it.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Column count handed to most PublicPageUtils helpers (types 3 to 13 and 15); menu types 1, 2,
     * 16, 17, 20 and 21 pass their own fixed counts instead.
     */
    public int columnCount = 4;


    /**
     * Several types share one layout and differ only in how convert or the bind method fills it.
     */
    public PublicIndexAdapter(List<PublicPageBean> data) {
        super(data);

        // These two extremes, and types 27, 29 and 30 below, get the empty header layout and reach
        // the final else in convert, which collapses them.
        addItemType(Integer.MAX_VALUE, R.layout.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, R.layout.rv_empty_header_view);

        // Types 1 and 2 both go to setPublicMenu; the last flag it receives is true only for type
        // 2.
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
        // Type 14 has a layout, but convert has no branch for it, so it reaches the final else and
        // is collapsed like the empty types.
        addItemType(14, R.layout.public_data_recommend_goods_and_ad_layout);
        addItemType(15, R.layout.public_data_hot_list_layout);
        addItemType(16, R.layout.public_ad_menu_cate_product_2);
        addItemType(17, R.layout.public_ad_menu_cate_product_1);

        // Types 18 and 19 share a layout: 18 shows only the goods grid, while 19 may also show the
        // category strip above it.
        addItemType(18, R.layout.item_recommend_goods_industry_chain_layout);

        addItemType(19, R.layout.item_recommend_goods_industry_chain_layout);

        addItemType(20, R.layout.public_ad_menu_cate_product_2);
        addItemType(21, R.layout.public_ad_menu_cate_product_1);


        // Type 22 is bound by bindZhishu and type 23 by bindHqTabs.
        addItemType(22, R.layout.public_data_zhishu_layout);

        addItemType(23, R.layout.public_index_h_q_layout);


        // Types 24, 25 and 26 share one layout; they differ in the child adapter and in which link
        // a tapped child dispatches.
        addItemType(24, R.layout.public_index_meeting_layout);
        addItemType(25, R.layout.public_index_meeting_layout);
        addItemType(26, R.layout.public_index_meeting_layout);
        addItemType(27, R.layout.rv_empty_header_view);
        addItemType(28, R.layout.public_ad_three_scroll_image_layout);
        addItemType(29, R.layout.rv_empty_header_view);
        addItemType(30, R.layout.rv_empty_header_view);

    }

    /**
     * Runs for every bind of a section; the view type comes from the holder, so the branches below
     * must stay in step with the constructor's registrations.
     */
    @Override
    public void convert(BaseViewHolder helper, PublicPageBean item) {

        // Holders are kept out of the recycle pool because the binders attach per-bind state to
        // child views (a new scroll listener in bindHqRecycler, pages in a ViewFlipper); reusing a
        // holder for another section would leave that state attached.
        helper.setIsRecyclable(false);
        // The first section hides its top spacer and all others show it; any exception here is
        // only logged, so binding goes on.
        try {
            if (0 == getItemPosition(item)) {
                helper.setGone(R.id.view_margin_top, true);
            } else {
                helper.setVisible(R.id.view_margin_top, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fresh params on every bind, so sizing applied to itemView by an earlier bind (such as a
        // collapse through setLayoutParamsZero) does not carry over.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(lp);
        int viewType = helper.getItemViewType();


        if (1 == viewType || 2 == viewType) {
            // The fixed 2 is passed in place of columnCount for the plain menu types.
            PublicPageUtils.setPublicMenu(helper, item, viewType, getContext(), 2, (2 == viewType), clickListener);

        } else if (3 == viewType || 4 == viewType || 5 == viewType) {
            PublicPageUtils.setNewsData(columnCount, helper, item, viewType, getContext(), clickListener);
        } else if (6 == viewType) {
            PublicPageUtils.setChannelSquare(columnCount, helper, item, getContext(), clickListener);
        } else if (7 == viewType) {
            PublicPageUtils.setSubjectAdData(columnCount, helper, item, getContext(), clickListener);
        } else if (8 == viewType) {
            PublicPageUtils.setBrandAdData(columnCount, helper, item, getContext(), clickListener);
        } else if (9 == viewType) {
            PublicPageUtils.setImageAdData(columnCount, helper, item, clickListener, lifecycleOwner);
        } else if (10 == viewType || 11 == viewType) {
            PublicPageUtils.setImageAdData(columnCount, helper, item, viewType, getContext(), clickListener);
        } else if (12 == viewType) {
            PublicPageUtils.setFlashSaleData(columnCount, helper, item, getContext(), clickListener);
        } else if (13 == viewType) {
            PublicPageUtils.setRecommendStoreData(columnCount, helper, item, getContext(), clickListener);

        } else if (15 == viewType) {
            PublicPageUtils.setHotList(columnCount, helper, item, getContext(), clickListener);
        } else if (16 == viewType || 17 == viewType) {
            // Types 16/17 pass 3 and 20/21 pass 4; in each pair the flag is true for the even
            // type.
            PublicPageUtils.setPublicHasBgMenu(helper, item, viewType, getContext(), 3, (16 == viewType), clickListener);

        } else if (20 == viewType || 21 == viewType) {
            PublicPageUtils.setPublicHasBgMenu(helper, item, viewType, getContext(), 4, (20 == viewType), clickListener);
        } else if (18 == viewType) {

            bindIndustryChain(helper, item);

        } else if (19 == viewType) {

            bindRecommendCategory(helper, item);
        } else if (22 == viewType) {// 指数
            bindZhishu(helper, item);
        } else if (23 == viewType) {// 行情
            bindHqTabs(helper, item);
        } else if (24 == viewType) {// 会议
            bindMeetingList(helper, item);
        } else if (25 == viewType) {
            bindCollegeExpert(helper, item);
        } else if (26 == viewType) {//视频
            bindVideoList(helper, item);
        } else if (28 == viewType) {
            PublicPageUtils.setImageAdThreeThemeData(helper, item, getContext(), clickListener);
        } else {

            // Reached by 14, 27, 29, 30, Integer.MAX_VALUE, Integer.MIN_VALUE and any unregistered
            // value.
            PublicPageUtils.setLayoutParamsZero(helper);
        }

    }

    /// 绑定菜单数据
    public final void bindMenuItem(int type, HomePageBean.MenuBean subMenu, LinearLayout iconLayout, TextView nameTv, TextView priceTv) {
        // This first text is replaced by every branch below; the name is then cut down in the bean
        // itself, so later binds see the shortened form.
        nameTv.setText(subMenu.getName());

        // Type 2 keeps 8 characters and the other types keep 5; e.g. "ABCDEFGHIJ" becomes
        // "ABCDEFGH..." under type 2, and since 11 > 8 a rebind cuts it to the same string again.
        if (2 == type) {
            if (!TextUtils.isEmpty(subMenu.getName())) {
                if (subMenu.getName().length() > 8) {
                    subMenu.setName(subMenu.getName().substring(0, 8) + "...");
                }
            }
        } else {
            if (!TextUtils.isEmpty(subMenu.getName())) {
                if (subMenu.getName().length() > 5) {
                    subMenu.setName(subMenu.getName().substring(0, 5) + "...");
                }
            }
        }
        priceTv.setText(subMenu.getIndex_price());

        // For type 2 the price always stays black and only the change text beside the name is
        // coloured.
        if (2 == type) {

            priceTv.setTextColor(Color.parseColor("#FF000000"));
            try {
                // Negative change is green, exactly zero is black, positive is red; e.g. "-1.2" is
                // green, "0.00" black, "3.5" red. A null change makes parseDouble throw
                // NullPointerException and non-numeric text NumberFormatException, and both go to
                // the black fallback in the catch.
                Double vlaue = Double.parseDouble(subMenu.getChange());
                if (0 > vlaue) {// 小于0 绿色
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FF00B578"), 10).getBuilder());


                } else if (0 == vlaue) {// 等于0 黑色
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FF000000"), 10).getBuilder());


                } else {// 大于0 红色
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FFF71111"), 10).getBuilder());


                }
            } catch (Exception e) {
                e.printStackTrace();
                nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FF000000"), 10).getBuilder());

            }

        } else {
            // Other types colour the price text and the change text the same way, using the same
            // sign rule and the same black fallback.
            try {
                Double vlaue = Double.parseDouble(subMenu.getChange());
                if (0 > vlaue) {// 小于0 绿色
                    priceTv.setTextColor(Color.parseColor("#FF00B578"));
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FF00B578"), 10).getBuilder());


                } else if (0 == vlaue) {// 等于0 黑色

                    priceTv.setTextColor(Color.parseColor("#FF000000"));
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FF000000"), 10).getBuilder());

                } else {// 大于0 红色

                    priceTv.setTextColor(Color.parseColor("#FFF71111"));
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FFF71111"), 10).getBuilder());

                }
            } catch (Exception e) {
                e.printStackTrace();
                priceTv.setTextColor(Color.parseColor("#FF000000"));
                nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(subMenu.getChange(), Color.parseColor("#FF000000"), 10).getBuilder());

            }
        }
    }

    // 登陆可见绑定数据
    public final void bindLoginMenuItem(boolean isLogout, HomePageBean.MenuBean subMenu, LinearLayout iconLayout, TextView nameTv, TextView priceTv) {
        // Name and price are shown before the name is cut down, so in the logged-out branch the
        // name on screen is the value the bean had at the start of this call.
        nameTv.setText(subMenu.getName());
        priceTv.setText(subMenu.getIndex_price());
        // isShowCopy ends up true only for a non-empty name shorter than five characters; longer
        // names get an empty change span, so "ABC" shows its change but "ABCDEF" becomes
        // "ABCDE..." without it.
        boolean isShowCopy = false;
        if (!TextUtils.isEmpty(subMenu.getName())) {
            if (subMenu.getName().length() > 5) {
                subMenu.setName(subMenu.getName().substring(0, 5) + "...");
            } else if (subMenu.getName().length() == 5) {
                subMenu.setName(subMenu.getName().substring(0, 5));
            } else {
                isShowCopy = true;
            }
        }
        // The flag comes from item.isIs_need_login at the call site; when true, the price slot
        // shows the login prompt in red and tapping the slot posts an empty string on the
        // "outLogin" LiveEventBus channel.
        if (isLogout) {
            priceTv.setTextColor(Color.parseColor("#f71111"));
            priceTv.setText("登录可见");
            iconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get("outLogin").post("");
                }
            });
        } else {


            // Same sign rule as bindMenuItem: green below zero, black at zero or on a parse
            // failure, red above zero, applied to the price and to the optional change text.
            try {
                Double vlaue = Double.parseDouble(subMenu.getChange());
                if (0 > vlaue) {// 小于0 绿色
                    priceTv.setTextColor(Color.parseColor("#FF00B578"));
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(isShowCopy ? subMenu.getChange() : "", Color.parseColor("#FF00B578"), 10).getBuilder());


                } else if (0 == vlaue) {// 等于0 黑色

                    priceTv.setTextColor(Color.parseColor("#FF000000"));
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(isShowCopy ? subMenu.getChange() : "", Color.parseColor("#FF000000"), 10).getBuilder());

                } else {// 大于0 红色

                    priceTv.setTextColor(Color.parseColor("#FFF71111"));
                    nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(isShowCopy ? subMenu.getChange() : "", Color.parseColor("#FFF71111"), 10).getBuilder());

                }
            } catch (Exception e) {
                e.printStackTrace();
                priceTv.setTextColor(Color.parseColor("#FF000000"));
                nameTv.setText(new SpanTextBuilder().append(subMenu.getName()).append("  ").appendColorSize(isShowCopy ? subMenu.getChange() : "", Color.parseColor("#FF000000"), 10).getBuilder());

            }
        }
    }


    /**
     * 样式设置 选中，未选中
     */
    public final void applyTagStyle(boolean isSelected, ShapeTextView shapeTextView) {
        // Only the fill and text colour change; callers are responsible for setting the other tab
        // to the opposite state.
        if (isSelected) {
            shapeTextView.setMSolid(Color.parseColor("#f71111"));
            shapeTextView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            shapeTextView.setMSolid(Color.parseColor("#FFF8F8F8"));
            shapeTextView.setTextColor(Color.parseColor("#333333"));
        }
    }


    /// 专家学院
    public final void bindCollegeExpert(BaseViewHolder helper, PublicPageBean item) {
        // A null or empty list collapses the row and stops before any child view is looked up.
        if (item.getItems() == null || item.getItems().size() <= 0) {
            hideHolder(helper);
            return;
        }
        // Tapping the header dispatches event code 2 with the section's own url, read when the tap
        // happens.
        PublicPageUtils.setTopTitleLayoutUI(helper.getView(R.id.ll_top_title_layout), (TextView) helper.getView(R.id.tv_subject_ad_title), helper.getView(R.id.ll_show_more), item.getName(), item.getUrl(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.dispatchEvent(2, item.getUrl());
                }
            }
        });

        // A new child adapter is built on every bind, replacing whatever the nested RecyclerView
        // showed before.
        BaseQuickAdapter mBaseQuickAdapter = new IndexCollegeExpertAdapter(item.getItems());
        RecyclerView recyclerViewChild = helper.findView(R.id.recyclerview_child_data);
        recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewChild.setAdapter(mBaseQuickAdapter);
        int padding = ScreenUtil.dip2px(5);

        // Spacing for a two-column grid: positions 0 and 1 (the first row) get no top gap and
        // later rows get the 5dp padding above them; even span indexes get padding on the right
        // and odd ones on the left, so the two columns are 10dp apart and their outer edges stay
        // flush.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

                GridLayoutManager.LayoutParams layoutManager = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int column = layoutManager.getSpanIndex();
                int itemPosition = parent.getChildAdapterPosition(view);


                outRect.bottom = 0;

                // reyclerview 第一、二个 始终没有 padding值
                if (itemPosition == 0 || itemPosition == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = padding;
                }
                if (column % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = padding;
                } else {
                    outRect.left = padding;
                    outRect.right = 0;
                }
            }
        };
        // The decoration is created on every bind but only added while none is present, so
        // repeated binds of the same RecyclerView do not stack gaps.
        if (recyclerViewChild.getItemDecorationCount() == 0) {
            recyclerViewChild.addItemDecoration(itemDecoration);
        }

        // The cast expects every child item to be a HomePageBean.MenuBean; the tap dispatches
        // event code 2 with that child's url.
        mBaseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (clickListener != null) {
                    HomePageBean.MenuBean itemBean = (HomePageBean.MenuBean) baseQuickAdapter.getData().get(position);
                    clickListener.dispatchEvent(2, itemBean.getUrl());
                }
            }
        });
    }


    /// 行情
    public final void bindHqTabs(BaseViewHolder helper, PublicPageBean item) {
        // Hidden when zixun_index is null or both lists are empty; the check calls size() on both
        // lists, so they must not be null.
        if (item.getZixun_index() == null || (item.getZixun_index().getHong().size() <= 0 && item.getZixun_index().getQi().size() <= 0)) {
            hideHolder(helper);
            return;
        }
        LinearLayout linearLayoutHong = helper.findView(R.id.ll_hong_layout);
        LinearLayout linearLayoutQi = helper.findView(R.id.ll_qi_layout);
        RecyclerView hongRv = helper.findView(R.id.topicRecyclerView_hong);
        RecyclerView qiRv = helper.findView(R.id.topicRecyclerView_qi);
        RelativeLayout parentLayoutHong = helper.findView(R.id.parent_layout_hong);
        RelativeLayout parentLayoutQi = helper.findView(R.id.parent_layout_qi);
        View lineHong = helper.findView(R.id.main_line_hong);
        View lineQi = helper.findView(R.id.main_line_qi);

        // Each tab gets its own adapter and RecyclerView; both are bound up front and switching
        // tabs only changes which container is visible.
        final IndexHQAdapter mBaseQuickAdapterHong = new IndexHQAdapter(getContext(), item.getZixun_index().getHong());
        final IndexHQAdapter mBaseQuickAdapterQi = new IndexHQAdapter(getContext(), item.getZixun_index().getQi());
        final ShapeTextView hongTv = helper.findView(R.id.stv_h_text);
        final ShapeTextView qiTv = helper.findView(R.id.stv_q_text);
        bindHqRecycler(mBaseQuickAdapterHong, hongRv, parentLayoutHong, lineHong);
        bindHqRecycler(mBaseQuickAdapterQi, qiRv, parentLayoutQi, lineQi);
        // selectedIndex lives in the bean, so the chosen tab survives rebinds: 0 selects the hong
        // tab and any other value selects the qi tab.
        if (item.getZixun_index().getSelectedIndex() == 0) {
            applyTagStyle(true, hongTv);
            applyTagStyle(false, qiTv);
            linearLayoutHong.setVisibility(View.VISIBLE);
            linearLayoutQi.setVisibility(View.GONE);
        } else {
            applyTagStyle(false, hongTv);
            applyTagStyle(true, qiTv);
            linearLayoutHong.setVisibility(View.GONE);
            linearLayoutQi.setVisibility(View.VISIBLE);
        }
        // Acts only when hong is not already selected; the bean is updated in the same step as the
        // views so that the next bind agrees with the screen.
        helper.getView(R.id.stv_h_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getZixun_index().getSelectedIndex() != 0) {

                    applyTagStyle(true, hongTv);
                    applyTagStyle(false, qiTv);
                    item.getZixun_index().setSelectedIndex(0);
                    linearLayoutHong.setVisibility(View.VISIBLE);
                    linearLayoutQi.setVisibility(View.GONE);
                }
            }
        });
        // Acts only while hong is selected and then stores 1; the handler returns early when qi is
        // already chosen.
        helper.getView(R.id.stv_q_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getZixun_index().getSelectedIndex() == 0) {
                    applyTagStyle(false, hongTv);
                    applyTagStyle(true, qiTv);
                    item.getZixun_index().setSelectedIndex(1);
                    linearLayoutHong.setVisibility(View.GONE);
                    linearLayoutQi.setVisibility(View.VISIBLE);

                }
            }
        });

    }


    /// 视频
    public final void bindVideoList(BaseViewHolder helper, PublicPageBean item) {
        // Bound the same way as bindCollegeExpert except for the child adapter and the link a
        // tapped child dispatches.
        if (item.getItems() == null || item.getItems().size() <= 0) {
            hideHolder(helper);
            return;
        }
        PublicPageUtils.setTopTitleLayoutUI(helper.getView(R.id.ll_top_title_layout), (TextView) helper.getView(R.id.tv_subject_ad_title), helper.getView(R.id.ll_show_more), item.getName(), item.getUrl(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.dispatchEvent(2, item.getUrl());
                }
            }
        });

        BaseQuickAdapter mBaseQuickAdapter = new IndexVideoDataAdapter(item.getItems());
        RecyclerView recyclerViewChild = helper.findView(R.id.recyclerview_child_data);
        recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewChild.setAdapter(mBaseQuickAdapter);
        int padding = ScreenUtil.dip2px(5);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

                GridLayoutManager.LayoutParams layoutManager = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int column = layoutManager.getSpanIndex();
                int itemPosition = parent.getChildAdapterPosition(view);


                outRect.bottom = 0;

                // reyclerview 第一、二个 始终没有 padding值
                if (itemPosition == 0 || itemPosition == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = padding;
                }
                if (column % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = padding;
                } else {
                    outRect.left = padding;
                    outRect.right = 0;
                }
            }
        };
        if (recyclerViewChild.getItemDecorationCount() == 0) {
            recyclerViewChild.addItemDecoration(itemDecoration);
        }

        // A tapped video dispatches event code 2 with the child's video url rather than its page
        // url.
        mBaseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (clickListener != null) {
                    HomePageBean.MenuBean itemBean = (HomePageBean.MenuBean) baseQuickAdapter.getData().get(position);
                    clickListener.dispatchEvent(2, itemBean.getVideo_url());
                }
            }
        });
    }

    /**
     * All empty or unsupported sections collapse through this one call instead of being removed
     * from the data list.
     */
    public final void hideHolder(BaseViewHolder helper) {
        PublicPageUtils.setLayoutParamsZero(helper);
    }

    // 会议
    public final void bindMeetingList(BaseViewHolder helper, PublicPageBean item) {
        // Bound the same way as bindCollegeExpert, with meeting children whose taps send the
        // meeting link.
        if (item.getItems() == null || item.getItems().size() <= 0) {
            hideHolder(helper);
            return;
        }
        PublicPageUtils.setTopTitleLayoutUI(helper.getView(R.id.ll_top_title_layout), (TextView) helper.getView(R.id.tv_subject_ad_title), helper.getView(R.id.ll_show_more), item.getName(), item.getUrl(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.dispatchEvent(2, item.getUrl());
                }
            }
        });

        BaseQuickAdapter mBaseQuickAdapter = new IndexMeetingDataAdapter(item.getItems());
        RecyclerView recyclerViewChild = helper.findView(R.id.recyclerview_child_data);
        recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewChild.setAdapter(mBaseQuickAdapter);
        int padding = ScreenUtil.dip2px(5);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

                GridLayoutManager.LayoutParams layoutManager = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int column = layoutManager.getSpanIndex();
                int itemPosition = parent.getChildAdapterPosition(view);


                outRect.bottom = 0;

                // reyclerview 第一、二个 始终没有 padding值
                if (itemPosition == 0 || itemPosition == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = padding;
                }
                if (column % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = padding;
                } else {
                    outRect.left = padding;
                    outRect.right = 0;
                }
            }
        };
        if (recyclerViewChild.getItemDecorationCount() == 0) {
            recyclerViewChild.addItemDecoration(itemDecoration);
        }

        // A tapped meeting dispatches event code 2 with the child's meeting link.
        mBaseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (clickListener != null) {
                    HomePageBean.MenuBean itemBean = (HomePageBean.MenuBean) baseQuickAdapter.getData().get(position);
                    clickListener.dispatchEvent(2, itemBean.getMeeting_link());
                }
            }
        });
    }

    /**
     * Most click handlers read the field when a tap happens, but bindHqRecycler attaches it only
     * if it is already set at bind time, so set it before the list is bound.
     */
    public void setClickListener(final PublicHomePageAdapter.ItemEventListener clickListener) {
        this.clickListener = clickListener;
    }

    /// 推荐商品列表
    public final void bindIndustryChain(BaseViewHolder helper, PublicPageBean item) {
        // Collapses the row when the data, the goods list or its contents are missing; type 18
        // never looks at categories.
        if (item.getData() == null || item.getData().getGoods() == null || item.getData().getGoods().size() <= 0) {
// 直接隐藏
            PublicPageUtils.setLayoutParamsZero(helper);
        } else {



            RecyclerView recyclerViewChild = helper.findView(R.id.recyclerview_child_data);
            RecyclerView recyclerViewChildCategory = helper.findView(R.id.recyclerview_child_category_data);
            // The category strip shares this layout with type 19 and is always hidden here.
            recyclerViewChildCategory.setVisibility(View.GONE);
            recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
            final BaseQuickAdapter mBaseQuickAdapter = new IndustryChainRecommendAdapter(item.getData().getGoods());
            recyclerViewChild.setAdapter(mBaseQuickAdapter);

            // Goods taps bypass clickListener and open GoodDetailsActivity directly from the
            // adapter's context, passing the goods id under "goods_id".
            mBaseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    PublicHomeRecommendGoodsBean bean = (PublicHomeRecommendGoodsBean) baseQuickAdapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);

                }
            });

            // The title bar is hidden when the section has no name and otherwise shows that name.
            if (TextUtils.isEmpty(item.getName())) {
                helper.setGone(R.id.ll_recommend_title, true);
            } else {
                helper.setVisible(R.id.ll_recommend_title, true);
                helper.setText(R.id.tv_recommend_title, item.getName());
            }

        }
    }

    /**
     * 绑定分类推荐列表
     */
    public final void bindRecommendCategory(final BaseViewHolder helper, final PublicPageBean item) {
        // The row is kept when there are goods or more than two categories; it is collapsed only
        // when data is null, or when goods are empty and there are at most two categories.
        if (item.getData() == null ||
                ((item.getData().getGoods() == null || item.getData().getGoods().size() <= 0)
                        && (item.getData().getCat() == null || item.getData().getCat().size() <= 2))) {
// 直接隐藏
            hideHolder(helper);
        } else {
            if (!TextUtils.isEmpty(item.getName())) {
                helper.setText(R.id.tv_recommend_title, item.getName());
                helper.setVisible(R.id.ll_recommend_title, true);
            } else {
                helper.setGone(R.id.ll_recommend_title, true);
            }
            final RecyclerView recyclerViewChildCategory = helper.getView(R.id.recyclerview_child_category_data);


            // Categories appear only when there are more than two; e.g. 4 categories give a
            // 4-column grid that fits on one row, while 6 switch to a horizontal scrolling list
            // and tell the adapter through showScroll.
            if (item.getData().getCat() != null && item.getData().getCat().size() > 2) {
                boolean showScroll = false;
                if (item.getData().getCat().size() < 5) {
                    recyclerViewChildCategory.setLayoutManager(new GridLayoutManager(getContext(), item.getData().getCat().size()));
                } else {
                    showScroll = true;
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerViewChildCategory.setLayoutManager(manager);
                }

                recyclerViewChildCategory.setVisibility(View.VISIBLE);

                // Guarantees one selected category: if none is marked, the first is selected in
                // the bean, so it stays selected on later binds.
                boolean isSelected = false;
                for (PublicCustomDataBean.RecommendCatBean bean : item.getData().getCat()) {
                    if (bean.isSelected()) {
                        isSelected = true;
                        break;
                    }
                }
                if (!isSelected) {
                    item.getData().getCat().get(0).setSelected(true);
                }

                final IndustryRecommendCategoryAdapter categoryAdapter = new IndustryRecommendCategoryAdapter(item.getData().getCat(), showScroll);
                recyclerViewChildCategory.setAdapter(categoryAdapter);

                // Taps are ignored while clickListener is null; otherwise the adapter marks the
                // tapped category and event code 8 carries that category and this section's
                // position in the outer list, so the listener knows which row to update.
                categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        if (clickListener != null) {
                            categoryAdapter.selectItem(position);
                            PublicCustomDataBean.RecommendCatBean itemBean = (PublicCustomDataBean.RecommendCatBean) baseQuickAdapter.getData().get(position);
                            clickListener.dispatchEvent(8, itemBean, getItemPosition(item));


                            // Refreshes the strip so the selection highlight moves to the tapped
                            // category.
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                    }
                });


            } else {
                recyclerViewChildCategory.setVisibility(View.GONE);
            }

            // The goods grid is rebuilt with two columns on every bind, whether or not the
            // category strip is shown.
            RecyclerView recyclerViewChild = helper.getView(R.id.recyclerview_child_data);
            recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
            final BaseQuickAdapter mBaseQuickAdapter = new IndustryChainRecommendAdapter(item.getData().getGoods());
            recyclerViewChild.setAdapter(mBaseQuickAdapter);

            mBaseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    PublicHomeRecommendGoodsBean bean = (PublicHomeRecommendGoodsBean) baseQuickAdapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });

            recyclerViewChild.setAdapter(mBaseQuickAdapter);

            mBaseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    PublicHomeRecommendGoodsBean bean = (PublicHomeRecommendGoodsBean) baseQuickAdapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds one flipper page per group of menu items; type 2 fills two slots per page and types 1
     * and 3 fill three.
     */
    public final void bindFlipper(int type, BaseViewHolder helper, PublicPageBean item) {
        ViewFlipper viewflipper = helper.findView(R.id.viewfilpper);
        // Pages from a previous bind are dropped first, or each rebind would append another full
        // set.
        viewflipper.removeAllViews();
        // 按每页个数分组
        List<List<HomePageBean.MenuBean>> totals = new ArrayList<>();
        List<HomePageBean.MenuBean> subs = new ArrayList<>();
        for (int i = 0; i < item.getItems().size(); i++) {

            // A new page starts at each multiple of the page size; e.g. 7 items with type 3 start
            // pages at 0, 3 and 6, giving pages of 3, 3 and 1.
            if (i % (2 == type ? 2 : 3) == 0) {
                subs = new ArrayList<>();
                totals.add(subs);
            }
            subs.add(item.getItems().get(i));
        }

        for (List<HomePageBean.MenuBean> tempSubMenus : totals) {

            // Each page is inflated from its own layout with no parent and then added to the
            // flipper.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.rv_zhishu_goods_item_type, null);
            LinearLayout leftLayout = view.findViewById(R.id.ll_one_layout);
            LinearLayout rightLayout = view.findViewById(R.id.ll_two_layout);
            LinearLayout rightLayout3 = view.findViewById(R.id.ll_three_layout);

            TextView rightTv = view.findViewById(R.id.right_tv1);
            TextView rightTv2 = view.findViewById(R.id.right_tv2);
            TextView rightTv3 = view.findViewById(R.id.right_tv3);
            TextView rightDescTv = view.findViewById(R.id.right_desc_tv1);
            TextView rightDescTv2 = view.findViewById(R.id.right_desc_tv2);
            TextView rightDescTv3 = view.findViewById(R.id.right_desc_tv3);


            // In type 2 the third slot is hidden for good and the code below never fills it.
            if (2 == type) {// 只有两个时，隐藏第三个
                rightLayout3.setVisibility(View.GONE);
            }


            // Every page starts with an item, so slot one always has data; a failure inside the
            // bind call still lands in the catch and hides the slot with GONE.
            try {
                HomePageBean.MenuBean subMenu = tempSubMenus.get(0);

                if (1 == type) {
                    bindLoginMenuItem(item.isIs_need_login(), subMenu, leftLayout, rightTv, rightDescTv);
                } else {
                    bindMenuItem(type, subMenu, leftLayout, rightTv, rightDescTv);
                }
                leftLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                leftLayout.setVisibility(View.GONE);
            }


            // On a short page get(1) throws IndexOutOfBoundsException and the slot becomes
            // INVISIBLE, keeping its space so the remaining slots stay aligned.
            try {
                final HomePageBean.MenuBean subMenu = tempSubMenus.get(1);

                if (1 == type) {
                    bindLoginMenuItem(item.isIs_need_login(), subMenu, rightLayout, rightTv2, rightDescTv2);
                } else {
                    bindMenuItem(type, subMenu, rightLayout, rightTv2, rightDescTv2);
                }
                rightLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                rightLayout.setVisibility(View.INVISIBLE);
            }

            // Type 2 skips the third slot; for the other types a missing third item leaves an
            // invisible gap, as with the second slot.
            if (2 != type) {
                try {
                    final HomePageBean.MenuBean subMenu = tempSubMenus.get(2);

                    if (1 == type) {
                        bindLoginMenuItem(item.isIs_need_login(), subMenu, rightLayout3, rightTv3, rightDescTv3);
                    } else {
                        bindMenuItem(type, subMenu, rightLayout3, rightTv3, rightDescTv3);
                    }
                    rightLayout3.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    rightLayout3.setVisibility(View.INVISIBLE);
                }
            }


            viewflipper.addView(view);

        }
        // The threshold counts items, not pages: with type 2 and 3 items two pages are built but
        // flipping does not start, while 4 or more items always flip.
        if (item.getItems().size() > 3) {
            viewflipper.startFlipping();
        }
    }

    /**
     * 指数
     * 1 登录可见
     */
    public final void bindZhishu(BaseViewHolder helper, PublicPageBean item) {

        // A null or empty item list collapses the row before the title bar is set up.
        if (item.getItems() == null || item.getItems().size() <= 0) {
            hideHolder(helper);
            return;
        }

        PublicPageUtils.setTopTitleLayoutUI(helper.getView(R.id.ll_title_layout), (TextView) helper.getView(R.id.tv_title_name), helper.getView(R.id.ll_go_right_view), item.getName(), item.getUrl(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.dispatchEvent(2, item.getUrl());
                }
            }
        });

        // Type "1" uses the login-aware three-slot rows; type "2" uses two slots when product_type
        // is "2" and three otherwise. Any other type, including null, because equals is called on
        // the literal, collapses the row.
        if ("1".equals(item.getType())) {
            bindFlipper(1, helper, item);
        } else if ("2".equals(item.getType())) {

            if ("2".equals(item.getProduct_type())) {
                bindFlipper(2, helper, item);
            } else {
                bindFlipper(3, helper, item);
            }
        } else {
            hideHolder(helper);
        }
    }

    /**
     * clickListener is handed straight to the child adapter as its item click listener, and only
     * if it is non-null at this moment.
     */
    public final void bindHqRecycler(IndexHQAdapter mBaseQuickAdapterHong, RecyclerView rv, final RelativeLayout paren, final View bgLine) {
        if (clickListener != null) {
            mBaseQuickAdapterHong.setOnItemClickListener(clickListener);
        }

        rv.setAdapter(mBaseQuickAdapterHong);
        // A one-row grid laid out horizontally, so the children scroll sideways.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        // A new scroll listener is added on each call, with none removed; holders are not
        // recycled, so each listener stays tied to this section's views.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 横向滚动距离
                int scrollConsume = recyclerView.computeHorizontalScrollExtent();
                int scrollTotal = recyclerView.computeHorizontalScrollRange();
                float scrollOffset = recyclerView.computeHorizontalScrollOffset();


                // Scroll progress runs from 0 to 1 as offset divided by (range minus extent); when
                // the content fits (range not above extent) it stays 0, which also avoids dividing
                // by zero.
                float scroll = scrollTotal > scrollConsume ? scrollOffset / (scrollTotal - scrollConsume) : 0f;


                // The indicator can travel the parent's width minus its own width; e.g. range
                // 1000, extent 400 and offset 300 give 0.5, so in a 100px parent a 20px line moves
                // 40px.
                int lineWith = paren.getWidth() - bgLine.getWidth();

                bgLine.setTranslationX(lineWith * (scroll));
            }
        });
    }

}
