/*
 * Shows a trial-goods detail page: a collapsing header whose icons and title fade with scroll, an
 * image banner, three tabs (details, explain, report) in a ViewPager, and a bottom action button.
 * Data reaches the screen through showBanner and showDetails. showDetails checks login and then
 * lets bindActionButton choose the button's label, colours and click handler from login state,
 * active_status and status. Refreshes are requested by posting "refresh_try_goods_details" on
 * LiveEventBus, from pull-to-refresh, from onResume after data has been shown, and from the apply
 * dialogs. Load-finish and countdown results come back on two events that showBanner observes, and
 * these update currentTab-dependent bottom bars and the countdown label. Applying posts seckill_id
 * and goods_id to the apply endpoint and shows TryGoodsNumberDialog when the response carries a
 * code.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.SpanTextBuilder;
import app.ui.dialog.AlertDialogBuilder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.ApplyTryBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsDetailsBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TryGoodsNumberDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsAddRepostActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsDetailsFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsExplainFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsReportFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;

/**
 * @description: 电商详情
 */
public class TryGoodsDetailsActivity extends BaseBindingActivity {

    /**
     * Cast from mBinding in initViews; every other method reads views through it, so initViews
     * must run before any of them.
     */
    public ActivityTryGoodsDetailsBinding binding;
    /**
     * Taken from the "seckill_id" extra, or from the deep-link query when that extra is absent; it
     * can stay null. It is passed to the detail and report fragments and to the add-report screen.
     */
    public String seckillId;

    //网页分享数据
    public String shareUrl;


    public String shareDesc;
    public String shareTitle;
    /**
     * Filled field by field from share_data in showDetails and kept from the previous call when a
     * response has no share data; onShareWechatClick passes it and the three strings above to the
     * share dialog.
     */
    public ShareWechatMiniBean shareWechatMini;

    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page, written by onPageSelected; 0 is the details tab, the only one
     * that shows rlBottomBtn.
     */
    public int currentTab = 0;

    /**
     * Set true only in onLoadFinished when the event value is "1" and never reset, so once set the
     * upload bar appears whenever the report tab (index 2) is selected.
     */
    public boolean loadFinished = false;

    /**
     * Set on every showBanner call and cleared by onResume, which then posts a refresh; so after
     * data has been shown once, returning to this screen reloads it.
     */
    public boolean needRefresh;

    /**
     * Count shown as "(n)" beside the report tab label; starts at "0" until setReportNumber is
     * called.
     */
    public String reportNumber = "0";

    /**
     * True only while the "1" active_status branch of bindActionButton is bound; showDetails
     * clears it so countdown events cannot overwrite a button bound for another state.
     */
    public boolean inCountdown = false;

    /**
     * Latest countdown text from the event bus, kept even while inCountdown is false so a later
     * bind can show it at once.
     */
    public String countdownText = "";

    /**
     * Keeps the two LiveEventBus observers in showBanner from being registered more than once.
     */
    private boolean loadEventsObserved = false;

    @Override
    public void initViews() {
        binding = (ActivityTryGoodsDetailsBinding) mBinding;

        // The loading view stays up until bindActionButton finishes, on both the logged-in and
        // logged-out paths.
        findViewById(R.id.loading_view).setVisibility(View.VISIBLE);

        // Upload bar starts hidden; updateBottomButtons and onLoadFinished show it only on the
        // report tab after loading has finished.
        binding.rlBottomBtnUpload.setVisibility(View.GONE);

        // An explicit "seckill_id" extra takes priority over the same parameter in the launch URI.
        if (getIntent() != null) {
            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else if (getIntent().getData() != null) {
                seckillId = getIntent().getData().getQueryParameter("seckill_id");
            }
        }

        // verticalOffset is 0 when the header is fully expanded and -getTotalScrollRange() when
        // fully collapsed, so its absolute value over the range gives a 0..1 collapse fraction.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int mWhiteValue = Color.parseColor("#ffffff");
                int mBlackValue = Color.parseColor("#000000");
                float alpha = verticalOffset * 1.0f;

                // The fraction is used as the alpha for the white title background and black title
                // text, so both fade in as the header collapses; e.g. range 400 and offset -100
                // give 0.25.
                int newWhiteAlpha = CommonUtils.changeAlpha(mWhiteValue, Math.abs(alpha) / appBarLayout.getTotalScrollRange());
                int newBalckAlpha = CommonUtils.changeAlpha(mBlackValue, Math.abs(alpha) / appBarLayout.getTotalScrollRange());
                binding.titleTitle.setTextColor(newBalckAlpha);
                binding.titleLayout.setBackgroundColor(newWhiteAlpha);

                if (verticalOffset > -appBarLayout.getTotalScrollRange()) {//还没完全滑动出去
                    // Same 0..1 fraction, used to cross-fade the icons: below 0.5 the white-tinted
                    // icons fade out with alpha 1-2v (v=0.25 gives 0.5), above it the black-tinted
                    // ones fade in with 2v-1 (v=0.75 gives 0.5), so both are invisible at the
                    // midpoint.
                    float value = -verticalOffset / (appBarLayout.getTotalScrollRange() * 1.0f);
                    if (value < 0.5f) {//还位于顶部
                        //设置白色的返回键
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_nav_back), mWhiteValue));
                        binding.ivBack.setAlpha(1 - 2 * value);
                        binding.ivWhiteBack.setAlpha(1);

                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_black), mWhiteValue));
                        binding.ivMenu.setAlpha(1 - 2 * value);
                        binding.ivWhiteMenu.setAlpha(1);

                        binding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_share_icon), mWhiteValue));
                        binding.ivShare.setAlpha(1 - 2 * value);
                        binding.ivWhiteShare.setAlpha(1);
                    } else {
                        //完全隐藏白色的返回键
                        //展示黑色的返回键
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_nav_back), mBlackValue));
                        binding.ivBack.setAlpha(2 * value - 1);
                        binding.ivWhiteBack.setAlpha(0);

                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_black), mBlackValue));
                        binding.ivMenu.setAlpha(2 * value - 1);
                        binding.ivWhiteMenu.setAlpha(0);

                        binding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_share_icon), mBlackValue));
                        binding.ivShare.setAlpha(2 * value - 1);
                        binding.ivWhiteShare.setAlpha(0);
                    }
                } else {//已经完全滑动出去
                    //完全隐藏白色的返回键
                    //展示黑色的返回键
                    binding.ivWhiteBack.setAlpha(0);
                    // The bitmaps switch to black here and ivBack, ivMenu and ivShare are shown
                    // fully opaque.
                    binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_nav_back), mBlackValue));
                    binding.ivBack.setAlpha(1f);

                    binding.ivWhiteMenu.setAlpha(0);
                    binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_black), mBlackValue));
                    binding.ivMenu.setAlpha(1f);

                    binding.ivWhiteShare.setAlpha(0);
                    binding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_share_icon), mBlackValue));
                    binding.ivShare.setAlpha(1f);
                }
            }
        });

        // Needs seckillId already read from the intent, because the fragments are created here
        // with it.
        initViewPager();

        // Both menu icons open the same title popup, so the icon pair behaves as one control
        // whichever layer is visible.
        binding.ivMenu.setOnClickListener(this::onShareClick);

        binding.ivWhiteMenu.setOnClickListener(this::onShareTextClick);

        //返回键
        binding.ivBack.setOnClickListener(this::onBackClick);
        //返回键
        binding.ivWhiteBack.setOnClickListener(this::onCloseClick);

        enableShareListener();
        //分享
        binding.ivShare.setOnClickListener(this::onShareWechatClick);
        // The white share icon forwards to ivShare's click, so both icons run onShareWechatClick.
        binding.ivWhiteShare.setOnClickListener(this::onShareButtonClick);

        // Only pull-to-refresh is used; the spinner is stopped in onLoadFinished when
        // "refresh_try_goods_load_finish" arrives, not here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LiveEventBus.get("refresh_try_goods_details").post("");
            }
        });

        binding.stvAddReport.setOnClickListener(this::onAddReportClick);

    }

    public void showBanner(List<GoodsGalleryBean> bannerImages) {
        // needRefresh is set before the empty check, so even an empty gallery arms the refresh in
        // onResume; a null list throws NullPointerException at size().
        needRefresh = true;
        // With no images the banner is hidden and the method returns before registering the event
        // observers.
        if (bannerImages.size() <= 0) {
            binding.bannerParent.setVisibility(View.GONE);
            return;
        }
        binding.bannerParent.setVisibility(View.VISIBLE);

        GoodsBannerAdapter adapter = new GoodsBannerAdapter(bannerImages);
        binding.banner.setAdapter(adapter);
        binding.banner.addBannerLifecycleObserver(this);//添加生命周期观察者

        CommonUtils.setIndicatorBaseGray(binding.banner, TryGoodsDetailsActivity.this);

        // A tapped image opens the photo viewer at that position with the whole gallery.
        binding.banner.setOnBannerListener((data, position) -> {
            openPhotoView(bannerImages, data, position);
        });

        // These observers follow this activity's lifecycle and are added on the first non-empty
        // call only.
        if (!loadEventsObserved) {
            loadEventsObserved = true;
            // Observed with this activity as owner, so delivery stops with its lifecycle;
            // refreshCountdown only changes the button while inCountdown is true.
            LiveEventBus.get("refresh_try_goods_load_finish", String.class).observe(this, this::onLoadFinished);
            LiveEventBus.get("refresh_try_goods_waiting_time", String.class).observe(this, countDownTime -> {
                refreshCountdown(countDownTime);
            });
        }
    }


    public void showDetails(TryGoodDetailsBean detailsBean) {
        // Cleared before rebinding; bindActionButton sets it again only for active_status "1".
        inCountdown = false;
        // Index 1 must be the TryGoodsExplainFragment added second in initViewPager; changing the
        // tab order breaks this cast.
        if (fragments != null) {
            ((TryGoodsExplainFragment)fragments.get(1)).setHtmlContent(detailsBean.getTry_goods().getContent());
        }

        if (detailsBean.getShare_data() != null) {
            shareTitle = detailsBean.getShare_data().getShare_title();
            shareDesc = detailsBean.getShare_data().getShare_desc();
            shareUrl = detailsBean.getShare_data().getShare_url();
            if (detailsBean.getShare_data().getShare_wechat_mini() != null) {
                shareWechatMini = new ShareWechatMiniBean();
                shareWechatMini.setMini_program_type(detailsBean.getShare_data().getShare_wechat_mini().getMini_program_type());
                shareWechatMini.setHd_image_data(detailsBean.getShare_data().getShare_wechat_mini().getHd_image_data());
                shareWechatMini.setPath(detailsBean.getShare_data().getShare_wechat_mini().getPath());
                shareWechatMini.setWith_share_ticket(detailsBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                shareWechatMini.setUser_name(detailsBean.getShare_data().getShare_wechat_mini().getUser_name());
                shareWechatMini.setWeb_path_url(detailsBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            }
        }

        // On the explain and report tabs the bottom bar stays hidden, but the buttons are still bound.
        if (currentTab != 0) {
            binding.rlBottomBtn.setVisibility(View.GONE);
        } else {
            binding.rlBottomBtn.setVisibility(View.VISIBLE);
        }

        // When is_full is "1" an extra buy button opens the regular goods page, using the id from
        // getGoods() rather than from try_goods.
        if ("1".equals(detailsBean.getTry_goods().getIs_full())) {
            binding.tvGoodsBuy.setEnabled(true);
            binding.tvGoodsBuy.setOnClickListener((view) -> openGoodsDetails(detailsBean, view));
            binding.tvGoodsBuy.setVisibility(View.VISIBLE);
        } else {
            binding.tvGoodsBuy.setEnabled(false);
            binding.tvGoodsBuy.setVisibility(View.GONE);
        }

        // Both status callbacks are empty; the button is bound from the third argument, which
        // receives the login flag, so the loading view stays up until that lambda runs.
        GlobalRequest.checkLogin(TryGoodsDetailsActivity.this, new CallbackUtils.NormalCallback() {
            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onSuccess(int code, String message) {

            }
        }, (isLogin) -> bindActionButton(detailsBean, isLogin));
    }

    /**
     * Logged-out users always get the apply button, whose click goes through ensureLogin first.
     * Logged in, the switch picks label and handler; active_status values other than "0", "1" or
     * "2" leave the button unchanged, and a null active_status throws NullPointerException in the
     * string switch.
     */
    private void bindActionButton(TryGoodDetailsBean detailsBean, boolean isLogin) {
        if (!isLogin) {
            bindApplyButton(detailsBean);
            findViewById(R.id.loading_view).setVisibility(View.GONE);
            return;
        }

        switch (detailsBean.getTry_goods().getActive_status()) {
            case "1":
                inCountdown = true;
                // 活动未开始
                binding.tvAddCar.setOnClickListener(TryGoodsDetailsActivity::showNotStartedToast);
                binding.tvAddCar.setMGradientStartColor(Color.parseColor("#1AE8582F"));
                binding.tvAddCar.setMGradientEndColor(Color.parseColor("#1AE8582F"));
                binding.tvAddCar.setTextColor(Color.parseColor("#F71111"));
                // Placeholder used until the first countdown event has delivered text.
                if (TextUtils.isEmpty(countdownText)) {
                    binding.tvAddCar.setText("--天--时--分--秒");
                } else {
                    binding.tvAddCar.setText(countdownText);
                }
                break;
            // With active_status "0", status "7" still offers the apply button; any other status
            // shows "已申请" in grey.
            case "0":
                if ("7".equals(detailsBean.getStatus())) {
                    // status为7时仍可申请
                    bindApplyButton(detailsBean);
                    break;
                }
                binding.tvAddCar.setOnClickListener(TryGoodsDetailsActivity::showAlreadyAppliedToast);
                setButtonStyle(binding.tvAddCar, false, "已申请");
                break;
            // Within active_status "2", status is checked in order: "6" and "3" show ended, "2"
            // sold out, "4" the only enabled state that goes to ordering, "5" ordered, and any
            // other status already applied.
            case "2":
                // 根据status
                if ("6".equals(detailsBean.getStatus())) {
                    setButtonStyle(binding.tvAddCar, false, "申请已结束");
                    binding.tvAddCar.setOnClickListener(TryGoodsDetailsActivity::showApplyEndedToast);
                    break;
                } else if ("2".equals(detailsBean.getStatus())) {
                    //  2卖完
                    setButtonStyle(binding.tvAddCar, false, "已售罄");
                    binding.tvAddCar.setOnClickListener(TryGoodsDetailsActivity::showSoldOutToast);
                    break;
                }
                if ("4".equals(detailsBean.getStatus())) {
                    setButtonStyle(binding.tvAddCar, true, "去下单");
                    binding.tvAddCar.setOnClickListener(v -> onBuyNowClick(detailsBean, v));
                    break;
                } else if ("5".equals(detailsBean.getStatus())) {
                    setButtonStyle(binding.tvAddCar, false, "已下单");
                    binding.tvAddCar.setOnClickListener(TryGoodsDetailsActivity::showOrderPlacedToast);
                    break;
                } else if ("3".equals(detailsBean.getStatus())) {
                    setButtonStyle(binding.tvAddCar, false, "申请已结束");
                    binding.tvAddCar.setOnClickListener(TryGoodsDetailsActivity::showApplyEndedToastAgain);
                    break;
                } else {
                    binding.tvAddCar.setOnClickListener(TryGoodsDetailsActivity::showAlreadyAppliedToastAgain);
                    setButtonStyle(binding.tvAddCar, false, "已申请");
                    break;
                }
            default:
                break;
        }
        findViewById(R.id.loading_view).setVisibility(View.GONE);
    }

    /**
     * Label suffix comes from try_goods type or defaults to "试用". buy_type "1" gives "申请" plus
     * suffix; otherwise the price is shown, e.g. activity_price "9.90" with no type gives
     * "9.90元试用".
     */
    public final void bindApplyButton(TryGoodDetailsBean detailsBean) {
        binding.tvAddCar.setOnClickListener(v -> onApplyClick(detailsBean, v));
        String priceSuffix;
        if (!TextUtils.isEmpty(detailsBean.getTry_goods().getType())) {
            priceSuffix = detailsBean.getTry_goods().getType();
        } else {
            priceSuffix = "试用";
        }
        if ("1".equals(detailsBean.getTry_goods().getBuy_type())) {
            setButtonStyle(binding.tvAddCar, true, "申请" + priceSuffix);
        } else {
            setButtonStyle(binding.tvAddCar, true, detailsBean.getTry_goods().getActivity_price() + "元" + priceSuffix);
        }
    }

    /**
     * Static click handlers bound by method reference in bindActionButton; setButtonStyle only
     * greys a button, so these toasts are what a tap on a greyed state produces.
     */
    public static void showOrderPlacedToast(View v) {
        ToastUtils.show("您已下单成功，请勿重复操作");
    }

    public static void showAlreadyAppliedToastAgain(View v) {
        ToastUtils.show("您已报名申请，请勿重复操作");
    }

    public static void showApplyEndedToastAgain(View v) {
        ToastUtils.show("申请已结束");
    }

    public static void showSoldOutToast(View v) {
        ToastUtils.show("商品已售罄");
    }

    public static void showApplyEndedToast(View v) {
        ToastUtils.show("申请已结束");
    }

    public static void showAlreadyAppliedToast(View v) {
        ToastUtils.show("您已报名申请，请勿重复操作");
    }

    public static void showNotStartedToast(View v) {
        ToastUtils.show("商品暂未开始使用，敬请期待~");
    }

    private void onAddReportClick(View v) {
        startActivity(new Intent(this, TryGoodsAddRepostActivity.class).putExtra("seckill_id", seckillId));
    }

    /**
     * Login is checked again on click because the button may have been bound while the user was
     * logged in and the login state can change after that.
     */
    private void onBuyNowClick(TryGoodDetailsBean detailsBean, View v) {
        if (!ensureLogin()) {
            return;
        }
        goToBuyNow(detailsBean);
    }

    private void onApplyClick(TryGoodDetailsBean detailsBean, View v) {
        if (!ensureLogin()) {
            return;
        }
        // When CommonUtils.isClickEnable returns false the tap is treated as a repeat and only the
        // toast is shown.
        if (!CommonUtils.isClickEnable()) {
            ToastUtils.show("您已报名申请，请勿重复操作");
            return;
        }
        // buy_type "1" sets autoOrder and keeps "0.00", so the dialog amount is "0.00元"; otherwise
        // the amount is activity_price passed through CommonUtils.replaceDNumber plus "元". The ids
        // come from try_goods, not from the seckillId field.
        String price = "0.00";
        boolean autoOrder = false;
        if ("1".equals(detailsBean.getTry_goods().getBuy_type())) {
            autoOrder = true;
        } else {
            price = CommonUtils.replaceDNumber(detailsBean.getTry_goods().getActivity_price());
        }
        applyTryGoods(autoOrder, detailsBean.getTry_goods().getSeckill_id(), detailsBean.getTry_goods().getGoods_id(), price + "元");
    }

    /**
     * When not logged in this starts the fast-login flow and returns false; callers return without
     * acting, so the user must tap again after logging in.
     */
    public boolean ensureLogin() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(TryGoodsDetailsActivity.this, this);
            return false;
        }
        return true;
    }

    /**
     * isEnable only switches between grey and red gradients; the view's enabled flag and click
     * listener are left alone, and the text is always white.
     */
    public final void setButtonStyle(ShapeTextView btnConfirm, boolean isEnable, String tip) {
        btnConfirm.setText(tip);
        if (!isEnable) {
            btnConfirm.setMGradientStartColor(Color.parseColor("#cccccc"));
            btnConfirm.setMGradientEndColor(Color.parseColor("#cccccc"));
        } else {
            btnConfirm.setMGradientStartColor(Color.parseColor("#f71111"));
            btnConfirm.setMGradientEndColor(Color.parseColor("#FA5F5F"));
        }
        btnConfirm.setTextColor(Color.parseColor("#ffffff"));
    }

    public final void initViewPager() {
        // Cleared so the list holds exactly three pages whose order fixes the indices used
        // elsewhere: 0 details, 1 explain, 2 report.
        fragments.clear();
        fragments.add(TryGoodsDetailsFragment.newInstance(seckillId));
        fragments.add(TryGoodsExplainFragment.newInstance());
        fragments.add(TryGoodsReportFragment.newInstance(seckillId));

        // A limit equal to the page count keeps every page retained instead of destroyed when off
        // screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter hands out the prebuilt instances from fragments; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

        });
        binding.tabIndicator.setUpWithViewPager(binding.viewPager);
        binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentTab must be written before updateBottomButtons, which reads it to pick
                // the visible bar.
                currentTab = position;
                updateBottomButtons();
                if (position == 0) {
                    binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 1) {
                    binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 2) {
                    binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // The report count label is rewritten on every page change from the current
                // reportNumber.
                binding.tvReportNumber.setText(new SpanTextBuilder().append("(").append(reportNumber).append(")").build());
            }
        });
        // Tapping a tab label only changes the page; bolding and bottom-bar updates then run in
        // onPageSelected.
        binding.tvDetails.setOnClickListener(this::showFirstTab);
        binding.tvContent.setOnClickListener(this::showSecondTab);
        binding.tvReport.setOnClickListener(this::showThirdTab);

        binding.tvReportNumber.setText(new SpanTextBuilder().append("(").append(reportNumber).append(")").build());
    }

    // ==================点击事件==================//

    private void showFirstTab(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void showSecondTab(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void showThirdTab(View v) {
        binding.viewPager.setCurrentItem(2);
    }

    private void onShareClick(View v) {
        TitleMenuPopup shareMenuPopup = new TitleMenuPopup(this);
        shareMenuPopup.showPopup(binding.rootRelativeLayout);
    }

    private void onShareTextClick(View v) {
        TitleMenuPopup shareMenuPopup = new TitleMenuPopup(this);
        shareMenuPopup.showPopup(binding.rootRelativeLayout);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Sends the share fields saved by the last showDetails; before any details arrive they are
     * still null.
     */
    private void onShareWechatClick(View v) {
        showShareDialog(shareTitle, shareDesc, shareUrl, "", shareWechatMini);

    }

    private void onShareButtonClick(View v) {
        binding.ivShare.callOnClick();
    }

    /**
     * The gallery is handed over through the ImageDate singleton under "data"; only the start
     * index travels in the intent.
     */
    private void openPhotoView(List bannerImages, Object data, int position) {
        ImageDate.getInstance().save("data", bannerImages);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    private void openGoodsDetails(TryGoodDetailsBean detailsBean, View v) {
        startActivity(new Intent(TryGoodsDetailsActivity.this,
                GoodDetailsActivity.class).putExtra("goods_id", detailsBean.getGoods().getGoods_id()));
    }

    //==================界面刷新==================//
    public final void updateBottomButtons() {
        if (currentTab != 0) {
            binding.rlBottomBtn.setVisibility(View.GONE);
            if (loadFinished && 2 == currentTab) {
                binding.rlBottomBtnUpload.setVisibility(View.VISIBLE);
            } else {
                binding.rlBottomBtnUpload.setVisibility(View.GONE);
            }
        } else {
            binding.rlBottomBtnUpload.setVisibility(View.GONE);
            binding.rlBottomBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the label and also posts the new count on "try_goods_set_report_number" for other
     * observers.
     */
    public void setReportNumber(String reportNumber) {
        this.reportNumber = reportNumber;
        binding.tvReportNumber.setText(new SpanTextBuilder().append("(").append(reportNumber).append(")").build());
        LiveEventBus.get("try_goods_set_report_number").post(this.reportNumber);
    }

    /**
     * The text is stored before the guard, so text that arrives while no countdown is bound is
     * shown on a later "1" bind.
     */
    private void refreshCountdown(String countdownText) {
        this.countdownText = countdownText;
        if (TextUtils.isEmpty(this.countdownText) || !inCountdown) {
            return;
        }
        binding.tvAddCar.setMGradientStartColor(Color.parseColor("#1AE8582F"));
        binding.tvAddCar.setMGradientEndColor(Color.parseColor("#1AE8582F"));
        binding.tvAddCar.setTextColor(Color.parseColor("#F71111"));
        binding.tvAddCar.setText(this.countdownText);
    }

    /**
     * Both refresh and load-more are stopped on every event. Only the value "1" marks loading as
     * finished and may reveal the upload bar on the report tab; any other value hides that bar.
     */
    private void onLoadFinished(String seckillId) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if ("1".equals(seckillId.toString())) {
            if (fragments != null && fragments.get(2) != null) {
                try {
                    loadFinished = true;
                    if (2 == currentTab) {
                        binding.rlBottomBtnUpload.setVisibility(View.VISIBLE);
                        binding.rlBottomBtn.setVisibility(View.GONE);
                    } else {
                        binding.rlBottomBtnUpload.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            binding.rlBottomBtnUpload.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the bar for the current tab after returning from another screen, such as the
        // add-report page.
        updateBottomButtons();//关闭之后刷新
        // needRefresh is false on the first resume before showBanner runs, so the initial load is
        // not requested from here.
        if (needRefresh) {
            needRefresh = false;
            LiveEventBus.get("refresh_try_goods_details").post("");
        }
    }

    /**
     * Builds a non-group GoodsBean with act_type 16 and the trial's seckill_id as act_id, then
     * passes it with the trial's buy_type to the order screen.
     */
    public final void goToBuyNow(TryGoodDetailsBean detailsBean) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setIs_group("0");
        goodsBean.setAct_type(Integer.parseInt("16"));

        goodsBean.setGoods_id(detailsBean.getTry_goods().getGoods_id());

        goodsBean.setAct_id(detailsBean.getTry_goods().getSeckill_id());


        Intent intent = new Intent(TryGoodsDetailsActivity.this, GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsBean);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("buy_type", detailsBean.getTry_goods().getBuy_type());
        startActivity(intent);

    }

    /**
     * price is only the display amount for the dialog; the request sends just the two ids.
     */
    public final void applyTryGoods(boolean autoOrder, String seckillId, String goodsId, String price) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        params.put("goods_id", goodsId);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try_goods/apply", this, params,
                new DialogCallback<ResponseBean<ApplyTryBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ApplyTryBean>> response) {
                        // A response without data does nothing; a dialog appears only when data
                        // has a non-empty code, which it shows as the trial number together with
                        // try_log_id.
                        if (response.body().getData() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(response.body().getData().getCode())) {
                            new TryGoodsNumberDialog.Builder()
                                    .setCancelable(true)
                                    .setAmount(price)
                                    .setTryLogId(response.body().getData().getTry_log_id())
                                    .setAutoOrder(autoOrder)
                                    .setCancelable(false)
                                    .setCallback(new TryGoodsNumberDialog.AddressCallback() {
                                        @Override
                                        public void onAddressClick() {
                                            // After the dialog's address action the details are
                                            // reloaded so the button reflects the new application
                                            // state.
                                            LiveEventBus.get("refresh_try_goods_details").post("");
                                        }
                                    })
                                    .setGoodsNumber(response.body().getData().getCode())
                                    .build()
                                    .show(getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<ApplyTryBean>> response) {
                        try {
                            // Error handling assumes a MyException; any other exception, or a
                            // failure reading it, falls into the catch and the default handling.
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            // Code 1001 opens the certification dialog with the server message or
                            // a built-in default; 403 uses the default handler; any other code
                            // shows the server message in a non-cancelable alert whose OK reloads
                            // the details, and nothing is shown when that message is empty.
                            if (1001 == code) {
                                String msg = TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                        "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" :
                                        ((MyException) response.getException()).getErrorBean().getMessage();
                                UserOperationUtils.showCertificationDialog(TryGoodsDetailsActivity.this, msg, false, false, true);
                            } else if (403 != code) {
                                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    return;
                                }
                                new AlertDialogBuilder(TryGoodsDetailsActivity.this)
                                        .builder()
                                        .setCancelable(false)
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setPositiveButton("确定", v -> {
                                            LiveEventBus.get("refresh_try_goods_details").post("");
                                        })
                                        .show();
                            } else {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_try_goods_details;
    }

    /**
     * Failures reported through this hook only run the inherited network check and toast; the
     * loading view and bottom button are not touched.
     */
    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }
}
