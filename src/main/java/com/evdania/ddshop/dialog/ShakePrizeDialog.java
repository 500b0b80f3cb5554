/*
 * Shows a prize message with one or two buttons, configured through public fields that
 * DialogBuilder copies into a new instance in build(). The base class inflates the layout named by
 * getLayoutId and provides binding. initViews fills the message and the button labels from those
 * fields, and initListeners routes the two button clicks to the stored callbacks. The positive
 * button runs its callback and then dismisses; the negative one runs its callback and leaves the
 * dialog open.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evdania.ddshop.databinding.DialogShakePrizeBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

public class ShakePrizeDialog extends BaseDialogFragment {
	public String message;
	public String title;
	public int gravity = Gravity.CENTER;

	public interface ClickCallback {
		void onClick();
	}

	public ClickCallback negativeListener;
	public ClickCallback positiveListener;
	public String negativeText,positiveText;

	public DialogShakePrizeBinding shakePrizeBinding;

	@Override
	public int getLayoutId() {
		return R.layout.dialog_shake_prize;
	}

	@Override
	public void initListeners(Bundle savedInstanceState) {
		shakePrizeBinding.secondButton.setOnClickListener(this::onPositiveClick);
		shakePrizeBinding.firstButton.setOnClickListener(this::onNegativeClick);
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// shakePrizeBinding is assigned only here, and initListeners reads it, so it holds a value only
		// after initViews has run.
		shakePrizeBinding= (DialogShakePrizeBinding) binding;

		// When title is non-empty it is shown whether or not message is set. message appears only
		// when title is empty, and with both empty the layout's own text stays.
		if (!TextUtils.isEmpty(title)&&!TextUtils.isEmpty(message)){
			shakePrizeBinding.messageText.setText(title);
		}else if (!TextUtils.isEmpty(title)){
			shakePrizeBinding.messageText.setText(title);
		}else if (!TextUtils.isEmpty(message)){
			shakePrizeBinding.messageText.setText(message);
		}

		shakePrizeBinding.secondButton.setText(positiveText);
		shakePrizeBinding.firstButton.setText(negativeText);

		// An empty or null negativeText hides the first button with GONE, so with DialogBuilder's
		// default of "" the dialog shows only the positive button.
		if (TextUtils.isEmpty(negativeText)){
			shakePrizeBinding.firstButton.setVisibility(View.GONE);
		}else {
			shakePrizeBinding.firstButton.setVisibility(View.VISIBLE);
		}
	}



	private void onPositiveClick(View view) {
		// Reading the field once into a local means the null check and the call use the same
		// callback.
		final ClickCallback listener = positiveListener;
		if (listener != null) {
			listener.onClick();
		}
		// Dismissal happens after the callback returns, whether or not a callback was set.
		dismiss();
	}

	private void onNegativeClick(View view) {
		final ClickCallback listener = negativeListener;
		if (listener != null) {
			listener.onClick();
		}

	}


	/**
	 * Each setter returns the builder so calls can chain, and build() copies every field into a
	 * new dialog. Button texts default to "", and cancelable defaults to false, so a built dialog
	 * is not cancelable unless setCancelable(true) is called.
	 */
	public static class DialogBuilder {
		public String title;
		public String message;
		public int gravity = Gravity.CENTER;
		public ClickCallback negativeListener;
		public ClickCallback positiveListener;
		public String negativeText="";
		public String positiveText="";
		public boolean cancelable;

		public DialogBuilder setPositiveText(String positiveText) {
			this.positiveText = positiveText;
			return this;
		}

		public DialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}



		public DialogBuilder setNegativeText(String negativeText) {
			this.negativeText = negativeText;
			return this;
		}

		public ShakePrizeDialog build() {
			ShakePrizeDialog dialog = new ShakePrizeDialog();
			dialog.title = title;
			dialog.message = message;
			dialog.gravity = gravity;
			dialog.negativeListener = negativeListener;
			dialog.positiveListener = positiveListener;
			dialog.negativeText = negativeText;
			dialog.positiveText = positiveText;
			// This is the DialogFragment method, so the cancelable flag goes to the fragment
			// itself rather than to a field.
			dialog.setCancelable(cancelable);
			return dialog;
		}

		public DialogBuilder setNegativeListener(ClickCallback negativeListener) {
			this.negativeListener = negativeListener;
			return this;
		}

		public DialogBuilder setPositiveListener(ClickCallback positiveListener) {
			this.positiveListener = positiveListener;
			return this;
		}


		public DialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}


	}
}
