/*
 * Shows a modal notice that summarizes a quote result. A Builder copies the quote, the cancel flag
 * and the display options into a new dialog. Later, initViews reads the quote to choose the title
 * styling and to fill a list of label/value rows. Those rows live in noticeItems, which the
 * adapter holds by reference, so rows appended after setAdapter appear only once
 * notifyDataSetChanged runs. Both the confirm button and the close icon just dismiss the dialog,
 * and onActivityCreated changes the window only when fullScreen is non-zero.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.databinding.LayoutInquiryNoriceBinding;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryNoriceDialogInfoAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class InquiryNoticeInfoDialog extends BaseDialogFragment {

    /**
     * Set only by the Builder before the dialog is shown. When it is null, initViews returns
     * before wiring any listener, title or list.
     */
    private QuoteDetailsBean.QuoteInfoDTO quoteInfo;

    private LayoutInquiryNoriceBinding mBinding;


    private int gravity = Gravity.CENTER;
    private int fullScreen = 0;


    /**
     * The adapter receives this same list instance, so rows added to it later in initViews show up
     * after notifyDataSetChanged.
     */
    private List<InquiryNoticeDialogInfoBean> noticeItems = new ArrayList<>();
    private InquiryNoriceDialogInfoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_inquiry_norice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The base class supplies the inflated binding, and this cast must match the layout
        // returned by getLayoutId.
        mBinding = (LayoutInquiryNoriceBinding) binding;

        // Returning here leaves even the confirm and close buttons without click handling.
        if (quoteInfo == null) {
            return;
        }

        mBinding.stvBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClick(view);
            }
        });
        mBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDismissClick(view);
            }
        });

        // Status "1" gets the red background and its title text, and "2" gets the yellow one. Any
        // other value keeps the title that the layout defines.
        if ("1".equals(quoteInfo.getStatus())) {
            mBinding.tvTite.setBackgroundResource(R.drawable.icon_bg_red_inquiry_notice);
            mBinding.tvTite.setText(" - 中标结果通知 - ");
        } else if ("2".equals(quoteInfo.getStatus())) {
            mBinding.tvTite.setBackgroundResource(R.drawable.icon_bg_yellow_inquiry_notice);
            mBinding.tvTite.setText(" - 未中标结果通知 - ");
        }


        // The adapter is attached while the list is still empty; the rows are appended below.
        adapter = new InquiryNoriceDialogInfoAdapter(noticeItems, getActivity());
        mBinding.recyclerviewInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerviewInfo.setAdapter(adapter);

        if (quoteInfo != null) {
            // Each row is added only when its field is non-empty, so the order is fixed but rows
            // can be missing. For example, a quote with only a title and a total yields two rows.
            if (!TextUtils.isEmpty(quoteInfo.getCheck_time())) {
                noticeItems.add(new InquiryNoticeDialogInfoBean("通知时间： ", quoteInfo.getCheck_time()));
            }
            if (!TextUtils.isEmpty(quoteInfo.getTitle())) {
                noticeItems.add(new InquiryNoticeDialogInfoBean("求购标题： ", quoteInfo.getTitle()));
            }
            if (!TextUtils.isEmpty(quoteInfo.getInquiry_sn())) {
                noticeItems.add(new InquiryNoticeDialogInfoBean("求购编号： ", quoteInfo.getInquiry_sn()));
            }
            if (!TextUtils.isEmpty(quoteInfo.getBuy_com())) {
                noticeItems.add(new InquiryNoticeDialogInfoBean("采 购 方： ", quoteInfo.getBuy_com()));
            }

            // For status "2" the seller is shown under the supplier label and the fail cause is
            // appended. Every other status, including "1", shows the seller under the winner
            // label, shows the total in red and adds no cause row.
            if ("2".equals(quoteInfo.getStatus())) {
                if (!TextUtils.isEmpty(quoteInfo.getSell_com())) {
                    noticeItems.add(new InquiryNoticeDialogInfoBean("供 应 商： ", quoteInfo.getSell_com()));
                }
                if (!TextUtils.isEmpty(quoteInfo.getTotal())) {
                    // The currency suffix is appended to the raw total string, with no number
                    // formatting.
                    noticeItems.add(new InquiryNoticeDialogInfoBean("报价金额： ", quoteInfo.getTotal() + "元"));
                }
                if (!TextUtils.isEmpty(quoteInfo.getFail_cause())) {
                    noticeItems.add(new InquiryNoticeDialogInfoBean("拒绝理由： ", quoteInfo.getFail_cause()));
                }
            } else {
                if (!TextUtils.isEmpty(quoteInfo.getSell_com())) {
                    noticeItems.add(new InquiryNoticeDialogInfoBean("中 标 方： ", quoteInfo.getSell_com()));
                }
                if (!TextUtils.isEmpty(quoteInfo.getTotal())) {
                    // This constructor passes an extra 0 and a parsed red color for the value. The
                    // two-argument rows leave the styling to the adapter.
                    noticeItems.add(new InquiryNoticeDialogInfoBean("中标金额： ", quoteInfo.getTotal() + "元", 0, Color.parseColor("#f71111")));
                }
            }
        }


        // This call is needed because the rows were added after setAdapter; without it the list
        // could render empty.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The default fullScreen of 0 leaves the base window settings alone. A non-zero value
        // makes the background transparent and sets MATCH_PARENT for both width and height.
        if (fullScreen != 0) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setDimAmount(getDimAmount());
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onDismissClick(View view) {
        this.dismiss();
    }

    /**
     * Dialog构建类
     */
    public static class Builder {

        private boolean cancelable;
        private int gravity = Gravity.CENTER;
        private int fullScreen = 0;
        private QuoteDetailsBean.QuoteInfoDTO quoteInfo;

        /**
         * Copies the collected settings into a fresh dialog. Cancelability goes through the
         * DialogFragment setCancelable call, not through a field.
         */
        public InquiryNoticeInfoDialog build() {
            InquiryNoticeInfoDialog dialog = new InquiryNoticeInfoDialog();
            dialog.gravity = gravity;
            dialog.fullScreen = fullScreen;
            dialog.quoteInfo = quoteInfo;
            dialog.setCancelable(cancelable);
            return dialog;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setFullScreen(int fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
            this.quoteInfo = quoteInfo;
            return this;
        }
    }

}
