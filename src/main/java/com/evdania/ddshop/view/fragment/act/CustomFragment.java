/*
 * Shows a server-configured promotion page: the activity id is read either from the fragment
 * arguments or from the global bottom-bar config. That id is fetched and its sections are rendered
 * in a RecyclerView, with extras such as a game entry, share sheet and category tabs. initViews
 * builds the list and wires listeners before the first loadActData; LiveEventBus events and
 * onResume trigger later reloads. Each load rebuilds the countdown set, an optional header row
 * and, when a type-23 section exists, the labels that feed the tab navigator, the tag panel and
 * in-list label taps. Those tab widgets and the scroll listener share labels, tabPosition,
 * styleIndex and autoSelectTab, so tab selection follows the list and tab taps scroll the list.
 * The share sheet dispatches to WeChat, QQ, clipboard or the system share.
 */
package com.evdania.ddshop.view.fragment.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.customact.CustomActDataAll;
import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentCustomActBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.GetGameDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.adapter.customAct.CustomActAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import app.ui.dialog.AlertDialogBuilder;
import app.log.QrCodeUtil;
import app.ui.GradientLineIndicator;
import popup.TitleMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description 自定义活动Fragment
 */

public class CustomFragment extends BaseBindingFragment {


    /**
     * Assigned from dataBinding at the start of initViews; every other method depends on it being
     * set first.
     */
    public FragmentCustomActBinding binding;

    /**
     * Row list the adapter is constructed with; loadActData refills rows through the adapter's own
     * data list.
     */
    public List<CustomActInfoBean> items = new ArrayList<>();
    public CustomActAdapter adapter;
    /**
     * now_time values of sections or goods that are not finished, handed to the adapter after each
     * load; duplicates collapse because it is a set.
     */
    public Set<String> timeSet = new HashSet<>();
    /**
     * True when loadActData inserted the placeholder row with act_type Integer.MAX_VALUE at
     * position 0, shifting every real section down by one.
     */
    public boolean hasHeaderItem;
    /**
     * Activity id sent as the "act" request parameter; when empty, loadActData sends nothing.
     */
    public String actId;
    public CustomActDataAll actData;
    /**
     * Running sum of vertical scroll deltas in pixels, compared with 500 to toggle the back-to-top
     * button.
     */
    public int scrollOffset = 0;
    /**
     * Shared by the RecyclerView and the scroll listener, whose first visible position drives the
     * floating tab bar and tab auto-selection.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    /**
     * Labels of the first type-23 section; indexes here are the tab indexes used by the navigator,
     * the tag panel and tabPosition.
     */
    public List<CustomActStyleParamsBean.LabelListBean> labels = new ArrayList<>();
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    /**
     * Paired by index with titleViews: onDestroyView removes listener i from view i, so both lists
     * must stay the same length.
     */
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    /**
     * When true, scrolling selects the tab matching the first visible row; label taps clear it so
     * their own scroll does not fight the selection.
     */
    public boolean autoSelectTab = true;
    /**
     * Index into labels of the selected tab; it keeps its old value when no label matches.
     */
    public int tabPosition;
    /**
     * True when the page runs standalone with back and more buttons; this also changes what
     * onResume does.
     */
    public boolean fromActivity = false;
    /**
     * Set when a target row lay below the viewport, so the scroll listener finishes the alignment
     * once scrolling goes idle.
     */
    public boolean pendingScroll;
    public int pendingPosition;
    public boolean initialLoad = true;
    /**
     * Adapter position of the type-23 section, counted after any header insertion; the floating
     * tab bar shows once the first visible row reaches it.
     */
    public int styleIndex;
    /**
     * True only while the current data has a type-23 section; all tab syncing in the scroll
     * listener is skipped otherwise.
     */
    public boolean showTabs;
    /**
     * Created lazily by initTencent when the share sheet first opens, so shareToQq relies on
     * showShareDialog running before it.
     */
    public Tencent tencent;
    public IUiListener qqListener;

    /**
     * Retry handler of the empty state. CLEAR_TASK only takes effect together with NEW_TASK, so
     * MainActivity starts as a fresh task and then the home tab is requested over the bus.
     */
    private void gotoHome(View view) {
        if (view.getId() == R.id.empty_retry_view) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            LiveEventBus.get("go_cart_event").post("home");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_act;
    }


    @Override
    public void initData() {
        // Subscribes to bus events with this fragment as lifecycle owner, so the observers stop
        // when the fragment is destroyed.
        binding.stateLayout.setOnRetryClickListener(this::gotoHome);
        LiveEventBus.get("user_is_need_verify", String.class).observe(this, s -> showCertificationTip(s));
        LiveEventBus.get("refresh_activies", String.class).observe(this, s -> {
            // "immediately" reloads now; any other value waits 2000 ms, posted through ivBack's
            // handler.
            if ("immediately".equals(s.toString().toString())) {
                loadActData();
            } else {
                binding.ivBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadActData();
                    }
                }, 2000L);
            }
        });

        LiveEventBus.get("refresh_tab_content", String.class).observe(this, s -> {
            if (s.equals("activity")) {
                // Reads the "act" query parameter from the bottom-bar item aliased "activity",
                // e.g. a link ending in act=12 gives "12"; a missing parameter gives null and the
                // current id is kept.
                String actId = Uri.parse(MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("activity")).getUrl()).getQueryParameter("act");
                // Both branches reload; the else branch first adopts the new id so the reload
                // fetches the activity the tab now points at.
                if (TextUtils.isEmpty(actId) || actId.equals(this.actId)) {
                    refreshData();
                } else {
                    this.actId = actId;
                    refreshData();
                }
            }
        });

    }

    @Override
    public void initViews() {
        // Must come first: every later line and the listeners use binding.
        binding = (FragmentCustomActBinding) dataBinding;
        if (getArguments() != null) {
            fromActivity = getArguments().getBoolean("fromActivity");
        }
        // Standalone mode takes the id from the "act" argument and shows the back and more
        // buttons.
        if (fromActivity) {
            actId = getArguments().getString("act");
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.ivBack.setOnClickListener(this::onBackClick);
            binding.ivMore.setOnClickListener(this::onShareClick);
        } else {
            binding.ivBack.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            // Embedded mode takes the id from the config's bottom image link; if the config or
            // link is missing, actId stays null and loadActData does nothing.
            if (MainIconUtils.configBean != null && MainIconUtils.configBean.getBottom_ucenter_img() != null && !TextUtils.isEmpty(MainIconUtils.configBean.getBottom_ucenter_img().getApp_url())) {
                actId = Uri.parse(MainIconUtils.configBean.getBottom_ucenter_img().getApp_url()).getQueryParameter("act");
            }
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created before bindListeners, which registers a label listener on it.
        adapter = new CustomActAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Adds the spacing decoration only once, so running initViews again on the same
        // RecyclerView does not stack decorations.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(1, ScreenUtils.dip2px(getActivity(), 0.0F), false);
            binding.recyclerView.addItemDecoration(spacingItemDecoration);
        }
        // Playback stops when any row is recycled while the adapter's video player is the
        // current player.
        binding.recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                if (adapter.mVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        });
        // Listeners are bound before the first load so a fast response already finds the refresh
        // and scroll handlers in place.
        bindListeners();
        loadActData();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onShareClick(View view) {
        // The more button opens the title menu popup anchored below the title bar.
        new TitleMenuPopup(getContext()).showAsDropDown(binding.titleBar);
    }

    public final void loadActData() {
        // Returns before any request, so onFinish does not run and the refresh spinner and state
        // layout are left as they are.
        if (TextUtils.isEmpty(actId))
            return;
        HashMap<String, String> params = new HashMap<>();
        params.put("act", actId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/market_act", getContext(), params, new DialogCallback<ResponseBean<CustomActDataAll>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<CustomActDataAll>> response) {
                // Tab state is reset and the adapter releases its resources before the new data
                // replaces the old rows, so nothing from the previous load leaks into this one.
                if (response.body() != null && response.body().getData() != null) {
                    hasHeaderItem = false;
                    showTabs = false;
                    styleIndex = 0;
                    adapter.releaseResources();
                    actData = response.body().getData();
                    if (!TextUtils.isEmpty(actData.getBg_color())) {
                        try {
                            // Color.parseColor throws on malformed strings such as "red1"; the
                            // catch falls back to a fixed grey.
                            binding.ivBg.setBackgroundColor(Color.parseColor(actData.getBg_color()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.ivBg.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }
                    }
                    binding.tvTitle.setText(actData.getTitle());
                    if (!TextUtils.isEmpty(actData.getApp_bg_img())) {
                        GlideEngine.loadGoodsImage(getActivity(), actData.getApp_bg_img(), binding.ivBg);
                    } else {
                        // Clears any image from a previous load when the activity has none.
                        binding.ivBg.setImageBitmap(null);
                    }
                    if (actData.getGame() != null) {
                        showGameImage(actData.getGame());
                    } else {
                        binding.ivGame.setVisibility(View.GONE);
                    }
                    // Collects countdown times per section type. Type 1: goods of the first
                    // activity_info's data, skipping status "2", and every goods also gets
                    // origin_time = now_time. Types 19 and 20: each activity_info entry not in
                    // status "3". Type 2: data of the first activity_info whose status_title is
                    // not "over". Example: a type-1 section with goods statuses "1" and "2" adds
                    // only the first goods' time.
                    if (actData.getInfo() != null && actData.getInfo().size() > 0) {
                        timeSet.clear();
                        for (CustomActInfoBean infoBean : actData.getInfo()) {
                            if (1 == infoBean.getAct_type()) {
                                for (CustomActivityInfoData data : infoBean.getActivity_info().get(0).getData()) {
                                    for (CustomActGoodsBean goodsBean : data.getGoods()) {
                                        if (!"2".equals(goodsBean.getStatus())) {
                                            timeSet.add(goodsBean.getNow_time());
                                        }
                                        goodsBean.setOrigin_time(goodsBean.getNow_time());
                                    }
                                }
                            } else if (20 == infoBean.getAct_type() || 19 == infoBean.getAct_type()) {
                                for (CustomActivityInfoData data : infoBean.getActivity_info()) {
                                    if (!"3".equals(data.getStatus())) {
                                        timeSet.add(data.getNow_time());
                                    }
                                }
                            } else if (2 == infoBean.getAct_type()) {
                                for (CustomActivityInfoData data : infoBean.getActivity_info().get(0).getData()) {
                                    if (!"over".equals(data.getStatus_title())) {
                                        timeSet.add(data.getNow_time());
                                    }
                                }
                            }
                        }
                        adapter.updateTimeInfo(actData.getServer_time(), actData.getSold_out());
                        // The old rows are cleared before setList so the header check below always
                        // looks at the new first section.
                        adapter.getData().clear();
                        adapter.setList(actData.getInfo());
                        adapter.setPendingActIds(timeSet);
                        // Unless the first section is type 6 or 26, a placeholder row is inserted
                        // at 0. Example: sections [23, 1] become [header, 23, 1], and the loop
                        // below then records styleIndex 1.
                        if (6 != adapter.getData().get(0).getAct_type() && 26 != adapter.getData().get(0).getAct_type()) {
                            CustomActInfoBean infoBean = new CustomActInfoBean();
                            infoBean.setAct_type(Integer.MAX_VALUE);
                            adapter.getData().add(0, infoBean);
                            hasHeaderItem = true;
                        }
                        adapter.notifyDataSetChanged();
                        // 获取样式类型
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if ("23".equals(adapter.getData().get(i).getAct_type() + "")) {
                                labels.clear();
                                labels.addAll(adapter.getData().get(i).getStyle_params().getLabel_list());
                                styleIndex = i;
                                showTabs = true;
                                setupTabs(binding.tagFlowLayout, labels);
                                break;
                            }
                        }
                    }
                    // Rebuilt on every successful load. The lambda reads the actData field at
                    // click time, and a null share_wechat_mini leads to a plain webpage share to
                    // WeChat.
                    binding.ivShare.setOnClickListener(v -> {
                        ShareWechatMiniBean shareWechatMiniBean = null;
                        if (actData.getShare_wechat_mini() != null) {
                            shareWechatMiniBean = new ShareWechatMiniBean();
                            shareWechatMiniBean.setMini_program_type(actData.getShare_wechat_mini().getMini_program_type());
                            shareWechatMiniBean.setHd_image_data(actData.getShare_wechat_mini().getHd_image_data());
                            shareWechatMiniBean.setPath(actData.getShare_wechat_mini().getPath());
                            shareWechatMiniBean.setWith_share_ticket(actData.getShare_wechat_mini().isWith_share_ticket());
                            shareWechatMiniBean.setUser_name(actData.getShare_wechat_mini().getUser_name());
                            shareWechatMiniBean.setWeb_path_url(actData.getShare_wechat_mini().getWeb_path_url());
                        }
                        showShareDialog(actData.getTitle(), actData.getDesc(), actData.getShare_url(), actId, shareWechatMiniBean);
                    });
                    // The navigator is rebuilt on every successful load from whatever labels now
                    // holds.
                    setupNavigator();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                if (adapter.getData().size() == 0) {
                    binding.stateLayout.showEmpty();
                } else {
                    binding.stateLayout.showContent();
                }
            }
        });
    }

    public final void setupNavigator() {
        // Skips setup when detached or when the host activity is already destroyed, since views
        // built from a dead context cannot be shown.
        if (getContext() == null || getActivity().isDestroyed())
            return;
        CommonNavigator navigator = new CommonNavigator(getContext());
        // A pivot of 0.25 keeps the selected title about a quarter of the way from the left edge
        // when the bar scrolls.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return labels == null ? 0 : labels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                GradientLineIndicator indicator = new GradientLineIndicator(context, getResources().getColor(R.color.actionsheet_red), getResources().getColor(R.color.actionsheet_red));
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(labels.get(index).getName());
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FD4A2E"));
                // setTextSize expects sp, so the sp_14 dimension, which getDimension returns in
                // pixels, is converted back to sp.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                titleView.setOnClickListener(view -> onTitleClick(index, view));
                return titleView;
            }

            private void onTitleClick(int index, View view) {
                // 点击后进行跳转，自动改变选中状态
                scrollToActivity(labels.get(index).getItem_id());
            }
        });
        binding.magicIndicator.setNavigator(navigator);

    }

    public final void setupTabs(TagFlowLayout tagLayout, List<CustomActStyleParamsBean.LabelListBean> labelListBeans) {
        // Same lifecycle guard as setupNavigator.
        if (getContext() == null || getActivity().isDestroyed())
            return;
        tagLayout.setAdapter(new TagAdapter<CustomActStyleParamsBean.LabelListBean>(labelListBeans) {

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Only the tv_tab item view reacts. Picking a tag highlights it, closes the panel,
                // disables auto-selection and scrolls to that label's section.
                if (view.getId() == R.id.tv_tab) {
                    ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                    binding.llTagPanel.setVisibility(View.GONE);
                    autoSelectTab = false;
                    scrollToActivity(labels.get(position).getItem_id());
                    selectTabByItemId(labels.get(position).getItem_id());
                }

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                if (view.getId() == R.id.tv_tab) {
                    ((TextView) view).setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, CustomActStyleParamsBean.LabelListBean labelListBean) {
                // Inflated with parent tagLayout but not attached, so the item gets layout params
                // from the flow layout.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_tab_tv_item, tagLayout, false);
                TextView tab = (TextView) inflate.findViewById(R.id.tv_tab);
                tab.setTextColor(Color.parseColor("#333333"));
                tab.setText(labelListBean.getName());
                return inflate;
            }

            @Override
            public int getCount() {
                return labelListBeans.size();
            }
        });
    }

    public final void bindListeners() {
        // Only pull-to-refresh is used: it reloads the whole activity, and load-more is off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivGame.setOnClickListener(this::onGameClick);
        binding.ivBackTop.setOnClickListener(this::onScrollToTopClick);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second stage of a scroll to a row that was below the viewport: once the first
                // scroll settles, the row is on screen and smoothScrollToItem can align it to the
                // top.
                if (showTabs && pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    smoothScrollToItem(binding.recyclerView, pendingPosition);
                }
                // Any scroll state other than settling turns auto-select back on. A tap turns it
                // off only for the scroll that the tap starts.
                if (showTabs) {
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                        autoSelectTab = true;
                    }
                    // When the type-23 section itself is the first visible row, the floating bar
                    // is hidden.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // 分类标签项位于顶部时隐藏悬浮标签栏
                    if ("23".equals(adapter.getData().get(firstVisibleItemPosition).getAct_type() + "")) {
                        binding.llTabBar.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: three scrolls of 200 px give 600 and show the back-to-top button;
                // scrolling back 150 gives 450 and hides it.
                scrollOffset += dy;
                if (scrollOffset <= 500) {
                    binding.ivBackTop.setVisibility(View.GONE);
                } else {
                    binding.ivBackTop.setVisibility(View.VISIBLE);
                }
                if (showTabs) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // The floating tab bar appears once the tabs section or anything after it is
                    // the first visible row.
                    if (firstVisibleItemPosition >= styleIndex) {
                        binding.llTabBar.setVisibility(View.VISIBLE);
                    } else {
                        binding.llTabBar.setVisibility(View.GONE);
                    }
                    if (autoSelectTab) {
                        // Selects the label whose item_id equals the first visible row's id; rows
                        // without a matching label leave tabPosition unchanged.
                        selectTabByItemId(adapter.getData().get(firstVisibleItemPosition).getId());
                    }
                }
            }
        });

        adapter.setLabelListener(new CustomActAdapter.LabelListener() {
            @Override
            public void onLabelSelected(String actId) {
                // A label tapped inside the list starts a scroll and turns off auto-select until
                // that scroll stops or the user drags.
                autoSelectTab = false;
                scrollToActivity(actId);
            }
        });
        binding.ivExpandTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tag panel with the current tab preselected, so it agrees with the
                // navigator.
                binding.tagFlowLayout.getAdapter().setSelectedList(tabPosition);
                binding.llTagPanel.setVisibility(View.VISIBLE);
            }
        });
        binding.llTagPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the panel background closes it without changing the tab.
                binding.llTagPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Linear search for the label with this item id. Without a match the previous tabPosition is
     * re-applied. onPageScrolled then onPageSelected move the indicator directly, as there is no
     * ViewPager behind it.
     */
    public final void selectTabByItemId(String itemId) {
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).getItem_id().equals(itemId + "")) {
                tabPosition = i;
                break;
            }
        }
        binding.magicIndicator.onPageScrolled(tabPosition, 0, 0);
        binding.magicIndicator.onPageSelected(tabPosition);
        adapter.selectLabel(tabPosition);
    }

    public final void scrollToActivity(String itemId) {
        // Finds the first row whose id, as a string, equals itemId; with no match the target falls
        // back to row 0. Example: row ids [header, "7", "9"] and itemId "9" give targetItem 2.
        int targetItem = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (itemId.equals(adapter.getData().get(i).getId() + "")) {
                targetItem = i;
                break;
            }
        }
        TLog.i("要跳转的位置" + targetItem);
        // Selects the tab from the row actually found, then scrolls to it.
        selectTabByItemId(adapter.getData().get(targetItem).getId());
        smoothScrollToItem(binding.recyclerView, targetItem);
    }

    public final void smoothScrollToItem(RecyclerView recyclerView, int targetItem) {
        // Adapter positions of the first and last attached children. The target falls into one of
        // three cases: above, inside or below that range.
        int firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (targetItem < firstVisibleItem) {
            //滑动到最上面
            recyclerView.smoothScrollToPosition(targetItem);
        } else if (targetItem <= lastVisibleItem) {
            //目标item在屏幕中
            int i = targetItem - firstVisibleItem;
            if (i >= 0 && i < recyclerView.getChildCount()) {
                View childView = recyclerView.getChildAt(i);
                // The child's top is its distance below the list's top, so scrolling by it puts
                // the target row at the top.
                recyclerView.smoothScrollBy(0, childView.getTop());
            }
        } else {
            //目标item在最下面
            recyclerView.smoothScrollToPosition(targetItem);
            //记录下目标item
            this.pendingPosition = targetItem;
            pendingScroll = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Standalone pages reload on every resume after the first load has filled the adapter.
        // Embedded pages post to refresh_tab_content, which their own observer handles by
        // re-reading the tab link and reloading.
        if (fromActivity) {
            if (adapter != null && adapter.getData().size() > 0) {
                refreshData();
            }
        } else {
            LiveEventBus.get("refresh_tab_content").post("activity");
        }
    }

    public void refreshData() {
        loadActData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the shared video player so playback does not continue once the fragment is no
        // longer visible.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adapter resources are released only if a load ever succeeded; pre-draw listeners are
        // then removed pairwise from their title views.
        if (actData != null)
            adapter.releaseResources();
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
        }
    }

    public final void showGameImage(CustomActGameBean gameBean) {
        // A game without an id counts as no game: the entry icon stays hidden.
        if (gameBean == null || TextUtils.isEmpty(gameBean.getId())) {
            binding.ivGame.setVisibility(View.GONE);
            return;
        }
        GlideEngine.loadUrlImage(getActivity(), gameBean.getPage_background(), binding.ivGame);
        binding.ivGame.setVisibility(View.VISIBLE);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadActData();
    }

    private void onGameClick(View view) {
        // Asks the server whether the current game can be played. A success opens the game dialog;
        // failures are handled by error code.
        if (actData == null || actData.getGame() == null)
            return;
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", actData.getGame().getId());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/act/checkGame", getContext(), params, new JsonCallback<ResponseBean<CustomActGameBean>>() {
            @Override
            public void onError(Response<ResponseBean<CustomActGameBean>> response) {
                try {
                    // Expects the failure to carry a MyException. Any other exception type, or a
                    // null error bean, throws here and falls to the catch, which hands the
                    // response to the default JsonCallback handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    switch (code) {
                        // Code 1 offers a button to the red packet page; 403 broadcasts a logout;
                        // other codes show the server message, or nothing when it is empty.
                        case 1:
                            new AlertDialogBuilder(getActivity()).builder().setNegativeText("确定")
                                    .setPositiveButton("查看红包", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ActivityUtil.create(getActivity())
                                                    .go(RedPackActivity.class)
                                                    .start();
                                        }
                                    })
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(true).show();
                            break;
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;
                        default:
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(getActivity()).builder().setPositiveText("确定")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CustomActGameBean>> response) {
                // Without game data no dialog is shown.
                if (response.body() == null || response.body().getData() == null)
                    return;
                GetGameDialog.GetGameBuilder gameBuilder = new GetGameDialog.GetGameBuilder()
                        .setGame(response.body().getData())
                        .setCancelable(true);
                GetGameDialog dialog = gameBuilder.build();
                dialog.show(getActivity().getSupportFragmentManager());
            }
        });
    }

    private void onScrollToTopClick(View view) {
        // Scrolls back to row 0, which is the header row when one was inserted.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Static, so it uses the top activity rather than this fragment. An empty tip is replaced by a
     * default message saying the goods need enterprise certification.
     */
    public static void showCertificationTip(String tip) {
        String tip_ = tip.toString();
        if (TextUtils.isEmpty(tip_)) {
            tip_ = "很抱歉！购买的商品需要企业认证，您暂没有购买资格！";
        }
        UserOperationUtils.showCertificationDialog(MyApplication.getTopActivity(), tip_, false, false, true);
    }

    /**
     * The QQ share callback handles no events; it is stored so shareToQq can pass it to the SDK.
     */
    private com.tencent.tauth.IUiListener initListener() {
        qqListener = new com.tencent.tauth.IUiListener() {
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
            public void onWarning(int i) {

            }
        };
        return qqListener;
    }

    public final void shareToQq(String title, String description, String targetUrl) {
        // Needs tencent from initTencent; without QQ installed it only shows a toast.
        if (!tencent.isQQInstalled(getActivity())) {
            com.hjq.toast.ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", targetUrl);
        tencent.shareToQQ(getActivity(), params, qqListener);
    }

    public final void shareMiniProgramToWeChat(int wechatCrClType, String pageUrl, String title, String description, ShareWechatMiniBean shareWechatMiniBean) {
        // Registers the app with WeChat each time, then stops with a toast when WeChat is missing.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            com.hjq.toast.ToastUtils.show("请安装微信后再分享吧~");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareWechatMiniBean.getWeb_path_url();

        miniProgramObj.miniprogramType = shareWechatMiniBean.getMini_program_type();
        miniProgramObj.userName = shareWechatMiniBean.getUser_name();    // 小程序原始id
        miniProgramObj.path = shareWechatMiniBean.getPath();            // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;
        Bitmap bitmap;
        // Without an HD image URL the bundled share logo is the thumbnail. Otherwise the image is
        // downloaded from the URL inside the thread below, because that is a network call.
        if (TextUtils.isEmpty(shareWechatMiniBean.getHd_image_data())) {
            bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.share_logo);
        } else {
            bitmap = null;
        }
        // Thumbnail conversion and sendReq run off the main thread; the request always targets a
        // WeChat chat (WXSceneSession).
        new Thread(() -> {
        byte[] thumb = CommonUtils.bmpToByteArray(bitmap != null ? bitmap : CommonUtils.urlToBitmap(shareWechatMiniBean.getHd_image_data()), true);
        msg.thumbData = thumb;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string tags each request with a distinct value.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
        }).start();
    }

    public final void shareWebpageToWeChat(int wechatCrClType, String title, String description, String pageUrl) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            com.hjq.toast.ToastUtils.show("请安装微信后再分享吧~");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = pageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.share_logo);

        byte[] thumb = CommonUtils.bmpToByteArray(bitmap, true);
        msg.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The WeChat SDK's scene values are used: 0 is a chat and 1 is Moments, as passed by the
        // two callers below.
        req.scene = wechatCrClType;
        wxapi.sendReq(req);
    }

    /**
     * 分享到社交平台
     */
    public void showShareDialog(String title, String description, String web_path_url, String goodsId, ShareWechatMiniBean shareWechatMiniBean) {
        // Without a link there is nothing to share or encode, so no sheet opens.
        if (TextUtils.isEmpty(web_path_url)) {
            return;
        }
        if (tencent == null) {
            initTencent();
        }
        BottomSheetDialog bottom = new BottomSheetDialog(getActivity(), R.style.dialog_bottom_full);
        View m_shareLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_common_layout, null);
        m_shareLayout.findViewById(R.id.text_cancel).setOnClickListener(view -> dismissDialog(bottom, view));
        // goodsId carries the activity id; each share action reports it with type "3" through
        // postShareGoodsOrStore before sharing.
        m_shareLayout.findViewById(R.id.text_wx).setOnClickListener(view -> onShareWeChatClick(goodsId, shareWechatMiniBean, title, description, web_path_url, bottom, view));
        m_shareLayout.findViewById(R.id.text_pyq).setOnClickListener(view -> onSharePyqClick(goodsId, title, description, web_path_url, bottom, view));
        m_shareLayout.findViewById(R.id.text_qq).setOnClickListener(view -> onShareQqClick(goodsId, title, description, web_path_url, bottom, view));
        m_shareLayout.findViewById(R.id.text_copy).setOnClickListener(view -> onCopyLinkClick(goodsId, web_path_url, view));
        m_shareLayout.findViewById(R.id.text_more).setOnClickListener(view -> onShareMoreClick(goodsId, web_path_url, bottom, view));
        if (!TextUtils.isEmpty(web_path_url)) {
            ImageFilterView ivXcode1 = (ImageFilterView) m_shareLayout.findViewById(R.id.iv_share_image_xcode1);
            // The sheet also shows a QR code of the share link.
            Bitmap qrCode = QrCodeUtil.createQrCode(web_path_url);
            ivXcode1.setImageBitmap(qrCode);
        }
        bottom.setContentView(m_shareLayout);
        bottom.show();
    }

    public static void dismissDialog(BottomSheetDialog bottom, View view) {
        bottom.dismiss();
    }

    private void onShareWeChatClick(String goodsId, ShareWechatMiniBean shareWechatMiniBean, String title, String description, String web_path_url, BottomSheetDialog bottom, View view) {
        if (!TextUtils.isEmpty(goodsId)) {
            GlobalRequest.postShareGoodsOrStore(getActivity(), goodsId, "3");
        }
        // A mini-program share is used when mini-program data came with the activity; otherwise a
        // webpage is sent to a chat.
        if (shareWechatMiniBean == null) {
            shareWebpageToWeChat(0, title, description, web_path_url);
            bottom.dismiss();
        } else {
            shareMiniProgramToWeChat(1, web_path_url, title, description, shareWechatMiniBean);
            bottom.dismiss();
        }
    }

    private void onSharePyqClick(String goodsId, String title, String description, String web_path_url, BottomSheetDialog bottom, View view) {
        if (!TextUtils.isEmpty(goodsId)) {
            GlobalRequest.postShareGoodsOrStore(getActivity(), goodsId, "3");
        }
        // Moments gets the plain webpage form, scene 1.
        shareWebpageToWeChat(1, title, description, web_path_url);
        bottom.dismiss();
    }

    private void onShareQqClick(String goodsId, String title, String description, String web_path_url, BottomSheetDialog bottom, View view) {
        if (!TextUtils.isEmpty(goodsId)) {
            GlobalRequest.postShareGoodsOrStore(getActivity(), goodsId, "3");
        }
        shareToQq(title, description, web_path_url);
        bottom.dismiss();
    }

    private void onCopyLinkClick(String goodsId, String web_path_url, View view) {
        if (!TextUtils.isEmpty(goodsId)) {
            GlobalRequest.postShareGoodsOrStore(getActivity(), goodsId, "3");
        }
        // Copying the link leaves the sheet open.
        CommonUtils.copyClipboard(getActivity(), web_path_url);
    }

    private void onShareMoreClick(String goodsId, String web_path_url, BottomSheetDialog bottom, View view) {
        if (!TextUtils.isEmpty(goodsId)) {
            GlobalRequest.postShareGoodsOrStore(getActivity(), goodsId, "3");
        }
        // Hands the link to the system text share.
        if (!TextUtils.isEmpty(web_path_url)) {
            CommonUtils.shareText(getActivity(), web_path_url);
        }
        bottom.dismiss();
    }

    public void initTencent() {
        // Creates the QQ SDK instance and its callback together; shareToQq needs both.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
        initListener();
    }
}
