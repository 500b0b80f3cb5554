/*
 * Shows one group-buy group: it fetches the group by the "id" intent extra, then fills in the
 * goods card, member avatars, status message, two action buttons and a grid of recommended goods.
 * While the group's status is 1, a one-second Timer posts to normalHandler. The handler counts the
 * digit TextViews down by borrowing from the right, then copies them into the share dialog once
 * that dialog has been built. When the count reaches zero, the detail is fetched again and both
 * timers stop. detailBean holds the last response, and every click and share handler reads it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.bean.goods.GoodsSpellGroupDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.group.GroupListActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsSpellGroupDetailRecommendAdapter;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The countdown keeps no separate counter. Each tick parses the text of the digit TextViews, so
 * they must hold decimal digits, which updateCountdownViews or copyCountdownToDialog write.
 */
public class GoodsSpellGroupDetailActivity extends BaseNoTitleActivity {
    /**
     * refreshCountdown and showShareDialog hide this row when both day digits read "0".
     */
    @BindView(R.id.ll_day_layout)
    View ll_day_layout;//天数显示布局
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.statusView)
    MultipleStatusView statusView;
    @BindView(R.id.llShopLimitTime)
    LinearLayout llShopLimitTime;
    /**
     * Each countdown unit has a tens view (…Decade) and a ones view. The ticks read these views
     * back as the live countdown state.
     */
    @BindView(R.id.tvDayDecade)
    TextView tvDayDecade;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.isDdXhTv)
    TextView isDdXhTv;
    @BindView(R.id.tvHourDecade)
    TextView tvHourDecade;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvMinuteDecade)
    TextView tvMinuteDecade;
    @BindView(R.id.tvMinute)
    TextView tvMinute;
    @BindView(R.id.tvSecondDecade)
    TextView tvSecondDecade;
    @BindView(R.id.tvSecond)
    TextView tvSecond;
    /**
     * requestDetail hides this card in two cases: a non-leader member in status 1, and any joined
     * user in status 2.
     */
    @BindView(R.id.llGoods)
    LinearLayout llGoods;
    @BindView(R.id.ivGoodsThumb)
    ImageView ivGoodsThumb;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    /**
     * Shown and hidden together with ll_day_layout.
     */
    @BindView(R.id.tv_msg_day_tip)
    TextView tv_msg_day_tip;
    @BindView(R.id.tvShopSign)
    TextView tvShopSign;
    @BindView(R.id.tvActType)
    TextView tvActType;
    @BindView(R.id.tvGroupSpell)
    TextView tvGroupSpell;
    @BindView(R.id.tvShopPriceFormat)
    TextView tvShopPriceFormat;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvPeopleNumber)
    TextView tvPeopleNumber;
    @BindView(R.id.tvPriceFormat)
    TextView tvPriceFormat;
    @BindView(R.id.tvUnitS)
    TextView tvUnitS;
    /**
     * A tap opens the group_rule_url from the response.
     */
    @BindView(R.id.llGroupRule)
    LinearLayout llGroupRule;
    @BindView(R.id.ll_group_tag)
    LinearLayout ll_group_tag;
    @BindView(R.id.tv_goods_attrs)
    TextView tv_goods_attrs;
    @BindView(R.id.llPortrait)
    LinearLayout llPortrait;
    /**
     * Shows the first one or two avatars. ivGroupDefault shows one more: the last avatar when
     * there are more than two, or the second when there are exactly two.
     */
    @BindView(R.id.ivGroup)
    DiscussionAvatarView ivGroup;
    @BindView(R.id.ivGroupDefault)
    ImageView ivGroupDefault;
    @BindView(R.id.tvEllipsis)
    TextView tvEllipsis;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    /**
     * onMainButtonClick picks its action by comparing this button's text, so the labels set in
     * bindGroupInfo and the click checks must match exactly.
     */
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    /**
     * onSecondaryButtonClick also picks its action from this text.
     */
    @BindView(R.id.tvBtn1)
    TextView tvBtn1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the response's address and is hidden when the address is empty.
     */
    @BindView(R.id.tv_limit_area)
    TextView tv_limit_area;
    /**
     * Shown only in status 1, together with the countdown row.
     */
    @BindView(R.id.divider_line)
    View dividerLine;


    /**
     * This Handler is created with no arguments during field setup, so it runs on the main looper.
     * Timer threads post to it so that the TextViews are only changed on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler normalHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            // After the page digits tick, the dialog digits are overwritten with them, so an open
            // share dialog shows the same time as the page.
            refreshCountdown("normal");
            copyCountdownToDialog();
        }
    };
    /**
     * This handler ticks only the dialog digits, through refreshCountdown("dialog"), and never
     * copies from the page.
     */
    @SuppressLint("HandlerLeak")
    public Handler dialogHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            refreshCountdown("dialog");
        }
    };
    /**
     * A null value means no page countdown is running. startCountdown relies on this to avoid
     * starting a second timer.
     */
    public Timer countdownTimer;
    /**
     * stopCountdown cancels this timer and sets it back to null, along with the page timer.
     */
    public Timer dialogCountdownTimer;
    /**
     * These are scratch digits: setCountdownDigits fills them and updateCountdownViews reads them.
     * Ticks change only the TextViews, not these fields.
     */
    public int dayDecade;
    public int dayUnit;
    public int hourDecade;
    public int hourUnit;
    public int minuteDecade;
    public int minuteUnit;
    public int secondDecade;
    public int secondUnit;
    /**
     * requestDetail sets this on each successful response. bindGroupInfo, the click handlers and
     * the share methods read from it.
     */
    public GoodsSpellGroupDetailBean detailBean;
    // 弹窗
    public AlertDialog shareDialog;
    /**
     * These dialog digit views stay null until showShareDialog runs while the status is 1.
     * refreshCountdown and copyCountdownToDialog check only dialogDay to decide whether all of
     * them exist.
     */
    public TextView dialogDayDecade;
    public TextView dialogDay;
    public TextView dialogHourDecade;
    public TextView dialogHour;
    public TextView dialogMinuteDecade;
    public TextView dialogMinute;
    public TextView dialogSecondDecade;
    public TextView dialogSecond;
    public TextView dialogMsgDayTip;
    public LinearLayout dialogDayLayout;

    /**
     * This list is cleared and refilled each time the dialog binds avatars, so the same list is
     * reused.
     */
    public ArrayList<String> dialogPortraits = new ArrayList<>();
    /**
     * Holds the page's avatar URLs; bindGroupInfo clears and refills it on every bind.
     */
    public ArrayList<String> portraits = new ArrayList<>();
    /**
     * Created in initData and needed by both shareToQq and onActivityResult.
     */
    public Tencent tencent;
    /**
     * Receives the QQ share result, which onActivityResult passes on through the QQ SDK.
     */
    public IUiListener uiListener;

    /**
     * isCreateOrder true means the screen follows a new order: on success it shows a toast and
     * opens the share dialog after a delay. With false, it only rebinds the views, as happens on
     * the refetch when the countdown ends.
     */
    public final void requestDetail(final boolean isCreateOrder) {
        tvTitle.setText("拼团详情");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/group/show", this,
                map, new DialogCallback<ResponseBean<GoodsSpellGroupDetailBean>>(this) {

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsSpellGroupDetailBean>> response) {
                        // The local variable hides the field of the same name, so the next line
                        // stores the same object in the field for the handlers to use.
                        GoodsSpellGroupDetailBean detailBean = response.body().getData();
                        GoodsSpellGroupDetailActivity.this.detailBean = detailBean;
                        if (detailBean.getGoods() != null) {
                            CommonUtils.setTextSource(isDdXhTv, detailBean.getGoods().getAttribute_source());
                            // Goods are hidden for a non-leader member while status is 1, and for
                            // any joined user in status 2. In every other case the card is bound.
                            if (detailBean.getGroup().getStatus() == 1 && detailBean.getGroup().isIs_join_group() && !detailBean.getGroup().isIs_leader()) {
                                llGoods.setVisibility(View.GONE);
                            } else if (detailBean.getGroup().getStatus() == 2 && detailBean.getGroup().isIs_join_group()) {
                                llGoods.setVisibility(View.GONE);
                            } else {
                                llGoods.setVisibility(View.VISIBLE);
                                bindGoodsInfo(detailBean.getGoods());
                            }
                        } else {
                            llGoods.setVisibility(View.GONE);
                        }

                        // The group binding runs even without goods; bindGroupInfo checks for null
                        // goods itself before reading attributes.
                        bindGroupInfo(detailBean);
                        bindRecommend(detailBean.getRecommend());
                        statusView.showContent();
                        statusView.setVisibility(View.VISIBLE);

                        if (isCreateOrder) {
                            ToastUtils.show("订单提交成功");
                            // Waits 3000 ms before opening the dialog. The isDestroyed check stops
                            // the dialog from being built after the user has left the screen.
                            statusView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    showShareDialog();
                                }
                            }, 3000);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<GoodsSpellGroupDetailBean>> response) {
                        try {
                            // Casting to MyException is inside the try block. If the exception has
                            // another type, or its error bean is null, the catch passes the
                            // response to the superclass. If the message is empty, it returns and
                            // leaves the loading state showing.
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            statusView.showEmpty(((MyException) response.getException()).getErrorBean().getMessage());
                            statusView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                });
    }

    /**
     * Fills the goods card: thumbnail, name, optional sign text, the activity tag, the group tag,
     * and both prices with their unit.
     */
    public final void bindGoodsInfo(GoodsSpellGroupDetailBean.GoodsBean goods) {
        GlideEngine.loadUrlImage(this, goods.getGoods_thumb(), ivGoodsThumb);
        tvGoodsName.setText(goods.getGoods_name());
        if (TextUtils.isEmpty(goods.getSign())) {
            tvShopSign.setVisibility(View.GONE);
        } else {
            tvShopSign.setVisibility(View.VISIBLE);
            tvShopSign.setText(goods.getSign());
        }
        //活动类型 1秒杀 2特卖 6满减 11会员 21国补，9不显示
        int act_type = goods.getAct_type();
        // Act types 11, 6, 21, 1 and 2 set a label and 9 hides the view. Any other value leaves
        // tvActType as it already was.
        switch (act_type) {
            case 9:
                tvActType.setVisibility(View.GONE);
                break;
            case 11:
                tvActType.setText("会员");
                break;
            case 6:
                tvActType.setText("满减");
                break;
            case 21:
                tvActType.setText("国补");
                break;
            case 1:
                tvActType.setText("秒杀");
                break;
            case 2:
                tvActType.setText("特卖");
                break;
        }

        // The server may send is_group as either "1" or "true", and both show the group tag.
        if (goods.getIs_group().equals("1") || goods.getIs_group().equals("true")) {
            tvGroupSpell.setVisibility(View.VISIBLE);
            tvGroupSpell.setText("拼团");
        } else {
            tvGroupSpell.setVisibility(View.GONE);
        }

        tvShopPriceFormat.setText(goods.getShop_price_format());
        // The unit is prefixed with a slash, e.g. unit "kg" becomes "/kg". tvUnitS below uses the
        // same format.
        tvUnit.setText(String.format("/%s", goods.getUnit()));
        // A people_number of 3, for example, is shown as "3人团".
        tvPeopleNumber.setText(String.format("%s人团", String.valueOf(goods.getPeople_number())));
        tvPriceFormat.setText(goods.getPrice_format());
        tvUnitS.setText(String.format("/%s", goods.getUnit()));
    }

    /**
     * Sets the countdown, avatars, message, both buttons, the area line and the attribute line
     * from the group's status, is_join_group and is_leader flags.
     */
    public final void bindGroupInfo(GoodsSpellGroupDetailBean detailBean) {


        if (detailBean.getGroup().getStatus() == 1) {
            llShopLimitTime.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            // Remaining time is end_time minus service_time, both taken from the server, so the
            // device clock does not matter. For example, 90061 seconds becomes 1 day, 1 hour, 1
            // minute and 1 second, shown as 0 1 : 0 1 : 0 1 : 0 1.
            setCountdownFromSeconds(detailBean.getGroup().getEnd_time() - detailBean.getGroup().getService_time(), "normal");
            // At the end of a countdown, refreshCountdown calls stopCountdown right after starting
            // the asynchronous refetch. The timer is therefore null by the time this rebind runs,
            // and a new one can start.
            startCountdown();
        } else {
            llShopLimitTime.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }

        // With more than two portraits: the first two go to ivGroup with an ellipsis, and the last
        // goes to ivGroupDefault. With exactly two: the first goes to ivGroup and the second to
        // ivGroupDefault. With exactly one, the row is shown but neither branch runs, so those
        // views keep their earlier content.
        if (detailBean.getGroup().getPortrait().size() > 0) {
            llPortrait.setVisibility(View.VISIBLE);
            portraits.clear();

            if (detailBean.getGroup().getPortrait().size() > 2) {
                portraits.add(detailBean.getGroup().getPortrait().get(0));
                portraits.add(detailBean.getGroup().getPortrait().get(1));
                tvEllipsis.setVisibility(View.VISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);
                // The last entry is loaded as an image only if it contains "http". Otherwise a
                // question-mark placeholder drawable is shown.
                if (detailBean.getGroup().getPortrait().get(detailBean.getGroup().getPortrait().size() - 1).contains("http")) {
                    GlideEngine.loadUrlImage(this, detailBean.getGroup().getPortrait().get(detailBean.getGroup().getPortrait().size() - 1), ivGroupDefault);
                } else {
                    ivGroupDefault.setImageResource(R.drawable.icon_group_default_question_mark);
                }
                ivGroup.initData(portraits, true);
                ivGroup.setMaxCount(2);
            } else if (detailBean.getGroup().getPortrait().size() == 2) {
                portraits.add(detailBean.getGroup().getPortrait().get(0));
                tvEllipsis.setVisibility(View.INVISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);

                GlideEngine.loadGroupAvatarImage(this, detailBean.getGroup().getPortrait().get(1), ivGroupDefault);

                ivGroup.initData(portraits, true);
                ivGroup.setMaxCount(1);
            }
        } else {
            llPortrait.setVisibility(View.GONE);
        }
        tvMsg.setText(detailBean.getGroup().getMsg());

        // The checks are ordered. Status 1 and not joined gives "join". Status 1 and leader gives
        // "invite". Status 1 otherwise gives "view order". Status 2 and joined gives "view order".
        // Status 3, or status 2 and not joined, gives "home". Any other status hides the button.
        if (detailBean.getGroup().getStatus() == 1 && !detailBean.getGroup().isIs_join_group()) {
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("我要参团");
        } else if (detailBean.getGroup().getStatus() == 1 && detailBean.getGroup().isIs_leader()) {
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("邀请好友");
        } else if (detailBean.getGroup().getStatus() == 1 && !detailBean.getGroup().isIs_leader()) {
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("查看订单");
        } else if (detailBean.getGroup().getStatus() == 2 && detailBean.getGroup().isIs_join_group()) {
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("查看订单");
        } else {
            if (detailBean.getGroup().getStatus() == 3 || (detailBean.getGroup().getStatus() == 2 && !detailBean.getGroup().isIs_join_group())) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("逛逛首页");
            } else {
                tvBtn.setVisibility(View.GONE);
                tvBtn.setText("");
            }
        }

        // This reads the field rather than the parameter. Both are the same object, because
        // requestDetail stores the field before calling here.
        if (TextUtils.isEmpty(this.detailBean.getAddress())) {
            tv_limit_area.setVisibility(View.GONE);
        } else {
            tv_limit_area.setText(this.detailBean.getAddress());
            tv_limit_area.setVisibility(View.VISIBLE);
        }

        // Ordered rules: a non-leader member in status 1 gets "home", a leader in status 1 gets
        // "view order", and a joined user in status 2 gets "home". Every other case hides the
        // button and clears its text.
        if (detailBean.getGroup().getStatus() == 1 && detailBean.getGroup().isIs_join_group() && !detailBean.getGroup().isIs_leader()) {
            tvBtn1.setVisibility(View.VISIBLE);
            tvBtn1.setText("逛逛首页");
        } else if (detailBean.getGroup().getStatus() == 1 && detailBean.getGroup().isIs_leader()) {
            tvBtn1.setVisibility(View.VISIBLE);
            tvBtn1.setText("查看订单");
        } else if (detailBean.getGroup().getStatus() == 2 && detailBean.getGroup().isIs_join_group()) {
            tvBtn1.setVisibility(View.VISIBLE);
            tvBtn1.setText("逛逛首页");
        } else {
            tvBtn1.setVisibility(View.GONE);
            tvBtn1.setText("");
        }

        // The attribute text replaces the group tag only when goods exist and goods_attr is not
        // empty.
        if (detailBean.getGoods() == null || TextUtils.isEmpty(detailBean.getGoods().getGoods_attr())) {
            ll_group_tag.setVisibility(View.VISIBLE);
            tv_goods_attrs.setVisibility(View.GONE);
        } else {
            ll_group_tag.setVisibility(View.GONE);
            tv_goods_attrs.setVisibility(View.VISIBLE);
            tv_goods_attrs.setText(detailBean.getGoods().getGoods_attr());
        }
    }

    /**
     * An empty list returns early and leaves any earlier adapter in place. Otherwise it shows a
     * two-column grid, and tapping an item opens GoodDetailsActivity with that item's goods_id.
     */
    public final void bindRecommend(List<GoodsSpellGroupDetailBean.RecommendBean> recommend) {
        if (recommend.size() == 0) {
            return;
        }
        GoodsSpellGroupDetailRecommendAdapter adapter = new GoodsSpellGroupDetailRecommendAdapter(recommend);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
            startActivity(intent);
        });
    }

    /**
     * The initial delay of 0 means the first tick runs at once, so the shown time drops by one
     * second as soon as the countdown starts. After that it ticks every 1000 ms.
     */
    public final void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    normalHandler.sendEmptyMessage(0);
                }
            }, 0, 1 * 1000);
        }
    }

    /**
     * Cancels and clears both timers. This is called when the countdown ends, from onDestroy, and
     * from a finished dialog countdown.
     */
    public final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (dialogCountdownTimer != null) {
            dialogCountdownTimer.cancel();
            dialogCountdownTimer = null;
        }
    }

    /**
     * Day visibility is decided first, from the digits as they were before this tick. Then the
     * chosen set of digits is decremented.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshCountdown(String flag) {
        if ("0".equals(tvDayDecade.getText().toString().trim())&&"0".equals(tvDay.getText().toString().trim())
        ) {
            tv_msg_day_tip.setVisibility(View.GONE);
            ll_day_layout.setVisibility(View.GONE);
            // The dialog day views exist only after showShareDialog has bound them for status 1.
            if(dialogDay!=null){
                dialogMsgDayTip.setVisibility(View.GONE);
                dialogDayLayout.setVisibility(View.GONE);
            }
        }else{
            tv_msg_day_tip.setVisibility(View.VISIBLE);
            ll_day_layout.setVisibility(View.VISIBLE);
            if(dialogDay!=null){
                dialogMsgDayTip.setVisibility(View.VISIBLE);
                dialogDayLayout.setVisibility(View.VISIBLE);
            }
        }
        if(flag.equals("normal")){
            // Because && stops at the first false, a digit is only decremented when every digit to
            // its right wrapped. For example, 00:01:00:00 becomes 00:00:59:59: seconds 0→9,
            // seconds tens 0→5, minutes 0→9, minutes tens 0→5, then the hour ones 1→0 returns
            // false and the chain stops.
            if (decrementWithWrap9(tvSecond)
                    && decrementWithWrap5(tvSecondDecade)
                    && decrementWithWrap9(tvMinute)
                    && decrementWithWrap5(tvMinuteDecade)
                    && decrementHourUnit(tvHour, tvHourDecade)
                    && decrementWithWrap2(tvHourDecade)
                    && decrementWithWrap9(tvDay)
                    && decrementWithWrap2(tvDayDecade)) {

                // 时间结束了
                tvDayDecade.setText("0");
                // All eight calls return true only when every digit was 0 before the tick. Each
                // one then wrapped to 9, 5, 3 or 2, so the views are written back to zero here.
                tvDay.setText("0");
                tvHourDecade.setText("0");
                tvHour.setText("0");
                tvMinuteDecade.setText("0");
                tvMinute.setText("0");
                tvSecondDecade.setText("0");
                tvSecond.setText("0");

                // 开始刷新接口
                requestDetail(false);

                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                // This stops the dialog timer too, so the dialog digits no longer change.
                stopCountdown();
            }
        }else if(flag.equals("dialog")){
            // Uses the same borrow chain on the dialog digit views. Reaching zero here only stops
            // the timers and does not refetch.
            if (decrementWithWrap9(dialogSecond)
                    && decrementWithWrap5(dialogSecondDecade)
                    && decrementWithWrap9(dialogMinute)
                    && decrementWithWrap5(dialogMinuteDecade)
                    && decrementHourUnit(dialogHour, dialogHourDecade)
                    && decrementWithWrap2(dialogHourDecade)
                    && decrementWithWrap9(dialogDay)
                    && decrementWithWrap2(dialogDayDecade)) {

                // 时间结束了
                dialogDayDecade.setText("0");
                dialogDay.setText("0");
                dialogHourDecade.setText("0");
                dialogHour.setText("0");
                dialogMinuteDecade.setText("0");
                dialogMinute.setText("0");
                dialogSecondDecade.setText("0");
                dialogSecond.setText("0");

                stopCountdown();
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public final boolean decrementWithWrap9(TextView target) {
        int value = Integer.parseInt(target.getText().toString());
        value = value - 1;
        if (value < 0) {
            target.setText(String.format("%d", 9));
            return true;
        } else {
            target.setText(String.format("%d", value));
            return false;
        }
    }

    @SuppressLint("DefaultLocale")
    public final boolean decrementWithWrap5(TextView target) {
        int value = Integer.parseInt(target.getText().toString());
        value = value - 1;
        if (value < 0) {
            target.setText(String.format("%d", 5));
            return true;
        } else {
            target.setText(String.format("%d", value));
            return false;
        }
    }

    /**
     * Used for the hour ones digit only when the hour tens digit is 0.
     */
    @SuppressLint("DefaultLocale")
    public final boolean decrementWithWrap3(TextView target) {
        // This is the same borrow rule, but a borrow writes 3. It is used for the hour ones
        // digit when the hour tens digit is 0.
        int value = Integer.parseInt(target.getText().toString());
        value = value - 1;
        if (value < 0) {
            target.setText(String.format("%d", 3));
            return true;
        } else {
            target.setText(String.format("%d", value));
            return false;
        }
    }

    /**
     * This reads the tens digit before the tens digit is decremented. A tens of "0" makes the ones
     * wrap to 3, so 00 becomes 23 once the tens wraps to 2. Otherwise the ones wrap to 9, e.g. 20
     * becomes 19 and 10 becomes 09.
     */
    private boolean decrementHourUnit(TextView unit, TextView decade) {
        if ("0".equals(decade.getText().toString().trim())) {
            return decrementWithWrap3(unit);
        }
        return decrementWithWrap9(unit);
    }

    @SuppressLint("DefaultLocale")
    public final boolean decrementWithWrap2(TextView target) {
        int value = Integer.parseInt(target.getText().toString());
        value = value - 1;
        if (value < 0) {
            target.setText(String.format("%d", 2));
            return true;
        } else {
            target.setText(String.format("%d", value));
            return false;
        }
    }

    @SuppressLint("DefaultLocale")
    public final void setCountdownDigits(int day, int hour, int minute, int second, String flag) {
        if (hour >= 24 || minute >= 60 || second >= 60
                || day < 0 || hour < 0 || minute < 0 || second < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }
        // Each value is split into tens and ones, e.g. 37 becomes 3 and 7.
        dayDecade = day / 10;
        dayUnit = day - 10 * dayDecade;
        hourDecade = hour / 10;
        hourUnit = hour - 10 * hourDecade;
        minuteDecade = minute / 10;
        minuteUnit = minute - 10 * minuteDecade;
        secondDecade = second / 10;
        secondUnit = second - 10 * secondDecade;
        updateCountdownViews(flag);
    }

    /**
     * 按 flag 将倒计时数字写入页面（normal）或弹窗（dialog）
     *
     * @param flag
     */
    @SuppressLint("DefaultLocale")
    public final void updateCountdownViews(String flag) {

        if(flag.equals("normal")) {
            tvDayDecade.setText(String.format("%d", dayDecade));
            tvDay.setText(String.format("%d", dayUnit));
            tvHourDecade.setText(String.format("%d", hourDecade));
            tvHour.setText(String.format("%d", hourUnit));
            tvMinuteDecade.setText(String.format("%d", minuteDecade));
            tvMinute.setText(String.format("%d", minuteUnit));
            tvSecondDecade.setText(String.format("%d", secondDecade));
            tvSecond.setText(String.format("%d", secondUnit));
        }else if(flag.equals("dialog")) {
            dialogDayDecade.setText(String.format("%d", dayDecade));
            dialogDay.setText(String.format("%d", dayUnit));
            dialogHourDecade.setText(String.format("%d", hourDecade));
            dialogHour.setText(String.format("%d", hourUnit));
            dialogMinuteDecade.setText(String.format("%d", minuteDecade));
            dialogMinute.setText(String.format("%d", minuteUnit));
            dialogSecondDecade.setText(String.format("%d", secondDecade));
            dialogSecond.setText(String.format("%d", secondUnit));
        }
    }

    /**
     * Uses integer division. For example, 90061 seconds gives 1 day, 90061/3600 = 25 % 24 = 1
     * hour, 1501 % 60 = 1 minute, and 1 second.
     */
    public final void setCountdownFromSeconds(int totalSeconds, String flag) {
        int day = totalSeconds / ( 60 * 60 ) / 24;
        int hour = (totalSeconds / ( 60 * 60 )) % 24;
        int minute = (totalSeconds / 60) % 60;
        int second = totalSeconds % 60;
        setCountdownDigits(day, hour, minute, second, flag);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_goods_spell_group_detail_layout;
    }

    @Override
    public void initViews() {

        ivBack.setOnClickListener(this::onBackClick);
        llGroupRule.setOnClickListener(this::onGroupRuleClick);
        tvBtn.setOnClickListener(this::onMainButtonClick);
        tvBtn1.setOnClickListener(this::onSecondaryButtonClick);

        LiveEventBus.get(ComNum.WX_SHARE_SUCCESS, String.class).observe(this, msg ->
                showShareSuccessToast(msg)
        );
    }

    @Override
    public void initData() {
        statusView.setVisibility(View.VISIBLE);
        statusView.showLoading();
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FA5F5F"), true);
        // 初始化QQ分享
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // Only onComplete gives feedback; errors, cancels and warnings are silently ignored.
        uiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        };

        // If the "isStartActivity" extra is missing, isCreateOrder is treated as true, which means
        // the order toast and the share dialog after a delay.
        if(getIntent() != null && getIntent().hasExtra("isStartActivity")){
            requestDetail(getIntent().getBooleanExtra("isStartActivity", true));
        }else {
            requestDetail(true);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * isClickEnable guards against taps in quick succession before opening the rule URL.
     */
    private void onGroupRuleClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        NavigateUtils.navigate(this, detailBean.getGroup_rule_url());
    }

    /**
     * The action comes from the label that bindGroupInfo wrote on tvBtn.
     */
    private void onMainButtonClick(View view) {
        if (tvBtn.getText().toString().equals("邀请好友")) {
            showShareDialog();
        } else if (tvBtn.getText().toString().equals("我要参团")) {
            Intent intent = new Intent(this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", detailBean.getGoods().getGoods_id());
            startActivity(intent);
        } else if (tvBtn.getText().toString().equals("查看订单")) {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_id", detailBean.getGroup().getOrder_id());
            // If the screen was opened with a "from" extra, it closes and goes back instead of
            // opening the order detail.
            if (getIntent().hasExtra("from")) {
                finish();
            }else{
                startActivity(intent);
            }
        }
    }

    /**
     * The action comes from the label on tvBtn1, which bindGroupInfo set.
     */
    private void onSecondaryButtonClick(View view) {
        if (tvBtn1.getText().toString().equals("查看订单")) {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_id", detailBean.getGroup().getOrder_id());
            if (getIntent().hasExtra("from")) {
                finish();
            }else{
                startActivity(intent);
            }
        } else if (tvBtn1.getText().toString().equals("逛逛首页")) {
            // "Home" opens GroupListActivity and closes this screen.
            Intent intent = new Intent(this, GroupListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds a new dialog from the layout on every call and rebinds the dialog digit fields, so
     * the countdown then follows the newest dialog.
     */
    public final void showShareDialog() {
        if (shareDialog != null) {
            shareDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_group_share_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        shareDialog = builder.setView(view).create();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        LinearLayout shopLimitTimes = view.findViewById(R.id.ll_shop_limit_time);
        // Countdown views are bound only for status 1. The page digits are copied into them at
        // once, so the dialog opens showing the current time.
        if (detailBean.getGroup().getStatus() == 1) {
            dialogDayDecade = view.findViewById(R.id.tv_day_decade);
            dialogDay = view.findViewById(R.id.tv_day);
            dialogHourDecade = view.findViewById(R.id.tv_hour_decade);
            dialogHour = view.findViewById(R.id.tv_hour);
            dialogMinuteDecade = view.findViewById(R.id.tv_minute_decade);
            dialogMinute = view.findViewById(R.id.tv_minute);
            dialogSecondDecade = view.findViewById(R.id.tv_second_decade);
            dialogSecond = view.findViewById(R.id.tv_second);
            dialogMsgDayTip = view.findViewById(R.id.tv_msg_day_tip);
            dialogDayLayout = view.findViewById(R.id.ll_day_layout);

            copyCountdownToDialog();

            // Same day-row rule as in refreshCountdown, applied now so it does not wait for the
            // next tick.
            if ("0".equals(tvDayDecade.getText().toString().trim())&&"0".equals(tvDay.getText().toString().trim())
            ) {
                dialogMsgDayTip.setVisibility(View.GONE);
                dialogDayLayout.setVisibility(View.GONE);
            }
            shopLimitTimes.setVisibility(View.VISIBLE);
        } else {
            shopLimitTimes.setVisibility(View.GONE);
        }
        LinearLayout llShareWechat = view.findViewById(R.id.ll_share_wechat);
        LinearLayout llShareWechatCircle = view.findViewById(R.id.ll_share_wechat_circle);
        LinearLayout llShareQq = view.findViewById(R.id.ll_share_qq);
        LinearLayout llShareCopyLink = view.findViewById(R.id.ll_share_copy_link);
        DiscussionAvatarView ivGroup = view.findViewById(R.id.iv_group);
        TextView tvEllipsis = view.findViewById(R.id.tv_ellipsis);
        ImageView ivGroupDefault = view.findViewById(R.id.iv_group_default);
        // An exception from show() is printed and building the dialog continues.
        try {
            shareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 宽度取屏幕宽度（按 3 取整）
        shareDialog.getWindow().setLayout((ScreenUtil.getScreenWidthPx(this) / 3) * 3, WindowManager.LayoutParams.WRAP_CONTENT);

        // Uses the same portrait rules as bindGroupInfo, but with the dialog's own views. In the
        // branch for more than two, it makes no image call for the last avatar.
        if (detailBean.getGroup().getPortrait().size() > 0) {
            llPortrait.setVisibility(View.VISIBLE);
            dialogPortraits.clear();

            if (detailBean.getGroup().getPortrait().size() > 2) {
                dialogPortraits.add(detailBean.getGroup().getPortrait().get(0));
                dialogPortraits.add(detailBean.getGroup().getPortrait().get(1));
                tvEllipsis.setVisibility(View.VISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);
                ivGroup.initData(dialogPortraits, true);
                ivGroup.setMaxCount(2);
            } else if (detailBean.getGroup().getPortrait().size() == 2) {
                dialogPortraits.add(detailBean.getGroup().getPortrait().get(0));
                tvEllipsis.setVisibility(View.INVISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);

                GlideEngine.loadGroupAvatarImage(this, detailBean.getGroup().getPortrait().get(1), ivGroupDefault);

                ivGroup.initData(dialogPortraits, true);
                ivGroup.setMaxCount(1);
            }
        } else {
            llPortrait.setVisibility(View.GONE);
        }

        // Each button calls one share method, and all of them read detailBean.getShare_data().
        tvMsg.setText(detailBean.getGroup().getMsg());
        ivClose.setOnClickListener(this::onDialogCloseClick);
        llShareWechat.setOnClickListener(this::onWechatShareClick);
        llShareWechatCircle.setOnClickListener(this::onWechatCircleShareClick);
        llShareQq.setOnClickListener(this::onQqShareClick);
        llShareCopyLink.setOnClickListener(this::onCopyLinkClick);
    }

    private void onDialogCloseClick(View view) {
        shareDialog.dismiss();
    }

    private void onWechatShareClick(View view) {
        shareToWechat(0);
    }

    private void onWechatCircleShareClick(View view) {
        shareToWechat(1);
    }

    private void onQqShareClick(View view) {
        shareToQq();
    }

    /**
     * type is passed as the WeChat scene: 0 sends to a chat and 1 to the timeline. If WeChat is
     * not installed, it shows a toast and returns before building the message.
     */
    public final void shareToWechat(int type) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(GoodsSpellGroupDetailActivity.this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = detailBean.getShare_data().getShare_url();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = detailBean.getShare_data().getShare_title();
        msg.description = detailBean.getShare_data().getShare_desc();
        // The thumbnail is always the bundled share_logo, converted to bytes for the message.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time in milliseconds makes each request's transaction string unique.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type;
        wxapi.sendReq(req);
    }

    /**
     * If QQ is not installed, it shows a toast and returns. The result reaches uiListener through
     * onActivityResult.
     */
    public final void shareToQq() {
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", detailBean.getShare_data().getShare_title());
        params.putString("summary", detailBean.getShare_data().getShare_desc());
        params.putString("targetUrl", detailBean.getShare_data().getShare_url());
        tencent.shareToQQ(this, params, uiListener);
    }

    /**
     * Puts the share URL on the system clipboard as plain text and confirms with a toast.
     */
    private void onCopyLinkClick(View view) {
        ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("text", detailBean.getShare_data().getShare_url());
        //将ClipData内容放到系统剪贴板里。
        systemService.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");

    }

    /**
     * Does nothing until the dialog digits exist. It copies each page digit's text across, and
     * runs after every page tick.
     */
    public final void copyCountdownToDialog() {
        if (dialogDay == null) {
            return;
        }
        dialogDay.setText(tvDay.getText().toString());
        dialogDayDecade.setText(tvDayDecade.getText().toString());
        dialogHour.setText(tvHour.getText().toString());
        dialogHourDecade.setText(tvHourDecade.getText().toString());
        dialogMinute.setText(tvMinute.getText().toString());
        dialogMinuteDecade.setText(tvMinuteDecade.getText().toString());
        dialogSecond.setText(tvSecond.getText().toString());
        dialogSecondDecade.setText(tvSecondDecade.getText().toString());
    }

    /**
     * Shows a fixed success message whatever event text arrives.
     */
    public static void showShareSuccessToast(String msg) {
        ToastUtils.show("分享成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }
}
