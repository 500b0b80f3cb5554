/*
 * Runs the anchor's side of a live goods broadcast. Before going live the anchor edits the room
 * name, welcome text, cover and scheduled time; starting asks the server to mix the stream while
 * the RTC engine captures camera and microphone. Static lists and views hold the goods, welfare
 * and coupon data fetched by signed HTTP posts and share it with the embedded page activities
 * through their static adapters, and a static `requesting` flag lets only one push or delete run
 * until its list reload answers. IM messages reach ImMessageListener and fan out to the chat list,
 * danmu, the SVGA queue, the like count, the leader board and the red packet and super welfare
 * countdowns. showFlags records which overlays are active, so the clean-screen mode can hide them
 * and bring them back; onCreate must run initViews before the list query and pagers, which use the
 * views it binds.
 */
package com.evdania.ddshop.viewer.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.vhalllib.bean.AdBannerBean;
import com.example.vhalllib.bean.ChatChatWelfare;
import com.example.vhalllib.bean.ChatEffect;
import com.example.vhalllib.bean.ChatMessage2;
import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.bean.LeaderBoardBean;
import com.example.vhalllib.bean.LotteryActivity;
import com.example.vhalllib.bean.PaymentOptionBean;
import com.example.vhalllib.bean.RedPacket;
import com.example.vhalllib.bean.RtcUser;
import com.example.vhalllib.bean.TextMessage;
import com.example.vhalllib.view.CircularImage;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.BlurUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.evdania.ddshop.viewer.adapter.CouponAdapter;
import com.evdania.ddshop.viewer.adapter.GoodsHasNotPushedAdapter;
import com.evdania.ddshop.viewer.adapter.GoodsPushedAdapter;
import com.evdania.ddshop.viewer.adapter.LeaderBorderAdapter;
import com.evdania.ddshop.viewer.adapter.TextMsgRvAdapter;
import com.evdania.ddshop.viewer.adapter.WelfareAdapter;
import com.evdania.ddshop.viewer.dialog.ViewerGiftsDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.TXLiteAVCode;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.vhall.framework.VhallSDK;
import com.vhall.framework.connect.VhallConnectService;
import com.vhall.ims.VHIM;
import com.vhall.message.ConnectServer;
import com.xjnyhg.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

import app.live.DanmuEntity;
import app.callback.LoadCallback;
import app.log.AppConfig;
import app.log.AppLog;
import common.EventBusHelper;
import app.log.QrCodeUtil;
import app.log.RandomColorUtil;
import app.log.ScreenshotHelper;
import app.log.SignUtil;
import statusbar.StatusBarUtil;
import app.live.DanmuGiftAdapter;
import app.ui.dialog.AlertDialogBuilder;
import com.evdania.ddshop.viewer.dialog.CommentInputDialog;
import live.RedPackCountdown;
import live.RedPackCountdownCallback;
import live.SuperWelfareCountdown;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.HttpHelper;
import app.util.Utils2;

import com.orzangleli.xdanmuku.DanmuContainerView;

/**
 * Implements View.OnClickListener for the views that initViews registers with
 * setOnClickListener(this): the three panel backdrops, the back image, the cover image and the
 * link-mic input's backdrop, cancel and confirm views.
 */
public class PushActivity extends BasePersonActivity implements View.OnClickListener {

    /**
     * Static so the static request methods and their callbacks can update the badge and tab labels
     * without an activity reference; initViews assigns them, so they are null until it has run.
     */
    public static TextView goodsNumTv;
    public static TextView pushedTabTv;
    public static TextView notPushedTabTv;
    public static TextView welfareTabTv;
    public static TextView couponTabTv;
    /**
     * Set to this activity in onCreate; the static methods use it as the HttpHelper and
     * loading-dialog context, and the chat link handler starts browser intents from it.
     */
    public static Context activityContext;
    public static RelativeLayout welfareTimerRl; // 福利倒计时布局
    public static TextView welfareTimerTv; // 福利倒计时
    /**
     * At most one welfare countdown runs at a time: startWelfareTimer cancels and replaces any
     * existing timer, and stopWelfareTimer cancels it and sets this back to null.
     */
    public static WelfareCountDownTimer welfareTimer;
    /**
     * Rebuilt from scratch by queryGoods on each successful reply and handed to the page adapters,
     * so the embedded pushed and not-pushed pages render these lists.
     */
    public static List<GoodsBean2> pushedGoods = new ArrayList<>();
    public static List<GoodsBean2> notPushedGoods = new ArrayList<>();
    /**
     * Rebuilt by queryWelfare together with couponList; the WelfareActivity and LvCouponActivity
     * adapters receive them after each reply.
     */
    public static List<LotteryActivity> welfareList = new ArrayList<>();
    public static List<PaymentOptionBean> couponList = new ArrayList<>();
    /**
     * Lets one push or delete request run at a time: each sets it before posting, and it is
     * cleared when the follow-up list query answers, on a non-200 code or on a network failure.
     * While it is true, sendPushEvent, sendWelfareEvent, deleteGoods and deleteWelfare return
     * without sending anything.
     */
    public static boolean requesting = false;
    /**
     * Overlay switches read by setScreenViewsVisible: index 0 is false while the screen is
     * cleaned, 1 marks a running welfare timer, 3 an active red packet and 4 an active super
     * welfare. This class never reads or writes index 2.
     */
    public static boolean[] showFlags = {true, false, false, false, false};
    /**
     * Minimum gap in milliseconds between two danmu shown on screen; also the delay used when a
     * danmu arrives too soon and is retried.
     */
    public static int danmuInterval = 1500;
    /**
     * Message codes for danmuHandler: msgShow asks to display now if the gap allows, msgDelayed
     * sends the entry back through sendDanmu for a fresh gap check.
     */
    public static int msgDelayed = 1;
    public static int msgShow = 2;

    public View beautyTopView;
    public ViewerGiftsDialog giftsDialog;
    public View cleanScreenLl;
    public LinearLayout pushedTabLl;
    public TextView roomNameTv;
    public View shareLl;
    public LinearLayout notPushedTabLl;
    public TextView liveNumTv;
    public View resumeShowIconsLl;
    public LinearLayout welfareTabLl;
    public ProgressBar loadingPb;
    public LinearLayout couponTabLl;
    public ImageView backIv;
    public View pushedLine;
    public VHIM vhim;
    public RelativeLayout redPacketRl; // 福利红包倒计时
    public View notPushedLine;
    public TextMsgRvAdapter textMsgAdapter;
    public TextView redPacketTv;
    public View welfareLine;
    public View couponLine;
    public ConstraintLayout multiLiveCl;
    public RelativeLayout goodsListRl;
    public ViewPager goodsViewPager;
    public TXCloudVideoView multiLiveLeftView;
    public RelativeLayout welfareListRl;
    public ViewPager welfareViewPager;
    public LinearLayout multiLiveRightLl;
    public RelativeLayout beautyRl;
    public TXCloudVideoView multiLiveRightTopView;
    public TXCloudVideoView multiLiveRightBottomView;
    public SVGAImageView svgaImageView;
    public RelativeLayout superWelfareRl; // 超级福利倒计时
    public SVGAParser svgaParser;
    public TextView superWelfareTv;
    // 用于显示主播视频画面
    public TXCloudVideoView mainVideoView;
    public TRTCCloud trtcCloud;
    public SeekBar beautySeekBar;
    public ImageView smoothIv;
    public RelativeLayout beforeLiveRl;
    /**
     * Subscription of the interval that drives playNextSvga; kept so onDestroy can dispose it and
     * stop the ticks.
     */
    public Disposable timerDisposable;
    public ImageView whiteIv;
    public RelativeLayout afterPrepareRl;
    public ImageView redIv;
    public RelativeLayout chatRl;
    public TextView smoothTv;
    public ImageView coverIv;
    public TextView whiteTv;
    public EditText shopNameEt;
    public EditText welcomeEt;
    public TextView liveTimeTv;
    public ImageView liveTimeIv;
    public TimePickerView timePickerView;
    public RelativeLayout shareRl;
    public RelativeLayout multiLiveModeRl;
    public LinearLayout saveAreaLl;
    public RelativeLayout multiLiveModeTopView;
    public ImageView shareHeadIconIv;
    public TextView redTv;
    public EditText multiLiveRoomIdEt;
    public ImageView portraitBgIv;
    public TextView timerTv;
    public TextView multiLiveCancelTv;
    public ImageView bannerIv;
    public TextView multiLiveConfirmTv;
    public ImageView qrCodeIv;
    public TextView startTv;
    public LinearLayoutManager horizontalLayoutManager;
    public TextView shareTitleTv;
    public LinearLayout startMultiLiveLl;
    public TextView plateNameTv;
    public ImageView muteAudioIv;
    public TextView shareBottomMsgTv;
    public ImageView muteAudioIv2;
    public TextView activityNameTv;
    public ImageView commentShowIv;
    public CircularImage headIconIv;
    public TextView microphoneTv;
    public FrameLayout goodsFl;
    public TextView microphoneTv2;
    public ImageView goodsIv;
    public LinearLayout multiLiveControllerLl;
    public XBanner adBanner;
    public TextView likeNumTv;
    public ImageView multiLiveControllerIv;
    public TextView roomIdTv;
    public TextView connectStateTv;
    public TextView roomIdTv1;
    public TextView multiLiveTipsTv;
    public DanmuContainerView danmuView;
    public RecyclerView textRecyclerView;
    public DanmuContainerView svgaDanmuView;
    public View goodsTopView;
    public RecyclerView leaderBoardRecyclerView;
    public DanmuGiftAdapter danmuAdapter;
    public View welfareTopView;
    public LeaderBorderAdapter leaderBoardAdapter;
    public List<LeaderBoardBean> leaderBoardGifts;
    public View morePushContainer;
    /**
     * Number of granted results counted in onRequestPermissionsResult; reset to 0 after each
     * request so a later request counts from scratch.
     */
    public int grantedCount = 0;
    /**
     * Becomes true when the share banner image loads or when a newly picked cover replaces it;
     * shareDialog will not take its screenshot before that.
     */
    public boolean bannerLoaded = false;
    public int likeCount = 0;
    public boolean goodsListShowing = false;
    public boolean welfareListShowing = false;
    public boolean beautyShowing = false;
    public boolean multiLiveInputShowing = false;
    /**
     * All three levels start at 3, the same value initViews and resetClicked give the seek bar, so
     * slider and stored level agree at start.
     */
    public int smoothLevel = 3; //美颜
    public int whiteLevel = 3; //美白
    public int ruddyLevel = 3; //红润
    /**
     * Chooses which level the single seek bar edits: 0 smoothing, 1 whitening, 2 ruddiness,
     * matching the cases in updateBeautyLevel and updateBeautyTabs.
     */
    public int beautyType = 0; //所选美颜
    public Random random = new Random();
    public int counter = 0;
    /**
     * Each manager hosts two embedded activities whose window decor views serve as ViewPager
     * pages; onCreate creates both before initGoodsPager and initWelfarePager start activities on
     * them.
     */
    public LocalActivityManager goodsActivityManager = null;
    public LocalActivityManager welfareActivityManager = null;
    /**
     * Last selected page of each pager. Starting at 1 means a first selection of page 0 still
     * counts as a switch and refreshes that page's empty view.
     */
    public int goodsPageIndex = 1;
    public int welfarePageIndex = 1;
    // 是否使用前置摄像头
    public boolean frontCamera = true;
    // 是否已开始推流
    public boolean streamStarted = false;
    public List viewList = new ArrayList<>();
    // 是否横屏
    public boolean landscape = false;
    public String tempText = "";
    /**
     * Counts retries of startMixStream after a reply that is neither 200 nor 202. The first call
     * plus six retries are made: the seventh failure finds the count at 6, above 5, and shows the
     * exit dialog. Success resets it to 0.
     */
    public int startRetryCount = 0;
    //for link mic
    public String multiLiveRoomId = "";
    /**
     * remoteUserIds and remoteUsers are parallel lists: RtcEventListener adds and removes at the
     * same index, so an id's position in one locates its RtcUser in the other.
     */
    public List<String> remoteUserIds = new ArrayList<>();
    public List<RtcUser> remoteUsers = new ArrayList<>();
    /**
     * Rebuilt by updateMultiLiveViews as the remote users that also appear in interactiveUserIds,
     * in interactiveUserIds order, with the same parallel layout.
     */
    public List<String> activeUserIds = new ArrayList<>();
    public List<RtcUser> activeUsers = new ArrayList<>();
    /**
     * Filled from the interactive IM message, and only when that list mentions this user's id;
     * otherwise it is left empty.
     */
    public List<String> interactiveUserIds = new ArrayList<>();
    public int mainViewIndex = -1;
    /**
     * Parallel lists filled from the ad banner JSON; only the images are handed to the banner.
     */
    public List<String> adImages = new ArrayList<>();
    public List<String> adPaths = new ArrayList<>();
    /**
     * Time of the last scheduled chat scroll; scrollToLatestMessage schedules at most one scroll
     * per second.
     */
    public long lastScrollTime = 0L;
    /**
     * Throttles gift effects: a gift arriving within one second of the previous effect still gets
     * its chat line but no danmu or animation.
     */
    public long lastGiftTime = 0L;
    /**
     * Set as the last step of onCreate; onResume loads cached room info only once it is true.
     */
    public boolean created = false;

    @SuppressLint("HandlerLeak")
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Reposts itself every 10 seconds, from the first post in initViews until onDestroy removes it
     * from mainHandler.
     */
    public Runnable keepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            mainHandler.postDelayed(keepAliveRunnable, 10000L);
        }
    };

    /**
     * Time the last danmu was shown; 0 means none yet, which lets sendDanmu show the first one at
     * once.
     */
    public long lastDanmuTime = 0L;

    /**
     * Rate-limits danmu to one per danmuInterval across both containers, since both branches stamp
     * the same lastDanmuTime.
     */
    public Handler danmuHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msgShow == msg.what) {
                // Example with 1500 ms: last shown at 10000, message handled at 10800, gap 800, so
                // it is requeued; it returns at 12300, where sendDanmu sees a 2300 ms gap and
                // shows it.
                if (System.currentTimeMillis() - lastDanmuTime > danmuInterval) {
                    // arg1 1 marks an SVGA gift and goes to the SVGA container; any other value
                    // goes to the plain container.
                    if (msg.arg1 == 1) {
                        lastDanmuTime = System.currentTimeMillis();
                        svgaDanmuView.addDanmu((DanmuEntity) msg.obj);
                    } else {
                        lastDanmuTime = System.currentTimeMillis();
                        danmuView.addDanmu((DanmuEntity) msg.obj);
                    }
                } else {
                    // A new Message is built rather than resending msg, because the Looper
                    // recycles the message being dispatched once this method returns.
                    Message message = buildDanmuMessage(msg.arg1, (DanmuEntity) msg.obj);
                    message.what = msgDelayed;
                    sendDelayedDanmu(message);
                }
            } else if (msgDelayed == msg.what) {
                // Delayed messages go back through sendDanmu, which can delay them again if
                // another danmu was shown in the meantime.
                sendDanmu(msg.arg1, (DanmuEntity) msg.obj);
            }
        }
    };

    /**
     * URLs of SVGA gift animations waiting to play; enqueueSvga adds through svgaQueueHandler and
     * playNextSvga takes from the head on timer ticks.
     */
    public ArrayDeque<String> svgaQueue = new ArrayDeque<>();

    /**
     * Created on the main thread, so queue changes happen on the same thread that observes the
     * interval ticks draining the queue.
     */
    public Handler svgaQueueHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            String url = (String) msg.obj;
            // arg1 0 appends at the tail; any other value jumps the queue by inserting at the
            // head.
            if (msg.arg1 == 0) {
                svgaQueue.addLast(url);
            } else {
                svgaQueue.addFirst(url);
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // here.
            return false;
        }
    });

    public long lastActionTime = 0L;
    public boolean firstShow = true;

    /**
     * Posts a push event for one goods item or welfare and reloads the matching list on a 200
     * reply; that reload clears requesting. When both ids are set only the goods list reloads.
     */
    public static void sendPushEvent(String goodsId, String welfareId, String type) {
        // Drops the call while another push or delete is in flight, since requesting is released
        // only by the reload or an error.
        if (requesting) {
            return;
        }
        requesting = true;
        // Parameters are signed by SignUtil and the signed map is what gets posted; the room id
        // becomes text through string concatenation.
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("type", type);
        map.put("room_id", "" + AppConfig.liveRoomId);
        map.put("goods_id", goodsId);
        map.put("welfare_id", welfareId);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(activityContext).post(params, AppConfig.pushEventUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                AppLog.log("发送事件响应", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        if (!TextUtils.isEmpty(goodsId)) {
                            queryGoods(false);
                        } else if (!TextUtils.isEmpty(welfareId)) {
                            queryWelfare(false);
                        }
                    } else {
                        requesting = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                requesting = false;
            }
        });
    }

    /**
     * The countdown value is not sent to the server; it only sets the length of the local welfare
     * timer started after a 200 reply.
     */
    public static void sendWelfareEvent(int countdown, String action, String welfareId, String type) {
        if (requesting) {
            return;
        }
        requesting = true;
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("type", type);
        map.put("room_id", "" + AppConfig.liveRoomId);
        map.put("welfare_id", welfareId);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(activityContext).post(params, AppConfig.pushEventUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                AppLog.log("发送事件响应", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        // Action "start" marks the timer as active and starts it; any other action
                        // clears the mark and stops it. The welfare reload afterwards releases
                        // requesting in both cases.
                        if (action.equals("start")) {
                            showFlags[1] = true;
                            startWelfareTimer(countdown);
                        } else {
                            showFlags[1] = false;
                            stopWelfareTimer();
                        }
                        queryWelfare(false);
                    } else {
                        requesting = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                requesting = false;
            }
        });
    }

    /**
     * Builds the first label as "00:" plus the padded seconds, so 7 gives "00:07"; later ticks
     * replace it with the minute and second text from WelfareCountDownTimer.
     */
    public static void startWelfareTimer(int seconds) {
        // Cancelling first keeps a replaced timer from ticking into the same label.
        if (welfareTimer != null) {
            welfareTimer.cancel();
            welfareTimer = null;
        }
        welfareTimer = new WelfareCountDownTimer(seconds * 1000, 1000L);
        String text = formatSeconds(seconds);
        welfareTimerTv.setText("00:" + text);
        // Shown and then hidden again on a cleaned screen, so the timer keeps running behind it
        // and setScreenViewsVisible can reveal it later through showFlags[1].
        welfareTimerRl.setVisibility(View.VISIBLE);
        welfareTimer.start();
        if (!showFlags[0]) {
            welfareTimerRl.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the label to its idle text and hides the entry; with no timer running only the label
     * and visibility change.
     */
    public static void stopWelfareTimer() {
        welfareTimerTv.setText("抢福利");
        welfareTimerRl.setVisibility(View.GONE);
        if (welfareTimer != null) {
            welfareTimer.cancel();
            welfareTimer = null;
        }
    }

    /**
     * Sends a delete for one goods item; a 200 reply with a non-empty id toasts and reloads goods,
     * which releases requesting. With an empty id the request is still sent and requesting is
     * released directly.
     */
    public static void deleteGoods(String goodsId) {
        if (requesting) {
            return;
        }
        requesting = true;
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", "" + AppConfig.liveRoomId);
        map.put("goods_id", goodsId);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(activityContext).post(params, AppConfig.deleteGoodsUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                AppLog.log("发送删除商品事件响应", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        if (!TextUtils.isEmpty(goodsId)) {
                            ToastUtils.show("删除成功");
                            queryGoods(false);
                        } else {
                            requesting = false;
                        }
                    } else {
                        requesting = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                requesting = false;
            }
        });
    }

    /**
     * Same flow as deleteGoods for a welfare item, reloading the welfare and coupon lists instead.
     */
    public static void deleteWelfare(String welfareId) {
        if (requesting) {
            return;
        }
        requesting = true;
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", "" + AppConfig.liveRoomId);
        map.put("welfare_id", welfareId);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(activityContext).post(params, AppConfig.deleteWelfareUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                AppLog.log("发送删除礼品事件响应", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        if (!TextUtils.isEmpty(welfareId)) {
                            ToastUtils.show("删除成功");
                            queryWelfare(false);
                        } else {
                            requesting = false;
                        }
                    } else {
                        requesting = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                requesting = false;
            }
        });
    }

    /**
     * Pads 0 to 9 with a leading zero, so 5 gives "05"; 12 gives "12" and 120 gives "120".
     */
    public static String formatSeconds(int countdown) {
        if (countdown < 10) {
            return "0" + countdown;
        }
        return "" + countdown;
    }

    /**
     * Reloads both goods lists. The callback clears requesting and closes the loading dialog
     * before looking at the code, so a push or delete that triggered this reload is released even
     * when the reply is not 200.
     */
    public static void queryGoods(boolean showLoading) {
        if (showLoading) {
            CommonUtils.showLoadingDialog(activityContext);
        }
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", "" + AppConfig.liveRoomId);
        Map<String, String> params = SignUtil.sign(map);
        AppLog.log("查询货物", AppConfig.goodsListUrl);
        new HttpHelper(activityContext).post(params, AppConfig.goodsListUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                requesting = false;
                CommonUtils.cancelLoadingDialog();
                AppLog.log("查询货物", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        JSONObject data = object.getJSONObject("data");
                        // Pushed goods keep the server's order.
                        JSONArray pushed = data.getJSONArray("pushed");
                        pushedGoods.clear();
                        for (int i = 0; i < pushed.size(); i++) {
                            JSONObject item = (JSONObject) pushed.get(i);
                            String goodsId = item.getString("goods_id");
                            String goodsThumb = item.getString("goods_thumb");
                            String goodsNumber = item.getString("goods_number");
                            String goodsName = item.getString("goods_name");
                            String actSign = item.getString("act_sign");
                            String shopPrice = item.getString("shop_price");
                            String unit = item.getString("unit");
                            int sort = item.getIntValue("sort");
                            boolean isPush = item.getBoolean("is_push");
                            boolean isExplain = item.getBoolean("is_explain");
                            boolean isTop = item.getBoolean("is_top");
                            GoodsBean2 goods = new GoodsBean2();
                            goods.setGoods_id(goodsId);
                            goods.setGoods_thumb(goodsThumb);
                            goods.setMax_number(goodsNumber);
                            goods.setGoods_name(goodsName);
                            goods.setAct_sign(actSign);
                            goods.setShop_price(shopPrice);
                            goods.setUnit(unit);
                            goods.setSort(sort);
                            goods.setIs_push(isPush);
                            goods.setIs_explain(isExplain);
                            goods.setIs_top(isTop);
                            pushedGoods.add(goods);
                        }
                        // The badge shows the pushed count and disappears when it is 0.
                        goodsNumTv.setVisibility(pushedGoods.size() > 0 ? View.VISIBLE : View.GONE);
                        goodsNumTv.setText("" + pushedGoods.size());
                        pushedTabTv.setText("已推送商品(" + pushedGoods.size() + ")");
                        // The page adapter is static in its activity and stays null until that
                        // embedded page has built it, so updates before then only change the
                        // lists.
                        GoodsPushedAdapter pushedAdapter = GoodsPushedActivity.adapter;
                        if (pushedAdapter != null) {
                            pushedAdapter.updateGoods(pushedGoods);
                        }
                        JSONArray notPushed = data.getJSONArray("notPushed");
                        notPushedGoods.clear();
                        // The not-pushed adapter first receives the emptied list and receives it
                        // again below once it is refilled.
                        GoodsHasNotPushedAdapter notPushedAdapter = GoodsHasNotPushedActivity.adapter;
                        if (notPushedAdapter != null) {
                            notPushedAdapter.updateGoods(notPushedGoods);
                        }
                        // Walks the array from its end, so the list holds the server items in
                        // reverse: [a, b, c] becomes [c, b, a].
                        for (int size = notPushed.size(); size > 0; size--) {
                            JSONObject item = (JSONObject) notPushed.get(size - 1);
                            String goodsId = item.getString("goods_id");
                            String goodsThumb = item.getString("goods_thumb");
                            String goodsNumber = item.getString("goods_number");
                            String goodsName = item.getString("goods_name");
                            String actSign = item.getString("act_sign");
                            String shopPrice = item.getString("shop_price");
                            String unit = item.getString("unit");
                            int sort = item.getIntValue("sort");
                            boolean isPush = item.getBoolean("is_push");
                            boolean isExplain = item.getBoolean("is_explain");
                            boolean isTop = item.getBoolean("is_top");
                            GoodsBean2 goods = new GoodsBean2();
                            goods.setGoods_id(goodsId);
                            goods.setGoods_thumb(goodsThumb);
                            goods.setMax_number(goodsNumber);
                            goods.setGoods_name(goodsName);
                            goods.setAct_sign(actSign);
                            goods.setShop_price(shopPrice);
                            goods.setUnit(unit);
                            goods.setSort(sort);
                            goods.setIs_push(isPush);
                            goods.setIs_explain(isExplain);
                            goods.setIs_top(isTop);
                            notPushedGoods.add(goods);
                        }
                        notPushedTabTv.setText("未推送商品(" + notPushedGoods.size() + ")");
                        GoodsHasNotPushedAdapter notPushedAdapter1 = GoodsHasNotPushedActivity.adapter;
                        if (notPushedAdapter1 != null) {
                            notPushedAdapter1.updateGoods(notPushedGoods);
                        }
                        // Empty views refresh only after both lists are final, so each page
                        // decides on its current size.
                        GoodsPushedActivity.updateEmptyView();
                        GoodsHasNotPushedActivity.updateEmptyView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                requesting = false;
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * Reloads welfare and coupon lists in one request; like queryGoods it releases requesting and
     * the loading dialog at the start of the callback, whatever the code.
     */
    public static void queryWelfare(boolean showLoading) {
        if (showLoading) {
            CommonUtils.showLoadingDialog(activityContext);
        }
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", "" + AppConfig.liveRoomId);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(activityContext).post(params, AppConfig.welfareListUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                // Index for the coupon loop below.
                int j = 0;
                requesting = false;
                CommonUtils.cancelLoadingDialog();
                AppLog.log("查询福利和优惠券", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray welfare = data.getJSONArray("welfare");
                        JSONArray coupon = data.getJSONArray("coupon");
                        welfareList.clear();
                        couponList.clear();
                        for (int i = 0; i < welfare.size(); i++) {
                            JSONObject item = (JSONObject) welfare.get(i);
                            int id = item.getIntValue("id");
                            String thumb = item.getString("thumb");
                            String title = item.getString("title");
                            String isPush = item.getString("is_push");
                            String unit = item.getString("unit");
                            int limit = item.getIntValue("limit");
                            String disablePush = item.getString("disable_push");
                            int total = item.getIntValue("total");
                            int countdown = item.getIntValue("countdown");
                            LotteryActivity lottery = new LotteryActivity();
                            lottery.setId(id);
                            lottery.setThumb(thumb);
                            lottery.setTitle(title);
                            lottery.setIs_push(isPush);
                            lottery.setUnit(unit);
                            lottery.setLimit(limit);
                            lottery.setDisable_push(disablePush);
                            lottery.setTotal(total);
                            lottery.setCountdown(countdown);
                            welfareList.add(lottery);
                        }
                        // The tab label carries the welfare count in parentheses, e.g. three items
                        // end the label with (3).
                        welfareTabTv.setText("礼品(" + welfareList.size() + ")");
                        WelfareAdapter welfareAdapter = WelfareActivity.adapter;
                        if (welfareAdapter != null) {
                            welfareAdapter.setItems(welfareList);
                        }
                        for (; j < coupon.size(); j++) {
                            JSONObject item = (JSONObject) coupon.get(j);
                            int id = item.getIntValue("id");
                            String thumb = item.getString("thumb");
                            String isPush = item.getString("is_push");
                            boolean isShow = item.getBoolean("is_show");
                            String disablePush = item.getString("disable_push");
                            String desc = item.getString("desc");
                            String typeDesc = item.getString("type_desc");
                            String money = item.getString("money");
                            String currencyFormat = item.getString("currency_format");
                            PaymentOptionBean bean = new PaymentOptionBean();
                            bean.setId(id);
                            bean.setThumb(thumb);
                            bean.setIs_push(isPush);
                            bean.setIs_show(isShow);
                            bean.setDisable_push(disablePush);
                            bean.setDesc(desc);
                            bean.setType_desc(typeDesc);
                            bean.setMoney(money);
                            bean.setCurrency_format(currencyFormat);
                            couponList.add(bean);
                        }
                        couponTabTv.setText("优惠券(" + couponList.size() + ")");
                        // The coupon adapter is static in LvCouponActivity and null until that
                        // page exists.
                        CouponAdapter couponAdapter = LvCouponActivity.couponAdapter;
                        if (couponAdapter != null) {
                            couponAdapter.updateCoupons(couponList);
                        }
                        WelfareActivity.updateEmptyView();
                        LvCouponActivity.refreshEmptyState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                requesting = false;
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * Refreshes the chat sender info on the SDK before every send; on success the chat list jumps
     * to its last item, while a failure code is logged and its message toasted.
     */
    public final void sendChatMessage(String msg) {
        setChatUserInfo(AppConfig.anchorName);
        vhim.sendMsg(msg, new VHIM.Callback() {
            @Override
            public void onFailure(int code, String errorMsg) {
                AppLog.error("发送消息失败errorCode：" + code, "errorMsg：" + errorMsg);
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess() {
                AppLog.error("TAG", "success");
                textRecyclerView.scrollToPosition(textMsgAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Queues through svgaQueueHandler instead of touching svgaQueue directly, keeping queue
     * changes on the main thread; arg1 0 appends at the tail.
     */
    public void enqueueSvga(String url) {
        Message message = svgaQueueHandler.obtainMessage();
        message.obj = url;
        message.arg1 = 0;
        svgaQueueHandler.sendMessage(message);
    }

    /**
     * Rebuilds the ad banner from adImages: the previous banner is released first, and with no
     * images the banner is hidden and nothing else runs.
     */
    public final void showAdBanner() {
        releaseBanner();
        if (adImages.size() < 1) {
            adBanner.setVisibility(View.GONE);
            return;
        }
        adBanner.setVisibility(View.VISIBLE);
        adBanner.removeAllViews();
        // Images load through Glide into each page's view; the gif hook is left empty, so this
        // loader draws only through loadImages.
        adBanner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(adImages).setImageLoader(new AbstractUrlLoader() {
            @Override
            public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {

            }

            @Override
            public void loadImages(Context context, String url, ImageView imageView) {
                try {
                    Glide.with(context).load(url).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setBannerTypes(5).setIndicatorGravity(1).setDelay(3000).setBannerPageListener(new XBanner.BannerPageListener() {
            @Override
            public void onBannerClick(int position) {

            }

            @Override
            public void onBannerDragging(int position) {

            }

            @Override
            public void onBannerIdle(int position) {

            }

            @Override
            public void onPageChanged(int position) {

            }
        }).setUpIndicatorSize(0, 0).isAutoPlay(true).start();
    }

    /**
     * Stores the level in the field picked by beautyType and then reapplies all three levels, so
     * the engine always gets the full set. Example: beautyType 1 and level 7 give whitening 7 with
     * smoothing and ruddiness as stored. Before initTrtc sets trtcCloud, levels are only stored.
     */
    public final void updateBeautyLevel(int level) {
        switch (beautyType) {
            case 0:
                smoothLevel = level;
                break;
            case 1:
                whiteLevel = level;
                break;
            case 2:
                ruddyLevel = level;
        }
        if (trtcCloud == null) {
            return;
        }
        TXBeautyManager beautyManager = trtcCloud.getBeautyManager();
        beautyManager.setBeautyStyle(TRTCCloudDef.TRTC_BEAUTY_STYLE_SMOOTH);
        beautyManager.setBeautyLevel(smoothLevel);
        beautyManager.setWhitenessLevel(whiteLevel);
        beautyManager.setRuddyLevel(ruddyLevel);
    }

    /**
     * Shows or clears the red packet entry. It first posts an empty payload on the
     * show_new_red_pack_dialog event, dismisses the current red pack dialog and clears
     * showFlags[3]; null or empty data then hides the entry and cancels the countdown.
     */
    public final void showRedPacket(JSONObject data, boolean isCreated) {
        LiveEventBus.get("show_new_red_pack_dialog").post("");
        showFlags[3] = false;
        RedPackCountdown.dismissRedPackDialog();
        if (data != null && data.size() >= 1) {
            int countdown = data.getIntValue("countdown");
            int countdownSecond = data.getIntValue("countdown_second");
            int remain;
            // Cached data (isCreated) measures remaining seconds against AppConfig.serverTime:
            // deadline 5000 and server time 4880 give 120, and a deadline already passed gives 0.
            // Without a server time, and for data from IM, countdown_second is used as is.
            if (isCreated) {
                int serverTime = AppConfig.serverTime;
                if (serverTime != 0) {
                    // 服务器时间有效时，用截止时间减去服务器时间得到剩余时间
                    if (countdown > serverTime) {
                        remain = countdown - serverTime;
                    } else {
                        remain = 0;
                    }
                } else {
                    data.getIntValue("service_time");
                    remain = countdownSecond;
                }
            } else {
                data.getIntValue("service_time");
                remain = countdownSecond;
            }
            // setCuntdown gets the remaining seconds, while setTotal_second keeps the full length
            // from countdown_second.
            RedPacket redPacket = new RedPacket();
            redPacket.setId(data.getString("id"));
            redPacket.setPartake_object(data.getString("partake_object"));
            redPacket.setCuntdown(remain);
            redPacket.setTotal_second(countdownSecond);
            redPacket.setTitle(data.getString("title"));
            redPacket.setStatus(data.getString("status"));
            redPacket.setWishing(data.getString("wishing"));
            showFlags[3] = true;
            RedPackCountdownCallback callback = new RedPackCountdownCallback() {
                @Override
                public void onRunningChanged(boolean isRunning) {

                }

                // Ticks arrive as second strings and are shown as minutes and seconds, with "00:"
                // plus the raw text as fallback when formatting returns empty or parsing fails.
                @Override
                public void showTime(String second) {
                    try {
                        String time = CommonUtils.getMinuteAndSecond(Integer.parseInt(second));
                        if (!TextUtils.isEmpty(time)) {
                            redPacketTv.setText(time);
                        } else {
                            redPacketTv.setText("00:" + second);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        redPacketTv.setText("00:" + second);
                    }
                }

                @Override
                public void onFinish() {
                    redPacketTv.setText("抢");
                    redPacketRl.callOnClick();
                }
            };
            // Appending three zeros to the decimal text multiplies the deadline seconds by 1000 in
            // long arithmetic, so no int overflow occurs; when the device clock has already passed
            // it, no countdown starts and the grab label shows at once.
            if (System.currentTimeMillis() >= Long.parseLong(countdown + "000")) {
                redPacket.setCuntdown(0);
                redPacketTv.setText("抢");
            } else {
                RedPackCountdown.startCountdown(redPacket, callback);
                // A zero remainder while the device clock is still before the deadline, for
                // example countdown_second 0 or a server time past the deadline, finishes right
                // after starting.
                if (remain == 0) {
                    callback.onFinish();
                }
            }
            // Visible only while the screen is not cleaned; showFlags[3] lets
            // setScreenViewsVisible restore it later.
            redPacketRl.setVisibility(View.VISIBLE);
            if (!showFlags[0]) {
                redPacketRl.setVisibility(View.GONE);
            }
            return;
        }
        redPacketRl.setVisibility(View.GONE);
        RedPackCountdown.cancelCountdown();
    }

    /**
     * Picks the remote users who are on the interactive list, unmutes only them and lays out local
     * and remote video by their count. It calls trtcCloud without a null check, so the engine must
     * already be set up.
     */
    public final void updateMultiLiveViews() {
        activeUserIds.clear();
        activeUsers.clear();
        // Example: interactive [u2, u5] and remote [u5, u7, u2] give active [u2, u5]; interactive
        // ids not present in the room are skipped.
        for (int i = 0; i < interactiveUserIds.size(); i++) {
            for (int j = 0; j < remoteUserIds.size(); j++) {
                if (interactiveUserIds.get(i).equals(remoteUserIds.get(j))) {
                    activeUserIds.add(remoteUserIds.get(j));
                    activeUsers.add(remoteUsers.get(j));
                    break;
                }
            }
        }
        // Everything is muted first so users dropped from the interactive list lose their audio;
        // the loop then unmutes audio and video of the active ones.
        trtcCloud.muteAllRemoteAudio(true);
        for (int i = 0; i < activeUsers.size(); i++) {
            trtcCloud.muteRemoteAudio(activeUsers.get(i).getRemoteUid(), false);
            trtcCloud.muteRemoteVideoStream(activeUsers.get(i).getRemoteUid(), false);
        }
        int size = activeUsers.size();
        // No active users: the local preview moves back to the full-screen view and the split
        // layout hides.
        if (size == 0) {
            mainVideoView.setVisibility(View.VISIBLE);
            multiLiveCl.setVisibility(View.GONE);
            trtcCloud.updateLocalView(mainVideoView);
        } else if (size == 1) {
            mainVideoView.setVisibility(View.GONE);
            multiLiveCl.setVisibility(View.VISIBLE);
            multiLiveRightBottomView.setVisibility(View.GONE);
            // With equal 0.5 weights the two halves share the row evenly.
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.5F);
            multiLiveLeftView.setLayoutParams(leftParams);
            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.5F);
            multiLiveRightLl.setLayoutParams(rightParams);
            // The local camera moves into the left half of the split layout.
            trtcCloud.updateLocalView(multiLiveLeftView);
            if (AppConfig.userId.equals(activeUsers.get(0).getRemoteUid())) {
                trtcCloud.startRemoteView(activeUsers.get(1).getRemoteUid(), multiLiveRightTopView);
            } else {
                trtcCloud.startRemoteView(activeUsers.get(0).getRemoteUid(), multiLiveRightTopView);
            }
        } else if (size == 2) {
            mainVideoView.setVisibility(View.GONE);
            multiLiveCl.setVisibility(View.VISIBLE);
            multiLiveRightBottomView.setVisibility(View.VISIBLE);
            // Width 0 with weights 0.6 and 0.4 splits the row 60/40 between the local video and
            // the right column of two remote views.
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.6F);
            multiLiveLeftView.setLayoutParams(leftParams);
            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4F);
            multiLiveRightLl.setLayoutParams(rightParams);
            trtcCloud.updateLocalView(multiLiveLeftView);
            if (AppConfig.userId.equals(activeUsers.get(0).getRemoteUid())) {
                trtcCloud.startRemoteView(activeUsers.get(1).getRemoteUid(), multiLiveRightTopView);
                trtcCloud.startRemoteView(activeUsers.get(2).getRemoteUid(), multiLiveRightBottomView);
            } else if (AppConfig.userId.equals(activeUsers.get(1).getRemoteUid())) {
                trtcCloud.startRemoteView(activeUsers.get(0).getRemoteUid(), multiLiveRightTopView);
                trtcCloud.startRemoteView(activeUsers.get(2).getRemoteUid(), multiLiveRightBottomView);
            } else {
                trtcCloud.startRemoteView(activeUsers.get(0).getRemoteUid(), multiLiveRightTopView);
                trtcCloud.startRemoteView(activeUsers.get(1).getRemoteUid(), multiLiveRightBottomView);
            }
        }
    }

    /**
     * Reports screen type "1" for this user by GET; unlike the other requests the parameters do
     * not pass through SignUtil. The reply is only logged.
     */
    public final void reportScreenType() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppConfig.userId);
        map.put("screenType", "1");
        new HttpHelper(activityContext).get(map, AppConfig.screenTypeUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                CommonUtils.cancelLoadingDialog();
                AppLog.log("上报横竖屏信息响应", object.toString());
                try {
                    object.getIntValue("code");
                    object.getString("msg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Shows or clears the super welfare entry in the same way as showRedPacket; the remaining time
     * is the payload's countdown minus its own service_time, e.g. 9000 - 8940 = 60 seconds.
     */
    public final void showSuperWelfare(JSONObject data) {
        showFlags[4] = false;
        SuperWelfareCountdown.dismissWelfareDialogs();
        if (data != null && data.size() >= 1) {
            int serviceTime = data.getIntValue("service_time");
            int countDown = data.getIntValue("countdown");
            ChatChatWelfare chatChatWelfare = new ChatChatWelfare();
            chatChatWelfare.setId(data.getString("id"));
            chatChatWelfare.setTitle(data.getString("title"));
            chatChatWelfare.setThumb(data.getString("thumb"));
            chatChatWelfare.setCountdown(countDown - serviceTime);
            chatChatWelfare.setMoney(data.getString("money"));
            chatChatWelfare.setStatus(data.getString("status"));
            chatChatWelfare.setWishing(data.getString("wishing"));
            showFlags[4] = true;
            RedPackCountdownCallback callback = new RedPackCountdownCallback() {
                @Override
                public void onRunningChanged(boolean isRunning) {

                }

                @Override
                public void showTime(String second) {
                    try {
                        String time = CommonUtils.getMinuteAndSecond(Integer.parseInt(second));
                        if (!TextUtils.isEmpty(time)) {
                            superWelfareTv.setText(time);
                        } else {
                            superWelfareTv.setText("00:" + second);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        superWelfareTv.setText("00:" + second);
                    }
                    // The time text hides once it reads "00:00" and shows on every other tick.
                    if ("00:00".equals(superWelfareTv.getText())) {
                        superWelfareTv.setVisibility(View.GONE);
                    } else {
                        superWelfareTv.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    superWelfareTv.setText("00:00");
                    superWelfareTv.setVisibility(View.GONE);
                }
            };
            // Same deadline test as the red packet: the countdown seconds times 1000, via three
            // appended zeros, compared with the device clock.
            if (System.currentTimeMillis() >= Long.parseLong(countDown + "000")) {
                chatChatWelfare.setCountdown(0);
                superWelfareTv.setText("00:00");
                superWelfareTv.setVisibility(View.GONE);
                callback.onRunningChanged(false);
            } else {
                SuperWelfareCountdown.startCountdown(chatChatWelfare, callback);
                if (chatChatWelfare.getCountdown() == 0) {
                    callback.onRunningChanged(false);
                    callback.onFinish();
                }
            }
            superWelfareRl.setVisibility(View.GONE);
            // Net effect: the entry is visible unless the screen is cleaned, and showFlags[4]
            // keeps the active state for restoring later.
            if (!showFlags[0]) {
                superWelfareRl.setVisibility(View.GONE);
            } else {
                superWelfareRl.setVisibility(View.VISIBLE);
            }
            return;
        }
        superWelfareRl.setVisibility(View.GONE);
        SuperWelfareCountdown.cancelCountdown();
    }

    /**
     * Builds the chat sender info from AppConfig (third-party id, chat type and role name) and
     * hands it to the SDK as JSON text.
     */
    public final void setChatUserInfo(String name) {
        JSONObject object = new JSONObject();
        try {
            object.put("third_party_user_id", AppConfig.thirdPartyUserId);
            object.put("type", "chat");
            object.put("data_type", "chat");
            object.put("role_name", AppConfig.roleName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VhallSDK.getInstance().setUserInfo(object.toString());
    }

    /**
     * Throttled to one scroll per second; the scroll runs 500 ms later and reads the item count at
     * that moment, so lines added in between are included.
     */
    public final void scrollToLatestMessage(int position) {
        if (System.currentTimeMillis() - lastScrollTime > 1000L) {
            AppLog.info("跳转到的位置：" + (textMsgAdapter.getItemCount() - 1));
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (textMsgAdapter.getItemCount() > 0) {
                        textRecyclerView.smoothScrollToPosition(textMsgAdapter.getItemCount() - 1);
                    }
                }
            }, 500L);
            lastScrollTime = System.currentTimeMillis();
        }
    }

    /**
     * Shows a countdown in timerTv. Each tick shows whole seconds rounded up: 4999 ms left shows
     * 5, 999 ms shows 1. At the end the timer hides and, 5 seconds later, the link-mic tips hide
     * too.
     */
    public final void startCountdownTimer(int seconds) {
        new CountDownTimer(seconds * 1000, 1000L) {
            @Override
            public void onFinish() {
                timerTv.setVisibility(View.GONE);
                // A Handler created in onFinish, which CountDownTimer calls on the main thread, so
                // the hide runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        multiLiveTipsTv.setVisibility(View.GONE);
                    }
                }, 5000L);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                timerTv.setText("" + (millisUntilFinished / 1000L + 1L));
            }
        }.start();
        timerTv.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server to join the initiator's room given as play_id, showing a loading dialog; the
     * reply goes to JoinRoomCallback with the same id.
     */
    public final void joinMultiLiveRoom(String playId) {
        CommonUtils.showLoadingDialog(this, "加入房间中...");
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", "" + AppConfig.liveRoomId);
        map.put("play_id", playId);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(this).post(params, AppConfig.joinRoomUrl, new JoinRoomCallback(this, playId));
    }

    /**
     * Switches to the live layout with a 5 second countdown and starts the mix only when that
     * countdown ends. The microphone then follows muteAudioIv's selected state, so a mute chosen
     * earlier stays in effect.
     */
    public void startMultiLive(String roomId) {
        startTv.setVisibility(View.GONE);
        startMultiLiveLl.setVisibility(View.GONE);
        startCountdownTimer(5);
        beforeLiveRl.setVisibility(View.GONE);
        afterPrepareRl.setVisibility(View.VISIBLE);
        chatRl.setVisibility(View.VISIBLE);
        // The 5000 ms delay matches the countdown started above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startMixStream(roomId);
                if (muteAudioIv.isSelected()) {
                    trtcCloud.stopLocalAudio();
                    muteAudioIv.setImageResource(R.mipmap.lv_img_round_audio_close);
                    muteAudioIv2.setImageResource(R.mipmap.lv_img_round_audio_close);
                    microphoneTv.setText("静音");
                    microphoneTv2.setText("静音");
                } else {
                    trtcCloud.startLocalAudio();
                    muteAudioIv.setImageResource(R.mipmap.lv_img_round_audio_open);
                    muteAudioIv2.setImageResource(R.mipmap.lv_img_round_audio_open);
                    microphoneTv.setText("话筒");
                    microphoneTv2.setText("话筒");
                }
            }
        }, 5000L);
    }

    /**
     * Hides or shows all overlays in one place. The resume-icons bar takes the opposite
     * visibility, so it appears only on a cleaned screen.
     */
    public final void setScreenViewsVisible(boolean show) {
        danmuView.setVisibility(show ? View.VISIBLE : View.GONE);
        svgaDanmuView.setVisibility(show ? View.VISIBLE : View.GONE);
        svgaImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        chatRl.setVisibility(show ? View.VISIBLE : View.GONE);
        // 底部菜单区
        findViewById(R.id.ll_bottom_view).setVisibility(show ? View.VISIBLE : View.GONE);
        // 顶部房间信息
        findViewById(R.id.ll_top_room_msg).setVisibility(show ? View.VISIBLE : View.GONE);
        // 右侧红包、领券等信息
        findViewById(R.id.ll_right_push_button).setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_resume_show_icons).setVisibility(show ? View.GONE : View.VISIBLE);
        // 顶部榜单
        leaderBoardRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        // 福利、红包倒计时
        if (show) {
            // On showing, each timer entry returns only if its flag says it is active; hiding
            // ignores the flags.
            if (showFlags[1]) {
                welfareTimerRl.setVisibility(View.VISIBLE);
            } else {
                welfareTimerRl.setVisibility(View.GONE);
            }
            if (showFlags[3]) {
                redPacketRl.setVisibility(View.VISIBLE);
            } else {
                redPacketRl.setVisibility(View.GONE);
            }
            if (showFlags[4]) {
                superWelfareRl.setVisibility(View.VISIBLE);
            } else {
                superWelfareRl.setVisibility(View.GONE);
            }
        } else {
            welfareTimerRl.setVisibility(View.GONE);
            redPacketRl.setVisibility(View.GONE);
            superWelfareRl.setVisibility(View.GONE);
        }
    }

    /**
     * Storage permissions are only requested below API 33, where they still apply. Request code
     * 4096 must match the one checked in onRequestPermissionsResult.
     */
    public final boolean checkPermissions() {
        // Collects every permission not yet granted and asks for all at once; false means the
        // answer arrives later in onRequestPermissionsResult.
        int sdkInt = Build.VERSION.SDK_INT;
        List<String> list = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            list.add("android.permission.CAMERA");
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            list.add("android.permission.RECORD_AUDIO");
        }
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                list.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                list.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        if (list.size() != 0) {
            ActivityCompat.requestPermissions(this, list.toArray(new String[0]), 4096);
            return false;
        }
        return true;
    }

    /**
     * Without force, a stream that never started just closes the screen. Otherwise an active
     * link-mic is cancelled first, then the mix stop request is sent, and the activity finishes on
     * success and on failure alike.
     */
    public final void stopLive(boolean force) {
        if (!force && !streamStarted) {
            finish();
        } else {
            if (multiLiveControllerIv.isSelected()) {
                // Cancels without a loading dialog; a failed cancel flips the link-mic icon back
                // through sendInteractEvent.
                sendInteractEvent("cancel", multiLiveRoomId, false);
            }
            CommonUtils.showLoadingDialog(this);
            Map map = new HashMap<>();
            map.put("api_id", AppConfig.apiId);
            map.put("userId", AppConfig.userId);
            map.put("roomId", "" + AppConfig.rtcRoomId);
            map.put("streamId", AppConfig.streamId);
            // The device id from preferences goes with the stop request, as it does with
            // startMixStream.
            map.put("deviceNumber", PreferencesManger.getValue("device_id", String.class).toString());
            Map<String, String> params = SignUtil.sign(map);
            new HttpHelper(this).get(params, AppConfig.stopMixUrl, new HttpHelper.Callback() {
                @Override
                public void onSuccess(JSONObject object) {
                    CommonUtils.cancelLoadingDialog();
                    String result = object.toString();
                    AppLog.info(PreferencesManger.getValue("device_id", String.class).toString()
                            + "结束推流结果" + result);
                    PushActivity.this.finish();
                }

                @Override
                public void onFailure(String msg) {
                    CommonUtils.cancelLoadingDialog();
                    PushActivity.this.finish();
                }
            });
        }
    }

    /**
     * Notifies the server of a link-mic change. multiLiveController flips the icon before calling
     * this, so every failure path calls toggleMultiLiveState to flip it back.
     */
    public final void sendInteractEvent(String type, String playId, boolean showLoading) {
        if (showLoading) {
            if (type.equals("cancel")) {
                CommonUtils.showLoadingDialog(this, "正在断开互动连麦");
            } else if (type.equals("mixed")) {
                CommonUtils.showLoadingDialog(this, "正在连麦");
            }
        }
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", "" + AppConfig.liveRoomId);
        map.put("play_id", playId);
        map.put("type", type);
        map.put("user_id", AppConfig.userId);
        map.put("vhall_channel_id", AppConfig.vhallChannelId);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(this).post(params, AppConfig.interactUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (showLoading) {
                    CommonUtils.cancelLoadingDialog();
                }
                String result = object.toString();
                AppLog.info(PreferencesManger.getValue("device_id", String.class).toString()
                        + "互动事件结果" + result);
                try {
                    int code = object.getIntValue("code");
                    String message = object.getString("message");
                    // A non-200 code toasts the server message and reverts the icon, except a 404
                    // whose message says the user has already joined the interactive room, which
                    // keeps the new state.
                    if (code != 200) {
                        if (code != 404) {
                            ToastUtils.show(message);
                            PushActivity.this.toggleMultiLiveState();
                        } else {
                            ToastUtils.show(message);
                            if (message.equals("已加入互动直播间")) {
                                return;
                            }
                            PushActivity.this.toggleMultiLiveState();
                        }
                    } else if (type.equals("cancel")) {
                        // Success only toasts; the icon already shows the requested state.
                        ToastUtils.show("断开连麦成功");
                    } else if (type.equals("mixed")) {
                        ToastUtils.show("互动连麦成功");
                    }
                } catch (Exception e) {
                    PushActivity.this.toggleMultiLiveState();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (showLoading) {
                    CommonUtils.cancelLoadingDialog();
                }
                PushActivity.this.toggleMultiLiveState();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Uploads one image file; a 200 reply's data.file URL is then saved as the room poster through
     * updateRoomInfo. An empty path does nothing.
     */
    public final void uploadCover(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        Map<String, String> map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        Map<String, String> params = SignUtil.sign(map);
        CommonUtils.showLoadingDialog(this);
        List<File> files = new ArrayList<>();
        files.add(file);
        AppLog.log("照片", "start upload avatar, local file path=" + file.getAbsolutePath());
        // The user token from preferences goes with the upload, and HttpHelper gets the static
        // activityContext.
        new HttpHelper(activityContext).upload(PreferencesManger.getToken(), params, files, AppConfig.uploadCoverUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                CommonUtils.cancelLoadingDialog();
                AppLog.log("上传封面响应", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        String fileUrl = object.getJSONObject("data").getString("file");
                        updateRoomInfo("poster", fileUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * Like initTrtc but joins the room passed in; it does not set the receive mode, audio quality
     * or remote mute that initTrtc sets.
     */
    public final void enterTrtcRoom(int roomId) {
        // 获取 TRTCCloud 单例
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.getDeviceManager().setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia);
        trtcCloud.setListener(new RtcEventListener(this));
        TRTCCloudDef.TRTCParams rtcParams = new TRTCCloudDef.TRTCParams();
        rtcParams.sdkAppId = AppConfig.sdkAppId; // 腾讯云应用id
        rtcParams.userId = AppConfig.userId; // 直播用户id
        rtcParams.roomId = roomId; // 房间id
        rtcParams.userSig = AppConfig.userSig;
        rtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.enterRoom(rtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        trtcCloud.startLocalAudio();
        // 开启视频采集并显示
        trtcCloud.startLocalPreview(frontCamera, mainVideoView);
        TXBeautyManager beautyManager = trtcCloud.getBeautyManager();
        beautyManager.setBeautyStyle(TRTCCloudDef.TRTC_BEAUTY_STYLE_SMOOTH);
        beautyManager.setBeautyLevel(3);
        beautyManager.setWhitenessLevel(3);
        beautyManager.setRuddyLevel(3);
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        // 720p at 15 fps and a bitrate of 2000 kbps; the resolution mode follows the orientation
        // read in onCreate.
        encParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720;
        encParam.videoFps = 15;
        encParam.videoBitrate = 2000;
        if (landscape) {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        } else {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        }
        trtcCloud.setVideoEncoderParam(encParam);
    }

    /**
     * Joins the RTC room as anchor, starts microphone and camera preview, applies level 3 beauty
     * and the encoder settings; onCreate reads the orientation before initViews calls this.
     */
    public final void initTrtc() {
        // 获取 TRTCCloud 单例
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.getDeviceManager().setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia);
        // Automatic receiving of remote audio and video is off, so remote streams play only when
        // updateMultiLiveViews starts or unmutes them.
        trtcCloud.setDefaultStreamRecvMode(false, false);
        trtcCloud.setListener(new RtcEventListener(this));
        TRTCCloudDef.TRTCParams rtcParams = new TRTCCloudDef.TRTCParams();
        rtcParams.sdkAppId = AppConfig.sdkAppId; // 腾讯云应用id
        rtcParams.userId = AppConfig.userId; // 直播用户id
        rtcParams.roomId = AppConfig.rtcRoomId; // 房间id
        rtcParams.userSig = AppConfig.userSig;
        rtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.enterRoom(rtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        trtcCloud.startLocalAudio();
        // 开启视频采集并显示
        trtcCloud.startLocalPreview(frontCamera, mainVideoView);
        TXBeautyManager beautyManager = trtcCloud.getBeautyManager();
        beautyManager.setBeautyStyle(TRTCCloudDef.TRTC_BEAUTY_STYLE_SMOOTH);
        beautyManager.setBeautyLevel(3);
        beautyManager.setWhitenessLevel(3);
        beautyManager.setRuddyLevel(3);
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720;
        encParam.videoFps = 15;
        encParam.videoBitrate = 2000;
        if (landscape) {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        } else {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        }
        trtcCloud.setVideoEncoderParam(encParam);
        trtcCloud.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
        // Remote audio stays muted until updateMultiLiveViews unmutes the active link-mic users.
        trtcCloud.muteAllRemoteAudio(true);
    }

    /**
     * Stops capture, leaves the room and detaches the listener before destroying the shared
     * instance; the field is nulled so later null checks skip the engine.
     */
    public final void releaseTrtc() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
            trtcCloud.stopLocalPreview();
            trtcCloud.exitRoom();
            trtcCloud.setListener(null);
        }
        trtcCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Runs only when the application reports exactly one activity start and an alias is set; the
     * cached room info's red packet is then shown through handleCacheInfo.
     */
    public final void loadCacheInfo() {
        if (1 != MyApplication.getInstance().getActivityStartCount()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(AppConfig.alias)) {
            return;
        }
        params.put("alias", AppConfig.alias);
        // onError does nothing, so a failed request leaves the red packet entry as it was.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/live/getCacheInfo", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {

            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                int code = response.body().getIntValue("code");
                response.body().getString("message");
                if (code == 200) {
                    JSONObject data = object.getJSONObject("data");
                    handleCacheInfo(data);
                }
            }
        });
    }

    /**
     * Returns the time as yyyy-MM-dd HH:mm:ss, or an empty string with a toast for a time before
     * now; callers treat the empty string as nothing to save.
     */
    public final String formatLiveTime(Date date) {
        Long now = System.currentTimeMillis();
        if (Long.valueOf(date.getTime()) < now) {
            ToastUtils.show("预告直播时间不能早于当前时间");
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * Starts the embedded activity under the given id and returns its window decor view for use as
     * a pager page.
     */
    public final View getGoodsPageView(String id, Intent intent) {
        return goodsActivityManager.startActivity(id, intent).getDecorView();
    }

    public final View getWelfarePageView(String id, Intent intent) {
        return welfareActivityManager.startActivity(id, intent).getDecorView();
    }

    /**
     * Both containers get their own adapter, speed 5 and the same gravity; danmuAdapter ends up
     * pointing at the second adapter.
     */
    public final void initDanmu() {
        danmuView = (DanmuContainerView) findViewById(R.id.danmucontainerview);
        svgaDanmuView = (DanmuContainerView) findViewById(R.id.danmucontainerview_svg);
        DanmuGiftAdapter adapter = danmuAdapter = new DanmuGiftAdapter(this);
        danmuView.setAdapter(adapter);
        danmuView.setSpeed(5);
        danmuView.setGravity(7);
        DanmuGiftAdapter svgaAdapter = danmuAdapter = new DanmuGiftAdapter(this);
        svgaDanmuView.setAdapter(svgaAdapter);
        svgaDanmuView.setSpeed(5);
        svgaDanmuView.setGravity(7);
    }

    /**
     * Commits edits to the room name and welcome text that differ from the stored values, then
     * moves focus back to the container. An empty name toasts and returns before the welcome text
     * is checked; the welcome text may be cleared.
     */
    public void beforLiveRlgetFocus(View view) {
        if (!shopNameEt.getText().toString().trim().equals(AppConfig.anchorName)) {
            if (TextUtils.isEmpty(shopNameEt.getText().toString())) {
                ToastUtils.show("修改内容不能为空");
                return;
            }
            updateRoomInfo("anchor_name", shopNameEt.getText().toString().trim());
        }
        if (!welcomeEt.getText().toString().trim().equals(AppConfig.welcome)) {
            updateRoomInfo("welcome", welcomeEt.getText().toString().trim());
        }
        beforeLiveRl.requestFocus();
    }

    /**
     * Clean screen turns off showFlags[0] and hides every overlay; share starts the share flow;
     * both close the menu, and a tap on the menu background closes it too.
     */
    public final void initMoreMenu() {
        cleanScreenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFlags[0] = false;
                setScreenViewsVisible(false);
                morePushContainer.setVisibility(View.GONE);
            }
        });
        shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog(shareLl);
                morePushContainer.setVisibility(View.GONE);
            }
        });
        morePushContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePushContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only one bottom panel shows at a time: the goods and welfare panels close before the beauty
     * panel opens.
     */
    public void changeBeauty(View view) {
        goodsListRl.setVisibility(View.GONE);
        welfareListRl.setVisibility(View.GONE);
        beautyRl.setVisibility(View.VISIBLE);
        beautyShowing = true;
    }

    public void changeCamera(View view) {
        trtcCloud.switchCamera();
    }

    /**
     * Opens the comment input. A keyboard action with id 4 presses the send button; the send
     * handler rejects blank text and otherwise sends it and closes the dialog.
     */
    public void commentClicked(View view) {
        CommentInputDialog dialog = new CommentInputDialog(this);
        dialog.getInputEditText().setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == 4) {
                dialog.getSendButton().callOnClick();
                return true;
            }
            return false;
        });
        dialog.show();
        dialog.getSendButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = dialog.getInputEditText().getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                sendChatMessage(content);
                dialog.dismiss();
            }
        });
    }

    /**
     * Toggles the chat list's visibility and swaps the icon to match.
     */
    public void commentShow(View view) {
        if (textRecyclerView.getVisibility() == View.VISIBLE) {
            textRecyclerView.setVisibility(View.GONE);
            commentShowIv.setBackgroundResource(R.mipmap.lv_comment_off_icon);
        } else {
            textRecyclerView.setVisibility(View.VISIBLE);
            commentShowIv.setBackgroundResource(R.mipmap.lv_comment_on_icon);
        }
    }

    public void consumeClick(View view) {

    }

    /**
     * Builds the goods pager from two embedded activities under ids A (pushed) and B (not pushed);
     * onResume and MyOnPageChangeListener look them up by these ids.
     */
    public final void initGoodsPager() {
        goodsViewPager = (ViewPager) findViewById(R.id.viewpager);
        ArrayList mActivities = new ArrayList<>();
        mActivities.add(getGoodsPageView("A", new Intent(activityContext, GoodsPushedActivity.class)));
        mActivities.add(getGoodsPageView("B", new Intent(activityContext, GoodsHasNotPushedActivity.class)));
        goodsViewPager.setAdapter(new MyPagerAdapter(mActivities));
        goodsViewPager.setCurrentItem(0);//显示第一个
        goodsViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * The picker shows year, month, day, hour and minute, with no seconds. Its gravity is BOTTOM,
     * so the dialog slides up from the bottom edge.
     */
    public final void initTimePicker() {
        // A selected time is formatted, rejected if it lies in the past, and otherwise saved as
        // the room's live_time.
        Dialog dialog = (timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                String time = formatLiveTime(date);
                if (TextUtils.isEmpty(time)) {
                    return;
                }
                updateRoomInfo("live_time", time);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("pvTime", "onCancelClickListener");
            }
        }).setItemVisibleCount(5).setLineSpacingMultiplier(2.0F).isAlphaGradient(true).build()).getDialog();
        if (dialog != null) {
            // The picker container spans the full width with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3F);
            }
        }
    }

    /**
     * Confirms before closing; the dialog is not cancelable, and confirming calls stopLive(false),
     * so a stream that never started just finishes the screen.
     */
    public void exitLiveClicked(View view) {
        new AlertDialogBuilder(this).builder().setCancelable(false).setMessage("您确定关闭直播间吗？")
                .setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopLive(false);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Emits a tick every period milliseconds and handles it on the main thread, trying to start
     * the next queued SVGA each time.
     */
    public final void startSvgaTimer(long period) {
        Observable.interval(period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                PushActivity.this.playNextSvga();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // Stored so onDestroy can stop the ticks.
                PushActivity.this.timerDisposable = disposable;
            }
        });
    }

    /**
     * Connects the IM channel with the channel id and token, routes messages to ImMessageListener
     * and joins; the state listener acts on nothing.
     */
    public final void initIm() {
        vhim = new VHIM(AppConfig.vhallChannelId, AppConfig.vhallToken);
        vhim.setOnMessageListener(new ImMessageListener());
        // 设置Socket连接状态监听
        vhim.setOnConnectChangedListener(new VhallConnectService.OnConnectStateChangedListener() {
            @Override
            public void onStateChanged(ConnectServer.State state, int code) {
                if (code == 2) {
                    state.ordinal();
                }
            }
        });
        vhim.join();
    }

    /**
     * Opens the welfare panel on its first page and refreshes the lists without a loading dialog.
     */
    public void giftDialog(View view) {
        welfareViewPager.setCurrentItem(0);
        welfareListRl.setVisibility(View.VISIBLE);
        welfareListShowing = true;
        queryWelfare(false);
    }

    /**
     * Opens the goods panel on its first page and refreshes both goods lists without a loading
     * dialog.
     */
    public void goodsDialog(View view) {
        goodsViewPager.setCurrentItem(0);
        goodsListRl.setVisibility(View.VISIBLE);
        goodsListShowing = true;
        queryGoods(false);
    }

    /**
     * Binds every view and sets the pre-live state: setup area shown, live area and chat hidden.
     * Near the end it checks permissions, and only when all are granted does it start IM and RTC
     * here.
     */
    public final void initViews() {
        resumeShowIconsLl = findViewById(R.id.ll_resume_show_icons);
        morePushContainer = findViewById(R.id.ll_container_push);
        cleanScreenLl = findViewById(R.id.clean_screen_ll);
        shareLl = findViewById(R.id.share_ll);
        // The more-menu starts closed; initMoreMenu wires its entries.
        morePushContainer.setVisibility(View.GONE);
        initMoreMenu();
        goodsIv = (ImageView) findViewById(R.id.goods_iv);
        Glide.with(this).load(R.mipmap.lv_iv_video_goods).into(goodsIv);
        chatRl = (RelativeLayout) findViewById(R.id.chat_rl);
        chatRl.setVisibility(View.GONE);
        beforeLiveRl = (RelativeLayout) findViewById(R.id.befor_live_rl);
        beforeLiveRl.setFocusable(true);
        beforeLiveRl.requestFocus();
        afterPrepareRl = (RelativeLayout) findViewById(R.id.after_prepare_rl);
        beforeLiveRl.setVisibility(View.VISIBLE);
        afterPrepareRl.setVisibility(View.GONE);
        chatRl.setVisibility(View.GONE);
        mainVideoView = (TXCloudVideoView) findViewById(R.id.trtc_tc_cloud_view_main);
        svgaImageView = (SVGAImageView) findViewById(R.id.svga_view);
        svgaImageView.setVisibility(View.GONE);
        bannerIv = (ImageView) findViewById(R.id.banner_iv);
        qrCodeIv = (ImageView) findViewById(R.id.qr_code_iv);
        shareHeadIconIv = (ImageView) findViewById(R.id.share_head_icon_iv);
        portraitBgIv = (ImageView) findViewById(R.id.iv_portrait_bg);
        shareRl = (RelativeLayout) findViewById(R.id.share_rl);
        shareRl.setVisibility(View.GONE);
        saveAreaLl = (LinearLayout) findViewById(R.id.save_area_ll);
        shareTitleTv = (TextView) findViewById(R.id.share_title_tv);
        plateNameTv = (TextView) findViewById(R.id.tv_plate_name);
        shareBottomMsgTv = (TextView) findViewById(R.id.tv_share_bottom_msg);
        activityNameTv = (TextView) findViewById(R.id.tv_activity_name);
        headIconIv = (CircularImage) findViewById(R.id.head_icon_iv);

        // Each SVGA plays once; when it finishes the view hides, and playNextSvga starts the next
        // entry only while the view is hidden.
        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                svgaImageView.setVisibility(View.GONE);
                AppLog.info("播放结束，消失");
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });

        muteAudioIv = (ImageView) findViewById(R.id.trtc_btn_mute_audio);
        muteAudioIv2 = (ImageView) findViewById(R.id.trtc_btn_mute_audio2);
        commentShowIv = (ImageView) findViewById(R.id.comment_show_iv);
        microphoneTv = (TextView) findViewById(R.id.microphone_tv);
        microphoneTv2 = (TextView) findViewById(R.id.microphone_tv2);
        goodsFl = (FrameLayout) findViewById(R.id.goods_fl);
        // The goods entry hides when goodsEnabled is "0" or "0.0"; an empty value leaves it
        // visible.
        if (!TextUtils.isEmpty(AppConfig.goodsEnabled)
                && ("0".equals(AppConfig.goodsEnabled) || "0.0".equals(AppConfig.goodsEnabled))) {
            goodsFl.setVisibility(View.GONE);
        } else {
            goodsFl.setVisibility(View.VISIBLE);
        }
        goodsNumTv = (TextView) findViewById(R.id.goods_num_tv);
        goodsNumTv.setText("0");
        multiLiveControllerLl = (LinearLayout) findViewById(R.id.multi_live_controller_ll);
        multiLiveControllerLl.setVisibility(View.GONE);
        multiLiveControllerIv = (ImageView) findViewById(R.id.multi_live_controller_iv);
        connectStateTv = (TextView) findViewById(R.id.connect_micphone_state_tv);
        // Link-mic controls start unselected and hidden, with the idle label and no tips.
        connectStateTv.setText("连麦");
        multiLiveTipsTv = (TextView) findViewById(R.id.multi_live_tips_tv);
        multiLiveTipsTv.setVisibility(View.GONE);
        multiLiveControllerIv.setSelected(false);
        goodsIv = (ImageView) findViewById(R.id.goods_iv);
        timerTv = (TextView) findViewById(R.id.timer_tv);
        timerTv.setVisibility(View.GONE);
        goodsTopView = findViewById(R.id.goods_top_view);
        goodsTopView.setOnClickListener(this);
        welfareTopView = findViewById(R.id.welfare_top_view);
        welfareTopView.setOnClickListener(this);
        beautyTopView = findViewById(R.id.beauty_top_view);
        beautyTopView.setOnClickListener(this);
        goodsListRl = (RelativeLayout) findViewById(R.id.goods_list_rl);
        goodsListRl.setVisibility(View.GONE);
        welfareListRl = (RelativeLayout) findViewById(R.id.welfare_list_rl);
        welfareListRl.setVisibility(View.GONE);
        beautyRl = (RelativeLayout) findViewById(R.id.beauty_rl);
        beautyRl.setVisibility(View.GONE);
        beautySeekBar = (SeekBar) findViewById(R.id.seekbar);
        // Initial progress 3 matches the default levels; the change listener writes into the level
        // chosen by beautyType.
        beautySeekBar.setProgress(3);
        beautySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { // seekbar改变
                updateBeautyLevel(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        smoothIv = (ImageView) findViewById(R.id.smooth_iv);
        whiteIv = (ImageView) findViewById(R.id.white_iv);
        redIv = (ImageView) findViewById(R.id.red_iv);
        smoothTv = (TextView) findViewById(R.id.smooth_tv);
        whiteTv = (TextView) findViewById(R.id.white_tv);
        redTv = (TextView) findViewById(R.id.red_tv);
        beautyType = 0;
        // Highlights the smoothing tab and sets the slider to smoothLevel.
        updateBeautyTabs();

        pushedTabLl = (LinearLayout) findViewById(R.id.linearLayout1);
        notPushedTabLl = (LinearLayout) findViewById(R.id.linearLayout2);
        welfareTabLl = (LinearLayout) findViewById(R.id.welfare_linearLayout1);
        couponTabLl = (LinearLayout) findViewById(R.id.welfare_linearLayout2);
        pushedTabTv = (TextView) findViewById(R.id.text1);
        notPushedTabTv = (TextView) findViewById(R.id.text2);
        welfareTabTv = (TextView) findViewById(R.id.welfare_text1);
        couponTabTv = (TextView) findViewById(R.id.welfare_text2);
        pushedLine = findViewById(R.id.image_line1);
        notPushedLine = findViewById(R.id.image_line2);
        welfareLine = findViewById(R.id.welfare_image_line1);
        couponLine = findViewById(R.id.welfare_image_line2);

        // Tab taps only move the pager; the highlight follows in MyOnPageChangeListener.
        pushedTabLl.setOnClickListener(new GoodsTabClickListener(0));
        notPushedTabLl.setOnClickListener(new GoodsTabClickListener(1));
        // The initial styling matches page 0, since setCurrentItem(0) in initGoodsPager runs
        // before the page listener is attached.
        pushedTabTv.setTextColor(Color.parseColor("#cf9c65"));
        notPushedTabTv.setTextColor(Color.parseColor("#333333"));
        pushedLine.setVisibility(View.VISIBLE);
        notPushedLine.setVisibility(View.INVISIBLE);

        welfareTabLl.setOnClickListener(new WelfareTabClickListener(0));
        couponTabLl.setOnClickListener(new WelfareTabClickListener(1));
        welfareTabTv.setTextColor(Color.parseColor("#cf9c65"));
        couponTabTv.setTextColor(Color.parseColor("#333333"));
        welfareLine.setVisibility(View.VISIBLE);
        couponLine.setVisibility(View.INVISIBLE);
        likeNumTv = (TextView) findViewById(R.id.like_num_tv);
        // BigDecimal accepts decimal text and intValue drops the fraction, so "12.7" becomes 12.
        likeCount = new BigDecimal(AppConfig.likeCount).intValue();
        likeNumTv.setText("" + likeCount);
        roomIdTv = (TextView) findViewById(R.id.room_id_tv);
        roomIdTv.setText("房间ID：" + AppConfig.rtcRoomId);
        roomIdTv1 = (TextView) findViewById(R.id.room_id_tv1);
        roomIdTv1.setText("房间ID：" + AppConfig.rtcRoomId);
        loadingPb = (ProgressBar) findViewById(R.id.pb_loading);
        startTv = (TextView) findViewById(R.id.start_tv);
        startMultiLiveLl = (LinearLayout) findViewById(R.id.start_multi_live_ll);
        textRecyclerView = (RecyclerView) findViewById(R.id.recycler_text);
        leaderBoardRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_leader_board);

        roomNameTv = (TextView) findViewById(R.id.room_name_tv);
        liveNumTv = (TextView) findViewById(R.id.text_live_num);
        backIv = (ImageView) findViewById(R.id.imageBack);
        backIv.setOnClickListener(this);

        textRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapped links open in a browser only for the http and https schemes; empty or
        // other-scheme URLs are ignored.
        TextMsgRvAdapter adapter = textMsgAdapter = new TextMsgRvAdapter(new ArrayList<>(), new TextMsgRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String url) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                activityContext.startActivity(intent);
            }
        });
        textRecyclerView.setAdapter(adapter);
        // Starts the 10 second self-repost cycle.
        mainHandler.post(keepAliveRunnable);
        try {
            Glide.with(this).load(AppConfig.avatarUrl).into(headIconIv);
            Glide.with(this).load(AppConfig.shareAvatarUrl).into(shareHeadIconIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loads the avatar as a bitmap and shows a blurred copy as the portrait background.
        Glide.with(this).asBitmap().load(AppConfig.avatarUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (bitmap == null) {
                    return;
                }
                try {
                    portraitBgIv.setImageBitmap(BlurUtil.doBlur(PushActivity.this, bitmap, 1, 50));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loadBanner();
        activityNameTv.setText(AppConfig.activityName);
        shareTitleTv.setText(String.format("@%s", AppConfig.anchorName));
        // The shop name from preferences fills the share card texts.
        String shopName = PreferencesManger.getValue("shop_name", String.class).toString();
        shareBottomMsgTv.setText(String.format("打开%s\n首页扫一扫", shopName));
        plateNameTv.setText(String.format("%s直播", shopName));

        // With QR content set, the code gets the avatar cropped to a circle as its logo; a null
        // bitmap gives a plain code.
        if (!TextUtils.isEmpty(AppConfig.qrCodeContent)) {
            // 生成带头像的二维码
            RequestOptions options = new RequestOptions().transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).asBitmap().load(AppConfig.avatarUrl).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (bitmap == null) {
                        qrCodeIv.setImageBitmap(QrCodeUtil.createQrCode(AppConfig.qrCodeContent));
                        return;
                    }
                    qrCodeIv.setImageBitmap(QrCodeUtil.createQrCodeWithLogo(AppConfig.qrCodeContent, bitmap));
                }
            });
        }

        // The room title goes through Utils2.truncate here.
        roomNameTv.setText(Utils2.truncate(AppConfig.anchorName));
        // Notice and then welcome text become the first chat lines when present.
        if (!TextUtils.isEmpty(AppConfig.notice)) {
            textMsgAdapter.addMessage(new ChatMessage2("", "公告Notice", AppConfig.notice, RandomColorUtil.pickRandomColor()));
        }
        if (!TextUtils.isEmpty(AppConfig.welcome)) {
            textMsgAdapter.addMessage(new ChatMessage2("", "公告Notice", AppConfig.welcome, RandomColorUtil.pickRandomColor()));
        }

        coverIv = (ImageView) findViewById(R.id.cover_iv);
        coverIv.setOnClickListener(this);

        shopNameEt = (EditText) findViewById(R.id.shop_name_et);
        welcomeEt = (EditText) findViewById(R.id.welcome_et);
        // Falls back to the default anchor name when none is stored, and places the caret at the
        // end.
        if (TextUtils.isEmpty(AppConfig.anchorName)) {
            shopNameEt.setText(AppConfig.defaultAnchorName);
        } else {
            shopNameEt.setText(AppConfig.anchorName);
        }
        shopNameEt.setSelection(shopNameEt.getText().length());
        welcomeEt.setText(AppConfig.welcome);

        shopNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //正在输入
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return;
                }
                // Limits the name to 6 characters: a seventh typed character toasts, and the field
                // is reset to the first 6 characters of the trimmed text with the caret at the
                // end, e.g. abcdefg becomes abcdef. The reset re-enters this listener with at most
                // 6 characters, which ends the loop.
                if (s.toString().length() > 6) {
                    ToastUtils.show("最多输入6个字符");
                    String text = shopNameEt.getText().toString().trim();
                    if (text.length() > 6) {
                        text = text.substring(0, 6);
                    }
                    shopNameEt.setText(text);
                    shopNameEt.setSelection(text.length());
                }
            }
        });

        welcomeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //正在输入
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return;
                }
                // Same limit scheme as the name, at 50 characters.
                if (s.toString().length() > 50) {
                    ToastUtils.show("最多输入50个字符");
                    String text = welcomeEt.getText().toString().trim();
                    if (text.length() > 50) {
                        text = text.substring(0, 50);
                    }
                    welcomeEt.setText(text);
                    welcomeEt.setSelection(text.length());
                }
            }
        });

        liveTimeTv = (TextView) findViewById(R.id.live_time_tv);
        liveTimeIv = (ImageView) findViewById(R.id.live_time_iv);

        // A stored live time is shown without its last three characters, dropping the seconds of
        // the yyyy-MM-dd HH:mm:ss form.
        if (TextUtils.isEmpty(AppConfig.liveTime)) {
            liveTimeTv.setText("设置预告时间");
            liveTimeIv.setVisibility(View.GONE);
        } else {
            liveTimeTv.setText("预告直播时间：" + AppConfig.liveTime.substring(0, AppConfig.liveTime.length() - 3));
            liveTimeIv.setVisibility(View.VISIBLE);
        }

        try {
            Glide.with(this).load(AppConfig.posterUrl).into(coverIv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        welfareTimerRl = (RelativeLayout) findViewById(R.id.welfare_timer_rl);
        welfareTimerTv = (TextView) findViewById(R.id.welfare_timer_tv);
        welfareTimerRl.setVisibility(View.GONE);
        // The animated welfare icon falls back to a static image if loading throws.
        try {
            Glide.with(this).asGif().load(R.mipmap.lv_gif_welfare).into((ImageView) findViewById(R.id.iv_gif_welfare));
        } catch (Exception e) {
            e.printStackTrace();
            ((ImageView) findViewById(R.id.iv_gif_welfare)).setImageResource(R.mipmap.lv_welfare_timer_icon);
        }
        multiLiveCl = (ConstraintLayout) findViewById(R.id.multi_live_view_cl);
        multiLiveLeftView = (TXCloudVideoView) findViewById(R.id.trtc_tc_cloud_view_multi_live_left);
        multiLiveRightLl = (LinearLayout) findViewById(R.id.ll_trtc_tc_cloud_view_multi_live_right);
        multiLiveRightTopView = (TXCloudVideoView) findViewById(R.id.trtc_tc_cloud_view_multi_live_right_top);
        multiLiveRightBottomView = (TXCloudVideoView) findViewById(R.id.trtc_tc_cloud_view_multi_live_right_bottom);

        // Without all permissions, onRequestPermissionsResult runs initViews again after the
        // grant, and this check then passes.
        if (checkPermissions()) {
            initIm();
            initTrtc();
        }
        multiLiveModeRl = (RelativeLayout) findViewById(R.id.connect_micphone_mode_rl);
        // The link-mic input starts hidden; showMultiLiveInputDialog opens it.
        multiLiveModeRl.setVisibility(View.GONE);
        multiLiveModeTopView = (RelativeLayout) findViewById(R.id.connect_micphone_mode_top_view);
        multiLiveRoomIdEt = (EditText) findViewById(R.id.connect_micphone_mode_roomid_et);
        multiLiveCancelTv = (TextView) findViewById(R.id.connect_micphone_mode_cancel_tv);
        multiLiveConfirmTv = (TextView) findViewById(R.id.connect_micphone_mode_confirm_tv);

        // Backdrop, cancel and confirm are all handled in onClick.
        multiLiveModeTopView.setOnClickListener(this);
        multiLiveCancelTv.setOnClickListener(this);
        multiLiveConfirmTv.setOnClickListener(this);

        // The ad banner and the danmu containers are bound here; showAdBanner and sendDanmu rely
        // on them.
        adBanner = (XBanner) findViewById(R.id.banner1);
        initDanmu();

        redPacketRl = (RelativeLayout) findViewById(R.id.rl_welfare_red_packet);
        redPacketTv = (TextView) findViewById(R.id.tv_welfare_red_packet);
        redPacketRl.setVisibility(View.GONE);

        superWelfareRl = (RelativeLayout) findViewById(R.id.super_welfare_timer_rl);
        superWelfareTv = (TextView) findViewById(R.id.super_welfare_timer_tv);
        superWelfareRl.setVisibility(View.GONE);
    }

    /**
     * Same structure as the goods pager, with WelfareActivity as page A and LvCouponActivity as
     * page B.
     */
    public final void initWelfarePager() {
        welfareViewPager = (ViewPager) findViewById(R.id.welfare_viewpager);
        ArrayList mActivities = new ArrayList<>();
        mActivities.add(getWelfarePageView("A", new Intent(activityContext, WelfareActivity.class)));
        mActivities.add(getWelfarePageView("B", new Intent(activityContext, LvCouponActivity.class)));
        welfareViewPager.setAdapter(new WelfarePagerAdapter(mActivities));
        welfareViewPager.setCurrentItem(0);//显示第一个
        welfareViewPager.setOnPageChangeListener(new WelfareOnPageChangeListener());
    }

    /**
     * Loads the share banner at a fixed 306 by 306 size and marks it loaded on success; both
     * listener methods return false, so Glide still sets or clears the image itself.
     */
    public final void loadBanner() {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.override(306, 306);
        Glide.with(this).load(AppConfig.bannerUrl).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                bannerLoaded = true;
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                return false;
            }
        }).into(bannerIv);
    }

    /**
     * Saves one room field on the server and, on a 200 reply, mirrors it locally: welcome goes to
     * AppConfig and into chat keeping the notice, anchor_name updates the title, poster stores the
     * URL, live_time shows the time without seconds.
     */
    public final void updateRoomInfo(String name, String value) {
        CommonUtils.showLoadingDialog(activityContext);
        Map map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("name", name);
        map.put("room_id", "" + AppConfig.liveRoomId);
        map.put("value", value);
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(activityContext).post(params, AppConfig.updateRoomInfoUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                CommonUtils.cancelLoadingDialog();
                AppLog.log("修改房间信息响应", object.toString());
                try {
                    if (object.getIntValue("code") == 200) {
                        ToastUtils.show("修改成功");
                        if (name.equals("welcome")) {
                            // The assignment stores the value first; a blank welcome is stored but
                            // not posted to chat.
                            if (!TextUtils.isEmpty(AppConfig.welcome = value)) {
                                textMsgAdapter.addMessageKeepNotice(new ChatMessage2("", "公告Notice", AppConfig.welcome, RandomColorUtil.pickRandomColor()));
                            }
                        } else if (name.equals("anchor_name")) {
                            AppConfig.anchorName = value;
                            // Here the new title is shown as given, without the truncation used in
                            // initViews.
                            roomNameTv.setText(AppConfig.anchorName);
                        } else if (name.equals("poster")) {
                            AppConfig.posterUrl = value;
                        } else if (name.equals("live_time")) {
                            liveTimeIv.setVisibility(View.VISIBLE);
                            liveTimeTv.setText("预告直播时间：" + value.substring(0, value.length() - 3));
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show("修改失败，请重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show("修改失败，请重试");
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    public void liveTimeClicked(View view) {
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    /**
     * Flips the link-mic icon, label and selected state without any request; sendInteractEvent
     * uses it to undo the flip made before a failed request.
     */
    public void toggleMultiLiveState() {
        boolean selected = multiLiveControllerIv.isSelected();
        if (selected) {
            multiLiveControllerIv.setImageResource(R.mipmap.lv_multi_live_off);
            connectStateTv.setText("连麦");
        } else {
            multiLiveControllerIv.setImageResource(R.mipmap.lv_multi_live_on);
            connectStateTv.setText("连麦中");
        }
        multiLiveControllerIv.setSelected(!selected);
    }

    /**
     * Flips the state first, then tells the server; a failed request flips it back through
     * toggleMultiLiveState.
     */
    public void multiLiveController(View view) {
        boolean oldState = multiLiveControllerIv.isSelected();
        multiLiveControllerIv.setSelected(!oldState);
        if (oldState) {//关闭
            multiLiveControllerIv.setImageResource(R.mipmap.lv_multi_live_off);
            connectStateTv.setText("连麦");
            sendInteractEvent("cancel", multiLiveRoomId, true);
        } else {//打开
            multiLiveControllerIv.setImageResource(R.mipmap.lv_multi_live_on);
            connectStateTv.setText("连麦中");
            sendInteractEvent("mixed", multiLiveRoomId, true);
        }
    }

    public void muteAudioClick(View view) {
        toggleMute();
    }

    /**
     * The selected state of muteAudioIv means muted; both mute buttons and both labels are kept in
     * step.
     */
    public final void toggleMute() {
        boolean oldState = muteAudioIv.isSelected();
        if (!oldState) {
            trtcCloud.stopLocalAudio();
            muteAudioIv.setImageResource(R.mipmap.lv_img_round_audio_close);
            muteAudioIv2.setImageResource(R.mipmap.lv_img_round_audio_close);
            microphoneTv.setText("静音");
            microphoneTv2.setText("静音");
        } else {
            trtcCloud.startLocalAudio();
            muteAudioIv.setImageResource(R.mipmap.lv_img_round_audio_open);
            muteAudioIv2.setImageResource(R.mipmap.lv_img_round_audio_open);
            microphoneTv.setText("话筒");
            microphoneTv2.setText("话筒");
        }
        muteAudioIv.setSelected(!oldState);
        muteAudioIv2.setSelected(!oldState);
    }

    /**
     * Any exception while reading the red packet hides its entry and cancels its countdown; a
     * missing red_pack object reaches showRedPacket as null and is cleared there.
     */
    public final void handleCacheInfo(JSONObject data) {
        try {
            showRedPacket(data.getJSONObject("red_pack"), true);
        } catch (Exception e) {
            e.printStackTrace();
            showFlags[3] = false;
            RedPackCountdown.cancelCountdown();
            redPacketRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps on the like view are ignored here.
        if (view.getId() != R.id.like_iv) {
            // The backdrop above each panel closes that panel.
            if (view.getId() == R.id.goods_top_view) {
                if (goodsListShowing) {
                    goodsListRl.setVisibility(View.GONE);
                    goodsListShowing = false;
                }
            } else if (view.getId() == R.id.welfare_top_view) {
                if (welfareListShowing) {
                    welfareListRl.setVisibility(View.GONE);
                    welfareListShowing = false;
                }
            } else if (view.getId() == R.id.beauty_top_view) {
                if (beautyShowing) {
                    beautyRl.setVisibility(View.GONE);
                    beautyShowing = false;
                }
            } else if (view.getId() == R.id.cover_iv) {
                // Opens the photo picker at 720 by 1280; the chosen image's compressed path must
                // exist. It is shown at once in cover and banner, and the cropped path is uploaded
                // when present, else the compressed one.
                TakePhotoDialog.newInstanceWithOptions(this, new TakePhotoDialog.TakePhotoCallback() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        if (list.size() > 0) {
                            if (TextUtils.isEmpty(list.get(0).getCompressPath())) {
                                ToastUtils.show("图片裁剪失败");
                                return;
                            }
                            try {
                                Glide.with(PushActivity.this).load(new File(list.get(0).getCompressPath())).into(coverIv);
                                Glide.with(PushActivity.this).load(new File(list.get(0).getCompressPath())).into(bannerIv);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Marked loaded so the share card can be captured with the new local
                            // image.
                            bannerLoaded = true;
                            if (TextUtils.isEmpty(list.get(0).getCutPath())) {
                                uploadCover(list.get(0).getCompressPath());
                            } else {
                                uploadCover(list.get(0).getCutPath());
                            }
                        } else {
                            ToastUtils.show("图片获取失败");
                        }
                    }

                    @Override
                    public void onSuccess(String path) {

                    }
                }, 720, 1280, true, 0).showDialog(getSupportFragmentManager());
            } else if (view.getId() != R.id.connect_micphone_mode_rl) {
                // Taps on the input container itself do nothing; its backdrop and cancel close the
                // input, and confirm needs a room id.
                if (view.getId() != R.id.connect_micphone_mode_top_view
                        && view.getId() != R.id.connect_micphone_mode_cancel_tv) {
                    if (view.getId() == R.id.connect_micphone_mode_confirm_tv) {
                        // The trimmed input is stored in multiLiveRoomId before the empty check,
                        // so later link-mic calls use it.
                        if (TextUtils.isEmpty(multiLiveRoomId = multiLiveRoomIdEt.getText().toString().trim())) {
                            ToastUtils.show("请输入发起方的房间ID");
                            return;
                        }
                        // Reports the screen type, shows the tips and joins the initiator's room.
                        reportScreenType();
                        multiLiveTipsTv.setVisibility(View.VISIBLE);
                        joinMultiLiveRoom(multiLiveRoomId);
                    }
                } else if (multiLiveInputShowing) {
                    multiLiveModeRl.setVisibility(View.GONE);
                    multiLiveInputShowing = false;
                }
            }
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setStatusBarDarkMode(this);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBusHelper.register(this);
        this.horizontalLayoutManager = new LinearLayoutManager(this);
        // Orientation is read before initViews, because initTrtc picks the encoder's landscape or
        // portrait mode from landscape.
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            landscape = true;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            landscape = false;
        }
        // Must be set before initViews and queryGoods, which use it for requests, dialogs and
        // intents.
        activityContext = this;
        // Both embedded-activity managers are created and given the saved state before the pagers
        // start their activities.
        goodsActivityManager = new LocalActivityManager(this, true);
        goodsActivityManager.dispatchCreate(savedInstanceState);
        welfareActivityManager = new LocalActivityManager(this, true);
        welfareActivityManager.dispatchCreate(savedInstanceState);
        // Order matters: initViews binds the static views that queryGoods writes and the pager
        // views that initGoodsPager and initWelfarePager use.
        initViews();
        queryGoods(false);
        initTimePicker();
        initGoodsPager();
        initWelfarePager();

        // 若存在，则直接赋值
        if (!TextUtils.isEmpty(AppConfig.adBannerJson)) {
            // A banner list already present in AppConfig is shown at once; later app_ad_banner
            // messages replace it.
            JSONArray array = JSON.parseArray(AppConfig.adBannerJson);
            adImages.clear();
            adPaths.clear();
            List<AdBannerBean> list = array.toJavaList(AdBannerBean.class);
            for (int i = 0; i < list.size(); i++) {
                AdBannerBean bean = list.get(i);
                adImages.add(bean.getImage());
                adPaths.add(bean.getApp_path());
            }
            showAdBanner();
        }

        // The SVGA queue is polled once per second.
        startSvgaTimer(1000L);
        created = true;
    }

    @Override
    public void onDestroy() {
        // Releases RTC, leaves IM, stops the keep-alive repost, releases the banner and clears
        // pending danmu, SVGA ticks and queue messages so none of them run after destruction.
        super.onDestroy();
        releaseTrtc();
        if (vhim != null) {
            vhim.leave();
        }
        vhim = null;
        mainHandler.removeCallbacks(keepAliveRunnable);
        releaseBanner();
        danmuHandler.removeCallbacksAndMessages(null);
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (svgaQueueHandler != null) {
            svgaQueueHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first open panel in the order goods, welfare, beauty, link-mic input;
        // with none open it asks to close the room. The key is consumed in every case.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (goodsListShowing) {
                goodsListRl.setVisibility(View.GONE);
                goodsListShowing = false;
                return true;
            }
            if (welfareListShowing) {
                welfareListRl.setVisibility(View.GONE);
                welfareListShowing = false;
                return true;
            }
            if (beautyShowing) {
                beautyRl.setVisibility(View.GONE);
                beautyShowing = false;
                return true;
            }
            if (multiLiveInputShowing) {
                multiLiveModeRl.setVisibility(View.GONE);
                multiLiveInputShowing = false;
                return true;
            }
            exitLiveClicked(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts granted results; only when every requested permission is granted does setup
        // continue, e.g. 3 requested and 2 granted shows the error tip and finishes the activity.
        if (requestCode == 4096) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    grantedCount++;
                }
            }
            if (grantedCount == permissions.length) {
                initViews();
                initTrtc();
            } else {
                ToastUtils.show(getString(R.string.rtc_permisson_error_tip));
                finish();
            }
            grantedCount = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the goods manager is resumed here.
        goodsActivityManager.dispatchResume();
        // Refreshes the empty view of the visible page of the open panel; when the goods panel is
        // open the welfare panel is not checked.
        if (goodsViewPager != null && goodsListShowing) {
            int currentItem = goodsViewPager.getCurrentItem();
            if (currentItem != 0) {
                if (currentItem == 1) {
                    Activity activity = goodsActivityManager.getActivity("B");
                    if (activity != null && activity instanceof GoodsHasNotPushedActivity) {
                        GoodsHasNotPushedActivity.updateEmptyView();
                    }
                }
            } else {
                Activity activity = goodsActivityManager.getActivity("A");
                if (activity != null && activity instanceof GoodsPushedActivity) {
                    GoodsPushedActivity.updateEmptyView();
                }
            }
        } else {
            if (welfareViewPager != null && welfareListShowing) {
                int currentItem = welfareViewPager.getCurrentItem();
                if (currentItem != 0) {
                    if (currentItem == 1) {
                        Activity activity = welfareActivityManager.getActivity("B");
                        if (activity != null && activity instanceof LvCouponActivity) {
                            LvCouponActivity.refreshEmptyState();
                        }
                    }
                } else {
                    Activity activity = welfareActivityManager.getActivity("A");
                    if (activity != null && activity instanceof WelfareActivity) {
                        WelfareActivity.updateEmptyView();
                    }
                }
            }
        }
        // Cached room info reloads on each resume after creation, subject to the checks in
        // loadCacheInfo.
        if (created) {
            loadCacheInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Starts the head of the queue when the view is idle. The view is shown and the URL removed
     * right away while parsing continues in the background, so later ticks wait until the
     * animation finishes or parsing fails and hides the view.
     */
    public void playNextSvga() {
        if (svgaQueue.size() != 0 && !svgaImageView.isShown()) {
            String first = svgaQueue.getFirst();
            URL url;
            try {
                url = new URL(first);
            } catch (Exception e) {
                e.printStackTrace();
                svgaQueue.poll();
                return;
            }
            // One parser is created on first use and reused.
            if (svgaParser == null) {
                svgaParser = new SVGAParser(this);
            }
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    svgaImageView.setVisibility(View.GONE);
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);
                }
            });
            // Showing the view before parsing ends keeps the next tick from starting another
            // animation.
            svgaImageView.setVisibility(View.VISIBLE);
            svgaQueue.poll();
        }
    }

    /**
     * Builds a fresh message each time, marked msgShow, with arg1 as the container type.
     */
    public final Message buildDanmuMessage(int arg1, DanmuEntity entity) {
        Message message = new Message();
        message.obj = entity;
        message.what = msgShow;
        message.arg1 = arg1;
        return message;
    }

    /**
     * Asks the server to mix this user's stream into a 1080 by 1920 output for the given room. 200
     * marks the stream started; 202 means the room already has a publisher; other codes retry
     * until the count passes 5 and then offer exit. A network failure shows the start buttons
     * again.
     */
    public final void startMixStream(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("mainUserId", AppConfig.userId);
        map.put("width", "1080");
        map.put("height", "1920");
        map.put("deviceNumber", PreferencesManger.getValue("device_id", String.class).toString());
        map.put("roomId", roomId);
        map.put("streamId", AppConfig.streamId);
        map.put("template", "0");
        Map<String, String> params = SignUtil.sign(map);
        new HttpHelper(this).get(params, AppConfig.startMixUrl, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                AppLog.info(PreferencesManger.getValue("device_id", String.class).toString()
                        + "开始推流结果" + object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code != 200) {
                        if (code != 202) {
                            if (startRetryCount > 5) {
                                new AlertDialogBuilder(PushActivity.this).builder().setMessage("推流失败")
                                        .setPositiveButton("退出", view -> PushActivity.this.finish()).show();
                            } else {
                                startRetryCount++;
                                startMixStream(roomId);
                            }
                        } else {
                            String result = object.toString();
                            // When the reply text reports another user already pushing, a
                            // non-cancelable dialog explains and closes the screen on confirm; any
                            // other 202 closes the screen at once.
                            if (!TextUtils.isEmpty(result) && result.contains("直播间已有用户推流")) {
                                new AlertDialogBuilder(PushActivity.this).builder()
                                        .setMessage("您的账号正在使用另一台设备直播中，请等待直播结束后再进入直播间。")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PushActivity.this.finish();
                                    }
                                }).setCancelable(false).show();
                            } else {
                                PushActivity.this.finish();
                            }
                        }
                    } else {
                        // Success resets the retry counter and marks the stream started, which
                        // makes stopLive send a stop request later.
                        startRetryCount = 0;
                        streamStarted = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                streamStarted = false;
                ToastUtils.show("开始直播失败,请重试");
                startTv.setVisibility(View.VISIBLE);
                startMultiLiveLl.setVisibility(View.VISIBLE);
            }
        });
    }

    public void redClicked(View view) {
        beautyType = 2;
        updateBeautyTabs();
    }

    /**
     * Resets the slider, whose listener writes 3 into the current type's level if the progress
     * changes, then sets all three levels to 3 and pushes them to the engine when it exists.
     */
    public void resetClicked(View view) {
        beautySeekBar.setProgress(3);
        smoothLevel = 3;
        whiteLevel = 3;
        ruddyLevel = 3;
        if (trtcCloud == null) {
            return;
        }
        TXBeautyManager beautyManager = trtcCloud.getBeautyManager();
        beautyManager.setBeautyStyle(TRTCCloudDef.TRTC_BEAUTY_STYLE_SMOOTH);
        beautyManager.setBeautyLevel(3);
        beautyManager.setWhitenessLevel(3);
        beautyManager.setRuddyLevel(3);
    }

    /**
     * Ends the cleaned-screen mode; overlays return according to showFlags.
     */
    public void resumeShowScreenViews(View view) {
        showFlags[0] = true;
        setScreenViewsVisible(true);
    }

    /**
     * Highlights the tab of the current beautyType and moves the slider to that type's stored
     * level; if the progress changes, the listener writes the same level back.
     */
    public final void updateBeautyTabs() {
        switch (beautyType) {
            case 0:
                smoothIv.setBackgroundResource(R.drawable.lv_shape_corner_fdd749_25);
                whiteIv.setBackgroundResource(0);
                redIv.setBackgroundResource(0);
                smoothTv.setTextColor(Color.parseColor("#fdd749"));
                whiteTv.setTextColor(Color.parseColor("#ffffff"));
                redTv.setTextColor(Color.parseColor("#ffffff"));
                beautySeekBar.setProgress(smoothLevel);
                break;
            case 1:
                smoothIv.setBackgroundResource(0);
                whiteIv.setBackgroundResource(R.drawable.lv_shape_corner_fdd749_25);
                redIv.setBackgroundResource(0);
                smoothTv.setTextColor(Color.parseColor("#ffffff"));
                whiteTv.setTextColor(Color.parseColor("#fdd749"));
                redTv.setTextColor(Color.parseColor("#ffffff"));
                beautySeekBar.setProgress(whiteLevel);
                break;
            case 2:
                smoothIv.setBackgroundResource(0);
                whiteIv.setBackgroundResource(0);
                redIv.setBackgroundResource(R.drawable.lv_shape_corner_fdd749_25);
                smoothTv.setTextColor(Color.parseColor("#ffffff"));
                whiteTv.setTextColor(Color.parseColor("#ffffff"));
                redTv.setTextColor(Color.parseColor("#fdd749"));
                beautySeekBar.setProgress(ruddyLevel);
                break;
        }
    }

    /**
     * A tap while the banner has not loaded only starts loading it; a later tap shares. The share
     * card is shown and, after 500 ms so it can lay out, saveAreaLl is captured and the image
     * shared; the card hides on both outcomes.
     */
    public void shareDialog(View view) {
        if (!bannerLoaded) {
            loadBanner();
            return;
        }
        shareRl.setVisibility(View.VISIBLE);
        // 截屏
        CommonUtils.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenshotHelper.takeScreenshot(PushActivity.this, saveAreaLl, new LoadCallback() {
                    @Override
                    public void onFailure(String msg) {
                        CommonUtils.cancelLoadingDialog();
                        ToastUtils.show(msg);
                        shareRl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        CommonUtils.cancelLoadingDialog();
                        CommonUtils.sharePic(PushActivity.this, msg);
                        shareRl.setVisibility(View.GONE);
                    }
                });
            }
        }, 500L);
    }

    /**
     * Shows the link-mic room input and marks it open for the back key and backdrop handling.
     */
    public void showMultiLiveInputDialog(View view) {
        multiLiveInputShowing = true;
        multiLiveModeRl.setVisibility(View.VISIBLE);
    }

    public void showVideoMoreMenu(View view) {
        morePushContainer.setVisibility(View.VISIBLE);
    }

    public void smoothClicked(View view) {
        beautyType = 0;
        updateBeautyTabs();
    }

    /**
     * Starts the mix for this user's own RTC room at once while the 5 second countdown plays,
     * whereas startMultiLive waits for the countdown.
     */
    public void startLiveClicked(View view) {
        startTv.setVisibility(View.GONE);
        startMultiLiveLl.setVisibility(View.GONE);
        startMixStream("" + AppConfig.rtcRoomId);
        startCountdownTimer(5);
        beforeLiveRl.setVisibility(View.GONE);
        afterPrepareRl.setVisibility(View.VISIBLE);
        chatRl.setVisibility(View.VISIBLE);
    }

    /**
     * Appends a LeaderBoardBean("1") entry to the caller's list. The adapter and the gifts dialog
     * are built once and then only receive new data; a tap lists the latest senders.
     */
    public final void updateLeaderBoard(List<LeaderBoardBean> list) {
        // The gifts copy is taken before the marker is appended, so the dialog never lists the
        // marker; the caller's list itself gains the marker.
        if (list != null && list.size() > 0) {
            leaderBoardGifts = new ArrayList<>(list);
            list.add(new LeaderBoardBean("1"));
            if (leaderBoardAdapter == null) {
                leaderBoardAdapter = new LeaderBorderAdapter(this, list);
                leaderBoardAdapter.setClickListener(new LeaderBorderAdapter.ItemClickCallback() {
                    @Override
                    public void onItemClick(View v, int position, int itemPosition) {
                        if (giftsDialog == null) {
                            giftsDialog = new ViewerGiftsDialog.ViewerGiftsDialogBuilder()
                                    .setActivity(PushActivity.this)
                                    .setCancelable(true)
                                    .setGifts(leaderBoardGifts)
                                    .build();
                            giftsDialog.showInManager(PushActivity.this.getSupportFragmentManager());
                        } else {
                            giftsDialog.updateGifts(leaderBoardGifts);
                            giftsDialog.showInManager(PushActivity.this.getSupportFragmentManager());
                        }
                    }
                });
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                leaderBoardRecyclerView.setLayoutManager(linearLayoutManager);
                leaderBoardRecyclerView.setAdapter(leaderBoardAdapter);
                if (!showFlags[0]) {
                    leaderBoardRecyclerView.setVisibility(View.GONE);
                }
            } else {
                // Later lists go to the existing adapter together with the leader board config.
                leaderBoardAdapter.setData(list, AppConfig.leaderBoardConfig);
            }
        }
    }

    /**
     * Banner release errors are caught and logged so they cannot break showAdBanner or onDestroy.
     */
    public final void releaseBanner() {
        if (adBanner != null) {
            try {
                adBanner.releaseBanner();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lv_push_layout;
    }

    public void whiteClicked(View view) {
        beautyType = 1;
        updateBeautyTabs();
    }

    /**
     * Sends straight to the handler for the first danmu ever or once danmuInterval has passed;
     * otherwise schedules a delayed retry.
     */
    public final void sendDanmu(int type, DanmuEntity entity) {
        Message message = buildDanmuMessage(type, entity);
        if (lastDanmuTime == 0L) {
            danmuHandler.sendMessage(message);
            return;
        }
        if (System.currentTimeMillis() - lastDanmuTime > danmuInterval) {
            danmuHandler.sendMessage(message);
        } else {
            sendDelayedDanmu(message);
        }
    }

    /**
     * The danmu text is built with the gift name; SVGA gifts go to container type 1, all others to
     * type 2.
     */
    public final void addGiftDanmu(boolean svga, String effectImg, String avatar, String text, String nickName) {
        DanmuEntity entity = new DanmuEntity();
        entity.setAvatar(avatar);
        entity.setContent(String.format("送出%s", text));
        entity.setNickName(nickName);
        entity.setEffectImage(effectImg);
        if (svga) {
            sendDanmu(1, entity);
        } else {
            sendDanmu(2, entity);
        }
    }

    /**
     * Marks the message msgDelayed and posts it danmuInterval milliseconds later, where it
     * re-enters sendDanmu.
     */
    public final void sendDelayedDanmu(Message message) {
        message.what = msgDelayed;
        danmuHandler.sendMessageDelayed(message, danmuInterval);
    }

    /**
     * TRTC callbacks. The weak reference is used only in onError; the other callbacks reach the
     * enclosing activity's fields directly as an inner class.
     */
    public class RtcEventListener extends TRTCCloudListener {
        public WeakReference<PushActivity> activityRef;

        public RtcEventListener(PushActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            AppLog.verbose("PushActivity", "sdk callback onError");
            PushActivity activity = activityRef.get();
            if (activity != null) {
                ToastUtils.show("onError: " + errMsg + "[" + errCode + "]");
                // A failed room entry releases the engine.
                if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                    activity.releaseTrtc();
                }
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            AppLog.verbose("PushActivity", "事件onRemoteUserEnterRoom userId " + userId);
            super.onRemoteUserEnterRoom(userId);
            // Every newcomer starts with audio and video muted; updateMultiLiveViews unmutes only
            // users on the interactive list. A repeated enter for a known id stops after the mute.
            trtcCloud.muteRemoteAudio(userId, true);
            trtcCloud.muteRemoteVideoStream(userId, true);
            if (remoteUserIds.indexOf(userId) != -1) {
                return;
            }
            RtcUser user = new RtcUser();
            user.setMyself(false);
            user.setVideoOpened(false);
            user.setAudioOpened(false);
            user.setRemoteUid(userId);
            user.setUserInLiveRoom(true);
            remoteUserIds.add(userId);
            remoteUsers.add(user);
            trtcCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            AppLog.verbose("PushActivity", "事件onRemoteUserLeaveRoom userId " + userId + ",reason" + reason);
            super.onRemoteUserLeaveRoom(userId, reason);
            // Removes the same index from both parallel lists, then recomputes the layout; unknown
            // ids are ignored.
            int index = remoteUserIds.indexOf(userId);
            if (index == -1) {
                return;
            }
            trtcCloud.stopRemoteView(userId);
            remoteUserIds.remove(index);
            remoteUsers.remove(index);
            if (remoteUsers.size() < 1 && mainViewIndex != -1) {
                mainViewIndex = -1;
                trtcCloud.stopLocalPreview();
                trtcCloud.startLocalPreview(frontCamera, mainVideoView);
            }
            updateMultiLiveViews();
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            AppLog.verbose("PushActivity", "事件onUserAudioAvailable userId " + userId + ",available " + available);
            // Records the user's audio state; the base class is called only when audio becomes
            // available for an id not in the list.
            int index = remoteUserIds.indexOf(userId);
            if (available) {
                if (index != -1) {
                    remoteUsers.get(index).setAudioOpened(true);
                    return;
                }
            } else {
                if (index == -1) {
                    return;
                }
                remoteUsers.get(index).setAudioOpened(false);
            }
            super.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            AppLog.verbose("PushActivity", "事件onUserVideoAvailable userId " + userId + ",available " + available);
            // Records the user's video state; the base class is called only when video becomes
            // available for an id not in the list.
            int index = remoteUserIds.indexOf(userId);
            if (available) {
                if (index != -1) {
                    remoteUsers.get(index).setVideoOpened(true);
                    return;
                }
            } else {
                if (index == -1) {
                    return;
                }
                remoteUsers.get(index).setVideoOpened(false);
            }
            super.onUserVideoAvailable(userId, available);
        }
    }

    /**
     * Serves a fixed list of page views: instantiateItem adds the view at the position to the
     * pager, destroyItem removes it, and the view itself is the key matched in isViewFromObject.
     */
    public class WelfarePagerAdapter extends PagerAdapter {
        public List<View> views;

        public WelfarePagerAdapter(ArrayList<View> v) {
            views = new ArrayList<>();
            views = v;
        }

        //从ViewGroup中移出当前View
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        // 获取当前界面数
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    /**
     * Selects the welfare page at the given index when its tab is tapped.
     */
    public class WelfareTabClickListener implements View.OnClickListener {
        public int index;

        public WelfareTabClickListener(int i) {
            this.index = i;
        }

        @Override
        public void onClick(View v) {
            welfareViewPager.setCurrentItem(this.index);
        }
    }

    public class WelfareOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Restyles the tabs for the selected page and refreshes that page's empty view only when
         * the selection actually changed from the other page.
         */
        @Override
        public void onPageSelected(int index) {
            switch (index) {
                case 0:
                    if (welfarePageIndex == 1) {
                        Activity activity = welfareActivityManager.getActivity("A");
                        if (activity != null && activity instanceof WelfareActivity) {
                            WelfareActivity.updateEmptyView();
                        }
                    }
                    welfareTabTv.setTextColor(Color.parseColor("#cf9c65"));
                    couponTabTv.setTextColor(Color.parseColor("#333333"));
                    welfareLine.setVisibility(View.VISIBLE);
                    couponLine.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    if (welfarePageIndex == 0) {
                        Activity activity = welfareActivityManager.getActivity("B");
                        if (activity != null && activity instanceof LvCouponActivity) {
                            LvCouponActivity.refreshEmptyState();
                        }
                    }
                    welfareTabTv.setTextColor(Color.parseColor("#333333"));
                    couponTabTv.setTextColor(Color.parseColor("#cf9c65"));
                    welfareLine.setVisibility(View.INVISIBLE);
                    couponLine.setVisibility(View.VISIBLE);
                    break;
            }
            welfarePageIndex = index;
        }
    }

    /**
     * Selects the goods page at the given index when its tab is tapped.
     */
    public class GoodsTabClickListener implements View.OnClickListener {
        public int index;

        public GoodsTabClickListener(int i) {
            this.index = i;
        }

        @Override
        public void onClick(View v) {
            goodsViewPager.setCurrentItem(this.index);
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Restyles the goods tabs for the selected page and refreshes that page's empty view only
         * when the selection changed from the other page.
         */
        @Override
        public void onPageSelected(int index) {
            switch (index) {
                case 0:
                    if (goodsPageIndex == 1) {
                        Activity activity = goodsActivityManager.getActivity("A");
                        if (activity != null && activity instanceof GoodsPushedActivity) {
                            GoodsPushedActivity.updateEmptyView();
                        }
                    }
                    pushedTabTv.setTextColor(Color.parseColor("#cf9c65"));
                    notPushedTabTv.setTextColor(Color.parseColor("#333333"));
                    pushedLine.setVisibility(View.VISIBLE);
                    notPushedLine.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    if (goodsPageIndex == 0) {
                        Activity activity = goodsActivityManager.getActivity("B");
                        if (activity != null && activity instanceof GoodsHasNotPushedActivity) {
                            GoodsHasNotPushedActivity.updateEmptyView();
                        }
                    }
                    pushedTabTv.setTextColor(Color.parseColor("#333333"));
                    notPushedTabTv.setTextColor(Color.parseColor("#cf9c65"));
                    pushedLine.setVisibility(View.INVISIBLE);
                    notPushedLine.setVisibility(View.VISIBLE);
                    break;
            }
            goodsPageIndex = index;
        }
    }

    /**
     * Same page handling as WelfarePagerAdapter, used for the goods pager.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> views;

        public MyPagerAdapter(ArrayList<View> v) {
            views = new ArrayList<>();
            views = v;
        }

        //从ViewGroup中移出当前View
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        // 获取当前界面数
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    /**
     * Routes IM messages. service_custom carries only like updates; service_im carries a context
     * describing the event, dispatched by data_type for chat, gift and notice and by type for the
     * rest. Any parse error is caught and the message dropped.
     */
    public class ImMessageListener implements VHIM.OnMessageListener {

        @Override
        public void onChannelStatus(String status) {

        }

        @Override
        public void onMessage(String msg) {
            try {
                JSONObject json = JSON.parseObject(msg);
                String serviceType = json.getString("service_type");
                // Messages without a service type are ignored.
                if (TextUtils.isEmpty(serviceType)) {
                    return;
                }
                AppLog.debug("OnMessageListener" + json.toJSONString());
                if (!"service_im".equals(serviceType)) {
                    if ("service_custom".equals(serviceType)) {
                        JSONObject innerJson = JSON.parseObject(json.getString("data"));
                        String type = innerJson.getString("type");
                        if (!TextUtils.isEmpty(type) && type.equals("heart_num")) {
                            String temp = innerJson.getString("heart_num");
                            // Like values containing the ten-thousand or hundred-million unit
                            // characters are abbreviated text, not integers, and are skipped.
                            if (!TextUtils.isEmpty(temp) && !temp.contains("万") && !temp.contains("亿")) {
                                int heartNum = innerJson.getIntValue("heart_num");
                                // A reported total more than 30000 above the count is replaced by
                                // the count; the increment is capped at 150; the count becomes the
                                // larger of total and count plus increment. Example: count 1000,
                                // total 1100, increment 40 gives 1100; total 50000 is discarded
                                // and increment 400 cut to 150, giving 1150.
                                if (heartNum > likeCount + 30000) {
                                    heartNum = likeCount;
                                }
                                temp = innerJson.getString("data");
                                if (!TextUtils.isEmpty(temp) && !temp.contains("万") && !temp.contains("亿")) {
                                    int realIncrement = innerJson.getIntValue("data");
                                    if (realIncrement > 150) {
                                        realIncrement = 150;
                                    }
                                    if (heartNum >= likeCount + realIncrement) {
                                        likeCount = heartNum;
                                    } else {
                                        likeCount = likeCount + realIncrement;
                                    }
                                }
                                // The label updates even when the increment text was skipped.
                                likeNumTv.setText(Utils2.formatCount(likeCount));
                            }
                        }
                    }
                    return;
                }
                // service_im events describe themselves in their context, parsed here as
                // ChatEffect.
                ChatEffect effect = JSON.parseObject(json.getString("context"), ChatEffect.class);
                if ("chat".equals(effect.getData_type())) { // 聊天
                    TextMessage message = JSON.parseObject(json.getString("data"), TextMessage.class);
                    String roleName = "";
                    String shareUrl = "";
                    String dataStyle = "";
                    // Optional fields: a missing key, an empty value or the literal text null
                    // keeps the default, and a parse error leaves all defaults.
                    try {
                        JSONObject context = JSON.parseObject(json.getString("context"));
                        if (context.containsKey("role_name")) {
                            String value = context.getString("role_name");
                            if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                                roleName = value;
                            }
                        }
                        if (context.containsKey("share_url")) {
                            String value = context.getString("share_url");
                            if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                                shareUrl = value;
                            }
                        }
                        if (context.containsKey("data_style")) {
                            String value = context.getString("data_style");
                            if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                                dataStyle = value;
                            }
                        }
                    } catch (Exception e) {
                        // 解析失败时使用默认值
                    }
                    // The explain style adds an extra int array to the chat line.
                    if (!TextUtils.isEmpty(dataStyle) && dataStyle.equals("explain")) {
                        textMsgAdapter.addMessage(new ChatMessage2(roleName, effect.getNick_name() + "：", message.getText_content(),
                                RandomColorUtil.pickRandomColor(), new int[]{255, 44, 74}, shareUrl));
                    } else {
                        textMsgAdapter.addMessage(new ChatMessage2(roleName, effect.getNick_name() + "：", message.getText_content(),
                                RandomColorUtil.pickRandomColor(), shareUrl));
                    }
                    scrollToLatestMessage(textMsgAdapter.getItemCount() - 1);
                    return;
                }
                // Every gift adds a chat line; the danmu and any SVGA animation are limited to one
                // per second.
                if ("gift".equals(effect.getData_type())) { // 礼物
                    TextMessage message = JSON.parseObject(json.getString("data"), TextMessage.class);
                    textMsgAdapter.addMessage(new ChatMessage2(effect.getEffect_img(), 2, "", effect.getNick_name(),
                            " 送出" + message.getText_content(), RandomColorUtil.pickRandomColor()));
                    scrollToLatestMessage(textMsgAdapter.getItemCount() - 1);
                    if (System.currentTimeMillis() - lastGiftTime > 1000L) {
                        lastGiftTime = System.currentTimeMillis();
                        // 2为svga礼物
                        if (!TextUtils.isEmpty(effect.getEffect()) && effect.getEffect().equals("2")
                                && !TextUtils.isEmpty(effect.getEffect_url())) {
                            // Effect "2" with a URL queues the animation and sends the danmu to
                            // the SVGA container.
                            enqueueSvga(effect.getEffect_url());
                            addGiftDanmu(true, effect.getEffect_img(), effect.getAvatar(), message.getText_content(), effect.getNick_name());
                            return;
                        }
                        addGiftDanmu(false, effect.getEffect_img(), effect.getAvatar(), message.getText_content(), effect.getNick_name());
                    }
                    return;
                }
                if ("notice".equals(effect.getData_type())) { // 提示
                    TextMessage message = JSON.parseObject(json.getString("data"), TextMessage.class);
                    // Follow notices get a fixed text; other notices show the message content.
                    if ("attention".equals(effect.getAt_type())) {
                        textMsgAdapter.addMessage(new ChatMessage2("", effect.getNick_name(), " 关注了主播", RandomColorUtil.pickRandomColor()));
                    } else {
                        textMsgAdapter.addMessage(new ChatMessage2("", effect.getNick_name(), " " + message.getText_content(), RandomColorUtil.pickRandomColor()));
                    }
                    scrollToLatestMessage(textMsgAdapter.getItemCount() - 1);
                    return;
                }
                // Price changes and goods list updates both reload the goods.
                if ("change_price".equals(effect.getType())) { // 修改价格
                    AppLog.info("修改了价格");
                    queryGoods(false);
                    return;
                }
                if ("goods_list".equals(effect.getType())) { // 更新推送商品
                    queryGoods(false);
                    return;
                }
                // The viewer count sits in a context object nested inside context.
                if ("live_info".equals(effect.getType())) { // 更新在线人数
                    String count = JSON.parseObject(JSON.parseObject(json.getString("context"))
                            .getString("context")).getString("live_user_number");
                    liveNumTv.setText(count + "观看");
                    return;
                }
                // The list is kept only when its JSON text contains this user's id; otherwise it
                // stays empty and the layout returns to the full-screen local view.
                if ("interactive".equals(effect.getType())) { // 更新互动直播
                    JSONArray array = JSON.parseObject(json.getString("context")).getJSONArray("context");
                    interactiveUserIds.clear();
                    if (array.toString().contains(AppConfig.userId)) {
                        for (int i = 0; i < array.size(); i++) {
                            interactiveUserIds.add((String) array.get(i));
                        }
                    }
                    updateMultiLiveViews();
                    return;
                }
                if ("goods_list".equals(effect.getType())) {
                    queryWelfare(false);
                    return;
                }
                // Reloads welfare, then starts the welfare timer from countdown minus service_time
                // when positive, e.g. 5060 - 5000 gives 60 seconds.
                if ("grab_gift_list".equals(effect.getType())) { // 福利礼品
                    queryWelfare(false);
                    JSONObject context = JSON.parseObject(json.getString("context"));
                    try {
                        JSONObject data = JSON.parseObject(context.getString("context"));
                        if (data != null) {
                            int serviceTime = data.getIntValue("service_time");
                            int countdown = data.getIntValue("countdown") - serviceTime;
                            if (countdown > 0) {
                                showFlags[1] = true;
                                startWelfareTimer(countdown);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Leader board entries replace the current list through updateLeaderBoard.
                if ("leader_board".equals(effect.getType())) { // 更新榜单
                    try {
                        JSONArray array = JSON.parseObject(json.getString("context")).getJSONArray("context");
                        updateLeaderBoard(array.toJavaList(LeaderBoardBean.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Replaces both ad lists and rebuilds the banner.
                if ("app_ad_banner".equals(effect.getType())) {
                    List<AdBannerBean> list = JSON.parseObject(json.getString("context"))
                            .getJSONArray("context").toJavaList(AdBannerBean.class);
                    adImages.clear();
                    adPaths.clear();
                    for (int i = 0; i < list.size(); i++) {
                        adImages.add(list.get(i).getImage());
                        adPaths.add(list.get(i).getApp_path());
                    }
                    showAdBanner();
                    return;
                }
                // Sets the count directly; non-integer text throws and the outer catch drops the
                // message.
                if ("heart_num".equals(effect.getType())) { // 热度
                    String body = JSON.parseObject(json.getString("context")).getString("context");
                    likeCount = Integer.parseInt(body);
                    likeNumTv.setText(Utils2.formatCount(likeCount));
                    return;
                }
                // A parse error clears every red packet state, as an empty payload would.
                if ("cash_red_pack".equals(effect.getType())) {
                    JSONObject context = JSON.parseObject(json.getString("context"));
                    try {
                        JSONObject data = JSON.parseObject(context.getString("context"));
                        showRedPacket(data, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFlags[3] = false;
                        RedPackCountdown.dismissRedPackDialog();
                        redPacketRl.setVisibility(View.GONE);
                        RedPackCountdown.cancelCountdown();
                    }
                    return;
                }
                // Any other type ends here without action.
                if (!"super_welfare".equals(effect.getType())) {
                    return;
                }
                JSONObject context = JSON.parseObject(json.getString("context"));
                try {
                    JSONObject data = JSON.parseObject(context.getString("context"));
                    showSuperWelfare(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    showFlags[4] = false;
                    SuperWelfareCountdown.dismissWelfareDialogs();
                    superWelfareRl.setVisibility(View.GONE);
                    SuperWelfareCountdown.cancelCountdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static so the static startWelfareTimer can create it; it writes only to the static welfare
     * label.
     */
    public static class WelfareCountDownTimer extends CountDownTimer {
        public WelfareCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // At zero the label returns to its idle text; the entry's visibility is left as it is.
            welfareTimerTv.setText("抢福利");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining seconds round down: 59900 ms gives 59. The padded text is parsed back to a
            // number for getMinuteAndSecond, with "00:" plus the padded text as fallback.
            String second = formatSeconds((int) (millisUntilFinished / 1000L));
            try {
                String time = CommonUtils.getMinuteAndSecond(Integer.parseInt(second));
                if (!TextUtils.isEmpty(time)) {
                    welfareTimerTv.setText(time);
                } else {
                    welfareTimerTv.setText("00:" + second);
                }
            } catch (Exception e) {
                e.printStackTrace();
                welfareTimerTv.setText("00:" + second);
            }
        }
    }
}
