/*
 * Collects a shipping address for a trial record and posts it to the server, inside a full-screen
 * centred dialog. initViews wires the buttons and starts two requests: one loads the region list
 * for the picker, the other prefills the form with the saved trial address. Region state lives in
 * three CityAddress fields and three name fields. Both the picker callback and the prefill path
 * write them, and submitAddress reads them. A submit validates the form and posts it. A 4032 reply
 * opens a security verification, whose code re-enters submitAddress, and a 200 reply posts a
 * close_dialog event and dismisses.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import address.picker.CityPickerPopup;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.TryGoods.TryAddressBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogTryGoodsAddAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddAddressTryGoodDialog extends BaseDialogFragment {


    public DialogTryGoodsAddAddressBinding binding;
    public Activity activity;

    public String tipText;
    public String tryLogId;

    /**
     * Selected region levels; their codes are sent as province_id, city_id and district_id, and a
     * null level sends an empty string.
     */
    public CityAddress provinceAddress;
    public CityAddress cityAddress;
    public CityAddress districtAddress;
    /**
     * Region names shown in areaText; the picker and the prefill response both overwrite them.
     */
    public String provinceName;// 省
    public String cityName;// 市
    public String districtName;// 区
    public List<HotCityBean> hotCities;
    /**
     * Stays null until the first non-empty region_group response, and the picker receives whatever
     * it holds when opened.
     */
    public List<CityAddress> regionList;


    /**
     * Values are copied into a new dialog only when build runs, so setters called afterwards have
     * no effect; cancelable defaults to false.
     */
    public static class Builder {
        public Activity activity;
        public String tipText;
        public String tryLogId;
        public boolean cancelable = false;

        /**
         * 是否可以取消Dialog
         * @param flag true：可以取消   false:不能取消
         * @return Builder
         */
        public AddAddressTryGoodDialog.Builder setCancelable(boolean flag) {
            cancelable = flag;
            return this;
        }
        public AddAddressTryGoodDialog.Builder setTryLogId(String tryLogId) {
            this.tryLogId = tryLogId;
            return this;
        }
        public AddAddressTryGoodDialog.Builder setTipText(String flag) {
            tipText = flag;
            return this;
        }

        public AddAddressTryGoodDialog build() {
            AddAddressTryGoodDialog dialog = new AddAddressTryGoodDialog();
            dialog.activity = activity;
            dialog.tryLogId = tryLogId;
            dialog.tipText = tipText;

            // DialogFragment.setCancelable controls whether back press or an outside tap dismisses
            // the dialog.
            dialog.setCancelable(cancelable);

            return dialog;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_try_goods_add_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // dataBinding comes from the base class, so this cast only holds while getLayoutId returns
        // the matching layout.
        binding = (DialogTryGoodsAddAddressBinding) dataBinding;

        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throttles repeated taps so one tap burst sends at most one submit.
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                submit();
            }
        });

        // Runs asynchronously; a picker opened before it returns gets a null region list.
        loadRegionGroups();

        binding.titleText.setText(tipText);

        // 地区选择器
        binding.areaText.setOnClickListener(v -> showRegionPickerDelayed(v));

        // The response overwrites the text fields and area text, including anything typed before
        // it arrives.
        loadTryAddress();
    }
    /**
     * 收起输入法后延迟显示地区选择器
     *
     * @param view 点击的view
     */
    private void showRegionPickerDelayed(View view) {

        CommonUtils.hideSoftInput(getActivity(), view);

        // The 200 ms delay lets the keyboard finish closing before the popup anchors to the view.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {

                showRegionPicker(view);

            }
        }, 200);

    }
    /**
     * Null levels become empty names so the format still works, e.g. province 浙江 with no city or
     * district yields "浙江  ", which still passes submit's trimmed area check.
     */
    private void onRegionSelected(CityAddress province, CityAddress city, CityAddress district) {

        this.provinceAddress = province;
        this.cityAddress = city;
        this.districtAddress = district;

        this.provinceName = province != null ? province.getName() : "";
        this.cityName = cityAddress != null ? cityAddress.getName() : "";
        this.districtName = districtAddress != null ? districtAddress.getName() : "";

        binding.areaText.setText(String.format("%s %s %s", provinceName, cityName, districtName));
    }


    public final void loadTryAddress() {
        // Errors leave the form empty for manual entry.
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v3/try/address", this, new JsonCallback<ResponseBean<TryAddressBean>>() {
            @Override
            public void onError(Response<ResponseBean<TryAddressBean>> response) {
                // 请求失败时不做处理
            }

            @Override
            public void onSuccess(Response<ResponseBean<TryAddressBean>> response) {
                if (response.body().getData() == null || response.body().getData() == null) {
                    return;
                }

                binding.userEditText.setText(response.body().getData().getConsignee());
                binding.phoneEditText.setText(response.body().getData().getMobile());
                binding.phoneEditText.setText(response.body().getData().getMobile());
                binding.addressEditText.setText(response.body().getData().getAddress());

                // Null or empty region names become "", so areaText never shows "null".
                provinceName = TextUtils.isEmpty(response.body().getData().getProvince()) ? "" : response.body().getData().getProvince();
                cityName = TextUtils.isEmpty(response.body().getData().getCity()) ? "" : response.body().getData().getCity();
                districtName = TextUtils.isEmpty(response.body().getData().getDistrict()) ? "" : response.body().getData().getDistrict();

                binding.areaText.setText(String.format("%s %s %s", provinceName, cityName, districtName));

                // Must follow the name assignments, because applyRegionCodes decides from these
                // fields which levels to rebuild.
                applyRegionCodes(response.body().getData());
            }
        });
    }


    /**
     * The first attempt sends an empty verification code.
     */
    public final void submit() {
        submitAddress("");
    }

    /**
     * code is empty on a normal submit and holds the captcha value on a retry. Checks run in form
     * order, and the first failure shows a toast and returns before any loading dialog or request.
     */
    public final void submitAddress(String code) {

        if (TextUtils.isEmpty(binding.userEditText.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(binding.phoneEditText.getText().toString().trim())) {
            ToastUtils.show("请输入11位手机号码");
            return;
        }

        if (!CommonUtils.checkPhone(binding.phoneEditText.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }

        // Only the displayed text is checked, so prefilled names pass even when their CityAddress
        // ids are empty.
        if (TextUtils.isEmpty(binding.areaText.getText().toString().trim())) {
            ToastUtils.show("请选择地区");
            return;
        }

        if (TextUtils.isEmpty(binding.addressEditText.getText().toString().trim())) {
            ToastUtils.show("请输入详细收货地址");
            return;
        }

        // Shown only after validation passes; both the success path and onFinish cancel it.
        CommonUtils.showLoadingDialog(getActivity());

        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("consignee", binding.userEditText.getText().toString().trim());// 收货人
        map.put("mobile", binding.phoneEditText.getText().toString().trim());// 收货人电话
        map.put("province_id", provinceAddress != null ? provinceAddress.getCode() : "");// 用户选择收货省
        map.put("city_id", cityAddress != null ? cityAddress.getCode() : "");// 用户选择收货市
        map.put("district_id", districtAddress != null ? districtAddress.getCode() : "");// 用户选择收货区/县
        map.put("address", binding.addressEditText.getText().toString().trim());// 详细收货地址
        map.put("try_log_id", tryLogId);

        // Joins the area text and the street with a space, e.g. "浙江 杭州 西湖" and "文三路1号" give "浙江 杭州
        // 西湖 文三路1号".
        map.put("full_address", binding.areaText.getText().toString().trim() + " " + binding.addressEditText.getText().toString().trim());

        // onFinish cancels the loading dialog once the request ends. Only a saved address closes
        // this dialog; a refused or failed request, or a security check, leaves it open with its
        // input.
        OkUtil.postHeaderRequest("https://api.app.example/api/app/v3/update_address", getActivity(), map, new JsonCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    CommonUtils.cancelLoadingDialog();
                    JSONObject body = response.body();
                    // This local code is the server status and shadows the outer code parameter;
                    // the retry below passes the captcha code instead.
                    int code = body.getIntValue("code");
                    final String message = body.getString("message");
                    if (code == 200) {
                        // Announced on the close_dialog channel before this dialog dismisses.
                        LiveEventBus.get("close_dialog").post("TryGoodsNumberDialog");
                        ToastUtils.show(message);
                        // 成功关闭窗口
                        dismiss();
                    } else  if (code == 4032) {
                        // 提交收货地址需要安全验证
                        String resultCodePhone = "";
                        // The phone sits at data.data; a missing key leaves it empty, and a parse
                        // error is only logged, so verification still opens.
                        try {
                            if (body.containsKey("data")) {
                                 JSONObject data = body.getJSONObject("data");
                                if (data.containsKey("data")) {
                                    resultCodePhone = data.getString("data");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The callback reruns the whole validation on the current field contents,
                        // so edits made meanwhile are submitted; another 4032 opens a new
                        // verification.
                        new SecurityVerificationDialog.SecurityVerificationBuilder()
                                .setPhone(resultCodePhone)
                                .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                    @Override
                                    public void onValidated(String code) {
                                        submitAddress(code);
                                    }
                                })
                                .build2()
                                .show(getFragmentManager());
                    } else {
                        ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showRegionPicker(View view) {

        // The current selections preselect the picker, and its listener routes the result to
        // onRegionSelected.
        new CityPickerPopup.Builder(getActivity())
                .setProvince(provinceAddress)
                .setCity(cityAddress)
                .setDistrict(districtAddress)
                .setBackgroundColor(Color.TRANSPARENT)
                .setHotCities(hotCities)
                .setRegions(regionList)
                .setListener((province, city, district) -> this.onRegionSelected(province, city, district))
                .build()
                .showAnchored(view);
    }

    /**
     * Rebuilds CityAddress objects from the prefilled names and the response ids, stopping at the
     * first empty level. For example, province 浙江 with an empty city builds the province, nulls
     * the city and leaves districtAddress as it was.
     */
    public final void applyRegionCodes(TryAddressBean bean) {

        if (TextUtils.isEmpty(provinceName)) {
            this.provinceAddress = null;
            return;
        } else {
            if (!TextUtils.isEmpty(provinceName)) {
                this.provinceAddress = new CityAddress();
                provinceAddress.setName(provinceName);
                provinceAddress.setCode(bean.getProvince_id());
            }
        }

        if (TextUtils.isEmpty(cityName)) {
            this.cityAddress = null;
            return;
        } else {
            if (!TextUtils.isEmpty(cityName)) {
                this.cityAddress = new CityAddress();
                cityAddress.setName(cityName);
                cityAddress.setCode(bean.getCity_id());
            }
        }

        if (TextUtils.isEmpty(districtName)) {
            this.districtAddress = null;
        } else {
            if (!TextUtils.isEmpty(districtName)) {
                this.districtAddress = new CityAddress();
                districtAddress.setName(districtName);
                districtAddress.setCode(bean.getDistrict_id());
            }
        }
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // childFragmentManager is a base-class field and must be set before initData runs.
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                // The window fills the screen with an 80% black background and no system dim, so
                // the background alone darkens what lies behind.
                window.setBackgroundDrawableResource(R.color.black_percent_80);
                window.setDimAmount(0f);
                window.getAttributes().gravity = Gravity.CENTER;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        initData(savedInstanceState);
    }

    /**
     * Only the region list is loaded here; a null or empty reply keeps the previous list.
     */
    public final void loadRegionGroups() {

        OkUtil.getRequest("https://api.app.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (regionList == null) {
                        regionList = new ArrayList<>();
                    }
                    // The same list instance is cleared and refilled after creation.
                    regionList.clear();
                    regionList.addAll(response.body().getData());
                }
            }
        });
    }

}
