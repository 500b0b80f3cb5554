/*
 * Shows one scrollable page of menu sections loaded from a single JSON endpoint, with a skeleton
 * placeholder until the first reply, pull-to-refresh, an empty/retry layout and a back-to-top
 * button. loadIndexData is the one fetch path: initViews, the retry button, pull-to-refresh and
 * the "705" bus event all reach it. Its success stores pageBean and calls refreshPageUi, and its
 * finish step picks between the list and the empty layout. Adapter clicks are routed by event
 * type, and any link containing "/findCar" goes through navigateWithLocation. That method gets
 * location permission, resolves an address on a worker thread through resolveAddress and geocode,
 * and adds lon, lat and address query parameters before navigating.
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
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.HomeIndexPageBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentPublicIndexPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.PublicIndexSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.home.PublicIndexAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PublicIndexFragment extends BaseBindingFragment {
    public FragmentPublicIndexPageBinding binding;
    public PublicIndexAdapter adapter;
    public SkeletonScreen skeletonScreen;
    /**
     * Payload of the last successful fetch, null until one arrives; refreshPageUi and the type-5
     * click handler read it.
     */
    public HomeIndexPageBean pageBean;
    public int scrollY = 0;
    /**
     * Created on the first resolveAddress call and null before it, which is why onDestroy checks
     * it before removing updates.
     */
    public LocationManager locationManager;
    // 当前定位方式
    public String locationProvider = null;
    /**
     * Only logs the coordinates it receives. It is registered when no last known location exists
     * and removed in onDestroy. Its fixes are not passed back to navigation, so that first
     * resolveAddress call still returns null.
     */
    public LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {

        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }
    };

    private void onReloadClick(View view) {
        loadIndexData();
    }

    /**
     * Static, so it can serve as a method reference on the empty layout's home button; it only
     * posts an empty payload under the go_home_subject_index key.
     */
    public static void onHomeClick(View view) {
        LiveEventBus.get("go_home_subject_index").post("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_index_page;
    }

    @Override
    public void initViews() {

        binding = (FragmentPublicIndexPageBinding) viewBinding;
        // The skeleton covers refreshLayout until loadIndexData's onFinish hides it, which happens
        // after both success and failure.
        skeletonScreen = Skeleton.bind(binding.refreshLayout).load(R.layout.skeleton_fragment_public_index)
                .shimmer(false).show();
        // Any non-empty fromActivity argument hides the header block. When the value is exactly
        // "PublicIndexSecondActivity", refreshPageUi also puts the page title into that activity's
        // toolbar.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("fromActivity", ""))) {
            binding.constraintLayout.setVisibility(View.GONE);
        } else {
            binding.constraintLayout.setVisibility(View.VISIBLE);
        }
        // The fetch starts before adapter is assigned on the next line, and its callbacks use
        // adapter, so they depend on running after this method returns.
        loadIndexData();
        adapter = new PublicIndexAdapter(new ArrayList<>());
        // Event types as used here: 1 passes a MenuBean, 2 a URL string, 4 passes (MenuBean,
        // category id string, PublicPageBean), and 5 uses no arguments; any other type is ignored.
        adapter.setClickListener(new PublicHomePageAdapter.ItemEventListener() {
            @Override
            public void dispatchEvent(int eventType, Object... args) {
                if (1 == eventType) {//item跳转地址
                    // Only type 1 goes through CommonUtils.isClickEnable, and the click is dropped
                    // when it returns false.
                    if (!CommonUtils.isClickEnable()) return;
                    HomePageBean.MenuBean item = (HomePageBean.MenuBean) args[0];
                    // Links needing position, such as "/findCar?type=1", take the
                    // permission-and-geocode path; all others navigate directly.
                    if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().contains("/findCar")) {
                        navigateWithLocation(item.getUrl());
                    } else {
                        NavigateUtils.navigate(getContext(), item.getUrl());
                    }
                } else if (2 == eventType) {
                    if (!TextUtils.isEmpty((String) args[0]) && ((String) args[0]).contains("/findCar")) {
                        navigateWithLocation((String) args[0]);
                    } else {
                        NavigateUtils.navigate(getContext(), (String) args[0]);
                    }
                } else if (4 == eventType) {//子菜单item点击，链接跳转
                    // Wrong argument types or a null child category id throw here; the exception
                    // is only printed and the click does nothing.
                    try {
                        HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) args[0];
                        PublicPageBean publicPageBean = (PublicPageBean) args[2];
                        // A match with args[1] means the section's own entry was tapped. It opens
                        // the category dialog when more_cate is "1" and the category page
                        // otherwise; any other child opens a search by its category id.
                        if (menuBean.getChild_cate_id().equals((String) args[1])) {
                            if ("1".equals(publicPageBean.getMore_cate())) {
                                //如果是查看全部，弹出来，否则跳转
                                PublicPageUtils.showCateRightDialog(getContext(), publicPageBean.getCate_id());
                            } else {
                                startActivity(new Intent(getContext(), PublicCategoryActivity.class)
                                        .putExtra("id", publicPageBean.getCate_page_id()));
                            }
                        } else {
                            startActivity(new Intent(getContext(), SearchActivity.class)
                                    .putExtra("catId", menuBean.getChild_cate_id()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (5 == eventType) {
                    PublicPageUtils.showCateProductRightDialog(getContext(), pageBean.getPage_title());
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // Marks the footer as finished from the start, and the load-more listener below is empty,
        // because loadIndexData sends no page parameter and gets the whole page in one reply.
        binding.refreshLayout.setNoMoreData(true);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadIndexData();
            }
        });


        binding.emptyLayout.retryView.setOnClickListener(this::onReloadClick);
        binding.emptyLayout.goBackToHome.setOnClickListener(PublicIndexFragment::onHomeClick);
        // Observed with the fragment as lifecycle owner, so a "705" post refetches through
        // refreshData only while the fragment is active.
        LiveEventBus.get("705", String.class).observe(this, this::onLiveEventRefresh);
        // 累计滚动距离，控制回到顶部按钮的显示
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY is the list's own offset, so it stays right after a reload. Scrolling
                // down 1600 and back up 200 gives 1400, which hides the button again.
                scrollY = recyclerView.computeVerticalScrollOffset();
                Log.d("TAG", "onScrolled public: " + scrollY);
                // Threshold in pixels of list offset: 1500 keeps the button hidden, 1501 shows it.
                if (scrollY <= 1500) {
                    binding.imageTop.setVisibility(View.GONE);
                } else {
                    binding.imageTop.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.imageTop.setOnClickListener(this::scrollToTop);
    }

    private void onLiveEventRefresh(String s) {
        refreshData();
    }

    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    public final void loadIndexData() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun", this, new JsonCallback<ResponseBean<HomeIndexPageBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the skeleton, loading dialog and
                // refresh header are all closed either way.
                if (skeletonScreen != null) skeletonScreen.hide();
                // Decided by what the adapter holds, not by this reply: a failed refresh after an
                // earlier success keeps the old list on screen.
                if (adapter.getData().size() > 0) {
                    binding.emptyLayout.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
                }
                CommonUtils.cancelLoadingDialog();
                binding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<HomeIndexPageBean>> response) {
                // Replaces pageBean as a whole; refreshPageUi then swaps the adapter's list.
                pageBean = response.body().getData();
                refreshPageUi();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 301 is the request code resolveAddress uses. Results are read in the order requested
        // there, fine location first and coarse second.
        if (requestCode == 301) {
            if ((grantResults.length > 0) && (grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED)
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("申请权限");
                try {
                    // This branch prefers network over GPS, the opposite of resolveAddress. A
                    // cached location is only logged, and the pending navigation is not resumed.
                    List<String> providers = locationManager.getProviders(true);
                    Location l = null;
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        locationProvider = (LocationManager.NETWORK_PROVIDER);
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        locationProvider = (LocationManager.GPS_PROVIDER);
                    }
                    l = locationManager.getLastKnownLocation(locationProvider); //根据Provider获取相应的l位置
                    if (l != null) {
                        TLog.v("TAG", "获取上次的位置-经纬度：" + l.getLongitude() + "   " + l.getLatitude());
                    } else {
                        // Zero interval and zero distance request every update; they arrive on the
                        // main thread's looper, where this callback runs.
                        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                    }
                    return;
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show("缺少权限");
            }
        }
    }

    /**
     * Returns the first geocoded address for the last known location. It returns null when no
     * provider is enabled, when permission is missing (it then asks with code 301), when there is
     * no cached fix (it then starts updates), or when geocoding finds nothing.
     */
    @Nullable
    public final Address resolveAddress() {


        // 1.获取位置管理器
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // 2.获取Location Provider
        // 2.1 遍历所有Provider
        List<String> providers = locationManager.getProviders(true);
        // GPS is preferred here, and network is the fallback.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }

        // 3.监视地理位置变化
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 权限申请
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    301);
        } else {
            Location l = null;
            l = locationManager.getLastKnownLocation(locationProvider); //根据Provider获取相应的l位置
            if (l != null) {
                TLog.v("TAG", "获取上次的位置-经纬度：" + l.getLongitude() + "   " + l.getLatitude());
                List<Address> addresses = geocode(l);
                if (addresses != null && addresses.size() > 0) {
                    return addresses.get(0);
                }
            } else {
                // Updates every 3000 ms or 1 m of movement. They are delivered on the main looper
                // because navigateWithLocation calls this from a plain worker thread.
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener, Looper.getMainLooper());
            }
            return null;
        }

        return null;
    }

    public void refreshData() {
        loadIndexData();
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Does nothing until a fetch has succeeded, so a failed first load leaves the header title and
     * list untouched.
     */
    public final void refreshPageUi() {
        if (pageBean != null) {
            // Casts the host activity only when fromActivity names it exactly, so other hosts are
            // never cast.
            if (getArguments() != null && "PublicIndexSecondActivity".equals(getArguments().getString("fromActivity", ""))) {
                ((PublicIndexSecondActivity) getActivity()).setToolbarTitle(pageBean.getPage_title());
            }
            binding.titleText.setText(pageBean.getPage_title());
            adapter.setList(pageBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Nothing happens unless both location permissions are granted.
     */
    public final void navigateWithLocation(String url) {
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // The geocoder asks a server and may take seconds, so the address is
                            // looked up off the UI thread and the link opened back on it.
                            new Thread(() -> {
                            Address address = resolveAddress();
                            if (address == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            // Concatenating a double never gives an empty string, so lon and lat
                            // are always added; only the locality can be missing.
                            String longitude = "" + address.getLongitude();//获取经度
                            String latitude = "" + address.getLatitude();//获取纬度
                            String addressStr = address.getLocality();

                            StringBuffer sb = new StringBuffer();
                            sb.append(url);
                            if (!TextUtils.isEmpty(longitude)) {//经度
                                // A "?" already in the string makes each parameter start with "&".
                                // For example, "/findCar" becomes "/findCar?lon=116.4&lat=39.9",
                                // while "/findCar?type=1" becomes
                                // "/findCar?type=1&lon=116.4&lat=39.9".
                                sb.append(sb.toString().contains("?") ? "&lon=" : "?lon=").append(longitude);
                            }
                            if (!TextUtils.isEmpty(latitude)) {//纬度
                                sb.append(sb.toString().contains("?") ? "&lat=" : "?lat=").append(latitude);
                            }
                            if (!TextUtils.isEmpty(addressStr)) {//address
                                // Uri.encode percent-encodes the locality, so spaces and non-ASCII
                                // place names can't break the query string.
                                sb.append(sb.toString().contains("?") ? "&address=" : "?address=").append(Uri.encode(addressStr));
                            }
                            // Posting through the root view runs navigation back on the main
                            // thread.
                            binding.getRoot().post(() -> NavigateUtils.navigate(getContext(), sb.toString()));
                            }).start();
                        }
                    }
                });
    }

    /**
     * 根据地理位置获取地址
     */
    public final List<Address> geocode(Location l) {
        List<Address> addresses = null;
        try {
            if (l != null) {
                // Asks for at most one result in the device locale. Any exception, such as a
                // network failure, is printed, and the method then returns null.
                Geocoder gc = new Geocoder(getContext(), Locale.getDefault());
                // 根据Location获取Address，更多信息在Address类中
                addresses = gc.getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + addresses.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return addresses;
    }
}
