/*
 * Keeps static, process-wide state for one red-packet countdown: one timer, its callback, one
 * reused dialog and a pending status/id pair. A pair stored by setStatusAndId overrides the status
 * of the matching packet the next time showDialog runs. Each tick goes to both the callback and
 * the dialog's tick listener.
 */
package live;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.example.vhalllib.bean.RedPacket;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.viewer.dialog.OpenRedPack1Dialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class RedPackCountdown {
    public static RedPackTimer timer;
    public static RedPackCountdownCallback callback;
    public static OpenRedPack1Dialog redPackDialog;

    public static OpenRedPack1Dialog.CountdownListener tickListener;
    /**
     * Holds either no entries or exactly two: the status at index 0 and the packet id at index 1,
     * as written by setStatusAndId.
     */
    public static List<String> pendingStatus = new ArrayList<>();

    public static void dismissRedPackDialog() {
        LiveEventBus.get("show_new_red_pack_dialog").post("");
        if (redPackDialog != null) {
            redPackDialog.dismiss();
            redPackDialog = null;
        }
    }
    public static void setTickListener(OpenRedPack1Dialog.CountdownListener listener) {
        tickListener = listener;
    }

    public static RedPacket.RedPacketResult redPackBuilder;


    public static void buildRedPack(String amount,String resultStr,String userId,boolean success) {
        redPackBuilder = null;
        redPackBuilder = new RedPacket.RedPacketResult();
        redPackBuilder.setAmount(amount);
        redPackBuilder.setUserId(userId);
        redPackBuilder.setMessage(resultStr);
        redPackBuilder.setSuccess(success);
    }

     /**
      * message must contain a comma, as in status,id. Text after a second comma is dropped, and a
      * message without a comma throws ArrayIndexOutOfBoundsException at index 1.
      */
     public static void setStatusAndId(String message) {
        pendingStatus.clear();
        pendingStatus.add(message.split(",")[0]);
        pendingStatus.add(message.split(",")[1]);
    }

    public static void showDialog(boolean isFirstStart,Context mContext,RedPacket redPacket,boolean running ) {

        // The id is compared as a string, so a packet with id 42 matches a stored "42" and takes
        // the stored status.
        if (pendingStatus.size() > 0 && String.valueOf(redPacket.getId()).equals(pendingStatus.get(1))) {
            redPacket.setStatus(pendingStatus.get(0));
        }

        // 创建或更新红包对话框
        if (redPackDialog == null) {

            redPackDialog = new OpenRedPack1Dialog.Builder()
                    .setCountDown(running)
                    .setRedPack(redPacket)
                    .build();

        } else {
            redPackDialog.setData(running, redPacket);
        }
        // 仅在需要显示且有已启动的界面时显示对话框
        if ( isFirstStart && MyApplication.getInstance().getActivityStartCount()!=0) {
            // mContext must be a FragmentActivity here, or the cast throws.
            redPackDialog.showInManager(((FragmentActivity) mContext).getSupportFragmentManager());
        }
    }

    public static void startCountdown(RedPacket redPacket,RedPackCountdownCallback callBack) {
        callback = callBack;
        // 处理倒计时结束情况
        if (redPacket.getCuntdown() <= 0) {
            cancelCountdown();
            return;
        }
        // 取消旧的计时器
        if (timer != null) {
            // A cancelled CountDownTimer never calls onFinish, so the old callback is not told
            // that running stopped.
            timer.cancel();
            timer = null;
        }
        // 创建新的计时器
        timer = new RedPackTimer(redPacket.getCuntdown() * 1000, 1000, callback);
        String message = TimeUtils.twoDigits(redPacket.getCuntdown());

        // callBack must not be null on this path, unlike inside RedPackTimer, which checks it.
        callback.showTime(message);
        // 启动倒计时
        timer.start();
    }

    public static void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static class RedPackTimer extends CountDownTimer {

        public RedPackCountdownCallback callback;

        public RedPackTimer(long millisInFuture, long countDownInterval, RedPackCountdownCallback callback) {
            super(millisInFuture, countDownInterval);
            this.callback = callback;
            if (callback != null) {
                callback.onRunningChanged(true);
            }
        }

        @Override
        public void onFinish() {

            if (callback != null) {
                callback.onRunningChanged(false);
            }
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms remaining shows as 4 seconds.
            int seconds = (int)(millisUntilFinished / 1000);
            String time = TimeUtils.twoDigits(seconds);

            // 更新回调
            if (callback != null) {
                callback.showTime(time);
            }
            // 更新红包对话框倒计时
            if (tickListener != null) {
                tickListener.onCountdownTick(time);
            }
        }
    }


}
