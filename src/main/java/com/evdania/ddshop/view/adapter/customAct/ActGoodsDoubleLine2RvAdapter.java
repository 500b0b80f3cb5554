/*
 * Shows activity goods in a list with a per-item countdown that runs on a shared timer.
 * setStyleParams supplies the style beans, image URLs and a server time offset, and it has to run
 * before the first bind. A full bind styles each row and chooses its state from the item's status.
 * On each tick, onTick lowers every stored time that is still counting and sends the "notifyTime"
 * payload. The payload bind then redraws only the countdown digits, splitting the seconds in
 * updateCountdown and showing them in setCountdownText.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ActGoodsDoubleLine2RvAdapter extends BaseCountDownTimeAdapter<CustomActivityInfoData> {
	public String bgImageUrl;
	public String badgeText;
	public String logoImageUrl;
	/**
	 * Loaded into the sold-out badge. If this URL gives no image, the ic_sold_out placeholder is
	 * shown instead.
	 */
	public String saleStatusImageUrl;
	public CustomActInfoBean goodsStyle;
	public CustomActStyleParamsBean styleParams;
	/**
	 * Each item's now_time is stored as this offset plus the seconds left, so the offset is
	 * subtracted before counting and added back when saving. For example, with an offset of 5, a
	 * now_time of "8" means 3 seconds are left.
	 */
	public int serverTimeOffset = 0;

	/**
	 * Every row is inflated from item_custom_act_index2_child2.
	 */
	public ActGoodsDoubleLine2RvAdapter(List<CustomActivityInfoData> dataList, int currentVersion, Context mContext) {
		super(R.layout.item_custom_act_index2_child2, dataList, mContext);
	}

	// Counts the remaining time of every item that is not sold out down by one second
	@Override
	public void onTick() {
		if (getData() == null) {
			return;
		}
		if (getData().size() == 0) {
			return;
		}
		List<CustomActivityInfoData> data = getData();
		// If the first item has no time, the whole tick is skipped, even when later items do carry
		// a time.
		if (TextUtils.isEmpty(data.get(0).getNow_time())) {
			return;
		}

		boolean reachedEnd = false;
		boolean anyCounting = false;
		for (int i = 0; i < getData().size(); i++) {
			if ("3".equals(getData().get(i).getStatus())) {
				continue;
			}

			// A missing time counts as 0, so that item falls below the threshold and does not
			// change.
			long currentTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getNow_time()) ? "0" : getData().get(i).getNow_time());
			currentTime = currentTime - serverTimeOffset;

			if (currentTime > 1) {
				currentTime = currentTime - 1;
				// Example: with an offset of 5 and a stored "8", 3 seconds becomes 2 and "7" is
				// written back, which sets anyCounting. On the next tick "6" is written and
				// reachedEnd is set.
				getData().get(i).setNow_time((serverTimeOffset + currentTime) + "");
				if (currentTime <= 1) {
					// The shared timer stops only once no item has more than 1 second left.
					reachedEnd = true;
				} else {
					anyCounting = true;
				}
				// The payload sends this row to the partial convert overload, so only the
				// countdown is rebound and the images are not reloaded.
				notifyItemChanged(i, "notifyTime");
			}
		}
		if (reachedEnd && !anyCounting) {
			stopCountDown();
		}
	}

	@Override
	public void convert(BaseViewHolder helper, @Nullable CustomActivityInfoData item) {
		// goodsStyle is read without a null check, so setStyleParams must have supplied it before
		// binding.
		if (goodsStyle.getGoods_style() != null)
			CommonUtils.setBackGroundForView(helper.findView(R.id.goods_parent_bg_color), getContext(), goodsStyle.getGoods_style().getType(), goodsStyle.getGoods_style().getValue(), goodsStyle.getGoods_style().getApp_rgba_value());
		else {
			helper.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
		}
		if (!TextUtils.isEmpty(logoImageUrl))
			GlideEngine.loadUrlImage(getContext(), logoImageUrl, helper.findView(R.id.iv_img_logo));
		GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.findView(R.id.iv_img));

		helper.setText(R.id.tv_name, item.getGoods_name());

		if (styleParams != null) {
			// If any style call throws, the stack trace is printed and the rest of the colouring
			// for this row is skipped. The row still binds.
			try {
				CommonUtils.setColorForTextView(helper.findView(R.id.tv_name), getContext(), styleParams.getName_font_color(), "#333333");
				CommonUtils.setColorForTextView(helper.findView(R.id.tv_price_goods_2), getContext(), styleParams.getPrice_font_color(), "#f71111");
				if (styleParams.getDesc_style() != null) {
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_price_count), getContext(), styleParams.getDesc_style().getFont_color(), "#666666");
					String fontColor = "#ffffff";
					if (!TextUtils.isEmpty(styleParams.getDesc_style().getCountdown_font_color())) {
						fontColor = styleParams.getDesc_style().getCountdown_font_color();
					}
					CommonUtils.setBackGroundForView(helper.findView(R.id.ll_item_time_layout), getContext(), styleParams.getDesc_style().getApp_bg_color());
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_item_act_horizontal_time_status), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_day_decade), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_day), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_day_tip_msg), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour_decade), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour_unit), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute_decade), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute_unit), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_second_decade), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_second), getContext(), fontColor);
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_second_unit), getContext(), fontColor);
					// Unit colour is set only inside the desc_style branch. Without desc_style the
					// unit text keeps its layout colour.
					CommonUtils.setColorForTextView(helper.findView(R.id.tv_price_goods_3), getContext(), styleParams.getUnit_font_color());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Recycled rows may still show the overlay or timer from a previous item, so both are
		// hidden first. The status switch shows them again where needed. Any status other than
		// "3", "1" or "0" leaves both hidden.
		helper.setGone(R.id.sll_sale_out, true);
		if (!TextUtils.isEmpty(item.getUnit())) {
			helper.setText(R.id.tv_price_goods_3, String.format("/%s", item.getUnit()));
		} else {
			helper.setText(R.id.tv_price_goods_3, "");
		}

		helper.setGone(R.id.ll_item_time_layout, true);
		// A null status would throw here, because switching on a String calls its hashCode.
		switch (item.getStatus()) {
			case "3":
				helper.setVisible(R.id.sll_sale_out, true);
				GlideEngine.loadImageWithPlaceHolder(getContext(), saleStatusImageUrl, helper.findView(R.id.iv_img_sale_status), R.mipmap.ic_sold_out, 0);
				CommonUtils.formatAmount((TextView) helper.getView(R.id.tv_price_goods_2), item.getActivity_price(), 12, 18, 18, 18);
				break;
			case "1":
				CommonUtils.formatAmount((TextView) helper.getView(R.id.tv_price_goods_2), item.getActivity_price(), 12, 18, 18, 18);
				helper.setVisible(R.id.ll_item_time_layout, true);
				break;
			case "0":
				helper.setVisible(R.id.ll_item_time_layout, true);
				CommonUtils.formatAmount((TextView) helper.getView(R.id.tv_price_goods_2), item.getActivity_price(), 11, 18, 18, 18);
				break;
		}
		helper.setVisible(R.id.tv_price_count, false);
		// The purchase-limit line appears only for buy_type "1" or "2" and a limit that is neither
		// empty nor "0". For example, a limit of "2" with unit "件" gives "每人限购2件".
		if ("2".equals(item.getBuy_type()) || "1".equals(item.getBuy_type())) {
			if (!TextUtils.isEmpty(item.getLimit_number()) && !"0".equals(item.getLimit_number())) {
				helper.setVisible(R.id.tv_price_count, true);
				helper.setText(R.id.tv_price_count, String.format("每人限购%s%s", (TextUtils.isEmpty(item.getLimit_number()) ? ("0") : item.getLimit_number()), TextUtils.isEmpty(item.getUnit()) ? ("") : item.getUnit()));
			}
		} else {
			helper.setVisible(R.id.tv_price_count, false);
		} 
	}

	@Override
	public void convert(@NonNull BaseViewHolder holder, CustomActivityInfoData item, @NonNull List<?> payloads) {
		super.convert(holder, item, payloads);

		// Only the first payload is read. Payloads other than the marker that onTick sends change
		// nothing.
		Object playloads0 = payloads.get(0);
		if ("notifyTime".equals(playloads0.toString())) {
			switch (item.getStatus()) {
				case "3":
					holder.setGone(R.id.ll_item_time_layout, true);
					break;
				case "1":
					//	距结束
					holder.setVisible(R.id.ll_item_time_layout, true);
					// Subtracting the offset gives the seconds left, which the Integer parse
					// limits to the int range.
					updateCountdown(Integer.parseInt(item.getNow_time()) - serverTimeOffset, holder);
					holder.setText(R.id.tv_item_act_horizontal_time_status, "距结束：");
					break;
				case "0":
					//	距开始
					holder.setVisible(R.id.ll_item_time_layout, true);
					updateCountdown(Integer.parseInt(item.getNow_time()) - serverTimeOffset, holder);
					holder.setText(R.id.tv_item_act_horizontal_time_status, "距开始：");
					break;
			}
		}
	}

	/**
	 * Replaces all display settings at once. Rows already bound keep their old look until they are
	 * rebound.
	 */
	public void setStyleParams(int serverTimeOffset, CustomActStyleParamsBean styleParams, String bgImageUrl, String badgeText, String logoImageUrl, String saleStatusImageUrl, CustomActInfoBean goodsStyle) {
		this.bgImageUrl = bgImageUrl;
		this.styleParams = styleParams;
		this.badgeText = badgeText;
		this.logoImageUrl = logoImageUrl;
		this.serverTimeOffset = serverTimeOffset;
		this.saleStatusImageUrl = saleStatusImageUrl;
		this.goodsStyle = goodsStyle;
	}

	@SuppressLint("DefaultLocale")
	public final void setCountdownText(int day, int hour, int minute, int second, BaseViewHolder holder) {


		TextView tvDayDecade = (TextView) holder.getView(R.id.tv_day_decade);
		TextView tvDay = (TextView) holder.getView(R.id.tv_day);
		TextView tvHourDecade = (TextView) holder.getView(R.id.tv_hour_decade);
		TextView tvHour = (TextView) holder.getView(R.id.tv_hour);
		TextView tvMinuteDecade = (TextView) holder.getView(R.id.tv_minute_decade);
		TextView tvMinute = (TextView) holder.getView(R.id.tv_minute);
		TextView tvSecondDecade = (TextView) holder.getView(R.id.tv_second_decade);
		TextView tvSecond = (TextView) holder.getView(R.id.tv_second);
		LinearLayout dayLayout = (LinearLayout) holder.getView(R.id.ll_day_layout);

		// Values out of range, such as negatives once the time has passed, leave the previous
		// digits on screen.
		if (hour < 24 && minute < 60 && second < 60 && day >= 0 && hour >= 0 && minute >= 0 && second >= 0) {
			// Each value is split into a tens digit and a units digit. For example, a day of 12
			// gives 1 and 2.
			int daydecade = day / 10;
			int day1 = day - daydecade * 10;
			int hourdecade = hour / 10;
			int hour1 = hour - hourdecade * 10;
			int minutedecade = minute / 10;
			int minute1 = minute - minutedecade * 10;
			int secondDecade = second / 10;
			int second1 = second - secondDecade * 10;

			// The day group is hidden when no whole day is left, and the tens digit of the day is
			// hidden when it is zero.
			if ((daydecade == 0) && (day1 == 0)) {
				dayLayout.setVisibility(View.GONE);
			} else {
				dayLayout.setVisibility(View.VISIBLE);
			}

			if (daydecade == 0) {
				tvDayDecade.setVisibility(View.GONE);
			} else {
				tvDayDecade.setVisibility(View.VISIBLE);
			}

			tvDayDecade.setText(String.format("%d", daydecade));
			tvDay.setText(String.format("%d", day1));
			tvHourDecade.setText(String.format("%d", hourdecade));
			tvHour.setText(String.format("%d", hour1));
			tvMinuteDecade.setText(String.format("%d", minutedecade));
			tvMinute.setText(String.format("%d", minute1));
			tvSecondDecade.setText(String.format("%d", secondDecade));
			tvSecond.setText(String.format("%d", second1));
		}
	}

	public final void updateCountdown(int second_time, BaseViewHolder holder) {
		// Despite the names, hour_time holds total minutes and day_time holds total hours. For
		// example, 90061 seconds gives 1501 minutes and 25 hours, which works out to 1 day, 1
		// hour, 1 minute and 1 second.
		int hour_time = second_time / 60;
		int day_time = hour_time / 60;
		int day = day_time / 24;
		int second = second_time % 60;
		int minute = hour_time % 60;
		int hour = day_time % 24;
		setCountdownText(day, hour, minute, second, holder);
	}

}
