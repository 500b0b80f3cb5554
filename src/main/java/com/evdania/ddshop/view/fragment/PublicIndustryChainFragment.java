/*
 * Shows one industry's home page as a scrolling list whose background image moves with the scroll,
 * plus a side ad and a back-to-top button. loadHomePage fetches the page for the industry id from
 * the arguments and hands it to bindHomeDataView. That method fills the adapter and sets up paging
 * for the recommended goods. Taps on list items come back as numbered events; each one requests
 * data that replaces lists inside the adapter item at a given position and then redraws from that
 * item on. Links containing "/findCar" first pass through a location permission flow and then open
 * with longitude, latitude and place name appended. homeData must have arrived before
 * isLastRecommend is called, and pageNum is shared by the reset, load and paging steps.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.NewSecondBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentPublicIndustryChainPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.home.PublicIndustryChainAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PublicIndustryChainFragment extends BaseBindingFragment {

    /**
     * Set from the base class's viewBinding in initViews, so no view may be touched before
     * initViews runs.
     */
    private FragmentPublicIndustryChainPageBinding binding;
    /**
     * Filled only by a successful loadHomePage. isLastRecommend reads it without a null check, so
     * recommendation loads depend on a home response having arrived first.
     */
    private HomePageBean homeData;
    /**
     * Page sent by loadRecommendGoods. bindHomeDataView and category switches reset it to 1, and
     * handleRecommendPageData raises it when another page exists. Example: after binding, a
     * response with no_last_page false makes it 2, so the first load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Category used by load-more. bindHomeDataView takes it from the first category of the last
     * list item, or sets "" if that lookup throws, and event 6 replaces it.
     */
    private String categoryId = "";
    private PublicIndustryChainAdapter adapter;
    /**
     * Category id of the hot-sale tab chosen last (event 7).
     */
    private String catId = "";
    /**
     * Read from the "category_id" argument and sent as industry_id by both the home and the
     * recommend requests.
     */
    private String industryId = "";
    private String bigBg = "";
    private int scrollY =0;
    /**
     * Stores position, category_id and bigBg as arguments. initViews reads only category_id and
     * bigBg back.
     */
    public static PublicIndustryChainFragment newInstance(int position, String category_id,String bigBg) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("category_id", category_id);
        bundle.putString("bigBg",bigBg);
        PublicIndustryChainFragment indexFragment = new PublicIndustryChainFragment();
        indexFragment.setArguments(bundle);
        return indexFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_industry_chain_page;
    }

    @Override
    public void initViews() {
        binding = (FragmentPublicIndustryChainPageBinding) viewBinding;

        // Kept hidden until bindHomeDataView finds a side ad icon in the response.
        binding.ivSideAd.setVisibility(View.GONE);
        // 首页列表适配器
        adapter = new PublicIndustryChainAdapter(new ArrayList<>());
        // Events from list items. params carry the item positions used by the load methods, so
        // each position must index adapter.getData() when the response arrives.
        adapter.setEventListener(new PublicHomePageAdapter.ItemEventListener() {
            @Override
            public void dispatchEvent(int eventType, Object... params) {
                // Menu tap. A URL containing "/findCar" goes through requestLocationPermission so
                // the target can receive coordinates; every other URL is navigated to directly.
                if (1 == eventType) {
                    // 菜单点击
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    HomePageBean.MenuBean menu = (HomePageBean.MenuBean) params[0];
                    if (!TextUtils.isEmpty(menu.getUrl()) && menu.getUrl().contains("/findCar")){
                        requestLocationPermission(menu.getUrl());
                    }else {
                        NavigateUtils.navigate(getContext(), menu.getUrl());
                    }
                } else if (2 == eventType) {
                    // 链接点击
                    if (!TextUtils.isEmpty((String) params[0]) && ((String) params[0]).contains("/findCar")){
                        requestLocationPermission((String) params[0]);
                    }else {
                        NavigateUtils.navigate(getContext(), (String) params[0]);
                    }
                } else if (6 == eventType) {
                    //切换分类卡片
                    pageNum = 1;
                    //(RecommendCatBean) params[0], params[1]:分类标题列表位置
                    categoryId = ((PublicCustomDataBean.RecommendCatBean) params[0]).getCat_id();
                    loadRecommendGoods(categoryId, params[1]);
                } else if (4 == eventType) {
                    try {
                        //分类查看全部
                        //（HomePageBean.MenuBean）params[0]：子类分类信息, params[1]:此前选中的子类, params[2]:当前一级分类信息
                        ComponentItemBaseData classData = (HomePageBean.MenuBean) params[0];
                        PublicPageBean parentHotCate = (PublicPageBean) params[2];
                        if (classData.getChild_cate_id().equals((String) params[1])) {
                            // more_cate 为 1 时弹出分类对话框，否则打开分类页面
                            if ("1".equals(parentHotCate.getMore_cate())) {
                                PublicPageUtils.showCateRightDialog(getContext(), parentHotCate.getCate_id());
                            } else {
                                startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id", parentHotCate.getCate_page_id()));
                            }
                        } else {
                            startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", classData.getChild_cate_id()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (9 == eventType) {
                    //加载二级分类
                    loadSecondCategory(params[0], params[1], params[2]);
                } else if (10 == eventType) {
                    //加载文章列表
                    loadArticles(params[0], params[1]);
                } else if (7 == eventType) {
                    // params[1] is the adapter position to update and params[2] the item id sent
                    // with the request.
                    RecommendCategoryBean tab = (RecommendCategoryBean) params[0];
                    catId = tab.getCat_id();
                    loadHotGoods(catId, params[1], params[2]);
                }
            }
        });

        // Change animations are turned off so that the notifyItemRangeChanged calls after partial
        // loads redraw items in place without a crossfade. The cast expects the RecyclerView's
        // default animator.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // bigBg is shown at once as the background. bindHomeDataView later replaces it if the
        // response carries home_bg_image.
        if (getArguments() != null) {
            industryId = getArguments().getString("category_id");
            bigBg = getArguments().getString("bigBg");
            if (!TextUtils.isEmpty(bigBg)){
                Log.d("TAG", "initView: bigBg" + bigBg);
                GlideEngine.loadUrlImage(getActivity(),bigBg,binding.ivBackground);
            }
        }
        // Both gestures start off. Load-more is switched on only by handleRecommendPageData, when
        // is_last_recommend is "1".
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        //加载首页数据，渲染首页列表
        loadHomePage();

        // 监听加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多推荐商品
                loadRecommendGoods(categoryId);
            }
        });
        //重新请求
        binding.emptyLayout.retryView.setOnClickListener(this::onRetryClicked);
        //回到首页
        binding.emptyLayout.goBackToHome.setOnClickListener(PublicIndustryChainFragment::onGoHomeClicked);
        //监听刷新页面
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // The background moves up by the list's total scroll offset, so it scrolls
                    // with the content: an offset of 300 px shifts the image up 300 px.
                    int offset = recyclerView.computeVerticalScrollOffset();
                    Log.d("TAG", "onScrolled:2 offset" + offset);
                    //背景图跟随列表滚动
                    binding.ivBackground.setTranslationY(-offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // scrollY is the current scroll offset, so it stays correct after a reload.
                // Scrolling down 1600 then up 200 leaves 1400, which hides the button.
                scrollY = recyclerView.computeVerticalScrollOffset();
                // The back-to-top button shows only past 1500 px of scroll.
                if (scrollY > 1500){
                    binding.ivBackTop.setVisibility(View.VISIBLE);
                }else {
                    binding.ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        //回到顶部
        binding.ivBackTop.setOnClickListener(this::onBackToTopClicked);
        binding.ivSideAd.setOnClickListener(this::onSideAdClicked);
        LiveEventBus.get("refresh_home_bottom_bg", String.class).observe(this, this::updateBottomBg);
    }
    //底部背景
    private void updateBottomBg(String url) {
        if (!TextUtils.isEmpty(url)){
            GlideEngine.loadUrlImage(getContext(),url,binding.ivBackground);
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
    //侧边广告点击
    private void onSideAdClicked(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (homeData != null && homeData.getSide_advertising_content() != null) {
            NavigateUtils.navigate(getContext(), homeData.getSide_advertising_content().getUrl());
        }
    }

    //回到顶部
    private void onBackToTopClicked(View v) {
        binding.recyclerView.smoothScrollToPosition(0);//滚动到顶部
    }

    //检测刷新页面信息
    private void onRefreshEvent(String subject) {
        refreshData();
    }


    //回到首页按钮
    private static void onGoHomeClicked(View v) {
        LiveEventBus.get("go_home_subject_index").post("");
    }

    /**
     * Shows the loading dialog, which loadHomePage's onFinish cancels whether or not the request
     * succeeds.
     */
    private void onRetryClicked(View v) {
        CommonUtils.showLoadingDialog(getContext());
        //加载首页数据
        loadHomePage();
    }
    /**
     * XXPermissions asks for both location permissions. Only when all are granted is the address
     * looked up and the link opened; a partial grant does nothing. Each parameter is joined with
     * "?" if the URL has none yet, otherwise "&". Example: ".../findCar" becomes
     * ".../findCar?lon=120.1&lat=30.2&address=..." with the place name URI-encoded.
     */
    public void navigateWithLocation(String targetUrl){
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all){
                            // The geocoder asks a server and may take seconds, so the address is
                            // looked up off the UI thread and the link opened back on it.
                            new Thread(() -> {
                            //获取当前位置对应的地址
                            Address address1 = getLastLocationAddress();
                            // A failed lookup shows a toast and returns without opening the link.
                            if (address1 == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            //获取当前经纬度
                            String lon = address1.getLongitude()+"" ;
                            String lat = address1.getLatitude()+"";
                            //地址名称
                            String addressName = address1.getLocality();

                            StringBuffer url = new StringBuffer();
                            url.append(targetUrl);
                            if (!TextUtils.isEmpty(lon)){
                                url.append(url.toString().contains("?") ? "&lon=" : "?lon=");
                                url.append(lon);
                            }
                            if (!TextUtils.isEmpty(lat)){
                                url.append(url.toString().contains("?") ? "&lat=" : "?lat=");
                                url.append(lat);
                            }
                            if (!TextUtils.isEmpty(addressName)){
                                url.append(url.toString().contains("?") ? "&address=" : "?address=");
                                url.append(Uri.encode(addressName));
                            }
                            // Posting to the root view runs the navigation back on the main
                            // thread.
                            binding.getRoot().post(() -> NavigateUtils.navigate(getContext(), url.toString()));
                            }).start();
                        }
                    }
                });
    }
    //经纬度获取地址信息
    private List<Address> getAddressFromLocation(Location location) {
        List<Address> addresses = null;
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + addresses.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }

    // 加载首页数据
    private void loadHomePage() {
        Map<String, String> params = new HashMap<>();
        params.put("industry_id", industryId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/industrial", this, params, new JsonCallback<ResponseBean<HomePageBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (adapter.getData().size() > 0) {
                    binding.emptyLayout.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
                }
                CommonUtils.cancelLoadingDialog();
                binding.refreshLayout.closeHeaderOrFooter();
                LiveEventBus.get("refresh_home_finish").post("");
            }

            @Override
            public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                homeData = response.body().getData();

                bindHomeDataView();

                LiveEventBus.get("refresh_home_finish").post("hasData");
            }
        });
    }

    //根据分类加载热销商品
    private void loadHotGoods(Object... params) {

        Map<String, String> map = new HashMap<>(2);
        map.put("cat_id", params[0].toString());
        map.put("item_id", params[2].toString());

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/getHotGoodByItemCatId", this, map, new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                if (response.body().getData() != null) {
                    int position = (int) params[1];
                    if (((PublicPageBean) adapter.getData().get(position)).getHot_sale_items() != null &&
                            ((PublicPageBean) adapter.getData().get(position)).getHot_sale_items().getGoods() != null) {
                        ((PublicPageBean) adapter.getData().get(position)).getHot_sale_items().getGoods().clear();
                        ((PublicPageBean) adapter.getData().get(position)).getHot_sale_items().getGoods().addAll(response.body().getData());
                    }
                    // Redraws from the updated item onward, so later items that depend on it are
                    // rebound too.
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                }
            }
        });
    }
    //刷新重新发送网络请求，获取首页的数据
    public void refreshData() {
        CommonUtils.showLoadingDialog(getContext());
        //加载首页数据
        loadHomePage();
    }
    //获取上次位置对应的地址信息
    private Address getLastLocationAddress() {
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

// 获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);

        if (list.contains(LocationManager.GPS_PROVIDER)) {
            // 是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            // 是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);
            if (lastKnownLocation != null) {
                TLog.v("TAG", "获取上次的位置-经纬度：" + lastKnownLocation.getLongitude() + "   " + lastKnownLocation.getLatitude());

                List<Address> addressList = getAddressFromLocation(lastKnownLocation);
                if (addressList != null && addressList.size() > 0)
                    return addressList.get(0);
            } else {
                //先获取最后一次知道的位置，如果获取不到在请求位置，3000为请求间隔3000毫秒，1为位置改变1米要更新
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener, Looper.getMainLooper());
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 301);
        }
        return null;
    }

    /**
     * Created in getLastLocationAddress. onRequestPermissionsResult and onDestroy use it, so it is
     * null until a location lookup has started.
     */
    LocationManager locationManager;
    private String locationProvider = null;
    /**
     * Only logs positions. No result from it reaches navigateWithLocation.
     */
    private LocationListener locationListener = new LocationListener() {
        // 当坐标改变时触发此函数
        @Override
        public void onLocationChanged(Location location) {
            // 如果位置发生更改
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }

        // provider 被用户关闭后调用
        @Override
        public void onProviderDisabled(String provider) {

        }

        // provider 被用户开启后调用
        @Override
        public void onProviderEnabled(String provider) {

        }

        // provider 状态发生改变时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    @Override
    public void onDestroy() {
        // Stops updates started by either getLastLocationAddress or onRequestPermissionsResult,
        // since both register this same listener.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    //根据类目ID查询文章列表
    private void loadArticles(Object... params) {
        Map<String, String> map = new HashMap<String, String>(1);
        map.put("cat_id", TextUtils.isEmpty(params[0].toString()) ? "" : params[0].toString());

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/article", this, map, new JsonCallback<ResponseListBean<HomePageBean.MenuBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<HomePageBean.MenuBean>> response) {
                if (response.body().getData() != null) {
                    int position = (int) params[1];
                    ((PublicPageBean) adapter.getData().get(position)).getItems().clear();
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        ((PublicPageBean) adapter.getData().get(position)).getItems().addAll(response.body().getData());
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                }
            }
        });
    }

    //获取二级分类及其文章列表
    private void loadSecondCategory(Object... params) {
        Map<String, String> map = new HashMap<String, String>(2);
        map.put("cat_id", params[0].toString());
        map.put("item_id", params[2].toString());

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/second", this, map, new JsonCallback<ResponseBean<NewSecondBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<NewSecondBean>> response) {
                if (response.body().getData() != null) {
                    int position = (int) params[1];
                    ((PublicPageBean) adapter.getData().get(position)).getItems().clear();
                    ((PublicPageBean) adapter.getData().get(position)).getSecond_class().clear();
                    if (response.body().getData().getSecond_class() != null && response.body().getData().getSecond_class().size() > 0) {
                        ((PublicPageBean) adapter.getData().get(position)).getSecond_class().addAll(response.body().getData().getSecond_class());
                    }
                    if (response.body().getData().getArticle_data() != null && response.body().getData().getArticle_data().size() > 0) {
                        ((PublicPageBean) adapter.getData().get(position)).getItems().addAll(response.body().getData().getArticle_data());
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                }
            }
        });
    }

    /**
     * params are category id and, for page 1, the adapter position of the recommend card. cat_id
     * is sent only in last-recommend mode when the last item has type 19; otherwise the server
     * receives just the page and the industry.
     */
    private void loadRecommendGoods(Object... params) {
        Map<String, String> map = new HashMap<>(2);
        map.put("page", String.valueOf(pageNum));
        if (isLastRecommend() && 19 == ((PublicPageBean) adapter.getData().get(adapter.getData().size() - 1)).getItemType()) {
            map.put("cat_id", params[0].toString());
        }
        map.put("industry_id", industryId);
        // A one-element array lets onFinish see whether onSuccess got data; if nothing arrived,
        // the footer is set to no more data.
        final PublicCustomDataBean[] holder = {null};

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/industrial/recommend", this, map, new JsonCallback<ResponseBean<PublicCustomDataBean>>() {
            @Override
            public void onFinish() {
                if (holder[0] == null){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<PublicCustomDataBean>> response) {
                if (response.body().getData() != null) {
                    holder[0] = response.body().getData();

                    // Page 1 uses the position from the event. Later pages in last-recommend mode
                    // use the last item. Example: with 8 items, is_last_recommend "1" and pageNum
                    // 2, position is 7.
                    int position = pageNum == 1 ? (int) params[1] : (isLastRecommend() ? adapter.getData().size() - 1 : (int) params[1]);
                    // Old goods are cleared only on page 1, so a category switch replaces the list
                    // while later pages append to it.
                    if (pageNum == 1) {
                        if (((PublicPageBean) adapter.getData().get(position)).getData() != null &&
                                ((PublicPageBean) adapter.getData().get(position)).getData().getGoods() != null &&
                                ((PublicPageBean) adapter.getData().get(position)).getData().getGoods().size() > 0) {
                            ((PublicPageBean) adapter.getData().get(position)).getData().getGoods().clear();
                        }
                    }
                    if (holder[0].getGoods_data() != null && holder[0].getGoods_data().size() > 0 &&
                            ((PublicPageBean) adapter.getData().get(position)).getData() != null &&
                            ((PublicPageBean) adapter.getData().get(position)).getData().getGoods() != null) {
                        ((PublicPageBean) adapter.getData().get(position)).getData().getGoods().addAll(holder[0].getGoods_data());
                    }
                    // In last-recommend mode only that one item changed, so only it is redrawn.
                    if (isLastRecommend())
                        adapter.notifyItemChanged(position);
                    else
                        adapter.notifyItemRangeChanged(position, adapter.getData().size());

                    // Decides whether load-more stays open and advances pageNum for the next
                    // request.
                    handleRecommendPageData(holder[0]);
                }
            }
        });
    }

    //根据 is_last_recommend 判断是否为末尾推荐
    private boolean isLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homeData.getIs_last_recommend());
        return "1".equals(homeData.getIs_last_recommend());
    }

    /**
     * Replaces the whole list and restarts paging at page 1. A missing background, category or
     * side ad is skipped without failing the bind, and a null homeData leaves the view unchanged.
     */
    private void bindHomeDataView() {
        if (homeData != null) {
            if (homeData.getHome_nav_content() != null &&
                    homeData.getHome_nav_content().getBase_data() != null &&
                    !TextUtils.isEmpty(homeData.getHome_nav_content().getBase_data().getHome_bg_image())) {
                GlideEngine.loadUrlImage(getActivity(), homeData.getHome_nav_content().getBase_data().getHome_bg_image(), binding.ivBackground);
            }
            adapter.setList(homeData.getContent());
            adapter.notifyDataSetChanged();

            pageNum = 1;
            try {
                categoryId = ((PublicCustomDataBean.RecommendCatBean) ((PublicPageBean) adapter.getData().get(adapter.getData().size() - 1)).getData().getCat().get(0)).getCat_id();
            } catch (Exception e) {
                e.printStackTrace();
                categoryId = "";
            }
            if (adapter.getData().size() > 0) {
                // The paging state comes from the last item's own first page of recommended goods.
                handleRecommendPageData(((PublicPageBean) adapter.getData().get(adapter.getData().size() - 1)).getData());
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            //侧边广告解析
            if (homeData.getSide_advertising_content() != null && !TextUtils.isEmpty(homeData.getSide_advertising_content().getIcon())) {
                binding.ivSideAd.setVisibility(View.VISIBLE);
                GlideEngine.loadUrlImage(requireContext(),homeData.getSide_advertising_content().getIcon(), binding.ivSideAd);
            } else {
                binding.ivSideAd.setVisibility(View.GONE);
            }
        }
    }

    //处理推荐列表的分页状态
    private void handleRecommendPageData(PublicCustomDataBean data) {
        if (isLastRecommend()) {
            binding.refreshLayout.setEnableLoadMore(true);
            if (data.isNo_last_page()) {
                // 没有下一页
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.setNoMoreData(false);
                pageNum++;
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 301 is the code used by getLastLocationAddress. Here the network provider is preferred
        // over GPS, and updates are requested with no minimum time or distance. The result is only
        // logged; no link is opened from here.
        if (requestCode == 301) {
            if (grantResults.length > 0
                    && grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("申请权限");
                try {
                    List<String> list = locationManager.getProviders(true);
                    if (list.contains(LocationManager.NETWORK_PROVIDER)) {
                        // 位置提供者为 网络定位
                        locationProvider = LocationManager.NETWORK_PROVIDER;
                    } else if (list.contains(LocationManager.GPS_PROVIDER)) {
                        // 位置提供者为 GPS定位
                        locationProvider = LocationManager.GPS_PROVIDER;
                    }
                    Location lastKnownLocation =
                            locationManager.getLastKnownLocation(locationProvider);
// 有上次的位置则直接返回，否则请求位置更新
                    if (lastKnownLocation != null) {
                        TLog.v("TAG", "获取上次的位置-经纬度：" + lastKnownLocation.getLongitude() + "   " + lastKnownLocation.getLatitude());
                        return;
                    } else {
                        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.show("缺少权限");
            }
        }
    }

    /**
     * Without permission, the stored flags keyed by the two permission names choose the dialog.
     * With both false, an explanation dialog hands the URL to LocationPermissionClickListener; if
     * either is true, the dialog leads to the app settings instead. With permission granted, both
     * flags are set back to false and the link opens with location.
     */
    public void requestLocationPermission(String url) {
        if (!XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!(Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false)
                    && !(Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                new AlertDialogBuilder(getContext()).create()
                        .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new LocationPermissionClickListener(this,url))
                        .show();
            } else {
                // 权限被拒绝过，引导至设置界面
                new AlertDialogBuilder(getContext()).create()
                        .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(getContext());
                            }
                        }).show();
            }
        } else {
            PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            navigateWithLocation(url);
        }
    }
}
