/*
 * Shows a trial-goods center: one request fills the page title and a banner, and a second request
 * pages a two-column grid of trial goods into the list. Pull-to-refresh resets the page counter
 * and repeats both requests, while load-more only fetches the next page. centerData is filled by
 * the banner request and read later by the banner click handler and the share dialog. page is
 * shared by the list request and both refresh handlers. Tapping a try button first asks the server
 * whether the user may apply, and opens the application screen only if that check succeeds.
 */
package com.evdania.ddshop.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.adapter.home.TrialCenterRvAdapter;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TrialCenterActivity extends BaseNoTitleActivity {
    @BindView(R.id.title_title)
    TextView mTitle;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollView;
    @BindView(R.id.image_back_top)
    View imageBackTop;
    @BindView(R.id.title_share)
    ImageView mTitleShare;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Set on each successful banner request and null until the first one returns, which is why
     * showShareDialog checks it before use.
     */
    public TrialCenterBean centerData;

    /**
     * Built in the same order as centerData's banner list, so one banner position indexes both
     * lists.
     */
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Next page to request: reset to 1 by pull-to-refresh and advanced only after a response whose
     * page is not the last.
     */
    public int page = 1;

    public TrialCenterRvAdapter adapter;
    /**
     * Created on the first share and then reused, so onActivityResult passes QQ results to the
     * same listener the dialog received.
     */
    public IUiListener qqShareListener;

    @Override
    public void onSwipeBackLayoutExecuted() {
        swipeBackHelper.swipeBackward();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_trial_center;
    }

    @Override
    public void initViews() {
        mTitleBack.setOnClickListener(this::onBackClick);

        mRefreshLayout.setOnLoadMoreListener(this::onRefresh);

        // Taps on btn_try inside a card go to onTryClick, and taps elsewhere on the card go to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.btn_try);
        adapter.setOnItemChildClickListener(this::onTryClick);

        adapter.setOnItemClickListener(this::onItemClick);

        mTitleShare.setOnClickListener(this::onShareClick);
        searchTv.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initData() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);

        mRefreshLayout.setOnRefreshListener(this::onReload);
        // Two columns per row, with nested scrolling off so the outer scroll view does the
        // scrolling and its offset drives the back-to-top button.
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerview.setAdapter(adapter = new TrialCenterRvAdapter(new ArrayList<>()));
        mRecyclerview.setNestedScrollingEnabled(false);

        // The two requests run independently, so the grid does not wait for the banner data.
        loadBannerData();
        loadTrialList();

        imageBackTop.setOnClickListener(this::onScrollToTopClick);
        // Show the back-to-top button only after scrolling past 1500px
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // A vertical offset of exactly 1500 still hides the button, and 1501 shows it.
                if (y <= 1500) {
                    imageBackTop.setVisibility(View.GONE);
                } else {
                    imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void loadBannerData() {
        // On success the title, the banner URL list and the banner are all rebuilt from the
        // response; no failure handling is defined here, so the callback's own handling applies.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/index", this, new DialogCallback<ResponseBean<TrialCenterBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<TrialCenterBean>> response) {
                centerData = response.body().getData();
                mTitle.setText(centerData.getPage_title());

                // Cleared first so a pull-to-refresh replaces the URLs instead of appending a
                // second copy.
                bannerUrls.clear();
                for (TrialCenterBean.BannerBean data : centerData.getBanner()) {
                    bannerUrls.add(data.getImage());
                }
                initBanner();
            }
        });
    }

    public final void loadTrialList() {
        Map<String, String> params = new HashMap<>(1);
        // page is read when the request is built, so a refresh must reset it before calling this
        // method.
        params.put("page", "" + page);

        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/load", this, params, new JsonCallback<ResponseBean<TrialCenterBean.ResultBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                mRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                // A page-1 response comes from the first load or a refresh, so the old rows are
                // dropped before the new ones are added.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // Stop paging on the last page, otherwise advance to the next one
                if (page >= response.body().getData().getLast_page()) {
                     mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                adapter.addData(response.body().getData().getData());
            }
        });
    }

    /**
     * With no URLs, the card holding the banner is hidden and the banner is never started;
     * otherwise it is configured with these URLs and set to play on its own with a delay of 3000.
     */
    public final void initBanner() {
        if (bannerUrls.size() < 1) {
            cardView2.setVisibility(View.GONE);
            return;
        }

        mBanner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerUrls)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadGifs(String url, GifImageView view, ImageView.ScaleType scaleType) {

                    }

                    @Override
                    public void loadImages(Context activity, String url, ImageView view) {
                        GlideEngine.loadUrlImage(activity, url, view);
                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        if (!CommonUtils.isClickEnable()) return;
                        // position indexes centerData's banner list directly, which works because
                        // bannerUrls is built from that list in the same order.
                        NavigateUtils.navigate(TrialCenterActivity.this, centerData.getBanner().get(position).getApp_path());
                    }

                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }
                })
                .setUpIndicators(R.drawable.lv_ic_selected, R.drawable.lv_ic_unselected)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once a share dialog has been opened, because that is where
        // the listener is created.
        if (qqShareListener != null)
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Load-more handler: it requests the current page without resetting it, so the new rows are
     * appended below the old ones.
     */
    private void onRefresh(RefreshLayout layout) {
        loadTrialList();
    }

    /**
     * Asks the server whether this goods item may be tried before opening the application screen;
     * the goods id is read from the adapter row at the tapped position, once for the check and
     * again on success.
     */
    private void onTryClick(BaseQuickAdapter adapter, View view, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", this.adapter.getData().get(position).getGoods_id());

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                Intent intent = new Intent(TrialCenterActivity.this, GoodsProbationActivity.class);
                intent.putExtra("goods_id", TrialCenterActivity.this.adapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Every branch casts the exception to MyException; if it is another type or any
                // call here throws, the catch falls back to the callback's default error handling.
                try {
                    // 1001: certification required, 403: session expired
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // The server message is shown when it is present, otherwise a built-in
                        // text; the three flags are passed as they stand.
                        UserOperationUtils.showCertificationDialog(TrialCenterActivity.this,
                                TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                        "\u5f88\u62b1\u6b49\uff01\u8d2d\u4e70\u7684\u5546\u54c1\u9700\u8981\u4f01\u4e1a\u8ba4\u8bc1\uff0c\u60a8\u6682\u6ca1\u6709\u8d2d\u4e70\u8d44\u683c\uff01"
                                        : ((MyException) response.getException()).getErrorBean().getMessage(),
                                false, false, true);
                    } else if (403==((MyException) response.getException()).getErrorBean().getCode()){
                        // Only posts an "outLogin" event for other listeners to handle, and shows
                        // no dialog or toast here.
                        LiveEventBus.get("outLogin").post("");
                    }else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Opens goods details straight away, without the eligibility check that the try button
     * performs.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(TrialCenterActivity.this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", this.adapter.getData().get(position).getGoods_id());
        startActivity(intent);
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(this, TrialCenterSearchActivity.class));
    }

    private void onReload(RefreshLayout layout) {
        // Set back to 1 first so the list request clears the grid and starts again from the first
        // page.
        page = 1;
        loadBannerData();
        loadTrialList();
    }

    private void onScrollToTopClick(View view) {
        scrollView.scrollTo(0, 0);
    }

    /**
     * Copies the share fields from centerData into a new CommonShareData, replacing empty values
     * with empty strings and always leaving the logo empty. If the banner request has not
     * succeeded yet, the dialog receives an unfilled CommonShareData. The mini-program block is
     * copied only when the server supplied one.
     */
    public final void showShareDialog() {
        CommonShareData shareData = new CommonShareData();

        if (null != centerData && null != centerData.getShare_data()) {
            shareData.setShare_title(TextUtils.isEmpty(centerData.getShare_data().getShare_title()) ? "" : centerData.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(centerData.getShare_data().getShare_desc()) ? "" : centerData.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(centerData.getShare_data().getShare_url()) ? "" : centerData.getShare_data().getShare_url());
            shareData.setLogo("");
        }

        if (null != centerData
                && null != centerData.getShare_data()
                && null != centerData.getShare_data().getShare_wechat_mini()) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(centerData.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(centerData.getShare_data().getShare_wechat_mini().getPath()) ? "" : centerData.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(centerData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(centerData.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : centerData.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(centerData.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : centerData.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(centerData.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : centerData.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(shareWechatMiniDTO);
        }

        if (null == qqShareListener) {
            qqShareListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {

                }

                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }

        ShareCommonDialog.newInstance(shareData, qqShareListener).show(getSupportFragmentManager());
    }
}
