/*
 * Runs a viewer's live room from one room record fetched by its alias. initViews wires the taps
 * and event-bus listeners and calls loadRoom; the first answer calls showRoom, which starts the
 * FLV player and joins the chat channel, and every answer calls showOffers to redraw what the room
 * offers. The room, welfare, red packet and super welfare fields are replaced on each reload and
 * read by the tap handlers at tap time. Chat runs both ways through vhim: showChatMessage draws
 * incoming chat, gift and notice lines, and sendMessage posts this viewer's own with a user
 * context. onDestroy stops the player, leaves the chat and cancels the countdowns and banner.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.AdBannerBean;
import com.example.vhalllib.bean.ChatChatWelfare;
import com.example.vhalllib.bean.ChatEffect;
import com.example.vhalllib.bean.ChatMessage2;
import com.example.vhalllib.bean.CouponBean2;
import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.bean.LeaderBoardBean;
import com.example.vhalllib.bean.LiveRoomInfo;
import com.example.vhalllib.bean.LotteryActivity;
import com.example.vhalllib.bean.RedPacket;
import com.example.vhalllib.bean.TextMessage;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.PlayVideoLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.viewer.adapter.LeaderBorderAdapter;
import com.evdania.ddshop.viewer.adapter.TextMsgRvAdapter;
import com.evdania.ddshop.viewer.dialog.CommentInputDialog;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.OpenPacket1Dialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareBindPhoneDialog;
import com.evdania.ddshop.viewer.dialog.ViewerBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.ViewerGiftsDialog;
import com.evdania.ddshop.viewer.dialog.ViewerGoodsDialog;
import com.evdania.ddshop.viewer.dialog.ViewerLeaveMessageDialog;
import com.evdania.ddshop.viewer.dialog.ViewerMenuDialog;
import com.evdania.ddshop.viewer.dialog.ViewerSendGiftsDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.vhall.framework.VhallSDK;
import com.vhall.ims.VHIM;
import com.tencent.rtmp.TXLivePlayer;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.log.RandomColorUtil;
import app.util.Utils2;
import live.RedPackCountdown;
import live.RedPackCountdownCallback;
import live.SuperWelfareCountdown;
import pl.droidsonroids.gif.GifImageView;

/**
 * The viewer's live room, opened with the room's "alias": the room's stream played by the app's
 * live player in the video view, the room's chat through the live SDK's chat client, and the
 * goods sheet with the room's goods, bought through the buy sheet, and its coupons to claim; and
 * what the room's data offers: a message to leave, its coupon activity, gifts sent to the chat,
 * the welfare pushed, the cash red packet, the super welfare, likes, its store to follow, its
 * ranking, banner and explained goods, and a menu that clears the screen or shares the room.
 */
public class PlayVideoActivity extends BaseNoTitleActivity {

    /**
     * A choice in the room's menu: the index of the item picked.
     */
    public interface OnSelectListener {
        /**
         * position is the index of the picked menu item; menuClicked treats 0 as clearing the
         * screen and any other as sharing.
         */
        void onSelected(int position);
    }

    /**
     * The room's alias from the launching intent; every room request and the leave-message dialog
     * use it.
     */
    public String alias;
    public PlayVideoLayoutBinding layoutBinding;
    /**
     * Null until the first room answer; loadRoom uses that null to tell the first answer from a
     * reload.
     */
    public LiveRoomInfo room;
    public TXLivePlayer livePlayer;
    public VHIM vhim;
    public TextMsgRvAdapter textMsgAdapter;
    public LeaderBorderAdapter leaderBoardAdapter;
    public ViewerBuyCouponDialog buyCouponDialog;
    public LotteryActivity welfare;
    /**
     * Non-null only while the welfare countdown runs; the welfare dialog is told whether it has
     * started by this.
     */
    public CountDownTimer welfareTimer;
    public RedPacket redPacket;
    public ChatChatWelfare superWelfare;
    /**
     * Seeded from the room's heart count in showRoom and raised by one on each tap of the like
     * icon.
     */
    public int likeCount;

    @Override
    public boolean useDataBinding() {
        // Makes the base class inflate through data binding, so dataBinding holds this layout's
        // binding for initViews to cast.
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.play_video_layout;
    }

    @Override
    public void initData() {
        alias = getIntent().getStringExtra("alias");
    }

    @Override
    public void initViews() {
        // dataBinding is the base class's binding, typed here to this layout.
        layoutBinding = (PlayVideoLayoutBinding) dataBinding;
        textMsgAdapter = new TextMsgRvAdapter(new ArrayList<>(), url -> {
        });
        layoutBinding.recyclerText.setLayoutManager(new LinearLayoutManager(this));
        layoutBinding.recyclerText.setAdapter(textMsgAdapter);
        layoutBinding.goodsFl.setOnClickListener(v -> showGoods());
        layoutBinding.llBottomView.setOnClickListener(v -> commentClicked());
        layoutBinding.ivLeaveMessage.setOnClickListener(v -> new ViewerLeaveMessageDialog.LeaveMessageDialogBuilder()
                .withActivity(this).withAlias(alias).build().showInManager(getSupportFragmentManager()));
        layoutBinding.ivGoToBuyCoupon.setOnClickListener(v -> showBuyCoupon());
        // The count is raised before formatting, so the first tap on a room with 0 likes shows the
        // formatted 1; nothing goes to the server.
        layoutBinding.likeIv.setOnClickListener(v -> layoutBinding.likeNumTv.setText(Utils2.formatCount(++likeCount)));
        layoutBinding.tvStoreFollow.setOnClickListener(v -> followStore());
        // Reads the explained goods at tap time; showOffers shows this panel only when the room
        // has one.
        layoutBinding.flCurrentGoods.setOnClickListener(v -> startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("goods_id", room.getExplain_goods().getGoods_id())));
        layoutBinding.llCurrentStartBuy.setOnClickListener(v -> buy(room.getExplain_goods()));
        // The dialog's start flag is whether the welfare countdown is running at the moment of the
        // tap.
        layoutBinding.welfareTimerRl.setOnClickListener(v -> new OpenPacket1Dialog.Builder().setPacket(welfare)
                .setStart(welfareTimer != null).build().showInManager(getSupportFragmentManager()));
        // The last argument tells the red packet dialog whether the class-level red packet timer
        // is still running.
        layoutBinding.rlWelfareRedPacket.setOnClickListener(v -> RedPackCountdown.showDialog(true, this, redPacket, RedPackCountdown.timer != null));
        layoutBinding.superWelfareTimerRl.setOnClickListener(v -> openSuperWelfare());
        layoutBinding.rlSuperWelfareBigImg.setOnClickListener(v -> openSuperWelfare());
        layoutBinding.sllSuperWelfareData.setOnClickListener(v -> openSuperWelfare());
        // These subscriptions follow this activity's lifecycle: a buying notice goes to the chat,
        // a super welfare comment is posted as chat, a coupon purchase reloads the room, and a
        // certification message opens its dialog.
        LiveEventBus.get("send_lv_message_go_to_buying", String.class).observe(this, s -> sendMessage("notice", "正在去购买", null));
        LiveEventBus.get("live_send_super_welfare_comments", String.class).observe(this, s -> sendMessage("chat", s, null));
        LiveEventBus.get("refresh_buy_coupon", String.class).observe(this, s -> loadRoom());
        LiveEventBus.get("refresh_un_cer", String.class).observe(this, s -> UserOperationUtils.showCertificationDialog(this, s, false, false, true));
        // The first load; its answer starts the stream and joins the chat.
        loadRoom();
    }

    /**
     * The room as the server has it now: its stream and chat set up the first time, what it offers
     * shown each time (after a coupon activity changes too).
     */
    public final void loadRoom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/live/getCacheInfo", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // A reply with no data object cannot be shown: the server's message is toasted and
                // the room closes.
                JSONObject data = response.body().getJSONObject("data");
                if (data == null) {
                    ToastUtils.show(response.body().getString("message"));
                    finish();
                    return;
                }
                // Checked before room is replaced, so showRoom runs once, on the first answer, and
                // reloads only refresh the offers.
                boolean first = room == null;
                room = data.toJavaObject(LiveRoomInfo.class);
                if (first) {
                    // showRoom runs before showOffers because it builds the player and chat client
                    // the room keeps from then on.
                    showRoom();
                }
                showOffers(data);
            }
        });
    }

    /**
     * Shows the room's anchor, counts, notices and goods count, then plays its stream and joins
     * its chat.
     */
    public final void showRoom() {
        layoutBinding.roomNameTv.setText(room.getAnchor_name());
        layoutBinding.textLiveNum.setText(room.getLive_user_number() + "观看");
        // An empty heart count starts the likes at zero; otherwise it is parsed as a decimal
        // integer.
        likeCount = TextUtils.isEmpty(room.getHeart_num()) ? 0 : Integer.parseInt(room.getHeart_num());
        layoutBinding.likeNumTv.setText(Utils2.formatCount(likeCount));
        // goods() treats a null goods list as empty, so the count then shows 0.
        layoutBinding.goodsNumTv.setText(String.valueOf(goods().size()));
        GlideEngine.loadImageWithPlaceHolder(this, room.getPortrait(), layoutBinding.headIconIv, R.drawable.lv_icon_head_default);
        if (!TextUtils.isEmpty(room.getNotice())) {
            // The notice and welcome each become a chat line under the same label, each in a
            // random color.
            textMsgAdapter.addMessage(new ChatMessage2("", "公告Notice", room.getNotice(), RandomColorUtil.pickRandomColor()));
        }
        if (!TextUtils.isEmpty(room.getWelcome())) {
            textMsgAdapter.addMessage(new ChatMessage2("", "公告Notice", room.getWelcome(), RandomColorUtil.pickRandomColor()));
        }
        // The room's FLV address is played as a live FLV stream into the main video view.
        livePlayer = new TXLivePlayer(this);
        livePlayer.setPlayerView(layoutBinding.trtcTcCloudViewMain);
        livePlayer.startPlay(room.getVideo_flv(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        // The chat client joins the room's channel with its access token; each message it delivers
        // goes as a string to showChatMessage.
        vhim = new VHIM(room.getVhall_channel_id(), room.getAccessToken());
        vhim.setOnMessageListener(new VHIM.OnMessageListener() {
            @Override
            public void onChannelStatus(String status) {

            }

            @Override
            public void onMessage(String msg) {
                showChatMessage(msg);
            }
        });
        vhim.join();
    }

    /**
     * What the room's data offers: the message and coupon activity entries, the gifts, the store
     * followed or not, the ranking, banner and explained goods, the welfare, red packet and super
     * welfare; an open coupon activity list is refreshed.
     */
    public final void showOffers(JSONObject data) {
        // Each entry's visibility is worked out again from the current room, so a reload can hide
        // an entry as well as show it; only "1" shows the coupon entry.
        layoutBinding.ivLeaveMessage.setVisibility(room.isCan_leave_message() ? View.VISIBLE : View.GONE);
        layoutBinding.ivGoToBuyCoupon.setVisibility("1".equals(room.getHas_coupon_activity()) ? View.VISIBLE : View.GONE);
        // A null or empty gift list hides the send-gift button.
        findViewById(R.id.tv_send_gift).setVisibility(room.getGift_list() == null || room.getGift_list().isEmpty() ? View.GONE : View.VISIBLE);
        // Only "1" reads as followed; followStore flips the same field.
        layoutBinding.tvStoreFollow.setText("1".equals(room.getShop_attention()) ? "已关注" : "关注");
        updateLeaderBoard();
        showAdBanner();
        GoodsBean2 goods = room.getExplain_goods();
        // Without explained goods the panel is hidden and its fields keep their last values.
        layoutBinding.rlCurrentGoods.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            Glide.with(this).load(goods.getGoods_thumb()).into(layoutBinding.ivCurrentGoodsImage);
            layoutBinding.tvCurrentGoodsName.setText(goods.getGoods_name());
            layoutBinding.tvCurrentGoodsInfo.setText("¥" + goods.getPrice());
            layoutBinding.tvLeftCount.setText(goods.getFormat_goods_number());
        }
        // A missing or empty section hides its entry; each of these three cancels the countdown
        // left from the previous answer before starting its own.
        showWelfare(data.getJSONObject("welfare"));
        showRedPacket(data.getJSONObject("red_pack"));
        showSuperWelfare(data.getJSONObject("super_welfare"));
        // A coupon dialog opened earlier gets the fresh list, as after "refresh_buy_coupon"
        // reloads the room following a purchase.
        if (buyCouponDialog != null) {
            buyCouponDialog.refreshCoupons(couponActivity());
        }
    }

    /**
     * The ranking's senders with its title after them; a tap lists them all.
     */
    public final void updateLeaderBoard() {
        List<LeaderBoardBean> list = room.getLeader_board();
        // With no ranking the previous list and adapter stay as they were.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Copied so the item appended next stays out of the room's own list, which the tap dialog
        // reads.
        list = new ArrayList<>(list);
        // One extra item goes after the senders, and setData also gets the ranking's title.
        list.add(new LeaderBoardBean("1"));
        // The adapter, its tap listener and the horizontal layout manager are made once; later
        // answers only hand in new data.
        if (leaderBoardAdapter == null) {
            leaderBoardAdapter = new LeaderBorderAdapter(this, list);
            // The dialog reads room.getLeader_board() when tapped, so it lists the latest ranking
            // without the extra item.
            leaderBoardAdapter.setClickListener((v, position, itemPosition) -> new ViewerGiftsDialog.ViewerGiftsDialogBuilder()
                    .setActivity(this).setCancelable(true).setGifts(room.getLeader_board()).build()
                    .showInManager(getSupportFragmentManager()));
            layoutBinding.recyclerviewLeaderBoard.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            layoutBinding.recyclerviewLeaderBoard.setAdapter(leaderBoardAdapter);
        }
        leaderBoardAdapter.setData(list, room.getLeader_board_title());
    }

    /**
     * The room's ad banner; a banner opens its app path.
     */
    public final void showAdBanner() {
        // A null banner list is treated as empty, which hides the banner.
        List<AdBannerBean> banners = room.getAd_banner() == null ? new ArrayList<>() : room.getAd_banner();
        layoutBinding.banner1.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> images = new ArrayList<>();
        for (AdBannerBean banner : banners) {
            images.add(banner.getImage());
        }
        // Image URLs follow the banner order, so a click position indexes banners directly.
        layoutBinding.banner1.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(images).setImageLoader(new AbstractUrlLoader() {
            @Override
            public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {

            }

            @Override
            public void loadImages(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).placeholder(R.mipmap.lv_picture_default).into(imageView);
            }
        }).setDelay(3000).setBannerPageListener(new XBanner.BannerPageListener() {
            @Override
            public void onBannerClick(int position) {
                // banners is the list this banner was started with, so a click opens the app path
                // of the banner at that position.
                NavigateUtils.navigate(PlayVideoActivity.this, banners.get(position).getApp_path());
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
        }).isAutoPlay(true).start();
    }

    /**
     * The welfare pushed: its countdown, then 抢福利, when its dialog lets it be grabbed.
     */
    public final void showWelfare(JSONObject data) {
        // The old timer is cancelled before the welfare is replaced, so two countdowns never write
        // the same label.
        if (welfareTimer != null) {
            welfareTimer.cancel();
            welfareTimer = null;
        }
        // A null or empty welfare object means no welfare; otherwise it becomes a LotteryActivity.
        welfare = data == null || data.isEmpty() ? null : data.toJavaObject(LotteryActivity.class);
        layoutBinding.welfareTimerRl.setVisibility(welfare == null ? View.GONE : View.VISIBLE);
        layoutBinding.welfareTimerTv.setText("抢福利");
        // A welfare whose countdown is zero or less keeps the 抢福利 label and starts no timer.
        if (welfare == null || welfare.getCountdown() <= 0) {
            return;
        }
        // The countdown is in seconds and becomes milliseconds, ticking each second; 90 seconds
        // gives a 90000 ms timer, and each tick shows the whole seconds left, so 89999 ms shows as
        // 89.
        welfareTimer = new CountDownTimer(welfare.getCountdown() * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                layoutBinding.welfareTimerTv.setText(CommonUtils.getMinuteAndSecond((int) (millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                // Cleared first, so a tap after the end tells the welfare dialog that no countdown
                // runs.
                welfareTimer = null;
                layoutBinding.welfareTimerTv.setText("抢福利");
                // Posts "count_down_time_finish" with an empty string to whoever listens.
                LiveEventBus.get("count_down_time_finish").post("");
            }
        }.start();
    }

    /**
     * The cash red packet: its countdown, then 抢, when its dialog opens by itself.
     */
    public final void showRedPacket(JSONObject data) {
        // Stops the shared red packet countdown before the new packet replaces the old one.
        RedPackCountdown.cancelCountdown();
        redPacket = data == null || data.isEmpty() ? null : data.toJavaObject(RedPacket.class);
        layoutBinding.rlWelfareRedPacket.setVisibility(redPacket == null ? View.GONE : View.VISIBLE);
        layoutBinding.tvWelfareRedPacket.setText("抢");
        if (redPacket == null) {
            return;
        }
        // The packet's countdown comes from the raw data's "countdown_second", 0 when absent.
        redPacket.setCuntdown(data.getIntValue("countdown_second"));
        RedPackCountdown.startCountdown(redPacket, new RedPackCountdownCallback() {
            @Override
            public void onRunningChanged(boolean isRunning) {

            }

            @Override
            public void showTime(String second) {
                // The time arrives as a string of seconds and is parsed to an int for formatting.
                layoutBinding.tvWelfareRedPacket.setText(CommonUtils.getMinuteAndSecond(Integer.parseInt(second)));
            }

            @Override
            public void onFinish() {
                layoutBinding.tvWelfareRedPacket.setText("抢");
                // At zero the entry is clicked in code, which opens the red packet dialog just as
                // a tap would.
                layoutBinding.rlWelfareRedPacket.callOnClick();
            }
        });
    }

    /**
     * The super welfare: its entries and the time to its draw; once drawn, the result for a
     * viewer who joined it here.
     */
    public final void showSuperWelfare(JSONObject data) {
        // Stops the shared super welfare countdown before the new one replaces it.
        SuperWelfareCountdown.cancelCountdown();
        superWelfare = data == null || data.isEmpty() ? null : data.toJavaObject(ChatChatWelfare.class);
        layoutBinding.superWelfareTimerRl.setVisibility(superWelfare == null ? View.GONE : View.VISIBLE);
        // The big image shows only when there is a super welfare this viewer has not joined.
        layoutBinding.rlSuperWelfareBigImg.setVisibility(superWelfare == null || room.isHas_join_super_welfare() ? View.GONE : View.VISIBLE);
        if (superWelfare == null) {
            return;
        }
        layoutBinding.tvSuperWelfareTitle.setText(superWelfare.getTitle());
        layoutBinding.superWelfareTimerTv.setText("福袋");
        Glide.with(this).load(room.getSuperWelfareThumb()).into(layoutBinding.ivSuperWelfareBigImg1);
        // The countdown is "countdown" minus "service_time" from the raw data; 1000 and 940 give
        // 60.
        superWelfare.setCountdown(data.getIntValue("countdown") - data.getIntValue("service_time"));
        // A "users" key in the data brings up the result dialog, given the room user's id and the
        // whole data.
        if (data.containsKey("users")) {
            SuperWelfareCountdown.showResultDialog(this, superWelfare.getThumb(), true, room.getRoom_user_id(), data);
        }
        SuperWelfareCountdown.startCountdown(superWelfare, new RedPackCountdownCallback() {
            @Override
            public void onRunningChanged(boolean isRunning) {

            }

            @Override
            public void showTime(String second) {
                layoutBinding.superWelfareTimerTv.setText(CommonUtils.getMinuteAndSecond(Integer.parseInt(second)));
            }

            @Override
            public void onFinish() {
                layoutBinding.superWelfareTimerTv.setText("福袋");
                // At the end the room is reloaded, so the next answer brings the drawn result or a
                // new super welfare.
                loadRoom();
            }
        });
    }

    /**
     * The super welfare's dialog, for a user whose phone is bound; the others bind one first.
     */
    public final void openSuperWelfare() {
        // The big image is hidden at the tap, before the profile answer arrives.
        layoutBinding.rlSuperWelfareBigImg.setVisibility(View.GONE);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", this, new JsonCallback<ResponseBean<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                // A user with an empty phone gets the bind-phone dialog and not the welfare
                // dialog.
                if (TextUtils.isEmpty(response.body().getData().getPhone())) {
                    new SuperWelfareBindPhoneDialog.Builder().build().showInManager(getSupportFragmentManager());
                    return;
                }
                // The last argument tells whether the class-level super welfare timer is still
                // running.
                SuperWelfareCountdown.showWelfareDialog(true, PlayVideoActivity.this, superWelfare, SuperWelfareCountdown.timer != null);
            }
        });
    }

    public final List<CouponBean2> couponActivity() {
        // Gives a new empty list when the welfare list or its list is null.
        return room.getWelfare_list() == null || room.getWelfare_list().getList() == null
                ? new ArrayList<>() : room.getWelfare_list().getList();
    }

    public void showBuyCoupon() {
        // Kept in buyCouponDialog so showOffers can refresh its coupons on a reload.
        buyCouponDialog = new ViewerBuyCouponDialog.Builder().setActivity(this).setCoupons(couponActivity())
                .setNavigateUrl(room.getCoupon_activity_buy_record()).build();
        buyCouponDialog.showInManager(getSupportFragmentManager());
    }

    /**
     * Follows the room's store, or stops following it.
     */
    public void followStore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", room.getSeller_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success the follow flag flips locally: "1" becomes "0" and anything else "1",
                // with no reload of the room.
                room.setShop_attention("1".equals(room.getShop_attention()) ? "0" : "1");
                layoutBinding.tvStoreFollow.setText("1".equals(room.getShop_attention()) ? "已关注" : "关注");
            }
        });
    }

    /**
     * The room's gifts; a gift picked goes to the room's chat.
     */
    public void giftClicked(View view) {
        // A picked gift is sent as type "gift" with its name as the text and its thumbnail as
        // effect_img; showChatMessage draws that type as the sender's name and " 送出" with the gift
        // name.
        new ViewerSendGiftsDialog.SendGiftsDialogBuilder().withActivity(this).withGifts(room.getGift_list()).withListener(gift -> {
            JSONObject info = new JSONObject();
            info.put("effect", "1");
            info.put("effect_img", gift.getThumb());
            sendMessage("gift", gift.getName(), info);
        }).build().showInManager(getSupportFragmentManager());
    }

    public void menuClicked(View view) {
        new ViewerMenuDialog.MenuDialogBuilder().withActivity(this).withListener(position -> {
            // Item 0 clears the screen; every other index shares the room.
            if (position == 0) {
                setScreenViewsVisible(false);
                return;
            }
            CommonShareData share = new CommonShareData();
            // The share is built from the room: its share URL, title, notice as description and
            // portrait as logo.
            share.setShare_url(room.getShare_url());
            share.setShare_title(room.getTitle());
            share.setShare_desc(room.getNotice());
            share.setLogo(room.getPortrait());
            ShareCommonDialog.newInstance(share, null).show(getSupportFragmentManager());
        }).build().showInManager(getSupportFragmentManager());
    }

    public void resumeShowScreenViews(View view) {
        setScreenViewsVisible(true);
    }

    /**
     * Clears the screen to the video, or brings back what the room shows.
     */
    public final void setScreenViewsVisible(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        layoutBinding.llTopRoomMsg.setVisibility(visibility);
        layoutBinding.chatRl.setVisibility(visibility);
        layoutBinding.llBottomView.setVisibility(visibility);
        findViewById(R.id.ll_right_push_button).setVisibility(visibility);
        // The explained goods panel comes back only when the room has explained goods.
        layoutBinding.rlCurrentGoods.setVisibility(show && room.getExplain_goods() != null ? View.VISIBLE : View.GONE);
        // The restore icons show exactly while the rest is hidden.
        layoutBinding.llResumeShowIcons.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * A message of the room as its chat client delivers it: a chat line (the sender's name from
     * its context, the text from its data), a gift sent or a notice.
     */
    public final void showChatMessage(String msg) {
        JSONObject json = JSON.parseObject(msg);
        // Only messages whose service_type is "service_im" are shown; any other type is ignored.
        if (!"service_im".equals(json.getString("service_type"))) {
            return;
        }
        // The "context" string gives the sender's name and message type, and the "data" string
        // gives the text.
        ChatEffect effect = JSON.parseObject(json.getString("context"), ChatEffect.class);
        TextMessage message = JSON.parseObject(json.getString("data"), TextMessage.class);
        if ("chat".equals(effect.getData_type())) {
            textMsgAdapter.addMessage(new ChatMessage2("", effect.getNick_name() + "：", message.getText_content(),
                    RandomColorUtil.pickRandomColor()));
        } else if ("gift".equals(effect.getData_type())) {
            textMsgAdapter.addMessage(new ChatMessage2(effect.getEffect_img(), 2, "", effect.getNick_name(),
                    " 送出" + message.getText_content(), RandomColorUtil.pickRandomColor()));
        } else if ("notice".equals(effect.getData_type())) {
            textMsgAdapter.addMessage(new ChatMessage2("", effect.getNick_name(), " " + message.getText_content(),
                    RandomColorUtil.pickRandomColor()));
        } else {
            // Any other data type adds nothing and leaves the list where it is.
            return;
        }
        // Scrolls to the newest line, the last item.
        layoutBinding.recyclerText.scrollToPosition(textMsgAdapter.getItemCount() - 1);
    }

    /**
     * Sends a message of a type (chat, gift, notice) to the room's chat as this viewer, with what
     * info adds to its context.
     */
    public final void sendMessage(String type, String text, JSONObject info) {
        // Before showRoom has made the chat client, a send is dropped.
        if (vhim == null) {
            return;
        }
        // A passed info object is filled in place, so its own keys travel with the sender's
        // fields.
        JSONObject context = info == null ? new JSONObject() : info;
        context.put("third_party_user_id", room.getRoom_user_id());
        context.put("nick_name", room.getNickname());
        context.put("avatar", room.getAvatar());
        context.put("type", type);
        context.put("data_type", type);
        context.put("role_name", room.getRole_name());
        // The SDK's user info is set to this context right before each send, so the message
        // carries this type; showChatMessage reads the same nick_name and data_type back.
        VhallSDK.getInstance().setUserInfo(context.toString());
        // Only a failure is shown, as a toast of its error message.
        vhim.sendMsg(text, new VHIM.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public void commentClicked() {
        // With no chat client yet, no input dialog opens.
        if (vhim == null) {
            return;
        }
        CommentInputDialog dialog = new CommentInputDialog(this);
        dialog.show();
        // Wired after show; the dialog's views exist from its construction.
        dialog.getSendButton().setOnClickListener(v -> {
            String content = dialog.getInputEditText().getText().toString().trim();
            // Blank or whitespace-only input keeps the dialog open with a toast; otherwise the
            // trimmed text is sent as chat and the dialog closes.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入内容");
                return;
            }
            sendMessage("chat", content, null);
            dialog.dismiss();
        });
    }

    /**
     * The goods sheet: the room's coupons to claim and its goods; a goods' buy button opens the
     * buy sheet, the goods itself its detail.
     */
    public void showGoods() {
        if (room == null) {
            return;
        }
        // Claimable coupons come from the welfare list's coupon list; a null welfare list or
        // coupon gives an empty list.
        List<CouponBean2> coupons = room.getWelfare_list() == null || room.getWelfare_list().getCoupon() == null
                ? new ArrayList<>() : room.getWelfare_list().getCoupon().getList();
        new ViewerGoodsDialog.GoodsDialogBuilder()
                .withActivity(this)
                .withAlias(alias)
                .withShop(room)
                .withGoods(goods())
                .withCoupons(coupons)
                .withListener((view, position, type) -> {
                    // position indexes goods() as the dialog was given it; type 1 opens the buy
                    // sheet, 4 the goods detail, and other types do nothing here.
                    GoodsBean2 goods = goods().get(position);
                    if (type == 1) {
                        buy(goods);
                    } else if (type == 4) {
                        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goods.getGoods_id()));
                    }
                })
                .build()
                .showInManager(getSupportFragmentManager());
    }

    /**
     * The buy sheet of a room goods, handed the cost options (transports, warehouses, pay ways,
     * periods) of the goods' detail where it has any, else its specs where it has them.
     */
    public final void buy(GoodsBean2 goods) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goods.getGoods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body().getJSONObject("data");
                // A reply without data toasts the server's message and opens no sheet.
                if (data == null) {
                    ToastUtils.show(response.body().getString("message"));
                    return;
                }
                GoodsDetailBean.GoodsCostBean cost = data.getObject("goods_cost", GoodsDetailBean.GoodsCostBean.class);
                GoodsSkuParamListBean specs = data.getObject("sku_param_list", GoodsSkuParamListBean.class);
                LiveBuyGoodsBottomDialogFragment sheet = LiveBuyGoodsBottomDialogFragment.newInstance(goods);
                // Cost options win when any of the four lists has an item; 0 transports, 1
                // warehouse, 0 pay ways and 0 periods sum to 1, so the cost sheet is used. Specs
                // are used only when there is no cost option and the spec list is non-empty;
                // otherwise the plain sheet stays.
                if (cost != null && cost.getShipping().size() + cost.getRepositorys().size() + cost.getPayTypes().size() + cost.getPeriods().size() > 0) {
                    sheet = LiveBuyGoodsBottomDialogFragment.newInstance(goods, cost);
                } else if (specs != null && specs.getParam() != null && !specs.getParam().isEmpty()) {
                    sheet = LiveBuyGoodsBottomDialogFragment.newInstance(goods, specs);
                }
                // The sheet is shown under the tag "buy".
                sheet.show(getSupportFragmentManager(), "buy");
            }
        });
    }

    public final List<GoodsBean2> goods() {
        // A null goods list reads as a new empty list.
        return room.getGoods_list() == null ? new ArrayList<>() : room.getGoods_list();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and chat client exist only once showRoom has run, so each is released only
        // when present.
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
        }
        if (vhim != null) {
            vhim.leave();
        }
        if (welfareTimer != null) {
            welfareTimer.cancel();
        }
        // The red packet and super welfare countdowns are reached through their classes, not this
        // activity, so they are cancelled here to stop with the room.
        RedPackCountdown.cancelCountdown();
        SuperWelfareCountdown.cancelCountdown();
        layoutBinding.banner1.releaseBanner();
    }
}
