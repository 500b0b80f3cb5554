/*
 * Shows a bottom sheet that lists the coupons in an ArchBean and claims a coupon when its row is
 * tapped. newInstance stores the bean in the fragment arguments, and onCreateView binds the close
 * button and list through ButterKnife. onStart then sizes and expands the sheet, reads the bean
 * back and fills the list, so it relies on those bindings existing. A row tap posts the coupon's
 * seller and id to the server. A success reply updates that row's status and posts
 * "ADD_COUPON_SUCCESS" on LiveEventBus, while an error reply either toasts the server message or
 * falls back to the callback's default handling.
 */
package com.evdania.ddshop.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.cart.ArchCouponAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

public class ArchBottomDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public ArchBean archBean;

    /**
     * The bean is stored in the arguments under the key "data", which onStart reads back, so the
     * fragment must be created here rather than with the bare constructor.
     */
    public static ArchBottomDialogFragment newInstance(ArchBean archBean) {
        ArchBottomDialogFragment dialogFragment = new ArchBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", archBean);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * The screen height is read, but the result is always a fixed 476 dp converted to pixels by
     * ScreenUtil.dip2px; onStart uses it as both the layout height and the peek height, so the
     * collapsed and expanded sizes match.
     */
    public int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;

        return ScreenUtil.dip2px(476);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so that cast depends on this method
        // returning that type.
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
        super.onStart();

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // ColorDrawable(0) is fully transparent, so the sheet's default background is cleared and
        // only the inflated layout's own background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        // Sizing, list setup and click wiring all happen only when the sheet container is found;
        // otherwise the dialog shows an empty, unwired list.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The sheet cannot be swiped away, so it is dismissed only through the close button or
            // by the dialog itself.
            behavior.setHideable(false);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            ivClose.setOnClickListener(view1 -> {
                dismissDialog(dialog, view1);
            });

            // getArguments() is null unless the fragment came from newInstance, and the list
            // content comes from archBean.getData().
            archBean = (ArchBean) getArguments().getSerializable("data");
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            ArchCouponAdapter adapter = new ArchCouponAdapter(archBean.getData());
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener((baseQuickAdapter, adapterView, position) -> {
                receiveCoupon(adapter, baseQuickAdapter, adapterView, position);
            });

        }
    }

    public static void dismissDialog(BottomSheetDialog dialog, View adapterView) {
        dialog.dismiss();
    }


    //领取优惠券的判断逻辑
    private void receiveCoupon(ArchCouponAdapter adapter,BaseQuickAdapter baseQuickAdapter, View adapterView, int position) {
        // Both request fields come from the tapped row, and the callback below keeps the same
        // adapter and position to update that row when the reply arrives.
        Map<String, String> maps = new HashMap<>();
        maps.put("seller_id", adapter.getItem(position).getSeller_id());
        maps.put("id", adapter.getItem(position).getId());
        OkUtil.postHeaderRequest("https://api.demoshop.example/api/app/v3/usercoupon/add", this, maps, new DialogCallback<ResponseBean<GetCouponResultBean>>(getActivity()) {
            @Override
            public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                try {
                    // A non-MyException error makes the cast throw, which the catch turns into the
                    // default error handling. An empty message shows nothing, except for a 403.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())
                            || 403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Example codes: 403 goes to the default error handling with no toast.
                        // 1003 sets the row's status to 1, refreshes the list and toasts the
                        // message. Any other code with a non-empty message only toasts it.
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        if (code == 403) {
                            super.onError(response);
                        } else {
                            if (code == 1003) {
                                adapter.getData().get(position).setStatus(1);
                                adapter.notifyDataSetChanged();
                            }
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                // The new status comes from the reply data rather than a fixed value, and the
                // event is posted with an empty string payload so listeners elsewhere can react to
                // the claim.
                if (response.body() != null) {
                    ToastUtils.show("领取成功");
                    adapter.getItem(position).setStatus(response.body().getData().getStatus());
                    LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

}
