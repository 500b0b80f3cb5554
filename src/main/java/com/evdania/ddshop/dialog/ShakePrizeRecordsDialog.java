/*
 * Shows a list of prize records in a RecyclerView inside a centred window, with a confirm button
 * that closes it. RecordsDialogBuilder copies its fields into a new dialog. initViews casts the
 * base binding, sets the title, sizes the list container by record count and attaches a
 * ShakePrizeRecordsAdapter over records. onActivityCreated sizes the window itself, and
 * initListeners wires the confirm button once the binding is set.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.ShakePrizeRecordBean;
import com.evdania.ddshop.databinding.DialogShakeProzeRecordBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.ShakePrizeRecordsAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.List;

public class ShakePrizeRecordsDialog extends BaseDialogFragment {
	public String message;
	public String title;
	public int gravity = Gravity.CENTER;
	public String hint;

	public List<ShakePrizeRecordBean> records;

	public interface RecordsCallback {
	}


	public DialogShakeProzeRecordBinding prizeRecordsBinding;



	public ShakePrizeRecordsDialog() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_shake_proze_record;
	}

	@Override
	public void initListeners(Bundle savedInstanceState) {
		prizeRecordsBinding.tvPositive.setOnClickListener(this::onConfirmClick);
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		prizeRecordsBinding= (DialogShakeProzeRecordBinding) binding;

		// An empty or null title keeps the layout's default title text.
		if (!TextUtils.isEmpty(title)) {
			prizeRecordsBinding.tvTitle.setText(title);
		}
		// This must follow the prizeRecordsBinding assignment because adjustListHeight reads
		// prizeRecordsBinding.llContent.
		adjustListHeight();

		prizeRecordsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter receives the same list reference held in records, as passed to setRecords.
		ShakePrizeRecordsAdapter adapter = new ShakePrizeRecordsAdapter(records);

		prizeRecordsBinding.recyclerView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			Window window = dialog.getWindow();

			window.setBackgroundDrawableResource(R.color.transparent);
			window.setDimAmount(getDimAmount());
			window.getAttributes().gravity = Gravity.CENTER;
			window.setLayout(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(36),
					WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Lists with fewer than 7 records let llContent wrap its content. From 7 records on, the
	 * height is fixed at 500dp, so longer lists scroll inside it. For example, 6 records give a
	 * wrap-content height and 7 give 500dp. A null records list throws NullPointerException at
	 * size(), which is caught and printed, leaving llContent's parameters as inflated.
	 */
	public final void adjustListHeight() {
		try {

			final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			if (records.size() < 7) {
				prizeRecordsBinding.llContent.setLayoutParams(layoutParams);
			} else {
				layoutParams.height = ScreenUtil.dip2px(500);
				prizeRecordsBinding.llContent.setLayoutParams(layoutParams);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	private void onConfirmClick(View v) {
		dismiss();
	}



	/**
	 * Only cancelable and records have setters; title, message, gravity and hint are public fields
	 * set directly. cancelable defaults to false, so a built dialog is not cancelable unless set
	 * otherwise.
	 */
	public static class RecordsDialogBuilder {
		public String title;
		public String message;
		public int gravity = Gravity.CENTER;
		public String hint="";
		public boolean cancelable;
		public List<ShakePrizeRecordBean> records;

		public RecordsDialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}



		public ShakePrizeRecordsDialog build() {
			ShakePrizeRecordsDialog dialog = new ShakePrizeRecordsDialog();
			dialog.title = title;
			dialog.message = message;
			dialog.records = records;
			dialog.gravity = gravity;
			dialog.hint = hint;
			dialog.setCancelable(cancelable);
			return dialog;
		}

		public RecordsDialogBuilder setRecords(List<ShakePrizeRecordBean> records) {
			this.records = records;
			return this;
		}


	}
}
