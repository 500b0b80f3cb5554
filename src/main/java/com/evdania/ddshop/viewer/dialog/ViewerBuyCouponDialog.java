/*
 * Shows a bottom dialog that lists coupons and lets a signed-in user either claim one or open its
 * detail before buying. Builder.build copies its settings into the dialog's public fields, and
 * initView then reads them to wire the close actions, the records button and the list adapter. A
 * coupon tap posts to the receive endpoint or fetches details that open
 * ViewerConfirmBuyCouponDialog. Results are reported by toasts, alert dialogs or LiveEventBus
 * events such as "refresh_buy_coupon". refreshCoupons swaps the adapter's data and recomputes
 * which of the list and the empty layout are visible.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.CouponBean2;
import com.example.vhalllib.bean.CouponDetailBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogViewerBuyCouponBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.viewer.adapter.ViewerBuyCouponAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

/**
 * Builder.build fills the public fields before the fragment is shown, and initView reads activity,
 * coupons and navigateUrl, so they must be set by then.
 */
public class ViewerBuyCouponDialog extends BottomDialogFragment {

    /**
     * Null until initView casts the base class's dataBinding into it.
     */
    public DialogViewerBuyCouponBinding binding;

    public Activity activity;

    /**
     * Handed to the adapter in initView; later updates go through refreshCoupons instead.
     */
    public List<CouponBean2> coupons = new ArrayList<>();

    public String couponId;

    public OnItemClickListener listener;

    public ViewerBuyCouponAdapter adapter;

    /**
     * An empty or null value hides the records button; otherwise onBuyClick navigates here.
     */
    public String navigateUrl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_buy_coupon;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogViewerBuyCouponBinding) super.dataBinding;

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on rootLayout dismisses the dialog the same way the close button does.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.goRecordsLayout.setOnClickListener(this::onBuyClick);

        if (TextUtils.isEmpty(navigateUrl)) {
            binding.goRecordsLayout.setVisibility(View.GONE);
        } else {
            binding.goRecordsLayout.setVisibility(View.VISIBLE);
        }

        // Created before updateLayoutParams runs, because calculateDialogHeight reads the coupons
        // from this adapter.
        adapter = new ViewerBuyCouponAdapter(activity, coupons);

        binding.couponList.setAdapter(adapter);
        binding.couponList.setLayoutManager(new LinearLayoutManager(activity));

        adapter.setCouponClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int requestCode) {
                CouponBean2 coupon = adapter.getCoupons().get(position);
                // A tap on a coupon with no surplus does nothing, and this check comes before the
                // login test, so no login prompt appears for it.
                if (coupon.getSurplus() == 0) {
                    return;
                }
                // Both actions need a login, so a signed-out user gets the fast-login flow
                // instead.
                if (!PreferencesManger.isLogin()){
                    GlobalRequest.tryToFastLogin(context, (Activity) context,true);
                    return;
                }


                // The adapter passes requestCode 1 to claim the coupon and 2 to show its detail;
                // any other code is ignored.
                if (requestCode == 1) {
                    receiveCoupon(adapter.getCoupons().get(position).getId(), position);
                } else if (requestCode == 2) {
                    showCouponDetail(coupon.getId());
                }
            }
        });

        // Runs last so the height reflects the adapter that was just attached.
        updateLayoutParams();
    }

    /**
     * Opens navigateUrl for a signed-in user; otherwise it starts the same fast-login flow used
     * for coupon taps.
     */
    private void onBuyClick(View view) {
        if(!PreferencesManger.isLogin()){
            GlobalRequest.tryToFastLogin(context, (Activity) context,true);
            return;
        }

        NavigateUtils.navigate(activity, navigateUrl);
    }

    /**
     * An empty id only shows a toast; otherwise the loading dialog stays up until onFinish cancels
     * it.
     */
    public final void showCouponDetail(String couponId) {
        if(TextUtils.isEmpty(couponId)){
            ToastUtils.show("数据异常");
           return;
        }
        CommonUtils.showLoadingDialog(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("id",couponId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/couponAct/show",context, params, new JsonCallback<ResponseBean<CouponDetailBean>>() {
            @Override
            public void onError(Response<ResponseBean<CouponDetailBean>> response) {
                try {
                    // If the exception is not a MyException, this cast throws, and the catch below
                    // passes the response to the base callback's onError.
                    switch (((MyException)response.getException()).getErrorBean().getCode()) {
                        case 1103:
                        case 1105:
                            ToastUtils.show(((MyException)response.getException()).getErrorBean().getMessage());
                            break;
                        // Code 1104 toasts and also posts "refresh_buy_coupon" so listeners reload
                        // the coupon list.
                        case 1104:
                            ToastUtils.show(((MyException)response.getException()).getErrorBean().getMessage());
                            LiveEventBus.get("refresh_buy_coupon").post("");
                            break;
                        default:
                            // An error with an empty message is dropped without any dialog.
                            if (TextUtils.isEmpty(((MyException)response.getException()).getErrorBean().getMessage()))
                            {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity()).create().setPositiveButton("确定").setMessage(((MyException)response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                            break;
                    }
                }catch (Exception  e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponDetailBean>> response) {
                // The confirm dialog opens only when both body and data are present, and activity
                // must be an AppCompatActivity for the cast to succeed.
                if(response.body() != null && response.body().getData() != null){
                    new ViewerConfirmBuyCouponDialog.ViewerConfirmBuyCouponDialogBuilder()
                            .setCancelable(true)
                            .setCouponId(couponId)
                            .setCoupon(response.body().getData())
                            .setActivity(activity)
                            .build()
                            .showInManager(((AppCompatActivity)activity).getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Starts from a 325dp default and switches to a 499dp cap only when the list needs more. For
     * example, 4 coupons need 4*90+55 = 415dp and keep 325dp, while 5 coupons need 450+55 = 505dp
     * and get 499dp.
     */
    public final int calculateDialogHeight() {

        int flag = 0;
        int height = ScreenUtil.dp2px(activity, 325);

        if (adapter.getCoupons().size() > 0) {
            // Each coupon counts as 90dp; this branch also decides whether the list or the empty
            // layout is shown.
            flag += ScreenUtil.dp2px(activity, adapter.getCoupons().size() * 90);
            binding.couponList.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        if (flag != 0) {
            // The 55dp extra is added only when the list has coupons, so an empty list keeps flag
            // at 0.
            flag += ScreenUtil.dp2px(activity, 55);
        }
        // Tall lists get the maximum height, everything else the default height
        if (flag > ScreenUtil.dp2px(activity, 499)) {
            height = ScreenUtil.dp2px(activity, 499);
        }
        return height;
    }

    /**
     * 领取优惠券
     */
    public final void receiveCoupon(String id, final int position) {
        HashMap<String, String> params = new HashMap<>();
        // Always claims exactly one coupon per request.
        params.put("number", "1");
        params.put("id", id);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/couponAct/receive",context, params, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {
                // The base handling runs first, then a MyException's non-empty message is shown as
                // a toast.
                super.onError(response);
                // Only a MyException carries a server message to show.
                if (!(response.getException() instanceof MyException)) {
                    return;
                }
                if (TextUtils.isEmpty(((MyException)response.getException()).getErrorBean().getMessage())) {
                    return;
                }
                ToastUtils.show(((MyException)response.getException()).getErrorBean().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    // fastjson's getIntValue yields 0 for a missing code, which falls to the
                    // default branch.
                    int code = json.getIntValue("code");
                    String message = json.getString("message");
                    switch (code) {
                        // A successful claim toasts and posts "refresh_buy_coupon" so the list can
                        // reload.
                        case 200:
                            ToastUtils.show("领取成功！请前往“我的-优惠券”中查看哦~");

                            //刷新购买页面
                            LiveEventBus.get("refresh_buy_coupon").post("");
                            break;
                        // Forwards the server message on "refresh_un_cer" instead of showing it
                        // here.
                        case 1001:
                            LiveEventBus.get("refresh_un_cer").post(message);
                            break;
                        // Posts "outLogin" so that logout handling runs elsewhere.
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;
                        // A 404 shows its message in a non-cancelable alert, whether or not the
                        // message is empty.
                        case 404:
                            new AlertDialogBuilder(MyApplication.getTopActivity()).create().setPositiveButton("确定").setMessage(message).setCancelable(false).show();
                            break;
                        case 1103:
                        case 1105:
                            ToastUtils.show(message);
                            break;
                        case 1104:
                            ToastUtils.show(message);
                            LiveEventBus.get("refresh_buy_coupon").post("");
                            break;
                        default:
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity()).create().setPositiveButton("确定").setMessage(message).setCancelable(false).show();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 刷新页面
     *
     * @param coupons
     */
    public void refreshCoupons(List<CouponBean2> coupons) {
        // Empties the adapter's current list, installs the new one and redraws every row, then
        // recomputes whether the list or the empty layout is visible.
        adapter.getCoupons().clear();
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();

        calculateDialogHeight();
    }

    public final void updateLayoutParams() {
        // Width fills the parent; the height comes from calculateDialogHeight, which needs both
        // binding and adapter to be ready.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, calculateDialogHeight());
        binding.contentLayout.setLayoutParams(params);
    }

    /**
     * Collects the dialog settings; cancelable defaults to true and coupons to an empty list.
     */
    public static class Builder {

        public Activity activity;
        public OnItemClickListener listener;
        public String couponId;
        public List<CouponBean2> coupons = new ArrayList<>();
        public boolean cancelable = true;
        public String navigateUrl;

        public Builder() {

        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCouponId(String couponId) {
            this.couponId = couponId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCoupons(List<CouponBean2> coupons) {
            this.coupons = coupons;
            return this;
        }

        public Builder setNavigateUrl(String url) {
            this.navigateUrl = url;
            return this;
        }

        public ViewerBuyCouponDialog build() {
            ViewerBuyCouponDialog dialog = new ViewerBuyCouponDialog();
            dialog.activity = this.activity;
            dialog.listener = this.listener;
            dialog.couponId = this.couponId;
            dialog.navigateUrl = this.navigateUrl;
            // Assigns the same list object given to setCoupons, so the dialog and the caller share
            // one list instance.
            dialog.coupons = this.coupons;
            // Passed to the fragment's own setCancelable, which decides whether back presses and
            // outside taps can cancel the dialog.
            dialog.setCancelable(this.cancelable);
            return dialog;
        }
    }
}
