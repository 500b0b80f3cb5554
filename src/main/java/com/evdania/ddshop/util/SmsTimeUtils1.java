/*
 * Applies the same cooldown and countdown scheme with a selectable length: the count type indexes
 * COUNT, so 0 gives 60 s and 1 gives 120 s. check records the type and end time, startCountdown
 * keeps any remaining count or refills it, and endCountdown sends a final 0 that restores the
 * button with its own label. At 0 the timer is discarded while the view reference stays set.
 */
package com.evdania.ddshop.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送短信频率工具类
 *
 */
public class SmsTimeUtils1 {
	/**设置财务密码60秒*/
	public final static int SETTING_FINANCE_ACCOUNT_TIME = 1;
	/**会员提现*/
	public final static int WITHDRAW_CASH = 4;

	/**多少秒*/
	private final static int[] COUNT = new int[] { 60, 120};
	private static int CURR_COUNT = 0;
	private static Timer countdownTimer;
	private static TextView tvSendCode;

	private static long SETTING_FINANCE_ACCOUNT_TIME_END = 0;
	private static long WITHDRAW_CASH_END = 0;

	/**
	 * Index into COUNT shared by check, startCountdown and endCountdown; values other than 0 or 1
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private static int mCountType = 0;

	private static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (tvSendCode == null) {
				return;
			}
			if (msg.what == 0) {
				if (countdownTimer != null) {
					countdownTimer.cancel();
					countdownTimer = null;
				}
				// A label carried in obj, as endCountdown sends, replaces the default text.
				if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
					tvSendCode.setText(msg.obj.toString());
				} else {
					tvSendCode.setText("重新获取");
				}
				tvSendCode.setEnabled(true);
			} else {
				// A tick that arrives after the timer has been stopped is ignored.
				if (countdownTimer == null) {
					return;
				}
				tvSendCode.setText("重新获取 (" + msg.what + " s)");
				tvSendCode.setEnabled(false);
			}

			super.handleMessage(msg);
		}
	};

	public static boolean check(int type, boolean query) {
		return check(type, query, 0);
	}

	/**
	 * 关闭短信验证码发送词频
	 */
	public static void endCountdown() {
		Message message = new Message();
		// Refilling the count makes the next startCountdown run the full length; the stored end
		// times are left as they are, so check still reports the cooldown.
		CURR_COUNT = COUNT[mCountType];
		message.obj = "点击获取";
		message.what = 0;
		handler.sendMessage(message);
	}

	/**
	 * 启动短信验证码发送词频
	 */
	public static void startCountdown(TextView textView) {
		startCountdown(textView, 0);
	}

	public static boolean check(int type, boolean flag, int countType) {
		mCountType = countType;
		long time = System.currentTimeMillis();
		long value = 0;
		switch (type) {
			case SETTING_FINANCE_ACCOUNT_TIME:
				value = SETTING_FINANCE_ACCOUNT_TIME_END;
				break;
			case WITHDRAW_CASH:
				value = WITHDRAW_CASH_END;
				break;
		}

		if (time > value) {
			if (!flag) {
				CURR_COUNT = COUNT[mCountType];
				// For index 1 this is 120 000 ms, well within int range.
				long date = time + COUNT[mCountType] * 1000;
				switch (type) {
					case SETTING_FINANCE_ACCOUNT_TIME:
						SETTING_FINANCE_ACCOUNT_TIME_END = date;
						break;
					case WITHDRAW_CASH:
						WITHDRAW_CASH_END = date;
						break;
				}
			}

			return false;
		} else {
			// Truncated seconds left. startCountdown continues from this count.
			CURR_COUNT = (int) (value - time) / 1000;
			return true;
		}
	}

	/**
	 * 启动短信验证码发送词频
	 */
	public static void startCountdown(TextView textView, int countType) {
		mCountType = countType;
		tvSendCode = textView;
		// Reset to the full length only when no count is left, so a remaining count set by
		// check is kept.
		if (CURR_COUNT <= 0) {
			CURR_COUNT = COUNT[mCountType];
		}
		if (countdownTimer == null) {
			countdownTimer = new Timer();
			countdownTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					Message message = new Message();
					// Post-decrement: a count of 60 sends 60 down to 1, then 0 stops the timer.
					message.what = CURR_COUNT--;
					handler.sendMessage(message);
				}
			}, 0, 1000);
		}
	}

}
