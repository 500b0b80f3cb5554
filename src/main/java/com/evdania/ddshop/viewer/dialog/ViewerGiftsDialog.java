/*
 * Shows a bottom sheet listing gift leaderboard entries through ViewerGiftsAdapter. The builder
 * hands over the initial list before the view exists. updateGifts either stores a new list or,
 * once the adapter exists, copies it into the adapter's list and refreshes. The panel grows from
 * 382dp to 499dp when there are more than five entries at setup.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.vhalllib.bean.LeaderBoardBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.databinding.DialogViewerGiftsBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.viewer.adapter.ViewerGiftsAdapter;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

public class ViewerGiftsDialog extends BottomDialogFragment {
    public DialogViewerGiftsBinding viewBinding;
    public Activity activity;
    public ViewerGiftsAdapter adapter;
    /**
     * Before initView this is the caller's list reference; from initView on it is a private copy
     * that the adapter also holds.
     */
    public List<LeaderBoardBean> gifts = new ArrayList<>();
    public boolean refreshable = true;
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_gifts;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.viewBinding = (DialogViewerGiftsBinding) this.dataBinding;
        viewBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Copying gives the dialog and adapter a list of their own, so later updates do not mutate
        // the caller's list.
        gifts = new ArrayList<>(gifts);
        adapter = new ViewerGiftsAdapter(activity, gifts);
        viewBinding.giftsList.setAdapter(adapter);
        viewBinding.giftsList.setLayoutManager(new MyContentLinearLayoutManager(activity));
        viewBinding.giftsList.setRefreshing(false);
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // An item tap only toasts the item's type value.
                ToastUtils.show(type + "");
            }
        });


        // Height is applied only here; updateGifts refreshes rows but does not resize the panel.
        if (gifts.size() > 5)
            applyPanelHeight();
    }

    /**
     * For example, 5 entries give 382dp and 6 give 499dp, each converted to pixels for the
     * activity.
     */
    public final int getPanelHeight() {
        int itemCount = gifts.size();
        int height = ScreenUtil.dp2px(activity, 382);

        if (itemCount > 5) {
            height = ScreenUtil.dp2px(activity, 499);
        }

        return height;
    }

    /**
     * Copying before clear keeps the data intact even if the argument is this.gifts itself, which
     * clear would otherwise empty. Before initView there is no adapter, so the reference is kept
     * for initView to copy.
     */
    public void updateGifts(List<LeaderBoardBean> gifts) {
        if (null != adapter) {
            List<LeaderBoardBean> newGifts = new ArrayList<>(gifts);
            this.gifts.clear();
            this.gifts.addAll(newGifts);
            adapter.notifyDataSetChanged();
        } else {
            this.gifts = gifts;
        }
    }

    /**
     * Replaces the scroll area's layout params with full width and the computed height; any
     * exception is logged and the height is left as is.
     */
    public final void applyPanelHeight() {
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getPanelHeight());
            // 设置底部弹出窗口高度
            viewBinding.contentScroll.setLayoutParams(layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds the activity, the cancelable flag (default true) and the gift list, and applies them
     * to a new dialog in build().
     */
    public static class ViewerGiftsDialogBuilder {
        public Activity activity;
        public boolean cancelable;
        public List<LeaderBoardBean> gifts = new ArrayList<>();

        public ViewerGiftsDialogBuilder() {
            this.cancelable = true;
        }

        public ViewerGiftsDialog build() {
            ViewerGiftsDialog dialog = new ViewerGiftsDialog();
            dialog.setActivity(activity);
            dialog.setGifts(gifts);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public ViewerGiftsDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ViewerGiftsDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ViewerGiftsDialogBuilder setGifts(List<LeaderBoardBean> gifts) {
            this.gifts = gifts;
            return this;
        }

    }//ViewerGiftsDialogBuilder

    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void setGifts(List<LeaderBoardBean> gifts) {
        this.gifts = gifts;
    }
}
