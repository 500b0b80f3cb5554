/*
 * Runs a shake-to-win game screen. It loads the game for the activity code passed in the intent,
 * and a phone shake or the start button plays a sound, swings the image and, three seconds later,
 * posts the draw request to the server. Two flags guard the draw: shaking blocks the other buttons
 * while a round is under way, and shakeBusy stops a second draw until the request finishes, when
 * onFinish clears both and plays the end sound. Results arrive as an info dialog or a prize
 * dialog, which can lead to the address form or the prize records list. The remaining-chance count
 * is refreshed from the game data and after each draw.
 */
package com.evdania.ddshop.view.activity;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShakeBean;
import com.evdania.ddshop.bean.ShakePrizeRecordBean;
import com.evdania.ddshop.bean.ShakeStoreBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShakePrizeDialog;
import com.evdania.ddshop.dialog.ShakePrizeRecordsDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ShakeListener;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.viewer.dialog.ShakeAddAddressDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.SpanTextBuilder;

import popup.TitleMenuPopup;

public class ShakeActivity extends BaseActivity implements ViewTreeObserver.OnWindowFocusChangeListener {
    @BindView(R.id.tv_has_shake_count)
    TextView tv_has_shake_count;
    @BindView(R.id.tv_prize_rule)
    TextView tv_prize_rule;
    @BindView(R.id.tv_prize_records)
    TextView tv_prize_records;
    @BindView(R.id.tv_shake_start)
    ImageView tv_shake_start;
    @BindView(R.id.iv_shake_voice_icon)
    ImageView iv_shake_voice_icon;
    @BindView(R.id.iv_shake_image)
    ImageView iv_shake_image;
    @BindView(R.id.sll_shake_voice_icon)
    View sll_shake_voice_icon;

    /**
     * Whether this screen has muted the music stream; onDestroy unmutes it only when this is true,
     * so the setting does not outlive the page.
     */
    public boolean voiceMuted = false;
    public ShakeBean shakeBean;
    public AudioManager audioManager;
    public MediaPlayer endSound;
    public MediaPlayer startSound;
    /**
     * Updated by onWindowFocusChanged; shake() ignores shakes while another window, such as a
     * dialog, holds focus.
     */
    public boolean windowFocused = true;
    /**
     * Set when the delayed message fires and the draw request starts, and cleared in the request's
     * onFinish; shake() returns early while it is set, so only one draw runs at a time.
     */
    public boolean shakeBusy = false;
    /**
     * Set by shake() at the start of a round and cleared together with shakeBusy;
     * checkShakeAvailable refuses button actions while it is true.
     */
    public boolean shaking = false;
    public ShakeListener shakeListener;

    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    /**
     * Read from the "act" intent parameter in initView and sent with both the game load and the
     * draw request.
     */
    public String activityCode;

    //读秒结束后停止动画并提交摇卡
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            iv_shake_image.clearAnimation();
            // Each shake() before the draw starts queues its own message, so two shakes within
            // three seconds give two messages; the first one sets shakeBusy and clears the queue,
            // so the second never triggers another draw.
            if (!ShakeActivity.this.shakeBusy) {
                shakeBusy = true;
                handler.removeCallbacksAndMessages(null);
                startShakeStore();
            }
        }
    };

    /**
     * Reused for every records request: cleared on success, filled from the response, and given
     * one empty placeholder entry when nothing came back, so the dialog always has a row.
     */
    public List<ShakePrizeRecordBean> prizeRecords = new ArrayList<>();


    @Override
    public int getContentLayout() {
        return R.layout.activity_shake;
    }


    @Override
    public String getPageTitle() {
        return "";
    }


    @Override
    public void initData() {
        // Any post on this event key reloads the game data, and observe(this, ...) ties the
        // subscription to this activity's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::refreshData);
    }

    private void refreshData(String refresh){
        loadShakeData();
    }


    @Override
    public void initView() {
        // Must be read before loadShakeData, because that request sends activityCode as its "act"
        // parameter.
        activityCode = getIntentParam("act");
        loadShakeData();
        getGuideView().setVisibility(View.GONE);
        // The right title text shows only a menu icon; both it and the share image go through
        // checkShakeAvailable before acting.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::onMenuClick);

        getRightImage().setVisibility(View.VISIBLE);
        getRightImage().setOnClickListener(this::onShareClick);

        initShakeListener();
        initAudio();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (endSound != null) {
            endSound.release();
        }
        if (startSound != null) {
            startSound.release();
        }
        if (shakeListener != null) {
            shakeListener.stop();
        }
        // The mute applies to the whole music stream, not just this page, so it is undone on exit
        // when the user left it muted.
        if (audioManager != null && voiceMuted) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.windowFocused = hasFocus;
        super.onWindowFocusChanged(hasFocus);
    }


    private void onMenuClick(View view) {
        if (checkShakeAvailable()) {
            new TitleMenuPopup(this).show(findViewById(R.id.rl_rootview));
        }
    }


    private void onShareClick(View view) {
        if (checkShakeAvailable()) {
            share(shareTitle, shareDesc, shareUrl);
        }
    }


    private void onVoiceToggleClick(View view) {
        voiceMuted = !voiceMuted;
        // Toggling flips the system music stream mute and swaps the icon to match the new state.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, voiceMuted);
        if (!voiceMuted) {
            iv_shake_voice_icon.setImageResource(R.mipmap.iv_shake_voice_opem);
        } else {
            iv_shake_voice_icon.setImageResource(R.mipmap.iv_shake_voice_close);
        }
    }


    private void showPrizeRule(View view) {
        if (checkShakeAvailable()) {
            if (shakeBean != null) {
                // Joins the rule lines with newlines and no trailing one, e.g. ["a", "b"] gives
                // "a\nb"; an empty list leaves the buffer empty and no dialog is shown.
                StringBuffer buffer = new StringBuffer();
                for (int x = 0; x < shakeBean.getContent().size(); x++) {
                    if (x != shakeBean.getContent().size() - 1) {
                        buffer.append(shakeBean.getContent().get(x));
                        buffer.append("\n");
                    } else {
                        buffer.append(shakeBean.getContent().get(x));
                    }
                }
                if (buffer.length() > 0) {
                    new AlertDialogBuilder(this)
                            .create()
                            .setPositiveButton("知道了")
                            .setTitle(shakeBean.getTitle())
                            .setMessage(buffer.toString())
                            .setGravity2(Gravity.LEFT)
                            .setCancelable(false)
                            .show();
                }
            }
        }
    }


    private void showPrizeRecords(View view) {
        if (checkShakeAvailable()) {
            if (shakeBean != null) {
                // shakeBean supplies the game id for the records request, so records are fetched
                // only once the game has loaded.
                loadPrizeRecords();
            }
        }
    }


    private void onStartClick(View view) {
        if (checkShakeAvailable()) {
            shake();
        }
    }


    /**
     * 向服务器端提交摇卡，并获取摇卡结果
     */
    public final void startShakeStore() {
        // Sends the activity code, and the response type picks the dialog: "0" shows the info
        // text, "1" shows the prize dialog, and any other value shows nothing; the remaining count
        // is updated whenever data is present.
        Map<String, String> map = new HashMap<>(1);
        map.put("act", activityCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/game/shake/store", this, map, new DialogCallback<ResponseBean<ShakeStoreBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShakeStoreBean>> response) {
                if (response.body().getData() != null) {
                    if ("0".equals(response.body().getData().getType())) {
                        new AlertDialogBuilder(ShakeActivity.this)
                                .create()
                                .setPositiveButton("知道了")
                                .setTitle(response.body().getData().getInfo())
                                .setCancelable(false)
                                .show();
                    } else if ("1".equals(response.body().getData().getType())) {
                        // When is_send is "1", the positive button offers the address form,
                        // otherwise it just closes; showAddressDialog checks the same flag again
                        // before opening the form.
                        new ShakePrizeDialog.DialogBuilder()
                                .setPositiveText("1".equals(response.body().getData().getIs_send()) ? "填写收货地址" : "知道了")
                                .setNegativeText("中奖记录")
                                .setTitle(response.body().getData().getPrize_name())
                                .setCancelable(false)
                                .setNegativeListener(() -> reloadRecords())
                                .setPositiveListener(() -> showAddressDialog(response))
                                .build().show(getSupportFragmentManager());
                    }

                    showRemainingCount(response.body().getData().getRemainingCount());
                }
            }


            /**
             * 显示地址弹窗
             */
            private void showAddressDialog(Response<ResponseBean<ShakeStoreBean>> response) {
                if ("1".equals(response.body().getData().getIs_send())) {
                    new ShakeAddAddressDialog.Builder()
                            .setCancelable(false)
                            .setShakeStore(response.body().getData())
                            .build()
                            .showInManager(getSupportFragmentManager());
                }
            }


            /**
             * 重新加载记录
             */
            private void reloadRecords() {
                loadPrizeRecords();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs once the request ends, so the flags are cleared and the end sound
                // plays after success and error alike; the try keeps a player failure from
                // breaking that reset.
                ShakeActivity.this.shakeBusy = false;
                ShakeActivity.this.shaking = false;
                try {
                    ShakeActivity.this.endSound.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Response<ResponseBean<ShakeStoreBean>> response) {
                int code;
                try {
                    // The code is read only from a MyException carrying an error bean; any other
                    // failure is printed here and no dialog is shown.
                    code = ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // A 403 code is passed to the shared DialogCallback handling; every other code
                // shows the server's message in a dialog.
                if (403 == code) {
                    super.onError(response);
                } else {
                    new AlertDialogBuilder(ShakeActivity.this)
                            .create()
                            .setPositiveButton("知道了")
                            .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                }
            }
        });
    }


    /**
     * 加载历史记录
     */
    public final void loadPrizeRecords() {
        Map<String, String> map = new HashMap<>(1);
        // Requires shakeBean to be loaded; both callers check that first.
        map.put("game_id", shakeBean.getId());
        OkUtil.getRequest("https://api.shop.example/api/app/v3/game/shake/record", this, map, new DialogCallback<ResponseBean<List<ShakePrizeRecordBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<ShakePrizeRecordBean>>> response) {
                prizeRecords.clear();
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        prizeRecords.addAll(response.body().getData());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after the request ends, so the records dialog opens even when the
                // request failed, showing one empty record if the list is still empty.
                if (prizeRecords.size() == 0) {
                    ShakePrizeRecordBean bean = new ShakePrizeRecordBean();
                    prizeRecords.add(bean);
                }
                new ShakePrizeRecordsDialog.RecordsDialogBuilder()
                        .setCancelable(true)
                        .setRecords(prizeRecords)
                        .build()
                        .show(getSupportFragmentManager());
            }
        });
    }


    public final boolean checkShakeAvailable() {
        // Gate for the buttons and the menu: the user must be logged in, the shared click throttle
        // must allow it, and no round may be in progress; a missing login also posts the
        // "outLogin" event.
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return false;
        }
        if (!CommonUtils.isClickEnable()) {
            return false;
        }
        if (shaking) {
            return false;
        }
        return true;
    }


    public final void loadShakeData() {
        Map<String, String> map = new HashMap<>(1);
        map.put("act", activityCode);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/game/shake", this, map, new DialogCallback<ResponseBean<ShakeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShakeBean>> response) {
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        shakeBean = response.body().getData();
                        getTitleText().setText(shakeBean.getName());
                        // The share fields and the remaining count are set only when share data is
                        // present.
                        if (shakeBean.getShare_data() != null) {
                            shareDesc = shakeBean.getShare_data().getShare_desc();
                            shareTitle = shakeBean.getShare_data().getShare_title();
                            shareUrl = shakeBean.getShare_data().getShare_url();
                            showRemainingCount(shakeBean.getHasCount());
                        }
                    }
                }
            }
        });
    }


    public final void initAudio() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Applies the current mute flag, which starts false, so opening the page unmutes the music
        // stream and shows the open-voice icon.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, voiceMuted);
        iv_shake_voice_icon.setImageResource(R.mipmap.iv_shake_voice_opem);

        // Both players are created once here, started in shake() and onFinish, and released in
        // onDestroy.
        endSound = MediaPlayer.create(this, R.raw.shake_end);
        startSound = MediaPlayer.create(this, R.raw.shake_start);
    }


    public final void initShakeListener() {
        shakeListener = new ShakeListener(this);
        shakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                // Sensor shakes go straight to shake(), skipping the click throttle and the
                // shaking check that the start button passes through checkShakeAvailable.
                ShakeActivity.this.shake();
            }
        });
        sll_shake_voice_icon.setOnClickListener(this::onVoiceToggleClick);
        tv_prize_rule.setOnClickListener(this::showPrizeRule);
        tv_prize_records.setOnClickListener(this::showPrizeRecords);
        tv_shake_start.setOnClickListener(this::onStartClick);
    }


    public final void shake() {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return;
        }
        // Only shakeBusy and window focus are checked here, so a second shake during the
        // three-second wait starts the sound and animation again and queues another message.
        if (shakeBusy) {
            return;
        }
        if (!windowFocused) {
            return;
        }

        try {
            startSound.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        shaking = true;
        iv_shake_image.startAnimation(createShakeAnimation(4));

        // The message carries no content; the handler only needs it to end the round three seconds
        // later and start the draw.
        Message message = new Message();
        handler.sendMessageDelayed(message, 3 * 1000);
    }


    public final void showRemainingCount(String result) {
        SpanTextBuilder builder = new SpanTextBuilder();
        builder.appendSize("您还有 ", 14);
        // Null or empty counts show as 0, e.g. an empty result gives "您还有 0 次机会", with the number
        // larger and highlighted.
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        builder.appendColorSize(result, Color.parseColor("#FFE887"), 18);
        builder.appendSize(" 次机会", 14);
        tv_has_shake_count.setText(builder.getBuilder());
    }


    public static Animation createShakeAnimation(int durationMillis) {
        // Rotates between 0 and 20 degrees around a point at 70% of the view's width and height;
        // the CycleInterpolator output runs from -1 to 1, so the image swings from -20 to +20
        // degrees.
        RotateAnimation mAnimation = new RotateAnimation(0, +20,
                Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        // The argument becomes the interpolator's cycle count: 4 gives four full swings in each
        // 4000 ms pass, repeated until clearAnimation in the handler stops it.
        mAnimation.setInterpolator(new CycleInterpolator(durationMillis));
        mAnimation.setRepeatCount(Animation.INFINITE); //设置反复晃动

        mAnimation.setDuration(4000);
        return mAnimation;
    }
}
