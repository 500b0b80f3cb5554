/*
 * Shows the gifts a viewer can send as pages in a ViewPager, with a row of radio buttons as the
 * page indicator. initView builds a LiveGiftPagerAdapter over the builder's gift list, attaches
 * the optional click listener, and adds one indicator per adapter page, checking the first. The
 * adapter's releaseAdapters runs before the dialog goes away, whether it is closed through the
 * close icon, through the root layout or by onCancel.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.example.vhalllib.bean.LiveGiftBean;
import com.evdania.ddshop.databinding.DialogSendGiftsBinding;
import com.evdania.ddshop.viewer.adapter.LiveGiftPagerAdapter;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
  * @desc 观众观看直播时，查看可以赠送的礼物列表
 */
public class ViewerSendGiftsDialog extends BottomDialogFragment {

    /**
     * The builder's list object, handed to the pager adapter in initView.
     */
    public List<LiveGiftBean> gifts = new ArrayList<>();
    public DialogSendGiftsBinding binding;
    public LiveGiftPagerAdapter pagerAdapter;
    public Activity activity;
    public LiveGiftPagerAdapter.OnPageGiftClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_gifts;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogSendGiftsBinding) dataBinding;

        // 关闭按钮（右上角的 x)
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adapters are released before dismiss on both click close paths and in onCancel;
                // any new close path needs the same step.
                pagerAdapter.releaseAdapters();
                dismiss();
            }
        });

        // 灰色背景点击
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pagerAdapter.releaseAdapters();
                dismiss();
            }
        });

        // 预加载的页面数量
        binding.viewPager.setOffscreenPageLimit(5);

        // 给礼物页添加页面变化监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indicator child i was added for page i, so the selected page's button is found
                // by index and checked, and the RadioGroup then unchecks the others.
                RadioButton indicator = (RadioButton) binding.radioGroup.getChildAt(position);
                indicator.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pagerAdapter = new LiveGiftPagerAdapter(activity, gifts);

        // Without a listener, the adapter is left with none.
        if (listener != null) {
            pagerAdapter.setListener(listener);
        }

        binding.viewPager.setAdapter(pagerAdapter);

        // 添加页面指示器
        LayoutInflater inflater = LayoutInflater.from(activity);
        // One indicator per page reported by the adapter; with zero pages, none are added.
        int pageIndicator = pagerAdapter.getCount();
        for (int i = 0; i< pageIndicator; i++) {
            RadioButton indicator = (RadioButton) inflater.inflate(R.layout.lv_view_gift_indicator, binding.radioGroup,false);
            // Each indicator gets its own id so the RadioGroup can track which one is checked.
            indicator.setId(i+10000);
            if (i == 0) {
                indicator.setChecked(true);
            }
            binding.radioGroup.addView(indicator);
        }
    }

    /**
     * Releases the page adapters on cancellation too, before the base class handles the cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // 返回键或点击外部取消
        pagerAdapter.releaseAdapters();
        super.onCancel(dialog);
    }

    /**
     * 赠送礼物对话框构建者
     */
    public static class SendGiftsDialogBuilder {

        /**
         * Defaults to an empty list and cancelable true; build hands this same list object to the
         * dialog.
         */
        public List<LiveGiftBean> gifts = new ArrayList<>();
        public LiveGiftPagerAdapter.OnPageGiftClickListener listener;
        public Activity activity;
        public boolean cancelable = true;

        public SendGiftsDialogBuilder() {
        }

        public SendGiftsDialogBuilder withListener(LiveGiftPagerAdapter.OnPageGiftClickListener listener) {
            this.listener = listener;
            return this;
        }

        public SendGiftsDialogBuilder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public SendGiftsDialogBuilder withCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SendGiftsDialogBuilder withGifts(List<LiveGiftBean> gifts) {
            this.gifts = gifts;
            return this;
        }

        public ViewerSendGiftsDialog build() {
            ViewerSendGiftsDialog dialog = new ViewerSendGiftsDialog();
            dialog.activity = this.activity;
            dialog.gifts = this.gifts;
            dialog.listener = this.listener;
            dialog.setCancelable(this.cancelable);
            return dialog;
        }
    }
}
