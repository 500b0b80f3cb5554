/*
 * Binds each cart goods row of a RecyclerView: image, name, price, quantity stepper, spec text,
 * gift line and, for timed promotions, a countdown. A Timer started in the constructor ticks once
 * per second on the Activity's UI thread. Each tick lowers a timed item's end_time by one relative
 * to currentTime and issues a partial notifyItemChanged with the "notifyTime" payload, which the
 * payload convert overload routes only to setActivityLayout. Quantity requests from the stepper
 * buttons, the keyboard Done action and text edits go out through updateListener and
 * countEditedListener, which the owner sets. The context must be an Activity, because the timer
 * casts it to reach runOnUiThread.
 */
package com.evdania.ddshop.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.text.ParseException;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import app.util.Utils2;

public class ShoppingCarItemRvAdapter extends BaseQuickAdapter<ShoppingCarBean.ShopBean.GoodsBean, BaseViewHolder> {
    /**
     * Receives each quantity request raised by the buttons and the Done key, always with type 5
     * and the requested amount as a string.
     */
    public OnCartCountChangedListener updateListener;
    /**
     * Called after every text change in a row's count box, with the row's position at that moment.
     */
    public OnCountEditedListener countEditedListener;

    /**
     * Reference time the countdown subtracts from end_time. The timer leaves it fixed and shifts
     * end_time down instead, so the remaining span is always end_time minus currentTime.
     */
    public long currentTime = 0;
    /**
     * Set by startCountdownTimer and cleared by stopCountdownTimer; null means no ticks are
     * scheduled.
     */
    public Timer refreshTimer;
    /**
     * Used to start detail activities and show the keyboard, and cast to Activity to reach the UI
     * thread.
     */
    public Context context;

    public interface OnCountEditedListener {
        public void onCountEdited(int position, EditText editText, ShoppingCarBean.ShopBean.GoodsBean goodsBean);
    }


    public interface OnCartCountChangedListener {
        void onCartCountChanged(int type, int position, String status);
    }


    public ShoppingCarItemRvAdapter(List<ShoppingCarBean.ShopBean.GoodsBean> data, Context context) {
        super(R.layout.rv_item_shoppingcar_item, data);
        this.context = context;
        // The timer starts with the adapter and has no initial delay, so ticks can run before any
        // row is bound.
        startCountdownTimer();
    }

    /**
     * These static accessors let the anonymous listener and task classes below read the outer
     * instance's fields.
     */
    public static Context getAdapterContext(ShoppingCarItemRvAdapter bean) {
        return bean.context;
    }

    public static long getCurrentTime(ShoppingCarItemRvAdapter bean) {
        return bean.currentTime;
    }

    public static OnCountEditedListener getCountEditedListener(ShoppingCarItemRvAdapter bean) {
        return bean.countEditedListener;
    }

    public static OnCartCountChangedListener getUpdateListener(ShoppingCarItemRvAdapter bean) {
        return bean.updateListener;
    }

    @Override
    public void convert(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean shoppingCarDataBean) {

        // The gift line starts hidden and is shown again at the end only when the item carries a
        // gift.
        holder.setGone(R.id.ll_goods_gift_item, true);


        GlideEngine.loadGoodsImage(getContext(), shoppingCarDataBean.getGoods_thumb(), (ImageView) Objects.requireNonNull(holder.findView(R.id.iv_goods_pic)));
        holder.setText(R.id.tv_goods_info, shoppingCarDataBean.getGoods_name());

        // The per-person limit text appears only for act types 1 and 2 with a positive
        // limit_number. For example, limit_number 3 shows the limit text with 3 followed by the
        // unit.
        if ("1".equals(shoppingCarDataBean.getAct_type()) || "2".equals(shoppingCarDataBean.getAct_type())) {
            if (shoppingCarDataBean.getLimit_number() > 0) {
                holder.setVisible(R.id.text_purchase_limitation, true);
                holder.setText(R.id.text_purchase_limitation, "每人限购" + shoppingCarDataBean.getLimit_number() + shoppingCarDataBean.getUnit());
            } else {
                holder.setGone(R.id.text_purchase_limitation, true);
            }

        } else {
            holder.setGone(R.id.text_purchase_limitation, true);
        }
        // The timer tick also calls this on its own, through the payload overload.
        setActivityLayout(holder, shoppingCarDataBean);

        // Rows that need reselection get the disabled check icon and the reselect panel, and the
        // price, quantity, spec and stepper bindings below are skipped for them.
        if (shoppingCarDataBean.isReselect()) {
            holder.setImageResource(R.id.image_check, R.mipmap.icon_check_unenable);
            holder.setVisible(R.id.reelect_layout, true);
            holder.setGone(R.id.ll_goods_details_msg, true);
        } else {
            if ("1".equals(shoppingCarDataBean.getIs_pay())) {
                holder.setImageResource(R.id.image_check, R.mipmap.ic_check_red_selected);
            } else {
                holder.setImageResource(R.id.image_check, R.mipmap.ic_check_unselected);
            }
            holder.setVisible(R.id.ll_goods_details_msg, true);
            holder.setGone(R.id.reelect_layout, true);

            // Splits the price at the dot into integer and fraction views. For example, "12.5"
            // shows "12." and "5", and "12" shows "12." and "00".
            String[] priceArr = shoppingCarDataBean.getGoods_price().split("\\.");
            holder.setText(R.id.price_start_tv, priceArr[0] + ".");
            holder.setText(R.id.price_end_tv, priceArr.length < 2 ? "00" : priceArr[1]);
            holder.setText(R.id.unit_tv, TextUtils.isEmpty(shoppingCarDataBean.getUnit()) ? "" : "/" + shoppingCarDataBean.getUnit());

            AddDeleteCount countView = (AddDeleteCount) holder.findView(R.id.adc_buy_count);
            // The watcher from this recycled EditText's previous bind is kept in a tag keyed by
            // adc_buy_count and removed here. Without this, watchers would pile up and each edit
            // would also report for items the row showed before.
            Object oldWatcher = countView.getEdt_count().getTag(R.id.adc_buy_count);
            if (oldWatcher instanceof TextWatcher) {
                countView.getEdt_count().removeTextChangedListener((TextWatcher) oldWatcher);
                countView.getEdt_count().setTag(R.id.adc_buy_count, null);
            }
            countView.setEdtCountEdited(true);
            countView.setCan_use_decimal(shoppingCarDataBean.isCan_use_decimal());
            countView.setMax(shoppingCarDataBean.getMax_number());
            countView.setMin(shoppingCarDataBean.getMin_number());
            countView.setmUnit(shoppingCarDataBean.getUnit());
            // goods_number is parsed as a double. setCount runs after the old watcher is removed
            // and before the new one is attached.
            countView.setCount(Double.parseDouble(shoppingCarDataBean.getGoods_number()));
            if (countView.isEdited()) {
                countView.getEdt_count().setOnClickListener((view) -> {
                    showCountInput(countView, shoppingCarDataBean, view);
                });

                TextWatcher countWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Reports the holder's position at edit time rather than bind time,
                        // because the row may have moved since it was bound.
                        getCountEditedListener(ShoppingCarItemRvAdapter.this).onCountEdited(holder.getAdapterPosition(), countView.getEdt_count(), shoppingCarDataBean);
                    }
                };
                countView.getEdt_count().addTextChangedListener(countWatcher);
                countView.getEdt_count().setTag(R.id.adc_buy_count, countWatcher);

                countView.getEdt_count().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int action, KeyEvent event) {
                        // On Done the box loses focus and the keyboard is hidden. An empty box is
                        // locked and min_number is sent as the requested count; otherwise the
                        // trimmed text is sent.
                        if (action == EditorInfo.IME_ACTION_DONE) {
                            //隐藏软键盘 或者 做其他操作
                            Log.d("TAG", "AddDeleteCount: done");
                            countView.getEdt_count().setFocusable(false);
                            CommonUtils.hideSoftInput(getAdapterContext(ShoppingCarItemRvAdapter.this), countView.getEdt_count());


                            if (TextUtils.isEmpty(countView.getEdt_count().getText().toString().trim())) {
                                countView.lockInput();
                                getUpdateListener(ShoppingCarItemRvAdapter.this).onCartCountChanged(5, holder.getAdapterPosition(), shoppingCarDataBean.getMin_number() + "");
                            } else {
                                getUpdateListener(ShoppingCarItemRvAdapter.this).onCartCountChanged(5, holder.getAdapterPosition(), countView.getEdt_count().getText().toString().trim());
                            }

                        }
                        // Returning false lets the default handling of the editor action continue.
                        return false;
                    }
                });
            }


            // Both spec-description variants are hidden first, and at most one is shown again
            // below.
            holder.setGone(R.id.tv_no_bg_sku_desc, true);
            holder.setGone(R.id.tv_has_bg_sku_desc, true);
//是否存在sku规格属性
            if (TextUtils.isEmpty(shoppingCarDataBean.getCost_info())) {
                // Without cost_info the size block is hidden, and the plain description shows only
                // when both sku_desc and sku_id are non-empty. With cost_info, the boxed variant
                // is shown beside size_text instead.
                holder.setGone(R.id.size_layout, true);
                if (!TextUtils.isEmpty(shoppingCarDataBean.getSku_desc()) && !TextUtils.isEmpty(shoppingCarDataBean.getSku_id())) {
                    holder.setVisible(R.id.tv_no_bg_sku_desc, true);
                    holder.setText(R.id.tv_no_bg_sku_desc, shoppingCarDataBean.getSku_desc());
                }
            } else {
                holder.setVisible(R.id.size_layout, true);
                holder.setText(R.id.size_text, shoppingCarDataBean.getCost_info());
                if (!TextUtils.isEmpty(shoppingCarDataBean.getSku_desc()) && !TextUtils.isEmpty(shoppingCarDataBean.getSku_id())) {
                    holder.setVisible(R.id.tv_has_bg_sku_desc, true);
                    holder.setText(R.id.tv_has_bg_sku_desc, shoppingCarDataBean.getSku_desc());
                }

            }



            // These buttons do not change the count themselves; they ask the listener for the next
            // or previous value.
            countView.getAdd().setOnClickListener((view) -> {
                this.onAddClick(countView, shoppingCarDataBean, holder, view);
            });
            countView.getDelete().setOnClickListener((view) -> {
                this.onDeleteClick(countView, shoppingCarDataBean, holder, view);
            });

        }

        // Tapping the row opens goods details with its goods_id and sku_id.
        holder.findView(R.id.item_menu_layout).setOnClickListener((view) -> {
            openGoodsDetails(shoppingCarDataBean, view);
        });

        // The divider below a row is hidden only for the last item; getItemPosition looks the bean
        // up in the data list.
        if (getItemPosition(shoppingCarDataBean) == getItemCount() - 1) {
            holder.setGone(R.id.view2, true);
        } else {
            holder.setVisible(R.id.view2, true);
        }

        holder.findView(R.id.view_resume_click1).setOnClickListener((View.OnClickListener) view -> {
            onResumeClick1(view);
        });
        holder.findView(R.id.view_resume_click2).setOnClickListener((View.OnClickListener) view -> {
            onResumeClick2(view);
        });

        // This is the default gift click handler, and it is replaced below by openGiftDetails when
        // a gift exists.
        holder.getView(R.id.ll_goods_gift_item).setOnClickListener((View.OnClickListener) view -> {
            onGiftItemClick(view);
        });

        if (shoppingCarDataBean.getGift() != null) {
            holder.setText(R.id.tv_item_gift_name, shoppingCarDataBean.getGift().getName());
            // An empty gift number shows "0"; any other value is formatted by
            // CommonUtils.decimalsRemoveZero.
            String text = TextUtils.isEmpty(shoppingCarDataBean.getGift().getNumber()) ? "0" : CommonUtils.decimalsRemoveZero(shoppingCarDataBean.getGift().getNumber());
            holder.setText(R.id.tv_item_gift_number, text);
            holder.setVisible(R.id.ll_goods_gift_item,true);
            holder.getView(R.id.ll_goods_gift_item).setOnClickListener((view) -> {
                openGiftDetails(shoppingCarDataBean, view);
            });
        }
    }

    public static void onResumeClick1(View view) {

    }
    public static void onResumeClick2(View view) {

    }
    public static void onGiftItemClick(View view) {

    }
    private void openGoodsDetails(ShoppingCarBean.ShopBean.GoodsBean bean, View view) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("goods_id", bean.getGoods_id());
        intent.putExtra("sku_id", bean.getSku_id());
        context.startActivity(intent);
    }
    /**
     * Opens the gift's own goods page, and only when the gift has a goods_id.
     */
    private void openGiftDetails(@Nullable ShoppingCarBean.ShopBean.GoodsBean bean, View view) {
        if (!TextUtils.isEmpty(bean.getGift().getGoods_id())) {
            getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", bean.getGift().getGoods_id()));
        }
    }

    /**
     * This is the partial bind. With the "notifyTime" payload from the timer, only the activity
     * block and countdown are redrawn, leaving the count box and its focus untouched; any other
     * payload does nothing.
     */
    @Override
    public void convert(BaseViewHolder helper, @Nullable ShoppingCarBean.ShopBean.GoodsBean item, List<? extends Object> p) {
        if (p != null && p.size() > 0) {
            if ("notifyTime".equals(p.get(0).toString())) {
                setActivityLayout(helper, item);
            }
        }
    }

    /**
     * Shows the VIP marker only for act type 11. Types 1 and 2 get a label, an icon and a
     * countdown, type 6 shows increase_desc, and every other type hides the activity block.
     */
    public final void setActivityLayout(BaseViewHolder helper, @Nullable ShoppingCarBean.ShopBean.GoodsBean bean) {

        if ("11".equals(bean.getAct_type())) {
            helper.setVisible(R.id.stv_vip_view, true);
        } else {
            helper.setGone(R.id.stv_vip_view, true);
        }

        if ("1".equals(bean.getAct_type())) {
            helper.setText(R.id.activity_type, "秒杀");
            helper.setVisible(R.id.activity_layout, true);
            helper.setImageResource(R.id.activity_img, R.mipmap.icon_seck);
            helper.setVisible(R.id.activity_layout1, true);
            helper.setGone(R.id.activity_layout2, true);
            // A ParseException from updateCountdown is only printed, and the countdown views keep
            // their previous text.
            try {
                updateCountdown(helper, bean);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if ("2".equals(bean.getAct_type())) {
            helper.setText(R.id.activity_type, "特卖");
            helper.setVisible(R.id.activity_layout, true);
            helper.setImageResource(R.id.activity_img, R.mipmap.icon_tm);
            helper.setVisible(R.id.activity_layout1, true);
            helper.setGone(R.id.activity_layout2, true);
            try {
                updateCountdown(helper, bean);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if ("6".equals(bean.getAct_type())) {
            helper.setVisible(R.id.activity_layout, true);
            helper.setGone(R.id.activity_layout1, true);
            helper.setVisible(R.id.activity_layout2, true);
            helper.setText(R.id.activity_mj_text, bean.getIncrease_desc());
            // Type 6 rows get no click action on this block.
            helper.findView(R.id.activity_layout2).setOnClickListener(null);
        } else {
            helper.setGone(R.id.activity_layout, true);
        }

    }

    /**
     * Remaining time is end_time minus currentTime, with an empty end_time read as 0. If it is
     * above 1 it is formatted; otherwise all four fields read zero. For example, end_time 101 with
     * currentTime 100 leaves 1 and shows zeros.
     */
    public final void updateCountdown(BaseViewHolder helper, ShoppingCarBean.ShopBean.GoodsBean bean) throws ParseException {
        if ((Long.parseLong(TextUtils.isEmpty(bean.getEnd_time()) ? "0" : bean.getEnd_time()) - currentTime) > 1) {
            this.setCountdownText(helper, bean);
        } else {
            helper.setText(R.id.text_day, "0天");
            helper.setText(R.id.text_hour, "00");
            helper.setText(R.id.text_min, "00");
            helper.setText(R.id.text_sec, "00");
        }
    }

    /**
     * CommonUtils.getLookTime splits the remaining span into day, hour, minute and second strings,
     * in that order.
     */
    public final void setCountdownText(BaseViewHolder helper, ShoppingCarBean.ShopBean.GoodsBean bean) {
        long duration = Long.parseLong(TextUtils.isEmpty(bean.getEnd_time()) ? "0" : bean.getEnd_time()) - currentTime;
        String[] timeParts = CommonUtils.getLookTime(duration, true);
        helper.setText(R.id.text_day, timeParts[0]);
        helper.setText(R.id.text_hour, timeParts[1]);
        helper.setText(R.id.text_min, timeParts[2]);
        helper.setText(R.id.text_sec, timeParts[3]);
        this.updateDayVisibility(helper);
    }

    /**
     * Reads back the day text just set, and hides the day view when it is the zero-day string.
     */
    public final void updateDayVisibility(BaseViewHolder helper) {
        if ("0天".equals(((TextView) helper.getView(R.id.text_day)).getText().toString().trim())) {
            helper.setGone(R.id.text_day, true);
        } else {
            helper.setVisible(R.id.text_day, true);
        }
    }

    public void setUpdateListener(OnCartCountChangedListener listener) {
        updateListener = listener;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setCountEditedListener(OnCountEditedListener countEditedListener) {
        this.countEditedListener = countEditedListener;
    }


    /**
     * Runs every 1000 ms with no initial delay. Each item of act type 1 or 2 with more than 1 left
     * has end_time lowered by one. For example, currentTime 100 and end_time 160 leave 60, so
     * end_time becomes 159 and 59 remain.
     */
    public final void startCountdownTimer() {
        refreshTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                ((Activity) getAdapterContext(ShoppingCarItemRvAdapter.this)).runOnUiThread(() -> {
                    // The loop runs on the Activity's UI thread, where it reads and mutates
                    // getData and calls notifyItemChanged.
                    for (int i = 0; i < getData().size(); i++) {
                        if ("1".equals(getData().get(i).getAct_type()) || "2".equals(getData().get(i).getAct_type())) {
                            long duration = Long.parseLong(TextUtils.isEmpty(getData().get(i).getEnd_time()) ? "0" : getData().get(i).getEnd_time()) - getCurrentTime(ShoppingCarItemRvAdapter.this);
                            if (duration > 1) {
                                //更新数据
                                long s = duration - 1;
                                getData().get(i).setEnd_time(getCurrentTime(ShoppingCarItemRvAdapter.this) + s + "");

                                // When the new remainder reaches 1 or less and the previous tick
                                // had set timeFlag, the flag is cleared, the timer stops for all
                                // items and "delay" is posted on the "refreshCar" event. Otherwise
                                // timeFlag is set for the next tick.
                                if (s <= 1 && getData().get(i).isTimeFlag()) {
                                    Log.d("TAG", "倒计时刷新04: post_refresh");
                                    getData().get(i).setTimeFlag(false);
                                    stopCountdownTimer();
                                    LiveEventBus.get("refreshCar").post("delay");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }

                                // The payload routes this update to the partial convert, which
                                // redraws only the activity and countdown area.
                                notifyItemChanged(i, "notifyTime");
                            }
                        }
                    }
                });


            }
        };
        refreshTimer.schedule(task, 0, 1000);
    }

    /**
     * Cancelling drops the pending ticks. The field is then nulled, so a second call does nothing.
     */
    public void stopCountdownTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }


    /**
     * 数量输入框获取焦点并弹出软键盘
     */
    private void showCountInput(AddDeleteCount countView, ShoppingCarBean.ShopBean.GoodsBean c, View view) {
        // Re-enables the focus that the Done handler removes, then picks a decimal or whole-number
        // keypad according to can_use_decimal.
        countView.getEdt_count().setFocusable(true);
        countView.getEdt_count().setFocusableInTouchMode(true);
        countView.getEdt_count().requestFocus();
        countView.getEdt_count().findFocus();
        if (c.isCan_use_decimal()) {
            countView.getEdt_count().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        } else {
            countView.getEdt_count().setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        CommonUtils.showSoftInput(context, countView.getEdt_count());
        // The cursor moves to the end of the text 200 ms later, after the focus and keyboard
        // requests above.
        countView.getEdt_count().postDelayed(new Runnable() {
            @Override
            public void run() {
                countView.getEdt_count().setSelection(countView.getEdt_count().getText().length());
            }
        }, 200);

    }

    private void onAddClick(AddDeleteCount countView, @Nullable ShoppingCarBean.ShopBean.GoodsBean bean, BaseViewHolder helper, View view) {
        // At or above max, a toast states the limit and the cart page is refreshed through the
        // fragment's getInstance. Otherwise getNextCount is sent as the requested count.
        if (countView.getCount() >= countView.getMax()) {
            ToastUtils.show("最多购买" + countView.getMax() + bean.getUnit() + "哦~");
            UpShoppingCartFragment.getInstance().refreshCartPage();
        } else {
            getUpdateListener(ShoppingCarItemRvAdapter.this).onCartCountChanged(5, helper.getAdapterPosition(), countView.getNextCount() + "");
        }
    }

    private void onDeleteClick(AddDeleteCount countView, @Nullable ShoppingCarBean.ShopBean.GoodsBean bean, BaseViewHolder helper, View view) {
        // At or below min, a toast states the minimum, formatted by Utils2.stripTrailingZero, and
        // the cart page is refreshed. Otherwise getPrevCount is sent as the requested count.
        if (countView.getCount() <= countView.getMin()) {
            ToastUtils.show("最小起订量是" + Utils2.stripTrailingZero(countView.getMin() + "") + bean.getUnit());
            UpShoppingCartFragment.getInstance().refreshCartPage();
        } else {
            getUpdateListener(ShoppingCarItemRvAdapter.this).onCartCountChanged(5, helper.getAdapterPosition(), countView.getPrevCount() + "");
        }
    }

}
