/*
 * Displays one store's home page: it reads the store id and other arguments, requests the store
 * index, fills the header, and builds a three-tab pager from the returned navigation titles. The
 * follow button calls the toggle endpoint, which then posts an "attention_store" event. This
 * fragment observes that event, reloads the store info and redraws the follow state with a toast.
 * `storeIndex` is null until the index request succeeds, and the share sheet (QQ, WeChat, moments,
 * copy, system share) reads its share data. The host activity must implement OnBackClickListener,
 * because onAttach casts the context to it.
 */
package com.evdania.ddshop.view.fragment.store;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreIndexInfoBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.bean.store.StoreNavBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.log.QrCodeUtil;

import app.ui.BoldTitleView;

import popup.TitleMenuPopup;

/**
 * 店铺 fragment
 */
public class HomeStoreFragment extends BaseBindingFragment {
    /**
     * Sent as "id" to the index and show endpoints and as "seller_id" to the follow toggle; it is
     * also handed to the child tab fragments, the detail and search screens, and the share report.
     */
    public String storeId;
    public String integral;
    /**
     * Value of the "isAdd" argument; "0" and "1" pick between two points toasts after the index
     * loads, and any other value shows nothing.
     */
    public String integralType;
    /**
     * Stays null until loadStoreIndex succeeds, and a successful response may set it back to null;
     * the share menu entry returns early while it is null.
     */
    public StoreIndexBean storeIndex;
    public StoreInfoBean storeInfo;



    /**
     * Parallel to titles: index i of fragments is the page whose tab label is titles[i]; both are
     * filled only by a three-entry nav response.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public FragmentHomeStoreBinding binding;
    public FragmentVPAdapter pagerAdapter;

    /**
     * Forwarded unchanged as the "act" field of the store index request.
     */
    public String action = "";
    /**
     * Tab selected once the pager is built; 0 when no "position" argument was given.
     */
    public int initialPosition = 0;

    /**
     * Packs every argument under the keys that initViews reads back; integral and isAdd only
     * affect the one-time toast shown after the store index loads.
     */
    public static HomeStoreFragment newInstance(int position, String storeId, String act, String isAdd, String integral) {
        HomeStoreFragment temp = new HomeStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("isAdd", isAdd);
        bundle.putString("integral", integral);
        bundle.putString("act", act);

        bundle.putInt("position", position);
        temp.setArguments(bundle);
        return temp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store;
    }

    @Override
    public void initViews() {
        binding = (FragmentHomeStoreBinding) dataBinding;
        // Kept hidden until the index request succeeds and makes it visible, so an empty header
        // never flashes.
        binding.contentLayout.setVisibility(View.GONE);
        binding.rootLayout.setPadding(0, 0, 0, 0);
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        binding.titleBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
        storeId = getArguments().getString("storeId");
        action = getArguments().getString("act");
        integralType = getArguments().getString("isAdd");
        integral = getArguments().getString("integral");
        if (getArguments() != null) {
            initialPosition = getArguments().getInt("position", 0); // 默认值为 0
        }
        // 去掉 AppBarLayout 的阴影
        binding.appBarLayout.setOutlineProvider(null);
        // Gives the header a rectangular outline while the AppBarLayout outline is removed just
        // above.
        binding.headerLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        binding.storeInfoLayout.setOnClickListener(this::openStoreDetails);

        loadStoreIndex();


        binding.backView.setOnClickListener(this::onBackClick);

        binding.searchLayout.setOnClickListener(this::openStoreSearch);

        binding.followLayout.setOnClickListener(this::onAttentionClick);

        // Bound to this fragment's lifecycle; every "attention_store" post, including the one made
        // by toggleAttention, triggers loadStoreInfo(true), so the follow button is redrawn from
        // the server's answer.
        LiveEventBus.get("attention_store", String.class).observe(this, this::onAttentionChanged);


        binding.moreView.setOnClickListener(this::showMoreMenu);

        // The instance and the listener below are used by shareToQQ and onActivityResult; the
        // listener's callbacks do nothing, so share results are dropped.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        qqShareListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int code) {

            }
        };

        // Only the two exact "Show" strings change the back-to-top button; other values on this
        // channel, such as the one scrollToTop posts, leave it unchanged.
        LiveEventBus.get("scroll_to_top").observe(this, this::setSelectorVisibility);

        binding.backTopView.setOnClickListener(this::scrollToTop);
    }

    private void openStoreDetails(View v) {
        ActivityUtil.create(this).go(StoreDetailsActivity.class).put("storeId", storeId).start();
    }

    private void openStoreSearch(View v) {
        ActivityUtil.create(this).go(StoreSearchActivity.class).put("storeId", storeId).start();
    }

    private void onBackClick(View v) {
        // Back is handled by the host activity through the listener captured in onAttach.
        listener.onAction();
    }

    private void onAttentionClick(View v) {
        toggleAttention();
    }

    private void onAttentionChanged(String s) {
        loadStoreInfo(true);
    }

    private void showMoreMenu(View v) {
        // The popup is anchored to the content layout, and only menu position 6 is handled here;
        // every other position is ignored.
        new TitleMenuPopup(getActivity(), true).showWithListener(binding.contentLayout, new TitleMenuPopup.TitleMenuListener() {
            @Override
            public void onMenuClick(int position) {
                if (6 == position) {
                    // The share dialog and its share actions read storeIndex.getShare_data(), so
                    // sharing is blocked until the index has loaded.
                    if (storeIndex == null) {
                        return;
                    }
                    showShareDialog();
                }
            }
        });
    }

    private void setSelectorVisibility(Object event) {
        if ("FragmentHomeStoreSelectorShowGone".equals(event)) {
            binding.backTopView.setVisibility(View.GONE);
        } else if ("FragmentHomeStoreSelectorShowVisible".equals(event)) {
            binding.backTopView.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToTop(View v) {

        // The AppBarLayout behaviour holds the current collapse offset; a non-zero offset means
        // the header is at least partly scrolled away.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior layoutBehavior = layoutParams.getBehavior();
        // 检查当前是否已经在最上方
        if (layoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                // Resets the offset directly and then animates the expansion, so the header
                // returns to its fully open position.
                behavior.setTopAndBottomOffset(0); // 滚动到最上方
                binding.appBarLayout.setExpanded(true, true); // 展开 AppBarLayout
            }
        }
        // Notifies other observers of the "scroll_to_top" channel; this fragment's own observer
        // ignores this value.
        LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelector");
    }

    /**
     * 切换关注店铺
     */
    public final void toggleAttention() {
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        // The UI is not changed here; on success the posted storeId reaches the observer in
        // initViews, which reloads the store info and shows the follow or unfollow toast.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("attention_store").post(storeId);
            }
        });
    }


    public final void loadStoreIndex() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        map.put("act", action);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, map, new DialogCallback<ResponseBean<StoreIndexBean>>(getActivity()) {

            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                // When the failure carries a MyException with code 4001, the default error
                // handling is skipped. Any other code, or an exception of another type (the cast
                // throws and is caught), falls back to super.onError.
                try {
                    int code = ((MyException)response.getException()).getErrorBean().getCode();
                    if (code != 4001) {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }

            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // Replaced on every success, so share actions and the hot-rank click always read
                // the latest response.
                storeIndex = response.body().getData();
                if (storeIndex != null && storeIndex.getShop_info() != null) {
                    binding.ratingBar.setRating(storeIndex.getShop_info().getRank());
                }

                if (storeIndex != null) {

                    // Example: integral "20" with isAdd "0" shows "恭喜您获得20积分", and with isAdd "1"
                    // shows "已赠送20积分"; an empty integral shows nothing.
                    if (!TextUtils.isEmpty(integral)) {
                        if ("0".equals(integralType)) {
                            ToastUtils.show(String.format("恭喜您获得%s积分", integral));
                        } else if ("1".equals(integralType)) {
                            ToastUtils.show(String.format("已赠送%s积分", integral));
                        }
                    }

                    StoreIndexInfoBean shopInfoBean = storeIndex.getShop_info();
                    String shopName = "";
                    if (shopInfoBean != null) {
                        binding.tvShopName.setText(TextUtils.isEmpty(storeIndex.getShop_info().getShop_name()) ? "" : storeIndex.getShop_info().getShop_name());
                        GlideEngine.loadUrlImage(getContext(), storeIndex.getShop_info().getWap_signboard(), binding.ivSignboard);
                        shopName = TextUtils.isEmpty(storeIndex.getShop_info().getShop_name()) ? "" : storeIndex.getShop_info().getShop_name();
                        GlideEngine.loadUrlImage(getContext(), storeIndex.getShop_info().getShop_logo(), binding.ivShopLogo);
                        // Missing values default to "0", which applyFollowState treats as not
                        // followed and not self-operated; needToast is false so the first render
                        // shows no toast.
                        String collectShop = TextUtils.isEmpty(storeIndex.getShop_info().getCollect_shop()) ? "0" : storeIndex.getShop_info().getCollect_shop();
                        String isZiying = TextUtils.isEmpty(storeIndex.getShop_info().getIs_ziying()) ? "0" : storeIndex.getShop_info().getIs_ziying();
                        applyFollowState(storeIndex.getShop_info().getSign(), storeIndex.getShop_info().getFocus_count(), isZiying, collectShop, false);
                    }

                    // The pager is built only when nav has exactly three entries, because
                    // setupViewPager creates exactly three fragments in this title order. For any
                    // other size the tabs stay empty, but the content layout is still shown.
                    if (storeIndex.getNav() != null && storeIndex.getNav().size() == 3) {
                        titles.clear();
                        titles.add(((StoreNavBean) storeIndex.getNav().get(0)).getName());
                        titles.add(((StoreNavBean) storeIndex.getNav().get(1)).getName());
                        titles.add(((StoreNavBean) storeIndex.getNav().get(2)).getName());

                        setupViewPager(shopName);
                    }

                    binding.contentLayout.setVisibility(View.VISIBLE);

                    if (storeIndex.getHot_heat()!=null && storeIndex.getHot_heat().isIs_show()) {
                        binding.hotRankLayout.setVisibility(View.VISIBLE);
                        binding.tvHotRank.setText(String.format("TOP%s", storeIndex.getHot_heat().getTop()));
                        // The listener reads storeIndex when clicked, not when it is set, so it
                        // follows the most recent response.
                        binding.hotRankLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NavigateUtils.navigate(getContext(), storeIndex.getHot_heat().getH5_url());
                            }
                        });
                    } else {
                        binding.hotRankLayout.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    public final void loadStoreInfo(boolean needToast) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        // The stored mobile number (empty string by default) and the token go with the request
        // alongside the store id.
        map.put("mobile", (String)PreferencesManger.getValue("mobile", ""));
        map.put("token",  PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/show", this, map, new JsonCallback<ResponseBean<StoreInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreInfoBean>> response) {
                storeInfo = response.body().getData();
                if (storeInfo != null) {
                    String collectShop = TextUtils.isEmpty(storeInfo.getFollow()) ? "0" : storeInfo.getFollow();
                    String isZiying = TextUtils.isEmpty(storeInfo.getIs_ziying()) ? "0" : storeInfo.getIs_ziying();
                    // The follow flag comes from getFollow here and from getCollect_shop in the
                    // index response; both are normalised the same way before applyFollowState.
                    applyFollowState(storeInfo.getSign(), storeInfo.getFocus_counts(), isZiying, collectShop, needToast);
                }
            }
        });
    }

    public OnBackClickListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement OnBackClickListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = (OnBackClickListener) context;
    }

    public interface OnBackClickListener {
        void onAction();
    }

    public final void applyFollowState(String sign, String focusCount, String isZiying, String collectShop, boolean needToast) {
        // Example: focusCount "12" gives "12人关注"; an empty or null count gives just "人关注".
        String fansTxt = TextUtils.isEmpty(focusCount) ? "人关注" : focusCount + "人关注";
        binding.tvFocusCount.setText(fansTxt);
        // Only the exact string "1" selects the followed style; any other value shows the red "关注"
        // button with its add icon. The success toast appears only when needToast is true.
        if ("1".equals(collectShop)) {
            binding.tvFollow.setText("已关注");
            binding.followAddIcon.setVisibility(View.GONE);
            binding.followLayout.setBackgroundResource(R.drawable.shape_corner_white_12);
            if (needToast) {
                ToastUtils.show("关注成功!");
            }
        } else {
            binding.tvFollow.setText("关注");
            binding.followAddIcon.setVisibility(View.VISIBLE);
            binding.followLayout.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_12);
            if (needToast) {
                ToastUtils.show("取消关注成功!");
            }
        }
        // An empty sign hides both labels. Otherwise isZiying "1" shows the sign in the
        // self-operated label, and any other value shows it in the plain label.
        if (TextUtils.isEmpty(sign)) {
            binding.tvSelfSign.setVisibility(View.GONE);
            binding.tvSign.setVisibility(View.GONE);
        } else {
            if (!"1".equals(isZiying)) {
                binding.tvSelfSign.setVisibility(View.GONE);
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSign.setText(sign);
            } else {
                binding.tvSelfSign.setVisibility(View.VISIBLE);
                binding.tvSign.setVisibility(View.GONE);
                binding.tvSelfSign.setText(sign);
            }
        }
    }

    /**
     * 设置 viewPager
     */
    public final void setupViewPager(String shopName) {
        // Rebuilt from scratch on each successful index load, with a new adapter on the child
        // fragment manager, so a reload replaces the three pages instead of appending to them.
        fragments.clear();
        fragments.add(HomeStoreSelectorFragment.newInstance(storeId));
        fragments.add(HomeStoreAllGoodsFragment.newInstance(storeId, shopName));
        fragments.add(HomeStoreNewGoodsFragment.newInstance(storeId, shopName));

        pagerAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);

        binding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25F);
        // Adjust mode spreads the tab titles evenly across the indicator width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Follows the titles list, which holds three entries whenever this method is
                // reached from loadStoreIndex.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator viewPagerIndicator = new LinePagerIndicator(context);
                viewPagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The line wraps the title width in MODE_WRAP_CONTENT, and these calls fix its
                // width at 24dp and its height at 3dp in white.
                viewPagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                viewPagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                viewPagerIndicator.setColors(Color.parseColor("#ffffff"));
                return viewPagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldTitleView commonPagerTitleView = new BoldTitleView(context);
                commonPagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                commonPagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                commonPagerTitleView.setPadding(0, 0, 0, ScreenUtil.dip2px(getContext(), 2));
                // The dimension resource is read in pixels and converted back to sp because
                // setTextSize expects sp.
                commonPagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_17)));
                commonPagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);

        // Links indicator and pager so swipes move the highlight and tab clicks (set above) move
        // the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Applied after the adapter and indicator are bound, so the indicator opens on the same
        // tab as the pager.
        binding.viewPager.setCurrentItem(initialPosition);

    }

    public Tencent tencent;

    public IUiListener qqShareListener;




    /**
     * 调用QQ分享
     */
    public final void shareToQQ() {
        // Returns without sharing when the store index has no share data. The bundle carries a
        // web-page share with title, summary and target URL from that data.
        if (tencent.isQQInstalled(getActivity())) {
            if (storeIndex.getShare_data() == null) {
                return;
            }
            final Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", storeIndex.getShare_data().getShare_title());
            bundle.putString("summary", storeIndex.getShare_data().getShare_desc());
            bundle.putString("targetUrl", storeIndex.getShare_data().getShare_url());
            tencent.shareToQQ(getActivity(), bundle, qqShareListener);
        } else {
            ToastUtils.show("请安装QQ后再分享吧~");
        }
    }

    /**
     * 调用微信分享
     *
     * @param type 0 微信好友，1 朋友圈
     */
    public final void shareToWeChat(int type) {
        // The WeChat API is created and registered on every call. Per the doc comment, type 0
        // sends to a friend chat and 1 to moments, and it is passed straight through as the
        // request scene.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        if (api.isWXAppInstalled()) {
            if (storeIndex.getShare_data() == null) {
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = storeIndex.getShare_data().getShare_url();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = storeIndex.getShare_data().getShare_title();
            msg.description = storeIndex.getShare_data().getShare_desc();
            Resources res = getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.share_logo);
            // The thumbnail is always the bundled share logo, not an image from the store data.
            msg.thumbData = CommonUtils.bmpToByteArray(bitmap, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // A timestamp suffix makes each request's transaction string distinct.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = type;
            api.sendReq(req);
        } else {
            ToastUtils.show("请安装微信后再分享吧~");
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the activity result to the QQ SDK so it can deliver the share outcome to
        // qqShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    public final void showShareDialog() {

        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.dialog_bottom_full);
        // All buttons are wired before the content is set. The QR code image is drawn only when a
        // non-empty share URL exists; otherwise it keeps its layout default.
        View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_common_layout, null);

        bottomView.findViewById(R.id.text_cancel).setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });
        bottomView.findViewById(R.id.text_wx).setOnClickListener(v -> {
            onWeChatShareClick(dialog, v);
        });
        bottomView.findViewById(R.id.text_pyq).setOnClickListener(v -> {
            onMomentsShareClick(dialog, v);
        });
        bottomView.findViewById(R.id.text_qq).setOnClickListener(v -> {
            onQqShareClick(dialog, v);
        });
        bottomView.findViewById(R.id.text_copy).setOnClickListener(this::copyShareLink);
        bottomView.findViewById(R.id.text_more).setOnClickListener(v -> {
            onMoreShareClick(dialog, v);
        });
        if (storeIndex != null && storeIndex.getShare_data() != null && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url())) {
            ImageFilterView codeIv = bottomView.findViewById(R.id.iv_share_image_xcode1);
            codeIv.setImageBitmap(QrCodeUtil.createQrCode(storeIndex.getShare_data().getShare_url()));
        }
        dialog.setContentView(bottomView);
        dialog.show();
    }

    private void onQqShareClick(BottomSheetDialog dialog, View v) {
        // Each share action first reports the share with type "1" for this store, then runs the
        // share, and then closes the sheet.
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToQQ();
        dialog.dismiss();
    }

    private void onMomentsShareClick(BottomSheetDialog dialog, View v) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToWeChat(1);
        dialog.dismiss();

    }

    private void onWeChatShareClick(BottomSheetDialog dialog, View v) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToWeChat(0);
        dialog.dismiss();
    }

    private void copyShareLink(View v) {
        // Reports the share like the other buttons, but the sheet stays open after copying;
        // nothing is copied when share data is absent.
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        if (storeIndex.getShare_data() != null) {
            CommonUtils.copyClipboard(getContext(), storeIndex.getShare_data().getShare_url());
        }
    }

    private void onMoreShareClick(BottomSheetDialog dialog, View v) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        // Hands only the share URL to the system share action, and only when it is non-empty; the
        // sheet closes either way.
        if (storeIndex != null && storeIndex.getShare_data() != null && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url())) {
            CommonUtils.shareText(getActivity(), storeIndex.getShare_data().getShare_url());
        }
        dialog.dismiss();
    }

    /**
     * Used by the cancel button to close the sheet; the view argument only matches the
     * click-handler shape.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }
}
