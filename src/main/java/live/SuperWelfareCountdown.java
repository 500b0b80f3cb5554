/*
 * Mirrors the red-packet countdown for a super-welfare draw, with static state for one timer, one
 * welfare dialog, one result dialog and a pending status/id pair. showWelfareDialog applies a
 * pending status to the matching welfare. showResultDialog turns a winners push into a result
 * dialog only when the push matches the pending id with status 200. Showing a result clears the
 * pending pair, so later pushes are ignored until setStatusAndId runs again.
 */
package live;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.SuperWelfareBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.viewer.dialog.SuperWelfareDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareResultDialog;

import java.util.ArrayList;
import java.util.List;

public class SuperWelfareCountdown {
    public static WelfareTimer timer;
    public static RedPackCountdownCallback callback;
    public static SuperWelfareResultDialog resultDialog;
    public static SuperWelfareDialog welfareDialog;
    public static SuperWelfareDialog.CountdownListener tickListener;

    /**
     * Either empty or holds the status at index 0 and the welfare id at index 1.
     */
    public static List<String> pendingStatus = new ArrayList<>();

    public static void dismissWelfareDialogs() {
        if (welfareDialog != null) {
            welfareDialog.dismiss();
            welfareDialog = null;
        }

        if (pendingStatus != null ) {
            pendingStatus.clear();
        }
    }

    public static List<String> getPendingStatus() {
        return pendingStatus;
    }

    public static void setTickListener(SuperWelfareDialog.CountdownListener listener) {
        tickListener = listener;
    }

    /**
     * message must contain a comma, as in status,id. Without one, index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void setStatusAndId(String message) {
        pendingStatus.clear();
        pendingStatus.add(message.split(",")[0]);
        pendingStatus.add(message.split(",")[1]);
    }

    /**
     * Does nothing when no user is logged in. A null jsonObject only dismisses an existing result
     * dialog and keeps the reference, so showResult can reuse it later.
     */
    public static void showResultDialog(Activity mContext,String userName,boolean running,String string,JSONObject jsonObject) {
        if (!PreferencesManger.isLogin()) {
            return;
        }
        if (jsonObject != null ) {

            if (getPendingStatus()== null || getPendingStatus().size() < 2) {
                return;
            }
            // Needs a status and id stored by setStatusAndId. Without both, the push is ignored.
            String status = getPendingStatus().get(0);
            String id = getPendingStatus().get(1);

            // The push must carry an id and a users array. The caller's string counts as a win
            // only if it appears in that array.
            String pushId = jsonObject.getString("id");
            List<String> users = jsonObject.getJSONArray("users").toJavaList(String.class);


            // Example: a pending pair of 200,17 and a push with id 17 shows a result, while a
            // pending 100,17 or a push with id 18 does nothing.
            if (pushId.equals(id) && "200".equals(status)) {
                boolean isWon = users.contains(string);
                Log.d("TAG", "updateShowMsg:pushId+getId()************** " + pushId);
                Log.d("TAG", "updateShowMsg:id+getId()************** " + id);
                // This also clears pendingStatus, so a second push for the same id returns early
                // at the size check.
                dismissWelfareDialogs();
                if (resultDialog == null) {
                    resultDialog = new SuperWelfareResultDialog.Builder()
                            .setPrizeInfo(userName, pushId)
                            .setWon(isWon)
                            .setCancelable(true)
                            .build();

                } else {
                    resultDialog.showResult(userName, pushId, isWon);
                }
                // 仅在需要显示且有已启动的界面时显示对话框
                if (running && MyApplication.getInstance().getActivityStartCount()!=0) {
                    // mContext must be a FragmentActivity for the cast. Without the running flag
                    // or a started activity, the dialog is built or updated but not shown.
                    resultDialog.showInManager(((FragmentActivity) mContext).getSupportFragmentManager());
                }
            }
        } else {
            if (resultDialog != null) {
                resultDialog.dismiss();
            }
        }

    }

    public static void showWelfareDialog(boolean isFirstStart, Context mContext, SuperWelfareBean welfare,boolean running ) {
        // Ids match as strings, so welfare id 17 takes the stored status only when index 1 is
        // "17".
        if (pendingStatus.size() > 0 && String.valueOf(welfare.getId()).equals(pendingStatus.get(1))) {
            welfare.setStatus(pendingStatus.get(0));
        }

        // 创建或更新超级福利对话框
        if (welfareDialog == null) {
            welfareDialog = new SuperWelfareDialog.SuperWelfareDialogBuilder()
                    .setActive(running)
                    .setWelfare(welfare)
                    .build();

        } else {
            welfareDialog.updateState(running, welfare);
        }
        // 仅在需要显示且有已启动的界面时显示对话框
        if (isFirstStart && MyApplication.getInstance().getActivityStartCount()!=0) {
            welfareDialog.showInManager(((FragmentActivity) mContext).getSupportFragmentManager());
        }
    }

    public static void startCountdown(SuperWelfareBean welfare, RedPackCountdownCallback callBack) {
        callback = callBack;
        // 处理倒计时结束情况
        if (welfare.getCountdown() <= 0) {
            cancelCountdown();
            return;
        }
        // 取消旧的计时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // 创建新的计时器
        timer = new WelfareTimer(welfare.getCountdown() * 1000, 1000, callback);
        String message = TimeUtils.twoDigits(welfare.getCountdown());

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

    public static class WelfareTimer extends CountDownTimer {

        public RedPackCountdownCallback callback;

        public WelfareTimer(long millisInFuture, long countDownInterval, RedPackCountdownCallback callback) {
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
            // Integer division truncates, so 2999 ms remaining shows as 2 seconds.
            int seconds = (int)(millisUntilFinished / 1000);
            String time = TimeUtils.twoDigits(seconds);

            // 更新回调
            if (callback != null) {
                callback.showTime(time);
            }
            // 更新福利对话框倒计时
            if (tickListener != null) {
                tickListener.onTick(time);
            }
        }
    }


}
