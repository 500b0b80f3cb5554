/*
 * Lets a supplier fill in and submit a quote for one inquiry, whose id comes from the launching
 * intent. Basic info is fetched from the server and bound into the views and the goods adapter.
 * The shown total is rebuilt from a base amount pushed over LiveEventBus, the typed shipping price
 * and the deposit. Submitting validates the form and posts the quote. When the server reports a
 * deposit above zero, the screen fetches payment parameters and launches WeChat Pay; otherwise, or
 * once the pay-success event arrives, it closes after three seconds. The isAddressShip flag
 * decides which ship type id is sent and whether an address or a shipping price goes with it.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.SpanTextBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.bean.inqiruy.QuoteStoreSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityInquiryPublishPriceBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.SubmitQuoteGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import com.bigkoo.pickerview.view.TimePickerView;

import statusbar.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import popup.TitleMenuPopup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * All request callbacks, bus observers and click handlers share the fields below, and they all run
 * on the main thread.
 */
public class SubmitQuoteActivity extends BaseBindingActivity {
    
    /**
     * Assigned by casting mBinding in initViews, so no view access may run before that.
     */
    private ActivityInquiryPublishPriceBinding binding;
    
    // 数据相关
    private String inquiryPriceId;
    /**
     * Its data list is sent as the "goods" array on submit, and checkSubmitForm reads its first
     * item.
     */
    private SubmitQuoteGoodsAdapter mGoodsAdapter;
    /**
     * Set only by bindQuoteInfo; updateShipTypeUi and checkSubmitForm dereference it, so they need
     * a successful basic-info load first.
     */
    private QuoteBaseInfo quoteBaseInfo;
    private TimePickerView pvTime;
    /**
     * Id of ship type 0 while isAddressShip is true and of ship type 1 otherwise; it stays null
     * until updateShipTypeUi runs.
     */
    private String shipTypeId;
    /**
     * True only when ask_type equals "2"; it turns quoting on in the goods adapter.
     */
    private boolean isAsk;
    
    // 金额相关
    private double baseAmount = 0;
    /**
     * Parsed from tvPrice on every edit, and 0 when the text is blank or not a number.
     */
    private double shipPrice = 0;
    /**
     * Recomputed by updateTotalPrice only; the submitted total is read back from the view, not
     * from this field.
     */
    private double totalAmount = 0;
    /**
     * First taken from basic info, then overwritten by the deposit in the store response.
     */
    private double deposit = 0;
    
    // 支付相关
    private String quotePriceId = "";
    // 是否选择送到地址
    private boolean isAddressShip = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_publish_price;
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    @Override
    public void initListeners() {
        // 监听总报价金额变化
        LiveEventBus.get("refresh_total_quote_price", Double.class).observe(this, price -> {
            // The new value replaces baseAmount and the total is rebuilt from it.
            onBaseAmountChanged(price);
        });
        
        // Any post on this key reloads and rebinds the basic info.
        LiveEventBus.get("705", String.class).observe(this, v -> {
            onRefreshBasicInfo(v);
        });
    }

    @Override
    public void initViews() {
        // The content scroll view stays hidden until loadBasicInfo succeeds, so a half-bound form
        // is never shown.
        binding = (ActivityInquiryPublishPriceBinding) mBinding;
        binding.slContent.setVisibility(View.GONE);
        
        // Sent with both the basic-info and store requests; it is not checked for null here.
        inquiryPriceId = getIntentParam("inquiry_price_id");
        
        mGoodsAdapter = new SubmitQuoteGoodsAdapter();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        // 设置RecyclerView
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewGoods.setAdapter(mGoodsAdapter);

        // The picker is built once here, and onEndTimeClick only shows it again.
        initTimePicker();
        
        // 获取基本信息
        loadBasicInfo();
        
        // 设置点击事件监听
        initClickListeners();

        // Pay success closes the page the same way a zero-deposit submit does.
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class).observe(SubmitQuoteActivity.this, v -> {
            onSubmitSuccessEvent(v);
        });
        
    }
    
    /**
     * 初始化点击事件监听
     */
    private void initClickListeners() {
        // 返回按钮
        binding.ivBack.setOnClickListener(v-> onBackClick(v));
        
        // 提示按钮
        binding.ivTitleRight.setOnClickListener(v-> onTipClick(v));
        
        // 返回采购询单
        binding.titleRight.setOnClickListener(v-> onBackToInquiryClick(v));
        
        // 送到地址按钮
        binding.stvCanChangeNum.setOnClickListener(v-> onSelectAddressShippingClick(v));
        
        // 自提按钮
        binding.stvCanPartQuote.setOnClickListener(v-> onSelectPickupShippingClick(v));
        
        // 结束时间选择
        binding.tvEnalbeTime.setOnClickListener(v-> onEndTimeClick(v));
        
        // 提交按钮
        binding.stvStore.setOnClickListener(v-> onSubmitClick(v));
        
        // 运费输入框文本改变监听
        binding.tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // shipPrice is reset first, so a failed parse leaves 0 and not the old value: "abc" or
            // "" gives 0, and "8.5" gives 8.5.
            @Override
            public void afterTextChanged(Editable s) {
                shipPrice = 0;
                try {
                    shipPrice = Double.parseDouble(s.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                // Each keystroke rebuilds the shown total.
                updateTotalPrice();
            }
        });
    }

    /**
     * 绑定报价数据
     */
    private void bindQuoteInfo(QuoteBaseInfo data) {
        // Kept for updateShipTypeUi, checkSubmitForm and the rules link.
        quoteBaseInfo = data;
        
        // 设置订金
        try {
            // A null or non-numeric deposit lands in the catch and counts as 0.
            deposit = Double.valueOf(data.getDeposit());
        } catch (Exception e) {
            e.printStackTrace();
            deposit = 0;
        }
        
        // 询价类型
        isAsk = "2".equals(data.getAsk_type());
        // The adapter allows quoting only when the ask type is "2".
        mGoodsAdapter.setQuoteEnabled(isAsk);
        
        // 基本信息
        binding.tvTitle.setText(data.getTitle());
        binding.tvQuitEndTime.setText(data.getQuote_end_time());
        
        // 初始化隐藏详情布局
        binding.llConfigLayout.setVisibility(View.GONE);
        
        // 配送信息
        binding.tvDeliveryTime.setText(data.getDelivery_time());
        // Shows the raw deposit string, not the parsed value.
        binding.tvDeposit.setText(data.getDeposit());
        
        // 设置商品列表
        if (data.getGoods() != null && !data.getGoods().isEmpty()) {
            binding.recyclerviewGoods.setVisibility(View.VISIBLE);
            binding.llGoodsTitle.setVisibility(View.VISIBLE);
            
            // With one item, the list gets rounded top corners and the config block gets rounded
            // bottom corners, so the two read as one card; with several items each is fully
            // rounded and the other gray divider is shown.
            if (1 == data.getGoods().size()) {
                mGoodsAdapter.setBackgroundRes(R.drawable.bg_contact_white_tl_tr_10);
                binding.llConfigContent.setBackgroundResource(R.drawable.bg_contact_white_bl_br_10);
                binding.viewGrayView.setVisibility(View.GONE);
                binding.viewGrayView1.setVisibility(View.VISIBLE);
            } else {
                mGoodsAdapter.setBackgroundRes(R.drawable.bg_contact_white_10);
                binding.llConfigContent.setBackgroundResource(R.drawable.bg_contact_white_10);
                binding.viewGrayView.setVisibility(View.VISIBLE);
                binding.viewGrayView1.setVisibility(View.GONE);
            }
            
            // The can_num value is passed to the adapter as its placeholder.
            mGoodsAdapter.setPlaceholder(data.getCan_num());
            // The list is cleared and refilled in place, so a reload through the "705" event
            // replaces the items and does not append duplicates.
            mGoodsAdapter.getData().clear();
            mGoodsAdapter.getData().addAll(data.getGoods());
            mGoodsAdapter.notifyDataSetChanged();
            
            // 显示总体信息容器
            binding.llConfigLayout.setVisibility(View.VISIBLE);
        } else {
            // For null or empty goods, the config layout also stays hidden because it was set GONE
            // above.
            binding.recyclerviewGoods.setVisibility(View.GONE);
            binding.llGoodsTitle.setVisibility(View.GONE);
        }

        // 配送方式
        try {
            // The two buttons take their labels from the first two ship types; with only one type,
            // the second keeps its layout text.
            if (data.getShip_types() != null && data.getShip_types().size() > 0) {
                binding.stvCanChangeNum.setText(data.getShip_types().get(0).getName());
                if (data.getShip_types().size() > 1) {
                    binding.stvCanPartQuote.setText(data.getShip_types().get(1).getName());
                }
                
                // Any exception here, including one from indexing the ship type list, is caught
                // and printed so the contact and rule binding below still runs.
                updateShipTypeUi();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 联系信息
        binding.etComName.setText(data.getCom_name());
        
        // 设置规则文本
        String linkColor = "#FF3983D6";
        // The shop name is read from preferences and defaults to an empty string.
        String shopName = (String) PreferencesManger.getValue("shop_name", "");
        binding.tvRuleContent.setText(new SpanTextBuilder()
                .append("采购报价需同意")
                .append(shopName)
                .append("采购报价规则")
                .appendColor("《采购报价规则》", Color.parseColor(linkColor))
                .build());
        // 规则点击
        binding.tvRuleContent.setOnClickListener(v -> {
            // Without a rules URL the click does nothing.
            if (TextUtils.isEmpty(data.getRules_url())) {
                return;
            }
            NavigateUtils.navigate(SubmitQuoteActivity.this, data.getRules_url());
        });
    }

    /**
     * 提交报价
     */
    private void postQuoteStore() {
        // Values are Objects so the goods list can be serialized as a JSON array next to the
        // string fields.
        Map<String, Object> params = new HashMap<>();
        params.put("inquiry_price_id", inquiryPriceId);
        
        if (mGoodsAdapter.getData() != null) {
            // Items go out as the adapter holds them, with whatever quantity and price the user
            // typed into each row.
            params.put("goods", mGoodsAdapter.getData());
        }
        
        params.put("ship_type", shipTypeId);
        // The total is the formatted two-decimal text on screen, not the totalAmount double.
        params.put("total", binding.tvBottomTotalPrice.getText().toString().trim());
        
        // 根据配送方式添加地址或运费
        if (isAddressShip) {
            params.put("address",binding.tvAddress.getText().toString().trim());
        } else {
            params.put("ship_price",binding.tvPrice.getText().toString().trim());
        }
        
        params.put("com_name",binding.etComName.getText().toString().trim());
        params.put("link_name",binding.etLinkName.getText().toString().trim());
        params.put("link_phone",binding.etLinkPhone.getText().toString().trim());
        params.put("end_time", binding.tvEnalbeTime.getText().toString().trim());
        Log.d(TAG, "postStore: " + JSON.toJSONString(params));
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/quote/store", SubmitQuoteActivity.this, params, new DialogCallback<ResponseBean<QuoteStoreSuccessBean>>(SubmitQuoteActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<QuoteStoreSuccessBean>> response) {
                // Only code 200 is handled here; any other code in a successful response does
                // nothing.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                if(200 == code) {
                    // Tells other screens that the buyer's inquiry list changed.
                    LiveEventBus.get("refresh_inquiry_buy_order").post("");

                    try {
                        // A parse failure leaves the earlier deposit, so the pay branch may still
                        // be chosen from the basic-info value.
                        deposit = Double.parseDouble(response.body().getData().getDeposit());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With a deposit the page stays open for payment; it is only closed by the
                    // delayed finish here or by the WX_PAY_SUCCESS event.
                    if (deposit > 0) {
                        // The quote_price_id from the response is used as the order id of the pay
                        // request.
                        payQuote(response.body().getData().getQuote_price_id());
                    } else {
                        // 3秒后关闭页面
                        binding.tvPrice.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 3000);
                        ToastUtils.show("报价提交成功");

                    }
                }
            }
            
            @Override
            public void onError(Response<ResponseBean<QuoteStoreSuccessBean>> response) {
                try {
                    // A non-MyException cause throws ClassCastException, which falls to the catch
                    // and the default error handling. Error code 1001 opens the certification
                    // dialog with the server message, or a default text when that is empty.
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        UserOperationUtils.showCertificationDialog(SubmitQuoteActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！供应商报价需要企业认证！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 加载报价基本信息
     */
    private void loadBasicInfo() {
        // A String map, because these are GET query parameters.
        Map<String, String> params = new HashMap<>();
        params.put("inquiry_price_id", inquiryPriceId);
        // Cancelled in onFinish, which runs after both success and failure.
        CommonUtils.showLoadingDialog(SubmitQuoteActivity.this);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/basicInfo", SubmitQuoteActivity.this, params, new JsonCallback<ResponseBean<QuoteBaseInfo>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<QuoteBaseInfo>> response) {
                // A null body or null data binds nothing and leaves the content hidden.
                if (response.body() != null && response.body().getData() != null) {
                    bindQuoteInfo(response.body().getData());
                    // 数据加载完成后，显示布局
                    binding.slContent.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 格式化结束时间
     */
    private String formatEndTime(Date date) {
        // A picked time earlier than now gives a toast and an empty string, which the caller
        // treats as a rejection.
        Long currentTime = System.currentTimeMillis();

        if (date.getTime() < currentTime) {
            ToastUtils.show("报价有效期需大于当前时间");
            return "";
        }

        // Output is 24-hour with seconds, and it is also the end_time value sent on submit.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // 时间选择器基本配置
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String formattedTime = formatEndTime(date);
                // On rejection the field keeps its previous value.
                if (TextUtils.isEmpty(formattedTime)) {
                    return;
                }
                binding.tvEnalbeTime.setText(formattedTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // 选择时间变化回调
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(true)
                .build();

        // 设置对话框位置和动画
        Dialog mDialog = pvTime.getDialog();
        // The container is stretched to full width with no side margins and pinned to the bottom
        // of the dialog.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The window slides in from the bottom and dims what lies behind it to 0.3.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 检查表单有效性
     */
    private boolean checkSubmitForm() {
        // 检查商品数量
        if (mGoodsAdapter != null && !mGoodsAdapter.getData().isEmpty()) {
            // Only the first goods item is checked for a quantity.
            if (TextUtils.isEmpty(((QuoteBaseInfo.QuoteGoods) mGoodsAdapter.getData().get(0)).getQuote_num())) {
                ToastUtils.show("请填写报价数量");
                return false;
            }
            
            // A compareDouble result of 1 is reported as quantity above can_num, with blank values
            // taken as 0; for example, quote_num "12" against can_num "10" blocks submit. A parse
            // failure skips this check.
            try {
                // 检查数量不能超过可报价数量
                if (1 == CommonUtils.compareDouble(TextUtils.isEmpty(((QuoteBaseInfo.QuoteGoods) mGoodsAdapter.getData().get(0)).getQuote_num()) ? 0 : Double.valueOf(((QuoteBaseInfo.QuoteGoods) mGoodsAdapter.getData().get(0)).getQuote_num()),
                        Double.valueOf(!TextUtils.isEmpty(quoteBaseInfo.getCan_num()) ? Double.valueOf(quoteBaseInfo.getCan_num()) : 0))) {
                    ToastUtils.show("报价数量不能大于可报价数量");
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // 只有一个商品时检查单价
            if (mGoodsAdapter.getData().size() == 1) {
                if (TextUtils.isEmpty(((QuoteBaseInfo.QuoteGoods) mGoodsAdapter.getData().get(0)).getPrice())) {
                    ToastUtils.show("请填写商品单价");
                    return false;
                }
            }
        }
        
        // 检查运费或送达地址
        if (!isAddressShip) {
            if (TextUtils.isEmpty(binding.tvPrice.getText().toString().trim())) {
                ToastUtils.show(binding.tvPrice.getHint());
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.tvAddress.getText().toString().trim())) {
                ToastUtils.show(binding.tvAddress.getHint());
                return false;
            }
        }
        
        // 检查有效期
        if (TextUtils.isEmpty(binding.tvEnalbeTime.getText().toString().trim())) {
            ToastUtils.show(binding.tvEnalbeTime.getHint());
            return false;
        }
        
        // 检查公司信息
        if (TextUtils.isEmpty(binding.etComName.getText().toString().trim())) {
            ToastUtils.show(binding.etComName.getHint());
            return false;
        }
        
        if (TextUtils.isEmpty(binding.etLinkName.getText().toString().trim())) {
            ToastUtils.show(binding.etLinkName.getHint());
            return false;
        }
        
        // 检查联系电话
        if (TextUtils.isEmpty(binding.etLinkPhone.getText().toString().trim())) {
            ToastUtils.show(binding.etLinkPhone.getHint());
            return false;
        }
        
        // The format check receives the untrimmed text, while the empty check above trims it.
        if (!CommonUtils.checkPhoneWhitFixedPhone(binding.etLinkPhone.getText().toString())) {
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }
        return true;
    }

    /**
     * 更新运费方式样式
     */
    private void updateShipTypeUi() {
        // Expects quoteBaseInfo with at least one ship type, and a second one when not in address
        // mode.
        if (isAddressShip) {
            // 送到地址选中样式
            binding.stvCanChangeNum.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#F71111"));
            
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#999999"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#CCCCCC"));
            
            binding.llSelectAddress.setVisibility(View.VISIBLE);
            binding.llSelectPrice.setVisibility(View.GONE);
            
            // The extra shipping-fee label shows only in pickup mode, alongside the price input.
            binding.tvHasYunFee.setVisibility(View.GONE);
            
            shipTypeId = quoteBaseInfo.getShip_types().get(0).getId();
        } else {
            // 自提选中样式
            binding.stvCanChangeNum.setTextColor(Color.parseColor("#999999"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#CCCCCC"));
            
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#F71111"));
            
            binding.llSelectAddress.setVisibility(View.GONE);
            binding.llSelectPrice.setVisibility(View.VISIBLE);
            
            binding.tvHasYunFee.setVisibility(View.VISIBLE);
            
            shipTypeId = quoteBaseInfo.getShip_types().get(1).getId();
        }
    }

    /**
     * 更新总报价
     */
    private void updateTotalPrice() {
        // Address mode adds base and deposit; the other mode also adds shipPrice. With base 100,
        // ship 8.5 and deposit 20 this gives 120.00 and 128.50.
        if (isAddressShip) {
            totalAmount = CommonUtils.doubleAdd(baseAmount, deposit);
            binding.tvBottomTotalPrice.setText(CommonUtils.formatDoubleDecimal(totalAmount, 2));
        } else {
            totalAmount = CommonUtils.doubleAdd(baseAmount, shipPrice);
            totalAmount = CommonUtils.doubleAdd(totalAmount, deposit);
            binding.tvBottomTotalPrice.setText(CommonUtils.formatDoubleDecimal(totalAmount, 2));
        }
        // The deposit is also drawn into the details view, with the size arguments passed to
        // formatAmount.
        CommonUtils.formatAmount(binding.stvDetails, deposit + "", 14, 24, 14, 14);
    }

    /**
     * 调起支付
     */
    private void payQuote(String quote_price_id) {
        quotePriceId = quote_price_id;

        // Two entries: the quote id as order_id and a fixed platform value.
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", quote_price_id);
        params.put("platform", "1");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/quote/pay", SubmitQuoteActivity.this, params, new DialogCallback<String>(SubmitQuoteActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                // The raw body is parsed with Gson; code 200 launches payment with its payment
                // block, and any other code toasts the server message.
                WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);

                if (wxPayParamsBean.getCode() == 200) {
                    launchWxPay(wxPayParamsBean.getData().getPayment());
                } else {
                    ToastUtils.show(wxPayParamsBean.getMessage());
                }
            }
        });
    }

    /**
     * 调起微信支付
     */
    private void launchWxPay(WxPayParamsBean.DataBean.PaymentBean bean) {
        String app_id = "YOUR_WECHAT_APP_ID";
        // Payment parameters whose appid differs from the configured id are dropped silently.
        if (!app_id.equals(bean.getAppid())) {
            return;
        }

        // The API is registered with the app id before the install check and before sendReq.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(SubmitQuoteActivity.this, null);
        msgApi.registerApp(app_id);
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }

        // Every field but extData is copied from the server's payment block; this method only
        // sends the request, and the page closes later through the WX_PAY_SUCCESS event.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();//设置APPID
        req.partnerId = bean.getPartnerid();//设置商户号
        req.prepayId = bean.getPrepayid();//预支付订单
        req.nonceStr = bean.getNoncestr();//随机字符串
        req.timeStamp = bean.getTimestamp();//时间戳
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();//签名
        req.extData = "app data";
        msgApi.sendReq(req);//发起支付请求
    }

    /**
     * 总报价变化
     */
    private void onBaseAmountChanged(Double price) {
        // Replaces the previous base amount; it is not added to it.
        baseAmount = price;
        updateTotalPrice();
    }
    
    /**
     * 刷新基本信息
     */
    private void onRefreshBasicInfo(String v) {
        // The event value is ignored; only the reload matters.
        loadBasicInfo();
    }
    
    /**
     * 提交成功事件
     */
    private void onSubmitSuccessEvent(String v) {
        showSubmitSuccessAndFinish();
    }
    
    /**
     * 显示提交成功并关闭页面
     */
    private void showSubmitSuccessAndFinish() {
        // The delay lets the toast be read before the page closes.
        binding.tvPrice.postDelayed(() -> finish(), 3000);
        ToastUtils.show("报价提交成功");
    }

    
    
    /**
     * 返回按钮点击
     */
    private void onBackClick(View v) {
        finish();
    }
    
    /**
     * 提示按钮点击
     */
    private void onTipClick(View v) {
        new TitleMenuPopup(SubmitQuoteActivity.this).show(v);
    }
    
    /**
     * 返回采购询单点击
     */
    private void onBackToInquiryClick(View v) {
        // Opens the inquiry screen and removes this one from the back stack.
        startActivity(new Intent(SubmitQuoteActivity.this, InquiryActivity.class));
        finish();
    }
    
    /**
     * 选择送到地址点击
     */
    private void onSelectAddressShippingClick(View v) {
        // A tap on the already selected mode does nothing, so ship type and total are only
        // recomputed on a real switch.
        if (isAddressShip) return;
        isAddressShip = !isAddressShip;
        updateShipTypeUi();
        updateTotalPrice();
    }
    
    /**
     * 选择自提点击
     */
    private void onSelectPickupShippingClick(View v) {
        if (!isAddressShip) return;
        isAddressShip = !isAddressShip;
        updateShipTypeUi();
        updateTotalPrice();
    }
    
    /**
     * 结束时间点击
     */
    private void onEndTimeClick(View v) {
        // Guards against the picker not having been built.
        if (pvTime != null) {
            pvTime.show();
        }
    }
    
    /**
     * 提交报价点击
     */
    private void onSubmitClick(View v) {
        // The quote is posted only after every validation in checkSubmitForm passes.
        if (checkSubmitForm()) postQuoteStore();
    }

}
