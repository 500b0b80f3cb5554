/*
 * Handles the response to a card-flip request for one tapped card. It finds the winning entry,
 * stores the reordered prize list in the dialog and marks the dialog signed. It then fills the
 * prize texts and flips the tapped card to its winning face, and schedules FlipDoneRunnable to
 * flip the rest.
 */
package com.evdania.ddshop.dialog;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.signIntegral.SignGameBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.CommonUtils;
import com.lzy.okgo.model.Response;

public class FlipResponseCallback extends JsonCallback<ResponseListBean<SignGameBean>> {
    public final SignIntegralGameDialog dialog;
    public final int index;

    public FlipResponseCallback(SignIntegralGameDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<SignGameBean>> response) {
        // A missing body or data leaves isSigned false, so flipCard still sends a request on the
        // next tap.
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        dialog.signGameBeanList.clear();
        dialog.isSigned = true;
        for (int i = 0; i < response.body().getData().size(); i++) {
            if ("1".equals(response.body().getData().get(i).getIs_win())) {
                // Only the first entry with is_win "1" is used. The stored list is what
                // CommonUtils.swap returns for the tapped index and the winner's position; for
                // example, tapping card 2 with the winner at 4 calls swap(data, 2, 4).
                dialog.signGameBeanList.addAll(CommonUtils.swap(response.body().getData(), index, i));
                dialog.refreshPrizeTexts(index);
                dialog.binding.tvTitle.setText("今日已签到，已翻牌");
                // 动画展示中奖信息
                dialog.animateFlip(1000, 400, index, true);

                // The other cards start flipping 300 ms later, while the tapped card's 1000 ms
                // first half is still running.
                dialog.binding.llCard1.postDelayed(new FlipDoneRunnable(this), 300);

                break;
            }
        }
    }
}
