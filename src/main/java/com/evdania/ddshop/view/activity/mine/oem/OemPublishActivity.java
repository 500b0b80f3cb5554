/*
 * Provides a form for publishing or editing an OEM entry, with two layouts chosen by selectedType:
 * layoutIdemand (type 1, eight fields) and layoutIcan (type 2, three fields). With an "id" extra
 * it is in edit mode: it hides the type tabs, loads the entry with the "type" and "id" extras, and
 * fills the matching form. Without the extra, the "selectedTab" extra picks the starting form.
 * Pressing btnSure runs onClick's validation; if it passes, submitOemInfo sends the visible form's
 * fields plus the type, and the id in edit mode. On success it posts the "702" event and shows a
 * dialog whose button closes the screen. The onTouch handler lets the multi-line field on the
 * second form scroll inside its scrolling parent.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdania.ddshop.bean.mine.OemInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityOemPublishBinding;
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

/**
 * A single onClick serves the tabs, the back button and the submit button, and tells them apart by
 * view id.
 */
public class OemPublishActivity extends BaseBindingActivity implements View.OnClickListener, View.OnTouchListener {
    public ActivityOemPublishBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oem_publish;
    }

    /**
     * 1 selects layoutIdemand and 2 selects layoutIcan. This value decides which fields onClick
     * validates and submitOemInfo sends, and it is also sent as "type".
     */
    public int selectedType = 1;

    @Override
    public void initViews() {
        binding = (ActivityOemPublishBinding) dataBinding;
        // This matches the default selectedType of 1. In edit mode it stays in place until
        // loadOemInfo's response arrives.
        binding.tvOemIdemand.setSelected(true);
        binding.tvOemIcan.setOnClickListener(this);
        binding.tvOemIdemand.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        binding.btnSure.getBackground().setTint(CommonUtils.getMainColor());
        // Each label TextView of both forms is passed to CommonUtils.setRedIcon along with its
        // label text.
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_1), "厂家");
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_2), "区域");
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_3), "OEM范围");
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_4), "生产线");
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_5), "片数");
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_6), "自有品牌");
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_7), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutIdemand.findViewById(R.id.tv_id_8), "联系电话");

        CommonUtils.setRedIcon((TextView) binding.layoutIcan.findViewById(R.id.tv_ic_1), "需求信息");
        CommonUtils.setRedIcon((TextView) binding.layoutIcan.findViewById(R.id.tv_ic_2), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutIcan.findViewById(R.id.tv_ic_3), "联系电话");
        // The presence of the "id" extra alone switches the screen into edit mode. Its value is
        // read later with a default of 0.
        if (getIntent().hasExtra("id")) {
            binding.layoutTabs.setVisibility(View.GONE);
            loadOemInfo();
        } else {
            if (getIntent().getIntExtra("selectedTab", 0) == 0) {
                // callOnClick goes through onClick, so selectedType, the tab selection and form
                // visibility are all set in one place.
                findViewById(R.id.tv_oem_idemand).callOnClick();
            } else {
                findViewById(R.id.tv_oem_ican).callOnClick();
            }
        }
        // This runs in both modes, so the scroll handling is always attached.
        bindTouchListener();
    }

    public final void loadOemInfo() {
        Map<String, String> params = new HashMap<>(1);
        // Both values are read as ints and sent as strings. A missing extra is sent as "0".
        params.put("type", "" + getIntent().getIntExtra("type", 0));
        params.put("id", "" + getIntent().getIntExtra("id", 0));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/oem/show", this, params, new DialogCallback<ResponseBean<OemInfoBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<OemInfoBean>> response) {
                // Picks the form from the "type" extra rather than from the response: 1 fills the
                // first form and any other value fills the second. The selection and visibility
                // steps repeat onClick's tab branches.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    selectedType = 1;
                    binding.tvOemIdemand.setSelected(true);
                    binding.tvOemIcan.setSelected(false);
                    binding.layoutIdemand.setVisibility(View.VISIBLE);
                    binding.layoutIcan.setVisibility(View.GONE);
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_1)).setText(response.body().getData().getManufactor());
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_2)).setText(response.body().getData().getSupport_content());
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_3)).setText(response.body().getData().getRangese());
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_4)).setText(response.body().getData().getProduction_line());
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_5)).setText(response.body().getData().getNumber());
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_6)).setText(response.body().getData().getBrand());
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_7)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_8)).setText(response.body().getData().getTelephone());
                } else {
                    // Any type other than 1, including the default 0, lands here.
                    selectedType = 2;
                    binding.tvOemIcan.setSelected(true);
                    binding.tvOemIdemand.setSelected(false);
                    binding.layoutIdemand.setVisibility(View.GONE);
                    binding.layoutIcan.setVisibility(View.VISIBLE);
                    ((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_1)).setText(response.body().getData().getDemand_content());
                    ((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_2)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_3)).setText(response.body().getData().getTelephone());

                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchListener() {
        // Only the first field of the second form gets the touch handler, so onTouch's id check
        // matches only this field.
        EditText editText = binding.layoutIcan.findViewById(R.id.et_content_ic_1);
        editText.setOnTouchListener(this);
    }

    public final void submitOemInfo() {
        Map<String, String> params = new HashMap<>(6);
        // Create and edit use the same request, and the "id" key is present only in edit mode.
        if (getIntent().hasExtra("id")) {
            params.put("id", "" + getIntent().getIntExtra("id", 0));
        }
        // Only the visible form's fields are sent, and text left in the hidden form is ignored.
        // Both forms send contact_person and telephone, each taken from its own form.
        if (selectedType == 1) {
            params.put("manufactor", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_1)).getText().toString());
            params.put("support_content", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_2)).getText().toString());
            params.put("rangese", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_3)).getText().toString());
            params.put("production_line", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_4)).getText().toString());
            params.put("number", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_5)).getText().toString());
            params.put("brand", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_6)).getText().toString());
            params.put("contact_person", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_7)).getText().toString());
            params.put("telephone", ((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_8)).getText().toString());
        } else {
            params.put("demand_content", ((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_1)).getText().toString());
            params.put("contact_person", ((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_2)).getText().toString());
            params.put("telephone", ((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_3)).getText().toString());

        }
        // Here selectedType is 1 or 2, taken from the form the user last chose or from the loaded
        // entry's type.
        params.put("type", "" + selectedType);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/oem/store", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posted with an empty payload after every successful save, in either mode, before
                // the dialog appears.
                LiveEventBus.get("702").post("");
                // The mode is checked again from the intent to pick the dialog: a publish-success
                // dialog with a title when creating, or a shorter edit-success dialog when
                // editing.
                if (!getIntent().hasExtra("id")) {
                    new AlertDialogBuilder(OemPublishActivity.this)
                            .create()
                            .setPositiveButton("确定", this::finishAfterPublish)
                            .setTitle("发布成功!")
                            .setMessage("有需求的用户将会通过您预留的联系方式联络您。")
                            .setCancelable(true)
                            .show();
                } else {
                    new AlertDialogBuilder(OemPublishActivity.this)
                            .create()
                            .setPositiveButton("确定", this::finishAfterEdit)
                            .setMessage("修改成功!")
                            .setCancelable(true)
                            .show();
                }
            }

            // Both button handlers only close the screen. The dialogs are cancelable, so
            // dismissing one without the button leaves the screen open.
            private void finishAfterEdit(View v) {
                OemPublishActivity.this.finish();
            }

            private void finishAfterPublish(View v) {
                OemPublishActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two tab branches keep the invariant that the selected tab and the visible layout
        // always match selectedType.
        if (v.getId() == R.id.tv_oem_idemand) {
            selectedType = 1;
            binding.tvOemIdemand.setSelected(true);
            binding.tvOemIcan.setSelected(false);
            binding.layoutIdemand.setVisibility(View.VISIBLE);
            binding.layoutIcan.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_oem_ican) {
            selectedType = 2;
            binding.tvOemIcan.setSelected(true);
            binding.tvOemIdemand.setSelected(false);
            binding.layoutIdemand.setVisibility(View.GONE);
            binding.layoutIcan.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_sure) {
            // The checks run in field order and stop at the first failure, which shows a toast and
            // skips submitting. For example, if the first field is filled and the second is empty,
            // only the second field's message appears.
            if (selectedType == 1) {
                if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_1)).getText().toString())) {
                    ToastUtils.show("请输入厂家");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_2)).getText().toString())) {
                    ToastUtils.show("请输入OEM区域");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_3)).getText().toString())) {
                    ToastUtils.show("请输入OEM范围");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_4)).getText().toString())) {
                    ToastUtils.show("请输入OEM生产线");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_5)).getText().toString())) {
                    ToastUtils.show("请输入OEM片数");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_6)).getText().toString())) {
                    ToastUtils.show("请输入OEM自有品牌");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_7)).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_7)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIdemand.findViewById(R.id.et_content_id_8)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else {
                    submitOemInfo();
                }
            } else {
                // The second form only checks that its three fields are non-empty and applies no
                // length limit.
                if (TextUtils.isEmpty(((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_1)).getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_2)).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIcan.findViewById(R.id.et_content_ic_3)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else {
                    submitOemInfo();
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This is the only view the handler is attached to, so v and editText are the same field.
        EditText editText = binding.layoutIcan.findViewById(R.id.et_content_ic_1);
        // Let the multi-line input scroll itself instead of its scrolling parent
        if (v.getId() == R.id.et_content_ic_1) {
            if (CommonUtils.canVerticalScroll(editText)) {
                // While the field can scroll vertically, the parent is told not to take over the
                // gesture, so a drag scrolls the text instead of the page.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // On ACTION_UP the parent is allowed to intercept again, so later touches outside
                // the field scroll the page normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles it for focus,
        // the cursor and its own scrolling.
        return false;
    }
}
