/*
 * Runs the direct checkout for buying one goods item with act_type 20: it asks the server for a
 * checkout preview, fills in the address, delivery method, goods and region-limit views, then
 * submits the order and routes each result code to a toast, a dialog or the success screen.
 * initViews reads the "data", "address_id" and "goods_number" intent extras before it fires the
 * first checkout request, because every request reads goodsBean and the goods number. Shared
 * fields link the steps: addressId and needAddress decide what the submit sends, checkoutBean
 * keeps the last preview with the chosen delivery method, and needReload makes onResume refresh
 * the preview after the user returns from a page that an error dialog opened. A successful submit
 * triggers one more request for the success data, then opens the success page and closes this one.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityExchangeBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

/**
 * Layout and views come from BaseBindingActivity through getLayoutId, initViews and initListeners.
 * Most work happens in the network callbacks, which read and write the public fields below.
 */
public class ExchangeBuyNowActivity extends BaseBindingActivity {
    /**
     * Null until initViews casts the base class's viewBinding. Every apply method and click
     * handler uses it.
     */
    public ActivityExchangeBuyNowLayoutBinding binding;

    /**
     * Last address chosen through the address dialog or returned in onActivityResult. Only its
     * address_id is sent; the preview response decides what address is shown.
     */
    public AddressBean addressBean;
    /**
     * Placeholder over contentLayout. Both checkout callbacks hide it, so it must exist before
     * requestCheckout runs.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Goods passed in the "data" extra. requestCheckout and submitOrderWithCode call its getters,
     * so it must be set before either runs.
     */
    public GoodsBean goodsBean;
    /**
     * Last checkout preview that came back with data; null before that. The delivery dialog and
     * submitOrderWithCode read its delivery_default_method, and the dialog changes its checked
     * value in place.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Address sent with checkout and submit. It may be null when the intent has no "address_id"
     * extra. It is replaced by the preview's address, by a picked address, or cleared to "" when
     * that address is deleted.
     */
    public String addressId = "";
    /**
     * Set only by the positive buttons of the checkout error dialogs, just before they open
     * another page. onResume consumes it.
     */
    public boolean needReload = false;//从认证或绑定页面返回后重新获取结算信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_buy_now_layout;
    }

    @Override
    public void initViews() {
        // The cast matches the layout returned by getLayoutId. Any later use of binding depends on
        // this line.
        binding = (ActivityExchangeBuyNowLayoutBinding) viewBinding;
        binding.tvTitle.setText("提货下单");
        binding.back.setOnClickListener(this::onBackClick);
        // getStringExtra returns null when the extra is missing; requestCheckout treats null like
        // "" and leaves address_id out.
        addressId = getIntent().getStringExtra("address_id");
        // The skeleton is created before the first request because the checkout callbacks hide
        // it.
        skeletonScreen = Skeleton.bind(binding.contentLayout)
                .load(R.layout.skeleton_activity_submit_order)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();
        // Read before requestCheckoutDefault on purpose, because requestCheckout dereferences
        // goodsBean at once.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");

        // First preview uses delivery method "0". The server's answer then sets the real delivery
        // method and address.
        requestCheckoutDefault();

        // Observed with this activity as lifecycle owner, so deletions are only delivered while
        // the page is alive. The payload is the deleted address id.
        LiveEventBus
                .get("delete_address", String.class)
                .observe(this, this::onAddressDeleted);
    }

    /**
     * Every automatic refresh goes through here with delivery method "0": the first load, an
     * address change, the invalid-goods "continue" button and the 2007 dialog. Only the delivery
     * dialog sends a chosen method.
     */
    public final void requestCheckoutDefault() {
        requestCheckout("0");
    }

    /**
     * Builds the checkout parameters and posts them. On success it redraws the page from the
     * response; on error it shows a dialog chosen by the error code. Example: choosing value "2"
     * in the delivery dialog sends delivery_method=2 together with the same goods_id, goods_number
     * and, if set, address_id.
     */
    public final void requestCheckout(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("delivery_method", id);
        params.put("act_type", "20");
        // The same extra supplies the "x" count in applyGoodsInfo and the submit's goods_number,
        // so the preview, display and order all use one quantity.
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        // An empty or null act id is sent as "" rather than left out.
        params.put("seckill_id", TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        // Left out when addressId is null or empty, so the request then carries no address and the
        // response's address field decides what applyAddress shows.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        OkUtil.postHeaderRequest(
                "https://api.mall.example/api/app/v3/newOrder/checkout/direct",
                this, params,
                new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                        // Runs before the null check, so even an empty response re-enables submit,
                        // shows the bottom bar and hides the region notice left from a previous
                        // preview.
                        enableSubmitButton();
                        // A response without data keeps the previous result and applies no
                        // address, delivery, goods or region-limit state.
                        GoodsOrderCheckoutDirectBean data = response.body().getData();
                        if (data == null) {
                            return;
                        }
                        // Stored before the apply calls because the delivery dialog and submit
                        // read this field later, not the local variable.
                        checkoutBean = data;
                        // Also overwrites addressId with the server's address id, so later
                        // requests reuse it.
                        applyAddress(checkoutBean.getAddress());
                        // Sets needAddress and attaches the submit listener; submit stays without
                        // a handler until a response with data reaches this call.
                        applyDeliveryMethod(checkoutBean);
                        // Reads the first goods of the first shop group without a size check, so
                        // the response must contain at least one of each.
                        applyGoodsInfo(checkoutBean);

                        // Must follow enableSubmitButton, since it may disable the submit again
                        // and show the region notice that enableSubmitButton hid.
                        applyRegionLimit(checkoutBean.getRegionLimitInfo());
                        // Hidden only after the views are filled, so the placeholder covers the
                        // half-updated layout.
                        skeletonScreen.hide();
                        // Last, so the invalid-goods dialog opens over a page that is already
                        // filled in.
                        applyInvalidationGoods(checkoutBean.getInvalidationGoods());
                    }

                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                        // Every error path hides the placeholder first, including the silent
                        // return for an empty message.
                        skeletonScreen.hide();
                        // The casts throw if the exception is not a MyException or has no error
                        // bean; the catch below then hands the response to the base callback's
                        // onError.
                        try {
                            // Empty message means no dialog at all; the page stays with whatever
                            // the last successful preview drew.
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            // Delegates to UserOperationUtils.showCertificationDialog with the
                            // server message.
                            if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                UserOperationUtils.showCertificationDialog(ExchangeBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                            } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {

                            } else if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                // Not cancelable, so the user must either leave the page or open
                                // MyQualificationsActivity.
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        })
                                        .setPositiveButton("去认证", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Set before the new page starts, so the onResume
                                                // that follows the return runs a fresh checkout.
                                                needReload = true;
                                                ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();
                                            }
                                        })
                                        .show();
                            } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode())
                            {
                                // Same two-button flow as the 2002 branch, differing only in the
                                // positive button label.
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        })
                                        .setPositiveButton("去修改", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                needReload = true;
                                                ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();

                                            }
                                        })
                                        .show();
                            } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {//去绑定手机号
                                // Positive button opens SetPhoneActivity with fixed extras and,
                                // like the other branches, flags a reload for the return.
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        })
                                        .setPositiveButton("去绑定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                needReload = true;
                                                ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                        .go(SetPhoneActivity.class)
                                                        .put("title", "修改注册手机")
                                                        .put("mobile_phone", "")
                                                        .put("national_code", "")
                                                        .put("modifyPhoneType", "phone")
                                                        .start();

                                            }
                                        })
                                        .show();
                            } else {
                                // Any other code shows the message with one button, and that
                                // button closes the page.
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setPositiveButton("确定", v -> onConfirmClick(v))
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        } catch (Exception e) {
                            // The stack trace is only printed; the base callback's onError then
                            // handles the response.
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    private void onConfirmClick(View v) {
                        // Shared by the default error dialog; closing the page is its only action.
                        finish();
                    }
                });
    }

    /**
     * Turns the preview's deleted and sold-out goods into GoodsOrderDownBean items so the same
     * dialog serves both the preview and a submit that returns code 1002. Both lists must be
     * non-null, since their sizes are read without checks.
     */
    public final void applyInvalidationGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        if (invalidationGoods == null) return;
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutGoods = invalidationGoods.getSoldOut();
        // No dialog when both lists are empty, even if canDone is set.
        if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) return;
        List<GoodsOrderDownBean.DeleteGoodsBean> newDelete = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> newSoldOut = new ArrayList<>();
        // Copies id, name, thumb and number one to one; list order is kept.
        for (int i = 0; i < deleteGoods.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean bean = new GoodsOrderDownBean.DeleteGoodsBean();
            bean.setGoods_id(deleteGoods.get(i).getGoods_id());
            bean.setGoods_name(deleteGoods.get(i).getGoods_name());
            bean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            bean.setNumber(deleteGoods.get(i).getNumber());
            newDelete.add(bean);
        }
        for (int i = 0; i < soldOutGoods.size(); i++) {
            GoodsOrderDownBean.SoldOutBean bean = new GoodsOrderDownBean.SoldOutBean();
            bean.setGoods_id(soldOutGoods.get(i).getGoods_id());
            bean.setGoods_name(soldOutGoods.get(i).getGoods_name());
            bean.setGoods_thumb(soldOutGoods.get(i).getGoods_thumb());
            bean.setNumber(soldOutGoods.get(i).getNumber());
            newSoldOut.add(bean);
        }
        // The preview's canDone flag becomes the dialog's partial flag.
        boolean canDone = invalidationGoods.isCanDone();
        showFillOrderErrorDialog(newDelete, newSoldOut, canDone);
    }

    /**
     * Both callers use this: applyInvalidationGoods after a preview and the 1002 branch after a
     * submit. Example: one deleted goods and no sold-out goods still opens the dialog, with
     * isPartial passed through unchanged.
     */
    public final void showFillOrderErrorDialog(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods,
                                               List<GoodsOrderDownBean.SoldOutBean> soldOutGoods, boolean isPartial) {
        if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) return;
        if (deleteGoods.size() > 0 || soldOutGoods.size() > 0) {
            // Not cancelable, so the user must pick one of the two buttons.
            FillOrderErrorDialog.FillOrderErrorBuilder builder =
                    new FillOrderErrorDialog.FillOrderErrorBuilder()
                            .setCancelable(false)
                            .setPartial(isPartial)
                            .setButton1Text("返回修改")
                            .setButton2Text("继续下单")
                            .setDeleteGoods(deleteGoods)
                            .setSoldOutGoods(soldOutGoods)
                            .setMessage("抱歉，您本单购买的商品已被删除/下架！")
                            .setNoStockMessage("抱歉，您本单购买的商品无货！")
                            .setOnButton1Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                                @Override
                                public void onClick() {
                                    // Posts "cart" on refresh_tab_content before closing, so the
                                    // observer can refresh that tab.
                                    LiveEventBus.get("refresh_tab_content").post("cart");
                                    finish();
                                }
                            })
                            .setOnButton2Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                                @Override
                                public void onClick() {
                                    // Stays on the page and reruns the preview with delivery
                                    // method "0" after posting the same cart refresh.
                                    LiveEventBus.get("refresh_tab_content").post("cart");
                                    requestCheckoutDefault();
                                }
                            });
            builder.build().show(getSupportFragmentManager());
        }
    }

    /**
     * Reacts only when the deleted id equals the current addressId. Clearing it makes
     * onSubmitClick ask for an address whenever needAddress is true, and the next checkout sends
     * no address_id.
     */
    private void onAddressDeleted(String addrId) {
        if (addrId.equals(addressId)) {
            addressId = "";
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.addressInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both flags count as set when they are "1" or "true". Example: isLimit "true", allTheFailure
     * "1" and a non-empty message hide the bottom bar, grey out and disable submit, and show the
     * message. With isLimit "1" and allTheFailure "0", nothing changes, so the state set by
     * enableSubmitButton stands.
     */
    public final void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo info) {
        if (info == null) {
            binding.regionLimitLayout.setVisibility(View.GONE);
        } else if (("1".equals(info.getIsLimit()) || "true".equals(info.getIsLimit())) &&
                ("1".equals(info.getAllTheFailure()) || "true".equals(info.getAllTheFailure()))) {
            // 有失效商品
            binding.bottomInfoLayout.setVisibility(View.GONE);
            // With an empty message only the bottom bar is hidden; submit stays enabled and the
            // notice stays hidden.
            if (!TextUtils.isEmpty(info.getMessage())) {
                binding.tvRegionLimitMessage.setText(info.getMessage());


                // ARGB colour with partial alpha, giving the greyed look; enableSubmitButton
                // restores opaque white.
                binding.tvSubmit.setTextColor(Color.parseColor("#5Effffff"));
                binding.tvSubmit.setEnabled(false);
                binding.regionLimitLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows only the first shop group and its first goods, matching a single-item direct purchase.
     */
    public final void applyGoodsInfo(GoodsOrderCheckoutDirectBean checkoutBean) {
        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goodsBean = checkoutBean.getGoods().get(0).getGoods().get(0);
        binding.tvShopName.setText(checkoutBean.getGoods().get(0).getShop_name());

        // 图片加载
        GlideEngine.loadGoodsImage(this, goodsBean.getGoods_thumb(), binding.ivGoodsThumb);
        binding.tvGoodsName.setText(goodsBean.getGoods_name());
        // The quantity shown comes from the intent extra, not from the response.
        binding.tvGoodsNumber.setText("x" + getIntent().getStringExtra("goods_number"));
        TextView tvAttrs = binding.tvGoodsAttr;
        if (TextUtils.isEmpty(goodsBean.getGoods_attr())) {
            // INVISIBLE rather than GONE, so the row keeps its height when there are no
            // attributes.
            tvAttrs.setVisibility(View.INVISIBLE);
        } else {
            tvAttrs.setText(goodsBean.getGoods_attr());
            tvAttrs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null address shows the add-address prompt but leaves addressId unchanged. A non-null
     * address overwrites addressId and fills in the card.
     */
    public final void applyAddress(GoodsOrderCheckoutDirectBean.AddressBean address) {
        if (address == null) {
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.addressInfoLayout.setVisibility(View.GONE);
        } else {
            addressId = address.getAddress_id();
            binding.addAddressLayout.setVisibility(View.GONE);
            binding.addressInfoLayout.setVisibility(View.VISIBLE);
            // Joins the parts with no separators. Example: province "A", city "B", district "C",
            // address "12 Road" gives "ABC12 Road".
            binding.tvAddress.setText(
                    String.format("%s%s%s", address.getProvince(), address.getCity(), address.getDistrict())
                            + address.getAddress()
            );
            binding.tvConsignee.setText(address.getConsignee());
            binding.tvMobile.setText(address.getMobile());
        }
    }

    public final void applyDeliveryMethod(GoodsOrderCheckoutDirectBean checkoutBean) {
        // The selector appears only when the server sends a non-empty default list; otherwise the
        // layout is hidden and needAddress keeps its last value.
        if (
                checkoutBean.getDelivery_default_method() != null &&
                        checkoutBean.getDelivery_default_method().getDefault_list() != null &&
                        checkoutBean.getDelivery_default_method().getDefault_list().size() > 0
        ) {
            binding.deliveryMethodLayout.setVisibility(View.VISIBLE);
            // Checked value "2" hides the address block and stops submit from requiring an
            // address; any other value shows it and requires one.
            if ("2".equals(checkoutBean.getDelivery_default_method().getChecked())) {
                binding.addressLayout.setVisibility(View.GONE);
                needAddress = false;
            } else {
                binding.addressLayout.setVisibility(View.VISIBLE);
                needAddress = true;
            }
            // Shows the label of the first entry whose value matches the checked value. If none
            // matches, the old text stays.
            for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                if (TextUtils.equals(checkoutBean.getDelivery_default_method().getChecked(),
                        checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())
                ) {
                    binding.tvDeliveryMethod.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        } else {
            binding.deliveryMethodLayout.setVisibility(View.GONE);
        }
        // The submit listener is attached only here, so taps do nothing before a preview with data
        // has arrived.
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }


    private void onBackClick(View v) {
        // The title bar's back button just closes the page, with no refresh event posted.
        finish();
    }

    @Override
    public void initListeners() {
        // The add prompt, the filled card and the change button all lead to openAddressSelector;
        // the change button does so by clicking the card.
        binding.addAddressLayout.setOnClickListener(v -> onAddressClick(v));
        binding.addressInfoLayout.setOnClickListener(v -> onAddressCardClick(v));
        binding.stvChangeAddress.setOnClickListener(v -> onAddressEditClick(v));
        // The dialog reads checkoutBean, which only a checkout response with data sets.
        binding.deliveryMethodLayout.setOnClickListener(v -> showDeliveryModeDialog(v));
    }

    /**
     * True by default. applyDeliveryMethod and the delivery dialog set it false for delivery value
     * "2". It decides whether submit needs an address and whether address_id is sent as the real
     * id or "0".
     */
    public boolean needAddress = true;

    /**
     * Updates the label and the checked value at once, but reruns checkout only when the choice
     * crosses between "2" and any other value. Example: needAddress true, pick "2" →
     * requestCheckout("2"), address hidden, needAddress false; pick "2" again → no request; then
     * pick "1" → requestCheckout("1").
     */
    private void showDeliveryModeDialog(View v) {
        ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method()).setListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeChosenListener() {
            @Override
            public void onItemSelected(int position) {
                ExchangeBuyNowActivity.this.binding.tvDeliveryMethod.setText(
                        checkoutBean.getDelivery_default_method()
                                .getDefault_list()
                                .get(position)
                                .getLabel()
                );
                // Written into checkoutBean so submitOrderWithCode sends this method even when no
                // new preview is requested. A new preview replaces checkoutBean and resets
                // needAddress from its checked value.
                checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                //切换配送方式
                if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                    if (needAddress) {
                        requestCheckout(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                    }
                    ExchangeBuyNowActivity.this.binding.addressLayout.setVisibility(View.GONE);
                    needAddress = false;
                } else {
                    if (!needAddress) {
                        requestCheckout(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                    }
                    ExchangeBuyNowActivity.this.binding.addressLayout.setVisibility(View.VISIBLE);
                    needAddress = true;
                }
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result is read only when an Intent comes back; the 2000 branch applies only when it
        // does not.
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {// 选择地址
            // Request 1000 with RESULT_OK must carry an AddressBean under "address"; it becomes
            // the current address and triggers a new preview.
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                addressBean = (AddressBean) data.getSerializableExtra("address");
                addressId = addressBean.getAddress_id();
                onAddressChanged(addressBean);
            }
        } else if (requestCode == 2000 && resultCode == 200) {//直接返回的下单成功页面 关闭本页就行
            // Request code 2000 is the one used when the success page is started; result code 200
            // with no data only closes this page.
            finish();
        }
    }

    private void onAddressCardClick(View v) {
        // The filled address card opens the same selector as the add prompt.
        openAddressSelector();
    }

    private void onAddressEditClick(View v) {
        // Forwards to the card's listener, so changing the address behaves exactly like tapping
        // the card.
        binding.addressInfoLayout.callOnClick();
    }

    /**
     * Passes the current addressId to the dialog; a non-null pick updates addressBean and
     * addressId, then onAddressChanged reruns the preview.
     */
    public final void openAddressSelector() {
        AddressSelectedDialog.AddressSelectedDialogBuilder builder =
                new AddressSelectedDialog.AddressSelectedDialogBuilder()
                        .setAddressId(addressId)
                        .setActivity(this)
                        .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                            @Override
                            public void onAddressSelected(AddressBean addressBean) {
                                if (addressBean != null) {
                                    ExchangeBuyNowActivity.this.addressBean = addressBean;
                                    addressId = ExchangeBuyNowActivity.this.addressBean.getAddress_id();
                                    onAddressChanged(ExchangeBuyNowActivity.this.addressBean);
                                }
                            }
                        });
        builder.build().show(getSupportFragmentManager());
    }


    private void onAddressClick(View v) {
        // The add prompt and the filled card share the selector; which one is visible depends only
        // on applyAddress and onAddressDeleted.
        openAddressSelector();
    }

    /**
     * Null is ignored. Otherwise the preview is redone with delivery method "0", not the currently
     * checked one, sending the new addressId.
     */
    public final void onAddressChanged(AddressBean newAddress) {
        if (newAddress == null) return;
        requestCheckoutDefault();
    }

    private void onSubmitClick(View v) {
        // Returns with no action when CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // An address is required only when needAddress is true; for delivery value "2" the order
        // goes through without one.
        if (needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
        } else {
            submitOrder();
        }
    }

    public final void submitOrder() {
        // First attempt sends an empty code; only the 4032 branch resubmits with a captcha.
        submitOrderWithCode("");
    }

    /**
     * Posts the order with the current addressId, delivery method and note, then switches on the
     * body code inside onSuccess. The code parameter is "" on the first try and the captcha on a
     * retry after security verification.
     */
    public final void submitOrderWithCode(String code) {
        // 提交订单
        HashMap<String, String> params = new HashMap<>();

        params.put("code", code);
        params.put("act_type", "20");
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        // Unlike requestCheckout, the act id is sent as the getter returns it, with no
        // empty-string fallback.
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        // The note is trimmed; an empty field sends "".
        params.put("postscript", binding.etPostscript.getText().toString().trim());
        // Sends "0" whenever no address is needed or none is set. Example: needAddress false with
        // addressId "15" still sends address_id "0".
        if (needAddress && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        // A null checkoutBean or delivery_default_method throws here; the catch leaves
        // delivery_method out and the submit still proceeds.
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkUtil.postHeaderRequest(
                "https://api.mall.example/api/app/v3/newOrder/done/direct",
                this, params,
                new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                        // Result codes come from the response body, not from HTTP status, so every
                        // branch below runs in onSuccess.
                        int code = response.body().getCode();
                        String msg = response.body().getMessage();
                        switch (code) {
                            case 200:
                                GoodsOrderDownBean orderDoneSuccessBean = response.body().getData();
                                // Order and service ids are handed on; the success page only opens
                                // after that second request succeeds.
                                requestOrderDoneSuccess(orderDoneSuccessBean.getOrder_id(), orderDoneSuccessBean.getService_id());
                                break;
                            case 1001://弹出认证提示
                                UserOperationUtils.showCertificationDialog(ExchangeBuyNowActivity.this, response.body().getMessage(), true, true, false);
                                break;
                            case 1002:
                                // 部分失效
                                List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans = response.body().getData().getDeleteGoods();
                                List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                                showFillOrderErrorDialog(deleteGoodsBeans, soldOut, response.body().getData().isCanDone());
                                break;
                            case 1003:
                            // Both codes only show the message as a toast and leave the page as it
                            // is.
                            case 1004:
                                ToastUtils.show(msg);
                                break;
                            case 2002:
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setTitle(msg)
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        })
                                        .setPositiveButton("去认证", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Unlike the checkout error dialog, needReload is
                                                // not set here, so returning from this page does not
                                                // refresh the preview.
                                                ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();
                                            }
                                        })
                                        .show();
                                break;
                            case 2003:
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setTitle(msg)
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        })
                                        .setPositiveButton("去修改", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Same as the 2002 branch: no reload flag is set
                                                // before the page opens.
                                                ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();

                                            }
                                        })
                                        .show();
                                break;
                            case 3003:
                                //去绑定手机号
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setTitle(msg)
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        })
                                        .setPositiveButton("去绑定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Opens SetPhoneActivity with the same extras as the
                                                // checkout error branch, but without setting
                                                // needReload.
                                                ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                        .go(SetPhoneActivity.class)
                                                        .put("title", "修改注册手机")
                                                        .put("mobile_phone", "")
                                                        .put("national_code", "")
                                                        .put("modifyPhoneType", "phone")
                                                        .start();

                                            }
                                        })
                                        .show();
                                break;
                            case 2007:
                                //弹窗后重新获取结算信息
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setCancelable(false)
                                        .setMessage(msg)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Only the button reruns the preview, with delivery
                                                // method "0"; the page stays open.
                                                requestCheckoutDefault();
                                            }
                                        })
                                        .show();
                                break;
                            case 4019:
                                // Called with null before the dialog; the dialog's button posts
                                // the cart refresh and closes the page.
                                MainIconUtils.getShopConfig(null);
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setCancelable(false)
                                        .setMessage("网络有问题，请重试")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                LiveEventBus.get("refresh_tab_content").post("cart");
                                                finish();
                                            }
                                        })
                                        .show();
                                break;
                            case 4032:
                                //安全验证通过后携带验证码重新提交
                                GoodsOrderDownBean data = response.body().getData();
                                // For this code the response data's data field holds the phone
                                // number handed to the verification dialog.
                                String phone = data.getData();
                                SecurityVerificationDialog.SecurityVerificationBuilder builder = new SecurityVerificationDialog.SecurityVerificationBuilder()
                                        .setPhone(phone)
                                        .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                            @Override
                                            public void onValidated(String captcha) {
                                                // Each validated captcha runs a full resubmit
                                                // through the same switch, so a repeated 4032 opens
                                                // another verification dialog.
                                                submitOrderWithCode(captcha);
                                            }
                                        });
                                SecurityVerificationDialog dialog = builder.build2();
                                dialog.show(getSupportFragmentManager());
                                break;
                            case 4001:
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setCancelable(false)
                                        .setMessage(msg)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            // The button's handler is empty, so the page and its
                                            // state stay as they are.
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .show();
                                break;
                            default:
                                // Any unlisted code shows the message; its button posts the cart
                                // refresh and closes the page.
                                new AlertDialogBuilder(ExchangeBuyNowActivity.this)
                                        .create()
                                        .setCancelable(false)
                                        .setMessage(msg)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                LiveEventBus.get("refresh_tab_content").post("cart");
                                                finish();
                                            }
                                        })
                                        .show();
                        }
                    }
                }
        );
    }

    /**
     * Second step after a successful submit: fetches the success data for the order, posts
     * refresh_exchange_order_list, then opens GoodsOrderDownSuccessActivity with the data, both
     * ids and the message, and finishes this page.
     */
    public final void requestOrderDoneSuccess(String orderId, String serviceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("service_id", serviceId);
        OkUtil.postHeaderRequest(
                "https://api.mall.example/api/app/v3/order/done/success",
                this, params,
                new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                        GoodsOrderDoneSuccessBean bean = response.body().getData();
                        LiveEventBus
                                .get("refresh_exchange_order_list")
                                .post("");
                        String msg = response.body().getMessage();
                        Intent intent = new Intent(ExchangeBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);
                        // The whole bean goes into the extra, so GoodsOrderDoneSuccessBean has to
                        // be storable in an Intent.
                        intent.putExtra("data", bean);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("service_id", serviceId);
                        intent.putExtra("message", msg);
                        // Always an empty pre-sale type for this flow.
                        intent.putExtra("pre_sale_buy_type", "");
                        // Started with request code 2000, the code onActivityResult checks, and
                        // finish() follows straight away.
                        startActivityForResult(intent, 2000);
                        finish();
                    }
                }
        );
    }


    /**
     * Puts submit back to its active look, shows the bottom bar and hides the region notice. It
     * runs at the start of every checkout success, before applyRegionLimit can undo it.
     */
    public final void enableSubmitButton() {
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);
        binding.bottomInfoLayout.setVisibility(View.VISIBLE);
        binding.regionLimitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // needReload is cleared before the request, so each return from the certification or phone
        // page reloads exactly once.
        if (needReload) {
            needReload = false;
            requestCheckoutDefault();
        }
    }
}
