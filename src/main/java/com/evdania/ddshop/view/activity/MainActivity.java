package com.evdania.ddshop.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.NewHomepageFragment;
import com.evdania.ddshop.view.fragment.PublicCommonFragment;
import com.evdania.ddshop.view.fragment.PublicIndexFragment;
import com.evdania.ddshop.view.fragment.SalesAndDistributionFragment;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.view.fragment.act.CustomFragment;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.evdania.ddshop.view.fragment.EmptyFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one bottom tab per item of the label config (MainIconUtils.labelBean), each a
 * fragment chosen by the item's alias. Tabs keep their fragments when switched, so a fragment
 * checks getCurrentAlias() on resume to learn whether it is the one showing. Other screens switch
 * tabs by posting an alias on "go_cart_event".
 */
public class MainActivity extends BaseNoTitleActivity {

    public XFragmentTabHost mTabHost;

    private static MainActivity instance;

    /**
     * The tag of the tab showing, which is its alias; "" before the tabs exist.
     */
    private static String currentTab = "";
    private static String currentAlias = "";

    /**
     * The label items the tabs were built from; null until then.
     */
    private List<LabelBean.ItemsBean> tabItems;

    /**
     * An alias asked for before the tabs existed, shown once they do.
     */
    private String pendingAlias;

    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTitles = new ArrayList<>();

    public static MainActivity getInstance() {
        return instance;
    }

    public static String getCurrentTab() {
        return currentTab;
    }

    public static String getCurrentAlias() {
        return currentAlias;
    }

    /**
     * Reads the showing tab back from the tab host.
     */
    public static void updateCurrentTab() {
        if (instance != null && instance.mTabHost != null && instance.mTabHost.getCurrentTabTag() != null) {
            currentTab = instance.mTabHost.getCurrentTabTag();
        }
    }

    public static void updateCurrentAlias() {
        if (instance != null && instance.tabItems != null && instance.mTabHost != null) {
            int index = instance.mTabHost.getCurrentTab();
            if (index >= 0 && index < instance.tabItems.size()) {
                currentAlias = instance.tabItems.get(index).getAlias();
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        instance = this;
        LiveEventBus.get("go_cart_event", String.class).observe(this, this::switchToAlias);
        LiveEventBus.get("load_icon_image_finish", String.class).observe(this, this::onLabelsChanged);
    }

    @Override
    public void initViews() {
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        mTabHost.setOnTabChangedListener(this::onTabChanged);
        if (MainIconUtils.labelBean != null && CommonUtils.isNotEmpty(MainIconUtils.labelBean.getItems())) {
            buildTabs(MainIconUtils.labelBean);
        } else {
            // The labels arrive through "load_icon_image_finish"; a failed request leaves the bar
            // empty until the next try.
            MainIconUtils.getLabel(false, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                }

                @Override
                public void onFailed(int code, String msg) {
                    CommonUtils.showNoNetWorkToast();
                }
            });
        }
        // A tapped start-page ad hands its link on (AdvertisingActivity.navigateToMain).
        if (getIntent().getBooleanExtra("fromAd", false)) {
            NavigateUtils.navigate(this, getIntent().getStringExtra("app_path"));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
            currentTab = "";
            currentAlias = "";
        }
    }

    /**
     * The labels were loaded or an icon set finished loading: builds the tabs the first time,
     * afterwards only redraws the icons and colours.
     */
    private void onLabelsChanged(String ignored) {
        LabelBean labelBean = MainIconUtils.labelBean;
        if (labelBean == null || !CommonUtils.isNotEmpty(labelBean.getItems())) {
            return;
        }
        if (tabItems == null) {
            buildTabs(labelBean);
        } else {
            refreshIndicators();
        }
    }

    private void buildTabs(LabelBean labelBean) {
        tabItems = labelBean.getItems();
        for (int i = 0; i < tabItems.size(); i++) {
            LabelBean.ItemsBean item = tabItems.get(i);
            // Icons load in the background; refreshIndicators puts them in when all are there.
            MainIconUtils.addSeletorFromNet(i, this, item.getSelection_image(), item.getDefault_image());
            TabHost.TabSpec spec = mTabHost.newTabSpec(item.getAlias()).setIndicator(createIndicator());
            Bundle args = new Bundle();
            args.putString("id", item.getValue());
            args.putString("order_type", "0");
            mTabHost.addTab(spec, fragmentFor(item.getAlias()), args);
        }
        for (int i = 0; i < tabItems.size(); i++) {
            final int position = i;
            mTabHost.getTabWidget().getChildTabViewAt(i).setOnClickListener(v -> onTabClick(position));
        }
        refreshIndicators();
        updateCurrentTab();
        updateCurrentAlias();
        if (pendingAlias != null) {
            String alias = pendingAlias;
            pendingAlias = null;
            switchToAlias(alias);
        }
    }

    /**
     * The fragment of each alias; an alias this app has no page for gets an empty one.
     */
    private Class<?> fragmentFor(String alias) {
        switch (alias == null ? "" : alias) {
            case "home":
                return NewHomepageFragment.class;
            case "index":
                return PublicIndexFragment.class;
            case "public":
                return PublicCommonFragment.class;
            case "category":
                return CategoryFragment.class;
            case "zixun_home_page":
                return MainInformationFragment.class;
            case "cart":
                return UpShoppingCartFragment.class;
            case "notice":
                return MsgFragment.class;
            case "order":
                return MyOrderFragment.class;
            case "distribution":
                return SalesAndDistributionFragment.class;
            case "activity":
                return CustomFragment.class;
            case "mine":
                return MineFragment.class;
            default:
                return EmptyFragment.class;
        }
    }

    private View createIndicator() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = ScreenUtil.dip2px(this, 4);
        layout.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(this);
        int size = ScreenUtil.dip2px(this, 24);
        layout.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(this);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        layout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tabIcons.add(icon);
        tabTitles.add(title);
        return layout;
    }

    /**
     * Titles (check_title on the selected tab, when set), text colours and icons of every tab.
     * The network icons are used only once all of them have loaded.
     */
    private void refreshIndicators() {
        if (tabItems == null) {
            return;
        }
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.parseColor(MainIconUtils.getApp_select_color()), Color.parseColor(MainIconUtils.getApp_no_select_color())});
        boolean netIcons = MainIconUtils.canUseNetImage();
        int current = mTabHost.getCurrentTab();
        for (int i = 0; i < tabItems.size() && i < tabTitles.size(); i++) {
            LabelBean.ItemsBean item = tabItems.get(i);
            TextView title = tabTitles.get(i);
            ImageView icon = tabIcons.get(i);
            boolean selected = i == current;
            title.setText(selected && !TextUtils.isEmpty(item.getCheck_title()) ? item.getCheck_title() : item.getTitle());
            title.setTextColor(colors);
            Drawable drawable = netIcons ? MainIconUtils.getMainIconDrawable().get(i) : null;
            icon.setImageDrawable(drawable);
            icon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Tabs whose alias needs a signed-in user start the sign-in instead of switching.
     */
    private void onTabClick(int position) {
        String alias = tabItems.get(position).getAlias();
        if (alias != null && MainIconUtils.currentAliasNeedLogin(alias) && !PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            return;
        }
        mTabHost.setCurrentTab(position);
    }

    private void onTabChanged(String tabId) {
        currentTab = tabId;
        updateCurrentAlias();
        refreshIndicators();
    }

    /**
     * Shows the tab of an alias; an alias without a tab is ignored.
     */
    public void switchToAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (tabItems == null) {
            pendingAlias = alias;
            return;
        }
        for (int i = 0; i < tabItems.size(); i++) {
            if (alias.equals(tabItems.get(i).getAlias())) {
                mTabHost.setCurrentTab(i);
                return;
            }
        }
    }
}
