/*
 * Shows a home page built from server data: initViews picks the page id, requests the page, and
 * fills a PublicIndustryChainAdapter whose item events lead either to navigation or to a reload of
 * a single row. Each row loader fetches goods, articles or second-level classes, writes them into
 * the adapter's list at the row index the event passed, and notifies the adapter from that index.
 * Paging of the recommend list depends on pageNumber, recommendCatId and the page's last-recommend
 * flag, and updateLoadMoreState advances the page number. Links containing "/findCar" go through
 * checkLocationPermission. Once both location permissions are held, it reverse-geocodes the last
 * known location and adds lon, lat and address query parameters before navigating.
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
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.NewSecondBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentPublicCommonPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.PublicCommonSecondActivity;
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

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import app.ui.dialog.AlertDialogBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PublicCommonFragment extends BaseBindingFragment<FragmentPublicCommonPageBinding> {

    /**
     * Null until a page response has been applied. isLastRecommend reads it without a check, so
     * loadRecommendPage and updateLoadMoreState are only reached after applyHomeData.
     */
    public HomePageBean homePageData;
    /**
     * The next recommend page to request. applyHomeData and a category switch reset it to 1, and
     * only updateLoadMoreState increments it. For example, after the first load with more pages
     * left it becomes 2, so the first load-more asks for page=2.
     */
    public int pageNumber = 1;
    public PublicIndustryChainAdapter adapter;
    public SkeletonScreen skeletonScreen;
    /**
     * Taken from the first cat of the last row in applyHomeData, or set by event 6. It is sent as
     * cat_id only for a last-recommend page whose last row has item type 19, and it is empty when
     * the page data lacks it.
     */
    public String recommendCatId = "";
    public String hotCatId = "";
    /**
     * Sent as "id" with both the page request and the recommend request.
     */
    public String pageId = "";
    public int scrollOffset = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_common_page;
    }

    @Override
    public void initViews() {
        // The skeleton covers the list until requestHomePage's onFinish hides it.
        skeletonScreen = Skeleton.bind(binding.refreshLayout).load(R.layout.skeleton_fragment_public_common).shimmer(false).show();
        // Kept hidden until applyHomeData finds a side-ad icon.
        binding.imageAdvertising5.setVisibility(View.GONE);
        if (getArguments() != null) {
            pageId = getArguments().getString("id");
        }
        // Inside MainActivity, the "public" entry of the label list overrides the argument. If
        // anything in that lookup throws, pageId falls back to the "id" argument.
        try {
            if (getActivity() instanceof MainActivity) {
                LabelBean labelBean = MainIconUtils.labelBean;
                if (labelBean != null && CommonUtils.isNotEmpty(labelBean.getItems())) {
                    pageId = MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("public")).getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (getArguments() != null) {
                pageId = getArguments().getString("id");
            }
        }
        // A non-empty "fromActivity" argument means the host supplies the title; applyHomeData
        // sets it for PublicCommonSecondActivity.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("fromActivity", ""))) {
            binding.clTopTitle.setVisibility(View.GONE);
        } else {
            binding.clTopTitle.setVisibility(View.VISIBLE);
        }
        requestHomePage();
        adapter = new PublicIndustryChainAdapter(new ArrayList<>());
        // eventType selects the action, and objects carry that action's arguments in a fixed
        // order. For example, type 7 expects a RecommendCategoryBean, the row index and the item
        // id.
        adapter.setEventListener(new PublicHomePageAdapter.ItemEventListener() {
            @Override
            public void dispatchEvent(int eventType, Object... objects) {

                // Only menu taps are throttled by isClickEnable; the other event types run on
                // every call.
                if (1 == eventType) {
                    // 菜单项跳转
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) objects[0];
                    // Find-car links need the user's position, so they go through the permission
                    // dialog instead of opening directly.
                    if (!TextUtils.isEmpty(menuBean.getUrl()) && menuBean.getUrl().contains("/findCar")) {
                        checkLocationPermission(menuBean.getUrl());
                    } else {
                        NavigateUtils.navigate(getContext(), menuBean.getUrl());
                    }
                } else if (2 == eventType) {
                    // 链接跳转
                    if (!TextUtils.isEmpty((String) objects[0]) && ((String) objects[0]).contains("/findCar")) {
                        checkLocationPermission((String) objects[0]);
                    } else {
                        NavigateUtils.navigate(getContext(), (String) objects[0]);
                    }
                } else if (6 == eventType) {
                    // 切换推荐分类
                    pageNumber = 1;
                    recommendCatId = ((PublicCustomDataBean.RecommendCatBean) objects[0]).getCat_id();
                    loadRecommendPage(new Object[]{recommendCatId, objects[1]});
                } else if (4 == eventType) {
                    // 打开子分类
                    try {
                        // objects holds the menu item, a category id and the PublicPageBean. A
                        // matching child_cate_id opens the right-side dialog when more_cate is
                        // "1", or the category page otherwise; any other id opens a search for the
                        // child category. A bad cast or null is caught, so the tap does nothing.
                        ComponentItemBaseData bean = (HomePageBean.MenuBean) objects[0];
                        PublicPageBean publicPageBean = (PublicPageBean) objects[2];
                        if (bean.getChild_cate_id().equals((String) objects[1])) {
                            if ("1".equals(publicPageBean.getMore_cate())) {
                                PublicPageUtils.showCateRightDialog(getContext(), publicPageBean.getCate_id());
                            } else {
                                startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id", ((PublicPageBean) objects[2]).getCate_page_id()));
                            }
                        } else {
                            startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", bean.getChild_cate_id()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (9 == eventType) {
                    // 加载二级分类与文章
                    loadSecondClassData(new Object[]{objects[0], objects[1], objects[2]});
                } else if (10 == eventType) {
                    // 加载最新文章
                    loadNewArticles(new Object[]{objects[0], objects[1]});
                } else if (7 == eventType) {
                    // 切换热销分类
                    RecommendCategoryBean bean = (RecommendCategoryBean) objects[0];
                    hotCatId = bean.getCat_id();
                    loadHotGoods(new Object[]{hotCatId, objects[1], objects[2]});
                }
            }
        });

        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewData.setAdapter(adapter);
        ((DefaultItemAnimator) binding.recyclerviewData.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.refreshLayout.setEnableRefresh(true);
        // Load more stays off until updateLoadMoreState enables it for a last-recommend page.
        binding.refreshLayout.setEnableLoadMore(false);

        // Load more is enabled only together with a last-recommend page, and that step also moves
        // pageNumber past 1 when more pages exist. This call therefore appends to the last row and
        // passes no row index.
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载下一页推荐内容
                loadRecommendPage(new Object[]{recommendCatId});
            }
        });
        // Pull-to-refresh refetches the whole page; applyHomeData then replaces the rows and
        // resets paging.
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 重新加载
                requestHomePage();
            }
        });
        // The retry view belongs to the empty-state layout, which requestHomePage's onFinish shows
        // when the adapter has no rows.
        binding.industryChainView.retryView.setOnClickListener(this::onRetryClick);
        binding.industryChainView.goBackToHome.setOnClickListener((v) -> {
            LiveEventBus.get("go_home_subject_index").post("");
        });
        // Observed with this fragment as the lifecycle owner, so delivery ends when the fragment
        // is destroyed. Any string posted on "705" reloads the page, and the payload itself is
        // ignored.
        LiveEventBus.get("705", String.class).observe(this, data -> {
            onLiveEventRefresh(data);
        });
        binding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list's own offset in pixels, so it stays right after a reload: the
                // back-to-top button appears once it passes 1500. For example, scrolling 1600 down
                // and then 200 up gives 1400 and hides it again.
                scrollOffset = recyclerView.computeVerticalScrollOffset();
                Log.d("TAG", "onScrolled public: " + scrollOffset);
                if (scrollOffset <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.imageBackTop.setOnClickListener(this::onBackToTopClick);
        binding.imageAdvertising5.setOnClickListener(this::onSideAdClick);
    }

    private void onRetryClick(View v) {
        requestHomePage();
    }

    /**
     * Stops updates registered by getLastKnownAddress or onRequestPermissionsResult.
     * locationManager stays null if no location lookup ever ran.
     */
    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void onLiveEventRefresh(String src) {
        reloadHome();
    }

    /**
     * After the smooth scroll, the scroll listener hides the button again once the offset is 1500
     * or less.
     */
    private void onBackToTopClick(View v) {
        binding.recyclerviewData.smoothScrollToPosition(0);
    }

    /**
     * Throttled like menu taps. It does nothing before page data has arrived or when the page has
     * no side ad.
     */
    private void onSideAdClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (homePageData != null) {
            if (homePageData.getSide_advertising_content() != null) {
                NavigateUtils.navigate(getContext(), homePageData.getSide_advertising_content().getUrl());
            }
        }
    }

    /**
     * Handles request code 301, the code getLastKnownAddress passes to
     * ActivityCompat.requestPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                if (grantResults.length > 0) {
                    PackageManager pm = getContext().getPackageManager();
                    // Index 0 is fine location and index 1 coarse, matching the request array. The
                    // break sits inside the granted branch, so any other outcome, including an
                    // empty result array, falls through to the missing-permission toast.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show("申请权限");
                        try {
                            // 获取当前可用的位置控制器
                            List<String> list = locationManager.getProviders(true);

                            // The network provider is preferred here, the reverse of
                            // getLastKnownAddress, which prefers GPS.
                            if (list.contains(LocationManager.NETWORK_PROVIDER)) {
                                //是否为网络位置控制器
                                locationProvider = LocationManager.NETWORK_PROVIDER;

                            } else if (list.contains(LocationManager.GPS_PROVIDER)) {
                                //是否为GPS位置控制器
                                locationProvider = LocationManager.GPS_PROVIDER;
                            }

                            Location location = locationManager.getLastKnownLocation(locationProvider);

                            // A stored fix is only logged. Without one, locationListener is
                            // registered with 0 ms and 0 m minimums, so it receives every update.
                            // No address is derived on this path.
                            if (location != null) {
                                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                            } else {
                                // 监视地理位置变化,第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
                                locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                            }

                        } catch (SecurityException e) {
                            // A permission revoked between the check and the call ends up here and
                            // is only printed.
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                ToastUtils.show("缺少权限");
                break;
            default:
                break;
        }
    }

    /**
     * It only logs new fixes. requestLocationAndNavigate relies on getLastKnownLocation, so a fix
     * delivered here helps only on a later tap.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override//GPS信息发生变化时调用
        public void onLocationChanged(Location location) {

            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }

        @Override//GPS禁用时调用
        public void onProviderDisabled(String provider) {

        }

        @Override//GPS开启时调用
        public void onProviderEnabled(String provider) {

        }

        @Override//GPS状态变化时调用
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * Asks for at most one address. It returns null for a null location or when the lookup throws;
     * otherwise it returns the geocoder's list, which may be empty.
     */
    public final List<Address> geocodeLocation(Location location) {
        List<Address> list = null;
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + list.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 定位管理器
     **/
    public LocationManager locationManager;
    /**
     * 位置信息提供器
     **/
    public String locationProvider = null;
    /**
     * Must match the case in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE = 301;

    /**
     * Returns the first geocoded address of the last known fix, or null. Null comes back when no
     * provider is enabled, when a permission is missing (it then asks for both), when no fix is
     * stored (it then subscribes to updates), or when geocoding finds nothing. It also assigns
     * locationManager, which lets onDestroy remove the listener.
     */
    public final Address getLastKnownAddress() {
        Address address = null;

        /**获取位置管理服务**/
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // 获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);

        // GPS wins over network when both are enabled; with neither enabled, the toast is shown
        // and null is returned.
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            //是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            //是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Without a stored fix, updates are requested every 3000 ms or 1 m. The main looper is
            // passed because this method runs on the worker thread of requestLocationAndNavigate,
            // and the listener must be called on a thread with a looper.
            Location location = locationManager.getLastKnownLocation(locationProvider);

            if (location != null) {
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                List<Address> addressList = geocodeLocation(location);
                if (addressList != null && addressList.size() > 0) {
                    address = addressList.get(0);
                }
                return address;
            } else {
                // 监视地理位置变化,第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener, Looper.getMainLooper());
            }
        } else {
            // The request goes through the host activity with code 301, and this method returns
            // null meanwhile.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
        }
        return null;
    }

    public void requestLocationAndNavigate(String path) {
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant leaves silently, without a toast or navigation.
                        if (!all) {
                            return;
                        }
                        // The geocoder asks a server and may take seconds, so the address is
                        // looked up off the UI thread and the link opened back on it.
                        new Thread(() -> {
                        Address address = getLastKnownAddress();
                        if (address == null) {
                            // This toast also appears when getLastKnownAddress only started
                            // location updates; a later tap can then use the fix those updates
                            // delivered.
                            ToastUtils.show("获取位置失败，请重试");
                            return;
                        }
                        // Concatenating a double never gives an empty string, so lon and lat are
                        // always added and only the locality can be skipped.
                        String longitude = "" + address.getLongitude();
                        String latitude = "" + address.getLatitude();
                        String localAddress = address.getLocality();

                        StringBuffer pathBuilder = new StringBuffer();
                        pathBuilder.append(path);
                        if (!TextUtils.isEmpty(longitude)) {
                            // Checking the built string for '?' makes the first added parameter
                            // start with '?' and each later one with '&', including when the path
                            // already has a query.
                            pathBuilder.append(pathBuilder.toString().contains("?") ? "&lon=" : "?lon=");
                            pathBuilder.append(longitude);
                        }
                        if (!TextUtils.isEmpty(latitude)) {
                            pathBuilder.append(pathBuilder.toString().contains("?") ? "&lat=" : "?lat=");
                            pathBuilder.append(latitude);
                        }
                        if (!TextUtils.isEmpty(localAddress)) {
                            pathBuilder.append(pathBuilder.toString().contains("?") ? "&address=" : "?address=");
                            // Only the locality is percent-encoded; the coordinates are plain
                            // number text.
                            pathBuilder.append(Uri.encode(localAddress));
                        }

                        // Posting to the root view runs the navigation on the main thread instead
                        // of the worker thread.
                        binding.getRoot().post(() -> NavigateUtils.navigate(getContext(), pathBuilder.toString()));
                        }).start();
                    }
                });
    }

    /**
     * Sends pageId as "id". onFinish hides the skeleton, shows the empty layout when the adapter
     * has no rows, cancels the loading dialog and closes the refresh header; if the request fails,
     * the old rows stay.
     */
    public final void requestHomePage() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", pageId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/public", PublicCommonFragment.this, map, new JsonCallback<ResponseBean<HomePageBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                if (adapter.getData().size() > 0) {
                    binding.industryChainView.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.industryChainView.rootLayout.setVisibility(View.VISIBLE);
                }
                CommonUtils.cancelLoadingDialog();
                binding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                // With null data, applyHomeData does nothing and the previous rows stay.
                homePageData = response.body().getData();
                applyHomeData();
            }
        });
    }

    /**
     * objects holds the category id, row index and item id. The row's hot-sale goods are replaced
     * in place only when that row already has a goods list, and the adapter is then notified from
     * the row onward.
     */
    public final void loadHotGoods(Object... objects) {
        Map<String, String> map = new HashMap<>(2);
        map.put("cat_id", objects[0].toString());
        map.put("item_id", objects[2].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/getHotGoodByItemCatId", PublicCommonFragment.this, map, new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {
            public void onSuccess(com.lzy.okgo.model.Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                if (response.body().getData() != null) {
                    int index = (int) objects[1];
                    if (adapter.getData().get(index).getHot_sale_items() != null && adapter.getData().get(index).getHot_sale_items().getGoods() != null) {
                        adapter.getData().get(index).getHot_sale_items().getGoods().clear();
                        adapter.getData().get(index).getHot_sale_items().getGoods().addAll(response.body().getData());
                    }
                    adapter.notifyItemRangeChanged(index, adapter.getData().size());
                }
            }
        });
    }

    /**
     * Only the string "1" counts; any other value, including null, gives false.
     */
    public final boolean isLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homePageData.getIs_last_recommend());
        return "1".equals(homePageData.getIs_last_recommend());
    }

    /**
     * 通知刷新数据
     */
    public void reloadHome() {
        requestHomePage();
    }

    /**
     * Replaces every row with the page content and resets paging. It does nothing when the
     * response carried no data.
     */
    public final void applyHomeData() {
        if (homePageData != null) {
            // The cast holds because the host passed its own class name as "fromActivity".
            if (getArguments() != null && "PublicCommonSecondActivity".equals(getArguments().getString("fromActivity", ""))) {
                ((PublicCommonSecondActivity) getActivity()).setToolbarTitle(homePageData.getName());
            }
            adapter.setList(homePageData.getContent());
            adapter.notifyDataSetChanged();
            // Reset before updateLoadMoreState, which may raise it to 2 when more recommend pages
            // exist.
            pageNumber = 1;
            try {
                // If any link in the chain is missing or the last row has no cats, the exception
                // leaves recommendCatId empty.
                recommendCatId = adapter.getData().get(adapter.getData().size() - 1).getData().getCat().get(0).getCat_id();
            } catch (Exception e) {
                e.printStackTrace();
                recommendCatId = "";
            }
            // Load more depends on the last row's data; an empty page turns it off.
            if (adapter.getData().size() > 0) {
                updateLoadMoreState(adapter.getData().get(adapter.getData().size() - 1).getData());
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            // The side ad shows only when the data carries a non-empty icon url.
            if (homePageData.getSide_advertising_content() != null && !TextUtils.isEmpty(homePageData.getSide_advertising_content().getIcon())) {
                binding.imageAdvertising5.setVisibility(View.VISIBLE);
                GlideEngine.loadUrlImage(requireContext(), homePageData.getSide_advertising_content().getIcon(), binding.imageAdvertising5);
            } else {
                binding.imageAdvertising5.setVisibility(View.GONE);
            }
        }
    }


    /**
     * objects[0] is the category id and objects[1], when present, the target row. cat_id is sent
     * only when the page is last-recommend and its last row has item type 19.
     */
    public final void loadRecommendPage(Object... objects) {
        Map<String, String> map = new HashMap<>(2);
        map.put("page", String.valueOf(pageNumber));
        if (isLastRecommend() && 19 == adapter.getData().get(adapter.getData().size() - 1).getItemType()) {
            map.put("cat_id", objects[0].toString());
        }
        map.put("id", pageId);
        // The one-element array lets the anonymous callback pass the response to onFinish. It
        // stays null when the request fails or returns no data.
        final PublicCustomDataBean[] holder = new PublicCustomDataBean[1];
        holder[0] = null;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/public/recommend", PublicCommonFragment.this, map, new JsonCallback<ResponseBean<PublicCustomDataBean>>() {
            @Override
            public void onFinish() {
                // When no data was recorded, refreshLayout.finishLoadMoreWithNoMoreData() runs before super.onFinish and closeHeaderOrFooter().
                if (holder[0] == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<PublicCustomDataBean>> response) {
                if (response.body().getData() != null) {
                    holder[0] = response.body().getData();
                    int index = 0;
                    // Page 1 targets the row in objects[1] and clears its goods first, so a
                    // category switch replaces the list. Later pages append to the last row when
                    // the page is last-recommend, or else to objects[1]. For example, switching
                    // category on row 5 clears row 5, and the next load-more on page 2 appends to
                    // the last row.
                    if (1 == pageNumber) {
                        index = (int) objects[1];
                        if (adapter.getData().get(index).getData() != null && adapter.getData().get(index).getData().getGoods() != null && adapter.getData().get(index).getData().getGoods().size() > 0) {
                            adapter.getData().get(index).getData().getGoods().clear();
                        }
                    } else if (isLastRecommend()) {
                        index = adapter.getData().size() - 1;
                    } else {
                        index = (int) objects[1];
                    }
                    if (holder[0].getGoods_data() != null && holder[0].getGoods_data().size() > 0 && adapter.getData().get(index).getData() != null && adapter.getData().get(index).getData().getGoods() != null) {
                        adapter.getData().get(index).getData().getGoods().addAll(holder[0].getGoods_data());
                    }
                    // For a last-recommend page only the appended row is redrawn; otherwise the
                    // rows from the index onward are.
                    if (isLastRecommend()) {
                        adapter.notifyItemChanged(index);
                    } else {
                        adapter.notifyItemRangeChanged(index, adapter.getData().size());
                    }
                    // Decides whether load more stays on and may move pageNumber to the next page.
                    updateLoadMoreState(holder[0]);
                }
            }
        });
    }

    /**
     * objects[0] is the category and objects[1] the row index. The row's items are cleared before
     * the new list is added, so an empty response leaves the row empty.
     */
    public final void loadNewArticles(Object... objects) {
        Map<String, String> map = new HashMap<>(1);
        map.put("cat_id", TextUtils.isEmpty(objects[0].toString()) ? "" : objects[0].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/article", PublicCommonFragment.this, map, new JsonCallback<ResponseListBean<HomePageBean.MenuBean>>() {
            public void onSuccess(com.lzy.okgo.model.Response<ResponseListBean<HomePageBean.MenuBean>> response) {
                if (response.body().getData() != null) {
                    int index = (int) objects[1];

                    adapter.getData().get(index).getItems().clear();

                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        adapter.getData().get(index).getItems().addAll(response.body().getData());
                    }
                    adapter.notifyItemRangeChanged(index, adapter.getData().size());
                }
            }
        });
    }

    /**
     * objects holds the category id, row index and item id. The row's second classes and articles
     * are both cleared, then refilled from second_class and article_data. A part missing from the
     * response stays empty.
     */
    public final void loadSecondClassData(Object... objects) {
        Map<String, String> map = new HashMap<>(2);
        map.put("cat_id", objects[0].toString());
        map.put("item_id", objects[2].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/second", PublicCommonFragment.this, map, new JsonCallback<ResponseBean<NewSecondBean>>() {
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<NewSecondBean>> response) {
                if (response.body().getData() != null) {
                    int index = (int) objects[1];

                    adapter.getData().get(index).getItems().clear();
                    adapter.getData().get(index).getSecond_class().clear();
                    if (response.body().getData().getSecond_class() != null && response.body().getData().getSecond_class().size() > 0) {
                        adapter.getData().get(index).getSecond_class().addAll(response.body().getData().getSecond_class());
                    }
                    if (response.body().getData().getArticle_data() != null && response.body().getData().getArticle_data().size() > 0) {
                        adapter.getData().get(index).getItems().addAll(response.body().getData().getArticle_data());
                    }
                    adapter.notifyItemRangeChanged(index, adapter.getData().size());
                }
            }
        });
    }

    /**
     * On a last-recommend page, load more is enabled. If no_last_page is true, the footer shows no
     * more data and pageNumber is unchanged; otherwise the no-more state is reset and pageNumber
     * goes up, for example 1 to 2. Any other page turns load more off.
     */
    public final void updateLoadMoreState(PublicCustomDataBean customDataBean) {
        if (isLastRecommend()) {
            binding.refreshLayout.setEnableLoadMore(true);
            if (customDataBean.isNo_last_page()) {
                //没有更多数据了
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                //刷新状态
                binding.refreshLayout.setNoMoreData(false);
                pageNumber++;
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Without both permissions, a dialog is shown and the method returns; navigation then only
     * happens through the dialog's button. If either permission's stored flag is true, that button
     * opens system settings; otherwise it requests both permissions through
     * LocationPermissionClickListener.
     */
    public void checkLocationPermission(String path) {
        if (!XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if ((Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false) || (Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                // The title names the shop from the "shop_name" preference and falls back to "应用".
                new AlertDialogBuilder(getContext()).create().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.gotoPermissionSettings(getContext());
                    }
                }).show();
            } else {
                new AlertDialogBuilder(getContext()).create().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", new LocationPermissionClickListener(PublicCommonFragment.this, path)).show();
            }
            return;
        }
        // With both permissions held, both stored flags are reset to false, so a later revocation
        // starts again at the in-app request dialog.
        PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
        PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        requestLocationAndNavigate(path);
    }
}
