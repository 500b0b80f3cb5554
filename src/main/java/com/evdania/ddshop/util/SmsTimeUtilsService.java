/*
 * Applies the same cooldown and countdown scheme as the other SMS helpers with a fixed 60 s
 * length, shown as gray text with the seconds first. check stamps a type's end time and loads the
 * count, and startCountdown posts one decrementing tick per second to the handler. The tick that
 * sends 0 cancels the timer and releases the view. Call check(type, false) first so the count
 * holds the seconds to show.
 */
package com.evdania.ddshop.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送短信频率工具类
 * 
 */
public class SmsTimeUtilsService {
	/**设置财务密码60秒*/
	public final static int SETTING_FINANCE_ACCOUNT_TIME = 1;
	/**会员提现*/
	public final static int WITHDRAW_CASH = 4;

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
			// Ticks still queued after the view has been released end here.
			if (tvSendCode == null) {
				return;
			}
			if (msg.what == 0) {
				if (countdownTimer != null) {
					countdownTimer.cancel();
					countdownTimer = null;
				}
				tvSendCode.setText("重新获取");
				tvSendCode.setTextColor(Color.parseColor("#999999"));
				tvSendCode.setEnabled(true);
				tvSendCode = null;
				return;
			} else {
				tvSendCode.setText(msg.what + "s" + " 重新发送");
				tvSendCode.setTextColor(Color.parseColor("#999999"));
				tvSendCode.setEnabled(false);
			}

			super.handleMessage(msg);
		}
	};



	/**
	 * Returns true while the type's window is open and sets the count to the whole seconds left,
	 * e.g. 59 900 ms gives 59. Otherwise it returns false and, unless query is set, opens a 60 s
	 * window.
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
			CURR_COUNT = (int) (value - time) / 1000;
			return true;
		}
	}

	/**
	 * 关闭短信验证码发送词频
	 */
	public static void endCountdown() {
		// Does nothing when no countdown is running. Each 100 ms tick shows 1 and leaves the count at 0,
		// so the next one-second tick sends 0 and the timer is cancelled.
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

		// A second call while the timer runs only swaps the target view; the count continues.
		if (countdownTimer == null) {
			countdownTimer = new Timer();
			countdownTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					Message message = new Message();
					// Sends the count, then decrements it.
					message.what = CURR_COUNT--;
					handler.sendMessage(message);
				}
			}, 0, 1000);
		}
	}

}
