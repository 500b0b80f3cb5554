package com.evdania.ddshop.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送短信频率工具类（登录验证码）
 */
public class SmsTimeUtils {
	/**登录验证码60秒*/
	public final static int SETTING_FINANCE_ACCOUNT_TIME = 1;
	/**会员提现*/
	public final static int WITHDRAW_CASH = 4;

	/**多少秒*/
	private final static int COUNT = 60;
	private static int CURR_COUNT = 0;
	private static Timer countdownTimer;
	private static TextView tvSendCode;

	private static long SETTING_FINANCE_ACCOUNT_TIME_END = 0;
	private static long WITHDRAW_CASH_END = 0;

	private static final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (tvSendCode == null) {
				return;
			}
			if (msg.what <= 0) {
				if (countdownTimer != null) {
					countdownTimer.cancel();
					countdownTimer = null;
				}
				tvSendCode.setText("重新获取");
				tvSendCode.setEnabled(true);
			} else {
				tvSendCode.setText("重新获取 (" + msg.what + " s)");
				tvSendCode.setEnabled(false);
			}
		}
	};

	/**
	 * True while the last countdown of this type is still running; CURR_COUNT then holds the
	 * seconds left. Otherwise, unless query is true, a new countdown of 60 seconds is recorded.
	 */
	public static boolean check(int type, boolean query) {
		long time = System.currentTimeMillis();
		long value = type == WITHDRAW_CASH ? WITHDRAW_CASH_END : SETTING_FINANCE_ACCOUNT_TIME_END;
		if (time > value) {
			if (!query) {
				CURR_COUNT = COUNT;
				long end = time + COUNT * 1000L;
				if (type == WITHDRAW_CASH) {
					WITHDRAW_CASH_END = end;
				} else {
					SETTING_FINANCE_ACCOUNT_TIME_END = end;
				}
			}
			return false;
		}
		CURR_COUNT = (int) ((value - time) / 1000);
		return true;
	}

	/**
	 * 启动短信验证码发送词频: counts CURR_COUNT down on textView, one second a tick.
	 */
	public static void startCountdown(TextView textView) {
		tvSendCode = textView;
		if (countdownTimer == null) {
			countdownTimer = new Timer();
			countdownTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what = CURR_COUNT--;
					handler.sendMessage(message);
				}
			}, 0, 1000);
		}
	}
}
