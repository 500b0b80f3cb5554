/*
 * Binds server-described page components to RecyclerView item holders for the home and news pages.
 * getHomeItemType turns a component name into an integer view type, refined by the component's
 * height, style, show_style or type strings. The set methods each fill one holder's views for one
 * such type, and collapse the row to zero height when the data they need is empty. Most clicks go
 * back to the page adapter as ItemEventListener.dispatchEvent calls whose first argument is a
 * TYPE_ code; store, goods and article clicks start an activity directly instead. Two static
 * Dialog fields keep the last side dialog built from a network response, so a later call or a
 * click inside that dialog can dismiss it.
 */
package com.evdania.ddshop.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.AdvertisementBannerAdapter;
import com.evdania.ddshop.adapter.CateProductParentAdapter;
import com.evdania.ddshop.adapter.CateThreeLevelAdapter;
import com.evdania.ddshop.adapter.TopicAdapter;
import com.evdania.ddshop.adapter.TopicCommonAdapter;
import com.evdania.ddshop.adapter.TopicCommonPagerAdapter;
import com.evdania.ddshop.adapter.TopicPagerAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicHotSaleItemsBean;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.information.ZiXunPublicPageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.home.BrandRvAdapter;
import com.evdania.ddshop.view.adapter.home.ChannelSquareRvAdapter;
import com.evdania.ddshop.view.adapter.home.HeatListRvGoodsAdapter;
import com.evdania.ddshop.view.adapter.home.HeatListRvShopAdapter;
import com.evdania.ddshop.view.adapter.home.HotSaleGoodsRecommendAdapter;
import com.evdania.ddshop.view.adapter.home.ImageAdRvAdapter;
import com.evdania.ddshop.view.adapter.home.ImageAdThreeScrollAdapter;
import com.evdania.ddshop.view.adapter.home.NewsCateModeAdapter;
import com.evdania.ddshop.view.adapter.home.NewsCategoryAdapter;
import com.evdania.ddshop.view.adapter.home.NewsSecondCategoryAdapter;
import com.evdania.ddshop.view.adapter.home.PublicFlashSaleGoodsAdapter;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.home.PublicHotSaleGoodsCategorydAdapter;
import com.evdania.ddshop.view.adapter.home.PublicRecommendStoreAdapter;
import com.evdania.ddshop.view.adapter.home.PublicRecommendStoreTabAdapter;
import com.evdania.ddshop.view.adapter.home.TopTopRvAdapter;
import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;
import com.evdania.ddshop.widget.PagerRecyclerView;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Every member is static, so the only shared state is the two dialog references below; any caller
 * on any screen sees and replaces the same dialogs.
 */
public class PublicPageUtils {
    /**
     * Event codes passed as the first argument of ItemEventListener.dispatchEvent; the remaining
     * arguments depend on the code. For example, TYPE_JUMP_URL carries one URL string, while
     * TYPE_HOT_SALE_GOODS carries a category bean, the component's row position and the hot-sale
     * id.
     */
    public static final int TYPE_MENU_BEAN = 1;
    public static final int TYPE_JUMP_URL = 2;
    public static final int TYPE_RECOMMEND_WITH_AD = 3;
    public static final int TYPE_RECOMMEND_INDUSTRY_CHAIN = 4;
    public static final int TYPE_RECOMMEND_PRODUCE = 5;
    public static final int TYPE_RECOMMEND_COMMON_AND_INDUSTRY_CHAIN_PAGE = 6;
    public static final int TYPE_HOT_SALE_GOODS = 7;
    public static final int TYPE_RECOMMEND_INDEX = 8;
    public static final int TYPE_NEWS_THREE_PRIMARY = 9;
    public static final int TYPE_NEWS_THREE_SECOND = 10;
    /**
     * Holds the dialog built by the last successful showCateRightDialog so that the next call, or
     * a selection inside the dialog, can dismiss it; the reference remains after dismissal.
     */
    private static Dialog mRightDialog;
    /**
     * Plays the same role for showCateProductRightDialog; the two are tracked separately, so
     * opening one kind never closes the other.
     */
    private static Dialog mCateProductRightDialog;

    /**
     * @Description 获取item类型
     */
    public static int getHomeItemType(PublicPageBean itemName) {
        // Checks run top to bottom and each returns at once, so only the first matching rule
        // decides; any unmatched combination yields Integer.MIN_VALUE. For quick_link, height "0"
        // always gives 1. Otherwise style "1" gives 1 and any other style gives 2, so height "2"
        // with style "3" gives 2.
        if ("quick_link".equals(itemName.getComponent_name())) {
            if ("0".equals(itemName.getHeight())) {
                return 1;
            } else {
                if ("1".equals(itemName.getStyle())) {
                    return 1;
                }
                return 2;
            }
        }
        if ("news".equals(itemName.getComponent_name())) {
            // show_style "1" wins over style: a news component with show_style "1" and style "2"
            // gives 29, not 4. Without it, styles "1", "2" and "3" give 3, 4 and 5, which
            // setNewsData treats as the single-line ticker, two titles per page and three titles
            // per page.
            if ("1".equals(itemName.getShow_style())) {
                return 29;
            } else {
                if ("1".equals(itemName.getStyle())) {
                    return 3;
                } else if ("2".equals(itemName.getStyle())) {
                    return 4;
                } else if ("3".equals(itemName.getStyle())) {
                    return 5;
                } else {
                    return Integer.MIN_VALUE;
                }
            }
        }
        if ("channel_square".equals(itemName.getComponent_name())) {
            return 6;
        }
        if ("theme_advertising".equals(itemName.getComponent_name())) {
            return 7;
        }
        if ("brand_choice".equals(itemName.getComponent_name())) {
            return 8;
        }
        if ("advertising_one".equals(itemName.getComponent_name())) {
            return 9;
        }
        if ("advertising_two".equals(itemName.getComponent_name())) {
            return 10;
        }
        if ("advertising_three".equals(itemName.getComponent_name())) {
            // show_style "2" selects 28; every other value, null included, keeps 11, which
            // setImageAdData lays out as a three-column grid.
            if ("2".equals(itemName.getShow_style())) {
                return 28;
            }
            return 11;
        }
        if ("flash_sale".equals(itemName.getComponent_name())) {
            return 12;
        }
        if ("recommend_seller".equals(itemName.getComponent_name())) {
            return 13;
        }
        if ("recommend_theme".equals(itemName.getComponent_name())) {
            return 14;
        }
        if ("hot_list".equals(itemName.getComponent_name())) {
            return 15;
        }
        if ("recommend_cate".equals(itemName.getComponent_name())) {
            // Height "0" returns 17 before style is read. With a non-zero height, style "2" gives
            // 16, style "1" gives 17 and any other style gives MIN_VALUE.
            if ("0".equals(itemName.getHeight())) {
                return 17;
            } else {
                if ("2".equals(itemName.getStyle())) {
                    return 16;
                } else if ("1".equals(itemName.getStyle())) {
                    return 17;
                }
                return Integer.MIN_VALUE;
            }
        } else if ("recommend_cat_or_center".equals(itemName.getComponent_name()) && "recommend_center".equals(itemName.getType())) {
            return 18;
        } else if ("recommend_cat_or_center".equals(itemName.getComponent_name()) && "recommend_cat".equals(itemName.getType())) {
            return 19;
        } else if ("zixun_product".equals(itemName.getComponent_name())) {
            // Same shape as recommend_cate, but the second test reads type instead of style:
            // height "0" or type "1" gives 21, and type "2" gives 20.
            if ("0".equals(itemName.getHeight())) {
                return 21;
            } else {
                if ("2".equals(itemName.getType())) {
                    return 20;
                } else if ("1".equals(itemName.getType())) {
                    return 21;
                }
                return Integer.MIN_VALUE;
            }
        } else if ("zixun_index".equals(itemName.getComponent_name()) || "zixun_app_index".equals(itemName.getComponent_name())) {
            return 22;
        } else if ("zixun_macro_futures".equals(itemName.getComponent_name())) {
            return 23;
        } else if ("meeting".equals(itemName.getComponent_name())) {
            return 24;
        } else if ("college_expert".equals(itemName.getComponent_name()) || "zixun_article".equals(itemName.getComponent_name())) {
            return 25;
        } else if ("video".equals(itemName.getComponent_name()) || "zixun_video".equals(itemName.getComponent_name())) {
            return 26;
        } else if ("hot_sale_good".equals(itemName.getComponent_name())) {
            return 27;
        } else if ("zixun_quick_link".equals(itemName.getComponent_name())) {
            return 30;
        } else {
            return Integer.MIN_VALUE;
        }

    }

    /**
     * @Description 获取资讯页item类型
     */
    public static int getHomeItemType(ZiXunPublicPageBean itemName) {
        // Same table as the PublicPageBean overload, applied to news-page beans; the two pages
        // agree on a view type only while both mappings stay identical.
        if ("quick_link".equals(itemName.getComponent_name())) {
            if ("0".equals(itemName.getHeight())) {
                return 1;
            } else {
                if ("1".equals(itemName.getStyle())) {
                    return 1;
                }
                return 2;
            }
        }
        if ("news".equals(itemName.getComponent_name())) {
            if ("1".equals(itemName.getShow_style())) {
                return 29;
            } else {
                if ("1".equals(itemName.getStyle())) {
                    return 3;
                } else if ("2".equals(itemName.getStyle())) {
                    return 4;
                } else if ("3".equals(itemName.getStyle())) {
                    return 5;
                } else {
                    return Integer.MIN_VALUE;
                }
            }
        }
        if ("channel_square".equals(itemName.getComponent_name())) {
            return 6;
        }
        if ("theme_advertising".equals(itemName.getComponent_name())) {
            return 7;
        }
        if ("brand_choice".equals(itemName.getComponent_name())) {
            return 8;
        }
        if ("advertising_one".equals(itemName.getComponent_name())) {
            return 9;
        }
        if ("advertising_two".equals(itemName.getComponent_name())) {
            return 10;
        }
        if ("advertising_three".equals(itemName.getComponent_name())) {
            if ("2".equals(itemName.getShow_style())) {
                return 28;
            }
            return 11;
        }
        if ("flash_sale".equals(itemName.getComponent_name())) {
            return 12;
        }
        if ("recommend_seller".equals(itemName.getComponent_name())) {
            return 13;
        }
        if ("recommend_theme".equals(itemName.getComponent_name())) {
            return 14;
        }
        if ("hot_list".equals(itemName.getComponent_name())) {
            return 15;
        }
        if ("recommend_cate".equals(itemName.getComponent_name())) {
            if ("0".equals(itemName.getHeight())) {
                return 17;
            } else {
                if ("2".equals(itemName.getStyle())) {
                    return 16;
                } else if ("1".equals(itemName.getStyle())) {
                    return 17;
                }
                return Integer.MIN_VALUE;
            }
        } else if ("recommend_cat_or_center".equals(itemName.getComponent_name()) && "recommend_center".equals(itemName.getType())) {
            return 18;
        } else if ("recommend_cat_or_center".equals(itemName.getComponent_name()) && "recommend_cat".equals(itemName.getType())) {
            return 19;
        } else if ("zixun_product".equals(itemName.getComponent_name())) {
            if ("0".equals(itemName.getHeight())) {
                return 21;
            } else {
                if ("2".equals(itemName.getType())) {
                    return 20;
                } else if ("1".equals(itemName.getType())) {
                    return 21;
                }
                return Integer.MIN_VALUE;
            }
        } else if ("zixun_index".equals(itemName.getComponent_name()) || "zixun_app_index".equals(itemName.getComponent_name())) {
            return 22;
        } else if ("zixun_macro_futures".equals(itemName.getComponent_name())) {
            return 23;
        } else if ("meeting".equals(itemName.getComponent_name())) {
            return 24;
        } else if ("college_expert".equals(itemName.getComponent_name()) || "zixun_article".equals(itemName.getComponent_name())) {
            return 25;
        } else if ("video".equals(itemName.getComponent_name()) || "zixun_video".equals(itemName.getComponent_name())) {
            return 26;
        } else if ("hot_sale_good".equals(itemName.getComponent_name())) {
            return 27;
        } else if ("zixun_quick_link".equals(itemName.getComponent_name())) {
            return 30;
        } else {
            return Integer.MIN_VALUE;
        }

    }

    // 设置选中的menu页的指示器
    public static void setMenuPageIndicator(RadioGroup mPageRadioGroup, int selectPosition) {
        // Two LayoutParams objects are shared by all dots. The selected dot is 8dp wide and the
        // others 4dp, all 4dp tall with 2dp margins on each side, so the current page shows as a
        // wider pill.
        LinearLayout.LayoutParams mPageLayoutParamsSelect = new LinearLayout.LayoutParams(ScreenUtil.dip2px(8), ScreenUtil.dip2px(4));
        LinearLayout.LayoutParams mPageLayoutParamsUnSelect = new LinearLayout.LayoutParams(ScreenUtil.dip2px(4), ScreenUtil.dip2px(4));
        mPageLayoutParamsUnSelect.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
        mPageLayoutParamsSelect.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
        // Each child is cast to RadioButton, so any other child type throws ClassCastException. A
        // selectPosition outside 0..childCount-1 leaves every dot at the narrow size.
        for (int i = 0; i < mPageRadioGroup.getChildCount(); i++) {
            if (selectPosition != i) {
                ((RadioButton) mPageRadioGroup.getChildAt(i)).setLayoutParams(mPageLayoutParamsUnSelect);
            } else {
                ((RadioButton) mPageRadioGroup.getChildAt(i)).setLayoutParams(mPageLayoutParamsSelect);
            }
        }
    }

    /**
     * 设置我的页导航
     */
    public static void setMinePublicMenu(int itemType, final int column, int row, Context context, BaseViewHolder holder,
                                         PublicPageBean baseData, boolean scrollOrPage,
                                         PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // Items are copied into a new list so that the reordering further down changes only this
        // list's order, not the order in baseData. The row count is non-zero here because
        // setPublicMenu handles a height of 0 itself.
        List<HomePageBean.MenuBean> menuBeans = new ArrayList<>();
        menuBeans.addAll(baseData.getItems());
        // 获取一页最大显示数量
        int maxSize = column * row;
        // When scrollOrPage is true, a ViewPager shows whole pages with dot indicators. When it is
        // false, one RecyclerView scrolls sideways with a sliding progress line under it.
        if (scrollOrPage) {
            // 横向滑
            LinearLayout mMenuPage = holder.findView(R.id.ll_menu_page);
            ViewPager mViewPager = holder.findView(R.id.viewPager_menu);
            mMenuPage.setVisibility(View.VISIBLE);
            RadioGroup mPageRadioGroup = holder.findView(R.id.radio_group);
            mViewPager.setOffscreenPageLimit(5);
            // Clearing the listeners first keeps a recycled holder from gaining one more page
            // listener on every bind, which would otherwise update the dots several times per
            // swipe.
            mViewPager.clearOnPageChangeListeners();

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Keeps the dot sizes and the checked radio button in step with the page the
                    // user swiped to.
                    setMenuPageIndicator(mPageRadioGroup, i);
                    ((RadioButton) mPageRadioGroup.getChildAt(i)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Menu clicks are sent as TYPE_MENU_BEAN with the clicked bean and are dropped when
            // the listener is null; itemType is passed on to the pager adapter.
            TopicPagerAdapter topicPagerAdapter = new TopicPagerAdapter(context, menuBeans, column, row, new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(TYPE_MENU_BEAN, menuBean);
                    }
                }
            }, itemType);
            // totalRow is the number of rows the pager must be tall enough for. A short list
            // rounds up to whole rows; a full or overflowing list uses row. With column 5 and row
            // 2, 7 items give 7/5+1 = 2, 5 items give exactly 1, and 12 items give 2.
            int totalRow;
            if (menuBeans.size() < maxSize) {
                // 如果传进来的数量小于一页容量则直接使用
                if (menuBeans.size() % column == 0) {
                    totalRow = menuBeans.size() / column;
                } else {
                    totalRow = menuBeans.size() / column + 1;
                }

            } else {
                totalRow = row;
            }
            float oneRowSize;
            // Row height comes from dimension resources. itemType 1 uses the smaller value of each
            // pair, and big-size mode adds 10dp to every row.
            if (CommonUtils.isBigSizeMode()) {
                oneRowSize = context.getResources().getDimension(1 == itemType ? R.dimen.dp_82 : R.dimen.dp_92);
            } else {
                oneRowSize = context.getResources().getDimension(1 == itemType ? R.dimen.dp_72 : R.dimen.dp_82);
            }
            // The pager's height is fixed explicitly as row height times totalRow, truncated to
            // int once after multiplying, so it matches the rows actually needed.
            mViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (oneRowSize * totalRow)));
            mViewPager.setAdapter(topicPagerAdapter);
            topicPagerAdapter.notifyDataSetChanged();
            // Dots appear only when the items exceed one page; exactly maxSize items make one
            // page, and the group is hidden. One button is inflated per adapter page, with ids
            // from 10000 upward, and the first is checked and drawn wide to match page 0.
            if (menuBeans.size() > maxSize) {
                // 当传进来的数量大于一页容量，将page指示器显示
                mPageRadioGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                for (int i = 0, size = topicPagerAdapter.getCount(); i < size; i++) {
                    RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.custom_view_menu_indicator, mPageRadioGroup, false);
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    mPageRadioGroup.addView(radioButton);
                }
                setMenuPageIndicator(mPageRadioGroup, 0);
                mPageRadioGroup.setVisibility(View.VISIBLE);
            } else {
                mPageRadioGroup.setVisibility(View.GONE);
            }
        } else {
            RecyclerView topicRecyclerView = holder.findView(R.id.topicRecyclerView);
            RelativeLayout parentLayout = holder.findView(R.id.parent_layout);
            View mainLine = holder.findView(R.id.main_line);
            //横向滑动数据
            TopicAdapter topicAdapter = new TopicAdapter(context, menuBeans, itemType);
            // The scrolling path uses the same TYPE_MENU_BEAN dispatch as the pager, so both modes
            // report clicks identically.
            topicAdapter.setOnItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(TYPE_MENU_BEAN, menuBean);
                    }
                }
            });
            topicRecyclerView.setAdapter(topicAdapter);
            LinearLayoutManager layoutManager;
            // Lists from column up to maxSize items, and lists shorter than column, both get a
            // vertical grid of column spans; only lists longer than maxSize reach the sideways
            // branch. With column 4 and row 2, lists of 3 or 8 items go vertical, and a list of 9
            // items scrolls sideways.
            if (menuBeans.size() > column - 1 && menuBeans.size() < maxSize + 1) {
                parentLayout.setVisibility(View.GONE);

                layoutManager = new GridLayoutManager(context, column);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            } else if (menuBeans.size() < column) {
                parentLayout.setVisibility(View.GONE);
                layoutManager = new GridLayoutManager(context, column);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            } else {
                // Both itemType paths give the adapter the same container width: the top
                // activity's screen width minus 20dp.
                if (1 != itemType) {
                    topicAdapter.setContainerWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20));
                } else {
                    topicAdapter.setContainerWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20));
                }
                // 说明传进来的数据是按照引导页规则存放，需要将数据重新排序
                List<HomePageBean.MenuBean> menuBeanRows = new ArrayList<>();
                menuBeanRows.addAll(menuBeans);
                // A horizontal GridLayoutManager with row spans fills each column top to bottom,
                // but the items arrive row by row, so the first maxSize positions are interleaved.
                // With column 4 and row 2, row 0 holds items 0-3 and row 1 holds items 4-7; the
                // loop writes 0,4,1,5,2,6,3,7, so each visual row still reads left to right as
                // sent. Items past maxSize keep their order at the end, and a single row needs no
                // change.
                if (row != 1) {
                    try {
                        // 第n行的数据起始索引
                        int[] indexArr = new int[row];
                        // indexArr[r] is the next unplaced column of row r; every entry starts at
                        // 0.
                        for (int i = 0; i < row; i++) {
                            indexArr[i] = 0;
                        }
                        for (int i = 0; i < maxSize; i++) {
                            int rowIndex = i % row;
                            // Position i belongs to visual row i % row and takes that row's next
                            // item from the unchanged copy, at column * rowIndex +
                            // indexArr[rowIndex].
                            menuBeans.set(i, menuBeanRows.get(column * rowIndex + indexArr[rowIndex]));
                            indexArr[rowIndex]++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuBeanRows.clear();
                topicAdapter.setSpanCount(column);
                parentLayout.setVisibility(View.VISIBLE);

                // The span count is row here, so the grid is row cells tall and grows sideways,
                // unlike the vertical branches above, where it is column.
                layoutManager = new GridLayoutManager(context, row);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            }
            topicRecyclerView.setLayoutManager(layoutManager);
            // Moves main_line across parent_layout in proportion to scroll progress. With offset
            // 150, range 1000 and extent 700, progress is 150 / 300 = 0.5; with a 60px track and a
            // 20px line, the line moves 0.5 * 40 = 20px.
            topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //监听 RecyclerView 滚动的代码
                    int offset = recyclerView.computeHorizontalScrollOffset();//当前滑过的距离
                    int extent = recyclerView.computeHorizontalScrollExtent();//当前RecyclerView的宽度
                    int range = recyclerView.computeHorizontalScrollRange();//整体的总宽度，注意是整体

                    //原理：当前滑过的距离/(整体的总宽度-当前RecyclerView的宽度)
                    float percented = (float) offset / (float) (range - extent);
                    int maxWidth = parentLayout.getWidth() - mainLine.getWidth();//最多能滑的宽度
                    mainLine.setTranslationX(maxWidth * percented);

                }
            });

            // This overrides the visibility set while choosing the layout: the track shows only
            // when the items exceed one page. Otherwise itemType 1 collapses it, and other types
            // keep its space with INVISIBLE.
            if (menuBeans.size() > maxSize) {
                parentLayout.setVisibility(View.VISIBLE);
            } else {
                if (1 != itemType) {
                    parentLayout.setVisibility(View.INVISIBLE);
                } else {
                    parentLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    public static void setPublicMenu(BaseViewHolder holder, PublicPageBean baseData, int color,
                                     Context context, int itemType, boolean scrollOrPage,
                                     PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // Missing or empty items collapse the row. number is the column count and height the row
        // count; both go through Integer.parseInt, so a null or non-numeric value throws
        // NumberFormatException out of this method.
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            // 列
            int column = Integer.parseInt(baseData.getNumber());
            // 行
            int row = Integer.parseInt(baseData.getHeight());
            // Height 0 means every item is shown in a plain grid of column spans, with no paging,
            // reordering or scroll line.
            if (row == 0) {
                // 自适应，无需使用自定义RecyclerView
                RecyclerView topicRecyclerView = holder.findView(R.id.topicRecyclerView);
                //横向滑动数据
                TopicAdapter topicAdapter = new TopicAdapter(context, baseData.getItems(), itemType);
                topicAdapter.setOnItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                    @Override
                    public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.dispatchEvent(TYPE_MENU_BEAN, menuBean);
                        }
                    }
                });
                topicRecyclerView.setLayoutManager(new GridLayoutManager(context, column));
                topicRecyclerView.setAdapter(topicAdapter);
                // The grid never scrolls sideways, so its progress track is hidden.
                holder.setVisible(R.id.parent_layout, false);
            } else {
                // 非0，需要滑动
                setMinePublicMenu(itemType, column, row, context, holder, baseData, scrollOrPage, onItemClickCallback);
            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 品牌推荐
     */
    public static void setBrandAdData(int position, BaseViewHolder holder, PublicPageBean baseData, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // A fixed four-column grid. A click sends TYPE_JUMP_URL with the url of the clicked item,
        // looked up by adapter index in baseData's items. The heading uses the component's name
        // rather than its title, and the more button uses its url.
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            BrandRvAdapter brandRvAdapter = new BrandRvAdapter(baseData.getItems());
            RecyclerView mBrandHalfRv = holder.findView(R.id.recyclerview_child_data);
            mBrandHalfRv.setLayoutManager(new GridLayoutManager(context, 4));
            mBrandHalfRv.setAdapter(brandRvAdapter);
            // Nested scrolling is off, so the grid leaves scrolling to the page's outer list.
            mBrandHalfRv.setNestedScrollingEnabled(false);
            brandRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, baseData.getItems().get(i).getUrl());
                    }
                }
            });
            // 设置顶部标题布局
            setTopTitleLayoutUI(holder.getView(R.id.ll_top_title_layout),
                    holder.getView(R.id.tv_subject_ad_title),
                    holder.getView(R.id.ll_show_more),
                    baseData.getName(), baseData.getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickCallback != null) {
                                onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, baseData.getUrl());
                            }
                        }
                    });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setChannelSquare(int position, BaseViewHolder holder, PublicPageBean baseData, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            RecyclerView recyclerView = holder.getView(R.id.recyclerview_child_data);

            int pxDivider = ScreenUtil.dip2px(5);
            // Only horizontal gaps are set. Span index 0 gets half of pxDivider on its right and
            // span 1 the same on its left, so the two halves make one gap between the columns. If
            // dip2px(5) returns 15, each side gets 7px and the gap is 14px. Top and bottom are 0
            // for every row, whatever the adapter position.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    int flag = parent.getChildAdapterPosition(view);
                    outRect.bottom = 0;
                    if (flag == 0 || flag == 1) {
                        outRect.top = 0;
                    } else {
                        outRect.top = 0;
                    }
                    if (position % 2 == 0) {
                        outRect.left = 0;
                        outRect.right = pxDivider / 2;
                    } else {
                        outRect.left = pxDivider / 2;
                        outRect.right = 0;
                    }
                }
            };
            // The decoration is added only when the view has none, so rebinding the same holder
            // does not stack offsets; the one kept is whichever was added first.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            ChannelSquareRvAdapter channelSquareRvAdapter = new ChannelSquareRvAdapter(baseData.getItems());

            recyclerView.setAdapter(channelSquareRvAdapter);
            // The adapter receives the event listener itself and does its own dispatching, so no
            // click listener is set on it here.
            if (onItemClickCallback != null) {
                channelSquareRvAdapter.setClickListener(onItemClickCallback);
            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 频道广场标题
     */
    public static void setChannelSquareTitle(Context context, BaseViewHolder holder, HomePageBean.MenuBean menuBean) {
        // title_style "1" shows text only, "2" an icon plus text, and "3" text plus a coloured
        // tag; any other value, null or empty, hides the whole title row.
        if (!TextUtils.isEmpty(menuBean.getTitle_style())) {
            switch (menuBean.getTitle_style()) {
                case "1":
                    // 纯文字
                    holder.setGone(R.id.iv_title_icon, true);
                    holder.setGone(R.id.stv_title_tag, true);
                    holder.setText(R.id.tv_title, menuBean.getTitle());
                    holder.setVisible(R.id.ll_title_layout, true);
                    break;
                case "2":
                    // 图标加文字
                    holder.setVisible(R.id.iv_title_icon, true);
                    holder.setGone(R.id.stv_title_tag, true);
                    GlideEngine.loadUrlImage(context, menuBean.getIcon(), (ImageView) holder.getView(R.id.iv_title_icon));
                    holder.setText(R.id.tv_title, menuBean.getTitle());
                    holder.setVisible(R.id.ll_title_layout, true);
                    break;
                case "3":
                    // 文字加标签
                    holder.setGone(R.id.iv_title_icon, true);
                    holder.setVisible(R.id.stv_title_tag, true);
                    ShapeTextView titleTag = holder.getView(R.id.stv_title_tag);
                    // An unparsable label_bg_color makes Color.parseColor throw
                    // IllegalArgumentException, and the tag falls back to a fixed colour. An empty
                    // value skips both steps, leaving the tag with whatever fill it already had.
                    try {
                        if (!TextUtils.isEmpty(menuBean.getLabel_bg_color())) {
                            titleTag.setMSolid(Color.parseColor(menuBean.getLabel_bg_color()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        titleTag.setMSolid(Color.parseColor("#f71111"));
                    }
                    holder.setText(R.id.tv_title, menuBean.getTitle());
                    holder.setText(R.id.stv_title_tag, menuBean.getLabel());
                    holder.setVisible(R.id.ll_title_layout, true);
                    break;
                default:
                    holder.setGone(R.id.ll_title_layout, true);
                    break;
            }
        } else {
            holder.setGone(R.id.ll_title_layout, true);
        }
    }

    public static void setImageAdData(int position, BaseViewHolder holder, PublicPageBean baseData,
                                      PublicHomePageAdapter.ItemEventListener onItemClickCallback, LifecycleOwner mLifecycleOwner) {
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            // The card's aspect ratio is set through a ConstraintSet cloned from the current
            // layout, so the layout's other constraints survive. The ratio string is
            // "h,width:height" from the bean and falls back to 355:100 when either side is empty;
            // width "750" and height "300" give "h,750:300".
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.cl_content);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            StringBuffer whBuffer = new StringBuffer();
            if (TextUtils.isEmpty(baseData.getWidth()) || TextUtils.isEmpty(baseData.getHeight())) {
                whBuffer.append("h,").append("355" + ":").append("100");
            } else {
                whBuffer.append("h,").append(baseData.getWidth() + ":").append(baseData.getHeight() + "");
            }
            // applyTo runs before the banner is bound, so the card already has its ratio when the
            // images load.
            constraintSet.setDimensionRatio(R.id.cardview, whBuffer.toString());
            constraintSet.applyTo(constraintLayout);
            Banner mBanner4 = holder.findView(R.id.banner0);
            List<AdvertisementBannerBean> mTurnBarBeans = new ArrayList<>();
            // Each item becomes one banner entry, in the same order, so the banner's click
            // position indexes straight back into baseData's items to find the URL.
            for (HomePageBean.MenuBean itemsBean : baseData.getItems()) {
                mTurnBarBeans.add(new AdvertisementBannerBean(itemsBean.getIcon(), itemsBean.isIs_ad()));
            }
            setImageSingleAdData(mBanner4, mTurnBarBeans, new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, baseData.getItems().get(position).getUrl());
                    }
                }
            });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setImageAdData(int position, BaseViewHolder holder, PublicPageBean baseData, int itemType, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            ImageAdRvAdapter rvAdAdapter = new ImageAdRvAdapter(baseData.getItems());
            // setAspectRatio takes height first, then width. Both strings go through
            // Double.parseDouble and are truncated, so "140.8" becomes 140. A null or non-numeric
            // value lands in the catch, which uses 115 by 140 for itemType 11 and 175 by 95 for
            // any other type.
            try {
                rvAdAdapter.setAspectRatio((int) Double.parseDouble(baseData.getHeight()), (int) Double.parseDouble(baseData.getWidth()));
            } catch (Exception e) {
                e.printStackTrace();
                if (11 == itemType) {
                    // 默认比例
                    rvAdAdapter.setAspectRatio(115, 140);
                } else {
                    rvAdAdapter.setAspectRatio(175, 95);
                }
            }
            // itemType 11, the advertising_three code from getHomeItemType, gets three columns;
            // every other type gets two.
            int columnNumber = 2;
            if (11 == itemType) {
                columnNumber = 3;
            }
            RecyclerView mTowIconRes = holder.findView(R.id.recyclerview_child_data);
            mTowIconRes.setLayoutManager(new GridLayoutManager(context, columnNumber));

            int pxDivider = ScreenUtil.dip2px(5);
            // A decoration is added only to a view that has none, so a view keeps the kind chosen
            // at its first bind. In both kinds, the first row's adapter positions get no top gap
            // and later rows get pxDivider. With three columns, the middle span gets half the gap
            // on each side and the outer spans half on their inner side only: 15px gives
            // left/right of 0/7, 7/7 and 7/0.
            if (mTowIconRes.getItemDecorationCount() == 0) {
                if (3 == columnNumber) {
                    mTowIconRes.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                            int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                            int flag = parent.getChildAdapterPosition(view);
                            outRect.bottom = 0;
                            if (flag == 0 || flag == 1 || flag == 2) {
                                outRect.top = 0;
                            } else {
                                outRect.top = pxDivider;
                            }
                            if (position % 3 == 0) {
                                outRect.left = 0;
                                outRect.right = pxDivider / 2;
                            } else if (position % 3 == 1) {
                                outRect.left = pxDivider / 2;
                                outRect.right = pxDivider / 2;
                            } else {
                                outRect.left = pxDivider / 2;
                                outRect.right = 0;
                            }
                        }
                    });
                } else {
                    mTowIconRes.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                            int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                            int flag = parent.getChildAdapterPosition(view);
                            outRect.bottom = 0;
                            if (flag == 0 || flag == 1) {
                                outRect.top = 0;
                            } else {
                                outRect.top = pxDivider;
                            }
                            if (position % 2 == 0) {
                                outRect.left = 0;
                                outRect.right = pxDivider / 2;
                            } else {
                                outRect.left = pxDivider / 2;
                                outRect.right = 0;
                            }
                        }
                    });
                }

            }
            mTowIconRes.setAdapter(rvAdAdapter);
            mTowIconRes.setNestedScrollingEnabled(false);

            // A click sends TYPE_JUMP_URL with the url of the clicked item, indexed in baseData's
            // items.
            rvAdAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, baseData.getItems().get(i).getUrl());
                    }
                }
            });
            try {
                // The heading is hidden first and shown again only for itemType 11 with
                // is_show_title "1", so two-column grids never show it.
                holder.setGone(R.id.ll_top_title_layout, true);

                if (11 == itemType) {
                    try {
                        if ("1".equals(baseData.getIs_show_title())) {
                            holder.setGone(R.id.ll_top_title_layout, false);
                            holder.setText(R.id.tv_subject_ad_title, baseData.getTitle());
                            if (!TextUtils.isEmpty(baseData.getIcon())) {
                                holder.setGone(R.id.iv_left_icon, false);
                                // The left icon is loaded only when icon is non-empty; otherwise
                                // it is collapsed so the title starts at the edge.
                                GlideEngine.loadUrlImage(context, baseData.getIcon(), (ImageView) holder.findView(R.id.iv_left_icon));
                            } else {
                                holder.setGone(R.id.iv_left_icon, true);
                            }
                            // 显示更多按钮
                            setTopShowMoreUI(holder.findView(R.id.ll_show_more), baseData.getUrl(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemClickCallback != null) {
                                        onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, baseData.getUrl());
                                    }
                                }
                            });

                        } else {
                            holder.setGone(R.id.ll_top_title_layout, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * The button shows only for a non-empty URL, but a non-null listener is attached either way;
     * while the button is GONE it simply cannot be tapped.
     */
    public static void setTopShowMoreUI(View showMoreView, String bean, View.OnClickListener onClickListener) {
        showMoreView.setVisibility(!TextUtils.isEmpty(bean) ? View.VISIBLE : View.GONE);
        if (onClickListener != null) {
            showMoreView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Hides the row, sets up the more button, then shows the row again if the title is non-empty
     * or the button ended up visible, so the button must be set up before its visibility is read.
     * An empty title with URL "x" shows the row with only the button; an empty title and an empty
     * URL keep it hidden. An empty title leaves the old text in place.
     */
    public static void setTopTitleLayoutUI(View topLayoutView, TextView titleView, View showMoreView, String title, String jumpUrl, View.OnClickListener onClickListener) {
        topLayoutView.setVisibility(View.GONE);
        setTopShowMoreUI(showMoreView, jumpUrl, onClickListener);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            topLayoutView.setVisibility(View.VISIBLE);
        } else {
            if (showMoreView.getVisibility() == View.VISIBLE) {
                topLayoutView.setVisibility(View.VISIBLE);
            }
        }


    }

    public static void setImageAdThreeThemeData(BaseViewHolder holder, PublicPageBean baseData, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            // The title row shows only when is_show_title is "1". The icon appears when present,
            // and the more button follows the URL.
            if ("1".equals(baseData.getIs_show_title())) {
                holder.setGone(R.id.ll_top_title_layout, false);
                holder.setText(R.id.tv_subject_ad_title, baseData.getTitle());
                if (!TextUtils.isEmpty(baseData.getIcon())) {
                    holder.setGone(R.id.iv_left_icon, false);
                    GlideEngine.loadUrlImage(context, baseData.getIcon(), (ImageView) holder.findView(R.id.iv_left_icon));
                } else {
                    holder.setGone(R.id.iv_left_icon, true);
                }
                // 显示更多按钮
                setTopShowMoreUI(holder.findView(R.id.ll_show_more), baseData.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, baseData.getUrl());
                        }
                    }
                });

            } else {
                holder.setGone(R.id.ll_top_title_layout, true);
            }

            PagerRecyclerView recyclerview_child_data = holder.findView(R.id.recyclerview_child_data);

            // A one-element array lets the layout listener below replace the width from inside the
            // anonymous class. It starts at the dp_116 dimension, which is used until the view has
            // a measured width.
            final int[] width = {(int) context.getResources().getDimension(R.dimen.dp_116)};
            ImageAdThreeScrollAdapter imageAdThreeScrollAdapter = new ImageAdThreeScrollAdapter(context, baseData.getItems());
            // After the first layout pass, the item width becomes a third of the list's width, so
            // exactly three items fill it; 1080px gives 360px, which is also the distance of one
            // scroll step. The listener removes itself first so it runs only once. A width of 0
            // leaves the initial width in place.
            recyclerview_child_data.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 避免重复调用
                    recyclerview_child_data.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (recyclerview_child_data.getWidth() != 0) {
                        width[0] = recyclerview_child_data.getWidth() / 3;
                        Log.d("TAG", "onGlobalLayout:width() " + width[0]);
                        imageAdThreeScrollAdapter.setItemWidth(width[0]);
                        recyclerview_child_data.setScrollDistance(width[0]);
                        imageAdThreeScrollAdapter.notifyDataSetChanged();
                    }
                }
            });
            // These run before layout with the initial width; the listener above overwrites both
            // values once a real width is known.
            imageAdThreeScrollAdapter.setItemWidth(width[0]);
            recyclerview_child_data.setScrollDistance(width[0]);
            try {
                // Height comes first, as in setImageAdData; an unparsable size falls back to 115
                // by 140 for every item type.
                imageAdThreeScrollAdapter.setAspectRatio((int) Double.parseDouble(baseData.getHeight()), (int) Double.parseDouble(baseData.getWidth()));
            } catch (Exception e) {
                e.printStackTrace();
                // 默认比例
                imageAdThreeScrollAdapter.setAspectRatio(115, 140);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerview_child_data.setLayoutManager(layoutManager);
            recyclerview_child_data.setAdapter(imageAdThreeScrollAdapter);

            SnapHelper snapHelper = new PagerSnapHelper();
            // SnapHelper.attachToRecyclerView throws IllegalStateException when the view already
            // has an OnFlingListener, which a recycled view keeps from its previous bind. Clearing
            // it first lets a fresh PagerSnapHelper attach on every bind.
            recyclerview_child_data.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(recyclerview_child_data);

            // Scrolling is enabled only with more than three items; three or fewer already fit the
            // width exactly.
            if (baseData.getItems().size() > 3) {
                Log.d("TAG", "setImageAdThreeThemeData: scroll+true");
                // 超过三个
                recyclerview_child_data.enableScroll();
            } else {
                recyclerview_child_data.disableScroll();
                Log.d("TAG", "setImageAdThreeThemeData: scroll+false");
            }
            if (onItemClickCallback != null) {
                // As with the channel square, the adapter receives the listener and dispatches its
                // own clicks.
                imageAdThreeScrollAdapter.setListener(onItemClickCallback);
            }

        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setHotList(int position, BaseViewHolder holder, PublicPageBean baseData, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            RecyclerView mShopRv = holder.getView(R.id.recyclerview_child_data);
            mShopRv.setLayoutManager(new LinearLayoutManager(context));
            // type "1" lists goods and any other value lists shops. Both adapters send
            // TYPE_JUMP_URL with the url of the clicked item, read from the adapter's own data.
            // The heading uses the component's title and shows it in tv_data_title.
            if ("1".equals(baseData.getType())) {
                // 商品
                HeatListRvGoodsAdapter heatListRvGoodsAdapter = new HeatListRvGoodsAdapter(baseData.getItems());
                mShopRv.setAdapter(heatListRvGoodsAdapter);
                heatListRvGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, ((HomePageBean.MenuBean) baseQuickAdapter.getData().get(i)).getUrl());
                        }
                    }
                });
            } else {
                HeatListRvShopAdapter heatListRvShopAdapter = new HeatListRvShopAdapter(baseData.getItems());
                mShopRv.setAdapter(heatListRvShopAdapter);
                heatListRvShopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, ((HomePageBean.MenuBean) baseQuickAdapter.getData().get(i)).getUrl());
                        }
                    }
                });
            }
            // 设置顶部标题布局
            setTopTitleLayoutUI(holder.getView(R.id.ll_top_title_layout),
                    holder.getView(R.id.tv_data_title),
                    holder.getView(R.id.ll_show_more),
                    baseData.getTitle(), baseData.getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickCallback != null) {
                                onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, baseData.getUrl());
                            }
                        }
                    });

        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setRecommendStoreData(int position, BaseViewHolder holder, PublicPageBean baseData, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // Needs data with at least one category. On every bind the first category is marked
        // selected and its shops fill the list.
        if (baseData.getData() != null && baseData.getData().getCat() != null && baseData.getData().getCat().size() > 0) {
            RecyclerView mRecyclerViewTab = holder.getView(R.id.recyclerview_child_category_data);
            LinearLayoutManager tabManager = new LinearLayoutManager(context);
            tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerViewTab.setLayoutManager(tabManager);

            RecyclerView mRecyclerView = holder.getView(R.id.recyclerview_child_data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);

            // 默认选择第一个
            baseData.getData().getCat().get(0).setSelected(true);
            PublicRecommendStoreTabAdapter tabAdapter = new PublicRecommendStoreTabAdapter(baseData.getData().getCat());

            // The shop list keeps its own copy: switching tabs refills it and leaves each category's shops as they are.
            PublicRecommendStoreAdapter recommendStoreAdapter = new PublicRecommendStoreAdapter(new ArrayList<>());
            recommendStoreAdapter.setList(baseData.getData().getCat().get(0).getShop());
            mRecyclerViewTab.setAdapter(tabAdapter);
            // The tab strip is hidden when only one category exists, since there is nothing to
            // switch to.
            if (baseData.getData().getCat().size() > 1) {
                mRecyclerViewTab.setVisibility(View.VISIBLE);
            } else {
                mRecyclerViewTab.setVisibility(View.GONE);
            }
            tabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    // Only the clicked tab ends up selected. The shop list is refilled from that
                    // category, and then both adapters are redrawn.
                    for (int j = 0; j < tabAdapter.getData().size(); j++) {
                        if (j != i) {
                            tabAdapter.getData().get(j).setSelected(false);
                        } else {
                            tabAdapter.getData().get(j).setSelected(true);
                        }
                    }
                    recommendStoreAdapter.setList(tabAdapter.getData().get(i).getShop());
                    recommendStoreAdapter.notifyDataSetChanged();
                    tabAdapter.notifyDataSetChanged();

                }
            });
            mRecyclerView.setAdapter(recommendStoreAdapter);
            recommendStoreAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    // Shop clicks bypass the event listener and open StoreActivity directly,
                    // passing the seller id under storeId.
                    PublicCustomDataBean.RecommendShopBean recommendShopBean =
                            (PublicCustomDataBean.RecommendShopBean) adapter.getData().get(i);
                    context.startActivity(new Intent(context, StoreActivity.class)
                            .putExtra("storeId", recommendShopBean.getSeller_id())
                    );
                }
            });

            // The heading comes from the nested data bean's name and url, not from baseData's own
            // fields.
            setTopTitleLayoutUI(holder.findView(R.id.ll_top_title_layout),
                    holder.findView(R.id.tv_mode_title),
                    holder.findView(R.id.ll_show_more),
                    baseData.getData().getName(), baseData.getData().getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickCallback != null) {
                                onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, baseData.getData().getUrl());
                            }
                        }
                    }
            );
        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setHotGoodsData(int position, Context mContext, BaseViewHolder holder, PublicPageBean baseData,
                                       PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // The row collapses unless hot_sale_items has at least one goods entry; the category list
        // may be absent.
        if (baseData.getHot_sale_items() != null
                && baseData.getHot_sale_items().getGoods() != null
                && baseData.getHot_sale_items().getGoods().size() > 0) {
            PublicHotSaleItemsBean hotSaleItemsBean = baseData.getHot_sale_items();
            // 设置标题
            if ("1".equals(hotSaleItemsBean.getTitle_is_show()) || !TextUtils.isEmpty(hotSaleItemsBean.getUrl())) {
                holder.setGone(R.id.ll_top_title_layout, false);
                holder.setText(R.id.tv_subject_ad_title, hotSaleItemsBean.getTitle());
                if (!TextUtils.isEmpty(hotSaleItemsBean.getIcon())) {
                    holder.setGone(R.id.iv_left_icon, false);
                    GlideEngine.loadUrlImage(mContext, hotSaleItemsBean.getIcon(), (ImageView) holder.findView(R.id.iv_left_icon));
                } else {
                    holder.setGone(R.id.iv_left_icon, true);
                }
                // 显示更多按钮
                setTopShowMoreUI(holder.findView(R.id.ll_show_more), hotSaleItemsBean.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, hotSaleItemsBean.getUrl());
                        }
                    }
                });
            } else {
                // 都没有，将顶部布局隐藏
                holder.setGone(R.id.ll_top_title_layout, true);
            }
            // 品类数据
            RecyclerView mDatCategoryRv = holder.getView(R.id.recyclerview_child_category_data);
            // Both inner lists have focus in touch mode and nested scrolling turned off, so they
            // do not take focus and they leave vertical scrolling to the outer page list.
            mDatCategoryRv.setFocusableInTouchMode(false);
            mDatCategoryRv.setNestedScrollingEnabled(false);
            mDatCategoryRv.setFocusableInTouchMode(false);
            if (hotSaleItemsBean.getCategory_list() != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mDatCategoryRv.setLayoutManager(linearLayoutManager);
                mDatCategoryRv.setVisibility(View.VISIBLE);
                // 默认选择第一个
                boolean flag = false;
                // An existing selection survives rebinding, for example after the user has picked
                // a category; only a list with nothing selected gets its first entry selected.
                for (RecommendCategoryBean categoryBean : hotSaleItemsBean.getCategory_list()) {
                    if (categoryBean.isSelected()) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    hotSaleItemsBean.getCategory_list().get(0).setSelected(true);
                }
                PublicHotSaleGoodsCategorydAdapter mAdapter = new PublicHotSaleGoodsCategorydAdapter(hotSaleItemsBean.getCategory_list());
                mDatCategoryRv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                        if (onItemClickCallback != null) {
                            mAdapter.selectCategory(i);
                            RecommendCategoryBean recommendCategoryBean = (RecommendCategoryBean) adapter.getData().get(i);
                            onItemClickCallback.dispatchEvent(TYPE_HOT_SALE_GOODS, recommendCategoryBean, position, hotSaleItemsBean.getId());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
            } else {
                mDatCategoryRv.setVisibility(View.GONE);
            }
            // 商品数据
            RecyclerView mDataRv = holder.getView(R.id.recyclerview_child_data);
            mDataRv.setFocusableInTouchMode(false);
            mDataRv.setNestedScrollingEnabled(false);
            // A two-column grid of goods; each click opens the goods detail screen directly.
            mDataRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            HotSaleGoodsRecommendAdapter mAdapter = new HotSaleGoodsRecommendAdapter(hotSaleItemsBean.getGoods());
            mDataRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    PublicHomeRecommendGoodsBean recommendStoreBeanTwo
                            = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class)
                            .putExtra("goods_id", recommendStoreBeanTwo.getGoods_id())
                    );
                }
            });

        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setSubjectAdData(int position, BaseViewHolder holder, PublicPageBean baseData, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            StringBuffer whBuffer = new StringBuffer();
            // Builds the same "h,width:height" ratio string as setImageAdData, defaulting to
            // 165:75; width "330" and height "150" give "h,330:150". The string is handed to the
            // adapter rather than applied here.
            if (TextUtils.isEmpty(baseData.getWidth()) || TextUtils.isEmpty(baseData.getHeight())) {
                whBuffer.append("h,").append(165 + ":").append(75 + "");
            } else {
                whBuffer.append("h,").append(baseData.getWidth() + ":").append(baseData.getHeight());
            }

            // 顶部首条数据广告
            TopTopRvAdapter topTopRvAdapter = new TopTopRvAdapter(baseData.getItems());
            topTopRvAdapter.setRatio(whBuffer.toString());
            RecyclerView mTowIconRes = holder.findView(R.id.recyclerview_child_data);
            mTowIconRes.setLayoutManager(new GridLayoutManager(context, 2));
            mTowIconRes.setAdapter(topTopRvAdapter);
            mTowIconRes.setNestedScrollingEnabled(false);
            // A click sends TYPE_JUMP_URL with the url of the clicked item from the adapter's
            // data.
            topTopRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, ((HomePageBean.MenuBean) adapter.getData().get(i)).getUrl());
                    }
                }
            });

            // 设置标题
            setTopTitleLayoutUI(holder.getView(R.id.ll_top_title_layout),
                    holder.getView(R.id.tv_subject_ad_title),
                    holder.getView(R.id.ll_show_more),
                    baseData.getName(), baseData.getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickCallback != null) {
                                onItemClickCallback.dispatchEvent(PublicPageUtils.TYPE_JUMP_URL, baseData.getUrl());
                            }
                        }
                    });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setFlashSaleData(int position, BaseViewHolder holder, PublicPageBean baseData, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // The component image is loaded as the background. Only the more button is set up,
        // following the component url; no heading is touched.
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            // 背景图片
            GlideEngine.loadUrlImage(context, baseData.getImage(), (ImageView) holder.getView(R.id.iv_item_image_bg));
            RecyclerView mRv = holder.getView(R.id.recyclerview_child_data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRv.setLayoutManager(linearLayoutManager);
            // A horizontal list of items; each click sends TYPE_JUMP_URL with the url of the
            // clicked item.
            BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> adapter = new PublicFlashSaleGoodsAdapter(baseData.getItems());
            mRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, ((HomePageBean.MenuBean) baseQuickAdapter.getData().get(position)).getUrl());
                    }
                }
            });

            setTopShowMoreUI(holder.findView(R.id.ll_show_more), baseData.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, baseData.getUrl());
                    }
                }
            });

        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 资讯分类展示：一级分类、二级分类与资讯列表
     */
    public static void setNewCateShowData(int itemPosition, Context mContext, BaseViewHolder holder,
                                          PublicPageBean baseData, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // The row is shown when any of items, primary_class or second_class is non-empty. Each
        // part then handles its own empty case: primary categories become INVISIBLE and keep their
        // space, secondary ones become GONE, and the news list becomes INVISIBLE.
        if ((baseData.getItems() != null && baseData.getItems().size() > 0)
                || (baseData.getPrimary_class() != null && baseData.getPrimary_class().size() > 0)
                || (baseData.getSecond_class() != null && baseData.getSecond_class().size() > 0)) {
            // 显示更多按钮
            setTopShowMoreUI(holder.findView(R.id.ll_show_more), baseData.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, baseData.getUrl());
                    }
                }
            });
            // 一级分类
            RecyclerView firstCategoryRv = holder.getView(R.id.recyclerview_child_category_data);
            LinearLayoutManager firstLayoutManager = new LinearLayoutManager(mContext);
            firstLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            firstCategoryRv.setLayoutManager(firstLayoutManager);
            // Each adapter is created on a fresh local list that is filled further down, so the
            // data reaches the adapters by clearing and refilling these lists.
            List<PublicNewsCateShowBean> firstCategoryList = new ArrayList<>();
            NewsCategoryAdapter firstCategoryAdapter = new NewsCategoryAdapter(firstCategoryList, true);
            firstCategoryRv.setAdapter(firstCategoryAdapter);
            // 二级分类
            RecyclerView secondCategoryRv = holder.getView(R.id.recyclerview_child_data);
            LinearLayoutManager secondLayoutManager = new LinearLayoutManager(mContext);
            secondCategoryRv.setLayoutManager(secondLayoutManager);
            secondLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            List<PublicNewsCateShowBean> secondCategoryList = new ArrayList<>();
            NewsSecondCategoryAdapter secondCategoryAdapter = new NewsSecondCategoryAdapter(secondCategoryList);
            secondCategoryRv.setAdapter(secondCategoryAdapter);
            // 资讯列表
            RecyclerView newsRv = holder.getView(R.id.recyclerview_child_data_news);
            newsRv.setLayoutManager(new LinearLayoutManager(mContext));
            List<HomePageBean.MenuBean> newsList = new ArrayList<>();
            NewsCateModeAdapter newsCateModeAdapter = new NewsCateModeAdapter(newsList);
            newsRv.setAdapter(newsCateModeAdapter);
            // newsList.size() is read at layout time, so the last row gets no bottom gap: with 5
            // news items, positions 0 to 3 get dp_15 below them and position 4 gets none.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    // 最后一条不留底部间距
                    if (parent.getChildAdapterPosition(view) != newsList.size() - 1) {
                        outRect.bottom = (int) mContext.getResources().getDimension(R.dimen.dp_15);
                    } else {
                        outRect.bottom = 0;
                    }
                    outRect.top = 0;
                    outRect.left = 0;
                    outRect.right = 0;
                }
            };
            // A decoration left by an earlier bind holds that bind's list in its closure, so it is
            // removed and replaced by one that reads the current newsList; the view ends with
            // exactly one.
            if (newsRv.getItemDecorationCount() == 0) {
                newsRv.addItemDecoration(itemDecoration);
            } else {
                for (int i = 0; i < newsRv.getItemDecorationCount(); i++) {
                    newsRv.removeItemDecoration(newsRv.getItemDecorationAt(i));
                }
                newsRv.addItemDecoration(itemDecoration);
            }
            if (baseData.getPrimary_class() != null && baseData.getPrimary_class().size() > 0) {
                firstCategoryRv.setVisibility(View.VISIBLE);
                // 没有选中项时默认选择第一个
                int selectIndex = 0;
                for (int i = 0; i < baseData.getPrimary_class().size(); i++) {
                    if (((PublicNewsCateShowBean) baseData.getPrimary_class().get(i)).isSelected()) {
                        selectIndex = i;
                        break;
                    }
                }
                if (selectIndex == 0) {
                    ((PublicNewsCateShowBean) baseData.getPrimary_class().get(0)).setSelected(true);
                }
                firstCategoryList.clear();
                firstCategoryList.addAll(baseData.getPrimary_class());
                firstCategoryAdapter.notifyDataSetChanged();
            } else {
                firstCategoryRv.setVisibility(View.INVISIBLE);
            }
            // The secondary categories follow the same default-selection rule as the primary ones.
            if (baseData.getSecond_class() != null && baseData.getSecond_class().size() > 0) {
                secondCategoryRv.setVisibility(View.VISIBLE);
                // 没有选中项时默认选择第一个
                int selectIndex = 0;
                for (int i = 0; i < baseData.getSecond_class().size(); i++) {
                    if (((PublicNewsCateShowBean) baseData.getSecond_class().get(i)).isSelected()) {
                        selectIndex = i;
                        break;
                    }
                }
                if (selectIndex == 0) {
                    ((PublicNewsCateShowBean) baseData.getSecond_class().get(0)).setSelected(true);
                }
                secondCategoryList.clear();
                secondCategoryList.addAll(baseData.getSecond_class());
                secondCategoryAdapter.notifyDataSetChanged();
            } else {
                secondCategoryRv.setVisibility(View.GONE);
            }
            // News items are copied into the list the adapter and the decoration share; when there
            // are none, the list view is made INVISIBLE.
            if (baseData.getItems() != null && baseData.getItems().size() > 0) {
                newsRv.setVisibility(View.VISIBLE);
                newsList.clear();
                newsList.addAll(baseData.getItems());
            } else {
                newsRv.setVisibility(View.INVISIBLE);
            }
            // Primary clicks send TYPE_NEWS_THREE_PRIMARY with the cat_id, this row's position and
            // the component id; the secondary listener sends TYPE_NEWS_THREE_SECOND without the
            // id. Both act only when a listener exists.
            firstCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    if (onItemClickCallback != null) {
                        firstCategoryAdapter.selectItem(i);
                        PublicNewsCateShowBean cateShowBean = (PublicNewsCateShowBean) adapter.getData().get(i);
                        onItemClickCallback.dispatchEvent(TYPE_NEWS_THREE_PRIMARY, cateShowBean.getCat_id(), itemPosition, baseData.getId());
                    }
                }
            });
            secondCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    if (onItemClickCallback != null) {
                        secondCategoryAdapter.selectItem(i);
                        PublicNewsCateShowBean cateShowBean = (PublicNewsCateShowBean) adapter.getData().get(i);
                        onItemClickCallback.dispatchEvent(TYPE_NEWS_THREE_SECOND, cateShowBean.getCat_id(), itemPosition);
                    }
                }
            });
            newsCateModeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                    // News item clicks bypass the listener and open the article screen with the
                    // item's article_id under id.
                    mContext.startActivity(new Intent(mContext, DNewsInfoActivity.class)
                            .putExtra("id", ((HomePageBean.MenuBean) newsCateModeAdapter.getData().get(i)).getArticle_id()));
                }
            });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    public static void setNewsData(int position, BaseViewHolder holder, PublicPageBean baseData, int itemType, Context context, PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            LinearLayout mMultiLL = holder.findView(R.id.ll_news_multi);
            LinearLayout mContentLl = holder.findView(R.id.ll_news_single);
            // 显示更多按钮
            setTopShowMoreUI(holder.getView(R.id.to_more_news), baseData.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, baseData.getUrl());
                    }
                }
            });
            // itemType 3 is the single-line ticker; every other type, that is 4 or 5 from
            // getHomeItemType, uses the multi-line ticker.
            if (3 == itemType) {
                // 单行显示
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0)))
                        .skipMemoryCache(false);
                // RoundedCornersTransformation with radius 0 and margin 0 leaves the corners
                // square, and the memory cache stays enabled.
                Glide.with(context)
                        .asDrawable()
                        .load(baseData.getIcon())
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_single_image));
                mContentLl.setVisibility(View.VISIBLE);
                mMultiLL.setVisibility(View.GONE);
                ViewFlipper viewflipper = holder.findView(R.id.viewfilpper);
                // The flipper is emptied first because it is reused across binds. Each item then
                // becomes one page with the left label hidden and a click that opens its article.
                viewflipper.removeAllViews();
                for (int i = 0; i < baseData.getItems().size(); i++) {
                    View convertView = LayoutInflater.from(context).inflate(R.layout.homepage_article_item, null);
                    TextView tv1 = convertView.findViewById(R.id.left_tv);
                    TextView tv2 = convertView.findViewById(R.id.right_tv);
                    tv1.setVisibility(View.GONE);
                    tv2.setText(baseData.getItems().get(i).getTitle());
                    // finalI copies the loop index so each listener captures its own item's index.
                    int finalI = i;
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                            DNewsInfoActivity.class)
                                    .putExtra("id", baseData.getItems().get(finalI).getArticle_id()));
                        }
                    });
                    viewflipper.addView(convertView);
                }
                // A single item is shown without flipping.
                if (baseData.getItems().size() > 1) {
                    viewflipper.startFlipping();
                }

            } else {
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0)))
                        .skipMemoryCache(false);
                Glide.with(context)
                        .asDrawable()
                        .load(baseData.getIcon())
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_icon_news));
                mMultiLL.setVisibility(View.VISIBLE);
                mContentLl.setVisibility(View.GONE);
                // 多行显示
                ViewFlipper viewflipperMulti = holder.findView(R.id.viewfilpper_multi);
                viewflipperMulti.removeAllViews();
                List<HomePageBean.MenuBean> list = new ArrayList<>();
                List<List<HomePageBean.MenuBean>> lists = new ArrayList<>();
                // Items are split into pages of devider items: 2 for itemType 4, 3 otherwise. A
                // new sublist starts at each multiple of devider, so 5 items of type 5 give
                // [0,1,2] and [3,4], while type 4 gives [0,1], [2,3] and [4].
                for (int i = 0; i < baseData.getItems().size(); i++) {
                    int devider;
                    if (4 == itemType) {
                        devider = 2;
                    } else {
                        devider = 3;
                    }
                    if (i % devider == 0) {
                        list = new ArrayList<>();
                        lists.add(list);
                    }
                    list.add(baseData.getItems().get(i));
                }
                for (List<HomePageBean.MenuBean> item : lists) {
                    View convertView = LayoutInflater.from(context).inflate(R.layout.homepage_article_item_type2, null);
                    TextView tv1 = convertView.findViewById(R.id.right_tv1);
                    TextView tv2 = convertView.findViewById(R.id.right_tv2);
                    TextView tv3 = convertView.findViewById(R.id.right_tv3);
                    // All three lines are reset to visible first, because the lines that follow
                    // hide them per page.
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.VISIBLE);
                    if (4 == itemType) {
                        tv3.setVisibility(View.GONE);
                    } else {
                        tv3.setVisibility(View.VISIBLE);
                    }
                    // item.get throws IndexOutOfBoundsException on a short last page, and the
                    // catch turns that into a line left unset. The two probe blocks below use the
                    // same exception to hide tv2 or tv3 when that slot is empty.
                    try {
                        tv1.setText(item.get(0).getTitle());
                        tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context,
                                        DNewsInfoActivity.class)
                                        .putExtra("id", item.get(0).getArticle_id()));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        tv2.setText(item.get(1).getTitle());
                        tv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context,
                                        DNewsInfoActivity.class)
                                        .putExtra("id", item.get(1).getArticle_id()));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // 为了判断第二个的可见性
                        item.get(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv2.setVisibility(View.GONE);
                    }
                    try {
                        // 为了判断第三个的可见性
                        item.get(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv3.setVisibility(View.GONE);
                    }
                    // Only itemType 5 fills the third line; for type 4, tv3 was already hidden
                    // above.
                    if (5 == itemType) {
                        try {
                            tv3.setText(item.get(2).getTitle());
                            tv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.startActivity(new Intent(context,
                                            DNewsInfoActivity.class)
                                            .putExtra("id", item.get(2).getArticle_id()));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    viewflipperMulti.addView(convertView);
                }
                // Flipping starts only when there are more items than one page holds: more than 3
                // for type 5, more than 2 otherwise.
                if (5 == itemType) {
                    if (baseData.getItems().size() > 3) {
                        viewflipperMulti.startFlipping();
                    }
                } else {
                    if (baseData.getItems().size() > 2) {
                        viewflipperMulti.startFlipping();
                    }
                }

            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 设置内容高度
     */
    public static void setLayoutParamsHeight(BaseViewHolder holder, int height) {
        // Replaces the item's layout params with plain ViewGroup.LayoutParams of full width and
        // the given height, with no margins. The set methods here call it only with 0, to hide a
        // component whose data is empty; none of them sets a height back.
        ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        holder.itemView.setLayoutParams(itemParams);
    }

    /**
     * 设置内容高度为0
     */
    public static void setLayoutParamsZero(BaseViewHolder holder) {
        setLayoutParamsHeight(holder, 0);
    }

    public static void setProductItemData(ComponentItemBaseData.ChannelItemDataBean
                                                  productItemDataBean, boolean login, boolean isMember, TextView mTitleTv,
                                          TextView mPriceTv, TextView mIncreaseTv, ImageView mImageView) {
        // There are three price states: logged out, isMember true, or a real price. The login
        // check comes first, so a logged-out user always sees the login label. Both label states
        // reuse the rise colour and hide the change text.
        mTitleTv.setText(productItemDataBean.getProduce_name());
        if (!login) {
            mPriceTv.setTextColor(Color.parseColor("#f71111"));
            mIncreaseTv.setVisibility(View.INVISIBLE);
            mPriceTv.setText("登录可见");
        } else if (isMember) {
            mPriceTv.setTextColor(Color.parseColor("#f71111"));
            mIncreaseTv.setVisibility(View.INVISIBLE);
            mPriceTv.setText("会员可见");
        } else {
            mPriceTv.setText(productItemDataBean.getPrice());
            mIncreaseTv.setText(productItemDataBean.getChange());
            mIncreaseTv.setVisibility(View.VISIBLE);
            try {
                // The change string is parsed, and its sign picks the colour and the arrow. "-1.2"
                // takes the fall colour and icon, "0.00" equals 0 and gets the neutral colour with
                // no arrow, and "2.5" takes the rise colour and icon. A null or non-numeric change
                // lands in the catch and gets the neutral style.
                Double differPrice = Double.parseDouble(productItemDataBean.getChange());
                if (0 > differPrice) {
                    //涨跌幅为负数，说明跌了
                    mPriceTv.setTextColor(Color.parseColor("#ff0ea64e"));
                    mIncreaseTv.setTextColor(Color.parseColor("#ff0ea64e"));
                    mImageView.setImageResource(R.mipmap.iv_home_green_fall);
                    mImageView.setVisibility(View.VISIBLE);
                } else if (0 == differPrice) {
                    // 涨跌幅为零，说明没变化
                    mPriceTv.setTextColor(Color.parseColor("#333333"));
                    mIncreaseTv.setTextColor(Color.parseColor("#333333"));
                    mImageView.setVisibility(View.INVISIBLE);
                } else {
                    // 涨跌幅为正数，说明上涨了
                    mPriceTv.setTextColor(Color.parseColor("#f71111"));
                    mIncreaseTv.setTextColor(Color.parseColor("#f71111"));
                    mImageView.setImageResource(R.mipmap.iv_home_green_rise);
                    mImageView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mPriceTv.setTextColor(Color.parseColor("#333333"));
                mIncreaseTv.setTextColor(Color.parseColor("#333333"));
                mImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置我的页导航(带背景)
     */
    public static void setPublicHasBgMenu(int type, final int column, int row, Context context, BaseViewHolder holder,
                                          PublicPageBean baseData, boolean scrollOrPage,
                                          PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // Same paging and scrolling layout as setMinePublicMenu, but with the TopicCommon adapters
        // and a click rule that depends on type; the row, indicator and reordering arithmetic
        // match that method.
        List<HomePageBean.MenuBean> menuBeans = new ArrayList<>();
        menuBeans.addAll(baseData.getItems());
        // 获取一页最大显示数量
        int maxSize = column * row;
        if (scrollOrPage) {
            // 横向滑
            LinearLayout mMenuPage = holder.findView(R.id.ll_menu_page);
            ViewPager mViewPager = holder.findView(R.id.viewPager_menu);
            mMenuPage.setVisibility(View.VISIBLE);
            RadioGroup mPageRadioGroup = holder.findView(R.id.radio_group);
            mViewPager.setOffscreenPageLimit(5);
            mViewPager.clearOnPageChangeListeners();

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    setMenuPageIndicator(mPageRadioGroup, i);
                    ((RadioButton) mPageRadioGroup.getChildAt(i)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // For type 3, a click sends TYPE_RECOMMEND_INDUSTRY_CHAIN with the clicked bean, the
            // child_cate_id of the last item and the whole bean. For type 4, the clicked id is
            // compared with the last item's id: the last item sends TYPE_RECOMMEND_PRODUCE and the
            // rest send TYPE_JUMP_URL with their h5_url. Other types ignore clicks.
            TopicCommonPagerAdapter topicPagerAdapter = new TopicCommonPagerAdapter(context, menuBeans, column, row, new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if (3 == type) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.dispatchEvent(TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean, menuBeans.get(menuBeans.size() - 1).getChild_cate_id(), baseData);
                        }
                    } else if (4 == type) {
                        if (menuBean.getId().equals(baseData.getItems().get(baseData.getItems().size() - 1).getId())) {
                            onItemClickCallback.dispatchEvent(TYPE_RECOMMEND_PRODUCE, menuBean);
                        } else {
                            onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, menuBean.getH5_url());
                        }
                    }
                }
            }, type);
            int totalRow;
            if (menuBeans.size() < maxSize) {
                // 如果传进来的数量小于一页容量则直接使用
                if (menuBeans.size() % column == 0) {
                    totalRow = menuBeans.size() / column;
                } else {
                    totalRow = menuBeans.size() / column + 1;
                }

            } else {
                // 因为可以滑动显示，所以无论有多少个数据都设置为一页最大显示高度
                totalRow = row;
            }
            // Every row here is dp_106 tall. The int cast applies before multiplying, so a
            // fractional row height is truncated per row: 291.5px rows over 2 rows give 582px, not
            // 583px.
            float oneRowSize = context.getResources().getDimension(R.dimen.dp_106);
            mViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) oneRowSize * totalRow));
            mViewPager.setAdapter(topicPagerAdapter);
            topicPagerAdapter.notifyDataSetChanged();
            if (menuBeans.size() > maxSize) {
                // 当传进来的数量大于一页容量，将page指示器显示
                mPageRadioGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                for (int i = 0, size = topicPagerAdapter.getCount(); i < size; i++) {
                    RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.custom_view_menu_indicator, mPageRadioGroup, false);
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    mPageRadioGroup.addView(radioButton);
                }
                setMenuPageIndicator(mPageRadioGroup, 0);
                mPageRadioGroup.setVisibility(View.VISIBLE);
            } else {
                mPageRadioGroup.setVisibility(View.GONE);
            }
        } else {
            CustomFlingSpeedRecyclerView topicRecyclerView = holder.findView(R.id.topicRecyclerView);
            topicRecyclerView.setFlingScale(0.6);
            RelativeLayout parentLayout = holder.findView(R.id.parent_layout);
            View mainLine = holder.findView(R.id.main_line);
            //横向滑动数据
            TopicCommonAdapter topicAdapter = new TopicCommonAdapter(context, menuBeans, type);
            topicAdapter.setOnItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if (3 == type) {
                        if (onItemClickCallback != null) {
                            onItemClickCallback.dispatchEvent(TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean, menuBeans.get(menuBeans.size() - 1).getChild_cate_id(), baseData);
                        }
                    } else if (4 == type) {
                        if (menuBean.getId().equals(baseData.getItems().get(baseData.getItems().size() - 1).getId())) {
                            onItemClickCallback.dispatchEvent(TYPE_RECOMMEND_PRODUCE, menuBean);
                        } else {
                            onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, menuBean.getH5_url());
                        }
                    }

                }
            });
            topicRecyclerView.setAdapter(topicAdapter);
            LinearLayoutManager layoutManager;
            // The same layout choice as setMinePublicMenu: only more than maxSize items use the
            // sideways grid.
            if (menuBeans.size() > column - 1 && menuBeans.size() < maxSize + 1) {
                parentLayout.setVisibility(View.GONE);
                layoutManager = new GridLayoutManager(context, column);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            } else if (menuBeans.size() < column) {
                parentLayout.setVisibility(View.GONE);
                layoutManager = new GridLayoutManager(context, column);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            } else {
                // The container width is the top activity's screen width minus 20dp, whatever the
                // type.
                topicAdapter.setContainerWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20));

                // 说明传进来的数据是按照引导页规则存放，需要将数据重新排序
                List<HomePageBean.MenuBean> menuBeanRows = new ArrayList<>();
                menuBeanRows.addAll(menuBeans);
                // Reordering only touches the first maxSize positions, so the last item, which the
                // click rule compares against, stays last.
                if (row != 1) {
                    try {
                        // 第n行的数据起始索引
                        int[] indexArr = new int[row];
                        for (int i = 0; i < row; i++) {
                            indexArr[i] = 0;
                        }
                        for (int i = 0; i < maxSize; i++) {
                            int rowIndex = i % row;
                            menuBeans.set(i, menuBeanRows.get(column * rowIndex + indexArr[rowIndex]));
                            indexArr[rowIndex]++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuBeanRows.clear();
                topicAdapter.setSpanCount(column);
                parentLayout.setVisibility(View.VISIBLE);

                layoutManager = new GridLayoutManager(context, row);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            }
            topicRecyclerView.setLayoutManager(layoutManager);
            topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //监听 RecyclerView 滚动的代码
                    int offset = recyclerView.computeHorizontalScrollOffset();//当前滑过的距离
                    int extent = recyclerView.computeHorizontalScrollExtent();//当前RecyclerView的宽度
                    int range = recyclerView.computeHorizontalScrollRange();//整体的总宽度，注意是整体

                    //原理：当前滑过的距离/(整体的总宽度-当前RecyclerView的宽度)
                    float percented = (float) offset / (float) (range - extent);
                    int maxWidth = parentLayout.getWidth() - mainLine.getWidth();//最多能滑的宽度
                    mainLine.setTranslationX(maxWidth * percented);

                }
            });

            // Unlike setMinePublicMenu, the track is collapsed for every type whenever all items
            // fit on one page.
            if (menuBeans.size() > maxSize) {
                parentLayout.setVisibility(View.VISIBLE);
            } else {
                if (type != 1) {
                    parentLayout.setVisibility(View.GONE);
                } else {
                    parentLayout.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * 设置我的页导航(带背景)
     */
    public static void setPublicHasBgMenu(BaseViewHolder holder, PublicPageBean baseData, int color,
                                          Context context, int type, boolean scrollOrPage,
                                          PublicHomePageAdapter.ItemEventListener onItemClickCallback) {
        // Same entry logic as setPublicMenu: empty items collapse the row, and number and height
        // are parsed as column and row, throwing on non-numeric values. A height of 0 uses a plain
        // grid whose clicks follow the same type 3 and type 4 rules, reading the last item
        // directly from baseData.
        if (baseData.getItems() != null && baseData.getItems().size() > 0) {
            // 列
            int column = Integer.parseInt(baseData.getNumber());
            // 行
            int row = Integer.parseInt(baseData.getHeight());
            if (row == 0) {
                // 自适应，无需使用自定义RecyclerView
                CustomFlingSpeedRecyclerView topicRecyclerView = holder.findView(R.id.topicRecyclerView);
                topicRecyclerView.setFlingScale(0.6);

                //横向滑动数据
                TopicCommonAdapter topicAdapter = new TopicCommonAdapter(context, baseData.getItems(), type);
                topicAdapter.setOnItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                    @Override
                    public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                        if (onItemClickCallback != null) {
                            if (3 == type) {
                                onItemClickCallback.dispatchEvent(TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean, baseData.getItems().get(baseData.getItems().size() - 1).getChild_cate_id(), baseData);
                            } else if (4 == type) {
                                if (menuBean.getId().equals(baseData.getItems().get(baseData.getItems().size() - 1).getId())) {
                                    onItemClickCallback.dispatchEvent(TYPE_RECOMMEND_PRODUCE, menuBean);
                                } else {
                                    onItemClickCallback.dispatchEvent(TYPE_JUMP_URL, menuBean.getH5_url());
                                }
                            }
                        }
                    }
                });
                topicRecyclerView.setLayoutManager(new GridLayoutManager(context, column));
                topicRecyclerView.setAdapter(topicAdapter);
                holder.setGone(R.id.parent_layout, true);
            } else {
                // 非0，需要滑动
                setPublicHasBgMenu(type, column, row, context, holder, baseData, scrollOrPage, onItemClickCallback);
            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 设置单个banner
     */
    public static void setImageSingleAdData(Banner banner, List<AdvertisementBannerBean> bannerBeanList, OnBannerListener onBannerListener) {
        // The anonymous subclass only delegates to the base binding.
        banner.setAdapter(new AdvertisementBannerAdapter(bannerBeanList) {
            @Override
            public void onBindView(ImageHolder holder, AdvertisementBannerBean data, int position, int size) {
                super.onBindView(holder, data, position, size);
            }
        });
        // The indicator style comes from CommonUtils and is applied against the current top
        // activity. Without a listener, the banner keeps whatever click listener it had before.
        CommonUtils.setHomeIndicatorBase(banner, MyApplication.getTopActivity());
        if (onBannerListener != null) {
            banner.setOnBannerListener(onBannerListener);
        }
    }

    /**
     * 关闭右侧筛选弹窗
     */
    public static void closeRightDialog(Dialog rightDialog) {
        // Does nothing for null; the caller's field still points at the dismissed dialog
        // afterwards.
        if (rightDialog != null) {
            rightDialog.dismiss();
        }
    }

    /**
     * 获取并显示右侧筛选弹窗
     */
    public static void showCateRightDialog(Context context, String parentId) {
        // Any dialog from an earlier call is dismissed before the request is made, so at most one
        // is tracked. The new dialog is built only in onSuccess with at least one category, so
        // null or empty data leaves nothing open.
        closeRightDialog(mRightDialog);

        Map<String, String> map = new HashMap<>();
        // parentId is sent as cate_id to select which category tree is returned.
        map.put("cate_id", parentId);
        // 获取右侧侧滑弹窗的分类
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/cate_tree", context, map, new DialogCallback<ResponseListBean<CateThreeLevelBean>>(context) {
            @Override
            public void onSuccess(Response<ResponseListBean<CateThreeLevelBean>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_right, null);
                    RecyclerView mRecyclerView = popupView.findViewById(R.id.recycler_cate);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    CateThreeLevelAdapter mCateThreeLevelAdapter = new CateThreeLevelAdapter(response.body().getData());
                    // Picking a category in the adapter closes the dialog through the static
                    // field, which by then refers to this dialog.
                    mCateThreeLevelAdapter.setDismissListener(new CateProductParentAdapter.DismissListener() {
                        @Override
                        public void dismissDialog() {
                            closeRightDialog(mRightDialog);
                        }
                    });
                    mRecyclerView.setAdapter(mCateThreeLevelAdapter);
                    // The dialog is stored in the static field before show, so the dismiss
                    // listener above and the next call both reach it.
                    mRightDialog = new Dialog(context, R.style.DialogRight);
                    mRightDialog.setCanceledOnTouchOutside(true);
                    mRightDialog.setContentView(popupView);
                    // 设置弹窗靠右显示
                    Window dialogWindow = mRightDialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.gravity = Gravity.RIGHT;
                    // The window sits at the right edge at full height, with a width of the screen
                    // minus 60dp; a 1080px screen at 3x density leaves 900px.
                    lp.width = ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60);//设置宽度
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);//将属性设置给窗体
                    mRightDialog.show();
                }
            }
        });
    }

    /**
     * 获取并显示右侧筛选弹窗
     */
    public static void showCateProductRightDialog(Context context, String parentId) {
        // Same flow as showCateRightDialog, but it requests a different category list with no
        // query parameters and uses a layout headed by a fixed caption.
        closeRightDialog(mCateProductRightDialog);

        // 获取资讯右侧侧滑弹窗的分类
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun_cate", context, new DialogCallback<ResponseListBean<IndexCateBean>>(context) {
            @Override
            public void onSuccess(Response<ResponseListBean<IndexCateBean>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    View popupView = LayoutInflater.from(context).inflate(R.layout.item_rv_cate_product_level_parent, null);
                    RecyclerView mRecyclerView = popupView.findViewById(R.id.recycler_cate);
                    TextView cateName = popupView.findViewById(R.id.tv_cate_name);
                    cateName.setText("价格指数");
                    CateProductParentAdapter cateProductParentAdapter = new CateProductParentAdapter(response.body().getData());
                    // A selection inside this list closes the dialog through its own static field,
                    // leaving any other side dialog untouched.
                    cateProductParentAdapter.setDismissListener(new CateProductParentAdapter.DismissListener() {
                        @Override
                        public void dismissDialog() {
                            closeRightDialog(mCateProductRightDialog);
                        }
                    });
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    mRecyclerView.setAdapter(cateProductParentAdapter);
                    mCateProductRightDialog = new Dialog(context, R.style.DialogRight);
                    mCateProductRightDialog.setCanceledOnTouchOutside(true);
                    mCateProductRightDialog.setContentView(popupView);
                    // 设置弹窗靠右显示
                    Window dialogWindow = mCateProductRightDialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.gravity = Gravity.RIGHT;
                    // Uses the same right-edge placement and sizing as the category dialog: full
                    // height and the screen width minus 60dp.
                    lp.width = ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60);//设置宽度
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);//将属性设置给窗体
                    mCateProductRightDialog.show();
                }
            }
        });
    }
}
