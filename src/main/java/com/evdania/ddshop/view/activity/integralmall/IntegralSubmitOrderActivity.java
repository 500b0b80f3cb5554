/*
 * Runs the checkout screen for redeeming one goods item with points, cash or both. initViews reads
 * sku_id and calls loadCheckout. Its success callback stores orderBean, the goods ids and the
 * phone fields, then renders the address, the goods and the delivery mode, and sets needAddress.
 * displayGoods sets payType from the totals, and onSubmitClick branches on it: type 1 opens the
 * points payment sheet, and any other value posts the order through submitOrder with an empty
 * code. The address picker, the delivery-mode dialog, the delete-address event and submit all read
 * and write the shared addressId and needAddress fields.
 */
package com.evdania.ddshop.view.activity.integralmall;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.integralmall.IntegralDoneBean;
import com.evdania.ddshop.bean.integralmall.IntegralSubmitOrderBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralSubmitOrderLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralAllBottomSheetDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

/**
 * Every view access goes through viewBinding, so initViews must run before any listener, callback
 * or display method touches the UI.
 */
public class IntegralSubmitOrderActivity extends BaseBindingActivity {
    // 支付类型：0 现金，1 纯积分，2 积分+现金
    public int payType = -1;
    /**
     * Filled from the checkout response's pay_phone and handed to the points payment sheet
     * unchanged.
     */
    public String payPhone = "";
    // 收货地址ID
    public String addressId = "";

    /**
     * Set once in initViews by casting the base class's binding to this screen's generated binding
     * type.
     */
    public ActivityIntegralSubmitOrderLayoutBinding viewBinding;

    //地址
    public AddressBean address;
    //积分兑换详情
    public IntegralSubmitOrderBean orderBean;
    /**
     * goodsId and goodsNumber are overwritten from the checkout response's goods, and submitOrder
     * sends those values, not the intent extras.
     */
    public String goodsId = "";
    public String goodsNumber = "";
    /**
     * phoneArea and nationalCode come from the checkout response and are passed only to the points
     * payment sheet.
     */
    public String phoneArea = "";
    public String nationalCode = "";
    // 传递给支付窗口
    public String skuId = "";
    // 是否需要收货地址，默认需要
    public boolean needAddress = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_submit_order_layout;
    }

    @Override
    public void initListeners() {
        // The "select address" prompt and the filled address block open the same picker, so a
        // chosen address can be replaced the same way it was first set.
        viewBinding.tvSelectAddress.setOnClickListener(this::onAddressClick);//选择地址
        viewBinding.llAddressInfo.setOnClickListener(this::onAddressEditClick);//选择地址
        viewBinding.llDeliveryMode.setOnClickListener(this::onDeliveryModeClick);//展开配送方式弹窗
        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClick);//提交
        viewBinding.tvIntegralMall.setOnClickListener(this::onMallClick);//积分商城
    }

    private void onAddressClick(View view) {
        selectAddress();
    }

    private void onAddressEditClick(View view) {
        selectAddress();
    }

    /**
     * Reads orderBean, so it only works after loadCheckout has succeeded. The position passed back
     * to onItemSelected indexes the same default_list the dialog was built from.
     */
    private void onDeliveryModeClick(View view) {
        ChooseDistributionModeBottomDialogFragment dialogFragment =
                ChooseDistributionModeBottomDialogFragment.newInstance(orderBean.getDelivery_default_method());
        dialogFragment.setListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeChosenListener() {
            @Override
            public void onItemSelected(int position) {
                viewBinding.tvDeliveryMode.setText(orderBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
                // Storing the chosen value as checked is what makes submitOrder send it as
                // delivery_method, so the label and the submitted value stay in step.
                orderBean.getDelivery_default_method().setChecked(orderBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                // 配送方式为 2 时不需要收货地址
                if ("2".equals(orderBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                    viewBinding.llAddress.setVisibility(GONE);
                    needAddress = false;
                } else {
                    viewBinding.llAddress.setVisibility(VISIBLE);
                    needAddress = true;
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Validation happens only here. The address check runs first, so a points-only order also
     * needs an address unless delivery mode "2" is chosen.
     */
    private void onSubmitClick(View view) {
        // 若需要收货地址，但地址id为空
        if (needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        // payType is 1 only when displayGoods found a points total with money total "0.00". Every
        // other value, including the initial -1, posts directly.
        if (payType == 1) {
            // 纯积分兑换，弹出积分支付窗口
            IntegralAllBottomSheetDialogFragment
                    .newInstance(skuId, goodsId, goodsNumber, addressId, payPhone, phoneArea, nationalCode)
                    .show(getSupportFragmentManager(), "dialog");
        } else {
            // 直接提交订单
            submitWithoutCode();
        }
    }

    private void onMallClick(View view) {
        Intent intent = new Intent(this, IntegralMallActivity.class);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Any post on the shared "common_close_event" key closes this screen, whatever its payload.
     */
    private void onCloseEvent(Object object) {
        finish();
    }

    /**
     * Only the address currently in use is cleared. Deleting any other address leaves the form
     * alone, and the cleared id then fails the submit check while needAddress is true.
     */
    private void onDeleteAddress(String addressId) {
        if (addressId.equals(this.addressId)) {
            this.addressId = "";
            viewBinding.tvSelectAddress.setVisibility(VISIBLE);
            viewBinding.llAddressInfo.setVisibility(GONE);
        }
    }

    @Override
    public void initViews() {
        // The cast has to come before loadCheckout, because its callback writes straight into
        // viewBinding.
        viewBinding = (ActivityIntegralSubmitOrderLayoutBinding) binding;
        viewBinding.tvTitle.setText("填写订单");//标题栏
        viewBinding.ivBack.setOnClickListener(this::onBackClick);//返回按钮
        // Read before loadCheckout so the first request already carries sku_id. submitOrder and
        // the points sheet reuse the same value.
        skuId = getIntentParam("sku_id");
        loadCheckout();
        // Both observers are tied to this activity's lifecycle, so the events only reach it while
        // it is alive.
        LiveEventBus.get("common_close_event").observe(this, this::onCloseEvent);
        LiveEventBus.get("delete_address", String.class)
                .observe(this, this::onDeleteAddress);
    }


    /**
     * Request 1000 with data delivers a chosen AddressBean, which updates addressId and the
     * address block. Request 2000 with no data and result code 200 closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1000) {
                if (resultCode == RESULT_OK) {
                    address = (AddressBean) data.getSerializableExtra("address");
                    addressId = address.getAddress_id();
                    applyAddressBean(address);
                }
            }
        } else {
            if (requestCode == 2000) {
                if (resultCode == 200) {
                    finish();
                }
            }
        }
    }

    /**
     * 加载提交订单数据
     */
    public final void loadCheckout() {
        // goods_id and goods_number are read from the intent here, while later requests use the
        // values the response returned.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        // On the first call addressId is still "", so address_id is left out.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }

        // Header GET to the checkout endpoint. All screen state is filled inside onSuccess, so
        // nothing reads orderBean before this returns.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/checkout", this, params, new DialogCallback<ResponseBean<IntegralSubmitOrderBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralSubmitOrderBean>> response) {
                orderBean = response.body().getData();
                payPhone = orderBean.getPay_phone();
                goodsId = orderBean.getGoods().getGoods_id();
                goodsNumber = orderBean.getGoods().getGoods_number();
                // displayAddress sets addressId when the response contains an address, so a server
                // default address can be submitted without opening the picker.
                displayAddress(orderBean.getAddress());
                displayGoods(orderBean.getGoods());
                nationalCode = orderBean.getNational_code();
                phoneArea = orderBean.getPhone_area();
                // 显示默认配送方式
                if (orderBean.getDelivery_default_method() != null && orderBean.getDelivery_default_method().getDefault_list() != null) {
                    // An empty list hides the delivery row and returns before needAddress is
                    // touched, so it keeps its previous value, which is true on first load.
                    if (orderBean.getDelivery_default_method().getDefault_list().size() <= 0) {
                        viewBinding.llDeliveryMode.setVisibility(GONE);
                        return;
                    }
                    viewBinding.llDeliveryMode.setVisibility(VISIBLE);
                    // 配送方式为 2 时不需要收货地址
                    if ("2".equals(orderBean.getDelivery_default_method().getChecked())) {
                        viewBinding.llAddress.setVisibility(GONE);
                        needAddress = false;
                    } else {
                        viewBinding.llAddress.setVisibility(VISIBLE);
                        needAddress = true;
                    }
                    // Shows the label whose value equals checked. If none matches, tvDeliveryMode
                    // keeps the text it already had.
                    for (int i = 0; i < orderBean.getDelivery_default_method().getDefault_list().size(); i++) {
                        if (orderBean.getDelivery_default_method().getChecked() != null && orderBean.getDelivery_default_method().getChecked().equals(orderBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                            viewBinding.tvDeliveryMode.setText(orderBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                            return;
                        }
                    }
                } else {
                    viewBinding.llDeliveryMode.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Filled from a successful submit response or through setOrderInfo.
     */
    public String orderId = "";
    public String addTime = "";

    public void setOrderInfo(String orderId, String addTime) {
        this.orderId = orderId;
        this.addTime = addTime;
    }

    /**
     * displayGoods sets this to a label for the unit-price mode it rendered: points plus cash,
     * points, or cash.
     */
    public String payMode;

    /**
     * 显示商品详情
     */
    @SuppressLint("DefaultLocale")
    public final void displayGoods(IntegralSubmitOrderBean.GoodsBean goodsBean) {
        GlideEngine.loadUrlImage(this, goodsBean.getImage(), viewBinding.ivGoodsImage);
        viewBinding.tvGoodsName.setText(goodsBean.getGoods_name());
        viewBinding.tvGoodsNumber.setText(String.format("x%s", goodsBean.getGoods_number()));
        if (TextUtils.isEmpty(goodsBean.getGoods_attr())) {
            viewBinding.tvGoodsAttr.setVisibility(GONE);
        } else {
            viewBinding.tvGoodsAttr.setText(goodsBean.getGoods_attr());
            viewBinding.tvGoodsAttr.setVisibility(VISIBLE);
        }

        // 单价
        if (goodsBean.getIntegral_num() != null &&
                !goodsBean.getIntegral_num().equals("0")) {   //积分兑换
            if (!TextUtils.isEmpty(goodsBean.getIntegral_money()) && !goodsBean.getIntegral_money().equals("0.00") && !goodsBean.getIntegral_money().equals("0")) {
                if (!goodsBean.getIntegral_money().equals("0") || !goodsBean.getIntegral_money().equals("0.00")) {   //有钱
                    if (!goodsBean.getIntegral_num().equals("0")) {   //有积分
                        payMode = "积分+现金";

                        viewBinding.llPriceIntegral.setVisibility(VISIBLE);
                        viewBinding.llPriceMoney.setVisibility(VISIBLE);
                        viewBinding.tvPriceIntegral.setText(String.valueOf(goodsBean.getIntegral_num()));
                        viewBinding.tvPriceIntegralLabel.setText("积分");
                        viewBinding.tvPricePlus.setText("+");
                        viewBinding.tvPriceMoneySymbol.setText("¥");
                        // An amount without a dot shows "00" as the fraction. For example, "12.50"
                        // shows as "12." and "50", and a unit adds "/unit" after the fraction.
                        String[] str_money = goodsBean.getIntegral_money().split("\\.");
                        viewBinding.tvPriceMoneyInteger.setText(String.format("%s.", str_money[0]));
                        viewBinding.tvPriceMoneyDecimal.setText((str_money.length > 1 ? str_money[1] : "00") + (TextUtils.isEmpty(goodsBean.getUnit()) ? "" : ("/" + goodsBean.getUnit())));
                    }
                }
            } else {   //纯积分
                // Pure points shows the points number and appends the unit to the label, for
                // example "100" and "积分/piece" when unit is "piece".
                payMode = "积分";

                viewBinding.tvPricePlus.setVisibility(GONE);
                viewBinding.tvPriceMoneySymbol.setVisibility(GONE);
                viewBinding.tvPriceMoneyInteger.setVisibility(GONE);
                viewBinding.tvPriceIntegral.setText(String.valueOf(goodsBean.getIntegral_num()));
                viewBinding.tvPriceIntegralLabel.setText("积分" + (TextUtils.isEmpty(goodsBean.getUnit()) ? "" : ("/" + goodsBean.getUnit())));
            }
        } else {     //现金
            payMode = "现金";

            viewBinding.llPriceIntegral.setVisibility(GONE);
            viewBinding.tvPricePlus.setVisibility(GONE);
            viewBinding.tvPriceMoneySymbol.setText("¥");
            // In the cash branch the unit price is still read from integral_money, and it is split
            // on the dot the same way as the mixed branch.
            String[] str_money = goodsBean.getIntegral_money().split("\\.");
            viewBinding.tvPriceMoneyInteger.setText(String.format("%s.", str_money[0]));
            viewBinding.tvPriceMoneyDecimal.setText((str_money.length > 1 ? str_money[1] : "00") + (TextUtils.isEmpty(goodsBean.getUnit()) ? "" : ("/" + goodsBean.getUnit())));
        }

        //合计
        if (goodsBean.getIntegral_num_total() == 0 && !goodsBean.getIntegral_money_total().equals("0.00")) {   //只需要付钱
            viewBinding.llNeedMoney.setVisibility(VISIBLE);
            String[] str_total = goodsBean.getIntegral_money_total().split("\\.");
            viewBinding.tvNeedMoneyInteger.setText(String.format("¥%s.", str_total[0]));
            viewBinding.tvNeedMoneyDecimal.setText(str_total.length > 1 ? str_total[1] : "00");

            viewBinding.llNeedIntegral.setVisibility(GONE);
            viewBinding.tvPayIntegral.setVisibility(GONE);
            viewBinding.tvPayIntegralLabel.setVisibility(GONE);
            viewBinding.tvPayPlus.setVisibility(GONE);
            viewBinding.tvPayMoneySymbol.setText("¥");
            String[] str_total_money = goodsBean.getIntegral_money_total().split("\\.");
            viewBinding.tvPayMoneyInteger.setText(String.format("%s.", str_total_money[0]));
            viewBinding.tvPayMoneyDecimal.setText(str_total_money.length > 1 ? str_total_money[1] : "00");

            payType = 0;
            // getDimension returns pixels, and px2sp converts them because setTextSize here takes
            // sp values.
            viewBinding.tvPayMoneyInteger.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_24)));
            viewBinding.tvPayMoneyDecimal.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_14)));
        } else if (goodsBean.getIntegral_num_total() != 0 && goodsBean.getIntegral_money_total().equals("0.00")) {  //只需要付积分
            viewBinding.llNeedMoney.setVisibility(GONE);
            viewBinding.llNeedIntegral.setVisibility(VISIBLE);
            viewBinding.tvNeedIntegral.setText(String.format("%d", goodsBean.getIntegral_num_total()));//合计所需积分
            viewBinding.tvPayIntegral.setText(String.valueOf(goodsBean.getIntegral_num_total()));
            viewBinding.tvPayIntegralLabel.setText("积分");
            viewBinding.tvPayPlus.setVisibility(GONE);
            viewBinding.tvPayMoneySymbol.setVisibility(GONE);
            viewBinding.tvPayMoneyInteger.setVisibility(GONE);

            payType = 1;
            viewBinding.tvPayIntegral.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_24)));
            viewBinding.tvPayIntegralLabel.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_14)));

        } else if (goodsBean.getIntegral_num_total() != 0 && !goodsBean.getIntegral_money_total().equals("0.00")) {  //需要付钱和积分
            viewBinding.llNeedMoney.setVisibility(VISIBLE);
            viewBinding.llNeedIntegral.setVisibility(VISIBLE);
            String[] str_total = goodsBean.getIntegral_money_total().split("\\.");
            viewBinding.tvNeedMoneyInteger.setText(String.format("¥%s.", str_total[0]));
            viewBinding.tvNeedMoneyDecimal.setText(str_total.length > 1 ? str_total[1] : "00");

            viewBinding.tvNeedIntegral.setText(String.format("%d", goodsBean.getIntegral_num_total()));//合计所需积分
            viewBinding.tvPayIntegral.setText(String.valueOf(goodsBean.getIntegral_num_total()));
            viewBinding.tvPayIntegralLabel.setText("积分");
            viewBinding.tvPayPlus.setText("+");
            viewBinding.tvPayMoneySymbol.setText("¥");
            String[] str_total_money = goodsBean.getIntegral_money_total().split("\\.");
            viewBinding.tvPayMoneyInteger.setText(String.format("%s.", str_total_money[0]));
            viewBinding.tvPayMoneyDecimal.setText(str_total_money.length > 1 ? str_total_money[1] : "00");

            payType = 2;
            viewBinding.tvPayIntegral.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_20)));
            viewBinding.tvPayIntegralLabel.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_12)));
            viewBinding.tvPayMoneyInteger.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_20)));
            viewBinding.tvPayMoneyDecimal.setTextSize(ScreenUtil.px2sp(this, getResources().getDimension(R.dimen.sp_12)));
        }
    }

    /**
     * 选择地址
     */
    public final void selectAddress() {
        // The current addressId is passed so the picker can mark it. A null selection is ignored
        // and keeps the previous address.
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(IntegralSubmitOrderActivity.this)
                .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            address = addressBean;
                            addressId = address.getAddress_id();
                            applyAddressBean(address);
                        }
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Copies the address book model into the checkout model field by field, so picker results and
     * server responses both go through displayAddress.
     */
    public final void applyAddressBean(AddressBean addressBean) {
        IntegralSubmitOrderBean.AddressBean bean = new IntegralSubmitOrderBean.AddressBean();
        bean.setAddress(addressBean.getAddress());
        bean.setAddress_id(addressBean.getAddress_id());
        bean.setAddress_type(addressBean.getAddress_type());
        bean.setCity(addressBean.getCity());
        bean.setConsignee(addressBean.getConsignee());
        bean.setDistrict(addressBean.getDistrict());
        bean.setMobile(addressBean.getMobile());
        bean.setProvince(addressBean.getProvince());
        bean.setTel(addressBean.getTel());
        bean.setUsed(addressBean.getUsed());
        displayAddress(bean);
    }

    /**
     * A null address shows the select prompt but leaves addressId untouched. A non-null one also
     * overwrites addressId, keeping the field and the UI in step.
     */
    public final void displayAddress(IntegralSubmitOrderBean.AddressBean addressBean) {
        if (addressBean == null) {
            viewBinding.tvSelectAddress.setVisibility(VISIBLE);
            viewBinding.llAddressInfo.setVisibility(GONE);
        } else {
            addressId = addressBean.getAddress_id();
            viewBinding.tvSelectAddress.setVisibility(GONE);
            viewBinding.llAddressInfo.setVisibility(VISIBLE);

            //显示默认地址
            if (!CommonUtils.isBlank(addressBean.getUsed())) {
                if (addressBean.getUsed().equals("1")) {
                    viewBinding.tvAddressDefault.setVisibility(VISIBLE);
                    viewBinding.tvAddressDefault.setText("默认");
                } else {
                    viewBinding.tvAddressDefault.setVisibility(GONE);
                }
            } else {
                viewBinding.tvAddressDefault.setVisibility(GONE);
            }

            viewBinding.stvAddressTag.setVisibility(TextUtils.isEmpty(addressBean.getAddress_type()) ? GONE : VISIBLE);
            CommonUtils.setAddressTagTheme(addressBean.getAddress_type(), viewBinding.stvAddressTag);
            // Province, city and district are joined with no separator, so "A", "B", "C" display
            // as "ABC".
            viewBinding.tvAddressArea.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
            viewBinding.tvAddressDetail.setText(addressBean.getAddress());
            viewBinding.tvConsignee.setText(String.format("%s      %s", addressBean.getConsignee(), addressBean.getMobile()));
        }
    }

    /**
     * The first submit sends an empty code. A real code only comes back through the verification
     * dialog.
     */
    public final void submitWithoutCode() {
        submitOrder("");
    }

    /**
     * Every request is rebuilt from the current fields, so a resubmit after verification picks up
     * any address or delivery change made in between.
     */
    public final void submitOrder(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("goods_id", goodsId);
        params.put("goods_number", goodsNumber);
        // 不需要收货地址或未选择地址时传 0
        if (!needAddress || TextUtils.isEmpty(addressId)) {
            params.put("address_id", "0");
        } else {
            params.put("address_id", addressId);
        }
        // Any exception while reading the delivery method, such as orderBean still being null, is
        // caught, and the order is then posted without delivery_method.
        try {
            if (orderBean.getDelivery_default_method() != null && !TextUtils.isEmpty(orderBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", orderBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 有规格时传 sku_id
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }
        // Header POST to the done endpoint. Branching uses the code inside the response body, not
        // the HTTP status.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/done", this, params, new DialogCallback<ResponseBean<IntegralDoneBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<IntegralDoneBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralDoneBean>> response) {
                int code = response.body().getCode();
                String msg = response.body().getMessage();
                switch (code) {
                    // A successful order stores orderId and addTime, opens the cashier desk with
                    // the order id and a back target, then closes this screen right away.
                    case 200:
                        IntegralDoneBean bean = response.body().getData();
                        orderId = bean.getOrder_id();
                        addTime = bean.getAdd_time();
                        Intent intent = new Intent(IntegralSubmitOrderActivity.this, CashierDeskActivity.class);
                        intent.putExtra("backActivity", "MyOrderActivity");
                        intent.putExtra("orderId", bean.getOrder_id());
                        startActivityForResult(intent, 2000);
                        finish();
                        break;
                    // Reloads the shop configuration before asking the user to retry.
                    case 4019:
                        MainIconUtils.getShopConfig(null);
                        ToastUtils.show("网络有问题，请重试");
                        break;
                    // Code 4032 carries the phone number in data.data. Its dialog calls
                    // submitOrder again with the entered code, which can lead to another 4032
                    // round.
                    case 4032:
                        String phone = response.body().getData().getData();
                        SecurityVerificationDialog securityVerificationDialog = new SecurityVerificationDialog.SecurityVerificationBuilder().setPhone(phone)
                                .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                    @Override
                                    public void onValidated(String code) {
                                        // 带验证码重新提交
                                        submitOrder(code);
                                    }
                                })
                                .build2();
                        securityVerificationDialog.show(getSupportFragmentManager());
                        break;

                    // Any other code just shows the server message, and the form stays as it was.
                    default:
                        ToastUtils.show(msg);
                        break;
                }
            }
        });
    }
}
