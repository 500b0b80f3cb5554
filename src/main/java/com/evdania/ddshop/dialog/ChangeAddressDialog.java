/*
 * Lets the user change an order's delivery method and shipping address, then submits the change. A
 * Builder copies the order id, the current address id and the server's OrderEditAddressBean into
 * fields. initViews builds the delivery-method chips and fills the address list from that bean,
 * and onActivityCreated sizes the window. The chosen chip decides, through updateDeliveryView,
 * whether the address section is visible, and that visibility decides what the confirm button
 * checks and what postAddressUpdate sends. An "edit_address" event refetches the bean and redraws
 * the list, and a successful submit posts the chosen address id on "get_my_address" before
 * closing.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.text.style.ImageSpan;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.ChangeAddressAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.databinding.DialogChangeAddressBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 弹窗 -- 》 修改订单收货地址
 */
public class ChangeAddressDialog extends BaseDialogFragment {
    public DialogChangeAddressBinding binding;
    public Activity activity;
    public ChangeAddressAdapter adapter;
    public String orderId;
    /**
     * Currently chosen address id. It starts as the order's address and is replaced when a row is
     * tapped; an empty value or "0" counts as no address in both the confirm check and
     * showOriginalAddress.
     */
    public String addressId;
    /**
     * Address line shown in the original-address block. It keeps the Builder's value unless the
     * bean carries an original address, in which case showOriginalAddress rebuilds it.
     */
    public String addressText;
    public int selectedIndex = 1;
    /**
     * Consignee name and phone for the original-address block; it stays empty until
     * showOriginalAddress finds an original address in the bean.
     */
    public String consigneeInfo = "";
    /**
     * Value of the selected delivery method. postAddressUpdate compares it with the bean's
     * delivery_method to detect a real change, and the value "2" hides the address section.
     */
    public String deliveryMethod = "";
    /**
     * Server data for the order: original address, candidate address list and delivery options.
     * setupDeliveryMethods, refreshAddressList and postAddressUpdate all read it, and
     * getEditAddressData replaces it.
     */
    public OrderEditAddressBean addressBean;

    /**
     * Backing list for the delivery chips; each item's selected flag decides whether getView draws
     * its dot.
     */
    public List<OrderEditAddressBean.defaultDeliveryMethod> deliveryMethods = new ArrayList<>();

    /**
     * Collects the dialog's inputs; build writes them straight into the dialog's fields rather
     * than into fragment arguments.
     */
    public static class Builder {
        public Activity activity;
        public OrderEditAddressBean addressBean;
        public String addressId;
        public String addressText;
        public String consigneeInfo = "";
        public boolean cancelable = false;
        public String orderId;

        public Builder(){
        }

        public Builder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder setEditAddress(OrderEditAddressBean addressBean) {
            this.addressBean = addressBean;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        /**
         * Copies the collected values onto a fresh dialog; setCancelable decides whether back
         * press and outside touches may close it.
         */
        public ChangeAddressDialog build(){
            ChangeAddressDialog dialog = new ChangeAddressDialog();
            dialog.activity = activity;
            dialog.orderId = orderId;
            dialog.addressId = addressId;
            dialog.addressText = addressText;
            dialog.addressBean = addressBean;

            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Narrows the base class's binding to this layout's generated type, so the views below can
        // be reached by name.
        binding = (DialogChangeAddressBinding) super.binding;
        // Runs before the list is filled; it sets deliveryMethod and the address section's
        // visibility from the Builder's bean, and the confirm handler later reads both.
        setupDeliveryMethods();
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_tips_fb9216);
        // Scales the tip icon to a 12 by 12 dp bitmap so that it sits in line with the text.
        ImageSpan imageSpan = new ImageSpan(getContext(),CommonUtils.imageScale(bitmap,ScreenUtil.dip2px(12), ScreenUtil.dip2px(12)));
        SpannableString str = new SpannableString("012 地址仅支持修改一次，修改后会影响物流时效，若因商品换仓，已发货、运费变更等原因导致修改失败，请您谅解。");
        // The image span covers characters 0 to 3, so the leading "012" in the text is drawn as
        // the icon instead of as digits.
        str.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(str);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAddressDialog.this.dismiss();
            }
        });
        binding.tvConfirm.setMSolid(CommonUtils.getMainColor());
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // Checks run in order: a chip must be selected while the delivery section is
                // shown, then an address must be chosen while the address section is shown. The
                // first failing check shows a toast and stops.
                if (binding.deliveryLayout.getVisibility() == View.VISIBLE)
                    if (binding.flowDeliveryMethod.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择配送方式");
                        return;
                    }
                // An address id of "0" is treated the same as no address; when the address section
                // is hidden, no address is needed at all.
                if (binding.addressLayout.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(addressId) || "0".equals(addressId))) {
                    ToastUtils.show("请选择收货地址!");
                    return;
                }
                // postAddressUpdate still rejects the request if nothing differs from the order's
                // current values.
                postAddressUpdate();
            }
        });
        binding.tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // Opens the create-address screen; this dialog reloads its list only when an
                // "edit_address" event arrives.
                AddressEditActivity.startCreate(ChangeAddressDialog.this.getActivity());
            }
        });
        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChangeAddressAdapter();
        binding.recyclerViewAddress.setAdapter(adapter);
        //相关属性设置，关闭刷新和加载
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // Only selection is handled; the default, edit and delete callbacks are left empty here.
        adapter.setListener(new ChangeAddressAdapter.AddressActionListener() {
            @Override
            public void onSelectAddress(AddressBean addressBean, int position) {
                // The id is read from the adapter's data at the tapped position. The highlight
                // moves only when that id is non-empty, but an empty id still overwrites
                // addressId.
                addressId = adapter.getData().get(position).getAddress_id();
                if (!TextUtils.isEmpty(addressId))
                    adapter.selectAddress(addressId);
            }

            @Override
            public void onSetDefaultAddress(AddressBean addressBean, int position) {

            }

            @Override
            public void onEditAddress(AddressBean addressBean, int position) {

            }

            @Override
            public void onDeleteAddress(AddressBean addressBean, int position) {

            }
        });
        // Observing with this dialog as lifecycle owner ties the subscription to the dialog. Every
        // event triggers a full refetch, whatever its string payload.
        LiveEventBus
                .get("edit_address", String.class)
                .observe(this,
                        s -> onEditAddressEvent(s)
                );
        // Fills the list from the bean the Builder passed in, without a network call.
        refreshAddressList();
    }

    /**
     * The payload is ignored; the whole edit-address data is reloaded for orderId.
     */
    private void onEditAddressEvent(String s) {
        getEditAddressData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the child fragment manager in the inherited field before the window is configured
        // and initData runs.
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The window draws its own translucent black background with dimming turned off, and
            // is stretched to fill the screen.
            window.setBackgroundDrawableResource(R.color.black_percent_80);
            window.setDimAmount(0f);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        initData(savedInstanceState);
    }


    //修改地址接口
    public final void postAddressUpdate(){
        // A submit counts as unchanged when the delivery method equals the order's and, while the
        // address section is visible, the address id also equals order_address_id. For example,
        // address "15" against original "15" with method "1" against "1" is rejected, while
        // changing only the address to "16" passes. With the section hidden, only the method is
        // compared. addressBean must be non-null here.
        if ((binding.addressLayout.getVisibility() == View.VISIBLE && addressId.equals(addressBean.getOrder_address_id()) && deliveryMethod.equals(addressBean.getDelivery_method()))
                || binding.addressLayout.getVisibility() != View.VISIBLE && deliveryMethod.equals(addressBean.getDelivery_method())) {
            ToastUtils.show("请修改地址后再提交哦!");
            return;
        }
        // address_id is sent only while the address section is visible, so with method "2" the
        // request carries just the order id and the delivery method.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        if (binding.addressLayout.getVisibility() == View.VISIBLE) {
            params.put("address_id", addressId);
        }
        params.put("delivery_method", deliveryMethod);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/update_address", this, params, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                ToastUtils.show("地址修改成功");
                // Posts the submitted address id on "get_my_address", then closes the dialog.
                LiveEventBus
                        .get("get_my_address")
                        .post(addressId);
                ChangeAddressDialog.this.dismiss();
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
                try {
                    // Any exception other than a MyException, or a null one, shows a generic
                    // failure toast. An empty message ends handling silently.
                    if (!(response.getException() instanceof MyException)) {
                        ToastUtils.show("地址修改失败，请稍后重试");
                        return;
                    }
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    // Error code 4000 gets a non-cancelable alert on the top activity instead of a
                    // toast. Its button posts an empty string on "704" and closes this dialog.
                    if (4000 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(MyApplication.getTopActivity());
                        builder.create()
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        LiveEventBus
                                                .get("704")
                                                .post("");
                                        ChangeAddressDialog.this.dismiss();
                                    }
                                }).show();
                    } else {
                        // Any other error code shows the server's message as a toast.
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    // A failure while reading the error is only logged, so no toast appears in
                    // that case.
                    e.printStackTrace();
                }
            }
        });
    }

    //编辑地址接口
    public final void getEditAddressData() {
        // Fetches the order's editable address data; only order_id is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", this, params, new JsonCallback<ResponseBean<OrderEditAddressBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                // A response without data leaves the current bean and list untouched. A new bean
                // redraws the list and the original address, but not the delivery chips, which
                // setupDeliveryMethods built once.
                if (response.body().getData() != null) {
                    addressBean = response.body().getData();
                    refreshAddressList();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure: it stops a running load-more, then sets the
                // empty view from the adapter's current row count.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (adapter.getData().size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Replaces the rows with the bean's address_list and marks that no more pages exist, because
     * this list is never paged. With no bean it only closes the header or footer and updates the
     * empty view.
     */
    public final void refreshAddressList(){
        if (addressBean != null) {
            adapter.getData().clear();
            // address_list must be non-null, because it is passed straight to addAll.
            adapter.getData().addAll(addressBean.getAddress_list());
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.notifyDataSetChanged();
            showOriginalAddress();
        }
        binding.refreshLayout.closeHeaderOrFooter();
        // The empty view follows the row count after the update, so a bean with an empty list
        // shows it.
        if (adapter.getData().size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示原地址
     */
    public final void showOriginalAddress(){
        // The block is hidden when there is no current address id, including "0". addressId
        // changes when a row is tapped, but this check reruns only through refreshAddressList.
        if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {
            binding.addressInfoLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.addressInfoLayout.setVisibility(View.VISIBLE);
        }
        StringBuffer sb = new StringBuffer();
        if (addressBean != null && addressBean.getOriginal_address() != null) {
            // Parts are joined without separators: province A, city B, district C and street D
            // give "ABCD". The consignee line puts six spaces between the name and the mobile
            // number.
            addressText = sb
                    .append(addressBean.getOriginal_address().getProvince())
                    .append(addressBean.getOriginal_address().getCity())
                    .append(addressBean.getOriginal_address().getDistrict())
                    .append(addressBean.getOriginal_address().getAddress()).toString();
            consigneeInfo = new StringBuffer()
                    .append(addressBean.getOriginal_address().getConsignee())
                    .append("      ")
                    .append(addressBean.getOriginal_address().getMobile()).toString();
        }
        // When the bean has no original address, the previous addressText and consigneeInfo are
        // shown unchanged.
        binding.tvAddressText.setText(addressText);
        binding.tvConfirmInfo.setText(consigneeInfo);
    }
    /**
     * Delivery method "2" makes the address section INVISIBLE, which keeps its space; every other
     * value, including empty, shows it. Both the confirm check and postAddressUpdate read this
     * visibility.
     */
    public final void updateDeliveryView() {
        if ("2".equals(deliveryMethod)) {
            binding.addressLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void setupDeliveryMethods() {
        // Without a bean nothing is set up and updateDeliveryView is not reached, so the address
        // section keeps its layout visibility and deliveryMethod stays empty.
        if (addressBean == null) return;
        deliveryMethod = addressBean.getDelivery_method();
        // With no delivery options the section is hidden, and that also skips the chip check in
        // the confirm handler.
        if (addressBean.getDefault_delivery_method() == null || addressBean.getDefault_delivery_method().size() <= 0) {
            binding.deliveryLayout.setVisibility(View.GONE);
        } else {
            deliveryMethods = addressBean.getDefault_delivery_method();
            // Integer.MAX_VALUE marks that no option matched; if several options match, the last
            // one wins.
            int selectedPos = Integer.MAX_VALUE;
            //页面加载时，将与当前配送方式一致的项置为已选中
            for (int i = 0; i < deliveryMethods.size(); i++) {
                // The bean's delivery_method must be non-null, since equals is called on it.
                if (deliveryMethod.equals(deliveryMethods.get(i).getValue())) {
                    deliveryMethods.get(i).setSelected(true);
                    selectedPos = i;
                } else {
                    deliveryMethods.get(i).setSelected(false);
                }
            }
            TagAdapter<OrderEditAddressBean.defaultDeliveryMethod> tagAdapter = new TagAdapter<OrderEditAddressBean.defaultDeliveryMethod>(deliveryMethods) {
                @Override
                public View getView(FlowLayout parent, int position, OrderEditAddressBean.defaultDeliveryMethod deliveryType) {
                    // Each chip is inflated without being attached, and its dot shows only for a
                    // selected item.
                    final View view = getLayoutInflater().inflate(R.layout.item_flow_deivery_type_layout, binding.flowDeliveryMethod, false);
                    TextView mTagText = (TextView) view.findViewById(R.id.tv_selected_text);
                    mTagText.setText(deliveryType.getLabel());
                    ShapeTextView mDot = (ShapeTextView) view.findViewById(R.id.stv_red_circle_icon);
                    mDot.setMSolid(CommonUtils.getMainColor());
                    if (deliveryType.isSelected()){
                        mDot.setVisibility(View.VISIBLE);
                    }else{
                        mDot.setVisibility(View.INVISIBLE);
                    }
                    // Called for every chip that is built, so each redraw after notifyDataChanged
                    // brings the address section in line with the latest deliveryMethod.
                    updateDeliveryView();
                    return view;
                }
            };
            binding.flowDeliveryMethod.setAdapter(tagAdapter);
            // The tag click listener returns true for every tap and does no work itself; selection
            // changes arrive through the select listener below.
            binding.flowDeliveryMethod.setOnTagClickListener((view, position, parent) -> {
                return true;
            });
            if (selectedPos != Integer.MAX_VALUE) {
                // Preselects the matching chip and takes its value, which equals the bean's
                // delivery_method.
                tagAdapter.setSelectedList(selectedPos);
                deliveryMethod = tagAdapter.getItem(selectedPos).getValue();
            }

            binding.flowDeliveryMethod.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    //先全部置为false，再进行逻辑判断
                    for (int i = 0; i < deliveryMethods.size(); i++) {
                        deliveryMethods.get(i).setSelected(false);
                    }
                    // For each position in the set the item is marked and deliveryMethod takes its
                    // value, so with several positions the highest index wins. For example, the
                    // set {1} over three options selects item 1 and takes its value.
                    // notifyDataChanged redraws the chips, and getView then updates the address
                    // section.
                    for (int i = 0; i < deliveryMethods.size(); i++) {
                        for (Integer integer : selectPosSet) {
                            if (i == integer.intValue()) {
                                deliveryMethods.get(i).setSelected(true);
                                deliveryMethod = tagAdapter.getItem(i).getValue();
                                tagAdapter.notifyDataChanged();
                                break;
                            }
                        }
                    }
                }
            });
            binding.deliveryLayout.setVisibility(View.VISIBLE);
        }
        // Brings the address section in line with the starting delivery method, even when no
        // options exist.
        updateDeliveryView();
    }


}
