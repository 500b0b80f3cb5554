/*
 * Sends the accept or reject result for one quote. Status "1" sets up an accept screen, and any
 * other value a reject screen with five selectable fail causes. The builder copies the inquiry id,
 * status, quote info and window settings into fields. Submitting posts the inquiry id, quote id,
 * status and any chosen cause through OkUtil. Only a reply with code 200 posts the
 * "refresh_my_buy_details" event on LiveEventBus and dismisses. A non-zero windowMode makes the
 * dialog window transparent and full-screen once the activity is created.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.LayoutInquiryCheckStatusBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InquiryCheckStatusDialog extends BaseDialogFragment {


    private int gravity;

    private int windowMode;

    private String inquiryPriceId;

    private String status;

    /**
     * Must be set through the builder: initViews and submitStatus read its seller, total and id
     * with no null check.
     */
    private QuoteDetailsBean.QuoteInfoDTO quoteInfo;

    /**
     * Parallel to checkLabels: the same index pairs a cause icon with its label. Both lists are
     * filled only in reject mode.
     */
    private List<ImageView> checkIcons = new ArrayList<>();

    private List<TextView> checkLabels = new ArrayList<>();

    /**
     * Text of the selected cause label. It stays null until an option is picked.
     */
    private String failCause;

    {
        // Same defaults as the builder. windowMode 0 skips the window changes in
        // onActivityCreated.
        gravity = Gravity.CENTER;
        windowMode = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_inquiry_check_status;
    }

    LayoutInquiryCheckStatusBinding binding = null;

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (LayoutInquiryCheckStatusBinding) viewBinding;
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        // Tapping layoutBackground closes the dialog just like the close icon.
        binding.layoutBackground.setOnClickListener(this::onDismissClicked);
        // Only exactly "1" counts as accept; null or any other string takes the reject branch.
        if("1".equals(status)) {
            binding.tvTitle.setText("发送中标结果");
            binding.tvSubmit.setText("接受报价并发送");

            binding.failCauseTitle.setVisibility(View.GONE);
            binding.failCauseList.setVisibility(View.GONE);
            binding.failCauseHint.setVisibility(View.GONE);
            binding.tvTotal.setTextColor(Color.parseColor("#f71111"));
        }else {
            binding.tvTitle.setText("发送未中标结果 ");
            binding.tvSubmit.setText("拒绝报价并发送");

            binding.failCauseTitle.setVisibility(View.VISIBLE);
            binding.failCauseList.setVisibility(View.VISIBLE);
            binding.failCauseHint.setVisibility(View.VISIBLE);
            binding.tvTotal.setTextColor(Color.parseColor("#999999"));

            checkIcons.add(binding.ivCause1);
            checkIcons.add(binding.ivCause2);
            checkIcons.add(binding.ivCause3);
            checkIcons.add(binding.ivCause4);
            checkIcons.add(binding.ivCause5);

            checkLabels.add(binding.tvCause1);
            checkLabels.add(binding.tvCause2);
            checkLabels.add(binding.tvCause3);
            checkLabels.add(binding.tvCause4);
            checkLabels.add(binding.tvCause5);
            // finalI captures each index for its lambdas, since the loop variable itself cannot be
            // captured.
            for (int i = 0; i < checkIcons.size(); i++) {
                int finalI = i;
                checkIcons.get(i).setOnClickListener(v -> onOptionSelected(finalI, v));
                checkLabels.get(i).setOnClickListener(v -> onOptionLabelClicked(finalI, v));
            }
        }

        // The total is shown with the yuan suffix appended to whatever getTotal returns.
        binding.tvSellCompany.setText(quoteInfo.getSell_com());
        binding.tvTotal.setText(quoteInfo.getTotal()+"元");
        binding.tvSubmit.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onDismissClicked(View v) {
        dismiss();
    }

    /**
     * Acts as a single-choice group. Example: index 2 sets icons 0, 1, 3 and 4 to unselected, sets
     * icon 2 to selected, and sets failCause to tvCause3's text. Clicking the selected option
     * again keeps it selected, and a choice cannot be cleared.
     */
    private void onOptionSelected(int index, View view) {

        for (int i = 0; i < checkIcons.size(); i++) {
            if (i != index) {
                checkIcons.get(i).setImageResource(R.mipmap.cb_un_selected);
            } else {
                failCause = checkLabels.get(i).getText().toString();
                checkIcons.get(i).setImageResource(R.mipmap.cb_selected);
            }
        }
    }

    private void onOptionLabelClicked(int index, View view) {
        // Label taps reuse the icon's click listener, so both paths select in the same way.
        checkIcons.get(index).callOnClick();
    }

    private void onSubmitClicked(View view) {
        // A rejection needs a selected cause
        if ("2".equals(status) && TextUtils.isEmpty(failCause)) {
            return;
        }
        submitStatus();
    }

    /**
     * Public and final, so callers can post directly, which skips the cause check in
     * onSubmitClicked.
     */
    public final void submitStatus() {
        HashMap<String, String> args = new HashMap<>();

        args.put("inquiry_price_id", inquiryPriceId);
        args.put("id", quoteInfo.getId());
        args.put("status", status);
        // fail_cause is sent only when a cause was picked, so accept requests never carry it.
        if(!TextUtils.isEmpty(this.failCause)) {
            args.put("fail_cause", failCause);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/inquiry/checkStatus", this, args, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Any other code leaves the dialog open.
                if (200 == response.body().getCode()) {
                    LiveEventBus.get("refresh_my_buy_details").post("");
                    dismiss();
                }
            }
        });
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window changes are applied here, once the dialog exists, and only when windowMode is
        // non-zero. The dim level comes from getDimAmount.
        if (windowMode != 0) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {

                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);

                window.setDimAmount(getDimAmount());
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Full width and height let the layout's own background view fill the screen,
                // while the drawable set above keeps the window itself transparent.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Fluent builder; cancelable defaults to false and windowMode to 0 unless set.
     */
    public static class InquiryCheckStatusBuilder {

        private int gravity;

        private int windowMode;

        private boolean cancelable;

        private String inquiryPriceId;

        private String status;

        private QuoteDetailsBean.QuoteInfoDTO quoteInfo;

        {
            gravity = Gravity.CENTER;
            windowMode = 0;
        }

        public InquiryCheckStatusDialog build() {
            InquiryCheckStatusDialog dialog = new InquiryCheckStatusDialog();

            dialog.gravity = this.gravity;
            dialog.windowMode = this.windowMode;
            dialog.inquiryPriceId = this.inquiryPriceId;
            dialog.status = this.status;
            // setCancelable goes through the DialogFragment API; the other values live only in
            // fields.
            dialog.setCancelable(cancelable);
            dialog.quoteInfo = this.quoteInfo;

            return dialog;
        }

        public InquiryCheckStatusBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public InquiryCheckStatusBuilder setWindowMode(int windowMode) {
            this.windowMode = windowMode;
            return this;
        }

        public InquiryCheckStatusBuilder setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
            this.quoteInfo = quoteInfo;
            return this;
        }

        public InquiryCheckStatusBuilder setInquiryPriceId(String inquiryPriceId) {
            this.inquiryPriceId = inquiryPriceId;
            return this;
        }

        public InquiryCheckStatusBuilder setStatus(String status) {
            this.status = status;
            return this;
        }
    }
}
