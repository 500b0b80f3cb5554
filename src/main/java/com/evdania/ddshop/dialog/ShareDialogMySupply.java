/*
 * Shows a dialog holding a single image loaded from the URL passed to newInstance, and closes on
 * any tap on its root layout.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.databinding.DialogShareMySupplyBinding;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogMySupply extends BaseDialogFragment {

    public DialogShareMySupplyBinding binding;

    public List<ShareBean> shareItems = new ArrayList<>();

    public String imageUrl;

    public static ShareDialogMySupply newInstance(String url) {
        ShareDialogMySupply fragment = new ShareDialogMySupply();
        Bundle bundle = new Bundle();
        // The "image" key must match the one read in initViews.
        bundle.putString("image", url);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_my_supply;
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogShareMySupplyBinding) viewDataBinding;
        // The root layout covers the dialog, so a tap anywhere closes it.
        binding.rootLayout.setOnClickListener(v -> onCloseClick(v));

        this.imageUrl = getArguments().getString("image");

        // A null or empty URL leaves the image view at its layout default.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            GlideEngine.loadUrlImage(context, this.imageUrl, binding.shareImage);
        }

    }

}
