/*
 * Builds a tabbed news screen. initViews shows a skeleton placeholder and reads cat_id and type
 * from the launch URI, then loadArticleMenu requests the category menu with those values and the
 * intent's alias extra. On success the response fills titles and articleType, hides the skeleton
 * and calls setupPager, which makes one DNewsFragment per title and wires a MagicIndicator
 * navigator to the ViewPager. In equal-width mode each title view checks its own layout before
 * drawing, and if any title is cut off the navigator switches to scrolling tabs. The share button
 * builds share data from articleType, and the QQ listener it creates on demand also receives
 * activity results.
 */
package com.evdania.ddshop.view.activity.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.ArticleTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDNewsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.DNewsFragment;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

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

import app.ui.GradientLineIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import popup.TitleMenuPopup;

/**
 * Shows news articles grouped into category tabs.
 * 
 */
public class DNewsActivity extends BaseBindingActivity {

    public ActivityDNewsBinding binding;

    /**
     * Query parameters from the launch URI; when null or empty they are left out of the menu
     * request.
     */
    public String catId;
    public String type;
    /**
     * Menu response, null until the request succeeds; setupPager reads category ids from its
     * content in the same order as titles, and shareArticle reads its share data.
     */
    public ArticleTypeBean articleType;

    public FragmentVPAdapter pagerAdapter;
    /**
     * Category names in response order; index i of titles, fragments and the navigator's tabs all
     * refer to the same category.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public SkeletonScreen skeleton;
    /**
     * Created on the first share and reused afterwards; onActivityResult forwards results only
     * once it exists.
     */
    public IUiListener qqShareListener;

    public String pageTitle;

    /**
     * Parallel lists: preDrawListeners.get(i) was registered on titleViews.get(i), so both are
     * added together and removed by the same index.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

    /**
     * Loads the menu structure for the article.
     */
    public final void loadArticleMenu() {
        Map<String, String> params = new HashMap<>(1);
        // The alias extra is put as is, while cat_id and type are added only when non-empty.
        params.put("alias", getIntent().getStringExtra("alias"));
        if (!TextUtils.isEmpty(catId)) {
            params.put("cat_id", catId);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        // Only onSuccess is overridden, so the skeleton is hidden and the pager built only after a
        // successful response.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/menu", this, params, new DialogCallback<ResponseBean<ArticleTypeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleTypeBean>> response) {
                articleType = response.body().getData();
                // Content order defines tab order; each category contributes its name to titles.
                for (int i = 0; i < response.body().getData().getContent().size(); i++) {
                    titles.add(response.body().getData().getContent().get(i).getCat_name());
                }
                pageTitle = response.body().getData().getPage_title();
                binding.titleText.setText(pageTitle);

                // The skeleton is hidden only after titles is filled, and setupPager must follow
                // because it sizes the fragment list from titles.
                skeleton.hide();
                setupPager();
            }
        });
    }

    /**
     * Creates the child fragments and sets up the pager indicator.
     */
    public final void setupPager() {
        for (int i = 0; i < titles.size(); i++) {
            // Fragment i gets the cat_id of content item i, so titles and content must match in
            // length and order; an empty menu yields no fragments and no tabs.
            fragments.add(DNewsFragment.newInstance(articleType.getContent().get(i).getCat_id(), type));
        }

        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setAdapter(pagerAdapter);

        //结合指示器和标题
        final CommonNavigator navigator = new CommonNavigator(this);
        // A pivot of 0.25 keeps the selected tab about a quarter of the way from the left when the
        // strip scrolls; adjust mode starts on, so tabs share the width equally.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            private void selectPage(int index, View v) {
                // 切换
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new GradientLineIndicator(context);
                // Mode 2 is LinePagerIndicator's exact mode, so the line is drawn at the fixed
                // 24dp width, 3dp high with 1dp corners, instead of matching the title width.
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The sp_14 dimension resolves to pixels, while setTextSize expects sp, so the
                // value is converted back.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                // Only in adjust mode, where equal widths can truncate a title, does a title view
                // get a one-shot check before drawing.
                if (navigator.isAdjustMode()) {
                    ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Layout is null until the text has been measured; until then the
                            // listener stays registered and runs again on the next pre-draw pass.
                            if (simplePagerTitleView.getLayout() != null) {
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                // A nonzero ellipsis count on the last line means the title did
                                // not fit its equal share, for example a long category name in a
                                // narrow tab shown ending in an ellipsis.
                                int ellipsisCount = simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1);
                                if (ellipsisCount != 0 && navigator.isAdjustMode()) {
                                    // Every registered listener is removed so no other title
                                    // repeats the switch; adjust mode is then turned off and the
                                    // tabs are rebuilt, and the rebuilt titles skip registration
                                    // because isAdjustMode is now false.
                                    for (int i = 0; i < titleViews.size(); i++) {
                                        titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                    }
                                    navigator.setAdjustMode(false);
                                    notifyDataSetChanged();
                                }
                            }
                            // Returning false cancels the current draw pass for this frame.
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(preDrawListener);
                }
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Forwards ViewPager scroll and selection events to the indicator, so the line and the
        // title colors follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Launches the share dialog for the article data.
     */
    public final void shareArticle() {
        // With no menu data or no share_data, an empty CommonShareData is passed to the dialog.
        CommonShareData commonShareData = new CommonShareData();
        if (articleType != null && articleType.getShare_data() != null) {
            // Null or empty strings become "", and the logo is set to "" whenever share data is
            // present.
            commonShareData.setShare_title(TextUtils.isEmpty(articleType.getShare_data().getShare_title()) ? "" : articleType.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(articleType.getShare_data().getShare_desc()) ? "" : articleType.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(articleType.getShare_data().getShare_url()) ? "" : articleType.getShare_data().getShare_url());
            commonShareData.setLogo("");
        }
        // The mini program block is copied only when present; its type and ticket flag are copied
        // as is, and its strings get the same empty-string fallback.
        if (articleType != null && articleType.getShare_data() != null && articleType.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMini = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMini.setMini_program_type(articleType.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMini.setPath(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getPath()) ? "" : articleType.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMini.setWith_share_ticket(articleType.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMini.setUser_name(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : articleType.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMini.setHd_image_data(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : articleType.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMini.setWeb_path_url(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : articleType.getShare_data().getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWechatMini);
        }

        // The callbacks do nothing; the one instance is shared by the dialog and onActivityResult.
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
        ShareCommonDialog shareDialog = ShareCommonDialog.newInstance(commonShareData, qqShareListener);
        shareDialog.show(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_d_news;
    }

    @Override
    public void initViews() {
        super.initViews();

        // dataBinding comes from the base class, inflated from the layout returned by getLayoutId.
        binding = (ActivityDNewsBinding) dataBinding;
        // The placeholder covers contentLayout until loadArticleMenu succeeds.
        skeleton = Skeleton.bind(binding.contentLayout)
                .load(R.layout.skeleton_activity_news)
                .shimmer(false).show();

        binding.backButton.setOnClickListener(v -> onBackClick(v));

        // cat_id and type must be read before loadArticleMenu, which sends them; without a data
        // URI both stay null and are omitted from the request.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            catId = uri.getQueryParameter("cat_id");
            type = uri.getQueryParameter("type");
        }

        loadArticleMenu();

        binding.moreButton.setOnClickListener(v -> onActionClick(v));

        binding.shareButton.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * Handles the back button tap and closes the screen.
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Handles the action menu tap and opens the title menu.
     */
    private void onActionClick(View v) {
        new TitleMenuPopup(this).show(binding.popupAnchor);
    }

    /**
     * Handles the share button tap and opens the share dialog.
     */
    private void onShareClick(View v) {
        shareArticle();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are forwarded to the Tencent SDK only after a share has created the listener.
        if (qqShareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, qqShareListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pre-draw listeners that were registered in adjust mode, using the shared
        // index of the two parallel lists.
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
        }
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }
}
