/*
 * Enforces a per-type resend cooldown for SMS codes and counts it down once a second on a
 * TextView. check stamps the type's end time and loads the shared count, startCountdown starts a
 * Timer whose ticks post that count to the handler, and the handler rewrites the button, restoring
 * it at 0. Call check(type, false) before startCountdown so the count holds the seconds to show.
 */
package com.evdania.ddshop.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送短信频率工具类
 * 
 */
public class SmsTimeForgetUtils {
	/**设置财务密码60秒*/
	public final static int SETTING_FINANCE_ACCOUNT_TIME = 1;
	/**会员提现*/
	public final static int WITHDRAW_CASH = 4;

	/**
	 * Epoch-millisecond end of each type's cooldown; 0 means none has started yet.
	 */
	private static long SETTING_FINANCE_ACCOUNT_TIME_END = 0;
	private static long WITHDRAW_CASH_END = 0;

	/** 多少秒 */
	private static final int COUNT = 60;
	private static int CURR_COUNT = 0;
	private static Timer countdownTimer;
	private static TextView tvSendCode;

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
				tvSendCode.setText("重新获取");
				tvSendCode.setEnabled(true);
				tvSendCode.setTextColor(CommonUtils.getMainColor());
				// Clearing the view makes ticks still queued return early at the null check.
				tvSendCode = null;
			} else {
				tvSendCode.setText("(重新获取" + msg.what + "s)");
				tvSendCode.setEnabled(false);
				tvSendCode.setTextColor(CommonUtils.getMainColor());
			}

			super.handleMessage(msg);
		}
	};



	/**
	 * Returns true while the type is still cooling down and loads the whole seconds left;
	 * otherwise returns false and, unless query is set, opens a new 60 s window. An unknown type
	 * reads 0, passes, and stores no end time.
	 */
	public static boolean check(int type, boolean query) {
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
			if (!query) {
				CURR_COUNT = COUNT;
				long date = time + COUNT * 1000;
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
			// 42 500 ms left gives 42.
			CURR_COUNT = (int) (value - time) / 1000;
			return true;
		}
	}

	/**
	 * 关闭短信验证码发送词频
	 */
	public static void endCountdown() {
		// Does nothing without a running countdown. Each 100 ms tick shows
		// 1 and leaves the count at 0, so the next one-second tick sends 0 and the handler cancels
		// the timer with both tasks.
		if (countdownTimer == null) {
			return;
		}
		countdownTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message message = new Message();
				CURR_COUNT = 1;
				message.what = CURR_COUNT--;
				handler.sendMessage(message);
			}
		}, 0, 100);
	}

	/**
	 * 启动短信验证码发送词频
	 */
	public static void startCountdown(TextView textView) {
		tvSendCode = textView;

		if (countdownTimer == null) {
			countdownTimer = new Timer();
			countdownTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					Message message = new Message();
					// Post-decrement: a count of 60 sends 60, 59 … 1, then 0 ends the countdown
					// about 60 s later.
					message.what = CURR_COUNT--;
					handler.sendMessage(message);
				}
			}, 0, 1000);
		}
	}

}
