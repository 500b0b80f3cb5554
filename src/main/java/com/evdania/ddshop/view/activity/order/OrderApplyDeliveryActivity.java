/*
 * Drives a screen that loads one order's delivery-application data, lets the user choose goods,
 * quantities, a delivery mode and that mode's details, and posts the application.
 * loadDeliveryCreateInfo fills deliveryDetail, and currentDelivery points to that same object; it
 * then builds the goods adapter and calls updateDeliveryTypeViews, which picks the visible
 * sections from the mode value and restores a pickup location. Dialogs and child activities update
 * shared fields (addressId, transportType, driverList and the static petTihuoPrice).
 * submitDelivery validates those fields and packs them into a JSON request. A verification reply
 * makes submitDelivery call itself again with the entered code.
 */
package com.evdania.ddshop.view.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import com.evdania.ddshop.adapter.OrderApplyDeliverGoodsAdapter;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.order.OrderGoodsInfoParams;
import com.evdania.ddshop.bean.order.deliveryResultBean;
import com.evdania.ddshop.databinding.ActivityOrderNewApplyDeliveryBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.TihuoAddressSelectedDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.adapter.order.OrderApplyDeliveryRecordAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.bigkoo.pickerview.view.TimePickerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import listener.OnItemSelectedListener;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * Its TextWatcher callbacks are empty, so registering this activity as a watcher changes nothing.
 */
public class OrderApplyDeliveryActivity extends BaseBindingActivity implements TextWatcher {

    /**
     * Cast from the base class's dataBinding in initViews; every view access below assumes
     * initViews has already run.
     */
    ActivityOrderNewApplyDeliveryBinding binding;

    /**
     * Set true just before the store request is sent and reset in the callback's onFinish, so taps
     * while a submission is in flight return at once.
     */
    private boolean submitting;

    /**
     * Last date picked in the pickup-date picker; reopening the picker starts on it instead of
     * today.
     */
    private Date selectedDate;

    /**
     * Empty means no consignee address is chosen. submitDelivery blocks modes 0, 1 and 5 while it
     * is empty, and a matching delete_address event resets it to empty.
     */
    private String addressId = "";

    /**
     * Holds the AddressBean returned by the address list screen under request code 1000.
     */
    private AddressBean selectedAddress;

    /**
     * Stays null until the first create-info response arrives; onBackPressed uses that null to
     * skip the leave confirmation.
     */
    private OrderApplyDeliveryBean deliveryDetail;
    //当前选择的配送方式
    private OrderApplyDeliveryBean currentDelivery;

    private OrderApplyDeliverGoodsAdapter goodsAdapter;

    private String orderId;

    private SkeletonScreen skeletonScreen; //骨架屏

    /**
     * Index into the server's getHasOtherTransportType list and the switch for
     * refreshTransportViews: 0, 1, 2 and 3 each show a transport-info section, and any other value
     * hides it.
     */
    private int transportType = 0;
    /**
     * Filled from EditNewTransportInfoActivity's result, cleared whenever the transport type
     * changes, and sent as driverlist for mode 2.
     */
    private ArrayList<OrderApplyDeliveryItemDetailsBean> driverList = new ArrayList<>();

    private List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goodsInfoList = new ArrayList<>();

    private boolean topExpanded = true;   // 上方区域是否展开
    private boolean bottomExpanded = true; // 下方区域是否展开

    /**
     * Static accessor for the shared pickup price; the address dialog reads the price back through
     * it after setting it.
     */
    public static String getPetTihuoPriceText(){
        return petTihuoPrice;
    }
    private TimePickerView timePicker;

    /**
     * Static, so one value is shared by every instance of this activity and read through the
     * static getters. It holds the chosen location's pet pickup price only while
     * isPetPriceRequired is true; otherwise it is reset to an empty string.
     */
    private static String petTihuoPrice = "";

    /**
     * Stores the given price in the shared static field and returns it unchanged.
     */
    public static String setPetTihuoPrice2(String petTihuoPrice2) {
        petTihuoPrice = petTihuoPrice2;
        return petTihuoPrice;
    }

    public static String getPetTihuoPrice2() {
        return petTihuoPrice;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_new_apply_delivery;
    }

    @Override
    public void initViews() {
        // The base class has already inflated the layout from getLayoutId; this keeps a typed
        // reference to it.
        binding = (ActivityOrderNewApplyDeliveryBinding) dataBinding;

        // The skeleton covers the content until loadDeliveryCreateInfo gets a 200 or 404 code; any
        // other outcome leaves it shown.
        skeletonScreen = Skeleton.bind(binding.contentLayout)
                .load(R.layout.skeleton_activity_order_logistics)
                .shimmer(false)//加载动画
                .show();

        // The same "order_id" extra is passed again by continueApply when the user starts another
        // application.
        orderId = getIntentParam("order_id");

        applyThemeColors();

        // Kept hidden until setupGoodsAdapter decides from isPetPriceRequired whether the price
        // row applies.
        binding.petPriceLayout.setVisibility(View.GONE);

        // The request is asynchronous and the listeners below are set before it returns, which is
        // why the mode, transport and location handlers return early while currentDelivery is
        // null.
        loadDeliveryCreateInfo();//订单信息

        //选择收货地址，切换地址弹窗
        binding.selectAddressLayout.setOnClickListener(this::onSelectAddressClick);
        //选择预计提货时间
        binding.pickupDateLayout.setOnClickListener(this::onDeliveryTimeClick);
        binding.blankClickLayout.setOnClickListener(this::onEmptyClick);

        //提货地址切换弹窗
        binding.tihuoAddressLayout.setOnClickListener(this::onTihuoAddressClick);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.transportTypeLayout.setOnClickListener(this::onTransportTypeClick);
        binding.deliveryModeLayout.setOnClickListener(this::onDeliveryModeClick);

        binding.firstTabLayout.setOnClickListener(this::onFirstTabClick);
        binding.secondTabLayout.setOnClickListener(this::onSecondTabClick);

        //展开/收起
        binding.toggleTopLayout.setOnClickListener(this::onToggleTopClick);
        binding.toggleBottomLayout.setOnClickListener(this::onToggleBottomClick);

        //运输信息编辑
        binding.editTransportLayout.setOnClickListener(this::onEditTransportClick);

        // Selects the first tab and, through refreshExpandViews, shows both content areas
        // expanded, because both flags start true.
        switchTab(0);
    }

    @Override
    public void initListeners() {
        //提交发货申请
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        // Both observers are bound to this activity's lifecycle; other screens post the deleted
        // address id or a goods-deleted notice on these keys.
        LiveEventBus.get("delete_address", String.class).observe(this, this::onDeleteAddressEvent);
        LiveEventBus.get("order_apply_delivery_delete_goods", String.class).observe(this, this::onDeleteGoodsEvent);
    }

    /**
     * Requests the create info for orderId. On code 200 it fills every section; on 404 it shows
     * only the order number with a message; any other code shows a message whose button closes the
     * screen. It also runs again when a submission returns code 2000.
     */
    private void loadDeliveryCreateInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);

        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/new_delivery/create",  this, map, new DialogCallback<ResponseBean<OrderApplyDeliveryBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderApplyDeliveryBean>> response) {
                int code = response.body().getCode();
                String msg = response.body().getMessage();
                deliveryDetail = response.body().getData();
                // Same object as deliveryDetail, so changing the mode on currentDelivery also
                // changes what deliveryDetail reports.
                currentDelivery = deliveryDetail;

                if (code == 200) {
                    skeletonScreen.hide();
                    binding.orderNumberText.setText(deliveryDetail.getOrderNumber());
                    if (CommonUtils.isNotEmpty(deliveryDetail.getOrderGoodsInfo())) {
                        // goodsAdapter is created only here, so the goods list must be non-empty
                        // for the adapter to exist.
                        setupGoodsAdapter();
                    }

                    // Runs after the adapter is built because restoreTihuoSelection reads the
                    // goods in it to choose a pickup location.
                    updateDeliveryTypeViews();

                    //有地址
                    if (deliveryDetail.getAddress() != null) {
                        binding.addressLayout.setVisibility(View.VISIBLE);
                        binding.noAddressLayout.setVisibility(View.GONE);
                        fillAddressFields(deliveryDetail.getAddress());
                    } else {
                        binding.addressLayout.setVisibility(View.GONE);
                        binding.noAddressLayout.setVisibility(View.VISIBLE);
                    }


                    if (CommonUtils.isNotEmpty(deliveryDetail.getApplyForDeliveryRecords())) {
                        binding.recordLayout.setVisibility(View.GONE);

                        binding.recordRecyclerView.setLayoutManager(new LinearLayoutManager(OrderApplyDeliveryActivity.this));
                        OrderApplyDeliveryRecordAdapter adapter = new OrderApplyDeliveryRecordAdapter(
                                deliveryDetail.getApplyForDeliveryRecords(), deliveryDetail.getOrderTihuoTypeValue());
                        binding.recordRecyclerView.setAdapter(adapter);
                    } else {
                        binding.recordLayout.setVisibility(View.GONE);
                    }

                    // The adapter's floating behaviour is on exactly when a pet pickup price
                    // applies, and it is updated again when the mode changes.
                    goodsAdapter.setFloatingEnabled(isPetPriceRequired());
                    binding.submitButton.setVisibility(View.VISIBLE);
                } else if (code == 404) {
                    skeletonScreen.hide();
                    String orderSn = deliveryDetail.getOrder_sn();
                    binding.orderNumberText.setText(orderSn);

                    binding.applyInfoLayout.setVisibility(View.GONE);

                    binding.goodsInfoLayout.setVisibility(View.GONE);
                    binding.recordLayout.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);

                    new AlertDialogBuilder(OrderApplyDeliveryActivity.this)
                            .create()
                            .setCancelable(false)
                            .setTitle(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                } else {
                    // The message dialog cannot be cancelled; its only button finishes the
                    // activity.
                    new AlertDialogBuilder(OrderApplyDeliveryActivity.this)
                            .create()
                            .setCancelable(false)
                            .setTitle(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            })
                            .show();
                }


            }

            @Override
            public void onError(Response<ResponseBean<OrderApplyDeliveryBean>> response) {

            }
        });
    }

    /**
     * Tints the toggle labels, tab indicators and both buttons with the app's main colour.
     */
    private void applyThemeColors() {
        binding.toggleTopText.setTextColor(CommonUtils.getMainColor());
        binding.toggleTopArrow.setTextColor(CommonUtils.getMainColor());
        binding.toggleBottomText.setTextColor(CommonUtils.getMainColor());
        binding.toggleBottomArrow.setTextColor(CommonUtils.getMainColor());
        binding.firstTabIndicator.setMSolid(CommonUtils.getMainColor());
        binding.secondTabIndicator.setMSolid(CommonUtils.getMainColor());
        binding.addGoodsButton.setMSolid(CommonUtils.getMainColor());
        binding.submitButton.setMSolid(CommonUtils.getMainColor());
    }

    private void onEmptyClick(View view) {

    }

    /**
     * Builds a new adapter on each successful load, passes it the mode-related flags, and fills it
     * with a converted copy of every order goods entry. Because every goods entry is listed from
     * the start, the add button starts dimmed and the count text shows the full total.
     */
    private void setupGoodsAdapter() {
        goodsAdapter = new OrderApplyDeliverGoodsAdapter();
        goodsAdapter.setFragmentManager(getSupportFragmentManager());
        goodsAdapter.setDisplayData(
                deliveryDetail.getOrderGoodsInfo(),
                deliveryDetail.getFahuoWay(),
                isPetPriceRequired(),
                isErpPetOrder()
        );

        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // ERP pet orders cannot add goods, which matches the one-goods limit submitDelivery
        // enforces for them.
        if (isErpPetOrder()) {
            binding.addGoodsButton.setEnabled(false);
        } else {
            binding.addGoodsButton.setEnabled(true);
        }

        // Each entry is converted through getGoodInfoBean, so edits in the adapter do not touch
        // the items in deliveryDetail's list.
        for (OrderApplyDeliveryBean.OrderGoodsInfoBean bean : deliveryDetail.getOrderGoodsInfo()) {
            goodsAdapter.getData().add(CommonUtils.getGoodInfoBean(bean));
        }

        binding.addGoodsButton.setOnClickListener(this::onAddGoodsClick);
        binding.goodsRecyclerView.setAdapter(goodsAdapter);
        binding.goodsCountText.setText("共" + goodsAdapter.getData().size() + "个商品");


        binding.addGoodsTip.setVisibility(View.GONE);
        binding.addGoodsButton.setAlpha(0.6f);

        binding.petPriceLayout.setVisibility(isPetPriceRequired() ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the address id for submission and joins the address parts with no separator, e.g.
     * province "P", city "C", district "D", address "X" become "PCDX".
     */
    private void fillAddressFields(OrderApplyDeliveryBean.AddressBean address) {
        addressId = address.getAddress_id();
        binding.consigneeText.setText(address.getConsignee());
        binding.phoneText.setText(address.getAll_mobile_phone());
        binding.addressText.setText(String.format("%s%s%s%s",
                address.getProvince(),
                address.getCity(),
                address.getDistrict(),
                address.getAddress()));
    }

    //提货地点 显示块
    private void showTihuoLayout() {
        // Baseline for every mode: shows the location block, hides date, address, transport and
        // transport-info sections, and titles the block as a pickup point; updateDeliveryTypeViews
        // then re-shows what the mode needs.
        binding.deliveryModeText.setText(deliveryDetail.getOrderTihuoType());
        binding.tihuoLayout.setVisibility(View.VISIBLE);
        binding.blankClickLayout.setVisibility(View.GONE);
        binding.tihuoTitleText.setText("提货地点");
        binding.pickupDateLayout.setVisibility(View.GONE);
        binding.addressSection.setVisibility(View.GONE);
        binding.transportTypeLayout.setVisibility(View.GONE);
        binding.transportInfoLayout.setVisibility(View.GONE);
        binding.tihuoAddressText.setHint("请选择提货地点");
    }

    /**
     * Picks the sections from the mode value: 0, 1 and 5 show the consignee address instead of a
     * location; 2 adds pickup date and transport type; 3 and 4 retitle the location block and
     * clear any chosen location. The remark is then cleared and a location restored.
     */
    private void updateDeliveryTypeViews() {
        showTihuoLayout();

        if (isSelfPickupType(deliveryDetail.getOrderTihuoTypeValue())) {
            //提货地点
            binding.tihuoLayout.setVisibility(View.GONE);

            //收货地址
            binding.addressSection.setVisibility(View.VISIBLE);
        } else if ("2".equals(deliveryDetail.getOrderTihuoTypeValue())) {
            //预计提货时间
            binding.pickupDateLayout.setVisibility(View.VISIBLE);
            //运输方式
            binding.transportTypeLayout.setVisibility(View.VISIBLE);

            if (null != deliveryDetail.getHasOtherTransportType() && deliveryDetail.getHasOtherTransportType().size() > 0) {
                //运输方式
                transportType = deliveryDetail.getTransportTypeValue();

                // transportType indexes the server list directly, e.g. a value of 1 shows the
                // list's second entry; refreshTransportViews then clears any drivers already
                // entered.
                binding.transportTypeText.setText(deliveryDetail.getHasOtherTransportType().get(transportType));
                refreshTransportViews();
            }
        } else if ("4".equals(deliveryDetail.getOrderTihuoTypeValue())) {
            // Modes 3 and 4 get the same title and hint and start with no location, so the user
            // must pick one before submitting.
            binding.tihuoTitleText.setText("交割地点");

            binding.tihuoFullAddressText.setText("");
            binding.tihuoAddressText.setText("");

            binding.tihuoFullAddressText.setVisibility(View.GONE);
            binding.tihuoAddressText.setHint("请选择交割地点");
        } else if ("3".equals(deliveryDetail.getOrderTihuoTypeValue())) {
            binding.tihuoTitleText.setText("交割地点");

            binding.tihuoFullAddressText.setText("");
            binding.tihuoAddressText.setText("");

            binding.tihuoFullAddressText.setVisibility(View.GONE);
            binding.tihuoAddressText.setHint("请选择交割地点");
        }

        // Switching mode always discards the remark text.
        binding.remarkEdit.setText("");
        binding.remarkEdit.clearFocus();

        restoreTihuoSelection();
    }

    //回显 提货选择
    private void restoreTihuoSelection( ) {
        // A single goods entry with a warehouse name fixes the location to that name and locks the
        // picker. Otherwise, for modes other than 0, 1, 3, 4 and 5, the first address of the
        // detail matching the current mode value is chosen. If neither applies and the mode is not
        // 0, 1 or 5, the pet price is cleared on every goods entry.
        try {
            if (null != goodsAdapter
                    && goodsAdapter.getData() != null
                    && 1 == goodsAdapter.getData().size()
                    && !TextUtils.isEmpty(goodsAdapter.getData().get(0).getProductWarehouseName())) {
                binding.tihuoAddressText.setText(goodsAdapter.getData().get(0).getProductWarehouseName());
                binding.tihuoAddressLayout.setEnabled(false);
                refreshTihuoAddressPreview();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //默认选中当前配送方式的第一个提货地点
        if (this.isAddressDeliveryAllowed() && !isSelfPickupType(deliveryDetail.getOrderTihuoTypeValue())) {
            binding.tihuoAddressLayout.setEnabled(true);
            // Details are matched by their type value here, while findTihuoAddress matches them by
            // display name.
            if (currentDelivery.getOrderTihuoDetail() != null && currentDelivery.getOrderTihuoDetail().size() > 0) {
                for (OrderApplyDeliveryBean.OrderTihuoDetail detail : currentDelivery.getOrderTihuoDetail()) {
                    if (detail.getOrdertihuoTypeValue().equals(currentDelivery.getOrderTihuoTypeValue())) {
                        try {
                            binding.tihuoAddressText.setText(detail.getOrderTihuoAddr().get(0));
                            refreshTihuoAddressPreview();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return;
                    }
                }
            }
        }

        // Reached only when no location was restored, so any earlier pet price no longer applies.
        if (!isSelfPickupType(deliveryDetail.getOrderTihuoTypeValue())) {
            petTihuoPrice = "";
            if (goodsAdapter.getData() != null && goodsAdapter.getData().size() > 0) {
                for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                    goodsAdapter.getData().get(i).setPetTihuoPrice(petTihuoPrice);
                }
            }

            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the bean for the shown mode and location, shows its full address when present, and
     * copies its pet price to every goods entry and the static field when a pet price is required;
     * in all other cases the static price is cleared.
     */
    private void refreshTihuoAddressPreview() {
        OrderApplyDeliveryBean.orderTihuoAddressBean bean = getOrderApplyDeliveryBean();

        if (bean != null && !TextUtils.isEmpty(bean.getFullAddress())) {
            binding.tihuoFullAddressText.setVisibility(View.VISIBLE);
            binding.tihuoFullAddressText.setText(bean.getFullAddress());
        } else {
            binding.tihuoFullAddressText.setVisibility(View.GONE);
        }


        if (this.isPetPriceRequired() && bean != null) {
            if (goodsAdapter.getData() != null && goodsAdapter.getData().size() > 0) {
                for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                    goodsAdapter.getData().get(i).setPetTihuoPrice(bean.getPetTihuoPrice());
                }
            }

            petTihuoPrice = bean.getPetTihuoPrice();
            goodsAdapter.notifyDataSetChanged();
        } else {
            petTihuoPrice = "";
        }

    }

    //查询提货地址
    private OrderApplyDeliveryBean.orderTihuoAddressBean getOrderApplyDeliveryBean() {

        // Uses the displayed mode name and location text as the search keys, so it depends on both
        // views already showing the current choices.
        return findTihuoAddress(binding.deliveryModeText.getText().toString().trim(),
                binding.tihuoAddressText.getText().toString()
        );
    }

    /**
     * Returns null on empty keys or when there are no details. It finds the detail whose display
     * name equals tihuoType, then the index of tihuoCode in its getOrderTihuoAddr strings, and
     * returns the bean at that same index in getOrderTihuoAddress. For example, if the strings are
     * ["A","B"], the code "B" gives index 1 and the second bean.
     */
    private OrderApplyDeliveryBean.orderTihuoAddressBean findTihuoAddress(String tihuoType, String tihuoCode) {
        if (TextUtils.isEmpty(tihuoCode) || TextUtils.isEmpty(tihuoType)) {
            return null;
        }

        if (null == currentDelivery) {
            return null;
        }

        if (currentDelivery.getOrderTihuoDetail() == null) {
            return null;
        }

        if (currentDelivery.getOrderTihuoDetail().size() == 0) {
            return null;
        }

        OrderApplyDeliveryBean.orderTihuoAddressBean bean = null;
        for (int i = 0; i < currentDelivery.getOrderTihuoDetail().size(); i++) {
            if (tihuoType.equals(currentDelivery.getOrderTihuoDetail().get(i).getOrdertihuoType())) {
                if (currentDelivery.getOrderTihuoDetail().get(i).getOrderTihuoAddress() != null &&
                        currentDelivery.getOrderTihuoDetail().get(i).getOrderTihuoAddress().size() > 0 &&
                        currentDelivery.getOrderTihuoDetail().get(i).getOrderTihuoAddr() != null &&
                        currentDelivery.getOrderTihuoDetail().get(i).getOrderTihuoAddr().size() > 0) {
                    for (int j = 0; j < currentDelivery.getOrderTihuoDetail().get(i).getOrderTihuoAddr().size(); j++) {
                        if (tihuoCode.equals(currentDelivery.getOrderTihuoDetail().get(i).getOrderTihuoAddr().get(j))) {
                            try {
                                // If the bean list is shorter than the string list, the exception
                                // is caught and null is returned.
                                bean = currentDelivery.getOrderTihuoDetail().get(i).getOrderTihuoAddress().get(j);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return bean;
                        }
                    }
                }
            }
        }

        return bean;
    }

    /**
     * Values 0, 1 and 5 share one path: consignee address shown and required, no location, no pet
     * price.
     */
    private boolean isSelfPickupType(String value) {
        return "1".equals(value)
                || "0".equals(value)
                || "5".equals(value);
    }

    /**
     * True only for ERP pet orders whose current mode is outside 0, 1 and 5.
     */
    private boolean isPetPriceRequired() {
        return isErpPetOrder()
                && !isSelfPickupType(currentDelivery.getOrderTihuoTypeValue());
    }

    /**
     * False for modes 3 and 4, which keeps restoreTihuoSelection from pre-selecting a location for
     * them.
     */
    private boolean isAddressDeliveryAllowed() {
        return !("3".equals(currentDelivery.getOrderTihuoTypeValue())
                || "4".equals(currentDelivery.getOrderTihuoTypeValue()));
    }

    /**
     * Compares the order's ERP type with "3"; this value decides the pet price rules and the
     * one-goods submission limit.
     */
    private boolean isErpPetOrder() {
        return "3".equals(deliveryDetail.getErpOrderType());
    }

    /**
     * Always returns true, so once details have loaded, back always asks for confirmation.
     */
    private boolean isBackConfirmNeeded() {
        return true;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSelectAddressClick(View view) {
        // The chosen address comes back through onActivityResult under request code 1000.
        AddressListActivity.startPickForResult(this, addressId, 1000);
    }

    private void onDeliveryTimeClick(View view) {
        showDeliveryTimePicker();
    }

    private void onTransportTypeClick(View view) {
        if (null == currentDelivery) {
            return;
        }

        showTransportTypeDialog(currentDelivery.getHasOtherTransportType());
    }

    private void onDeliveryModeClick(View view) {
        if (null == currentDelivery) {
            return;
        }

        showDeliveryModeDialog(currentDelivery.getOrderTihuoDetail());
    }

    private void onTihuoAddressClick(View view) {
        if (null == currentDelivery) {
            return;
        }

        // Opens the address dialog for every detail whose display name equals the current mode
        // name.
        for (OrderApplyDeliveryBean.OrderTihuoDetail detail : currentDelivery.getOrderTihuoDetail()) {
            if (detail.getOrdertihuoType().equals(currentDelivery.getOrderTihuoType())) {
                showTihuoAddressDialog(detail.getOrderTihuoAddress());
            }
        }

    }

    /**
     * The first tab only forces the top area open; the bottom keeps its state.
     */
    private void onFirstTabClick(View view) {
        topExpanded = true;
        switchTab(0);
    }

    /**
     * The second tab collapses the top area and expands the bottom one.
     */
    private void onSecondTabClick(View view) {
        bottomExpanded = true;
        topExpanded = false;
        switchTab(1);
    }

    private void onToggleTopClick(View view) {
        topExpanded = !topExpanded;
        refreshExpandViews();
    }

    private void onToggleBottomClick(View view) {
        bottomExpanded = !bottomExpanded;
        refreshExpandViews();
    }

    private void onEditTransportClick(View view) {
        // Passes the current transport index, its name and the drivers entered so far; the edited
        // list returns under request code 9599.
        startActivityForResult(
                new Intent(this, EditNewTransportInfoActivity.class)
                        .putExtra("transportType", transportType)
                        .putExtra("transportTypeName", binding.transportTypeText.getText().toString())
                        .putExtra("driverList", driverList),
                9599
        );
    }

    private void onSubmitClick(View view) {
        // Ignores rapid repeat taps and taps before the create info has loaded.
        if (!CommonUtils.isClickEnable()) return;
        if (null == currentDelivery) return;

        requestSubmit();
    }

    private void onConfirmLeaveClick(View view) {
        finish();
    }

    /**
     * Adds the first order goods entry not yet in the list while fewer are listed than the order
     * has; otherwise it shows a toast that depends on whether the order has one goods entry or
     * several. It then updates the location lock, button opacity and count.
     */
    private void onAddGoodsClick(View view) {
        if (goodsAdapter != null) {
            if (goodsAdapter.getData().size() != deliveryDetail.getOrderGoodsInfo().size()) {
                goodsAdapter.getData().add(findUnselectedGoods(
                        deliveryDetail.getOrderGoodsInfo(),
                        goodsAdapter.getData()
                ));
                goodsAdapter.notifyDataSetChanged();
            } else {
                if (goodsAdapter.getData().size() == 1) {
                    ToastUtils.show("该订单下仅有一个商品，不支持重复申请！");
                } else {
                    ToastUtils.show("该订单下的商品您已全部添加，请勿重复操作！");
                }
            }

            // With more than one goods entry the location can be chosen again, undoing the lock
            // set for a single warehouse-named entry.
            if (goodsAdapter.getData().size() > 1) {
                binding.tihuoAddressLayout.setEnabled(true);
            }

            // The button is dimmed when the adapter's data count equals its getGoodsList count and
            // is fully opaque otherwise; the tip stays hidden either way.
            if (goodsAdapter.getData().size() == goodsAdapter.getGoodsList().size()) {
                binding.addGoodsTip.setVisibility(View.GONE);
                binding.addGoodsButton.setAlpha(0.6f);
            } else {
                binding.addGoodsTip.setVisibility(View.GONE);
                binding.addGoodsButton.setAlpha(1.0f);
            }

            binding.goodsCountText.setText("共" + goodsAdapter.getData().size() + "个商品");
        }
    }

    /**
     * Marks each order goods entry as selected when its goods code appears among the listed goods,
     * then returns a converted copy of the first unmarked entry, or null if all are marked. For
     * example, codes [A,B,C] with [A,C] listed return a copy of B. This overwrites the selected
     * flags on the order's own list.
     */
    private OrderApplyDeliveryBean.OrderGoodsInfoBean findUnselectedGoods(
            List<OrderApplyDeliveryBean.OrderGoodsInfoBean> allGoods,
            List<OrderApplyDeliveryBean.OrderGoodsInfoBean> selectedGoods
    ) {
        for (OrderApplyDeliveryBean.OrderGoodsInfoBean bean : allGoods) {
            bean.setSelected(false);
        }

        for (OrderApplyDeliveryBean.OrderGoodsInfoBean selected : selectedGoods) {
            for (int i = 0; i < allGoods.size(); i++) {
                if (allGoods.get(i).getGoodsCode().equals(selected.getGoodsCode())) {
                    allGoods.get(i).setSelected(true);
                }
            }
        }

        for (OrderApplyDeliveryBean.OrderGoodsInfoBean bean : allGoods) {
            if (!bean.isSelected()) {
                return CommonUtils.getGoodInfoBean(bean);
            }
        }

        return null;
    }

    /**
     * Only the address currently in use is cleared; deleting any other address leaves the form
     * unchanged.
     */
    private void onDeleteAddressEvent(String addId) {
        if (addId.equals(addressId)) {
            addressId = "";

            binding.addressLayout.setVisibility(View.GONE);
            binding.noAddressLayout.setVisibility(View.VISIBLE);

            binding.consigneeText.setText("");
            binding.phoneText.setText("");
            binding.addressText.setText("");
        }
    }

    /**
     * Reads the adapter after the sender's deletion, so the count, button opacity and location
     * lock reflect the remaining goods.
     */
    private void onDeleteGoodsEvent(String msg) {
        Log.d(tag, "initEvent: delete_goods");

        binding.goodsCountText.setText("共" + goodsAdapter.getData().size() + "个商品");

        if (goodsAdapter.getData().size() == goodsAdapter.getGoodsList().size()) {
            binding.addGoodsTip.setVisibility(View.GONE);
            binding.addGoodsButton.setAlpha(0.6f);
        } else {
            binding.addGoodsTip.setVisibility(View.GONE);
            binding.addGoodsButton.setAlpha(1.0f);
        }

        // When exactly one warehouse-named goods entry remains, its warehouse becomes the locked
        // location before the preview and pet price refresh.
        if (!isSelfPickupType(currentDelivery.getOrderTihuoTypeValue())) {
            if (null != goodsAdapter
                    && goodsAdapter.getData() != null
                    && 1 == goodsAdapter.getData().size()
                    && !TextUtils.isEmpty(goodsAdapter.getData().get(0).getProductWarehouseName())) {
                binding.tihuoAddressText.setText(goodsAdapter.getData().get(0).getProductWarehouseName());
                binding.tihuoAddressLayout.setEnabled(false);
            }

            refreshTihuoAddressPreview();
        }

        // ERP pet orders keep the add button dimmed whatever the counts are.
        if (isErpPetOrder()) {
            binding.addGoodsButton.setAlpha(0.6f);
        }
    }

    /**
     * The first attempt sends an empty verification code; a verified retry passes the code the
     * user entered.
     */
    private void requestSubmit() {
        submitDelivery("");
    }

    /**
     * Checks in this order: a quantity for every goods entry, the mode-specific fields, a location
     * for modes 3 and 4, the one-goods rule for mode 2 with transport 0 to 3, and the one-goods
     * rule for ERP pet orders. The first failure shows a toast and sends nothing.
     */
    private void submitDelivery(String code) {
        if (submitting) return;

        if (goodsAdapter != null && goodsAdapter.getData().size() > 0) {
            for (OrderApplyDeliveryBean.OrderGoodsInfoBean info : goodsAdapter.getData()) {
                if (TextUtils.isEmpty(info.getApplicationQuantity())) {
                    ToastUtils.show("请输入申请发货数量");
                    return;
                }
            }
        }

        if ("2".equals(currentDelivery.getOrderTihuoTypeValue())) {
            if (TextUtils.isEmpty(binding.pickupDateText.getText().toString())) {//预计提货时间
                ToastUtils.show("请选择预计提货时间");
                return;
            }

            if (TextUtils.isEmpty(binding.transportTypeText.getText().toString().trim())) {//运输方式
                ToastUtils.show("请选择运输方式");
                return;
            }

            // Driver details are required only while the transport-info section is visible, that
            // is for transport indexes 0 to 3.
            if (binding.transportInfoLayout.getVisibility() == View.VISIBLE
                    && (null == driverList || driverList.size() <= 0)) {
                ToastUtils.show(String.format("请填写%s信息", binding.transportTypeText.getText().toString().trim()));
                return;
            }
        } else if (isSelfPickupType(currentDelivery.getOrderTihuoTypeValue())) {//自提点
            if (TextUtils.isEmpty(addressId)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
        }

        if (("3".equals(currentDelivery.getOrderTihuoTypeValue())
                || "4".equals(currentDelivery.getOrderTihuoTypeValue()))
                && TextUtils.isEmpty(binding.tihuoAddressText.getText().toString().trim())) {
            ToastUtils.show("请选择交割地点");
            return;
        }

        // In mode 2 with transport 0 to 3, only one goods entry may carry the transport quantity,
        // so two or more goods entries block submission.
        if ("2".equals(currentDelivery.getOrderTihuoTypeValue())
                && (transportType == 0
                || 1 == transportType
                || 2 == transportType
                || 3 == transportType)
                && goodsAdapter != null
                && goodsAdapter.getData() != null
                && goodsAdapter.getData().size() > 1) {
            ToastUtils.show("请拆分商品申请发货！原因：只能选择一个商品填写运输委托量");
            return;
        }

        if (isErpPetOrder()
                && goodsAdapter != null
                && goodsAdapter.getData() != null
                && goodsAdapter.getData().size() > 1) {
            ToastUtils.show("PET品类一次只能申请一个");
            return;
        }

        // The common fields go in first; the address fields then depend on the mode, with modes 0,
        // 1 and 5 sending the consignee details, mode 2 sending drivers, date and transport name,
        // and others sending only the location.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("code", code);
        requestMap.put("orderSn", currentDelivery.getOrderNumber());

        List<OrderGoodsInfoParams> deliveryLists = new ArrayList<>();
        if (null != goodsAdapter && goodsAdapter.getData().size() > 0) {
            for (OrderApplyDeliveryBean.OrderGoodsInfoBean itemBean : goodsAdapter.getData()) {
                // Each listed goods entry becomes one parameter object with its name, code,
                // quantity, unit and selected pet model.
                OrderGoodsInfoParams params = new OrderGoodsInfoParams(itemBean.getGoodsName(), itemBean.getGoodsCode(),
                        itemBean.getApplicationQuantity(), itemBean.getUnit(), itemBean.getPetSelectedProductModle());
                deliveryLists.add(params);
            }
        }

        requestMap.put("deliverylist", deliveryLists);
        requestMap.put("deliveryType", currentDelivery.getOrderTihuoType());
        requestMap.put("remarks", binding.remarkEdit.getText().toString().trim());
        requestMap.put("fahuoWay", currentDelivery.getFahuoWay());

        if (isSelfPickupType(currentDelivery.getOrderTihuoTypeValue())) {//自提点
            requestMap.put("address_id", addressId);
            requestMap.put("address", binding.addressText.getText().toString());
            requestMap.put("name", binding.consigneeText.getText().toString().trim());
            requestMap.put("phone", binding.phoneText.getText().toString());
        } else if ("2".equals(currentDelivery.getOrderTihuoTypeValue())) {
            // For mode 2 an empty driver list is sent instead of leaving the key out.
            if (null != driverList && driverList.size() > 0) {
                requestMap.put("driverlist", driverList);
            } else {
                requestMap.put("driverlist", new ArrayList<>());
            }

            if (null != goodsAdapter && goodsAdapter.getData().size() > 0) {
                // The first goods entry's name is sent; the validation above allows only one entry
                // for transports 0 to 3.
                requestMap.put("goodsName", goodsAdapter.getData().get(0).getGoodsName());
            }

            requestMap.put("yujiExtractDate", binding.pickupDateText.getText().toString().trim());
            if (!TextUtils.isEmpty(binding.tihuoAddressText.getText().toString().trim())) {
                requestMap.put("address", binding.tihuoAddressText.getText().toString().trim());
            }

            requestMap.put("transportType", binding.transportTypeText.getText().toString());
        } else {
            if (!TextUtils.isEmpty(binding.tihuoAddressText.getText().toString().trim())) {
                requestMap.put("address", binding.tihuoAddressText.getText().toString().trim());
            }
        }

        // Set only after validation passes, so a failed check never blocks later attempts.
        this.submitting = true;

        OkUtil.postHeaderRequestWithJson("https://api.store.example/api/app/v3/new_delivery/store", this, requestMap, new DialogCallback<ResponseBean<deliveryResultBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<deliveryResultBean>> response) {
                int resultCode = response.body().getCode();

                String msg = response.body().getMessage();
                if (resultCode == 200) {
                    // Reports 200 to the caller whether or not the user continues or leaves.
                    OrderApplyDeliveryActivity.this.setResult(200);
                    // The server's show_delivery flag decides whether the dialog offers "continue
                    // applying" next to "view", or "view" only.
                    if (response.body().getData().isShow_delivery()) {
                        new AlertDialogBuilder(OrderApplyDeliveryActivity.this)
                                .create()
                                .setCancelable(false)
                                .setTitle("提交成功！")
                                .setMessage("提交的发货申请可在“发货列表”中查看。")
                                .setPositiveButton("继续申请", this::continueApply)
                                .setNegativeButton("去查看", this::goToDeliveryList)
                                .show();
                    } else {
                        new AlertDialogBuilder(OrderApplyDeliveryActivity.this)
                                .create()
                                .setCancelable(false)
                                .setTitle("提交成功！")
                                .setMessage("提交的发货申请可在“发货列表”中查看。")
                                .setPositiveButton("去查看", this::goToDeliveryListOnly)
                                .show();
                    }


                } else if (resultCode == 2000) {
                    //确定后重新加载发货信息
                    new AlertDialogBuilder(OrderApplyDeliveryActivity.this)
                            .create()
                            .setCancelable(false)
                            .setMessage(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // After this message the delivery info is fetched again,
                                    // rebuilding the adapter and sections from the fresh data.
                                    loadDeliveryCreateInfo();
                                }
                            })
                            .show();
                } else if (resultCode == 4019) {
                    // Requests the shop config again, then asks the user to retry.
                    MainIconUtils.getShopConfig(null);

                    new AlertDialogBuilder(OrderApplyDeliveryActivity.this)
                            .create()
                            .setCancelable(false)
                            .setMessage("网络有问题，请重试")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                } else if (resultCode == 4032) {
                    //安全验证通过后带验证码重新提交
                    String sig = response.body().getData().getData();
                    // The data string from this reply is passed to the verification dialog; when
                    // the check passes, submitDelivery runs again with the returned code. By then
                    // onFinish has already reset submitting, so the retry is not blocked.
                    new SecurityVerificationDialog.SecurityVerificationBuilder()
                            .setPhone(sig)
                            .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                @Override
                                public void onValidated(String code) {
                                    submitDelivery(code);
                                }
                            })
                            .build2()
                            .show(getSupportFragmentManager());
                } else if (403 == resultCode) {
                    //不处理
                } else {
                    new AlertDialogBuilder(OrderApplyDeliveryActivity.this)
                            .create()
                            .setCancelable(false)
                            .setMessage(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            }

            // Opens a fresh instance for the same order and closes this one, so the new screen
            // starts from newly loaded data.
            private void continueApply(View v) {
                startActivityForResult(
                        new Intent(OrderApplyDeliveryActivity.this, OrderApplyDeliveryActivity.class)
                                .putExtra("order_id", orderId),
                        1000
                );

                finish();
            }

            private void goToDeliveryList(View v) {
                navigateToDeliveryList();
            }

            private void goToDeliveryListOnly(View v) {
                navigateToDeliveryList();
            }

            // Runs after every outcome, which is what re-enables submission.
            @Override
            public void onFinish() {
                super.onFinish();
                submitting = false;
            }
        });


    }

    /**
     * Does nothing when the delivery_apply target is empty; otherwise it navigates there and
     * finishes this screen 200 ms later.
     */
    private void navigateToDeliveryList() {
        if (!TextUtils.isEmpty(currentDelivery.getDelivery_apply())) {
            NavigateUtils.navigate(OrderApplyDeliveryActivity.this, currentDelivery.getDelivery_apply());
            binding.orderNumberText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200L);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onRequestError() {
        // Delegates request errors to the base class's network check and toast.
        checkNetworkAndToast();
    }

    /**
     * Results without data are ignored. Code 1000 with RESULT_OK applies a picked address, and
     * code 9599 with RESULT_OK replaces the driver list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                selectedAddress = (AddressBean) data.getSerializableExtra("address");
                applySelectedAddress(selectedAddress);
            } else if (requestCode == 9599 && resultCode == RESULT_OK) {
                driverList = (ArrayList<OrderApplyDeliveryItemDetailsBean>) data.getSerializableExtra("driverList");
                // Shows the returned count, e.g. two drivers give "已添加2个".
                binding.transportInfoText.setText(String.format("已添加%s个", driverList.size()));
                Log.d(tag, "onActivityResult: " + driverList.toString());
            }
        }
    }

    /**
     * Shows the address block if it was hidden and fills it the same way fillAddressFields does,
     * joining the parts with no separator.
     */
    private void applySelectedAddress(AddressBean address) {
        if (binding.addressLayout.getVisibility() != View.VISIBLE) {
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.noAddressLayout.setVisibility(View.GONE);
        }

        addressId = address.getAddress_id();
        binding.consigneeText.setText(address.getConsignee());
        binding.phoneText.setText(address.getAll_mobile_phone());
        binding.addressText.setText(String.format("%s%s%s%s",
                address.getProvince(),
                address.getCity(),
                address.getDistrict(),
                address.getAddress()));
    }

    /**
     * Before the details load, back closes at once; after that, the cancellable dialog finishes
     * only when the user confirms.
     */
    @Override
    public void onBackPressed() {
        if (null == deliveryDetail) {
            super.onBackPressed();
            return;
        }

        if (!isBackConfirmNeeded()) {
            super.onBackPressed();
        } else {
            new AlertDialogBuilder(this)
                    .create()
                    .setNegativeText("取消")
                    .setPositiveButton("确认", this::onConfirmLeaveClick)
                    .setMessage("返回后，您编辑的内容将不会被保存。")
                    .setCancelable(true)
                    .show();
        }
    }


    /**
     * Clears the entered drivers and summary first, so changing transport always discards earlier
     * transport details, then titles and shows the section for index 0, 1, 2 or 3 or hides it for
     * any other value.
     */
    private void refreshTransportViews() {
        binding.transportInfoText.setText("");
        if (null != driverList) {
            driverList.clear();
        }

        if (transportType == 0) {
//汽车
            binding.transportInfoTitle.setText("汽车信息");

            binding.transportInfoText.setHint("请添加汽车信息");
            binding.transportInfoLayout.setVisibility(View.VISIBLE);
        } else if (2 == transportType) {
//船运
            binding.transportInfoTitle.setText("船运信息");

            binding.transportInfoText.setHint("请添加船运信息");
            binding.transportInfoLayout.setVisibility(View.VISIBLE);
        } else if (3 == transportType) {
// 空运
            binding.transportInfoTitle.setText("空运信息");

            binding.transportInfoText.setHint("请添加空运信息");
            binding.transportInfoLayout.setVisibility(View.VISIBLE);
        } else if (1 == transportType) {
// 火车
            binding.transportInfoTitle.setText("火车信息");

            binding.transportInfoText.setHint("请添加火车信息");
            binding.transportInfoLayout.setVisibility(View.VISIBLE);
        } else {
//无
            binding.transportInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a year-month-day picker shown as a bottom dialog, starting from the last chosen date
     * or today, with today as the earliest date. A confirmed date is formatted and stored in
     * selectedDate and the pickup date text.
     */
    private void showDeliveryTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDateCalendar = Calendar.getInstance();

        if (selectedDate != null) {
            selectedDateCalendar.setTime(selectedDate);
        }

        Calendar endDate = null;

        timePicker = new TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String selectedTime = formatDate(date);
                if (TextUtils.isEmpty(selectedTime)) {
                    return;
                }

                selectedDate = date;
                binding.pickupDateText.setText(selectedTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        }).setDate(selectedDateCalendar)
                .setRangDate(startDate, endDate).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Stretches the picker container to full width at the bottom, then sets the slide
        // animation, bottom gravity and a light dim on the dialog window.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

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
     * Formats with the pattern yyyy-MM-dd, the same text sent as yujiExtractDate.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    //刷新展开/收起状态
    private void refreshExpandViews() {
        // Each area shows its content, the label "收起" and a left arrow when expanded, and hides
        // its content with "展开" and a right arrow when collapsed.
        binding.topContentLayout.setVisibility(topExpanded ? View.VISIBLE : View.GONE);
        binding.toggleTopText.setText(topExpanded ? "收起" : "展开");

        binding.toggleTopArrow.setText(topExpanded ? "«" : "»");

        binding.bottomContentLayout.setVisibility(bottomExpanded ? View.VISIBLE : View.GONE);
        binding.toggleBottomText.setText(bottomExpanded ? "收起" : "展开");

        binding.toggleBottomArrow.setText(bottomExpanded ? "«" : "»");
    }

    //模式切换
    private void switchTab(int index) {
        // Index 0 highlights the first tab; any other index highlights the second. The inactive
        // tab gets grey text and a hidden indicator, then the expand state is redrawn.
        if (index == 0) {
            binding.firstTabText.setTextColor(CommonUtils.getMainColor());
            binding.firstTabIndicator.setVisibility(View.VISIBLE);

            binding.secondTabText.setTextColor(Color.parseColor("#333333"));
            binding.secondTabIndicator.setVisibility(View.GONE);


        } else {
            binding.secondTabText.setTextColor(CommonUtils.getMainColor());
            binding.secondTabIndicator.setVisibility(View.VISIBLE);

            binding.firstTabText.setTextColor(Color.parseColor("#333333"));
            binding.firstTabIndicator.setVisibility(View.GONE);
        }
        refreshExpandViews();
    }

    /**
     * Returns at once for an empty list. Otherwise each option is marked selected when it equals
     * the shown transport name, and a new pick sets the name, the index and the transport section.
     */
    private void showTransportTypeDialog(List<String> data) {
        if (null == data || data.size() <= 0) {
            return;
        }

        NewBottomSelectedDialog<OrderApplyDeliveryBean.TransportItemBean> dialog = new NewBottomSelectedDialog<>();
        Bundle args = new Bundle();
        args.putString("title", "运输方式");

        ArrayList<OrderApplyDeliveryBean.TransportItemBean> selectDatas = new ArrayList<>();
        for (String selectData : data) {
            if (selectData.equals(binding.transportTypeText.getText().toString())) {
                selectDatas.add(new OrderApplyDeliveryBean.TransportItemBean(selectData, true));
            } else {
                selectDatas.add(new OrderApplyDeliveryBean.TransportItemBean(selectData));
            }
        }


        args.putSerializable("data", selectDatas);
        dialog.setArguments(args);
        dialog.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Picking the current index again keeps the drivers already entered, because
                // refreshTransportViews is skipped.
                if (transportType == position) return;

                binding.transportTypeText.setText(data.get(position));
                transportType = position;
                refreshTransportViews();
            }
        });
        dialog.show(getSupportFragmentManager());


    }

    //切换配送方式
    private void showDeliveryModeDialog(List<OrderApplyDeliveryBean.OrderTihuoDetail> details) {
        // Flags each detail as selected when its name equals the shown mode. A pick with a new
        // value clears the pet price, writes the new name and value into currentDelivery, and
        // rebuilds the mode-dependent views.
        NewBottomSelectedDialog<OrderApplyDeliveryBean.OrderTihuoDetail> dialog = new NewBottomSelectedDialog<>();
        Bundle args = new Bundle();
        args.putString("title", "配送方式");
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).getOrdertihuoType().equals(binding.deliveryModeText.getText().toString().trim())) {
                details.get(i).setSelected(true);
            } else {
                details.get(i).setSelected(false);
            }
        }

        args.putSerializable("data", (ArrayList<? extends Serializable>) details);
        dialog.setArguments(args);
        dialog.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                //没有选择变化 返回不处理
                if (currentDelivery.getOrderTihuoTypeValue().equals(details.get(position).getOrdertihuoTypeValue())) {
                    return;
                }

                petTihuoPrice = "";

                binding.deliveryModeText.setText(details.get(position).getOrdertihuoType());
                // currentDelivery is the same object as deliveryDetail, so the checks in
                // updateDeliveryTypeViews see the new value.
                currentDelivery.setOrderTihuoTypeValue(details.get(position).getOrdertihuoTypeValue());
                currentDelivery.setOrderTihuoType(details.get(position).getOrdertihuoType());

                goodsAdapter.setFloatingEnabled(isPetPriceRequired());

                //配置 调整
                updateDeliveryTypeViews();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    //切换 提货地址
    private void showTihuoAddressDialog(List<OrderApplyDeliveryBean.orderTihuoAddressBean> addressBeans
    ) {
        if (null == addressBeans || addressBeans.size() <= 0) {
            return;
        }

        // Returns at once for an empty list. A pick shows the address text and its full address if
        // any, then sets the pet price on every goods entry when one is required, or leaves it
        // cleared.
        TihuoAddressSelectedDialog dialog = new TihuoAddressSelectedDialog();
        Bundle args = new Bundle();
        args.putString("title", binding.tihuoTitleText.getText().toString());
        // Entries without a full address are always flagged selected; others are flagged only when
        // both the full address and the location text match what is shown.
        for (int i = 0; i < addressBeans.size(); i++) {
            //无完整地址的项，或完整地址与地点都与当前一致的项，标记为选中
            if (TextUtils.isEmpty(addressBeans.get(i).getFullAddress())) {
                addressBeans.get(i).setSelected(true);
            } else if (addressBeans.get(i).getFullAddress().equals(binding.tihuoFullAddressText.getText().toString())
                    && addressBeans.get(i).getAddr().equals(binding.tihuoAddressText.getText().toString())
            ) {
                addressBeans.get(i).setSelected(true);
            } else {
                addressBeans.get(i).setSelected(false);
            }
        }
        args.putSerializable("data", (ArrayList<? extends Serializable>) addressBeans);
        dialog.setArguments(args);
        dialog.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                binding.tihuoAddressText.setText(addressBeans.get(position).getAddr());

                if (TextUtils.isEmpty(addressBeans.get(position).getFullAddress())) {
                    binding.tihuoFullAddressText.setVisibility(View.GONE);
                } else {
                    binding.tihuoFullAddressText.setVisibility(View.VISIBLE);
                    binding.tihuoFullAddressText.setText(addressBeans.get(position).getFullAddress());
                }

                // The shared price is cleared first, so a location picked in a mode without pet
                // pricing leaves it empty.
                setPetTihuoPrice2("");
                if (isPetPriceRequired()) {
                        if (goodsAdapter.getData() != null && goodsAdapter.getData().size() > 0) {
                            setPetTihuoPrice2(addressBeans.get(position).getPetTihuoPrice());
                            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                                goodsAdapter.getData().get(i).setPetTihuoPrice(getPetTihuoPriceText());
                            }

                            goodsAdapter.notifyDataSetChanged();
                        }

                }
            }
        });
        dialog.show(getSupportFragmentManager());


    }


}
