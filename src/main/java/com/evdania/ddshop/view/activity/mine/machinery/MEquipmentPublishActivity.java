/*
 * Lets the user publish a new equipment entry or edit an existing one, the mode chosen by whether
 * the launching intent carries an "id" extra. Two parallel forms, demand and supply, each have the
 * same four fields; currentType records which one is visible and decides which EditTexts are
 * validated and submitted. In edit mode the entry is fetched first and the server's type picks the
 * form; otherwise the "selectedTab" extra picks it. The confirm button validates the visible form,
 * then submitEquipment posts it and on success posts event "701" and shows a dialog whose button
 * closes the screen.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdania.ddshop.bean.mine.EquipmentInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMEquipmentPublishBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

public class MEquipmentPublishActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * onClick and the detail load set this, and submitEquipment and the confirm check read it: 0
     * pairs with layoutGain and 1 with layoutSupply.
     */
    public int currentType = 0; // 0发布需求  1发布资源

    public ActivityMEquipmentPublishBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_equipment_publish;
    }

    @Override
    public void initViews() {
        // The cast expects activity_m_equipment_publish to inflate to this binding type; every
        // later view lookup goes through it.
        binding = (ActivityMEquipmentPublishBinding) dataBinding;

        // Matches currentType's starting value of 0 before either branch below chooses the real
        // form.
        binding.tvOemIdemand.setSelected(true);
        // All four clicks go to onClick, which dispatches on the view id.
        binding.tvOemIcan.setOnClickListener(this);
        binding.tvOemIdemand.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        // 设置按钮的背景图片颜色
        binding.btnSure.getBackground().setTint(CommonUtils.getMainColor());

        // 设置需要设置红色.的数据内容
        CommonUtils.setRedIcon((TextView) binding.layoutGain.findViewById(R.id.tv_gain_1), "设备类型");
        // Both forms get the same four labels, in the order validation checks the fields numbered
        // 7 to 10.
        CommonUtils.setRedIcon((TextView) binding.layoutGain.findViewById(R.id.tv_gain_2), "需求信息");
        CommonUtils.setRedIcon((TextView) binding.layoutGain.findViewById(R.id.tv_gain_3), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutGain.findViewById(R.id.tv_gain_4), "联系电话");
        CommonUtils.setRedIcon((TextView) binding.layoutSupply.findViewById(R.id.tv_supply_1), "设备类型");
        CommonUtils.setRedIcon((TextView) binding.layoutSupply.findViewById(R.id.tv_supply_2), "需求信息");
        CommonUtils.setRedIcon((TextView) binding.layoutSupply.findViewById(R.id.tv_supply_3), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutSupply.findViewById(R.id.tv_supply_4), "联系电话");

        // 判断是发布设备还是编辑设备
        if (getIntent().hasExtra("id")) {
            /*
             * 编辑设备，
             * == 加载当前修改设备
             * == 将加载得到的数据显示到页面上
             * == 点击下方的按钮，进行修改
             * == 修改成功，提示修改成功！
             */
            binding.rightView.setVisibility(View.GONE);
            // In edit mode the form and its type come from the server response, not from
            // selectedTab.
            loadEquipmentDetail();
        } else {
            /*
             * 发布设备,判断当前具体的设备类型参数，然
             * 后触发对应的点击事件
             */
            if (getIntent().getIntExtra("selectedTab", 0) == 0) {
                // callOnClick runs onClick, so currentType, selection state and form visibility
                // are set by the same code as a tap; any non-zero selectedTab picks the supply
                // form.
                findViewById(R.id.tv_oem_idemand).callOnClick();
            } else {
                findViewById(R.id.tv_oem_ican).callOnClick();
            }
        }
    }

    /**
     * <p>加载获取当前需要编辑的机械设备数据,当点击
     * 编辑按钮后需要传递对应的id值。</p>
     */
    public final void loadEquipmentDetail() {
        // The id is sent as a decimal string, for example 42 becomes "42"; the default 0 applies
        // only when the extra is absent.
        Map<String, String> params = new HashMap<>(1);
        params.put("id", getIntent().getIntExtra("id", 0) + "");
        // onSuccess only fills the form from the returned data; no other outcome is handled here.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/mechanical/show", this, params, new DialogCallback<ResponseBean<EquipmentInfoBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<EquipmentInfoBean>> response) {
                // Type 0 restores the demand form and any other value the supply form, mirroring
                // onClick's two branches so a later submit reads the same fields that were filled.
                if (response.body().getData().getType() == 0) { //我要获得
                    currentType = 0;
                    binding.tvOemIdemand.setSelected(true);
                    binding.tvOemIcan.setSelected(false);
                    binding.layoutGain.setVisibility(View.VISIBLE);
                    binding.layoutSupply.setVisibility(View.GONE);
                    ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_7)).setText(response.body().getData().getMechanical_type());
                    ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_8)).setText(response.body().getData().getDesc());
                    ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_9)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_10)).setText(response.body().getData().getTelephone());
                } else {
                    currentType = 1;
                    binding.tvOemIcan.setSelected(true);
                    binding.tvOemIdemand.setSelected(false);
                    binding.layoutGain.setVisibility(View.GONE);
                    binding.layoutSupply.setVisibility(View.VISIBLE);

                    ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_7)).setText(response.body().getData().getMechanical_type());
                    ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_8)).setText(response.body().getData().getDesc());
                    ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_9)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_10)).setText(response.body().getData().getTelephone());
                }
            }
        });
    }

    /**
     * 提交当前的发布机械设备内容
     */
    public final void submitEquipment() {
        // Edit mode holds seven entries (action, id, four field values and type), add mode six;
        // the capacity is only a sizing hint, since HashMap grows as needed.
        Map<String, String> params = new HashMap<>(6);
        // The same "id" check as initViews picks "edit" with the id, or "add" without one.
        if (getIntent().hasExtra("id")) {
            params.put("action", "edit");
            params.put("id", getIntent().getIntExtra("id", 0) + "");
        } else {
            params.put("action", "add");
        }
        // Reads only the form currentType marks as visible; text left in the hidden form is not
        // sent.
        if (currentType == 0) {
            params.put("mechanical_type", ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_7)).getText().toString());
            params.put("desc", ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_8)).getText().toString());
            params.put("contact_person", ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_9)).getText().toString());
            params.put("telephone", ((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_10)).getText().toString());
        } else {
            params.put("mechanical_type", ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_7)).getText().toString());
            params.put("desc", ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_8)).getText().toString());
            params.put("contact_person", ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_9)).getText().toString());
            params.put("telephone", ((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_10)).getText().toString());
        }
        // Sent as "0" or "1", matching the form the values were read from.
        params.put("type", currentType + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/mechanical/addOrEdit", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posted with an empty payload before the dialog, on both add and edit success.
                LiveEventBus.get("701").post("");
                // Without an id the dialog reports a publish, with one a modification; in both the
                // positive button finishes this activity.
                if (!MEquipmentPublishActivity.this.getIntent().hasExtra("id")) {
                    new AlertDialogBuilder(MEquipmentPublishActivity.this).create()
                            .setPositiveButton("确定", view -> {
                                MEquipmentPublishActivity.this.finish();
                            })
                            .setTitle("发布成功!")
                            .setMessage("有需求的用户将会通过您预留的联系方式联络您。")
                            .setCancelable(true).show();
                } else {
                    new AlertDialogBuilder(MEquipmentPublishActivity.this).create()
                            .setPositiveButton("确定", view -> {
                                MEquipmentPublishActivity.this.finish();
                            })
                            .setMessage("修改成功!")
                            .setCancelable(true).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tab taps switch currentType and swap which form is visible; text typed in the other form
        // stays in place.
        if (v.getId() == R.id.tv_oem_idemand) {
            currentType = 0;
            binding.tvOemIdemand.setSelected(true);
            binding.tvOemIcan.setSelected(false);
            binding.layoutGain.setVisibility(View.VISIBLE);
            binding.layoutSupply.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_oem_ican) {
            currentType = 1;
            binding.tvOemIcan.setSelected(true);
            binding.tvOemIdemand.setSelected(false);
            binding.layoutGain.setVisibility(View.GONE);
            binding.layoutSupply.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_sure) {
            // Checks the visible form's four fields in order and stops at the first failure with a
            // toast; submitEquipment runs only when all pass. Limits: type, contact name and phone
            // at most 30 chars, description at most 100. Example: a 31-char type shows the 30-char
            // message, while a 100-char description passes.
            if (currentType == 0) {
                // length() counts UTF-16 chars, so 30 Chinese characters pass the 30 limit and 31
                // fail.
                if (TextUtils.isEmpty(((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_7)).getText().toString())) {
                    ToastUtils.show("请输入设备类型");
                } else if (((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_7)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的设备类型不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_8)).getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                } else if (((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_8)).getText().toString().length() > 100) {
                    ToastUtils.show("请输入100字内的需求信息");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_9)).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_9)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_10)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else if (((EditText) binding.layoutGain.findViewById(R.id.et_content_gain_10)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系电话不能超过30个字符");
                } else {
                    submitEquipment();
                }
            } else {
                // Same order and limits as the demand branch, applied to the supply form's fields.
                if (TextUtils.isEmpty(((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_7)).getText().toString())) {
                    ToastUtils.show("请输入设备类型");
                } else if (((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_7)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的设备类型不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_8)).getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                } else if (((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_8)).getText().toString().length() > 100) {
                    ToastUtils.show("请输入100字内的需求信息");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_9)).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_9)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_10)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else if (((EditText) binding.layoutSupply.findViewById(R.id.et_content_supply_10)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系电话不能超过30个字符");
                } else {
                    submitEquipment();
                }
            }
        }

    }
}
