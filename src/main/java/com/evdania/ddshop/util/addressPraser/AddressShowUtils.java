/*
 * Keeps a process-wide cache of region data and hot cities, and shows a city picker popup seeded
 * with the last choice. initAddressData starts two asynchronous network loads that fill
 * totalCityList and hotCityBeanList, and each load skips its request once its list is non-empty.
 * showAddressDialog hides the keyboard, waits 200 ms, then builds the picker from the static
 * start* fields and both lists. If a load has not finished by then, the picker gets whatever that
 * list holds at that moment, possibly null. A pick writes back to the static fields and is passed
 * on to the one listener set through the instance.
 */
package com.evdania.ddshop.util.addressPraser;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import address.picker.CityPickerPopup;

public class AddressShowUtils {

    /**
     * JSON text of totalCityList, rebuilt after each successful region load.
     */
    private static String cityJson = "";

    /**
     * Plain names of the last picker selection; a level the picker returned as null becomes an
     * empty string.
     */
    private static String province;
    private static String city;
    private static String distrct;

    /**
     * Preselection handed to the picker; written by the picker callback and by setBaseCityData,
     * and cleared by showAddressDialog when isClear is true.
     */
    private static CityAddress startProvince;
    private static CityAddress startCity;
    private static CityAddress startArea;


    private static AddressShowUtils addressShowUtils;
    /**
     * Static, so there is one listener for all callers; setting it again replaces the earlier one.
     */
    private static CityPickerPopup.OnCitySelectListener onSelectFinishClickListener;

    private static List<HotCityBean> hotCityBeanList;
    private static List<CityAddress> totalCityList;

    /**
     * 初始化
     */
    public static void initAddressData(Context context) {
        getAddressList(context);
        getHotList(context);

    }

    /**
     * Skips the request only when regions are already cached, so after a failed or empty response
     * the next initAddressData call tries again.
     */
    private static void getAddressList(Context context){
        if (totalCityList!=null && totalCityList.size()>0)
            return;
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", context, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                // A null or empty data list keeps the previous contents rather than clearing them.
                if (response.body().getData()!=null&&response.body().getData().size()>0){
                    if (totalCityList==null)
                        totalCityList = new ArrayList<>();
                    // Clearing before addAll keeps a repeated load from duplicating regions.
                    totalCityList.clear();
                    totalCityList.addAll(response.body().getData());
                    cityJson = JSON.toJSON(totalCityList).toString();
                }
            }
        });
    }

    /**
     * Same caching rule as getAddressList, but the hot-city list is requested through
     * OkUtil.postHeaderRequest.
     */
    private static void getHotList(Context context){
        if (hotCityBeanList!=null && hotCityBeanList.size()>0)
            return;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/hotCity", context, new JsonCallback<ResponseListBean<HotCityBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
                if (response.body().getData()!=null && response.body().getData().size()>0){
                    if (hotCityBeanList==null)
                        hotCityBeanList = new ArrayList<>();
                    hotCityBeanList.clear();
                    hotCityBeanList.addAll(response.body().getData());
                }
            }
        });
    }

    /**
     * Lazily created; all the state it touches is static, so every instance shares it.
     */
    public static AddressShowUtils getInstance() {
        if (addressShowUtils == null)
            addressShowUtils = new AddressShowUtils();
        return addressShowUtils;
    }

    /**
     * Turns names into preselection entries that carry only a name, and stops at the first empty
     * level. An empty province nulls startProvince and returns, leaving startCity and startArea as
     * they were; an empty city does the same one level down. Example: ("A", "", "C") sets
     * startProvince to A, nulls startCity and keeps the old startArea.
     */
    private void setBaseCityData(String province, String city, String distrct) {

        this.province = province;
        this.city = city;
        this.distrct = distrct;

        if (TextUtils.isEmpty(province)) {
            startProvince = null;
            return;
        } else {
            if (!TextUtils.isEmpty(this.province)) {
                startProvince = new CityAddress();
                startProvince.setName(this.province);
            }
        }
        if (TextUtils.isEmpty(city)) {
            startCity = null;
            return;
        } else {
            if (!TextUtils.isEmpty(this.city)) {
                startCity = new CityAddress();
                startCity.setName(this.city);
            }
        }
        if (TextUtils.isEmpty(distrct)) {
            startArea = null;
        } else {
            if (!TextUtils.isEmpty(this.distrct)) {
                startArea = new CityAddress();
                startArea.setName(this.distrct);
            }
        }
    }

    public static void showAddressDialog(Context mContext, View v) {
        // The keyboard is hidden first and the popup is anchored 200 ms later, after the keyboard
        // has had time to close.
        CommonUtils.hideSoftInput(mContext, v);
        v.postDelayed(new Runnable() {
            @Override public void run() {
                selectedAddress(mContext, v);
            }
        }, 200);
    }

    /**
     * Same as the two-argument version; with isClear true the picker opens with no preselection.
     */
    public static void showAddressDialog(Context mContext, View v, boolean isClear) {
        if (isClear) {
            startProvince = null;
            startCity = null;
            startArea = null;
        }
        CommonUtils.hideSoftInput(mContext, v);
        v.postDelayed(new Runnable() {
            @Override public void run() {
                selectedAddress(mContext, v);
            }
        }, 200);
    }

    /**
     * Builds a fresh popup on each call, so it picks up any changes to the lists or start fields
     * since the last call.
     */
    private static void selectedAddress(Context mContext, View v) {
        //选择
        new CityPickerPopup.Builder(mContext)
                .setProvince(startProvince)
                .setCity(startCity)
                .setDistrict(startArea)
                .setHotCities(hotCityBeanList)
                .setRegions(totalCityList)
                .setListener((province, city, area) -> {
                    AddressShowUtils.startProvince = province;
                    AddressShowUtils.startCity = city;
                    AddressShowUtils.startArea = area;
                    // Each name is read from the returned object; a null level gives "" rather
                    // than null.
                    AddressShowUtils.province = province != null ? province.getName() : "";
                    AddressShowUtils.city = AddressShowUtils.startCity != null ? AddressShowUtils.startCity.getName() : "";
                    AddressShowUtils.distrct = AddressShowUtils.startArea != null ? AddressShowUtils.startArea.getName() : "";
                    // The static fields are updated before the external listener runs, so a
                    // listener that reopens the dialog sees the new selection.
                    if (onSelectFinishClickListener != null){
                        onSelectFinishClickListener.onSelected(province, city, area);
                    }
                })
                .build().showAnchored(v);
    }

    /**
     * An instance setter that writes the static field, so the listener applies to every dialog
     * opened through this class.
     */
    public void setOnSelectFinishClickListener(CityPickerPopup.OnCitySelectListener onSelectFinishClickListener) {
        this.onSelectFinishClickListener = onSelectFinishClickListener;
    }
}
