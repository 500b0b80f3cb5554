/*
 * A bottom sheet that lists the activities attached to a goods detail and acts on each item's
 * button. newInstance stores the detail as a serializable argument. Each time the dialog starts,
 * onStart reads that argument back, forces the sheet open and non-hideable, and builds the list. A
 * button tap is dispatched by the activity's type. Sample entries go through a server check before
 * opening the trial screen, and demand entries open the demand form. Both require a login first
 * and dismiss the sheet once they proceed.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailActivityDialogAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

public class GoodsDetailActivityDialogFragment extends BottomSheetDialogFragment {

    /**
     * Filled by ButterKnife in onCreateView and used from onStart.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_activity)
    RecyclerView rv_activity;

    /**
     * Taken from detail in onStart and passed to the adapter.
     */
    private List<GoodsDetailV4Bean.ActivityBean> activities;
    /**
     * Set in onStart. requestTrial and openDemandJc read it, so they rely on onStart having run.
     */
    private GoodsDetailV4Bean detail;

    /**
     * An empty public constructor lets the fragment be recreated by the framework; data arrives
     * only through the arguments set in newInstance.
     */
    public GoodsDetailActivityDialogFragment() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog; its background and behavior are adjusted in onStart.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail_activity_layout, container, false);
        // Fills the BindView fields from this view, so they are ready by the time onStart runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        // Clears the sheet container's default background so the layout's own background shows
        // through.
        d.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // All setup below depends on finding the sheet; if it is absent, no close listener or list
        // is set up.
        FrameLayout bottomSheet = d.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

            // The sheet cannot be dragged away and opens fully expanded; closing it goes through
            // dismiss.
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            ivClose.setOnClickListener(v -> {
                dismissDialog(d, v);
            });

            // Needs the detail stored under "data", which newInstance provides.
            detail = (GoodsDetailV4Bean) getArguments().getSerializable("data");

            activities = detail.getActivity();

            rv_activity.setLayoutManager(new LinearLayoutManager(getContext()));
            GoodsDetailActivityDialogAdapter activityDialogAdapter = new GoodsDetailActivityDialogAdapter(activities);

            // Only the stv_btn child view reports clicks.
            activityDialogAdapter.addChildClickViewIds(R.id.stv_btn);
            activityDialogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.stv_btn) {
                        GoodsDetailV4Bean.ActivityBean activityBean = (GoodsDetailV4Bean.ActivityBean) activityDialogAdapter.getData().get(position);
                        String type = activityBean.getType();
                        // Types other than these two leave the tap without effect.
                        switch (type) {
                            case "sample": //申请样品
                                if (checkLogin()) {
                                    onSampleClick(GoodsDetailActivityDialogFragment.this);
                                }
                                break;
                            case "jicai_demand": //采购需求提交
                                if (checkLogin()) {
                                    onDemandClick(GoodsDetailActivityDialogFragment.this);
                                }
                                break;
                        }
                    }
                }
            });

            rv_activity.setAdapter(activityDialogAdapter);
        }
    }


    private static void dismissDialog(BottomSheetDialog d, View v) {
        d.dismiss();
    }


    /**
     * When logged out, starts the quick-login flow, closes this sheet and returns false so the
     * caller stops. When logged in, it just returns true.
     */
    public boolean checkLogin() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            dismiss();
            return false;
        }
        return true;
    }


    private static void onSampleClick(GoodsDetailActivityDialogFragment detailActivityDialogFragment) {
        detailActivityDialogFragment.requestTrial();
    }

    private static void onDemandClick(GoodsDetailActivityDialogFragment detailActivityDialogFragment) {
        detailActivityDialogFragment.openDemandJc();
    }

    /**
     * Asks the server whether this goods item may be tried. Success opens the trial screen, and
     * errors are sorted by their code.
     */
    private void requestTrial() {

        // Returns without sending a request when CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) return;

        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", detail.getGoods().getGoods_id());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/try/check", this, param, new DialogCallback<BaseMessageBean>(getContext()) {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Each branch treats the exception as a MyException carrying an error bean. If a
                // cast or lookup throws, the catch below hands the response to the parent callback
                // instead.
                try {
                    // 说明商品资质不匹配
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // 提醒用户商品需要填写 企业认证
                        UserOperationUtils.showCertificationDialog(
                                MyApplication.getTopActivity(), TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Code 403 only posts an outLogin event on the bus; no dialog is shown
                        // here.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        // For any other code with no message, the error ends silently.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        // Shows the server message in a non-cancelable alert whose single confirm
                        // button runs no further code.
                        new AlertDialogBuilder(GoodsDetailActivityDialogFragment.this.getContext())
                                .create()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                    }
                } catch (Exception e) {
                    // Hands the response to the parent callback's own error handling.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                // Opens the trial screen for the same goods_id that was just checked, then closes
                // the sheet.
                Intent intent = new Intent(GoodsDetailActivityDialogFragment.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", detail.getGoods().getGoods_id());
                startActivity(intent);
                GoodsDetailActivityDialogFragment.this.dismiss();
            }
        });
    }

    private void openDemandJc() {
        // When the detail or its goods is missing, this does nothing and the sheet stays open.
        if (detail != null && detail.getGoods() != null) {
            DemandJCActivity.start(getContext(), detail.getGoods().getGoods_id(), detail.getGoods().getGoods_name(), detail.getGoods().getUnit(), detail.getGoods().getShop_price());
            dismiss();
        }
    }

    /**
     * Puts the detail under "data", the key onStart reads, so the sheet should be created through
     * this method.
     */
    public static GoodsDetailActivityDialogFragment newInstance(GoodsDetailV4Bean detail) {
        Bundle args = new Bundle();

        GoodsDetailActivityDialogFragment fragment = new GoodsDetailActivityDialogFragment();
        args.putSerializable("data", detail);
        fragment.setArguments(args);
        return fragment;
    }

}
