/*
 * Shows a full-screen dialog, dimmed by 0.6, that lists refund proof images by URL and opens
 * PhotoViewActivity when one is tapped. The nested Builder puts the URLs and the cancelable flag
 * on a new dialog before it is shown. initView hands that same list to the adapter and mirrors it
 * into gallery beans. A tap stores those beans in the ImageDate singleton under "data" and sends
 * only the tapped index in the Intent, so the image list travels through the singleton rather than
 * the Intent.
 */
package com.evdania.ddshop.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.DialogOrderRefundCertificationBinding;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.order.OrderDetailRefundCertificationAdapter;
import com.evdania.ddshop.viewer.dialog.BaseCenterDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class OrderRefundCertificationDialog extends BaseCenterDialogFragment {
    private DialogOrderRefundCertificationBinding binding;
    private OrderDetailRefundCertificationAdapter adapter;
    /**
     * URLs exactly as given to the Builder; the adapter is built on this same list reference.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Gallery beans made one-to-one from mList in the same order, so an adapter position also
     * indexes this list.
     */
    private List<GoodsGalleryBean> mPicList = new ArrayList<>();

    public static class Builder {

        private List<String> imageUrls = new ArrayList<>();

        private boolean cancelable = false;

        private int gravity = Gravity.CENTER;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        /**
         * The URL list is passed by reference, not copied, so later changes to the caller's list
         * are seen by the dialog.
         */
        public OrderRefundCertificationDialog build() {
            OrderRefundCertificationDialog dialog = new OrderRefundCertificationDialog();
            dialog.setDimAmount(0.6f);
            dialog.setFullScreen(true);
            dialog.setCancelable(cancelable);
            dialog.setImageUrls(imageUrls);
            return dialog;
        }
    }

    /**
     * Must run before initView, because the adapter and gallery beans are built from mList there;
     * a null list would fail in the for-each loop.
     */
    private void setImageUrls(List<String> imageUrls) {
        mList = imageUrls;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_refund_certification;
    }

    @Override
    public void onWindowReady(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding = (DialogOrderRefundCertificationBinding) dataBinding;
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderDetailRefundCertificationAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        // Each URL becomes a bean with flag false; three URLs give beans at positions 0 to 2,
        // matching rows 0 to 2.
        for (String s : mList) {
            mPicList.add(new GoodsGalleryBean(false, s));
        }
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Saves the whole gallery list before launching, so tapping row 1 of three opens the viewer at
     * index 1 with all three images available.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageDate.getInstance().save("data", mPicList);
        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
