/*
 * Shows the error raised when an order cannot be placed because some goods were deleted or
 * delisted, are out of stock, or both. FillOrderErrorBuilder collects texts, two button callbacks,
 * the two goods lists and a partial flag, and build copies them straight into a new dialog's
 * fields. initViews then rewrites the headline texts and the button setup according to which lists
 * are non-empty. It binds each list to its RecyclerView and sizes the list area. Either button
 * runs its callback, if one is set, and then dismisses.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.databinding.DialogFillOrderErrorBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.goods.GoodsDeleteGoodsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsSoldOutGoodsAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.List;

public class FillOrderErrorDialog extends BaseDialogFragment {

    /**
     * Headline over the deleted-goods section. initViews overwrites it whenever deleteGoods is
     * non-empty, so a builder value only survives when there are no deleted goods.
     */
    private String message;

    /**
     * Headline over the sold-out section. initViews overwrites it in every branch except the one
     * where deleted goods are present and sold-out goods are not.
     */
    private String noStockMessage;

    private String button1Text;

    private FillOrderErrorCallback onButton1Click;

    private String button2Text;

    private FillOrderErrorCallback onButton2Click;

    private List<GoodsOrderDownBean.SoldOutBean> soldOutGoods;

    private List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods;

    private int gravity = 17;

    /**
     * When true, the "partial" headline texts are used and both buttons stay unless both lists are
     * non-empty. When false, every branch collapses the buttons to one.
     */
    private boolean partial = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fill_order_error;
    }

    public interface FillOrderErrorCallback {
        void onClick();
    }

    DialogFillOrderErrorBinding binding = null;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Kept in a field because initListeners also needs it.
        binding = (DialogFillOrderErrorBinding) viewBinding;

        if (partial) {
            if (deleteGoods != null && deleteGoods.size() > 0) {
                if (soldOutGoods != null && soldOutGoods.size() > 0) {
                    message = "抱歉，您本单购买的部分商品已被删除/下架！";
                    noStockMessage = "抱歉，您本单购买的商品部分无货！";
                    // Collapsing to one button: button1's text and callback move to button2, and
                    // button1Text is blanked so the block below hides tvButton1. The builder's own
                    // onButton2Click and button2Text are discarded.
                    onButton2Click = onButton1Click;
                    button2Text = button1Text;
                    button1Text = "";
                } else {
                    message = "抱歉，您本单购买的部分商品已被删除/下架！";
                }
            } else {
                // Partial with no deleted goods sets only the sold-out text and leaves both
                // buttons as built. This branch is also taken when soldOutGoods is empty.
                noStockMessage = "抱歉，您本单购买的商品部分无货！";
            }
        } else {
            if (deleteGoods != null && deleteGoods.size() > 0) {
                if (soldOutGoods != null && soldOutGoods.size() > 0) {
                    message = "抱歉，您本单购买的部分商品已被删除/下架！";
                    noStockMessage = "抱歉，您本单购买的商品部分无货！";
                    onButton2Click = onButton1Click;
                    button2Text = button1Text;
                    button1Text = "";
                } else {
                    message = "抱歉，您本单购买的全部商品已被删除/下架！";
                    onButton2Click = onButton1Click;
                    button2Text = button1Text;
                    button1Text = "";
                }
            } else {
                // Example: partial=false, deleteGoods empty, two sold-out goods. noStockMessage
                // becomes the "all out of stock" text, button2 shows button1's text and runs its
                // callback, and button1 is hidden. message keeps the builder value.
                noStockMessage = "抱歉，您本单购买的商品全部无货！";
                onButton2Click = onButton1Click;
                button2Text = button1Text;
                button1Text = "";
            }
        }

        // An empty text leaves whatever the layout already shows rather than clearing it.
        if (!TextUtils.isEmpty(message)) {
            binding.tvDeleteMessage.setText(message);
        }
        if (!TextUtils.isEmpty(noStockMessage)) {
            binding.tvNoStockMessage.setText(noStockMessage);
        }
        // The builder default is "", so button1 only shows when a text was given and no collapse
        // above cleared it.
        if (!TextUtils.isEmpty(button1Text)) {
            binding.tvButton1.setVisibility(View.VISIBLE);
            binding.tvButton1.setText(button1Text);
        } else {
            binding.tvButton1.setVisibility(View.GONE);
        }
        // An empty button2Text, for example after a collapse moved an unset button1Text, keeps the
        // layout's own text. tvButton2 is never hidden here.
        if (!TextUtils.isEmpty(button2Text)) {
            binding.tvButton2.setText(button2Text);
        }
        // Each section is shown only for a non-null, non-empty list.
        if (deleteGoods != null && deleteGoods.size() > 0) {
            binding.layoutDeleteGoods.setVisibility(View.VISIBLE);
            binding.rvDeleteGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            GoodsDeleteGoodsAdapter deleteGoodsAdapter = new GoodsDeleteGoodsAdapter(deleteGoods);
            binding.rvDeleteGoods.setAdapter(deleteGoodsAdapter);
        } else {
            binding.layoutDeleteGoods.setVisibility(View.GONE);
        }
        if (soldOutGoods != null && soldOutGoods.size() > 0) {
            binding.layoutSoldOutGoods.setVisibility(View.VISIBLE);
            binding.rvSoldOutGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            GoodsSoldOutGoodsAdapter soldOutGoodsAdapter = new GoodsSoldOutGoodsAdapter(soldOutGoods);
            binding.rvSoldOutGoods.setAdapter(soldOutGoodsAdapter);
        } else {
            binding.layoutSoldOutGoods.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = binding.layoutGoodsList.getLayoutParams();
        // Null lists count as zero. Example: 2 deleted + 1 sold out = 3, which gives the fixed
        // height from ScreenUtil.dip2px(210f). 1 + 1 = 2 wraps content.
        int deleteCount = deleteGoods != null ? deleteGoods.size() : 0;
        int soldOutCount = soldOutGoods != null ? soldOutGoods.size() : 0;
        // Limit the list height once more than two goods are shown
        if (deleteCount + soldOutCount > 2) {
            layoutParams.height = ScreenUtil.dip2px(210f);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.layoutGoodsList.setLayoutParams(layoutParams);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // Uses binding, so initViews must have run before this.
        binding.tvButton1.setOnClickListener(this::onButton1Clicked);
        binding.tvButton2.setOnClickListener(this::onButton2Clicked);
    }

    /**
     * A null callback is allowed. The dialog is dismissed either way, after the callback returns.
     */
    private void onButton1Clicked(View view) {
        if (onButton1Click != null) {
            onButton1Click.onClick();
        }
        dismiss();
    }

    private void onButton2Clicked(View view) {
        if (onButton2Click != null) {
            onButton2Click.onClick();
        }
        dismiss();
    }

    /**
     * Fluent builder in which every setter returns this. Unset lists stay null, which initViews
     * treats as empty. Button texts default to "" and cancelable to false.
     */
    public static class FillOrderErrorBuilder {

        private boolean cancelable;

        private boolean partial = false;

        private String message;

        private FillOrderErrorCallback onButton1Click;

        private String button1Text = "";

        private FillOrderErrorCallback onButton2Click;

        private String button2Text = "";

        private List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods;

        private List<GoodsOrderDownBean.SoldOutBean> soldOutGoods;

        private String noStockMessage;

        public FillOrderErrorDialog build() {
            FillOrderErrorDialog dialog = new FillOrderErrorDialog();

            dialog.message = this.message;
            dialog.deleteGoods = this.deleteGoods;
            dialog.noStockMessage = this.noStockMessage;
            dialog.soldOutGoods = this.soldOutGoods;
            dialog.onButton1Click = this.onButton1Click;
            dialog.onButton2Click = this.onButton2Click;
            dialog.button1Text = this.button1Text;
            dialog.button2Text = this.button2Text;
            dialog.partial = this.partial;
            // Only cancelable goes through the DialogFragment API; everything else is held in
            // plain fields, not in arguments.
            dialog.setCancelable(cancelable);

            return dialog;
        }

        public FillOrderErrorBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public FillOrderErrorBuilder setPartial(boolean partial) {
            this.partial = partial;
            return this;
        }

        public FillOrderErrorBuilder setDeleteGoods(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods) {
            this.deleteGoods = deleteGoods;
            return this;
        }

        public FillOrderErrorBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public FillOrderErrorBuilder setButton1Text(String button1Text) {
            this.button1Text = button1Text;
            return this;
        }

        public FillOrderErrorBuilder setOnButton1Click(FillOrderErrorCallback onButton1Click) {
            this.onButton1Click = onButton1Click;
            return this;
        }

        public FillOrderErrorBuilder setOnButton2Click(FillOrderErrorCallback onButton2Click) {
            this.onButton2Click = onButton2Click;
            return this;
        }

        public FillOrderErrorBuilder setButton2Text(String button2Text) {
            this.button2Text = button2Text;
            return this;
        }

        public FillOrderErrorBuilder setSoldOutGoods(List<GoodsOrderDownBean.SoldOutBean> soldOutGoods) {
            this.soldOutGoods = soldOutGoods;
            return this;
        }

        public FillOrderErrorBuilder setNoStockMessage(String noStockMessage) {
            this.noStockMessage = noStockMessage;
            return this;
        }
    }
}
