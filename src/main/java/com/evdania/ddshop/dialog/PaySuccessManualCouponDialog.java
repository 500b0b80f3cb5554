/*
 * Post-payment dialog that lists coupons the user claims by hand. The Builder sets the order id,
 * activity id, coupon list and cancelable flag on a new instance. initViews binds the list to an
 * adapter and caps the container height, and onActivityCreated sizes the window. Tapping an
 * unclaimed row sends a POST request to claim it; tapping a claimed row opens
 * CouponSearchGoodsActivity for it. A successful claim updates the adapter's data in place, so a
 * second tap on the same row takes the second path.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.PaySuccessCouponAdapter;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.DialogPayManualSucessCouponBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;

public class PaySuccessManualCouponDialog extends BaseDialogFragment {
    private DialogPayManualSucessCouponBinding binding;
    private PaySuccessCouponAdapter adapter;
    /**
     * Must be non-null before initViews, which calls size() on it; set only through the Builder.
     */
    private List<PaySuccessCouponBean> coupons;
    /**
     * Claims are skipped while this is empty or null.
     */
    private String orderId;
    private String activityId;
    private String sourceTag;
    private int gravity = Gravity.CENTER;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_manual_sucess_coupon;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogPayManualSucessCouponBinding)mBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PaySuccessCouponAdapter(coupons);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // More than three coupons fixes the container at 330dp so further rows scroll inside it;
        // three or fewer let it wrap. For example, 4 coupons give 330dp and 2 coupons give
        // wrap_content.
        if (coupons.size() > 3) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(330f));
            binding.container.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.container.setLayoutParams(layoutParams);
        }
    }

    public static class Builder {

        private String orderId;

        private String activityId;
        private List<PaySuccessCouponBean> coupons;

        private boolean cancelable;

        /**
         * Defaults to the empty string; the Builder has no setter for it, so every dialog gets "".
         */
        private String sourceTag = "";

        private int gravity = Gravity.CENTER;

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setActivityId(String activityId) {
            this.activityId = activityId;
            return this;
        }

        public Builder setCoupons(List<PaySuccessCouponBean> coupons) {
            this.coupons = coupons;
            return this;
        }

        public PaySuccessManualCouponDialog build() {
            PaySuccessManualCouponDialog dialog = new PaySuccessManualCouponDialog();
            dialog.setActivityId(activityId);
            dialog.setOrderId(orderId);
            dialog.setCoupons(coupons);
            dialog.setGravity(gravity);
            dialog.setCallback(null);
            dialog.setSourceTag(sourceTag);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

    private void setCoupons(List<PaySuccessCouponBean> coupons) {
        this.coupons = coupons;
    }

    private void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    private void setGravity(int gravity) {
        this.gravity = gravity;
    }
    private void setCallback(Callback callback) {
    }
    private void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setDimAmount(getDimAmount());
            window.getAttributes().gravity = Gravity.CENTER;
            window.setLayout(ScreenUtil.dip2px(345f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Reads the bean from the field adapter. A status of false means unclaimed and starts a claim.
     * True with a gift id opens the search screen with coupon_id and dismisses; true without a
     * gift id does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PaySuccessCouponBean info = this.adapter.getData().get(position);
        if (!info.isStatus()) {
            receiveCoupon(position, info);
        } else {
            if (!TextUtils.isEmpty(info.getGift_id())) {
                startActivity(new Intent(getContext(), CouponSearchGoodsActivity.class).putExtra("coupon_id", info.getGift_id()));
                dismiss();
            }
        }
    }

    public final void receiveCoupon(int position, PaySuccessCouponBean item) {
        // Without an order id no request is sent and the row stays unclaimed.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("gift_id", item.getGift_id());
        map.put("activity_id", activityId);
        // Posts order_id, gift_id and activity_id as a form map through OkUtil's header request,
        // with this dialog passed along.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paySuccess/receiveWelfare", this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only HTTP 200 marks the row claimed; any other code leaves it as it was. The
                // stored position is reused, so the list must not change between the tap and the
                // response.
                if (200 == response.code()) {
                    adapter.getData().get(position).setStatus(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public interface Callback {

    }
}
