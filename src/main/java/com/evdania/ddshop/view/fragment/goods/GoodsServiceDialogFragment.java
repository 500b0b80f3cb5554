/*
 * Shows one goods service entry in a bottom sheet: newInstance stores the bean as a serializable
 * argument under "data", onCreateDialog supplies a BottomSheetDialog, onCreateView inflates the
 * layout and binds the views through ButterKnife, and onStart reads the bean back and fills the
 * title, subhead and item list. The filling is done in onStart, after onCreateView has bound the
 * views. Because it sits in onStart, it runs again on every start and builds a fresh adapter each
 * time. The close icon dismisses the dialog.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailServiceDialogAdapter;
import com.xjnyhg.R;

public class GoodsServiceDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;


    public GoodsDetailServiceDialogAdapter adapter;
    public GoodsDetailV4Bean.ServiceBean serviceBean;

    /**
     * The bean is kept in the arguments under "data", the key onStart reads, so it survives the
     * fragment being recreated, which a plain field would not.
     */
    public static GoodsServiceDialogFragment newInstance(GoodsDetailV4Bean.ServiceBean bean) {
        GoodsServiceDialogFragment fragment = new GoodsServiceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A BottomSheetDialog is returned so that the cast in onStart holds.
        return new BottomSheetDialog(getContext());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_service_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's background so only what the inflated layout draws is seen
        // behind the content.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the sheet container is not found, nothing below runs: no close listener is set and no
        // data is shown.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            bottomSheet.setLayoutParams(params);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable, so dragging down cannot hide the sheet; it opens fully expanded
            // instead of at peek height.
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ivClose.setOnClickListener(v -> dismissDialog(dialog, v));

            // Only works for fragments built by newInstance, since only that path sets arguments
            // holding "data".
            serviceBean = (GoodsDetailV4Bean.ServiceBean) getArguments().getSerializable("data");

            tv_title.setText(serviceBean.getTitle());
            tv_content.setText(serviceBean.getSubhead());
            rv_service.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the bean's item list, one row per item.
            adapter = new GoodsDetailServiceDialogAdapter(serviceBean.getItems());
            rv_service.setAdapter(adapter);
        }
    }

    /**
     * 关闭dialog
     */
    public static void dismissDialog(BottomSheetDialog dialog, View v) {
        // Static so the lambda in onStart can call it with the dialog it captured.
        dialog.dismiss();
    }
}
