/*
 * Shows six face-down prize cards after a sign-in and lets the user flip one. A tap calls
 * flipCard, which sends a request only while isSigned is false. FlipResponseCallback then fills
 * signGameBeanList, sets isSigned, writes the prize texts and calls animateFlip for the tapped
 * card, and FlipDoneRunnable flips the rest. Card i in layoutList, text i in textViewList and bean
 * i in signGameBeanList belong together by index. The Builder sets bonusText and cancelable before
 * the dialog is shown.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.signIntegral.SignGameBean;
import com.evdania.ddshop.databinding.DialogSignIntegralGameBinding;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class SignIntegralGameDialog extends BaseDialogFragment {

    public DialogSignIntegralGameBinding binding;
    public String bonusText;
    public int gravity = Gravity.CENTER;

    /**
     * Filled in initViews with llCard1 to llCard6 in order, so index i here matches tvPrize(i+1)
     * in textViewList.
     */
    public List<LinearLayout> layoutList = new ArrayList<>();
    public List<TextView> textViewList = new ArrayList<>();
    /**
     * Filled by FlipResponseCallback after a successful flip request and empty until then.
     */
    public List<SignGameBean> signGameBeanList = new ArrayList<>();

    /**
     * initViews reads this to choose the title and the visibility of the prize texts, and flipCard
     * reads it to refuse further requests; FlipResponseCallback sets it to true.
     */
    public boolean isSigned;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_integral_game;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        binding = (DialogSignIntegralGameBinding) dataBinding;
        binding.tvBonus.setText("+" + bonusText);

        layoutList.add(binding.llCard1);
        layoutList.add(binding.llCard2);
        layoutList.add(binding.llCard3);
        layoutList.add(binding.llCard4);
        layoutList.add(binding.llCard5);
        layoutList.add(binding.llCard6);

        textViewList.add(binding.tvPrize1);
        textViewList.add(binding.tvPrize2);
        textViewList.add(binding.tvPrize3);
        textViewList.add(binding.tvPrize4);
        textViewList.add(binding.tvPrize5);
        textViewList.add(binding.tvPrize6);

        // Before a flip the prize texts are hidden; animateFlip makes each one visible when its
        // card's second half starts.
        if (!isSigned) {
            for (TextView v : textViewList) {
                v.setVisibility(View.GONE);
            }
            binding.tvTitle.setText("签到成功，小主请翻牌");
        } else {
            binding.tvTitle.setText("今日已签到，已翻牌");
        }

        for (int i = 0; i < layoutList.size(); i++) {
            // The loop counter keeps changing, so a copy is made for the lambda to capture a fixed
            // card index.
            int finalI = i;
            layoutList.get(finalI).setOnClickListener(v -> onCardClicked(finalI, v));
        }

        binding.ivClose.setOnClickListener(this::onCloseClicked);

    }

    private void onCardClicked(int i, View v) {
        flipCard(i);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (null == dialog) {
            return;
        }
        final Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(getDimAmount());
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width is ScreenUtil.dip2px(350) and height wraps the content; the transparent window
        // background leaves only the layout's own drawing visible.
        window.setLayout(ScreenUtil.dip2px(350), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (layoutList != null) {
            for (LinearLayout l : layoutList) {
                l.clearAnimation();
            }
        }
    }

    /**
     * Sends the flip request for the tapped card unless the dialog is already signed. The callback
     * keeps the index so the winning prize can be placed under the tapped card.
     */
    public final void flipCard(int index) {
        if (isSigned) {
            return;
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral/flopSign", this, new FlipResponseCallback(this, index));
    }

    /**
     * Flips card index in two halves. The back animation runs for duration ms; when it ends, the
     * card gets the yellow background if win or the gray one otherwise, the font animation runs
     * for duration2 ms and the prize text becomes visible. For example, animateFlip(1000, 400, 2,
     * true) turns card 2 yellow after one second, and the flip finishes 0.4 s later.
     */
    public final void animateFlip(int duration, int duration2, int index, boolean win) {
        // A one-element array lets the anonymous listener replace the animation, because captured
        // locals must be effectively final.
        final Animation[] animation = {AnimationUtils.loadAnimation(getContext(), R.anim.back)};
        animation[0].setDuration(duration);
        layoutList.get(index).startAnimation(animation[0]);
        // Animations start on the next drawn frame, so attaching the listener after startAnimation
        // still gets onAnimationEnd, where the second half starts.
        animation[0].setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation0) {
                animation[0] = AnimationUtils.loadAnimation(getContext(), R.anim.font);
                animation[0].setDuration(duration2);
                if (!win) {
                    layoutList.get(index).setBackgroundResource(R.drawable.iv_sign_dialog_gray_bg);
                } else {
                    layoutList.get(index).setBackgroundResource(R.drawable.iv_sign_dialog_yellow_bg);
                }
                layoutList.get(index).startAnimation(animation[0]);
                textViewList.get(index).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Writes each card's prize from signGameBeanList. A winning bean gets 获得 before its integral
     * amount, while the others show only the amount, and both end with 积分. If the list has fewer
     * than six beans, get throws for each missing card; the catch logs it, and that card's text
     * keeps its old value.
     */
    public final void refreshPrizeTexts(int selectedIndex) {
        for (int i = 0; i < layoutList.size(); i++) {
            try {
                SignGameBean bean = signGameBeanList.get(i);
                if (bean != null) {
                    if ("1".equals(bean.getIs_win())) {
                        textViewList.get(i).setText("获得" + bean.getIntegral() + "积分");
                    } else {
                        textViewList.get(i).setText(bean.getIntegral() + "积分");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class Builder {
        public boolean cancelable;
        public String bonusText;
        public int gravity = Gravity.CENTER;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setBonusText(String bonusText) {
            this.bonusText = bonusText;
            return this;
        }

        /**
         * Copies the builder values into a new dialog; cancelable is false unless setCancelable
         * was called.
         */
        public SignIntegralGameDialog build() {
            SignIntegralGameDialog dialog = new SignIntegralGameDialog();
            dialog.bonusText = this.bonusText;
            dialog.gravity = this.gravity;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

}
