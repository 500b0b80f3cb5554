/*
 * Shows a product's discount entries and claimable coupons in a bottom sheet, built from the popup
 * bean that newInstance stores in the arguments under "data". onCreateDialog supplies the dialog
 * and onCreateView inflates the layout and binds the view fields. onStart, which runs after both,
 * sizes the sheet, reads the bean back and fills the two lists, hiding each section whose list is
 * empty. Tapping a coupon's button either opens the button's link or posts a claim request. A
 * successful claim updates that row's limit flag, posts an "ADD_COUPON_SUCCESS" event on
 * LiveEventBus and redraws the list.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailCouponAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailDiscountAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailCouponDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_discount)
    RecyclerView rv_discount;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the arguments on every onStart, so it is null until the dialog first starts.
     */
    public GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupData;

    /**
     * These point at popupData's own lists and are set only when that list has entries; otherwise
     * they keep their earlier value, or null.
     */
    public List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean> discountList;
    public List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean> couponList;

    /**
     * The bean goes into the arguments rather than a field so that it can be read back in onStart.
     * onStart assumes the fragment was made here; without the "data" argument popupData is null
     * and onStart throws.
     */
    public static GoodsDetailCouponDialogFragment newInstance(GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupDataBean) {

        GoodsDetailCouponDialogFragment dialog = new GoodsDetailCouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", popupDataBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain sheet; its container is only styled in onStart, once it exists.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail_coupon_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        // DialogFragment shows its dialog in super.onStart, so the design_bottom_sheet container
        // can be looked up only after this call.
        super.onStart();

        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        Window window = d.getWindow();
        // Clears the sheet container's default background so that only the inflated layout's own
        // background is drawn.
        window.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = d.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The layout height and the peek height use the same value, so the collapsed and
            // expanded sheets are the same size. Because hiding is turned off, dragging down does
            // not hide it, and the close icon dismisses it.
            layoutParams.height = getPeekHeight();

            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            ivClose.setOnClickListener(view -> dismissDialog(d, view));

            // Re-read on each start, so the adapters below are rebuilt each time the dialog starts
            // again.
            popupData = (GoodsDetailV4Bean.DiscountListBean.PopupDataBean) getArguments().getSerializable("data");
            if (CommonUtils.isNotEmpty(popupData.getDiscount_list())) {

                ll_discount.setVisibility(View.VISIBLE);
                discountList = popupData.getDiscount_list();

                rv_discount.setLayoutManager(new LinearLayoutManager(getActivity()));
                GoodsDetailDiscountAdapter adapter;
                rv_discount.setAdapter(adapter = new GoodsDetailDiscountAdapter(discountList));
            } else {
                ll_discount.setVisibility(View.GONE);
            }

            if (CommonUtils.isNotEmpty(popupData.getCoupon_list())) {
                ll_coupon.setVisibility(View.VISIBLE);
                couponList = popupData.getCoupon_list();

                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                GoodsDetailCouponAdapter adapter;
                recyclerView.setAdapter(adapter = new GoodsDetailCouponAdapter(couponList));
                // Registers tv_btn as a child click view, without which the listener below
                // receives no taps from it.
                adapter.addChildClickViewIds(R.id.tv_btn);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

                        if (view.getId() == R.id.tv_btn) {
                            // Coupon limit reached: open the button's link instead of claiming it
                            if (adapter.getData().get(position).isMax_limit()) {
                                NavigateUtils.navigate(getContext(), adapter.getData().get(position).getBtn().getUrl());
                            } else {
                                HashMap<String, String> params = new HashMap<>();
                                // The tapped row's coupon_id is sent as the "id" form parameter.
                                params.put("id", adapter.getItem(position).getCoupon_id());
                                OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", this, params, new DialogCallback<ResponseBean<GetCouponResultBean>>(getActivity()) {
                                    @Override
                                    public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                                        // The error must be a MyException with an error bean.
                                        // Anything else ends in the catch and gets the default
                                        // handling. With an empty message nothing is shown, except
                                        // for code 403, which uses the default handling; any other
                                        // code toasts the server message.
                                        try {
                                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())
                                                    && 403 != ((MyException) response.getException()).getErrorBean().getCode()) {

                                            } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                                super.onError(response);
                                            } else {
                                                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            super.onError(response);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                                        if (response.body() != null) {
                                            ToastUtils.show("领取成功");
                                            // A status of 1 in the reply marks the row as at its
                                            // limit, so the next tap on that row opens the
                                            // button's link instead of claiming again; any other
                                            // status leaves it claimable.
                                            adapter.getItem(position).setMax_limit(response.body().getData().getStatus() == 1);
                                            LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                                            // Redraws every row so that the tapped row's button
                                            // reflects the new limit flag.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }

                        }
                    }
                });

            } else {
                ll_coupon.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Always returns 476dp converted to pixels by ScreenUtil, whatever the screen height; onStart
     * uses it for both the container height and the peek height.
     */
    public int getPeekHeight() {
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(476.0F);

    }

    /**
     * Dismisses the given dialog; onStart binds it to the close icon.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
