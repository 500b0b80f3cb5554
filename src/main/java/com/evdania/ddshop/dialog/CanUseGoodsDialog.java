/*
 * Shows a centered dialog with a vertical list of goods beans taken from checkout data, and one
 * button that closes it. The builder sets only cancelability and the goods list, and build copies
 * them onto a new instance. initViews fills the RecyclerView through GoodsCanUseGoodsAdapter.
 * initListeners then hooks the button, which relies on the binding that initViews assigned.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.DialogCanUseGoodsBinding;
import com.evdania.ddshop.view.adapter.goods.GoodsCanUseGoodsAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.List;

/**
 * 可用商品提示弹窗
 */
public class CanUseGoodsDialog extends BaseDialogFragment {

    private DialogCanUseGoodsBinding binding;

    private String title;
    private String subtitle;
    private String remark="";
    private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean> goodsList;

    private CanUseGoodsListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_can_use_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogCanUseGoodsBinding) super.binding;

        // A builder-made dialog has a null title, so the title text from the layout stays.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is handed to the adapter as given, so a builder whose setGoodsList was never
        // called passes null through.
        GoodsCanUseGoodsAdapter adapter = new GoodsCanUseGoodsAdapter(goodsList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // Reads binding, so initViews must already have run.
        binding.tvPositive.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private int gravity = Gravity.CENTER;

    public static class CanUseGoodsDialogBuilder {
        private boolean cancelable;
        private String title;
        private String subtitle;
        private String remark = "";
        private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean> goodsList;

        //对齐功能相关
        private int gravity = Gravity.CENTER;


        public CanUseGoodsDialogBuilder() {
        }

        public CanUseGoodsDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CanUseGoodsDialogBuilder setGoodsList(List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean> goodsList) {
            this.goodsList = goodsList;
            return this;
        }


        /**
         * Title, subtitle and remark keep their builder defaults (null, null and empty) because
         * the builder has no setters for them, and the listener is always null.
         */
        public CanUseGoodsDialog build() {
            CanUseGoodsDialog dialog = new CanUseGoodsDialog();
            dialog.title = title;
            dialog.subtitle = subtitle;
            dialog.goodsList = goodsList;
            dialog.gravity = gravity;
            dialog.listener = null;
            dialog.remark=remark;
            dialog.setCancelable(cancelable);

            return dialog;
        }
    }


    public static interface CanUseGoodsListener {
    }

}
