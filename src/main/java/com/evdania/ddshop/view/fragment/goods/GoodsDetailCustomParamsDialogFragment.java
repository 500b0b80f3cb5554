/*
 * Lists a product's standard and custom attributes together in one bottom sheet. newInstance puts
 * both lists into the arguments. onStart, after the dialog is shown, reads them back and finds the
 * longest attribute name across both. It then gives the adapter one combined list, standard
 * entries first, together with that length. The close icon dismisses the sheet.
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
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailParamsAdapter;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCustomParamsDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_params)
    RecyclerView rv_params;
    public List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> standardParams;
    public List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> customParams;
    /**
     * Kept as a field across starts, which is why onStart clears it before refilling.
     */
    public List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> allParams = new ArrayList<>();

    public static GoodsDetailCustomParamsDialogFragment newInstance(List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> standardParams, List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> customParams) {
        GoodsDetailCustomParamsDialogFragment dialog = new GoodsDetailCustomParamsDialogFragment();
        Bundle bundle = new Bundle();
        // Each list must really be Serializable, such as an ArrayList; any other List makes this
        // cast throw ClassCastException.
        bundle.putSerializable("standardParams", (Serializable) standardParams);
        bundle.putSerializable("customParams", (Serializable) customParams);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail_custom_params_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();

        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        Window window = d.getWindow();
        window.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = d.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Unlike the sheet's background, its height and behavior are left at the BottomSheetDialog
        // defaults here.
        if (bottomSheet != null) {
            ivClose.setOnClickListener(view -> dismissDialog(d, view));
            // Unchecked casts; both lists must be present and non-null, since their size() is
            // called below.
            standardParams = (List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean>) getArguments().getSerializable("standardParams");
            customParams = (List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean>) getArguments().getSerializable("customParams");
            rv_params.setLayoutManager(new LinearLayoutManager(getActivity()));
            GoodsDetailParamsAdapter adapter;
            // Longest attribute name across both lists, handed to the adapter
            int maxLenght = 0;
            // For example, standard names of 2 and 4 characters and a custom name of 6 characters
            // give 6. A null attr_name throws here.
            for (int i = 0; i < standardParams.size(); i++) {
                if (standardParams.get(i).getAttr_name().length() > maxLenght) {
                    maxLenght = standardParams.get(i).getAttr_name().length();
                }
            }
            for (int i = 0; i < customParams.size(); i++) {
                if (customParams.get(i).getAttr_name().length() > maxLenght) {
                    maxLenght = customParams.get(i).getAttr_name().length();
                }
            }
            // Without the clear, each later onStart would append both lists again and repeat every
            // row.
            allParams.clear();
            allParams.addAll(standardParams);
            allParams.addAll(customParams);

            rv_params.setAdapter(adapter = new GoodsDetailParamsAdapter(allParams, maxLenght));

        }

    }

    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
