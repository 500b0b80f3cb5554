package com.evdania.ddshop.view.activity.bidding;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import pl.droidsonroids.gif.GifImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class BiddingDetailActivity extends BaseBindingActivity {

    public boolean isRemindSet = false;
    // 视图
    public ActivityBiddingDetailLayoutBinding binding47;
    // 骨架屏
    public SkeletonScreen helper;
    public boolean autoRefreshEnabled = true;
    public Timer timer;
    public boolean isClosed = false;
    // 规则Adapter
    public AuctionRulesAdapter rulesAdapter;
    // 记录Adapter
    public BiddingLogsAdapter logsAdapter;
    public boolean chatPending = false;
    public boolean bottomBarVisible = false;
    // bean
    public BiddingDetailBean biddingDetail;
    // 规则数组
    public List<AuctionRulesBean> auctionRules = new ArrayList<>();
    // banner图片地址
    public List<String> bannerImageUrls = new ArrayList<>();
    // 商品轮播
    public List<GoodsGalleryBean> goodsGalleryItems;
    // 记录
    public List<BiddingDetailBean.LogsBean> bidLogs = new ArrayList<>();
    public int maxInputLength = 200;

    public int countdownSeconds = 0;
    public boolean isPriceEnabled = true;
    public double currentPrice2 = 0;
    // id
    public String auctionId = "";
    public boolean actionBarVisible = true;


    /**
     * 报名数量展示
     */
    public final void showApplyCount(BiddingDetailBean bean) {
        // When guests may not see the count, the label is hidden instead of showing a number.
        if (bean.isGuest_forbid_see()) {
            binding47.applyNumberText.setVisibility(View.GONE);
        } else {
            binding47.applyNumberText.setVisibility(View.VISIBLE);
            binding47.applyNumberText.setText(bean.getApply_count() + "人报名");
        }
    }

    /**
     * 分享dialog
     */
    public final void showShareDialog(BiddingDetailBean bean) {
        CommonShareData shareData = new CommonShareData();
        // Share fields are read from the biddingDetail field, not the bean parameter. When detail
        // or share data is missing, shareData keeps its defaults.
        if (biddingDetail != null && biddingDetail.getShare_data() != null) {
            // Null or empty strings are normalised to "". The logo is always sent empty.
            shareData.setShare_title(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_title()) ? "" : biddingDetail.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_desc()) ? "" : biddingDetail.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_url()) ? "" : biddingDetail.getShare_data().getShare_url());
            shareData.setLogo("");
        }

        // The mini-program block is attached only when that sub-object exists. Otherwise shareData
        // carries no mini-program data.
        if (biddingDetail != null && biddingDetail.getShare_data() != null && biddingDetail.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(biddingDetail.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getPath()) ? "" : biddingDetail.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(biddingDetail.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : biddingDetail.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : biddingDetail.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(!TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? biddingDetail.getShare_data().getShare_wechat_mini().getWeb_path_url() : "");
            shareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // The listener is created once and reused by every later dialog. All of its callbacks
        // ignore the result.
        if (shareListener3 == null) {
            shareListener3 = new IUiListener() {
                @Override
                public void onComplete(Object arg0) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(UiError arg0) {


                }

                @Override
                public void onWarning(int i) {

                }
            };
        }


        ShareCommonDialog.newInstance(shareData, shareListener3).show(getSupportFragmentManager());
    }

    // 分享回调

    public IUiListener shareListener3;

    /**
     * banner设置
     */
    public final void setupBanner(List<BiddingDetailBean.GoodsBannerBean> banners) {
        ViewGroup.LayoutParams params = binding47.bannerView.getLayoutParams();
        // The height is set to the screen width, making the banner square. This runs before the
        // empty check, so an empty list still resizes the view.
        params.height = ScreenUtil.getScreenWidth();
        binding47.bannerView.setLayoutParams(params);

        // 如果为空则return
        if (banners.size() == 0) {
            return;
        }
        // The list is cleared first so repeated calls replace the URLs instead of appending
        // duplicates.
        bannerImageUrls.clear();
        for (int i = 0; i < banners.size(); i++) {
            bannerImageUrls.add(banners.get(i).getThumb_url());
        }
        // Old pages are removed before the banner is rebuilt with the new URLs.
        binding47.bannerView.removeAllViews();
        binding47.bannerView.setImageScaleType(ImageView.ScaleType.FIT_CENTER).setImageUrls(bannerImageUrls).setImageLoader(new ImageLoader() {
            @Override
            public void loadImages(Context context, String url, ImageView imageView) {
                new RoundedCorners(60);
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                options.placeholder(R.drawable.app_nopic);
                options.error(R.drawable.app_nopic);
                try {
                    // A failed load is caught and logged so one bad URL does not break the whole
                    // banner. The placeholder image is used for loading and error states.
                    Glide.with(context).load(url).apply(options).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loadGifs(String s, GifImageView gifImageView, ImageView.ScaleType scaleType) {

            }
        }).setBannerTypes(5).setIndicatorGravity(1).setDelay(3000).setBannerPageListener(new XBanner.BannerPageListener() {
            @Override
            public void onPageChanged(int position) {

            }

            @Override
            public void onBannerClick(int position) {
                // The gallery list is rebuilt in the same order as banners, so the clicked
                // position is a valid index into it. The list is saved under the key "data" before
                // the viewer starts.
                List<GoodsGalleryBean> beanList = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    beanList.add(new GoodsGalleryBean(false, banners.get(i).getThumb_url()));
                }
                ImageDate.getInstance().save("data", beanList);
                Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }

            @Override
            public void onBannerDragging(int position) {

            }

            @Override
            public void onBannerIdle(int position) {

            }
        }).setUpIndicators(R.drawable.ic_selected_666666, R.drawable.ic_unselected_cbcccc).setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).isAutoPlay(true).start();
        binding47.bannerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius is 2 raw pixels, not dp. It only takes effect because clipping
                // to the outline is enabled below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 2);
            }
        });
        binding47.bannerView.setClipToOutline(true);
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // The null check stops a second timer from stacking ticks. stopCountdown nulls the field
        // so a later call can start a fresh one.
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    getCountdownHandler(BiddingDetailActivity.this).sendEmptyMessage(0);
                }
            };
            // The task starts at once and repeats every 1000 ms on the Timer's own thread. It only
            // sends message 0 to the countdown handler and never touches views itself.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * 点击事件
     */
    public final void bindBottomClicks(BiddingDetailBean bean) {
        binding47.logsDetailText.setOnClickListener(v -> onLogsClick(bean, v));
        binding47.shopKefuButton.setOnClickListener(v -> onCollapseRulesClick(v));
        binding47.shopGoButton.setOnClickListener(v -> onStoreClick(bean, v));
        binding47.goToShopView.setOnClickListener(v -> onSellerClick(bean, v));
        binding47.setNoticeText.setOnClickListener(v -> onRemindClick(v));
    }

    /**
     * 停止倒计时
     */
    public final void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The detail is reloaded even when no timer was running.
        loadDetail();
    }


    /**
     * 点击监听
     */
    @Override
    public void initListeners() {
        binding47.blackShare.setOnClickListener(v -> onShareClick(v));
        binding47.whiteShare.setOnClickListener(v -> onShareButtonClick(v));
        binding47.blackBack.setOnClickListener(v -> onBackClick(v));
        binding47.whiteBack.setOnClickListener(v -> onCloseClick(v));
        binding47.whiteNavigation.setOnClickListener(v -> onReloadClick(v));
        binding47.blackNavigation.setOnClickListener(v -> onRetryClick(v));
        binding47.rightKefuLayout.setOnClickListener(v -> onExpandRulesClick(v));
    }

    /**
     * 更新提醒按钮状态
     */
    public final void updateRemindButton(BiddingDetailBean bean) {
        // Only the exact string "1" counts as a reminder being set. Null, empty or any other value
        // shows "设置提醒".
        if (!TextUtils.isEmpty(bean.getIs_remind()) && bean.getIs_remind().equals("1")) {
            binding47.setNoticeText.setText("已设提醒");
        } else {
            binding47.setNoticeText.setText("设置提醒");
        }
    }

    /**
     * 动画效果
     */
    public final void toggleExpand() {
        // When bottomBarVisible turns true, the label shrinks to 1 dp over 500 ms. Turning it
        // false widens it back to 55 dp over 700 ms.
        if (!bottomBarVisible) {
            bottomBarVisible = true;
            animateWidth(binding47.rightKefuNameText, ScreenUtil.dip2px(1), 500);
        } else {
            bottomBarVisible = false;
            animateWidth(binding47.rightKefuNameText, ScreenUtil.dip2px(55), 700);
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        // The generic binding is cast once here. Every other method relies on binding47 being set
        // before it runs.
        binding47 = (ActivityBiddingDetailLayoutBinding) binding;
        if (getIntent() != null) {
            // An "id" extra takes precedence, so the intent's URI is not read at all.
            if (getIntent().hasExtra("id")) {
                auctionId = getIntent().getStringExtra("id");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                // "auction_id" is used when present and non-empty, otherwise "act_id". If neither
                // parameter exists, getQueryParameter returns null and auctionId becomes null.
                auctionId = uri.getQueryParameter(TextUtils.isEmpty(uri.getQueryParameter("auction_id")) ? "act_id" : "auction_id");
            }
        }
        helper = Skeleton.bind(binding47.rootLayout)
                .load(R.layout.skeleton_activity_bidding_details_good)
                .shimmer(false)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(20)
                .show();
        initRecyclerViews();
        setScrollListener();
        binding47.refreshLayout.setEnableLoadMore(false);
        binding47.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                onRefreshRequired();
            }
        });
        binding47.editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is emptied, both step icons turn grey and nothing else is
                // recalculated.
                if (TextUtils.isEmpty(binding47.editPrice.getText().toString())) {
                    binding47.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                    binding47.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
                    return;
                }

                // After a non-empty price edit, types "2" and "3" reload everything, and all other
                // types only run the scroll-state check.
                if (!"2".equals(getBiddingType(BiddingDetailActivity.this)) && !"3".equals(getBiddingType(BiddingDetailActivity.this))) {
                    checkScrollState(BiddingDetailActivity.this);
                } else {
                    reloadAll(BiddingDetailActivity.this);
                }
            }
        });

        // 根据可见区域判断软键盘是否弹出
        binding47.editPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                BiddingDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // 屏幕高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // 判断有无导航栏
                if (ScreenUtil.isShowNavBar(BiddingDetailActivity.this)) {
                    screenHeight = screenHeight - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this);
                }
                // 键盘高度
                int heightDifference = screenHeight - r.bottom;
                // The keyboard counts as shown only when the visible frame ends above the usable
                // screen bottom. For example, 2340 minus a 130 nav bar gives 2210; with r.bottom
                // 1400 the difference is 810, so it is shown. Without the nav bar subtraction, the
                // nav bar alone would read as a keyboard.
                if (heightDifference <= 0) {
                    setSubscribed(BiddingDetailActivity.this, false);
                } else {
                    setSubscribed(BiddingDetailActivity.this, true);
                }
                // Only the price field's listener passes the keyboard state on to setAuctionEnded.
                // The other two fields only set the flag.
                setAuctionEnded(BiddingDetailActivity.this, isSubscribed(BiddingDetailActivity.this));
            }
        });
        binding47.editPartCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty count greys both step icons. Any other text triggers requestRemind on
                // every edit.
                if (TextUtils.isEmpty(binding47.editPartCount.getText().toString())) {
                    binding47.plusPartIcon.setImageResource(R.mipmap.auction_plus_gray);
                    binding47.minusPartIcon.setImageResource(R.mipmap.auction_minus_gray);
                } else {
                    requestRemind(BiddingDetailActivity.this);
                }
            }
        });
        binding47.editPartCount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                BiddingDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 屏幕高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                if (ScreenUtil.isShowNavBar(BiddingDetailActivity.this)) {
                    screenHeight = screenHeight - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this);
                }
                // 键盘高度
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference <= 0) {
                    setSubscribed(BiddingDetailActivity.this, false);
                } else {
                    setSubscribed(BiddingDetailActivity.this, true);
                }
            }
        });
        binding47.editDieselCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty count greys both step icons. Any other text triggers refreshData on
                // every edit.
                if (TextUtils.isEmpty(binding47.editDieselCount.getText().toString())) {
                    binding47.plusDieselIcon.setImageResource(R.mipmap.auction_plus_gray);
                    binding47.minusDieselIcon.setImageResource(R.mipmap.auction_minus_gray);
                } else {
                    refreshData(BiddingDetailActivity.this);
                }
            }
        });
        binding47.editDieselCount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                BiddingDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // 屏幕高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                if (ScreenUtil.isShowNavBar(BiddingDetailActivity.this)) {
                    screenHeight = screenHeight - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this);
                }
                // 键盘高度
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference <= 0) {
                    setSubscribed(BiddingDetailActivity.this, false);
                } else {
                    setSubscribed(BiddingDetailActivity.this, true);
                }
            }
        });


        binding47.topFrameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // An empty field is read as 0. Non-numeric text throws NumberFormatException,
                    // which is caught below, so the remaining setters in this block are skipped
                    // for that touch.
                    setLowestPrice(BiddingDetailActivity.this, TextUtils.isEmpty(binding47.editPrice.getText().toString()) ? 0 : Double.parseDouble(binding47.editPrice.getText().toString()));
                    if ("2".equals(getBiddingType(BiddingDetailActivity.this)) || "3".equals(getBiddingType(BiddingDetailActivity.this))) {
                        // For types "2" and "3" the highest value comes from editPartCount. Every
                        // other type reads editDieselCount.
                        setHighestPrice(BiddingDetailActivity.this, TextUtils.isEmpty(binding47.editPartCount.getText().toString()) ? 0 : Double.parseDouble(binding47.editPartCount.getText().toString()));
                    } else {
                        setHighestPrice(BiddingDetailActivity.this, !TextUtils.isEmpty(binding47.editDieselCount.getText().toString()) ? Double.parseDouble(binding47.editDieselCount.getText().toString()) : 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Type "4" gets an extra plan-tab update. The comparisons here are exact double
                // equality, so 1.0 and 1.00000001 count as different.
                if ("4".equals(getBiddingType(BiddingDetailActivity.this)) && getHighestPrice(BiddingDetailActivity.this) != getBidPrice(BiddingDetailActivity.this)) {
                    setPlanTab(BiddingDetailActivity.this, 3);
                }

                if ("2".equals(getBiddingType(BiddingDetailActivity.this)) || "3".equals(getBiddingType(BiddingDetailActivity.this))) {
                    if (getLowestPrice(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        setBidTab(BiddingDetailActivity.this, 3);
                    }
                    if (getHighestPrice(BiddingDetailActivity.this) != getBidPrice(BiddingDetailActivity.this)) {
                        setRecordTab(BiddingDetailActivity.this, 3);
                    }
                } else {

                    if (getLowestPrice(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        setRulesTab(BiddingDetailActivity.this, 3);
                    }
                }
                if (isSubscribed(BiddingDetailActivity.this)) {
                    CommonUtils.hideSoftInput(BiddingDetailActivity.this, binding47.editPrice);
                }
                // While the keyboard is flagged as shown, the touch is consumed. The first tap
                // outside only hides the keyboard and does not reach views underneath.
                return isSubscribed(BiddingDetailActivity.this); // 返回true时拦截触摸事件
            }
        });
    }

    /**
     * 模式切换
     */
    public final void toggleBidMode() {
        // When chatPending is false the header panel collapses; when it is true the second view
        // shakes instead.
        if (!chatPending) {
            collapseHeaderPanel();
        } else {
            shakeSecondView();
        }
    }

    /**
     * 倒计时更新
     */
    public final void updateCountdownText(int totalSeconds) {
        // Two seconds are added before splitting, so the display runs slightly ahead of the raw
        // value. For example, 90061 becomes 90063, which shows 1 day, 1 hour, 1 minute and 3
        // seconds. Days have no modulo and can grow past 99.
        int adjustedSeconds = totalSeconds + 2;
        // 计算天、小时、分钟、秒
        int seconds = adjustedSeconds % 60;
        int minutes = (adjustedSeconds / 60) % 60;
        int hours = (adjustedSeconds / 3600) % 24;
        int days = adjustedSeconds / 86400;

        BiddingDetailActivity.this.setCountdownTime(days, hours, minutes, seconds);
    }
}
