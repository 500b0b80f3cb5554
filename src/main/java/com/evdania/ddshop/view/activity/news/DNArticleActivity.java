/*
 * Shows a screen of article categories as swipeable tabs, with a title bar, share button and menu
 * button. initViews reads the optional cat_id and type query parameters from the launch URI and
 * calls loadMenu. When that request succeeds, the response fills articleType and titles, and then
 * setupPager builds one fragment per category and wires a MagicIndicator tab strip to the
 * ViewPager. Events posted on the "selected_dn_article_new" bus key jump to a matching tab.
 * showShareDialog builds its payload from articleType, and onActivityResult hands results to the
 * QQ share listener.
 */
package com.evdania.ddshop.view.activity.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.ArticleTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDNArticleBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.DNArticleIndustryFragment;
import com.evdania.ddshop.view.fragment.DNArticleMainFragment;
import com.evdania.ddshop.view.fragment.DNewsFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.ui.DrawableIndicator;

import app.ui.BoldTitleView;

import popup.TitleMenuPopup;

public class DNArticleActivity extends BaseBindingActivity {

    private ActivityDNArticleBinding binding;
    private String catId;
    private String type;
    /**
     * Category names in server order; index i matches articleType.getContent().get(i),
     * fragments.get(i) and the pager position i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentVPAdapter pagerAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Parallel to preDrawListeners, appended together in getTitleView, so index i in one list
     * pairs with index i in the other.
     */
    private List<SimplePagerTitleView> titleViews = new ArrayList<>();
    private List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

    /**
     * Menu response; it stays null until loadMenu succeeds, so showShareDialog and onTypeSelected
     * can run before it is set.
     */
    ArticleTypeBean articleType;
    private String pageTitle;
    /**
     * Pager position of the tab whose title matches the literal checked in setupPager, kept as
     * text; an empty value means no such tab exists.
     */
    private String industryIndex = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_d_n_article;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The cast holds only while getLayoutId returns the layout whose generated binding is
        // ActivityDNArticleBinding.
        binding = (ActivityDNArticleBinding) mBinding;
        // The skeleton covers contentLayout until the success callback in loadMenu hides it, so it
        // is not hidden when the request does not succeed.
        skeletonScreen = Skeleton.bind(binding.contentLayout).load(R.layout.skeleton_activity_news).shimmer(false).show();
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F2F6FD"), true);

        binding.backButton.setOnClickListener(this::onBackClick);
        // Without a data URI, catId and type stay null; loadMenu then leaves them out and the
        // fragments receive a null type.
        if (getIntent() != null) {
            if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                catId = uri.getQueryParameter("cat_id");
                type = uri.getQueryParameter("type");
            }
        }
        loadMenu();

        binding.moreButton.setOnClickListener(this::onMenuClick);
        binding.shareButton.setOnClickListener(this::onShareClick);

        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        LiveEventBus.get("selected_dn_article_new", String.class).observe(this, this::onTypeSelected);
    }

    public final void loadMenu() {
        Map<String, String> params = new HashMap<>(1);
        // alias always comes from the intent extra, but cat_id and type are sent only when they
        // are non-empty.
        params.put("alias", getIntent().getStringExtra("alias"));
        if(!TextUtils.isEmpty(catId)){
            params.put("cat_id", catId);
        }
        if(!TextUtils.isEmpty(type)){
            params.put("type", type);
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/menu", this, params, new DialogCallback<ResponseBean<ArticleTypeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleTypeBean>> response) {
                articleType = response.body().getData();
                // Appends each category name in response order, which keeps titles aligned with
                // getContent() for setupPager and onTypeSelected.
                for (int i = 0; i < response.body().getData().getContent().size(); i++) {
                    titles.add(response.body().getData().getContent().get(i).getCat_name());
                }
                pageTitle = response.body().getData().getPage_title();
                binding.titleText.setText(pageTitle);
                skeletonScreen.hide();
                // setupPager must run after titles and articleType are filled, because it reads
                // both by the same index.
                setupPager();
            }
        });
    }

    public final void setupPager() {
        for (int i = 0; i < titles.size(); i++) {
            // Position 0 always gets DNArticleMainFragment, even if its title matches the literal
            // below; other positions pick a fragment by title.
            if (i == 0) {
                fragments.add(DNArticleMainFragment.newInstance(articleType.getContent().get(i).getCat_id(), type));
            } else if ("行业峰会".equals(titles.get(i))){
                // For example, a match at position 3 stores "3", which onTypeSelected later parses
                // back to select that page.
                industryIndex = String.valueOf(i);
                fragments.add(DNArticleIndustryFragment.newInstance(articleType.getContent().get(i).getCat_id(), type));
            } else {
                fragments.add(DNewsFragment.newInstance(articleType.getContent().get(i).getCat_id(), type));
            }
        }
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        // In adjust mode the tabs share the strip's width instead of scrolling; the pre-draw check
        // in getTitleView turns this off when a title does not fit.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                DrawableIndicator indicator = new DrawableIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 8.0));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 17.0));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.iv_purpule_indicator));
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 2.0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldTitleView titleView = new BoldTitleView(context);
                // A null or empty title shows as an empty tab.
                titleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // The dimension resource is in pixels, while setTextSize here takes sp, so the
                // value is converted first.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                // Tapping a tab only moves the pager; the indicator follows through the
                // ViewPagerHelper binding set up below.
                titleView.setOnClickListener(view -> selectItem(index, view));

                // Listeners are only added while adjust mode is on, so title views rebuilt after
                // the switch get none.
                if (navigator.isAdjustMode()) {
                    // Leave adjust mode as soon as a title gets ellipsized
                    ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            Layout layout = titleView.getLayout();
                            if (layout != null) {
                                // The listener removes itself on the first pass that has a layout,
                                // so each title is measured only once.
                                titleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                int ellipsisCount = layout.getEllipsisCount(titleView.getLineCount() - 1);
                                if (ellipsisCount != 0 && navigator.isAdjustMode()) {
                                    // Relies on titleViews and preDrawListeners sharing indexes,
                                    // so that every tab's pending check is cancelled before the
                                    // strip is rebuilt.
                                    for (int i = 0; i < titleViews.size(); i++) {
                                        titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                    }
                                    navigator.setAdjustMode(false);
                                    // Rebuilds the title views in scrolling mode; because adjust
                                    // mode is now off, they register no new listeners.
                                    notifyDataSetChanged();
                                }
                            }
                            // Returning false cancels the current draw pass, including the one in
                            // which the listener removed itself.
                            return false;
                        }
                    };
                    titleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    titleViews.add(titleView);
                    preDrawListeners.add(preDrawListener);
                }

                return titleView;
            }

            private void selectItem(int position, View view) {
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // The binding forwards the pager's scroll and selection events to the indicator so that
        // the tab strip follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        pagerAdapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Attached to binding.shareButton; opens the share dialog.
     */
    private void onShareClick(View view) {
        showShareDialog();
    }

    /**
     * Attached to binding.moreButton; opens the title menu popup anchored at binding.popupAnchor.
     */
    private void onMenuClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(DNArticleActivity.this);
        titleMenuPopup.show(binding.popupAnchor);
    }

    /**
     * Builds a CommonShareData from articleType.getShare_data(), replacing empty strings with ""
     * so the dialog never receives null text. If the menu has not loaded, the payload keeps its
     * defaults.
     */
    public final void showShareDialog() {
        CommonShareData shareData = new CommonShareData();
        if (articleType != null) {
            if (articleType.getShare_data() != null) {
                shareData.setShare_title(TextUtils.isEmpty(articleType.getShare_data().getShare_title()) ? "" : articleType.getShare_data().getShare_title());
                shareData.setShare_desc(TextUtils.isEmpty(articleType.getShare_data().getShare_desc()) ? "" : articleType.getShare_data().getShare_desc());
                shareData.setShare_url(TextUtils.isEmpty(articleType.getShare_data().getShare_url()) ? "" : articleType.getShare_data().getShare_url());
                shareData.setLogo("");
            }
        }
        if (articleType != null) {
            if (articleType.getShare_data() != null) {
                // The mini-program block is copied only when the server sent one; otherwise
                // share_wechat_mini is left unset.
                if (articleType.getShare_data().getShare_wechat_mini() != null) {
                    CommonShareData.ShareWechatMiniDTO shareWechatMini = new CommonShareData.ShareWechatMiniDTO();
                    shareWechatMini.setMini_program_type(articleType.getShare_data().getShare_wechat_mini().getMini_program_type());
                    shareWechatMini.setPath(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getPath()) ? "" : articleType.getShare_data().getShare_wechat_mini().getPath());
                    shareWechatMini.setWith_share_ticket(articleType.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                    shareWechatMini.setUser_name(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : articleType.getShare_data().getShare_wechat_mini().getUser_name());
                    shareWechatMini.setHd_image_data(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : articleType.getShare_data().getShare_wechat_mini().getHd_image_data());
                    shareWechatMini.setWeb_path_url(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : articleType.getShare_data().getShare_wechat_mini().getWeb_path_url());
                    shareData.setShare_wechat_mini(shareWechatMini);
                }
            }
        }
        // The listener is created once and reused, so the one passed to the dialog is the same one
        // onActivityResult forwards to; its callbacks do nothing.
        if (qqShareListener == null) {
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
                public void onWarning(int i) {

                }
            };
        }
        ShareCommonDialog dialog = ShareCommonDialog.newInstance(shareData, qqShareListener);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Selects a tab from a bus event: the industry title goes to industryIndex, and any other id
     * is compared with each category's cat_id.
     */
    private void onTypeSelected(String id) {
        if (!TextUtils.isEmpty(id.toString())) {
            // If no tab matched that title, industryIndex is empty and the id falls through to the
            // cat_id search, which finds nothing unless some cat_id equals it.
            if ("行业峰会".equals(id) && !TextUtils.isEmpty(industryIndex)) {
                binding.viewPager.setCurrentItem(Integer.parseInt(industryIndex));
            } else {
                for (int i = 0; i < titles.size(); i++) {
                    // cat_id + "" turns the value into text, so a cat_id of 12 matches the event
                    // id "12".
                    if (id.equals(articleType.getContent().get(i).getCat_id()+"")) {
                        binding.viewPager.setCurrentItem(i);
                    }
                }
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * Stays null until the first call to showShareDialog, so onActivityResult skips QQ forwarding
     * before any share has been opened.
     */
    private IUiListener qqShareListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (qqShareListener != null) {
            // Passes the result to the Tencent SDK so that a QQ share started from the dialog can
            // report back to qqShareListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pre-draw listeners that never ran, using the same index pairing as in
        // getTitleView.
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
        }
    }


    @Override
    public void onRequestError() {
        // Request failures are handled by checkNetworkAndToast from the base class.
        checkNetworkAndToast();
    }
}
