/*
 * Renders a home feed in a RecyclerView and reacts to taps inside it. A HomePageBean, taken from
 * the fragment arguments or fetched by loadHomePage, goes to setBaseData, which fills
 * PublicHomePageAdapter. When the bean's is_last_recommend flag is "1", loadRecommendTheme also
 * appends a recommend section, and paged load-more requests through loadRecommend and
 * updateLoadMore are turned on. Adapter events either open a URL or reload one section in place by
 * its adapter index. URLs containing "/findCar" first go through location-permission dialogs, then
 * get the geocoded last-known position added as query parameters. The shared fields pageNumber,
 * categoryId, isLoading and isFristRefersh carry paging and loading state between the network
 * callbacks.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.NewSecondBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentPublicHomePageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.OffsetLinearLayoutManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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

import java.util.logging.Logger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PublicHomeFragment extends BaseBindingFragment {
    public static final Logger LOG = Logger.getLogger(PublicHomeFragment.class.getName());

    /**
     * Page number sent to the recommend endpoint. loadRecommendTheme and a category switch (action
     * 3) reset it to 1. updateLoadMore raises it only when the server reports more pages, so the
     * next load-more asks for the following page.
     */
    public int pageNumber = 1;
    /**
     * Category used by load-more requests. It is set to the cat_id of the first recommend category
     * in the last adapter item after loadRecommendTheme, or to the tapped category. It falls back
     * to "" when that lookup throws.
     */
    public String categoryId = "";
    /**
     * Category last picked in a hot-goods section; it is passed straight to loadHotGoods as the
     * cat_id parameter.
     */
    public String selectedCategoryId = "";

    public FragmentPublicHomePageBinding binding;
    public HomePageBean homePageBean;
    /**
     * Holds the section list that the section loaders below change in place by index before
     * notifying.
     */
    public PublicHomePageAdapter pageAdapter;
    /**
     * Assigned only in getLocation and read by onRequestPermissionsResult and onDestroy, so it
     * stays null until getLocation has run.
     */
    public LocationManager locationManager;
    // 累计的纵向滚动距离
    public int slimTimeView_scrollY = 0;
    /**
     * Stays true until the first loadRecommendTheme finishes. While it is true, setBaseData in
     * last-recommend mode fills the adapter at once; afterwards, the list is left for the theme
     * callback to set.
     */
    public boolean isFristRefersh = true;
    /**
     * Works as a gate that is true when no theme request is in flight. loadRecommendTheme clears
     * it and its onFinish sets it again, so a second call made while a request is running does
     * nothing.
     */
    public boolean isLoading = true;
    /**
     * Name of the location provider picked by getLocation or onRequestPermissionsResult.
     */
    public String provider = null;

    /**
     * Only logs the new coordinates. navigateWithLocation reads just the last-known location, so a
     * fix delivered here is not used for the link. Registration stays active until onDestroy
     * removes this listener.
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

        // 当坐标改变时触发此函数
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }
    };

    /**
     * Bound to the back-to-top button; it scrolls smoothly back to adapter position 0.
     */
    private void scrollToTop(View view) {
        binding.recyclerviewData.smoothScrollToPosition(0);
    }

    /**
     * Returns early when CommonUtils.isClickEnable() reports false. It navigates only when both
     * the bean and its side-ad content exist.
     */
    private void onSideAdClick(View view) {
        if (!CommonUtils.isClickEnable())
            return;
        if (homePageBean != null && homePageBean.getSide_advertising_content() != null)
            NavigateUtils.navigate(getContext(), homePageBean.getSide_advertising_content().getUrl());
    }

    /**
     * Shows the loading dialog before refetching; the onFinish of loadHomePage cancels it whether
     * the request succeeds or fails.
     */
    private void onRetryClick(View view) {
        CommonUtils.showLoadingDialog(getContext());
        loadHomePage();
    }

    /**
     * The payload is ignored: any String posted on the "705" bus key reloads the whole home page.
     */
    private void onEventMessage(String cmd) {
        reloadHome();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_home_page;

    }

    /**
     * Packs the arguments into a Bundle, with the bean stored as Serializable. initViews reads
     * "homePageBean" back so the page can render without a network call.
     */
    public static PublicHomeFragment newInstance(int position, String categoryId, HomePageBean homePageBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("category_id", categoryId);
        bundle.putSerializable("homePageBean", homePageBean);
        PublicHomeFragment fragment = new PublicHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 获取位置后带上经纬度与地址跳转
     */
    public void navigateWithLocation(String url) {
        // Asks for both coarse and fine location. The work only continues when allGranted is true;
        // a partial grant or a denial does nothing here.
        XXPermissions.with(getActivity())//动态请求权限
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {

                            // The geocoder asks a server and may take seconds, so the address is
                            // looked up off the UI thread and the link opened back on it.
                            new Thread(() -> {
                            //获取经纬度等
                            Address address = getLocation();
                            // getLocation returns null when no provider is enabled, a permission
                            // is missing, there is no last-known fix, or geocoding yields nothing.
                            // In each of these cases the user gets a toast and no navigation
                            // happens.
                            if (address == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }

                            // Longitude and latitude come from concatenating a double, so they are
                            // never empty and their isEmpty checks always pass. getLocality() can
                            // be null, in which case the address parameter is skipped.
                            String  longitude=address.getLongitude()+"";
                            String  latitude=address.getLatitude()+"";
                            String  addressStr=address.getLocality();
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(url);
                            if (!TextUtils.isEmpty(longitude)) {
                                // The whole buffer is checked for "?", so the first parameter
                                // opens the query and the rest are chained with "&". For example,
                                // "h/findCar?id=2" becomes "h/findCar?id=2&lon=116.4&lat=39.9",
                                // while "h/findCar" becomes "h/findCar?lon=116.4&lat=39.9".
                                stringBuffer.append(stringBuffer.toString().contains("?") ? "&lon=" : "?lon=");
                                stringBuffer.append(longitude);
                            }
                            if (!TextUtils.isEmpty(latitude)) {
                                stringBuffer.append(stringBuffer.toString().contains("?") ? "&lat=" : "?lat=");
                                stringBuffer.append(latitude);
                            }
                            if (!TextUtils.isEmpty(addressStr)) {
                                stringBuffer.append(stringBuffer.toString().contains("?") ? "&address=" : "?address=");
                                // Uri.encode percent-encodes the locality, so spaces or non-ASCII
                                // place names cannot break the query string.
                                stringBuffer.append(Uri.encode(addressStr));
                            }
                            binding.getRoot().post(() -> NavigateUtils.navigate(getContext(), stringBuffer.toString()));
                            }).start();

                        }
                    }


                });
    }

    /**
     * Returns null when the location is null or when anything in the try throws, including the
     * IOException Geocoder raises when it cannot reach its service. Otherwise it returns at most
     * one address, and the list may be empty.
     */
    public final List<Address> getAddressesFromLocation(Location location) {
        List<Address> addresses = null;
        if (location != null)
            try {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());

                // maxResults is 1 because getLocation only reads the first entry.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + addresses.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        return addresses;
    }

    /**
     * 推荐主题
     */
    public final void loadRecommendTheme() {
        // Drops the call while an earlier theme request is still pending; see isLoading.
        if (!isLoading)
            return;

        isLoading = false;
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/home/recommend_theme", this, new JsonCallback<ResponseBean<PublicPageBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PublicPageBean>> response) {
                // The theme response is appended as one more section only when its inner data is
                // present. The content list is created first if the bean has none.
                if (response.body().getData().getData() != null) {
                    if (homePageBean.getContent() == null)
                        homePageBean.setContent(new ArrayList<>());

                    homePageBean.getContent().add(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure, so the gate, the first-refresh
                // flag and the adapter list are reset either way.
                super.onFinish();
                isLoading = true;
                isFristRefersh = false;
                if (null != homePageBean && homePageBean.getContent() != null)
                    //增加新数据并刷新
                    pageAdapter.setList(homePageBean.getContent());

                // The page is reset to 1 before updateLoadMore below. If the last section reports
                // more pages, pageNumber becomes 2, so the first load-more asks for page 2.
                pageNumber = 1;
                try {
                    // Takes the first recommend category of the last adapter item. A missing
                    // section, a null or empty list, or a wrong element type lands in the catch
                    // and leaves categoryId as "".
                    categoryId = ((RecommendCategoryBean) pageAdapter.getData().get(pageAdapter.getData().size() - 1).getData().getRecommend_good_category().get(0)).getCat_id();
                } catch (Exception e) {
                    e.printStackTrace();
                    categoryId = "";
                }

                try {
                    // The last adapter item decides the load-more state. An empty list, null
                    // section data or any exception disables load-more.
                    if (pageAdapter.getData().size() > 0 && pageAdapter.getData().get(pageAdapter.getData().size() - 1).getData() != null) {
                        updateLoadMore(pageAdapter.getData().get(pageAdapter.getData().size() - 1).getData());
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // Switches between the content area and the empty page once the final list is
                // known.
                updateHomeEmpty();
            }
        });
    }

    /**
     * 网络加载首页
     */
    public final void loadHomePage() {
        // Sends has_recommend as "0" to the home endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("has_recommend", "0");
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/home", this, params, new JsonCallback<ResponseBean<HomePageBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                // Replaces the whole bean. setBaseData then re-renders it and, in last-recommend
                // mode, may start loadRecommendTheme.
                homePageBean = response.body().getData();
                setBaseData();

                //数据加载完毕后:
                LiveEventBus.get("refresh_new_home_top_msg").post(homePageBean);
            }

            @Override
            public void onFinish() {
                // Runs on success and on failure, so the retry loading dialog is always dismissed
                // and the refresh header or footer always closes.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();

                binding.refreshLayout.closeHeaderOrFooter();
                pageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取当前位置对应的地址
     */
    public final Address getLocation() {
        //获取到LocationManager对象
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // GPS is preferred over network here. With neither enabled, the user gets a toast and null
        // comes back. This method runs on the worker thread started by navigateWithLocation.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            provider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            provider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }
        //获取Location
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //动态申请权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    301);
        } else {

            // Reached only when both permissions are granted. Otherwise, both are requested with
            // code 301, which onRequestPermissionsResult matches, and null is returned for this
            // call.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                //不为空,显示地理位置经纬度
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                // Geocodes the cached fix and returns the first address, or null when the geocoder
                // finds none.
                List<Address> list = getAddressesFromLocation(location);
                if (list != null && list.size() > 0) {
                    return list.get(0);
                }
                return null;
            } else {
                //监视地理位置变化
                locationManager.requestLocationUpdates(provider, 3000, 1, locationListener, Looper.getMainLooper());
            }
        }
        // When there is no last-known fix, updates are requested on the main looper (every 3000 ms
        // or 1 m) through locationListener. This call still returns null.
        return null;

    }

    /**
     * 加载二级分类下的文章列表(文章数据)
     */
    public final void loadNewArticle(Object... tag) {
        // tag[0] is the category id and tag[1] is the adapter index as an Integer. tag[0] must be
        // non-null because toString() is called on it.
        Map<String, String> paramsMap = new HashMap<>(1);
        String cat_id = TextUtils.isEmpty(tag[0].toString()) ? "" : tag[0].toString();
        paramsMap.put("cat_id", cat_id);
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/new/article", this, paramsMap, new JsonCallback<ResponseListBean<HomePageBean.MenuBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<HomePageBean.MenuBean>> response) {
                if (response.body().getData() == null)
                    return;

                // The section's items are cleared before the new articles are added, so an empty
                // response leaves that section with no articles.
                int index = (int) tag[1];
                pageAdapter.getData().get(index).getItems().clear();
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    pageAdapter.getData().get(index).getItems().addAll(response.body().getData());
                }

                // Notifies from index onward with a count equal to the list size, rebinding the
                // tapped section and everything after it.
                pageAdapter.notifyItemRangeChanged(index, pageAdapter.getData().size());
            }
        });

    }

    /**
     * 二级分类
     */
    public final void loadSecondClass(Object... tag) {
        // Arguments are positional: tag[0] is cat_id, tag[1] is the adapter index and tag[2] is
        // item_id. They arrive in that order from action 9.
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("cat_id", tag[0].toString());
        paramsMap.put("item_id", tag[2].toString());
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/new/second", this, paramsMap, new JsonCallback<ResponseBean<NewSecondBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<NewSecondBean>> response) {
                if (response.body().getData() == null)
                    return;

                int index = (int) tag[1];
                // Both lists are cleared before refilling, so entries from the previous selection
                // disappear even when the response has no second class or articles.
                pageAdapter.getData().get(index).getItems().clear();
                pageAdapter.getData().get(index).getSecond_class().clear();
                if (response.body().getData().getSecond_class() != null && response.body().getData().getSecond_class().size() > 0) {
                    pageAdapter.getData().get(index).getSecond_class().addAll(response.body().getData().getSecond_class());
                }
                if (response.body().getData().getArticle_data() != null && response.body().getData().getArticle_data().size() > 0) {
                    pageAdapter.getData().get(index).getItems().addAll(response.body().getData().getArticle_data());
                }

                pageAdapter.notifyItemRangeChanged(index, pageAdapter.getData().size());
            }
        });
    }

    /**
     * 热推商品中单个子分类下点击加载数据
     */
    public final void loadHotGoods(Object... objects) {
        // Same positional layout as loadSecondClass: objects[0] is cat_id, objects[1] is the index
        // and objects[2] is item_id.
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("cat_id", objects[0].toString());
        paramsMap.put("item_id", objects[2].toString());
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/getHotGoodByItemCatId", this, paramsMap, new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                if (response.body().getData() == null)
                    return;
                int index = (int) objects[1];

                // Goods are cleared only when a non-empty list exists, and added only when
                // hot_sale_items and its goods list exist. A section without a goods list ignores
                // the response.
                if (pageAdapter.getData().get(index).getHot_sale_items() != null && pageAdapter.getData().get(index).getHot_sale_items().getGoods() != null && pageAdapter.getData().get(index).getHot_sale_items().getGoods().size() > 0) {
                    pageAdapter.getData().get(index).getHot_sale_items().getGoods().clear();
                }
                if (pageAdapter.getData().get(index).getHot_sale_items() != null && pageAdapter.getData().get(index).getHot_sale_items().getGoods() != null)
                    pageAdapter.getData().get(index).getHot_sale_items().getGoods().addAll(response.body().getData());

                pageAdapter.notifyItemRangeChanged(index, pageAdapter.getData().size());
            }
        });

    }

    /**
     * 为你推荐部分的分页数据
     */
    public final void loadRecommend(Object... tag) {
        // tag[0] is the category. On page one, tag[1] must hold the section index; later pages in
        // last-recommend mode target the last adapter item instead.
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("page", String.valueOf(pageNumber));
        paramsMap.put("cat_id", tag[0].toString());
        // A one-element array lets onFinish see whether onSuccess stored a response; it stays null
        // after an error or a null body.
        final PublicCustomDataBean[] data = {null};
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/home/recommend", this, paramsMap, new JsonCallback<ResponseBean<PublicCustomDataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PublicCustomDataBean>> response) {
                if (response.body().getData() == null)
                    return;
                data[0] = response.body().getData();

                int index;
                // On page one, the section's existing goods are cleared so a category switch
                // replaces them; later pages append.
                if (1 == pageNumber) {
                    index = (int) tag[1];

                    if (pageAdapter.getData().get(index).getData() != null &&
                            pageAdapter.getData().get(index).getData().getRecommend_good_data() != null &&
                            pageAdapter.getData().get(index).getData().getRecommend_good_data().size() > 0) {
                        pageAdapter.getData().get(index).getData().getRecommend_good_data().clear();
                    }
                } else {
                    if (isLastRecommend())
                        index = pageAdapter.getData().size() - 1;
                    else
                        index = (int) tag[1];
                }

                // Goods are appended only when the response has at least one and the target
                // section has a recommend list to hold them.
                if (data[0].getGoods_data() != null && data[0].getGoods_data().size() > 0 &&
                        pageAdapter.getData().get(index).getData() != null &&
                        pageAdapter.getData().get(index).getData().getRecommend_good_data() != null) {
                    pageAdapter.getData().get(index).getData().getRecommend_good_data().addAll(data[0].getGoods_data());
                }

                // In last-recommend mode only that last item is rebound. Otherwise the range from
                // index to the end is notified.
                if (isLastRecommend())
                    pageAdapter.notifyItemChanged(index);
                else
                    pageAdapter.notifyItemRangeChanged(index, pageAdapter.getData().size());

                // Moves paging on: if this response reports more pages, pageNumber goes, for
                // example, from 2 to 3 for the next load-more.
                updateLoadMore(data[0]);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only in last-recommend mode, when no data arrived (an error or a null body), is
                // finishLoadMoreWithNoMoreData() called on the refresh layout.
                if (isLastRecommend() && data[0] == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Closes the header or footer after every request, including failed ones.
                binding.refreshLayout.closeHeaderOrFooter();
            }

        });
    }


    /**
     * True only for the exact string "1"; a null flag gives false because equals is called on the
     * literal. homePageBean must be non-null, since it is dereferenced for logging and comparison.
     */
    public final boolean isLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homePageBean.getIs_last_recommend());
        return (("1").equals(homePageBean.getIs_last_recommend()));
    }

    /**
     * 首页刷新
     */
    public void reloadHome() {
        // binding is set in initViews, so a reload event that arrives earlier does nothing.
        if (binding == null)
            return;
        loadHomePage();
    }


    /**
     * 设置init数据
     */
    public final void setBaseData() {
        // Both guards are needed because this runs from initViews and from the loadHomePage
        // callback, either of which may see a missing binding or bean.
        if (binding == null)
            return;

        if (null == homePageBean)
            return;

        // The background image loads only when nav content, base data and a non-empty URL all
        // exist. The same URL is then posted to "refresh_home_bottom_bg".
        if (homePageBean.getHome_nav_content() != null &&
                homePageBean.getHome_nav_content().getBase_data() != null &&
                !TextUtils.isEmpty(homePageBean.getHome_nav_content().getBase_data().getHome_bg_image())) {
            GlideEngine.loadUrlImage(getActivity(), homePageBean.getHome_nav_content().getBase_data().getHome_bg_image(), binding.ivBg);

            //用于更新首页显示图片：
            LiveEventBus.get("refresh_home_bottom_bg").post(homePageBean.getHome_nav_content().getBase_data().getHome_bg_image());
        }

        // In last-recommend mode, the list is set at once only on the first refresh, and
        // loadRecommendTheme then sets it again with the theme section appended. In the other
        // mode, the list is set directly and load-more stays off.
        if (isLastRecommend()) {
            if (isFristRefersh) {
                if (homePageBean.getContent() != null) {
                    //数据首次初始化
                    pageAdapter.setList(homePageBean.getContent());
                    // Only a non-empty list reveals the content here. The empty case is settled by
                    // updateHomeEmpty in the theme request's onFinish.
                    if (pageAdapter.getData().size() > 0) {
                        binding.rlContentLayout.setVisibility(View.VISIBLE);
                        binding.newMainView.layoutEmpty.setVisibility(View.GONE);
                        LiveEventBus.get("refresh_home_finish").post("hasData");
                    }
                }
            }
            //请求分类数据:加载为你推荐的分类数据
            loadRecommendTheme();
        } else {
            if (homePageBean.getContent() != null) {
                pageAdapter.setList(homePageBean.getContent());
            }
            binding.refreshLayout.setEnableLoadMore(false);
            updateHomeEmpty();
        }
        //侧边广告按钮
        if (null != homePageBean.getSide_advertising_content() && !TextUtils.isEmpty(homePageBean.getSide_advertising_content().getIcon())) {
            Log.d("TAG", "setBaseData: ddd");
            // The side ad is shown only when side-ad content exists with a non-empty icon URL;
            // otherwise the button is hidden.
            binding.imageAdvertising5.setVisibility(View.VISIBLE);
            GlideEngine.loadUrlImage(requireContext(), homePageBean.getSide_advertising_content().getIcon(), binding.imageAdvertising5);
        } else {
            Log.d("TAG", "setBaseData: false");
            binding.imageAdvertising5.setVisibility(View.GONE);
        }
    }

    /**
     * 底部为你推荐部分刷新
     */
    public final void updateLoadMore(PublicCustomDataBean customDataBean) {
        // Any exception, such as a null bean, falls back to setEnableLoadMore(false).
        try {
            // Outside last-recommend mode, load-more is always off. Inside it, load-more is
            // enabled and the bean decides whether more pages remain.
            if (isLastRecommend()) {
                Log.d("TAG", "setLastLoadMore: 1");

                binding.refreshLayout.setEnableLoadMore(true);
                // When isNo_last_page() is true, the footer is finished with no more data.
                // Otherwise pageNumber advances and the no-more-data flag is cleared so load-more
                // can fire again.
                if (customDataBean.isNo_last_page()) {
                    Log.d("TAG", "setLastLoadMore: 2");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNumber++;
                    Log.d("TAG", "setLastLoadMore:4");
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                Log.d("TAG", "setLastLoadMore:4");
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.refreshLayout.setEnableLoadMore(false);
        }

    }

    /**
     * 根据列表是否有数据切换内容区与空页面
     */
    public final void updateHomeEmpty() {
        // A null or empty adapter list counts as empty. The retry listener is reattached on each
        // call, and "" or "hasData" is posted to "refresh_home_finish" to match the state shown.
        if (null == pageAdapter.getData() || (pageAdapter.getData() != null && pageAdapter.getData().size() == 0)) {
            binding.newMainView.layoutEmpty.setVisibility(View.VISIBLE);
            binding.newMainView.btnRetry.setOnClickListener(this::onRetryClick);
            binding.rlContentLayout.setVisibility(View.GONE);
            LiveEventBus.get("refresh_home_finish").post("");
        } else {
            binding.rlContentLayout.setVisibility(View.VISIBLE);
            binding.newMainView.layoutEmpty.setVisibility(View.GONE);
            LiveEventBus.get("refresh_home_finish").post("hasData");
        }
    }

    /**
     * 检测权限
     */
    public void checkLocationPermission(String url) {
        // Three outcomes follow from the grant check and two stored booleans keyed by the
        // permission names. If not granted and neither flag is true, an explanatory dialog hands
        // the URL to LocationPermissionClickListener. If not granted and either flag is true, a
        // dialog leads to the settings page. Otherwise the flags are reset and navigation
        // proceeds.
        boolean bool = XXPermissions.isGranted(getContext(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION);
        //存储是否拒绝过位置权限
        if (!bool && !((Boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false)) && !((Boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false))) {

            // The title uses the stored "shop_name", defaulting to "应用". The dialog cannot be
            // cancelled, and its negative button does nothing beyond closing.
            new AlertDialogBuilder(getContext())
                    .create()
                    .setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用")))
                    .setMessage("用于更新库存、配送追踪、推荐等")
                    .setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("确定", new LocationPermissionClickListener(this, url))
                    .show();
        } else if (!bool && (((Boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false)) || (((Boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false))))) {
            //永久拒绝权限
            new AlertDialogBuilder(getContext())
                    .create()
                    .setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用")))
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
                            // Opens the system permission settings, since this branch does not
                            // request the permission again.
                            PermissionUtil.gotoPermissionSettings(getContext());
                        }
                    })
                    .show();
        } else {
            // Both stored flags are reset to false before navigateWithLocation performs its own
            // permission request.
            PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
            navigateWithLocation(url);
        }
    }

    @Override
    public void initViews() {
        // Must run before anything touches binding. reloadHome and setBaseData treat a null
        // binding as "not ready yet".
        binding = ((FragmentPublicHomePageBinding) viewBinding);
        binding.imageAdvertising5.setVisibility(View.GONE);
        binding.newMainView.layoutEmpty.setVisibility(View.GONE);
        // The adapter starts with an empty list; setBaseData or loadRecommendTheme fills it later.
        pageAdapter = new PublicHomePageAdapter(new ArrayList<>());
        pageAdapter.setEventListener(new PublicHomePageAdapter.ItemEventListener() {
            @Override
            public void dispatchEvent(int action, Object... objs) {
                // Action codes work as follows. 1 carries a menu bean and 2 a URL string, and both
                // send "/findCar" links through checkLocationPermission. 3 switches the recommend
                // category and reloads page one for that index. 7 reloads hot goods. 9 reloads the
                // second class. 10 reloads articles. Only action 1 is checked by isClickEnable.
                if (1 == action) {
                    if (!CommonUtils.isClickEnable())
                        return;

                    HomePageBean.MenuBean menu = (HomePageBean.MenuBean) objs[0];
                    if (!TextUtils.isEmpty(menu.getUrl()) && menu.getUrl().contains("/findCar"))
                        checkLocationPermission(menu.getUrl());
                    else
                        NavigateUtils.navigate(getContext(), menu.getUrl());

                } else if (2 == action) {
                    if (!TextUtils.isEmpty((String) objs[0]) && ((String) objs[0]).contains("/findCar"))
                        checkLocationPermission((String) objs[0]);
                    else
                        NavigateUtils.navigate(getContext(), (String) objs[0]);
                } else if (3 == action) {
                    pageNumber = 1;
                    RecommendCategoryBean categoryBean = (RecommendCategoryBean) objs[0];
                    categoryId = categoryBean.getCat_id();
                    loadRecommend(categoryId, objs[1]);
                } else if (7 == action) {
                    RecommendCategoryBean categoryBean = (RecommendCategoryBean) objs[0];
                    selectedCategoryId = categoryBean.getCat_id();
                    loadHotGoods(selectedCategoryId, objs[1], objs[2]);
                } else if (9 == action) {//二级分类列表
                    loadSecondClass(objs[0], objs[1], objs[2]);
                } else if (10 == action) {//二级分类文章
                    loadNewArticle(objs[0], objs[1]);
                }
            }
        });

        // The item view cache size is set to 6 and the fling scale to 0.8. Change animations are
        // turned off, so the in-place notify calls rebind items without a cross-fade.
        binding.recyclerviewData.setLayoutManager(new OffsetLinearLayoutManager(getContext()));
        binding.recyclerviewData.setItemViewCacheSize(6);
        binding.recyclerviewData.setFlingScale(0.8);
        binding.recyclerviewData.setAdapter(pageAdapter);
        ((androidx.recyclerview.widget.DefaultItemAnimator) binding.recyclerviewData.getItemAnimator()).setSupportsChangeAnimations(false);

        // When a bean arrives in the arguments, the page renders it without waiting on the
        // network.
        if (getArguments() != null)
            homePageBean = (HomePageBean) getArguments().getSerializable("homePageBean");

        // Pull-to-refresh stays off, and load-more stays off until updateLoadMore enables it.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        //第一次进来有数据
        if (null != homePageBean) {
            // Arguments with data render at once; without them, the page is fetched, and
            // setBaseData runs from the response.
            setBaseData();
        } else {//首页数据无数据
            //网络刷新
            loadHomePage();
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes only categoryId, so loadRecommend finds the target section by the
                // last-recommend rule, and the current pageNumber selects the page.
                loadRecommend(categoryId);
            }
        });

        // The observer is tied to this fragment's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get("705", String.class).observe(this, this::onEventMessage);

        binding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                getContext();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // The background moves up by the list's scroll offset, for example
                    // translationY -300 at an offset of 300, so it appears to scroll with the
                    // content.
                    int offset = recyclerView.computeVerticalScrollOffset();
                    Log.d("TAG", "onScrolled:2 offset" + offset);
                    binding.ivBg.setTranslationY(-offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The list's own offset decides the back-to-top button, which shows above 1500 px,
                // and stays right after a reload. For example, 1600 down then 200 up gives 1400.
                slimTimeView_scrollY = recyclerView.computeVerticalScrollOffset();
                if (slimTimeView_scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
        //回到顶部
        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        //侧边广告
        binding.imageAdvertising5.setOnClickListener(this::onSideAdClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered by getLocation or onRequestPermissionsResult so location
        // updates stop with the fragment.
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Code 301 pairs with the request in getLocation. Results follow that request's order,
        // fine location first and coarse second.
        if (requestCode == 301) {
            if (grantResults.length > 0
                    && grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED) {
                // Both grants are needed. With fine granted and coarse denied, the user gets a
                // toast and the method returns before any provider is queried.
                if (grantResults[1] == getContext().getPackageManager().PERMISSION_GRANTED) {
                    //用户允许该权限
                    ToastUtils.show("申请权限");
                } else {
                    ToastUtils.show("缺少权限");
                    return;
                }
                try {
                    //再次查询位置提供器
                    List<String> providers = locationManager.getProviders(true);
                    // Network is preferred over GPS here, the reverse of getLocation. If neither
                    // is enabled, provider keeps its previous value.
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        //如果是Network
                        provider = LocationManager.NETWORK_PROVIDER;
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        //如果是GPS
                        provider = LocationManager.GPS_PROVIDER;

                    }
                    // The cached fix is only logged and is not geocoded or used for navigation.
                    // Without one, updates are requested with 0 ms and 0 m limits on the calling
                    // thread's looper.
                    @SuppressLint("MissingPermission")
                    Location location = locationManager.getLastKnownLocation(provider);

                    if (location != null) {
                        //不为空,显示地理位置经纬度
                        TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    } else {
                        //监视地理位置变化
                        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                    }

                } catch (SecurityException e) {
                    // Catches the SecurityException that location calls can throw when the
                    // permission state changed after the check.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show("缺少权限");
            }
        }


    }
}
