/*
 * Shows a preview page for an upcoming live stream. It takes a live id from the intent, fetches
 * the notice and builds tabs, header fields, a booking button, a countdown and a hidden share
 * poster from it. loadNotice is the entry point: on a 200 response it stores the notice and calls
 * populateViews, which calls setupTabs, startCountdown and renderShareInfo, so all three depend on
 * notice being set. Other response codes redirect or show a dialog that finishes the activity. A
 * one-second Timer counts down on the UI thread by rewriting the notice's live time and reloads
 * the notice when it runs out. Follow, booking and poster-saving actions update the same bound
 * views, and a bus event triggers a reload.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.databinding.ActivityLiveNoticeBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.fragment.LiveNoticePacketFragment;
import com.evdania.ddshop.viewer.fragment.LiveNoticePreviewFragment;
import com.evdania.ddshop.viewer.fragment.LiveNoticeWebView;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.callback.LoadCallback;

import app.ui.dialog.AlertDialogBuilder;

import app.log.ScreenshotHelper;
import app.log.QrCodeUtil;

import app.ui.GradientLineIndicator;
import app.ui.LinePagerConfig;
import app.ui.SpanTextBuilder;

import popup.TitleMenuPopup;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 直播预告
 */
public class LiveNoticeActivity extends BaseBindingActivity {

    /**
     * Tab titles in display order; setupTabs and populateViews match these exact strings to
     * create, then cast, the fragment at the same index, so this list and tabFragments must stay
     * parallel.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;

    /**
     * Sent as the "id" parameter of the notice and booking requests; stays empty when neither the
     * intent extra nor the data URI supplies a value.
     */
    public String liveId = "";
    public ActivityLiveNoticeBinding binding;
    /**
     * Set only by loadNotice before populateViews runs; the guards in toggleFollow and
     * loadShopInfo return early while it is still null.
     */
    public LiveNoticeData notice;
    public StoreIndexBean storeIndex;
    public int defaultIndex = -1000;
    /**
     * Server clock parsed from the notice's service time; the countdown is the live time minus
     * this value, and it stays fixed while the timer lowers the live time by one per second.
     */
    public long serverTime = 0;
    /**
     * Non-null only while a countdown runs; startCountdown creates it and stopCountdown cancels it
     * and clears it.
     */
    public Timer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_notice;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Any post on the "705" channel re-fetches the notice; the observation is bound to this
        // activity's lifecycle, so it needs no manual removal.
        LiveEventBus.get("705").observe(this, this::onReloadEvent);
    }

    @Override
    public void initViews() {
        // viewBinding is filled by the base activity from getLayoutId, and the cast depends on
        // that layout.
        binding = (ActivityLiveNoticeBinding) viewBinding;
        // The loading overlay stays up until loadNotice receives a 200 response that carries data.
        findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            liveId = getIntent().getStringExtra("id");
        }
        // An "id" extra takes priority; the data URI's "id" query parameter is read only when the
        // intent has no "id" extra, so an extra that is present but empty leaves liveId empty.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                    liveId = getIntent().getStringExtra("id");
                }
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                if (!TextUtils.isEmpty(uri.getQueryParameter("id"))) {
                    liveId = uri.getQueryParameter("id");
                } else {
                    liveId = uri.getQueryParameter("id");
                }
            }
        }
        binding.flMenu.setOnClickListener(this::onShareClick);
        binding.flBack.setOnClickListener(this::onBackClick);
        int height = binding.llTitleBar.getHeight();
        // Fades the title bar in as the app bar collapses, using f = |offset| / total scroll range
        // as the alpha factor; for example, offset -150 with range 300 gives 0.5 for both the
        // white background and the black title text.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                int cc = Color.parseColor("#ffffff");
                int hexColor = CommonUtils.changeAlpha(cc, Math.abs((float) verticalOffset) / appBarLayout.getTotalScrollRange());
                int hexColor1 = CommonUtils.changeAlpha(Color.parseColor("#000000"), Math.abs((float) verticalOffset) / appBarLayout.getTotalScrollRange());
                binding.tvTitle.setTextColor(hexColor1);
                binding.llTitleBar.setBackgroundColor(hexColor);
                // While not fully collapsed, icons are drawn white and fade out as 1 - 2f below
                // half, then drawn black and fade in as 2f - 1; at f = 0.25 the white icon has
                // alpha 0.5 and at f = 0.75 the black one has alpha 0.5. The tap frames are opaque
                // only in the first half.
                if (verticalOffset > - appBarLayout.getTotalScrollRange()) {
                    if (-verticalOffset / (float) appBarLayout.getTotalScrollRange() < 0.5) {
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(
                                getResources(), R.drawable.ic_nav_back), Color.parseColor("#ffffff")));
                        binding.ivBack.setAlpha(1 - (-verticalOffset / (float) appBarLayout.getTotalScrollRange()) * 2);
                        binding.flBack.setAlpha(1);
                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(
                                getResources(), R.mipmap.ic_menu_black), Color.parseColor("#ffffff")));
                        binding.ivMenu.setAlpha(1 - (-verticalOffset / (float) appBarLayout.getTotalScrollRange()) * 2);
                        binding.flMenu.setAlpha(1);
                    } else {
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(
                                getResources(), R.drawable.ic_nav_back), Color.parseColor("#000000")));
                        binding.ivBack.setAlpha((-verticalOffset / (float) appBarLayout.getTotalScrollRange()) * 2 - 1);
                        binding.flBack.setAlpha(0);
                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(
                                getResources(), R.mipmap.ic_menu_black), Color.parseColor("#000000")));
                        binding.ivMenu.setAlpha((-verticalOffset / (float) appBarLayout.getTotalScrollRange()) * 2 - 1);
                        binding.flMenu.setAlpha(0);
                    }
                } else {
                    // Fully collapsed (offset equals minus the range): black icons, hidden frames,
                    // and icon alpha left at its last value.
                    binding.flBack.setAlpha(0);
                    binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.ic_nav_back), Color.parseColor("#000000")));
                    binding.flMenu.setAlpha(0);
                    binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.ic_menu_black), Color.parseColor("#000000")));
                }
            }
        });
        // The toolbar gets a placeholder title in a transparent colour, so its built-in title
        // never shows and tvTitle carries the visible one.
        binding.toolbar.setTitle("占位");
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.transparent));
        setSupportActionBar(binding.toolbar);
        binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.white));
        // Views and listeners are ready at this point; the rest of the screen is filled once the
        // request returns.
        loadNotice();
    }

    /**
     * 关注/取消关注按钮点击
     *
     * @param view
     */
    private void onFollowClick(View view) {
        // The follow button's listener is attached only in setupTabs, so this runs only after a
        // notice has loaded.
        toggleFollow();
    }

    /**
     * 菜单按钮点击
     *
     * @param view
     */
    private void onShareClick(View view) {
        // The popup anchors to viewMenuAnchor, not to the menu frame that was tapped.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(LiveNoticeActivity.this);
        titleMenuPopup.show(binding.viewMenuAnchor);
    }

    /**
     * 点击返回按钮
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击了预约按钮
     *
     * @param view
     */
    private void onBookClick(View view) {
        //通知未开启时先弹出一个弹窗提示开启通知权限
        if (!CommonUtils.isNotificationEnabled(LiveNoticeActivity.this)) {
            // When notifications are off, the booking does not happen on this tap; the dialog only
            // leads to settings, and the user must tap the button again afterwards.
            new AlertDialogBuilder(this).builder()
                    .setCancelable(false)
                    .setTitle("开启消息推送")
                    .setMsg("开启推送第一时间获取开播消息，优惠活动、订单消息不错过！")
                    .setNegativeButton("取消", v -> {
                    })
                    .setPositiveButton("立即开启", v -> {
                        CommonUtils.gotoSet(LiveNoticeActivity.this);
                    })
                    .show();
        } else {
            bookLive();
        }
    }

    /**
     * 关注/取消关注店铺
     */
    public final void toggleFollow() {
        // Both guards make a tap before the notice loads, or on a notice without a seller, do
        // nothing.
        if (notice == null) {
            return;
        }

        if (TextUtils.isEmpty(notice.getSeller_id())) {
            return;
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("seller_id", notice.getSeller_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The new follow state is not flipped locally; it is re-read from the shop info,
                // which then updates the button with a toast.
                loadShopInfo();
            }
        });
    }

    /**
     * 根据关注状态更新
     *
     * @param flag
     * @param isManualChange
     */
    public final void updateFollowButton(final String flag, boolean isManualChange) {
        // Only the flag "1" counts as followed; any other value, null included, shows the follow
        // label. Toasts appear only for manual changes, so the initial render from populateViews
        // stays silent.
        if ("1".equals(flag)) {
            binding.tvFollow.setText("已关注");
            if (isManualChange) {
                ToastUtils.show("关注成功!");
            }
        } else {
            binding.tvFollow.setText("＋关注");
            if (isManualChange) {
                ToastUtils.show("取消关注成功!");
            }
        }
    }

    /**
     * 预约直播
     */
    public final void bookLive() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", liveId);
        // The booking count and the toast text both come from the response data, not from local
        // counting.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/booking", this, params, new JsonCallback<ResponseBean<LiveNoticeData>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    binding.tvBookingPeople.setText(String.format("%s人已预约", response.body().getData().getBooking_people()));
                    ToastUtils.show(response.body().getData().getMsg());
                    binding.stvBook.setText("已预约");
                    binding.stvBook.setMSolid(getResources().getColor(R.color.cc));
                    // The static listener replaces onBookClick, so further taps only show a toast
                    // instead of booking again.
                    binding.stvBook.setOnClickListener(LiveNoticeActivity::onBookedButtonClick);
                }
            }
        });
    }

    public static void onBookedButtonClick(View view) {
        ToastUtils.show("您已预约成功！");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its tasks from writing to views after the activity is gone.
        stopCountdown();
    }

    /**
     * 加载数据
     */
    public final void loadNotice() {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", liveId);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/live/notice", this, params, new DialogCallback<ResponseBean<LiveNoticeData>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                // The outcome is chosen by the server code in the body, not by the HTTP status.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                switch (code) {
                    case 200:
                        // Only this branch hides the loading overlay and renders the page.
                        if (response.body() != null && response.body().getData() != null) {
                            notice = response.body().getData();
                            populateViews(response.body().getData());
                            findViewById(R.id.loading_view).setVisibility(View.GONE);
                        }
                        break;
                    case 1002:
                        if (response.body() != null && response.body().getData() != null) {
                            notice = response.body().getData();
                            // Living status "1" replaces this screen with the player, passing the
                            // notice alias; status "2" shows the server message and goes to the
                            // square page on confirm; any other status leaves the loading overlay
                            // up.
                            if ("1".equals(notice.getLiving_status())) {
                                startActivity(new Intent(LiveNoticeActivity.this, PlayVideoActivity.class).putExtra("alias", notice.getAlias()));
                                finish();
                            } else if ("2".equals(notice.getLiving_status())) {
                                new AlertDialogBuilder(LiveNoticeActivity.this).builder()
                                        .setCancelable(false)
                                        .setMsg(message)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(LiveNoticeActivity.this, LiveSquareActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        }
                        break;
                    case 4019:
                        // Code 4019 refreshes the shop config and then shows a fixed retry message
                        // instead of the server's message.
                        MainIconUtils.getShopConfig(null);

                        new AlertDialogBuilder(LiveNoticeActivity.this).builder()
                                .setCancelable(false)
                                .setMsg("网络有问题，请重试")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .show();
                        break;
                    default:
                        // Every other code shows the server message in a dialog that cannot be
                        // cancelled, whose only button closes the screen.
                        new AlertDialogBuilder(LiveNoticeActivity.this).builder()
                                .setCancelable(false)
                                .setMsg(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * 加载店铺信息
     */
    public final void loadShopInfo() {
        if (notice == null) {
            return;
        }

        if (TextUtils.isEmpty(notice.getSeller_id())) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id", notice.getSeller_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, params, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // An empty collect_shop value is treated as "0", so the button falls back to the
                // follow label.
                storeIndex = response.body().getData();
                if (null != storeIndex && storeIndex.getShop_info() != null) {
                    String followFlag = TextUtils.isEmpty(storeIndex.getShop_info().getCollect_shop()) ? "0" : storeIndex.getShop_info().getCollect_shop();
                    // Passing true makes this path show a toast, because it runs only after a
                    // follow toggle succeeds.
                    updateFollowButton(followFlag, true);
                }
            }
        });
    }

    /**
     * 渲染数据
     */
    public final void populateViews(LiveNoticeData notice) {
        // 渲染tab
        tabTitles.clear();
        // Builds one to three tabs: the intro only when the description is non-empty, the bag
        // always, and the replay only when records exist. With neither a description nor records,
        // the bag is the single tab at index 0.
        if (!TextUtils.isEmpty(notice.getNotice_desc())) {
            tabTitles.add("直播介绍");
        }
        tabTitles.add("购物袋");
        if (notice.getRecords() != null && notice.getRecords().size() > 0) {
            tabTitles.add("直播回放");
        }

        // Fragments are created from tabTitles here, so the titles must be final before this call.
        setupTabs();


        if (notice.isIs_show_booking()) {
            binding.stvBook.setVisibility(View.VISIBLE);
        } else {
            binding.stvBook.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(notice.getTitle());
        GlideEngine.loadGoodsImage(this, notice.getPoster(), binding.ivNoticePoster);
        binding.tvLiveTime.setText(String.format("直播时间：%s", notice.getLive_time_format()));
        binding.tvAnchorName.setText(notice.getAnchor_name());
        binding.tvNoticeTitle.setText(notice.getTitle());
        binding.tvBookingPeople.setText(String.format("%s人已预约", notice.getBooking_people()));
        binding.tvShopName.setText(notice.getShop_name());
        GlideEngine.loadImageWithPlaceHolder(this, notice.getPortrait(), binding.ivNoticeLiveUserHeader, R.mipmap.icon_head_default);
        // An empty attention flag falls back to "0", which shows the follow label without a toast.
        String followFlag = TextUtils.isEmpty(notice.getIs_attension()) ? "0" : notice.getIs_attension();
        updateFollowButton(followFlag, false);
        // Sets the button's text, colour and listener from the booking state, the same way as
        // after bookLive succeeds.
        if (notice.getIs_booking()) {
            binding.stvBook.setText("已预约");
            binding.stvBook.setMSolid(getResources().getColor(R.color.cc));
            binding.stvBook.setOnClickListener(LiveNoticeActivity::onBookedButtonClick);
        } else {
            binding.stvBook.setText("开播提醒");
            binding.stvBook.setMSolid(getResources().getColor(R.color.f71111));
            binding.stvBook.setOnClickListener(LiveNoticeActivity.this::onBookClick);
        }


        // Reads the field, which loadNotice set to this same object; the service time must be a
        // plain decimal number or parseLong throws.
        serverTime = Long.parseLong(this.notice.getService_time());
        // startCountdown cancels any running timer first, so repeated reloads do not stack timers.
        startCountdown();
        renderShareInfo();

        binding.tvSaveImage.setOnClickListener(this::onSaveImageClick);
        binding.ivNoticeLiveUserHeader.setOnClickListener(this::onPortraitClick);
        // The lambda captures the parameter, so a later reload installs a new listener bound to
        // the new notice.
        binding.flShopMsg.setOnClickListener(
                v -> openStore(notice, v)
        );

        // Hands the notice to each fragment by matching its title, which relies on setupTabs
        // having built tabFragments in the same order.
        for (int i = 0; i < tabTitles.size(); i++) {
            if ("直播介绍".equals(tabTitles.get(i))) {
                ((LiveNoticeWebView) tabFragments.get(i)).setNoticeData(notice);
            } else if ("购物袋".equals(tabTitles.get(i))) {
                ((LiveNoticePacketFragment) tabFragments.get(i)).setNoticeData(notice);
            } else if ("直播回放".equals(tabTitles.get(i))) {
                ((LiveNoticePreviewFragment) tabFragments.get(i)).setNoticeData(notice);
            }
        }
    }

    /**
     * 进入店铺
     */
    private void openStore(LiveNoticeData notice, View view) {
        // Without a seller id the tap does nothing.
        if(!TextUtils.isEmpty(notice.getSeller_id())){
            Intent intent = new Intent(this, StoreActivity.class);
            intent.putExtra("storeId", notice.getSeller_id());
            startActivity(intent);
        }
    }

    public final void refreshCountdownText() throws ParseException {
        // An empty live time counts as 0. For example, live time 1000 with server time 900 gives
        // 100 and the formatted branch; 1 or less shows all zeros.
        long duration =  Long.parseLong(TextUtils.isEmpty(notice.getLive_time())?"0": notice.getLive_time()) - serverTime;
        if (duration > 1) {
            // The days entry is dropped when it reads "00天"; otherwise its "天" suffix is stripped
            // and re-appended as plain text, so only the number is styled.
            String[] times = CommonUtils.getLookTime(duration, true, true);
            binding.tvCountdown.setText(new SpanTextBuilder()
                    .appendText("距离开播：")
                    .appendStyle((times[0].equals("00天") ? "" : times[0].replace("天", "")), Color.BLACK, 16, true)
                    .append((times[0].equals("00天") ? "" : "天"))
                    .appendStyle((times[1]), Color.BLACK, 16, true)
                    .append("时")
                    .appendStyle((times[2]), Color.BLACK, 16, true)
                    .append("分")
                    .appendStyle((times[3]), Color.BLACK, 16, true)
                    .append("秒")
                    .getBuilder()
            );
        } else {
            binding.tvCountdown.setText(new SpanTextBuilder()
                    .appendText("距离开播：")
                    .appendColorSize("00", Color.BLACK, 16)
                    .append("时")
                    .appendColorSize("00", Color.BLACK, 16)
                    .append("分")
                    .appendColorSize("00", Color.BLACK, 16)
                    .append("秒")
                    .getBuilder()
            );
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // Cancels any earlier timer before scheduling, so only one countdown runs.
        stopCountdown();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer thread cannot touch views, so each tick's work is posted to the main
                // thread.
                runOnUiThread(() -> {
                    boolean finished = false;
                    long duration = Long.parseLong(TextUtils.isEmpty(notice.getLive_time())?"0": notice.getLive_time()) - serverTime;
                    if (duration > 1) {
                        // Lowers the live time by one while serverTime stays fixed; for example,
                        // live 905 and server 900 give 904 on the first tick.
                        notice.setLive_time(String.format("%s", serverTime + (duration - 1)));
                        // When the new gap reaches 1 or less (live 901 in the example), the timer
                        // stops and the page reloads three seconds later to pick up the new live
                        // status. If the gap is already 1 or less at the start, the timer stops
                        // without a reload.
                        if ((duration - 1) <= 1) {
                            stopCountdown();
                            finished = true;
                        }
                    } else {
                        stopCountdown();
                    }
                    try {
                        // The first run comes at delay 0, so the text appears immediately, already
                        // one second lower.
                        refreshCountdownText();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (finished) {
                        binding.tvTitle.postDelayed(() -> loadNotice(), 3000);
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * A second call does nothing, so onDestroy and startCountdown can both call it freely.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 初始化tab
     */
    public final void setupTabs() {
        // Fragments and adapter are rebuilt from scratch on every load, matching the freshly built
        // titles.
        tabFragments.clear();
        for (int i = 0; i < tabTitles.size(); i++) {
            if ("直播介绍".equals(tabTitles.get(i))) {
                tabFragments.add(new LiveNoticeWebView());
            } else if ("购物袋".equals(tabTitles.get(i))) {
                tabFragments.add(new LiveNoticePacketFragment());
            } else if ("直播回放".equals(tabTitles.get(i))) {
                tabFragments.add(new LiveNoticePreviewFragment());
            }
        }
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        // A limit of 3 covers the maximum tab count, so no tab fragment is dropped when off
        // screen.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles evenly across the indicator width; the pivot keeps the
        // selected title near the left quarter when scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the live list, so the navigator shows exactly the tabs
                // setupTabs just built.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig indicator = new GradientLineIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty(tabTitles.get(position)) ? "" : tabTitles.get(position));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_13)));
                titleView.setOnClickListener(v -> {
                    // 设置item
                    binding.viewPager.setCurrentItem(position);
                });
                // Bolding is decided once, when the title view is created, not on later selection
                // changes.
                if (titleView.isSelected()) {
                    titleView.getPaint().setFakeBoldText(true);
                } else {
                    titleView.getPaint().setFakeBoldText(false);
                }
                return titleView;
            }
        });
        // Binding keeps the indicator and the pager in sync in both directions.
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // The follow listener is attached here, so follow taps work only after the first notice
        // render.
        binding.tvFollow.setOnClickListener(this::onFollowClick);
    }

    /**
     * 渲染分享海报
     */
    public final void renderShareInfo() {
        // Fills the off-screen poster ahead of time so that sharePoster only has to show and
        // capture it.
        String shop_name = PreferencesManger.getValue("shop_name", String.class).toString();
        binding.tvPosterAnchorName.setText(String.format("@%s", notice.getAnchor_name()));
        binding.tvPosterScanHint.setText(String.format("打开%s\n首页扫一扫", shop_name));
        binding.tvPosterShopName.setText(String.format("%s直播", shop_name));
        RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The portrait is loaded circle-cropped and used as the QR code's centre logo; without a
        // bitmap, a plain QR code of the share URL is drawn.
        Glide.with(this).asBitmap().load(notice.getPortrait()).apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (null == resource) {
                            binding.ivPosterQrCode.setImageBitmap(QrCodeUtil.createQrCode(
                                    notice.getShare_url()
                            ));
                        } else {
                            binding.ivPosterQrCode.setImageBitmap(QrCodeUtil.createQrCodeWithLogo(
                                    notice.getShare_url(),
                                    resource
                            ));
                        }
                    }
                });
        binding.tvPosterTitle.setText(notice.getShare_title());
        RequestOptions options1 = new RequestOptions();
        // The poster image is requested at 306 by 306 pixels.
        options1.override(306, 306);
        Glide.with(this).load(notice.getPoster()).apply(options1).into(binding.ivPosterImage);
    }

    /**
     * 保存图片到手机
     *
     * @param view
     */
    private void onSaveImageClick(View view) {
        String[] permissions;
        // The permission set depends on the app's target SDK: READ_MEDIA_IMAGES from 33 on,
        // otherwise read and write external storage.
        if (CommonUtils.getTargetSdkVersion(this) >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        if (!XXPermissions.isGranted(this, permissions)) {
            // Stored flags record earlier refusals; below target 33, either storage flag counts as
            // a refusal.
            boolean permissionRejected = (boolean) PreferencesManger.getValue("android.permission.WRITE_EXTERNAL_STORAGE", false) ||
                    (boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false);
            boolean isManualReject;
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                isManualReject = (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                isManualReject = permissionRejected;
            }

            // After an earlier refusal the user is sent to system settings; otherwise a request is
            // started through PermissionClickListener.
            if (isManualReject) {
                new AlertDialogBuilder(this).builder()
                        .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMsg("请在设置中开启存储权限，用于保存图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("去设置", v -> PermissionUtil.gotoPermissionSettings(this))
                        .show();
            } else {
                new AlertDialogBuilder(this).builder()
                        .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMsg("用于保存图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("确定", new PermissionClickListener(this, permissions))
                        .show();
            }
        } else {
            // The permission is already granted, so the refusal flags are cleared before sharing.
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
            }

            sharePoster();
        }
    }

    /**
     * 保存海报
     */
    public final void sharePoster() {
        // The poster container must be visible to be captured, and it is hidden again whether the
        // capture succeeds or fails.
        binding.flPoster.setVisibility(View.VISIBLE);
        CommonUtils.showLoadingDialog(this);
        // The capture runs 500 ms later on the main thread's handler, after the container has been
        // made visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenshotHelper.takeScreenshot(LiveNoticeActivity.this, binding.llPoster, new LoadCallback() {
                    @Override
                    public void onFailure(String msg) {
                        CommonUtils.cancelLoadingDialog();
                        ToastUtils.show(msg);
                        binding.flPoster.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(String uri) {
                        CommonUtils.cancelLoadingDialog();
                        // The captured image's uri is passed on to be shared.
                        CommonUtils.sharePic(LiveNoticeActivity.this, uri);
                        binding.flPoster.setVisibility(View.GONE);
                    }
                });
            }
        }, 500);

    }

    private void onPortraitClick(View view) {
        // Reuses the click listener set on binding.flShopMsg in populateViews, so a portrait tap
        // opens the store the same way.
        binding.flShopMsg.callOnClick();
    }

    private void onReloadEvent(Object event) {
        // The event payload is ignored; any post triggers a full reload.
        loadNotice();
    }
}
