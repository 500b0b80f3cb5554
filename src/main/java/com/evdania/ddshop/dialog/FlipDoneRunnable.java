/*
 * Runs once the winning card has started flipping: posts an empty refresh_sign_game_score event
 * through LiveEventBus, then flips every other card of the dialog to its gray face.
 */
package com.evdania.ddshop.dialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class FlipDoneRunnable implements Runnable {
    public final FlipResponseCallback callback;

    public FlipDoneRunnable(FlipResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LiveEventBus.get("refresh_sign_game_score").post("");
        // The tapped card at callback.index is skipped because FlipResponseCallback already
        // flipped it with its winning face.
        for (int j = 0; j < callback.dialog.layoutList.size(); j++) {
            if (j == callback.index) {
                continue;
            }
            // 翻转其余位置的卡片（灰色背景）
            callback.dialog.animateFlip(1000, 400, j, false);
        }
    }
}
