/*
 * Shows the order form for a trial product and places that order. The goods id comes from the
 * launching intent, and loadCheckout then fetches checkout data and draws the address, goods,
 * totals, delivery mode and settlement note. The user can pick an address from a selector dialog
 * or through an activity result with request code 1000; both paths go through applyAddressBean and
 * then renderAddress, which sets addressId. Submitting runs submitOrder, then submitProbation,
 * then requestOrderDone on success, which opens the success screen and finishes this one.
 * addressId, needAddress and probationData are shared by the render, selection and submit steps.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.GoodsProbationBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsProbationLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * 试用商品填写订单界面
 */
public class GoodsProbationActivity extends BaseBindingActivity {

    /**
     * Empty means no address is chosen. renderAddress and both selection paths set it, and
     * onAddressDeleted clears it. It is sent as address_id by loadCheckout and submitProbation.
     */
    private String addressId = "";
    /**
     * Filled in initViews from the "goods_id" extra or the deep link's "id" query parameter; it
     * stays empty if the intent carries neither.
     */
    private String goodsId = "";
    /**
     * Cleared when the chosen delivery value is "2". It decides whether submit requires an address
     * and whether submitProbation sends the real addressId or "0".
     */
    private boolean needAddress = true;

    private SkeletonScreen skeletonScreen;
    private ActivityGoodsProbationLayoutBinding binding;
    /**
     * The last checkout response. The delivery picker writes its choice into the delivery method's
     * checked value, and submitProbation reads that value back as delivery_method.
     */
    private GoodsProbationBean probationData;
    /**
     * The AddressBean most recently returned by the selector dialog or by the activity result.
     */
    private AddressBean address;

    /**
     * Bound to the empty-state block shown when no address is set.
     */
    private void onAddressBlockClick(View v) {
        openAddressSelector();
    }

    /**
     * Bound to the block that shows an address already filled in; it opens the same selector as
     * the empty-state block.
     */
    private void onAddAddressClick(View v) {
        openAddressSelector();
    }

    /**
     * The bottom sheet reports an index into default_list. The listener shows that entry's label,
     * stores its value as checked so it is submitted, and toggles the address section. For
     * example, picking an entry whose value is "2" hides the address and clears needAddress, so
     * submit stops asking for an address and sends address_id "0".
     */
    private void onDeliveryModeClick(View v) {
        ChooseDistributionModeBottomDialogFragment
                .newInstance(probationData.getDelivery_default_method())
                .setListener(position -> {
                    binding.tvDeliveryMode.setText(probationData.getDelivery_default_method().getDefault_list().get(position).getLabel());
                    probationData.getDelivery_default_method().setChecked(probationData.getDelivery_default_method().getDefault_list().get(position).getValue());
                    if ("2".equals(probationData.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                        binding.layoutAddress.setVisibility(View.GONE);
                        needAddress = false;
                    } else {
                        binding.layoutAddress.setVisibility(View.VISIBLE);
                        needAddress = true;
                    }
                })
                .show(getSupportFragmentManager(), "dialog");
    }

    private void onSubmitClick(View v) {
        // Debounces repeated taps through CommonUtils.isClickEnable, so one tap does not send
        // duplicate order requests.
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // An address is only required while the chosen delivery mode needs one.
        if (needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }

        submitOrder();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Called for "delete_address" events. It acts only when the deleted id matches the current
     * address, resetting to the empty state so the next submit asks for an address again.
     */
    private void onAddressDeleted(String s) {
        if (s.equals(addressId)) {
            addressId = "";
            binding.layoutAddAddress.setVisibility(View.VISIBLE);
            binding.layoutAddressInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        binding.layoutAddAddress.setOnClickListener(this::onAddressBlockClick);
        binding.layoutAddressInfo.setOnClickListener(this::onAddAddressClick);
        binding.layoutDeliveryMode.setOnClickListener(this::onDeliveryModeClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initViews() {
        // The base class's dataBinding is cast once here, and every later binding access relies on
        // it.
        binding = (ActivityGoodsProbationLayoutBinding) dataBinding;
        binding.tvTitle.setText("填写订单");
        // The settlement note stays hidden until a checkout response provides text for it.
        binding.layoutSettleDesc.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(this::onBackClick);
        // finish() only schedules closing, so initViews returns here and no checkout request is
        // sent.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, GoodsProbationActivity.this, true);
            finish();
            return;
        }

        // An explicit "goods_id" extra takes precedence over deep link data. For a URI whose query
        // holds id=42, goodsId becomes "42"; an empty or absent id gives "".
        if (getIntent() != null) {
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                if (!TextUtils.isEmpty(uri.getQueryParameter("id"))) {
                    goodsId = uri.getQueryParameter("id");
                } else {
                    goodsId = "";
                }
            }
        }

        loadCheckout();
    }

    /**
     * A null address shows the add-address prompt but leaves addressId as it was. A non-null one
     * overwrites addressId, so an address returned by the checkout response is adopted as the
     * current selection.
     */
    public final void renderAddress(GoodsProbationBean.AddressBean addressBean) {
        if (addressBean == null) {
            binding.layoutAddAddress.setVisibility(View.VISIBLE);
            binding.layoutAddressInfo.setVisibility(View.GONE);
        } else {
            addressId = addressBean.getAddress_id();
            binding.layoutAddAddress.setVisibility(View.GONE);
            binding.layoutAddressInfo.setVisibility(View.VISIBLE);

            // The default tag appears only when used is exactly "1".
            if (!CommonUtils.isBlank(addressBean.getUsed()) && addressBean.getUsed().equals("1")) {
                binding.tvDefaultTag.setVisibility(View.VISIBLE);
                binding.tvDefaultTag.setText("默认");
            } else {
                binding.tvDefaultTag.setVisibility(View.GONE);
            }

            // The type label is hidden when empty, but its text is still set either way.
            binding.tvAddressType.setVisibility(TextUtils.isEmpty(addressBean.getAddress_type()) ? View.GONE : View.VISIBLE);
            binding.tvAddressType.setText(addressBean.getAddress_type());

            binding.tvRegion.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
            binding.tvAddress.setText(addressBean.getAddress());

            // Consignee and mobile share one line, separated by a fixed run of spaces.
            binding.tvConsignee.setText(String.format("%s      %s", addressBean.getConsignee(), addressBean.getMobile()));
        }
    }

    /**
     * Fills the goods card from the checkout response's goods section.
     */
    public final void renderGoods(GoodsProbationBean.GoodsBean data) {
        binding.tvShopName.setText(data.getShop_name());
        GlideEngine.loadGoodsImage(this, data.getImage(), binding.ivGoodsImage);
        binding.tvGoodsName.setText(data.getGoods_name());
        // The raw price is set first, then CommonUtils.formatAmount restyles the same view using
        // the numeric arguments as given.
        binding.tvPrice.setText(data.getActicity_price());
        CommonUtils.formatAmount(binding.tvPrice, data.getActicity_price(), 11, 15, 15, 11);
        // The unit gets a "/" prefix only when present. A quantity of 3 displays as "x3".
        binding.tvUnit.setText(TextUtils.isEmpty(data.getUnit()) ? "" : "/" + data.getUnit());
        binding.tvNumber.setText(String.format("x%s", data.getNumber()));
    }

    /**
     * The total is shown as plain text; only the pay total goes through formatAmount.
     */
    public final void renderTotal(GoodsProbationBean.TotalBean total) {
        binding.tvTotal.setText(total.getTotal());
        CommonUtils.formatAmount(binding.tvPayTotal, total.getPay_total(), 14, 24, 24, 14);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored before the request code is checked.
        if (data == null) return;
        // Handles only request code 1000 with RESULT_OK. The "address" extra goes through the same
        // applyAddressBean path as the dialog selection.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            address = (AddressBean) data.getSerializableExtra("address");
            addressId = address.getAddress_id();
            applyAddressBean(address);
        }
    }

    /**
     * The skeleton screen is built once and shown again on later calls. It is hidden only at the
     * end of onSuccess.
     */
    public final void loadCheckout() {
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton
                    .bind(binding.layoutContent)
                    .load(R.layout.skeleton_activity_submit_order)
                    .shimmer(false)
                    .color(R.color.shimmer_color)
                    .show();
        } else {
            skeletonScreen.show();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("type", "shiyong");
        // address_id is sent only when one is known. Without it, the response's own address, if
        // any, becomes current through renderAddress.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/checkout", this, params,
                new DialogCallback<ResponseBean<GoodsProbationBean>>(this) {
                    // Treats the failure as a MyException carrying an error bean. If the cast or
                    // any lookup throws, the catch hands the response to DialogCallback's default
                    // error handling.
                    @Override
                    public void onError(Response<ResponseBean<GoodsProbationBean>> response) {
                        try {
                            // An empty server message ends handling with no dialog shown.
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            // Code 1001 opens the certification dialog. Any other code shows a
                            // non-cancelable dialog whose button closes this screen, since
                            // checkout data could not be loaded.
                            if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                                UserOperationUtils.showCertificationDialog(GoodsProbationActivity.this,
                                        TextUtils.isEmpty(((MyException) response.getException()).getErrorBean()
                                                .getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean()
                                                .getMessage(), false, false, true);
                            } else {
                                AlertDialogBuilder builder = new AlertDialogBuilder(GoodsProbationActivity.this);
                                builder.create()
                                        .setCancelable(false)
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsProbationBean>> response) {
                        // Renders the address first, so addressId is set before the rest of the
                        // form is drawn.
                        probationData = response.body().getData();
                        renderAddress(probationData.getAddress());
                        renderGoods(probationData.getGoods());
                        renderTotal(probationData.getTotal());

                        //配送方式
                        if (probationData.getDelivery_default_method() != null && probationData.getDelivery_default_method().getDefault_list() != null && probationData.getDelivery_default_method().getDefault_list().size() > 0) {
                            binding.layoutDeliveryMode.setVisibility(View.VISIBLE);
                            if ("2".equals(probationData.getDelivery_default_method().getChecked())) {
                                binding.layoutAddress.setVisibility(View.GONE);
                                needAddress = false;
                            } else {
                                binding.layoutAddress.setVisibility(View.VISIBLE);
                                needAddress = true;
                            }

                            // Finds the option whose value equals the checked value and shows its
                            // label. If none matches, the label text is left untouched.
                            for (int i = 0; i < probationData.getDelivery_default_method().getDefault_list().size(); i++) {
                                if (TextUtils.equals(probationData.getDelivery_default_method().getChecked(), probationData.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                                    binding.tvDeliveryMode.setText(probationData.getDelivery_default_method().getDefault_list().get(i).getLabel());
                                    break;
                                }
                            }
                        } else {
                            binding.layoutDeliveryMode.setVisibility(View.GONE);
                        }

                        //免费试用结算说明
                        if (!TextUtils.isEmpty(probationData.getFree_sample_settle_desc())) {
                            binding.tvSettleDesc.setText(probationData.getFree_sample_settle_desc());
                            binding.layoutSettleDesc.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutSettleDesc.setVisibility(View.GONE);
                        }

                        // Hiding the skeleton last keeps the placeholder over the content until
                        // every section has been rendered.
                        skeletonScreen.hide();
                    }
                });

        // Subscribes to address deletions for as long as this activity is alive, using the
        // activity as the lifecycle owner.
        LiveEventBus.get("delete_address", String.class)
                .observe(this, this::onAddressDeleted);
    }

    /**
     * Runs after an order id comes back. It posts that id to the done/success endpoint and passes
     * the result, type "shiyong" and the order id to GoodsOrderDownSuccessActivity.
     */
    public final void requestOrderDone(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, params,
                new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                        GoodsOrderDoneSuccessBean doneSuccess = response.body().getData();
                        Intent intent = new Intent(GoodsProbationActivity.this, GoodsOrderDownSuccessActivity.class);
                        intent.putExtra("data", doneSuccess);
                        intent.putExtra("type", "shiyong");
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                        // Finishing removes the filled-in form from the back stack once the
                        // success screen is open.
                        finish();
                    }
                });
    }

    public final void submitOrder() {
        // The first attempt carries an empty verification code. A code is only provided later, on
        // a resubmit after security verification.
        submitProbation("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_probation_layout;
    }

    /**
     * Rebuilds every parameter from current state on each call, so a resubmit with a token
     * reflects any changes made since the first attempt.
     */
    public final void submitProbation(String validationToken) {
        HashMap<String, String> params = new HashMap<>();

        params.put("code", validationToken);
        params.put("id", goodsId);
        params.put("type", "shiyong");

        // address_id is "0" when the delivery mode needs no address or none is set.
        if (needAddress && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }

        // If probationData or its delivery method is unavailable, the exception is caught and
        // delivery_method is simply left out.
        try {
            if (probationData.getDelivery_default_method() != null && !TextUtils.isEmpty(probationData.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", probationData.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The note is trimmed and sent only if something remains after trimming.
        if (!TextUtils.isEmpty(binding.etPostscript.getText().toString().trim())) {
            params.put("postscript", binding.etPostscript.getText().toString().trim());
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try/done", this, params,
                new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                        int code = response.body().getCode();
                        String message = response.body().getMessage();

                        // Branches on the code in the response body; DialogCallback routes only
                        // successful responses here.
                        switch (code) {
                            case 200: {
                                // On code 200 the order id is handed to requestOrderDone, which
                                // leads to the success screen.
                                String orderId = response.body().getData().getOrder_id();
                                requestOrderDone(orderId);
                                break;
                            }

                            case 4019:
                                // Code 4019 refreshes the shop configuration, then shows a retry
                                // prompt whose button listener has an empty body.
                                MainIconUtils.getShopConfig(null);
                                AlertDialogBuilder builder = new AlertDialogBuilder(GoodsProbationActivity.this);
                                builder.create()
                                        .setCancelable(false)
                                        .setTitle("网络有问题，请重试")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .show();
                                break;

                            case 4032:
                                // For code 4032 the inner data field holds the phone number passed
                                // to the verification dialog. Once validation succeeds, the token
                                // resubmits the same order, and this can repeat on each 4032.
                                String phoneNumber = response.body().getData().getData();

                                new SecurityVerificationDialog.SecurityVerificationBuilder()
                                        .setPhone(phoneNumber)
                                        .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                            @Override
                                            public void onValidated(String token) {
                                                submitProbation(token);
                                            }
                                        })
                                        .build2().show(getSupportFragmentManager());
                                break;

                            case 1001:
                                // Falls back to a fixed certification text when the server message
                                // is empty.
                                UserOperationUtils.showCertificationDialog(GoodsProbationActivity.this,
                                        TextUtils.isEmpty(message) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : message,
                                        false, false, true);
                                break;

                            default:
                                // Any other code shows the server's message in a non-cancelable
                                // dialog.
                                AlertDialogBuilder builder2 = new AlertDialogBuilder(GoodsProbationActivity.this);
                                builder2.create()
                                        .setCancelable(false)
                                        .setTitle(message)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .show();
                                break;
                        }
                    }
                });
    }

    /**
     * Copies fields from the selector's AddressBean into the checkout's nested AddressBean type.
     * This lets renderAddress serve both the response and user selections, and it sets addressId
     * again.
     */
    public final void applyAddressBean(AddressBean selectedAddress) {
        GoodsProbationBean.AddressBean addressBean = new GoodsProbationBean.AddressBean();
        addressBean.setAddress(selectedAddress.getAddress());
        addressBean.setAddress_id(selectedAddress.getAddress_id());
        addressBean.setAddress_type(selectedAddress.getAddress_type());
        addressBean.setCity(selectedAddress.getCity());
        addressBean.setConsignee(selectedAddress.getConsignee());
        addressBean.setCountry(selectedAddress.getCountry());
        addressBean.setDistrict(selectedAddress.getDistrict());
        addressBean.setMobile(selectedAddress.getMobile());
        addressBean.setProvince(selectedAddress.getProvince());
        addressBean.setTel(selectedAddress.getTel());
        addressBean.setUsed(selectedAddress.getUsed());
        renderAddress(addressBean);
    }

    /**
     * Passes the current addressId to the dialog. A null selection is ignored, so the current
     * address stays in place.
     */
    public final void openAddressSelector() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean selectedAddress) {
                        if (selectedAddress != null) {
                            address = selectedAddress;
                            addressId = address.getAddress_id();
                            applyAddressBean(address);
                        }
                    }
                })
                .build().show(getSupportFragmentManager());
    }
}
