/*
 * Hosts the order screen: a five-tab ViewPager of OrderFragment pages with a MagicIndicator tab
 * bar, a gift entry icon and a horizontal strip of frequently bought goods. initViews reads the
 * starting tab and order id from the arguments, builds the pager once and requests gift info.
 * initData subscribes to LiveEventBus events that fill the goods strip, hide the loading skeleton
 * and refresh the list, and it wires the title buttons. selectedTab, startDate, endDate and
 * orderId form the shared search state. They are passed to OrderFragment.applySearch when a tab is
 * selected, when the fragment resumes inside MainActivity, or when an order refresh event arrives.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.databinding.FragmentMyOrderBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderSearchActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.adapter.order.UsualOrderAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.xjnyhg.R;

import app.ui.DrawableIndicator;

import indicator.TabTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import popup.TitleMenuPopup;

public class MyOrderFragment extends BaseBindingFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * One OrderFragment per title, in title order, filled only by initPager. A non-zero size means
     * the pager is already built.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;
    /**
     * Index i is both the page's position given to OrderFragment and a target of the order_type
     * mapping in initViews.
     */
    public List<String> titles = Arrays.asList("全部", "待确认 ", "待付款", "待发货","待收货");
    public Calendar calendar;
    /**
     * Start of the date range sent with every applySearch call; it is empty by default.
     */
    public String startDate = "";
    /**
     * End of the date range sent with every applySearch call; it is empty by default.
     */
    public String endDate = "";
    /**
     * Order id from the arguments, given to each OrderFragment at creation and to every search.
     */
    public String orderId = "";
    /**
     * Index of the visible tab, kept in step by tab clicks and page changes. hideSkeleton,
     * onResume and onRefreshTab read it.
     */
    public int selectedTab = 0;
    /**
     * Assigned in initViews. initData and every handler that touches views depend on initViews
     * having run first.
     */
    public FragmentMyOrderBinding binding;

    // 常买商品
    public List<OrderRUGoodsBean> goodsList = new ArrayList<>();
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    /**
     * Adapter built from goodsList. showUsualOrders refills that list and then notifies this
     * adapter.
     */
    public UsualOrderAdapter goodsAdapter = new UsualOrderAdapter(goodsList);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initData() {
        // Subscriptions use this fragment as their lifecycle owner. The three events carry the
        // frequently-bought data, the index of a tab whose content finished loading, and a tab
        // alias to refresh.
        LiveEventBus.get("my_order_usual_data", OrderBean.UserBuySellBean.class).observe(MyOrderFragment.this, (usualBean) -> {
            handleUsualOrder(usualBean);
        });
        LiveEventBus.get("hide_my_order_skeleton", Integer.class).observe(MyOrderFragment.this, (position) -> {
            hideSkeleton(position);
        });
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, this::onRefreshTab);

        binding.statusView.setOnRetryClickListener(this::onRetryClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.menuLeft.setOnClickListener(this::showLeftHelp);
        binding.menuRight.setOnClickListener(this::showRightHelp);
        binding.ivSearch.setOnClickListener(this::openSearch);
    }

    @Override
    public void initViews() {
        binding = (FragmentMyOrderBinding) viewBinding;
        // The skeleton stays up until a hide_my_order_skeleton event carries the selected tab's
        // index.
        binding.layoutSkeleton.skeletonRoot.setVisibility(View.VISIBLE);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvUsual.setLayoutManager(layoutManager);
        binding.rvUsual.setAdapter(goodsAdapter);
        // Inside MyOrderActivity the activity-style title bar is shown. Any other host gets the
        // main-screen title bar.
        if (getActivity() instanceof MyOrderActivity) {
            binding.layoutTitleActivity.setVisibility(View.VISIBLE);
            binding.layoutTitleMain.setVisibility(View.GONE);
        } else {
            binding.layoutTitleActivity.setVisibility(View.GONE);
            binding.layoutTitleMain.setVisibility(View.VISIBLE);
        }
        orderId = getArguments().getString("order_id");
        // order_type maps to a tab index: '0', blank or unknown → 0, '5' → 1, '1' → 2, '4' → 3,
        // '2' → 4. For example, '4' opens the fourth tab, 待发货.
        String orderType = getArguments().getString("order_type");
        if (CommonUtils.isBlank(orderType)) orderType = "0";
        switch (orderType) {
            case "0":
            default:
                MyOrderFragment.this.selectedTab = 0;
                break;
            case "1":
                MyOrderFragment.this.selectedTab = 2;
                break;
            case "2":
                MyOrderFragment.this.selectedTab = 4;
                break;
            case "4":
                MyOrderFragment.this.selectedTab = 3;
                break;
            case "5":
                MyOrderFragment.this.selectedTab = 1;
                break;
        }
        // A missing order_id becomes an empty string before initPager passes it to every
        // OrderFragment.
        if (orderId == null) orderId = "";
        calendar = Calendar.getInstance();

        initPager();
        // The gift icon starts hidden and appears only if the gift response asks for it.
        binding.ivGift.setVisibility(View.GONE);
        requestGiftInfo();
    }

    public final void requestGiftInfo() {
        // A non-null data payload goes to showGiftInfo. A null payload leaves the icon as it was.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/gift", getContext(), new JsonCallback<ResponseBean<OrderGiftInfo>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderGiftInfo>> responseBeanResponse) {
                if (responseBeanResponse.body().getData() != null) {
                    showGiftInfo(responseBeanResponse.body().getData());
                }
            }
        });
    }

    public final void initPager() {
        // initPager can run again from onRetryClick. This early return stops the pages from being
        // added a second time.
        if (fragments.size() > 0) return;
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets its tab index and the shared orderId.
            fragments.add(OrderFragment.newInstance(i, orderId));
        }
        pagerAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page is kept alive instead of being recreated
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                TabTitleView clipPagerTitleView = new TabTitleView(context);
                clipPagerTitleView.setBottomLineUseful(false);
                clipPagerTitleView.setTitle(TextUtils.isEmpty(titles.get(i)) ? "" : titles.get(i));
                clipPagerTitleView.setNormalColor(Color.parseColor("#3D3D3D"));
                clipPagerTitleView.setSelectedColor(CommonUtils.getMainColor());
                // Sizes are read from dimen resources in px and converted to sp: the 14 dimen when
                // normal and the 16 dimen when selected.
                clipPagerTitleView.setNormalSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                clipPagerTitleView.setSeletedSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_16)));
                clipPagerTitleView.setNormalTypeface(Typeface.NORMAL);
                clipPagerTitleView.setSelectedTypeface(Typeface.BOLD);
                clipPagerTitleView.setOnClickListener(v -> onTabClick(i, v));
                return clipPagerTitleView;
            }

            private void onTabClick(int position, View v) {
                // Records the tab and moves the pager. The page listener below then runs that
                // tab's search.
                selectedTab = position;
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a 17×8 dp tab-line drawable tinted with the main color and
                // offset 2 dp vertically.
                DrawableIndicator indicator = new DrawableIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 8));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 17));
                Drawable tabLine = getResources().getDrawable(R.mipmap.iv_order_tab_line);
                tabLine.setTint(CommonUtils.getMainColor());
                indicator.setIndicatorDrawable(tabLine);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The tab bar is driven only by these forwarded calls. Each selection also runs the chosen
        // page's search with the current dates and orderId.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                binding.magicIndicator.onPageSelected(position);
                ((OrderFragment)fragments.get(position)).applySearch(position, startDate, endDate, orderId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // This is set after the listener is attached, so a non-zero starting tab goes through
        // onPageSelected and its search.
        binding.viewPager.setCurrentItem(selectedTab);
    }

    @Override
    public void showNoNetwork() {
        // The no-network view replaces the screen only before any page exists. Once the pager is
        // built, it is left in place.
        if (fragments == null || fragments.size() <= 0) {
            binding.statusView.showNoNetwork();
            binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onRetryClick(View v) {
        // Content is shown again for any retry click. The pager build and gift reload run only for
        // the no-network retry view, and initPager returns at once if the pages already exist.
        binding.statusView.showContent();
        if (v.getId() == R.id.no_network_retry_view) {
            initPager();
            binding.ivGift.setVisibility(View.GONE);
            requestGiftInfo();
        }
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    private void onCloseClick(View v) {
        getActivity().finish();
    }

    private void showLeftHelp(View v) {
        new TitleMenuPopup(getContext(), false, true).show(binding.menuLeft);
    }

    private void showRightHelp(View v) {
        new TitleMenuPopup(getContext(), false, true).show(binding.menuRight);
    }

    private void openSearch(View v) {
        startActivity(new Intent(getContext(), OrderSearchActivity.class));
    }

    public final void showGiftInfo(OrderGiftInfo giftInfo) {
        // The icon is hidden first, so a response with is_show false also hides an icon shown
        // earlier.
        binding.ivGift.setVisibility(View.GONE);
        if (giftInfo != null && giftInfo.isIs_show()) {
            binding.ivGift.setVisibility(View.VISIBLE);
            // The remote gift image is used when present; otherwise the bundled gift_right
            // drawable is shown.
            if (!TextUtils.isEmpty(giftInfo.getGift_image())) {
                GlideEngine.loadUrlImage(getContext(), giftInfo.getGift_image(), binding.ivGift);
            } else {
                Glide.with(getContext()).asDrawable().load(R.drawable.gift_right).into(binding.ivGift);
            }
            // Without a gift_url, this call sets no click listener on the icon.
            if (!TextUtils.isEmpty(giftInfo.getGift_url())) {
                binding.ivGift.setOnClickListener(v -> onGiftClick(giftInfo, v));
            }
        }
    }

    private void onGiftClick(OrderGiftInfo giftInfo, View v) {
        NavigateUtils.navigate(getContext(), giftInfo.getGift_url());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users get a fresh gift request on every resume.
        if (binding.ivGift != null && PreferencesManger.isLogin()) {
            requestGiftInfo();
        }
        // Inside MainActivity, the selected tab is searched again only while the order tab is the
        // current one.
        if (getActivity() instanceof MainActivity) {
            MainActivity.getInstance();
            if (MainActivity.getCurrentAlias().equals("order")){
                ((OrderFragment)fragments.get(selectedTab)).applySearch(selectedTab, startDate, endDate, orderId);
            }
        }
    }

    /**
     * 常买商品
     */
    private void handleUsualOrder(@Nullable OrderBean.UserBuySellBean usualBean) {
        // Null events are dropped. An empty item list still reaches showUsualOrders, which hides
        // the strip.
        if (usualBean == null) return;
        showUsualOrders(usualBean);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {

    }

    /**
     * 隐藏骨架
     */
    private void hideSkeleton(Integer position) {
        Log.d("TAG", "initEvent: hide0Skeleton" + position);
        // Only the selected tab's load hides the skeleton; events for other preloaded tabs are
        // ignored. Nothing in this class shows it again once hidden.
        if (position == selectedTab){
            Log.d("TAG", "initEvent: hide1Skeleton" + position);
            if (binding.layoutSkeleton.skeletonRoot.getVisibility() == View.VISIBLE){
                binding.layoutSkeleton.skeletonRoot.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 刷新
     */
    private void onRefreshTab(String tabAlias) {
        // Only an 'order' alias from a logged-in user triggers a refresh. The list reload
        // additionally requires MainActivity's current alias to be order.
        if (!CommonUtils.isBlank(tabAlias) && tabAlias.equals("order")) {
            if (PreferencesManger.isLogin()) {
                if (binding.ivGift != null) {
                    requestGiftInfo();
                }
                if (getActivity() instanceof MainActivity){
                    MainActivity.getInstance();
                    if (MainActivity.getCurrentAlias().equals("order")) { // 刷新订单列表
                        // Errors from the tab's search are caught and printed so that the refresh
                        // event handler returns normally.
                        try {
                            ((OrderFragment)fragments.get(selectedTab)).applySearch(selectedTab, startDate, endDate, orderId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public void showUsualOrders(OrderBean.UserBuySellBean usualBean) {
        // goodsList is cleared first, so a null or empty payload leaves it empty before the strip
        // is hidden.
        goodsList.clear();
        if (null == usualBean || usualBean.getItems() == null || usualBean.getItems().size() <= 0) {
            binding.layoutUsual.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < usualBean.getItems().size(); i++) {
                // Only pattern, id, thumbnail and sign are copied into each row bean.
                OrderRUGoodsBean goodsBean = new OrderRUGoodsBean();
                goodsBean.setGoods_pattern(usualBean.getItems().get(i).getGoods_pattern());
                goodsBean.setGoods_id(usualBean.getItems().get(i).getGoods_id());
                goodsBean.setGoods_thumb(usualBean.getItems().get(i).getGoods_thumb());
                goodsBean.setSign(usualBean.getItems().get(i).getSign());
                goodsList.add(goodsBean);
            }
            binding.tvUsualName.setText(usualBean.getName());
            binding.layoutUsual.setVisibility(View.VISIBLE);
            goodsAdapter.notifyDataSetChanged();
            // The listener is set again on each non-empty update. A click opens
            // GoodDetailsActivity with that row's goods_id.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int
                        position) {
                    OrderRUGoodsBean itemBean = (OrderRUGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", itemBean.getGoods_id());
                    startActivity(intent);
                }
            });
        }
    }
}
