/*
 * Binds a heterogeneous list of "mine" page components into a RecyclerView, picking a layout from
 * each item's view type. Menu types 1 and 2 go through bindMenuPlate as either a paged ViewPager
 * with radio-dot indicators or a grid whose direction depends on item count, unless the row style
 * is -1, which routes to bindCustomMenu instead. Type 3 builds an image banner, 4 a two-column
 * recommended goods grid, 5 a horizontal usual-orders strip, and 0 a fixed spacer. Items with
 * missing data, and any unregistered type, collapse to zero height. Menu clicks go to
 * menuItemClickListener, while goods clicks open GoodDetailsActivity directly.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.TopicAdapter;
import com.evdania.ddshop.adapter.TopicMineAdapter;
import com.evdania.ddshop.adapter.TopicPagerMineAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.adapter.order.UsualOrderAdapter;
import com.xjnyhg.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each ComponentListBean supplies its view type through the multi-item base class, and addItemType
 * maps that type to a row layout.
 */
public class PublicMineMenuAdapter extends BaseMultiItemQuickAdapter<NewMyUserData.ComponentListBean, BaseViewHolder> {

    /**
     * bindCustomMenu reads this field when a click happens, but bindMenuPlate receives its value
     * when the row binds, so it must be set before the list binds for plate menus to report
     * clicks.
     */
    public PublicHomePageAdapter.ItemEventListener menuItemClickListener;

    public PublicMineMenuAdapter(List<NewMyUserData.ComponentListBean> data) {
        super(data);

        // Integer.MAX_VALUE, Integer.MIN_VALUE and 0 share the empty header layout. convert
        // collapses the first two and turns 0 into a 40-pixel spacer.
        addItemType(Integer.MAX_VALUE, R.layout.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, R.layout.rv_empty_header_view);
        addItemType(0, R.layout.rv_empty_header_view);

        addItemType(1, R.layout.public_mine_menu_layout1);
        addItemType(2, R.layout.public_mine_menu_layout2);

        addItemType(3, R.layout.public_mine_menu_ad_layout);
        addItemType(4, R.layout.rv_public_mine_recommend_list_layout);
        addItemType(5, R.layout.public_mine_menu_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, final NewMyUserData.ComponentListBean item) {
        // Holders are kept out of the recycle pool, so each bind inflates and fills fresh views.
        helper.setIsRecyclable(false);
        final int viewtype = helper.getItemViewType();
        // Resets the row to wrap-content height first, because the later branches may replace it
        // with a 0 or 40 pixel height.
        ViewGroup.LayoutParams lm = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(lm);
        if (viewtype == 1 || viewtype == 2) {
            //菜单类
            if (item.getCustom_data() != null && item.getCustom_data().getMenu() != null && item.getCustom_data().getMenu().size() > 0) {
                // The column count comes from number_row, and the row count (style) comes from
                // plate_height; both are truncated to int.
                int cols = (int) item.getCustom_data().getNumber_row();
                int style = (int) item.getCustom_data().getPlate_height();
                boolean isScrollType = (2 == viewtype);
                // A style of -1 skips the title and plate logic below, since bindCustomMenu sets
                // its own title and grid.
                if (-1 == style) {
                    //自定义
                    bindCustomMenu(helper, item);
                    return;
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    helper.setVisible(R.id.tv_custom_data_title, true);
                    helper.setText(R.id.tv_custom_data_title, item.getName());
                } else {
                    helper.setGone(R.id.tv_custom_data_title, true);
                }
                // Wraps the menu list in a PublicPageBean because bindMenuPlate takes that type
                // and is called with a scene source of 1 from here.
                PublicPageBean pageBean = new PublicPageBean();
                pageBean.setItems(item.getCustom_data().getMenu());
                bindMenuPlate(1, cols, style, getContext(), helper, pageBean, isScrollType, menuItemClickListener);
            } else {
                collapseItem(helper);
            }
        } else if (viewtype == 3) {
            //广告
            if (item.getItems() != null && item.getItems().size() > 0) {
                // The height is turned into a string and parsed as a double, then truncated to int
                // before being scaled against the item width by ScreenUtil.
                double fr = Double.parseDouble(item.getHeight() + "");
                int height = ScreenUtil.getCustomScreen((int) fr, item.getWidth());
                final Banner banner = helper.findView(R.id.banner0);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                banner.setLayoutParams(layoutParams);
                List<AdvertisementBannerBean> adverlist = new ArrayList<>();
                // Only each item's icon goes into the banner. The click handler reads the URL from
                // the same position in item.getItems(), so banner order must match item order.
                for (OrderRUGoodsBean shopInfoBean : item.getItems()) {
                    AdvertisementBannerBean bannerBean = new AdvertisementBannerBean(shopInfoBean.getIcon(), false);
                    adverlist.add(bannerBean);
                }
                PublicPageUtils.setImageSingleAdData(banner, adverlist, new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object obj, int position) {
                        //防多次点击
                        if (!CommonUtils.isClickEnable()) {
                            // CommonUtils.isClickEnable decides whether a tap counts. A refused
                            // tap does nothing.
                            return;
                        }
                        // 跳转
                        NavigateUtils.navigate(MyApplication.getTopActivity(), item.getItems().get(position).getUrl());
                    }
                });
            } else {
                collapseItem(helper);
            }
        } else if (4 == viewtype) {
            bindRecommendGoods(helper, item);
        } else if (5 == viewtype) {
            bindUsualOrders(helper, item);
        } else {
            // Type 0 is a spacer whose height of 40 is passed straight to LayoutParams, so it is
            // in pixels. Every other unmatched type, including the MAX and MIN values, gets zero
            // height.
            if (viewtype == 0) {
                setItemViewHeight(helper, 40);
            } else {
                collapseItem(helper);
            }
        }
    }

    /**
     * The height is a raw pixel value and the width always matches the parent.
     */
    public final void setItemViewHeight(BaseViewHolder helper, int height) {
        ViewGroup.LayoutParams lm = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        helper.itemView.setLayoutParams(lm);
    }

    /**
     * Keeps the row in the adapter but gives it zero height, which is how empty components
     * disappear without being removed from the data.
     */
    public final void collapseItem(BaseViewHolder holder) {
        ViewGroup.LayoutParams lm = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        holder.itemView.setLayoutParams(lm);
    }

    /**
     * 绑定数据到menu板块
     */
    public final void bindMenuPlate(final int sceneSource, final int totalSpanCount, final int lineCount, Context context,
                               final BaseViewHolder helper, final PublicPageBean item, final boolean isScrollType,
                               final PublicHomePageAdapter.ItemEventListener itemEventListenerr) {
        // Copies the items so the grid reordering further down changes only this local list and
        // not item's list.
        List<HomePageBean.MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.addAll(item.getItems());
        // Items per full page: columns × rows, for example 4 × 2 = 8.
        final int realMenuItemCount = totalSpanCount * lineCount;

        if (isScrollType) {
            //滚动
            //总界面容器
            LinearLayout ll_menu_page = helper.findView(R.id.ll_menu_page);
            final ViewPager viewPager = helper.findView(R.id.viewPager_menu);
            ll_menu_page.setVisibility(View.VISIBLE);
            final RadioGroup radioGroup = helper.findView(R.id.radio_group);
            // Keeps up to five pages on each side alive, so swiping does not rebuild menu pages.
            viewPager.setOffscreenPageLimit(5);
            // Clears older listeners before adding one, so rebinding the same pager does not stack
            // duplicate indicator updates.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    // Checks the radio button at the page index, which relies on the loop below
                    // adding exactly one button per adapter page.
                    PublicPageUtils.setMenuPageIndicator(radioGroup, arg0);
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(arg0);
                    radioButton.setChecked(true);
                }
            });

            // Clicks from any page's menu item are forwarded as event 1 with the tapped MenuBean,
            // but only when a listener was passed in.
            TopicPagerMineAdapter topicPagerAdapter = new TopicPagerMineAdapter(context, menuBeanList, totalSpanCount, lineCount, new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if(itemEventListenerr!=null){
                        itemEventListenerr.dispatchEvent(1, menuBean);
                    }
                }
            }, sceneSource);
            topicPagerAdapter.setMineItemClickListener(new TopicMineAdapter.OnTopicMineItemClickListener() {
            });

            //Viewpager 内容初始化
            int viewPageHeight = 0;
            // The pager height is rows × dp_76. With fewer items than a full page, rows are
            // rounded up: 7 items, 4 columns, 8 per page gives 7/4 = 1 with remainder 3, so 2
            // rows. With 8 or more items it uses lineCount.
            if (item.getItems().size() < realMenuItemCount) {
                if (item.getItems().size() % totalSpanCount == 0) {
                    viewPageHeight = item.getItems().size() / totalSpanCount;
                } else {
                    viewPageHeight = item.getItems().size() / totalSpanCount + 1;
                }
            } else {
                viewPageHeight = lineCount;
            }

            viewPageHeight = (int) (viewPageHeight * context.getResources().getDimension(R.dimen.dp_76));

            //根据数据量设置ViewPager高度
            ViewGroup.LayoutParams lm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewPageHeight);
            // The new LinearLayout params set the pager height, so the container must be a
            // LinearLayout.
            viewPager.setLayoutParams(lm);
            viewPager.setAdapter(topicPagerAdapter);
            topicPagerAdapter.notifyDataSetChanged();

            // Dots appear only when the items overflow one page. Exactly realMenuItemCount items
            // still hides the group.
            if (item.getItems().size() > realMenuItemCount) {
                //设置导航点
                radioGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                int count = topicPagerAdapter.getCount();
                RadioButton radioButton;
                for (int i = 0; i < count; i++) {
                    radioButton = (RadioButton) inflater.inflate(R.layout.custom_view_menu_indicator, radioGroup, false);
                    // Ids are offset by 10000 so each dot gets a distinct non-zero id within the
                    // RadioGroup.
                    radioButton.setId(i + 10000);

                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radioGroup.addView(radioButton);
                }
                PublicPageUtils.setMenuPageIndicator(radioGroup, 0);
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                radioGroup.setVisibility(View.GONE);
            }
        } else {
            //非滚动
            RecyclerView rv_topic = helper.findView(R.id.topicRecyclerView);
            final RelativeLayout parent_layout = helper.findView(R.id.parent_layout);
            final View view = helper.findView(R.id.main_line);
            // The flat grid variant uses the same event-1 forwarding as the paged variant.
            TopicAdapter topicAdapter = new TopicAdapter(context, menuBeanList, sceneSource);
            topicAdapter.setOnItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if(itemEventListenerr!=null){
                        itemEventListenerr.dispatchEvent(1, menuBean);
                    }
                }
            });
            rv_topic.setAdapter(topicAdapter);
            GridLayoutManager layoutManager = null;
            // With 4 columns and 2 rows, 4 to 8 items give a vertical grid with no scroll track,
            // and fewer than 4 also give a vertical grid. Only more than 8 items reach the
            // horizontal branch.
            if (menuBeanList.size() > totalSpanCount - 1 && menuBeanList.size() < realMenuItemCount + 1) {
                parent_layout.setVisibility(View.GONE);
                layoutManager = new GridLayoutManager(context, totalSpanCount);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
            } else if (menuBeanList.size() < totalSpanCount) {
                parent_layout.setVisibility(View.GONE);
                layoutManager = new GridLayoutManager(context, totalSpanCount);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
            } else {
                // The item width is sized from the screen width minus 20dp, so the horizontal grid
                // shows totalSpanCount columns per screen.
                topicAdapter.setContainerWidth((MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20)));
                List<HomePageBean.MenuBean> origin = new ArrayList<>();
                origin.addAll(menuBeanList);
                if (lineCount != 1) {
                    //重排数据，使横向网格按行填充
                    try {
                        int oriPos[] = new int[lineCount];
                        int num = 0;
                        for (int i = 0; i < lineCount; i++) {
                            oriPos[i] = 0;
                        }

                        // A horizontal GridLayoutManager fills column by column, so the first page
                        // is interleaved by row. With 2 rows and 4 columns, positions 0..7 take
                        // originals 0,4,1,5,2,6,3,7, which shows 0–3 on the top row and 4–7 below.
                        // Items past the first page keep their order.
                        for (int i = 0; i < realMenuItemCount; i++) {
                            num = i % lineCount;
                            menuBeanList.set(i, origin.get(oriPos[num] + totalSpanCount * num));
                            oriPos[num] += 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only the local copy is cleared. menuBeanList, which the adapter holds, stays
                // filled.
                origin.clear();
                topicAdapter.setSpanCount(totalSpanCount);
                parent_layout.setVisibility(View.VISIBLE);
                // In a horizontal grid the span count is the number of rows, so lineCount is
                // passed here and not the column count.
                layoutManager = new GridLayoutManager(context, lineCount);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);

            }
            rv_topic.setLayoutManager(layoutManager);
            // A new scroll listener is added on every bind without clearing old ones, and it moves
            // the main_line indicator in proportion to scroll progress.
            rv_topic.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int scrollX = recyclerView.computeHorizontalScrollExtent(); //水平滑动条长度
                    int scrollOffset = recyclerView.computeHorizontalScrollRange();// 水平范围
                    // Progress is offset / (range − extent). With range 1000, extent 700 and
                    // offset 150, it gives 0.5.
                    float x = (float) recyclerView.computeHorizontalScrollOffset() / (scrollOffset - scrollX); //水平滑动比例

                    // The line can travel the track width minus its own width, so at 0.5 it sits
                    // halfway and at 1 it reaches the right edge.
                    int totalTraslationX = (parent_layout.getWidth() - view.getWidth()); //线条移动的距离
                    view.setTranslationX(totalTraslationX * x);
                }
            });
            // Overrides the visibility set above. The track shows only when items exceed one page.
            // Otherwise it is INVISIBLE, keeping its space, for other scene sources, and GONE for
            // scene 1, which is what this adapter passes.
            if (menuBeanList.size() > realMenuItemCount) {
                parent_layout.setVisibility(View.VISIBLE);
            } else {
                if (sceneSource != 1) {
                    parent_layout.setVisibility(View.INVISIBLE);
                } else {
                    parent_layout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置菜单点击事件
     */

    public void setMenuItemClickListener(PublicHomePageAdapter.ItemEventListener menuItemClickListener) {
        // Affects plate menus only when bound after this call, because bindMenuPlate captures the
        // value at bind time.
        this.menuItemClickListener = menuItemClickListener;
    }

    public final void bindRecommendGoods(BaseViewHolder helper, NewMyUserData.ComponentListBean item) {
        // A null data object, a null goods list or an empty goods list collapses the row instead
        // of showing an empty grid.
        if (item.getData() == null || item.getData().getGoods() == null || item.getData().getGoods().size() <= 0) {
            collapseItem(helper);
        } else {
            RecyclerView recyclerView = helper.findView(R.id.recyclerview_child_data);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(manager);
            BaseQuickAdapter adapter = new NewUiOrderRecommendAdapter(item.getData().getGoods());
            recyclerView.setAdapter(adapter);
            // The tapped goods_id is passed as the "goods_id" extra to GoodDetailsActivity,
            // started from the adapter context.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    OrderRUGoodsBean goodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", goodsBean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });

            //如果设置不显示标题，隐藏标题
            if (!TextUtils.isEmpty(item.getName())) {
                helper.setVisible(R.id.ll_recommend_title, true);
                helper.setText(R.id.tv_recommend_title, item.getName());

            } else {
                //隐藏标题
                helper.setGone(R.id.ll_recommend_title, true);
            }
        }

    }

    /**
     * Reached only from convert after the menu list has been checked non-empty, so the span count
     * computed below is at least 1.
     */
    public final void bindCustomMenu(BaseViewHolder helper, NewMyUserData.ComponentListBean item) {
        RecyclerView rv_topic = helper.findView(R.id.topicRecyclerView);
        // Scene source 1 matches what convert passes to bindMenuPlate.
        TopicAdapter topicAdapter = new TopicAdapter(getContext(), item.getCustom_data().getMenu(), 1);
        topicAdapter.setOnItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
            @Override
            public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                if (menuItemClickListener != null) {
                    menuItemClickListener.dispatchEvent(1, menuBean);
                }
            }
        });
        int number_row = (int) item.getCustom_data().getNumber_row();
        // The column count is capped at the item count, so number_row 5 with 3 items gives 3
        // columns and no empty cells.
        if (item.getCustom_data().getMenu().size() < (int) item.getCustom_data().getNumber_row()) {
            number_row = item.getCustom_data().getMenu().size();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), number_row);
        rv_topic.setLayoutManager(layoutManager);
        rv_topic.setAdapter(topicAdapter);
        //如果设置不显示标题，隐藏标题
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setVisible(R.id.tv_custom_data_title, true);
            helper.setText(R.id.tv_custom_data_title, item.getName());

        } else {
            //隐藏标题
            helper.setGone(R.id.tv_custom_data_title, true);
        }
        // The custom grid never scrolls sideways, so the scroll-track container is always hidden.
        helper.setGone(R.id.parent_layout, true);
    }


    public final void bindUsualOrders(BaseViewHolder helper, NewMyUserData.ComponentListBean item) {
        // A null or empty items list collapses the row.
        if (item.getItems() == null || item.getItems().size() <= 0) {
            collapseItem(helper);
        } else {
            // The title is set as given, with no empty check, unlike the recommend and menu
            // titles.
            helper.setText(R.id.tv_title_name, item.getName());
            RecyclerView recyclerView = helper.findView(R.id.recyclerview_child_data);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            // Laid out as a single horizontal strip, scrolling sideways.
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            BaseQuickAdapter adapter = new UsualOrderAdapter(item.getItems());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Opens the same detail screen as the recommend grid, keyed by the tapped
                    // item's goods_id.
                    OrderRUGoodsBean goodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", goodsBean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });

        }
    }
}
