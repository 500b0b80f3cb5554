/*
 * Shows the information home page as a scrollable list of components fetched from the server, with
 * pull-to-refresh, a skeleton placeholder and a network-error view. loadIndexPage fetches the
 * page, stores it in pageBean and hands it to setBaseData. setBaseData fills the adapter and, half
 * a second later, either fetches futures quotes through loadFutures or rebinds the futures row.
 * That row's index arrives separately over an event bus and is kept in futuresPosition, which both
 * paths read. Menu and image taps whose link contains /findCar go through
 * requestLocationAndNavigate, which gets permission, resolves an address through locateAddress and
 * getAddresses, and appends coordinates to the link before navigating.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.information.ZiXunIndexPageBean;
import com.evdania.ddshop.bean.information.ZiXunPublicPageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMainInformationPageBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.PublicIndexSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.activity.information.NewInformationMainActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.home.PublicInformationIndexAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import popup.TitleMenuPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Its public fields are shared by the view setup in initViews, the network callbacks, the share
 * dialog and the location helpers below.
 */
public class MainInformationFragment extends BaseBindingFragment {

    /**
     * Typed view of the base class's viewBinding; it is assigned in initViews, and every other
     * method that touches views depends on that.
     */
    public FragmentMainInformationPageBinding binding;
    public SkeletonScreen skeletonScreen;

    /**
     * Created in initViews; each successful index load replaces its whole list in setBaseData.
     */
    public PublicInformationIndexAdapter adapter;
    /**
     * Holds the last successful index response; it is null before the first success, which is why
     * setBaseData and showShareDialog check it.
     */
    public ZiXunIndexPageBean pageBean;

    /**
     * Vertical list offset in pixels, refreshed on every scroll; values above 1500 show the
     * scroll-to-top button.
     */
    public int scrollY = 0;
    /**
     * Adapter index of the futures row. Integer.MAX_VALUE means no index has been reported yet,
     * and both futures update paths skip the row while it holds that value.
     */
    public int futuresPosition = Integer.MAX_VALUE;

    /**
     * Created lazily by showShareDialog and then reused; onActivityResult forwards results to the
     * Tencent SDK only once it exists.
     */
    public IUiListener shareListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_information_page;
    }

    @Override
    public void initViews() {
        // All later view access goes through binding, so this cast has to come before anything
        // else in this method uses it.
        binding = (FragmentMainInformationPageBinding) viewBinding;
        //加载骨架屏
        skeletonScreen = Skeleton.bind(binding.refreshLayout).load(R.layout.skeleton_fragment_public_index).shimmer(false).show();
        // Inside NewInformationMainActivity a back arrow replaces the top bar; under any other
        // host the default bar is shown instead.
        if (getActivity() instanceof NewInformationMainActivity) {
            binding.topBar.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivBack.setOnClickListener(this::onBackClick);
        } else {
            binding.defaultBar.setVisibility(View.VISIBLE);
        }
        // The request starts before adapter is assigned below. setBaseData and the request's
        // onFinish both use adapter, so their callbacks must not run before that assignment.
        loadIndexPage();
        adapter = new PublicInformationIndexAdapter(new ArrayList<>());
        // Adapter events carry a type code and positional args: type 1 passes a MenuBean, 2 a link
        // string, 4 a MenuBean, a category id string and a PublicPageBean, and 5 passes nothing
        // that is read here.
        adapter.setItemEventListener(new PublicHomePageAdapter.ItemEventListener() {
            @Override
            public void dispatchEvent(int type, Object... args) {
                //点击菜单
                if (1 == type) {
                    // Rapid repeat taps are dropped here, before any navigation starts.
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) args[0];
                    // Links containing /findCar need the user's position, so they take the
                    // permission and geocoding path. Every other link, including an empty one,
                    // goes straight to NavigateUtils.
                    if (!TextUtils.isEmpty(menuBean.getUrl()) && menuBean.getUrl().contains("/findCar")) {
                        //获取定位权限
                        requestLocationAndNavigate(menuBean.getUrl());
                    } else {
                        //点击菜单
                        NavigateUtils.navigate(getContext(), menuBean.getUrl());
                    }

                }
                //点击图片
                else if (2 == type) {
                    //点击图片
                    if (!TextUtils.isEmpty((String) args[0]) && ((String) args[0]).contains("/findCar")) {
                        //获取定位路径
                        requestLocationAndNavigate((String) args[0]);
                    } else {
                        //点击图片
                        NavigateUtils.navigate(getContext(), (String) args[0]);
                    }

                } else if (4 == type) {
                    // A cast or null error caused by unexpected args is caught and printed, so a
                    // malformed event does nothing.
                    try{
                        ComponentItemBaseData itemBaseData = (HomePageBean.MenuBean) args[0];
                        PublicPageBean pageBean = (PublicPageBean) args[2];
                        //品牌
                        if(itemBaseData.getChild_cate_id().equals((String) args[1])){
                            // A more_cate of exactly "1" opens the category side dialog. Any other
                            // value, including null, opens the full category screen with
                            // cate_page_id.
                            if("1".equals(pageBean.getMore_cate())){
                                PublicPageUtils.showCateRightDialog(getContext(),pageBean.getCate_id());
                            }else{
                                //点击查看全部
                                startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id",pageBean.getCate_page_id()));
                            }
                        }
                        //品牌查询
                        else{
                            // When the item's child category id differs from args[1], search opens
                            // filtered by that child category.
                            startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", itemBaseData.getChild_cate_id()));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (5 == type) {
                    //普通商品
                    PublicPageUtils.showCateProductRightDialog(getContext(),pageBean.getPage_title());
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Pulling down refetches the whole index through loadIndexPage below.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
        // The spinner is ended by finishRefresh in the request's onFinish, which OkGo calls after
        // both success and failure.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadIndexPage();
            }
        });
        //网络错误重新加载
        binding.networkError.retryView.setOnClickListener(this::onReloadClick);
        //回到首页
        binding.networkError.goBackToHome.setOnClickListener(MainInformationFragment::onHomeClick);
        //订阅首页刷新消息
        LiveEventBus.get("705", String.class).observe(MainInformationFragment.this, this::onRefreshEvent);
        //接收期货数据加载完成的index
        LiveEventBus.get("new_index_zixun_futures_position", Integer.class).observe(this, this::setFuturesPosition);

        // The scroll-to-top button appears only once the offset passes 1500. For example, it is
        // visible at 1501 and hidden at 1500.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY is the list's own offset, so it stays right after a reload.
                scrollY = recyclerView.computeVerticalScrollOffset();
                Log.d("TAG", "onScrolled public: " + scrollY);
                if (scrollY <= 1500) {
                    binding.ivScrollTop.setVisibility(View.GONE);
                } else {
                    binding.ivScrollTop.setVisibility(View.VISIBLE);
                }
            }
        });
        //滑动到顶部
        binding.ivScrollTop.setOnClickListener(this::onScrollTopClick);
        //tou bu
        binding.ivMenu.setOnClickListener(this::onPopupClick);
    }

    //返回
    private void onBackClick(View view) {
        // Back closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    //加载期货
    public final void loadFutures() {
        // Fetches current futures quotes and swaps them into the existing futures row without
        // rebuilding the list. A null or empty result leaves the row untouched.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/futures", MainInformationFragment.this, new JsonCallback<ResponseBean<List<HomePageBean.MenuBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<HomePageBean.MenuBean>>> response) {
                // The row at futuresPosition is cast to ZiXunPublicPageBean, so the reported index
                // must point at a futures component that exists in the current list.
                if (null != response.body().getData() && response.body().getData().size() > 0) {
                    //更新期货模块（实现无缝刷新期货行情数据）
                    if (futuresPosition != Integer.MAX_VALUE) {
                        ((ZiXunPublicPageBean) adapter.getData().get(futuresPosition)).getFutures().clear();
                        ((ZiXunPublicPageBean) adapter.getData().get(futuresPosition)).setFutures(response.body().getData());
                        // Passing a payload lets RecyclerView do a partial rebind of just this
                        // row. Change animations were turned off in initViews, so the row does not
                        // cross-fade.
                        adapter.notifyItemChanged(futuresPosition, "notifyQiData");
                    }
                }
            }

            // Errors are ignored, so the previous quotes stay on screen.
            @Override
            public void onError(Response<ResponseBean<List<HomePageBean.MenuBean>>> response) {
            }
        });
    }

    //重新加载
    private void onReloadClick(View view) {
        loadIndexPage();
    }

    /**
     * Static, so it keeps no fragment reference; it only posts an empty string on the
     * go_home_subject_index channel.
     */
    public static void onHomeClick(View view) {
        LiveEventBus.get("go_home_subject_index").post("");
    }

    /**
     * Any message on the "705" channel triggers a full reload, whatever its text.
     */
    private void onRefreshEvent(String msg) {
        loadIndexPage();
    }


    /**
     * The index is stored without being checked against the adapter size, so the row must exist by
     * the time loadFutures or setBaseData uses it.
     */
    private void setFuturesPosition(Integer integer) {
        futuresPosition = integer;
    }

    private void onScrollTopClick(View view) {
        // Scrolls back to the first row; the scroll listener then hides the button once the offset
        // drops to 1500 or less.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void onPopupClick(View view) {
        // The title menu popup is anchored to popupAnchor in this layout.
        new TitleMenuPopup(getActivity()).show(binding.popupAnchor);
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    /**
     * Forwards activity results to the Tencent SDK so the share listener learns the outcome.
     * Before the first share dialog there is no listener, and results are passed only to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }

    /**
     * Copies pageBean onto the screen; it does nothing while pageBean is null.
     */
    public final void setBaseData() {
        if (null == pageBean) {
            return;
        }
        // The host is cast and its toolbar title set only when the fromActivity argument equals
        // PublicIndexSecondActivity.
        if (null != getArguments() && "PublicIndexSecondActivity".equals(getArguments().getString("fromActivity", ""))) {
            ((PublicIndexSecondActivity) getActivity()).setToolbarTitle(pageBean.getPage_title());
        }
        binding.tvTitle.setText(pageBean.getPage_title());
        // The new response replaces the old list wholesale; notifyDataSetChanged then rebinds
        // every row.
        adapter.setList(pageBean.getData());
        adapter.notifyDataSetChanged();
        //期货更新位置是第一次加载的接口还是刷新接口,重新获取期货数据
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms later on the list's message queue, after the rows set above. If the
                // response asks for futures, fresh quotes are fetched; otherwise the already known
                // futures row is only rebound.
                if (pageBean.isIs_load_futures()) {
                    loadFutures();
                } else if (futuresPosition != Integer.MAX_VALUE) {
                    adapter.notifyItemChanged(futuresPosition, "notifyQiData");
                }
            }
        }, 500);
        Log.d("TAG", "setBaseData: share_url" + pageBean.getShare_url());
        // The share button is only ever made visible here, never hidden, so it stays on screen
        // after a later reload whose share_url is empty.
        if (!TextUtils.isEmpty(pageBean.getShare_url())) {
            binding.ivShare.setVisibility(View.VISIBLE);
            binding.ivShare.setOnClickListener(v -> onShareClick(v));
        }
    }

    /**
     * Builds share data from pageBean, turning every null or empty text into an empty string. With
     * no pageBean, an empty CommonShareData is passed to the dialog.
     */
    public final void showShareDialog() {
        CommonShareData commonShareData = new CommonShareData();
        if (null != pageBean) {
            commonShareData.setShare_title(TextUtils.isEmpty(pageBean.getTitle()) ? "" : pageBean.getTitle());
            commonShareData.setShare_desc(TextUtils.isEmpty(pageBean.getDescription()) ? "" : pageBean.getDescription());
            commonShareData.setShare_url(TextUtils.isEmpty(pageBean.getShare_url()) ? "" : pageBean.getShare_url());
            commonShareData.setLogo("");
        }
        // Mini-program share details are added only when the response carries them, with the same
        // empty-string defaults for each text field.
        if (null != pageBean && null != pageBean.getShare_wechat_mini()) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(pageBean.getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(pageBean.getShare_wechat_mini().getPath()) ? "" : pageBean.getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(pageBean.getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(pageBean.getShare_wechat_mini().getUser_name()) ? "" : pageBean.getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(pageBean.getShare_wechat_mini().getHd_image_data()) ? "" : pageBean.getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(pageBean.getShare_wechat_mini().getWeb_path_url()) ? "" : pageBean.getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // One listener is created and reused by every later dialog; all of its callbacks are
        // empty.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {

                }

            };
        }
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // host activity.
        ShareCommonDialog.newInstance(commonShareData, shareListener).showDialog(getChildFragmentManager());
    }

    /**
     * Requests both location permissions. Only when all of them are granted does it look up the
     * address on a worker thread and open homeUrl with lon, lat and address parameters added;
     * partial or denied grants do nothing.
     */
    public final void requestLocationAndNavigate(String homeUrl) {
        XXPermissions.with(getActivity()).permission("android.permission.ACCESS_COARSE_LOCATION").permission("android.permission.ACCESS_FINE_LOCATION").request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (all) {
                    // The geocoder asks a server and may take seconds, so the address is
                    // looked up off the UI thread and the link opened back on it.
                    new Thread(() -> {
                    //获取定位信息
                    Address address = locateAddress();
                    if (address != null) {
                        // Concatenating a double with "" never gives an empty string, so lon and
                        // lat are always appended; only the locality can be missing.
                        String currLon = address.getLongitude() + "";
                        String currLat = address.getLatitude() + "";
                        String currAddress = address.getLocality();
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(homeUrl);
                        //经度
                        if (!TextUtils.isEmpty(currLon)) {
                            // Each parameter starts with ? if the URL has none yet and with &
                            // otherwise. For example, /findCar with lon 116.4, lat 39.9 and
                            // locality X becomes /findCar?lon=116.4&lat=39.9&address=X, while
                            // /findCar?a=1 gets &lon=116.4 and so on.
                            buffer.append(buffer.toString().contains("?") ? "&lon=" : "?lon=");
                            buffer.append(currLon);
                        }
                        //纬度
                        if (!TextUtils.isEmpty(currLat)) {
                            buffer.append(buffer.toString().contains("?") ? "&lat=" : "?lat=");
                            buffer.append(currLat);
                        }
                        //当前地址
                        if (!TextUtils.isEmpty(currAddress)) {
                            buffer.append(buffer.toString().contains("?") ? "&address=" : "?address=");
                            // The locality is URL-encoded because it may contain spaces or
                            // non-ASCII characters; lon and lat are plain numbers.
                            buffer.append(Uri.encode(currAddress));
                        }
                        // Posting to the root view moves the navigation back onto the main thread.
                        binding.getRoot().post(() -> NavigateUtils.navigate(getContext(), buffer.toString()));
                    } else {
                        // A null address can mean no enabled provider, missing permission, no
                        // cached fix, or no geocoder result.
                        ToastUtils.show("获取位置失败，请重试");
                    }
                    }).start();
                }
            }
        });
    }

    //定位服务与当前使用的位置提供器
    public LocationManager locationManager;
    /**
     * Set by locateAddress and again by onRequestPermissionsResult; the two prefer GPS and network
     * in opposite orders.
     */
    public String provider = null;

    /**
     * Returns the first geocoded address for the provider's last known fix, or null. It never
     * waits for a fresh fix: without a cached one it registers locationListener for updates every
     * 3 s or 1 m and returns null at once, so the user has to trigger it again.
     */
    public final Address locateAddress() {
        //获取定位服务
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        //获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);

        // GPS is preferred here when enabled; network is used only if GPS is absent from the
        // enabled providers.
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            //是否为GPS位置控制器
            provider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            //是否为网络位置控制器
            provider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }
        //获取权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //获取Location
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                //不为空,显示地理位置经纬度
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                // Only the first geocoder result is used; an empty or null list falls through to
                // return null.
                List<Address> addresses = getAddresses(location);
                if (addresses != null && addresses.size() > 0) {
                    //获取定位地址
                    return addresses.get(0);
                }
            } else {
                //监视地理位置变化
                locationManager.requestLocationUpdates(provider, 3000, 1, locationListener, Looper.getMainLooper());
            }
        } else {
            //申请权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 301);
        }
        // Every path without a geocoded address ends here, including a fresh permission request,
        // whose outcome arrives later in onRequestPermissionsResult.
        return null;
    }


    /**
     * Asks the platform Geocoder for at most one address at the fix's coordinates. It returns null
     * for a null location or when the lookup throws, and it may return an empty list.
     */
    public final List<Address> getAddresses(Location location) {
        List<Address> addList = null;
        Geocoder ge = null;
        try {
            if (location != null) {
                ge = new Geocoder(getContext(), Locale.getDefault());
                addList = ge.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + addList.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 301 matches the one used by locateAddress when it asks for permissions.
        switch (requestCode) {
            case 301:
                // Success requires both the fine and coarse results, in the order locateAddress
                // requested them.
                if (grantResults.length > 0 && getContext().getPackageManager() != null && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //具有权限
                    ToastUtils.show("申请权限");
                    try {
                        //获取所有可用的位置提供器
                        List<String> providers = locationManager.getProviders(true);
                        // Here network is preferred over GPS. If neither is enabled, provider
                        // keeps whatever value it had before.
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            //如果是网络定位
                            provider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            //如果是GPS定位
                            provider = LocationManager.GPS_PROVIDER;
                        }
                        //获取上次的位置
                        Location location = locationManager.getLastKnownLocation(provider);
                        // A found location is only logged; no address lookup or navigation
                        // follows, so the user must start the /findCar action again.
                        if (location != null) {
                            TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        } else {
                            //监视地理位置变化
                            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    //不具备权限
                    ToastUtils.show("缺少权限");
                }
                break;
        }
    }

    /**
     * Every callback ignores its input, and onLocationChanged only logs the fix without storing
     * it, so later attempts still depend on getLastKnownLocation.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {

                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }
    };

    /**
     * Fetches the index page. Success stores the result in pageBean and calls setBaseData;
     * onFinish follows success or failure and hides the skeleton, toggles the error view, closes
     * the loading dialog and ends pull-to-refresh.
     */
    public final void loadIndexPage() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/index", MainInformationFragment.this, new DialogCallback<ResponseBean<ZiXunIndexPageBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (null != skeletonScreen) {
                    skeletonScreen.hide();
                }
                // The error view depends on whether the adapter holds rows, not on this response.
                // A failed refresh after a good load therefore keeps the old list and hides the
                // error view.
                if (adapter.getData().size() > 0) {
                    binding.networkError.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.networkError.rootLayout.setVisibility(View.VISIBLE);
                }
                // Loading-dialog cleanup runs after both success and failure, since it sits in
                // onFinish.
                CommonUtils.cancelLoadingDialog();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<ResponseBean<ZiXunIndexPageBean>> response) {
                pageBean = response.body().getData();
                setBaseData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NewInformationMainActivity) {
            // Reloads on every resume, but only under NewInformationMainActivity and only while
            // MainActivity's current alias is zixun_home_page.
            if (MainActivity.getInstance().getCurrentAlias().equals("zixun_home_page")) {//当前显示的是资讯首页
                loadIndexPage();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener that locateAddress or onRequestPermissionsResult may have
        // registered; locationManager stays null if no location lookup ever ran.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
