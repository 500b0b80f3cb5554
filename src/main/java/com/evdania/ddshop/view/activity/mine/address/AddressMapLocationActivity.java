/*
 * Lets the user pick a delivery address by moving an AMap map under a pin fixed at the view's
 * center, or by keyword search, and returns the chosen entry to the caller. The location client
 * reports fixes to onLocationChanged; the first fix centers the camera and starts a reverse
 * geocode. Each time the camera stops, the new center is reverse geocoded, the result sets
 * cityCode, and searchPois fills the adapter with nearby POIs one page at a time. In search mode a
 * visible search bar switches searchPois to an unbounded, city-free keyword query and makes camera
 * stops be ignored. Missing permission or GPS shows a settings dialog, and onResume asks for
 * permission again after the user has been sent to settings.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdania.ddshop.adapter.AddressLocationAdapter;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.ActivityAddressMapLocationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AddressMapLocationActivity extends BaseBindingActivity implements LocationSource,
        AMap.OnCameraChangeListener, AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    /**
     * Typed view of the base class binding, set in initViews and used by every handler below.
     */
    public ActivityAddressMapLocationBinding binding;
    public AMap map;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public LocationSource.OnLocationChangedListener locationListener;
    public AddressLocationAdapter adapter;
    public PoiSearch.Query poiQuery;
    public GeocodeSearch geocodeSearch;
    /**
     * myLocationPoint holds the latest good GPS fix; centerPoint is the map center from the last
     * camera stop and is the center of the POI search bound.
     */
    public LatLonPoint myLocationPoint, centerPoint;
    /**
     * pageNum is 1-based and reset to 1 for each new search; load-more increments it before
     * calling searchPois.
     */
    public int pageSize = 10, pageNum = 1;
    /**
     * searchRadius is in meters and is used both as the POI bound outside search mode and as the
     * reverse geocode radius.
     */
    public float searchRadius = 2000, zoomLevel = 17.5f;
    /**
     * Set only by a successful reverse geocode; searchPois does nothing while it is empty.
     */
    public String cityCode;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public int sheetHeight;
    /**
     * markerAdded makes the center pin get added once; permissionDenied decides whether the map is
     * set up or the settings dialog is shown.
     */
    public boolean markerAdded = false, permissionDenied = false;
    /**
     * Set when the user is sent to location settings, so the next onResume asks for permission
     * again.
     */
    public boolean needRecheckPermission = false;
    public AlertDialogBuilder locationDialog;
    /**
     * While true, the next good fix moves the camera to the user; it is cleared on that fix.
     */
    public boolean firstFix = true;
    @Override
    public void initViews() {
        // Narrows the base binding to this layout's generated type so its views can be reached
        // directly.
        binding = (ActivityAddressMapLocationBinding) super.binding;
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Callers can pass this extra to start in the no-location state instead of setting up the
        // map.
        permissionDenied = getIntent().getBooleanExtra("onDeniedPermission", false);
        //底部弹窗实现，计算展开高度为屏幕的2/3
        sheetHeight = ScreenUtil.getScreenHeight() * 2 / 3;
        setupBottomSheet();
        binding.llBottomSheetTop.setVisibility(View.GONE);
        binding.llSearch.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);

        adapter = new AddressLocationAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(this::selectAddressItem);

        binding.rlLocationEnable.setVisibility(View.GONE);
        //GPS未开启时按无法定位处理
        if(!CommonUtils.isGpsOpen(this)){
            permissionDenied = true;
        }
        if(!permissionDenied){
            initMapAndLocation();
        }else {
            showLocationDialog();
            // Until location works, the list area shows this empty message rather than an empty
            // list.
            binding.statusView.showEmpty("无法获取你的位置信息");
        }
        /* 监听我的位置 */
        binding.ivCurrentLocation.setOnClickListener(this::moveToMyLocation);
        /* 返回 */
        binding.ivBack.setOnClickListener(this::onBackClick);
        /* 确定 */
        binding.tvConfirm.setOnClickListener(this::confirmAddress);
        /* 上拉加载更多 */
        binding.refreshLayout.setEnableRefresh(false);
        // Refresh is off, so load-more is the only gesture; it fetches the next page for the
        // current query.
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        //监听输入
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /* 搜索按钮 */
        binding.ivSearch.setOnClickListener(this::enterSearchMode);
        /* 取消搜索 */
        binding.tvCancel.setOnClickListener(this::resetSearch);
        /* 清除输入 */
        binding.ivClear.setOnClickListener(this::clearInput);
        /* 前往设置 */
        binding.rlLocationEnable.setOnClickListener(this::openSettings);
        /* 收起底部 */
        binding.llBottomSheetTop.setOnClickListener(this::collapseSheet);
        /* 处理搜索行为 */
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * 进入搜索模式
     * @param view
     */
    private void enterSearchMode(View view) {
        // Swaps the search icon for the search bar; a visible llSearch is what searchPois and
        // onCameraChangeFinish check to know they are in search mode.
        binding.ivSearch.setVisibility(View.GONE);
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.rlLocationEnable.setVisibility(View.GONE);

        binding.etSearch.requestFocus();
        showKeyboardDelayed();
        // Puts the cursor after any text already in the box.
        binding.etSearch.setSelection(binding.etSearch.getText().length());
    }

    /**
     * 展开键盘
     */
    public final void showKeyboardDelayed() {
        // The Handler is bound to the calling thread's looper, so showKeyboard runs on the UI
        // thread 300 ms later, after requestFocus in enterSearchMode.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    /**
     * 退出搜索模式
     * @param view
     */
    private void resetSearch(View view) {
        // Clearing the text and hiding llSearch leaves search mode, so later camera stops drive
        // the list again; the list itself is not reloaded here.
        binding.etSearch.setText("");
        binding.ivClear.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);
        binding.llSearch.setVisibility(View.GONE);
        binding.rlLocationEnable.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    /**
     * 清除输入框内容
     * @param view
     */
    private void clearInput(View view) {
        binding.etSearch.setText("");
    }

    /**
     * 设置打开跳转
     * @param view
     */
    private void openSettings(View view) {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(Settings.ACTION_SETTINGS);
        // Needed only if the starting context is not an activity; any failure to start settings is
        // swallowed and the tap does nothing.
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            startActivity(settingsIntent);
        }catch (Exception e){

        }
    }
    /**
     * 收起底部弹窗
     * @param view
     */
    private void collapseSheet(View view) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * 搜索按钮点击
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; returning false for other actions
        // leaves them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword(binding.etSearch.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * 键盘展开
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etSearch, 0);
    }
    /**
     * 返回
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }
    /**
     * 确定
     * @param view
     */
    private void confirmAddress(View view) {
        // Confirm needs an item marked selected; onPoiSearched marks the first result on page 1,
        // so this toast shows mainly when the list is empty.
        if (adapter == null || adapter.getSelectedAddress() == null) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", adapter.getSelectedAddress());
        intent.putExtras(bundle);
        // The caller reads the picked AddressBean under the key "address" when the result code is
        // 9000.
        setResult(9000, intent);
        finish();
    }
    /**
     * 处理上拉加载更多
     * @param refreshLayout
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // The page number moves forward before the query, and onPoiSearched appends rather than
        // clears when pageNum is above 1.
        pageNum++;

        searchPois();
    }

    /**
     * 实现加载地图
     * @param savedInstanceState 保存的实例数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MapView must get lifecycle calls forwarded; this line relies on binding being set once
        // super.onCreate returns.
        binding.mapView.onCreate(savedInstanceState);
    }

    /**
     * 搜索关键字处理
     * @param keyword
     */
    public final void searchKeyword(String keyword) {
        // An empty keyword resets paging and clicks the my-location button, which recenters on the
        // last fix and reloads nearby places.
        if (TextUtils.isEmpty(keyword)) {
            pageNum = 1;
            binding.refreshLayout.setNoMoreData(false);
            binding.ivClear.setVisibility(View.GONE);
            binding.ivCurrentLocation.callOnClick();
        } else {
            // A new keyword always restarts at page 1 and re-arms load-more that an earlier short
            // page may have turned off.
            binding.refreshLayout.setNoMoreData(false);
            pageNum = 1;
            searchPois();
            binding.ivClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择地址项
     * @param view
     * @param position
     */
    private void selectAddressItem(View view, int position) {
        // Keeps a single selection: for example, tapping position 2 of 5 items leaves only item 2
        // selected.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (i == position) adapter.getData().get(i).setSelected(true);
                else adapter.getData().get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 地图中心到当前位置
     * @param view
     */
    private void moveToMyLocation(View view) {
        if (myLocationPoint != null) {
            firstFix = true;
            firstFix = false;
            // Does nothing until a fix has arrived; otherwise it recenters and reverse geocodes
            // the fix, which leads to a new POI search through onRegeocodeSearched.
            moveCameraTo(myLocationPoint);
            reverseGeocode(myLocationPoint);
        }
    }

    /**
     * 移动相机到指定位置
     * @param latLonPoint
     */
    public final void moveCameraTo(LatLonPoint latLonPoint) {
        // Always keeps the fixed zoomLevel of 17.5, so any zoom the user chose is reset.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()),
                zoomLevel
        ));
    }

    /*
       激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map calls this once my-location is enabled in initMapAndLocation; the listener is
        // kept for the map's location layer.
        this.locationListener = onLocationChangedListener;
        // The client is created only once; if its constructor throws, locationClient stays null so
        // a later activate tries again.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            // 连续定位
            locationOption.setOnceLocation(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            locationOption.setInterval(5000);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and drops it, so a later activate builds a new one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    public final void searchPois() {
        // No search runs before the first successful reverse geocode has set cityCode.
        if (TextUtils.isEmpty(cityCode)) return;
        String city = cityCode;
        // In search mode the city is blank, so the keyword is not limited to the current city.
        if(binding.llSearch.getVisibility()==View.VISIBLE)city = "";
        // Outside search mode the text box is usually empty, so the query lists places near
        // centerPoint with no keyword.
        poiQuery = new PoiSearch.Query(binding.etSearch.getText().toString().trim(), "", city);
        poiQuery.setPageSize(pageSize);
        poiQuery.setPageNum(pageNum);

        try {
            PoiSearch poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);

            if(binding.llSearch.getVisibility()!=View.VISIBLE) {
                // Map mode limits results to a 2000 m circle around the map center; search mode
                // uses the largest int radius, which in effect removes the distance limit.
                poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, (int) searchRadius, true));
            }else {
                poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, Integer.MAX_VALUE, true));
            }
            // Asynchronous; results come back in onPoiSearched.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }
    /*
        move结束回调 停止移动的回调

     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.d(tag, "location++++onCameraChangeFinish: "+cameraPosition+cameraPosition.target.latitude);
        Log.d(tag, "location++++onCameraChangeFinish: "+cameraPosition+cameraPosition.target.longitude);
        // While searching, camera moves must not replace the keyword results, so the camera stop
        // is ignored.
        if(binding.llSearch.getVisibility()==View.VISIBLE)return;
        // The pin is drawn at the view's center, so the camera target is the point the user has
        // picked.
        centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        reverseGeocode(centerPoint);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
    //逆地理编码，根据经纬度查询地址
    public final void reverseGeocode(LatLonPoint latLonPoint) {

        // geocodeSearch is null before initMapAndLocation runs or if its construction failed; the
        // call is then skipped.
        if (geocodeSearch == null) return;
        // Uses searchRadius as the lookup radius in meters; the result arrives in
        // onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint,searchRadius,"autonavi");
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        Log.d(tag, "location++++onLocationChanged: "+location.getErrorCode());
        // Only a fix with error code 0 is used; other fixes are logged and dropped, leaving
        // myLocationPoint unchanged.
        if (location.getErrorCode() == 0) {
            myLocationPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());

            // Only the first good fix moves the camera; later fixes just update myLocationPoint so
            // the user's panning is not overridden.
            if(firstFix) {
                firstFix = false;
                moveCameraTo(myLocationPoint);
                reverseGeocode(myLocationPoint);
                Log.d(tag, "location++++onLocationChanged: "+location.getAddress());
            }

            // The center pin is added on the first good fix and never again.
            if (!markerAdded) {
                addCurrentLocationMarker();
                markerAdded = true;
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        Log.d(tag, "location++++onPoiSearched:Code "+errorCode);
        Log.d(tag, "location++++onPoiSearched:Code "+errorCode+pageNum);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // Page 1 replaces the list and later pages append; a failed search leaves the list
            // unchanged.
            if (pageNum == 1) adapter.getData().clear();
            List<AddressBean> list = new ArrayList<>();
            if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                Log.d(tag, "location++++onPoiSearched: "+poiResult.getPois());
                for (PoiItem item : poiResult.getPois()) {
                    Log.d(tag, "location++++onPoiSearched: "+item.toString());
                    Log.d(tag, "location++++onPoiSearched: "+item.getDistance());
                    AddressBean address = new AddressBean();
                    address.setProvince(item.getProvinceName());
                    address.setCity(item.getCityName());
                    address.setDistrict(item.getAdName());
                    address.setDistance(item.getDistance());
                    address.setAddress(item.getTitle());
                    address.setPoiSnippet(item.getSnippet());
                    list.add(address);
                }
                // A short page ends paging: with pageSize 10, a page of 7 results turns off
                // further load-more.
                if (poiResult.getPois().size() < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.getData().addAll(list);

                // On a fresh search the first result starts selected so confirm works right away,
                // and the list scrolls back to the top.
                if (1 == pageNum) {
                    adapter.getData().get(0).setSelected(true);
                    binding.rv.scrollToPosition(0);
                }
            }
        }
        // Ends the load-more spinner in every case, including errors, so it never stays spinning.
        if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
        // The status view follows the final list size: the not-found message shows whenever the
        // list is empty after this response.
        if (adapter.getData().size() > 0) {
            binding.statusView.showContent();
        } else {
            binding.statusView.showEmpty("抱歉，未找到符合条件的地址");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a formatted address continues; the city code found there scopes the
        // POI search that follows.
        if (1000 == rCode) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                cityCode = result.getRegeocodeAddress().getCityCode();
                searchPois();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_map_location;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only runs when the dialog exists and the user was sent to settings, so the permission
        // request is not repeated on every resume.
        if(locationDialog!=null) {
            if (needRecheckPermission) {
                try {
                    XXPermissions.with(this).permission(
                            Permission.ACCESS_COARSE_LOCATION
                    ).permission(
                            Permission.ACCESS_FINE_LOCATION
                    ).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Both location permissions must be granted; then the map is set up
                            // and the dialog is dropped so the next resume skips this block.
                            if (all) {
                                permissionDenied = false;
                                initMapAndLocation();
                                Log.d(tag, "onResume onGranted: ");
                                needRecheckPermission = false;
                                if (locationDialog != null) {
                                    locationDialog.dismiss();
                                    locationDialog = null;
                                }
                            } else {
                                // A partial or full denial shows the same dialog again, and the
                                // flag is cleared until the user goes to settings again.
                                needRecheckPermission = false;
                                Log.d(tag, "onResume: 未开启");
                                showLocationDialog();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            needRecheckPermission = false;
                            Log.d(tag, "onResume: 未开启");
                            showLocationDialog();
                        }
                    });
                } catch (Exception e) {
                    Log.d(tag, "onResume: error");
                    e.printStackTrace();
                }

            }
        }
        // Forwards resume to MapView whether or not the permission block ran.
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    /**
     * 添加当前位置标记
     */

    public final void addCurrentLocationMarker() {
        //定位后可在定位位置添加标记
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        // No position is set here; the marker is placed in screen pixels once the map view has
        // been laid out.
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_address_location_marker));
        //创建标记对象
        Marker marker = map.addMarker(options);
        // The map view's size is only known after layout; the listener removes itself, so the
        // placement runs once.
        binding.mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d(tag, "location++++onGlobalLayout: ");
                binding.mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //将标记定位到地图中心，需要在mapview加在完成后在调用，不然会有偏差距离
                marker.setPositionByPixels(binding.mapView.getWidth() >> 1, (binding.mapView.getHeight() >> 1));
                marker.showInfoWindow();
            }
        });
    }
    public final BottomSheetBehavior.BottomSheetCallback createBottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the sheet collapses its content is scrolled back to the top.
                if(newState == BottomSheetBehavior.STATE_COLLAPSED){
                    if(binding.bottomSheet.getScrollY()!=0){
                        binding.bottomSheet.setScrollY(0);
                    }
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d(tag, "onSlide +++++++++: "+slideOffset);
                // A positive offset means the sheet is between collapsed and expanded; the map is
                // then shifted up by a third of the sheet height scaled by the offset.
                if(slideOffset>0){
                    // For example, a 1600 px sheet at offset 0.9 gives 480: translation -480 and
                    // an inner scroll of -240, so the map content rises by 240 px in all.
                    float height = slideOffset*bottomSheet.getHeight()/3;
                    Log.d(tag, "onSlide: "+height);
                    binding.mapView.scrollTo(0, -(int)(height/2));
                    binding.mapView.setTranslationY(-height);
                    // The collapse header appears only near full expansion, fading in with the
                    // offset (alpha 0.8 to 1).
                    if(slideOffset>0.8)
                    {
                        binding.llBottomSheetTop.setAlpha(slideOffset);
                        binding.llBottomSheetTop.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.llBottomSheetTop.setVisibility(View.GONE);
                    }
                }else {
                    // At zero or a negative offset the map returns to its resting position.
                    binding.mapView.scrollTo(0,  0);
                    binding.mapView.setTranslationY(0);
                }
            }
        };
    }

    public final void setupBottomSheet() {

        // 获取BottomSheetBehavior实例
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);


        // 设置弹窗的高度
        ViewGroup.LayoutParams layoutParams = binding.bottomSheet.getLayoutParams();
        // Fixes the sheet height to the 2/3-screen value computed in initViews.
        layoutParams.height = sheetHeight;
        binding.bottomSheet.setLayoutParams(layoutParams);
        binding.bottomSheet.postInvalidate();

        bottomSheetBehavior.addBottomSheetCallback(createBottomSheetCallback());
    }

    public final void showLocationDialog() {
        // The dialog is built once and reused on later calls; it cannot be dismissed by back or an
        // outside tap, only through its buttons.
        if(locationDialog==null)  locationDialog = new AlertDialogBuilder(this).create()
                .setTitle("无法获取你的位置信息")  // 设置标题
                .setMessage("请在【位置】中允许APP使用期间访问位置信息，并开启【精准位置】开关")  // 设置内容
                .setNegativeButton("返回")
                .setPositiveButton("去设置", this::onLocationSettingsClick)  // 确定按钮
                .setCancelable(false);

        locationDialog.show();
    }


    private void onLocationSettingsClick(View view) {
        openLocationSettings();
    }

    public final void openLocationSettings() {
        Intent intent = new Intent();
        // Opens the location-services screen first and falls back to the main settings screen if
        // that fails.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS); // 打开定位服务设置界面
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            intent.setAction(Settings.ACTION_SETTINGS); // 打开设置界面
            try {
                startActivity(intent);
            } catch (Exception ex) {
                // 设备不支持设置界面
                ex.printStackTrace();
            }
        }
        // Set even if neither screen could open, so the next onResume still asks for permission.
        needRecheckPermission = true;
    }

    public final void initMapAndLocation() {
        // The map == null guard makes setup run once, even when reached again through the
        // permission callback in onResume.
        if (map == null) {
            Log.d(tag, "onResume+startLocation: ");
            map = binding.mapView.getMap();
            MyLocationStyle style = new MyLocationStyle(); // 初始化定位蓝点样式对象
            style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));// 设置定位蓝点的Style
            style.strokeColor(0x7F0070D9); // 设置定位蓝点精度圆圈边框的颜色
            style.radiusFillColor(0x130070D9); // 设置定位蓝点 精度圆圈的填充颜色的方法
            style.strokeWidth(1.0f); // 设置定位蓝点精度圆形边框宽度的方法
            map.setMyLocationStyle(style); // 将style设置给地图
            // The location source has to be set before my-location is enabled, because enabling it
            // makes the map call activate on this activity.
            map.setLocationSource(this);// 设置定位监听
            map.setOnCameraChangeListener(this); // 设置监听拖动后的回调事件
            map.getUiSettings().setMyLocationButtonEnabled(false); // 非自定义
            // Hides the default my-location button, since a custom button (ivCurrentLocation) is
            // used instead.
            map.setMyLocationEnabled(true);
            map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            //逆地理编码
            try {
                // If this throws, geocodeSearch stays null, reverseGeocode is skipped, and no POI
                // list is loaded.
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }

            // Shows the location-enable row only once the map is set up.
            binding.rlLocationEnable.setVisibility(View.VISIBLE);
        }
    }
}
