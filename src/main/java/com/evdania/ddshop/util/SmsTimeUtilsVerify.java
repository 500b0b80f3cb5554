/*
 * Applies the same selectable 60 s or 120 s cooldown as the count-type variant, plus a listener
 * that stops the countdown when the tracked view leaves its window. startCountdown moves that
 * listener to the new view, and the text color differs between running and finished states.
 * endCountdown sends 0 with its own label.
 */
package com.evdania.ddshop.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送短信频率工具类
 * 
 */
public class SmsTimeUtilsVerify {
	/**设置财务密码60秒*/
	public final static int SETTING_FINANCE_ACCOUNT_TIME = 1;
	/**会员提现*/
	public final static int WITHDRAW_CASH = 4;

	/**多少秒*/
	private final static int[] COUNT = new int[] { 60, 120};
	private static int CURR_COUNT = 0;
	private static Timer countdownTimer;
	private static TextView tvSendCode;

	/**
	 * On detach the listener removes itself from that view. If that view is the tracked one, the
	 * timer is cancelled and the view released, and the count is left where it stopped so a later
	 * start resumes from it.
	 */
	private static final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
		@Override
		public void onViewAttachedToWindow(View v) {
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
			v.removeOnAttachStateChangeListener(this);
			if (v == tvSendCode) {
				if (countdownTimer != null) {
					countdownTimer.cancel();
					countdownTimer = null;
				}
				tvSendCode = null;
			}
		}
	};

	private static long SETTING_FINANCE_ACCOUNT_TIME_END = 0;
	private static long WITHDRAW_CASH_END = 0;

	/**
	 * Index into COUNT: 0 selects 60 s and 1 selects 120 s; other values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static int mCountType = 0;

	private static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Returns early once the tracked view has detached or was never set.
			if (tvSendCode == null) {
				return;
			}
			if (msg.what == 0) {
				if (countdownTimer != null) {
					countdownTimer.cancel();
					countdownTimer = null;
				}
				// A label in obj, as sent by endCountdown, wins over the default.
				if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
					tvSendCode.setText(msg.obj.toString());
				} else {
					tvSendCode.setText("重新发送");
				}
				tvSendCode.setEnabled(true);
				tvSendCode.setTextColor(Color.parseColor("#f71111"));
			} else {
				tvSendCode.setText("重新发送 (" + msg.what + " s)");
				tvSendCode.setEnabled(false);
				tvSendCode.setTextColor(Color.parseColor("#80333333"));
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
		// Refilling the count makes the next start run the full length; the end times stay, so
		// check still reports cooldown.
		CURR_COUNT = COUNT[mCountType];
		message.obj = "发送验证码";
		message.what = 0;
		handler.sendMessage(message);
	}

	/**
	 * 启动短信验证码发送词频
	 */
	public static void startCountdown(TextView textView) {
		startCountdown(textView, 0);
	}

	/**
	 * Records the count type for later calls. While the type's window is open it returns true with
	 * the whole seconds left; otherwise it returns false, and it opens a new window when flag is
	 * false.
	 */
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
		// Each view carries the listener only while it is the tracked one.
		if (tvSendCode != null) {
			tvSendCode.removeOnAttachStateChangeListener(detachListener);
		}
		tvSendCode = textView;
		tvSendCode.addOnAttachStateChangeListener(detachListener);
		tvSendCode.setTextColor(Color.parseColor("#f71111"));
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
					message.what = CURR_COUNT--;
					handler.sendMessage(message);
				}
			}, 0, 1000);
		}
	}

}
