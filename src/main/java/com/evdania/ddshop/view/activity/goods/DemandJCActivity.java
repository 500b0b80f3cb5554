/*
 * Collects a group-purchase pre-order. The page opens from start's extras, which fill the goods
 * name, unit and price. loadDemandInfo then fetches the title, description, contact defaults,
 * submit label and the allowed start and end of the expected period. Editing price or quantity
 * recomputes the total through calculateTotal. Tapping the date row opens a year-and-month picker
 * bounded by that period; the choice is kept in purchaseDate and shown in expectedTimeText. Submit
 * runs validateInput and then submitDemand, which posts the form and, on success, shows a dialog
 * whose confirm button closes the page.
 */
package com.evdania.ddshop.view.activity.goods;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.evdania.ddshop.bean.goods.DemandCreateBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDemandJcactivityBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.DecimalPlacesFilter;
import app.ui.SpanTextBuilder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class DemandJCActivity extends BaseBindingActivity {

    public ActivityDemandJcactivityBinding binding;

    public TimePickerView timePicker;
    /**
     * Null until loadDemandInfo succeeds, and only that callback reads it.
     */
    public DemandCreateBean demandBean;//预购需求信息来源bean，用于接口请求
    /**
     * Filled from the response's time range; when the server sends none, showDatePicker falls back
     * to the current moment as the start and passes null as the end.
     */
    public String expectedTimeStart = "";// 预计时间起始日期限制
    public String expectedTimeEnd = "";// 预计时间结束日期限制

    /**
     * Remembers the last chosen month, so reopening the picker starts on it instead of today.
     */
    public Date purchaseDate; // 预采购日期

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand_jcactivity;
    }

    @Override
    public void initViews() {
        binding = (ActivityDemandJcactivityBinding) dataBinding;
        binding.datePickLayout.setOnClickListener(this::onDatePickClicked);
        // Both watchers call calculateTotal after every edit, so the total follows the current
        // text of both fields.
        binding.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //计算总共金额
                calculateTotal();
            }
        });
        binding.priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //计算总共金额
                calculateTotal();
            }
        });
        binding.submitButton.setOnClickListener(this::onSubmitClicked);

        // The watchers are already attached, so setting the intent's price here runs
        // calculateTotal once; with the quantity still empty the total shows 0.00元.
        binding.priceInput.setText(getIntent().getStringExtra("shopPrice"));
        binding.priceInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); //设置输入为数字有小数点类型
        // Besides the decimal filter, the length filters cap price at 10 characters and quantity
        // at 8.
        InputFilter[] filters = {new DecimalPlacesFilter(2), new InputFilter.LengthFilter(10)}; //限制小数点位数
        binding.priceInput.setFilters(filters);

        binding.quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] quantityFilters = {new DecimalPlacesFilter(2), new InputFilter.LengthFilter(8)};
        binding.quantityInput.setFilters(quantityFilters);

        // The request returns later, so its callback can overwrite phone and consignee after the
        // user has started typing.
        loadDemandInfo();

        binding.goodsNameText.setText(getIntent().getStringExtra("goodsName"));
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        binding.unitText.setText(getIntent().getStringExtra("unit"));
    }

    public final void calculateTotal() {
        double quantity = 0;
        double price = 0;
        try {
            // An empty or blank field counts as 0, and text that does not parse, such as a lone
            // ".", is caught and also counts as 0, so the total always renders.
            quantity = Double.parseDouble(TextUtils.isEmpty(binding.quantityInput.getText().toString().trim())
                    ? "0" : binding.quantityInput.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            quantity = 0;
        }
        try {
            price = Double.parseDouble(TextUtils.isEmpty(binding.priceInput.getText().toString().trim())
                    ? "0" : binding.priceInput.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For quantity 3 and price 12.5, with doubleMulNumber returning their product 37.5, the
        // pattern gives "37.50", shown followed by a grey "元".
        DecimalFormat df = new DecimalFormat("0.00");
        SpanTextBuilder builder = new SpanTextBuilder();
        builder.append(df.format(CommonUtils.doubleMulNumber(quantity, price))).appendColor("元", Color.parseColor("#333333"));
        binding.totalPriceText.setText(builder.getBuilder());
    }

    public final boolean validateInput() {
        // Checks run in form order and stop at the first blank field with its own toast, so the
        // user sees one message at a time; only blankness is checked, not the format of the
        // values.
        if (TextUtils.isEmpty(binding.expectedTimeText.getText().toString().trim())) {
            ToastUtils.show("请选择预采购日期");
            return false;
        }
        if (TextUtils.isEmpty(binding.priceInput.getText().toString().trim())) {
            ToastUtils.show("请输入单价");
            return false;
        }
        if (TextUtils.isEmpty(binding.quantityInput.getText().toString().trim())) {
            ToastUtils.show("请输入数量");
            return false;
        }
        if (TextUtils.isEmpty(binding.consigneeInput.getText().toString().trim())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
            ToastUtils.show("请输入联系电话");
            return false;
        }
        return true;
    }

    // 预购需求办信息接口
    public final void loadDemandInfo() {
        HashMap<String, String> params = new HashMap<>();
        // goods_id comes from the goodsID extra set by start; submitDemand sends the same value.
        params.put("goods_id", getIntent().getStringExtra("goodsID"));// 商品id

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/demand/create", this, params,
                new JsonCallback<ResponseBean<DemandCreateBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<DemandCreateBean>> response) {
                        // With a null body nothing is filled, leaving the layout defaults and
                        // empty date bounds.
                        if (response.body() != null) {
                            demandBean = response.body().getData();
                            // A blank title falls back to "集采预购需求填报".
                            binding.titleText.setText(TextUtils.isEmpty(demandBean.getTitle())
                                    ? "集采预购需求填报" : demandBean.getTitle());
                            if (TextUtils.isEmpty(demandBean.getDesc())) {
                                binding.descText.setVisibility(View.GONE);
                            } else {
                                binding.descText.setVisibility(View.VISIBLE);
                                try {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_demand_icon);
                                    // The bounds use the icon's intrinsic width and minimum
                                    // height, so it is drawn at its own size inside the span.
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                                    // The four leading spaces give the image span a character to
                                    // cover: setSpan over index 0 to 1 replaces the first space
                                    // with the icon, and the other three leave a gap before the
                                    // text.
                                    SpannableString stringBuffer = new SpannableString(String.format("%s%s", "    ",
                                            demandBean.getDesc()));
                                    stringBuffer.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    // append adds to whatever descText already holds rather than
                                    // replacing it.
                                    binding.descText.append(stringBuffer);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // If building the icon fails, the description is shown as
                                    // plain text instead.
                                    binding.descText.setText(demandBean.getDesc());
                                }
                            }
                            binding.phoneInput.setText(demandBean.getPhone());
                            // Without a time range the bounds keep their empty defaults.
                            if (demandBean.getTime() != null) {
                                expectedTimeStart = demandBean.getTime().getStart();
                                expectedTimeEnd = demandBean.getTime().getEnd();
                            }
                            if (!TextUtils.isEmpty(demandBean.getConsignee())) {
                                binding.consigneeInput.setText(demandBean.getConsignee());
                            }
                            // A blank submit_name falls back to "提交集采预订单".
                            if (!TextUtils.isEmpty(demandBean.getSubmit_name())) {
                                binding.submitButton.setText(demandBean.getSubmit_name());
                            } else {
                                binding.submitButton.setText("提交集采预订单");
                            }
                        }
                    }
                });
    }

    // 提交预购需求信息接口
    public final void submitDemand() {
        HashMap<String, String> params = new HashMap<>();
        // expected_time is sent as the "yyyy-MM" text shown in expectedTimeText, not taken from
        // purchaseDate.
        params.put("expected_time", binding.expectedTimeText.getText().toString().trim());//期望采购日期
        params.put("goods_id", getIntent().getStringExtra("goodsID"));// 商品id
        params.put("expected_num", binding.quantityInput.getText().toString().trim());//预购数量
        params.put("phone", binding.phoneInput.getText().toString().trim());//联系电话
        params.put("consignee", binding.consigneeInput.getText().toString().trim());//联系人
        params.put("price", binding.priceInput.getText().toString().trim());//单价

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/demand/store", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The dialog is set not cancelable and its only button finishes the page; the
                // server's message is its body.
                new AlertDialogBuilder(DemandJCActivity.this).create().setCancelable(false).setTitle("提交成功！")
                        .setMessage(response.body().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
            }
        });
    }

    /**
     * Builds a new formatter on each call, in the default locale, turning a date into a four-digit
     * year, a dash and a two-digit month.
     */
    public final String formatMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    public final void showDatePicker() {
        //时间选择器
        Calendar mapStart = Calendar.getInstance();
        // The start bound is parsed from expectedTimeStart by CommonUtils.timestamp2Calendar, and
        // is otherwise the current moment.
        if (!TextUtils.isEmpty(expectedTimeStart)) {
            mapStart = CommonUtils.timestamp2Calendar(expectedTimeStart);
        }
        // The end bound stays null when expectedTimeEnd is empty.
        Calendar mapEnd = null;
        if (!TextUtils.isEmpty(expectedTimeEnd)) {
            mapEnd = CommonUtils.timestamp2Calendar(expectedTimeEnd);
        }
        Calendar selectedDate = Calendar.getInstance();
        if (purchaseDate != null) {
            selectedDate.setTime(purchaseDate);
        }

        // The picker is rebuilt on every open, so fresh bounds and purchaseDate take effect each
        // time; the type flags show only the year and month wheels, matching formatMonth's
        // pattern.
        timePicker = new TimePickerBuilder(DemandJCActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = formatMonth(date);
                if (TextUtils.isEmpty(time))
                    return;
                purchaseDate = date;
                binding.expectedTimeText.setText(time);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(selectedDate)
                .setRangDate(mapStart, mapEnd)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0F)
                .setOutSideCancelable(true)
                .build();

        //重新设置弹出框的宽高
        Dialog mDialog = timePicker.getDialog();
        // When a dialog exists, its container is stretched to full width at the bottom with no
        // side margins.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            // The window slides in with the picker animation, sits at the bottom and dims the page
            // behind it by 0.3.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        timePicker.show();
    }

    /**
     * 日期选择器点击
     */
    private void onDatePickClicked(View view) {
        showDatePicker();
    }

    /**
     * 提交按钮点击
     */
    private void onSubmitClicked(View view) {
        // submitDemand runs only when every field passed validateInput.
        if (validateInput()) {
            submitDemand();
        }
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * These extra keys must match those read in initViews, loadDemandInfo and submitDemand.
     */
    public static void start(Context context, String goodsID, String goodsName, String unit, String shopPrice) {
        Intent intent = new Intent(context, DemandJCActivity.class);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("shopPrice", shopPrice);
        intent.putExtra("goodsID", goodsID);
        intent.putExtra("unit", unit);
        context.startActivity(intent);
    }
}
