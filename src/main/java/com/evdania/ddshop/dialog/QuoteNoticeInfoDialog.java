/*
 * Dialog that shows the result of a quote on a purchase request: a title for a won or lost bid and
 * a list of label and value rows. The Builder sets the notice bean, full-screen flag and
 * cancelable flag on a new instance. initViews wires both buttons to dismiss and calls bindNotice,
 * which fills infoItems and refreshes the adapter. onActivityCreated then stretches the window to
 * the whole screen when the full-screen flag is non-zero.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteNotifyBean;
import com.evdania.ddshop.databinding.LayoutInquiryNoriceBinding;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryNoriceDialogInfoAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class QuoteNoticeInfoDialog extends BaseDialogFragment {
    private LayoutInquiryNoriceBinding binding;
    private InquiryNoriceDialogInfoAdapter infoAdapter;
    /**
     * Backing list shared with infoAdapter; rows are appended to it in bindNotice.
     */
    private List<InquiryNoticeDialogInfoBean> infoItems = new ArrayList<>();
    private QuoteNotifyBean notifyBean;
    private int gravity = Gravity.CENTER;
    /**
     * Zero keeps the base class's window layout; any non-zero value makes the window fill the
     * screen.
     */
    private int fullScreen = 0;
    @Override
    public int getLayoutId() {
        return R.layout.layout_inquiry_norice;
    }

    public static class Builder {

        private QuoteNotifyBean notifyBean;
        private boolean cancelable;
        private int gravity = Gravity.CENTER;
        private int fullScreen = 0; //1 全屏

        public Builder setNotifyBean(QuoteNotifyBean notifyBean){
            this.notifyBean = notifyBean;
            return this;
        }

        public Builder setFullScreen(int screen){
            this.fullScreen = screen;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Sets notifyBean straight on the field, since the dialog has no setter for it.
         */
        public QuoteNoticeInfoDialog build() {
            QuoteNoticeInfoDialog dialog = new QuoteNoticeInfoDialog();
            dialog.setGravity(gravity);
            dialog.setFullScreen(fullScreen);
            dialog.notifyBean = notifyBean;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    private void setGravity(int gravity) {
        this.gravity = gravity;
    }

    private void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (LayoutInquiryNoriceBinding)mBinding;
        binding.stvBtnSure.setOnClickListener(this::onCloseClick);
        binding.ivCloseDialog.setOnClickListener(this::onConfirmClick);
        bindNotice(notifyBean);
    }

    /**
     * Must run after binding is set in initViews. A null bean leaves the title and list untouched.
     * Status "1" gives a red title, "中标结果通知" (winning bid result notice), and "2" gives a yellow
     * title, "未中标结果通知" (losing bid result notice). Any other status keeps the layout's title but
     * still takes the won-bid branch for the extra rows.
     */
    public final void bindNotice(QuoteNotifyBean item) {
        if (item == null) {
            return;
        }

        if ("1".equals(item.getStatus())) {
            binding.tvTite.setBackgroundResource(R.drawable.icon_bg_red_inquiry_notice);
            binding.tvTite.setText(" - 中标结果通知 - ");
        } else if ("2".equals(item.getStatus())) {
            binding.tvTite.setBackgroundResource(R.drawable.icon_bg_yellow_inquiry_notice);
            binding.tvTite.setText(" - 未中标结果通知 - ");
        }
        // The adapter is attached before any rows exist; the rows added below appear only after
        // the single refresh at the end.
        infoAdapter = new InquiryNoriceDialogInfoAdapter(infoItems,getActivity());
        binding.recyclerviewInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewInfo.setAdapter(infoAdapter);
        // Each row is added only when its field is non-empty, always in this order: notice time,
        // request title, request number, buyer.
        if (!TextUtils.isEmpty(item.getCheck_time())) {
            infoItems.add(new InquiryNoticeDialogInfoBean("通知时间： ",item.getCheck_time()));
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            infoItems.add(new InquiryNoticeDialogInfoBean("求购标题： ",item.getTitle()));
        }

        if (!TextUtils.isEmpty(item.getInquiry_sn())) {
            infoItems.add(new InquiryNoticeDialogInfoBean("求购编号： ",item.getInquiry_sn()));
        }

        if (!TextUtils.isEmpty(item.getInquiry_com_name())) {
            infoItems.add(new InquiryNoticeDialogInfoBean("采 购 方： ",item.getInquiry_com_name()));
        }

        // A lost bid adds supplier, quoted amount and rejection reason; otherwise winner and
        // winning amount are added, the amount in red. A total of "1500" displays as "1500元".
        if ("2".equals(item.getStatus())) {
            if (!TextUtils.isEmpty(item.getQuote_com_name())) {
                infoItems.add(new InquiryNoticeDialogInfoBean("供 应 商： ",item.getQuote_com_name()));
            }

            if (!TextUtils.isEmpty(item.getTotal())) {
                infoItems.add(new InquiryNoticeDialogInfoBean("报价金额： ",item.getTotal() + "元"));
            }

            if (!TextUtils.isEmpty(item.getFail_cause())) {
                infoItems.add(new InquiryNoticeDialogInfoBean("拒绝理由： ",item.getFail_cause()));
            }
        } else {
            if (!TextUtils.isEmpty(item.getQuote_com_name())) {
                infoItems.add(new InquiryNoticeDialogInfoBean("中 标 方： ",item.getQuote_com_name()));
            }

            if (!TextUtils.isEmpty(item.getTotal())) {
                infoItems.add(new InquiryNoticeDialogInfoBean("中标金额： ",item.getTotal() + "元", 0, Color.parseColor("#f71111")));
            }
        }
        // One refresh after all appends, because the rows were added after the adapter was
        // attached.
        infoAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window gets a transparent background, the base dim amount, centre gravity, and a
        // match-parent width and height.
        if (fullScreen!=0) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setDimAmount(getDimAmount());
                window.getAttributes().gravity = Gravity.CENTER;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Both buttons only dismiss the dialog; neither sends a result back.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
    }
}
