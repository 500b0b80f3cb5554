/*
 * A bottom sheet that collects a consignee name, phone number, region and detailed address for a
 * welfare prize and posts them to the server. The Builder copies values into public fields before
 * the dialog is shown. initView wires the listeners, starts the region list download and pre-fills
 * the fields. Every text change and every region pick runs updateSubmitButton, which greys out and
 * disables submit while any of the four text views is empty. Tapping the region row hides the
 * keyboard and then opens a CityPickerPopup, whose choice comes back through onRegionSelected.
 * submit checks the fields in a fixed order and posts the form only when every check passes.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import address.picker.CityPickerPopup;

public class AddSuperWelfareAddressDialog extends BottomDialogFragment implements TextWatcher {

    /**
     * Assigned in initView from the base class's dataBinding, so it is null until onCreateView has
     * run.
     */
    public DialogViewerSuperWelfareAddressBinding binding;

    /**
     * The current picker selection, null until the first pick; it is fed back into the picker so
     * the picker reopens on the previous choice.
     */
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;

    /**
     * Derived in onRegionSelected, with an empty string standing in for any level that came back
     * null.
     */
    public String provinceName;
    public String cityName;
    public String districtName;

    public String addressTag;
    /**
     * Stays null until loadRegionList gets a non-empty response; until then the picker receives
     * null regions.
     */
    public List<CityAddress> regionList; // 地址列表
    /**
     * Passed unchanged to the picker as its hot city list.
     */
    public List<HotCityBean> hotCityList; // 热门城市列表

    public Activity activity;
    /**
     * Pre-fills addressEdit, which submit validates and sends as the consignee.
     */
    public String consigneeName;
    public String welfareTag;
    public String roomWelfareId;
    public String phone;
    /**
     * Pre-fills titleText, which counts as the chosen region for validation and submission.
     */
    public String regionText;

    private void onRegionClick(View view) {
        CommonUtils.hideSoftInput(getActivity(), view);
        // 等待软键盘收起后再弹出地区选择
        view.postDelayed(new Runnable() {

            @Override
            public void run() {
                showRegionPicker(view);
            }
        }, 200);
    }

    /**
     * For example, province "A", city null and district "C" give the title "A  C", with two
     * spaces; the title is then non-empty, so the region counts as filled.
     */
    private void onRegionSelected(CityAddress province, CityAddress city, CityAddress district) {
        this.province = province;
        this.city = city;
        this.district = district;

        provinceName = province != null ? province.getName() : "";
        cityName = this.city != null ? this.city.getName() : "";
        districtName = this.district != null ? this.district.getName() : "";

        // isFormIncomplete and submit read this title text, not the CityAddress objects.
        binding.titleText.setText(String.format("%s %s %s", provinceName, cityName, districtName));
        updateSubmitButton();
    }

    /**
     * The grey gradient and the disabled state go together, so a grey button can never be tapped;
     * the enabled state restores the red-to-pink gradient.
     */
    public final void updateSubmitButton() {
        if(isFormIncomplete()){
            binding.submitButton.setMGradientStartColor(Color.parseColor("#CCCCCC"));
            binding.submitButton.setMGradientEndColor(Color.parseColor("#CCCCCC"));
            binding.submitButton.setEnabled(false);
        }else{
            binding.submitButton.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.submitButton.setMGradientEndColor(Color.parseColor("#FF2DB2"));
            binding.submitButton.setEnabled(true);
        }
    }

    /**
     * The fluent setters only store values, and build copies them into a new dialog. activity,
     * addressTag and regionText have no setter and must be assigned directly before build;
     * cancelable defaults to true.
     */
    public static class Builder {
        public Activity activity;
        public String welfareTag;
        public String addressTag;
        public String consigneeName;
        public String roomWelfareId;
        public String phone;
        public String regionText;
        public boolean cancelable = true;

        public Builder setInfo(String consigneeName,String phone,String welfareTag,String roomWelfareId) {
            this.consigneeName = consigneeName;
            this.phone = phone;
            this.welfareTag = welfareTag;
            this.roomWelfareId = roomWelfareId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AddSuperWelfareAddressDialog build() {
            AddSuperWelfareAddressDialog dialog = new AddSuperWelfareAddressDialog();
            dialog.activity = activity;
            dialog.consigneeName = consigneeName;
            dialog.welfareTag = welfareTag;
            dialog.roomWelfareId = roomWelfareId;
            dialog.addressTag = addressTag;
            dialog.phone = this.phone;
            dialog.regionText = this.regionText;
            // The DialogFragment cancelable flag decides whether the back key and outside taps
            // dismiss the sheet.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_super_welfare_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base onCreateView inflates dataBinding before it calls initView, so the cast here
        // always sees an inflated layout.
        binding = (DialogViewerSuperWelfareAddressBinding) dataBinding;
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  dismiss();
              }
          }

        );
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // submit runs only when CommonUtils.isClickEnable() returns true.
                  if (CommonUtils.isClickEnable()) {
                      submit();
                  }

              }
          }

        );

        // Runs each time the view is created, which refreshes regionList.
        loadRegionList();
        binding.containerLayout.setOnClickListener(view -> onRegionClick(view));
        // The watchers are attached before the setText calls below, so the pre-fill triggers
        // afterTextChanged. nameEdit is set last to an empty string, so the button starts
        // disabled.
        binding.addressEdit.addTextChangedListener(this);
        binding.phoneEdit.addTextChangedListener(this);
        binding.nameEdit.addTextChangedListener(this);
        binding.addressEdit.setText(this.consigneeName);
        binding.phoneEdit.setText(this.phone);
        binding.titleText.setText(this.regionText);
        binding.nameEdit.setText("");

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButton();
    }

    /**
     * A text view that holds only spaces counts as filled here, while submit trims first. So "   "
     * enables the button, but submit still rejects it with a toast.
     */
    public final boolean isFormIncomplete() {
        List<TextView> textViews = new ArrayList<>();
        textViews.add(binding.addressEdit);
        textViews.add(binding.phoneEdit);
        textViews.add(binding.titleText);
        textViews.add(binding.nameEdit);


        for (TextView textView : textViews) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    public final void loadRegionList(){
        // On success with null or empty data the previous list is kept; otherwise its contents are
        // replaced in place, and the list is created first if needed.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() == null || response.body().getData().size() <= 0) {
                    return;
                }
                if(regionList == null){
                    regionList = new ArrayList<>();
                }
                regionList.clear();
                regionList.addAll(response.body().getData());
            }
        });
    }

    /**
     * The checks run in order: consignee empty, consignee longer than 100 trimmed characters,
     * phone empty, phone format, region empty, detail empty, detail longer than 300. The first
     * failure shows a toast and returns before any request is sent.
     */
    public final void submit() {
        if (TextUtils.isEmpty(binding.addressEdit.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }

        if (binding.addressEdit.getText().toString().trim().length() > 100) {
            ToastUtils.show("输入的收货人姓名不能超过100个字符，请修改");
            return;
        }

        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            ToastUtils.show("请输入收货人手机号");
            return;
        }
        // checkPhone receives the untrimmed text, while the emptiness check above it trims.
        if (!CommonUtils.checkPhone(binding.phoneEdit.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(binding.titleText.getText().toString().trim())) {
            ToastUtils.show("请选择省市区县街道信息");
            return;
        }

        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            ToastUtils.show("请输入详细地址");
            return;
        }

        if (binding.nameEdit.getText().toString().trim().length() > 300) {
            ToastUtils.show("输入的详细地址不能超过300个字符，请修改");
            return;
        }
        // The loading dialog is shown only after every check passes; both callbacks below close
        // it.
        CommonUtils.showLoadingDialog(getActivity());

        String room_welfare_id = roomWelfareId;
        String consignee = binding.addressEdit.getText().toString().trim();
        String mobile = binding.phoneEdit.getText().toString().trim();
        String hotAddress = binding.titleText.getText().toString().trim();
        String address = binding.nameEdit.getText().toString().trim();
        // The two parts are joined with no separator, for example "A B C" + "Room 5" becomes "A B
        // CRoom 5".
        String lastAddress = hotAddress + address;

        // The region is sent only as part of address; room_welfare_id comes from the Builder, not
        // from the form.
        HashMap<String, String> requestBodyMap = new HashMap();
        requestBodyMap.put("room_welfare_id",room_welfare_id);
        requestBodyMap.put("consignee",consignee);
        requestBodyMap.put("phone",mobile);
        requestBodyMap.put("address",lastAddress);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/room/superWelfare/saveAddress", getActivity(), requestBodyMap, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject result = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    // A code of 200 shows a thank-you toast and dismisses the sheet; any other
                    // code shows the server's message. Exceptions thrown while reading the body,
                    // such as on a null body, are caught and only printed.
                    int code = result.getIntValue("code");
                    String msg = result.getString("message");
                    if(code != 200){
                        ToastUtils.show(msg);
                    }else{
                        ToastUtils.show("提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                        dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // onFinish also closes the loading dialog, so it goes away on failure as well as on
            // success.
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }
        });

    }

    public final void showRegionPicker(View anchor) {
        // The picker starts from the saved province, city and district and reports its selection
        // through onRegionSelected.
        CityPickerPopup pickerPopup = new CityPickerPopup.Builder(getActivity()).setProvince(province).setCity(city).setDistrict(district).setHotCities(hotCityList)
                .setRegions(regionList)
                .setListener((province, city, district) -> onRegionSelected(province, city, district))
                .build();
        pickerPopup.showAnchored(anchor);
    }
}
