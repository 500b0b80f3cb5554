/*
 * Loads goods page by page from the group goods endpoint into a two-column grid, with a banner, a
 * skeleton placeholder, an empty view and a share dialog. initData shows the skeleton, requests
 * page 1 and then builds the adapter over goodsList. Each response callback mutates that same list
 * and notifies the adapter. Refresh resets page to 1 and load-more increments it. share builds a
 * CommonShareData from the latest response and passes it with a listener to ShareCommonDialog, and
 * onActivityResult forwards results to the Tencent SDK.
 */
package com.evdania.ddshop.view.activity.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.group.GroupListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.group.GroupListAdapter;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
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

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import pl.droidsonroids.gif.GifImageView;

import popup.TitleMenuPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.request.RequestOptions;

/**
 * A paged two-column grid of group goods, with a banner, pull-to-refresh, load-more and sharing.
 * page holds the last page requested, and steps back when a later page fails. Page 1 replaces the
 * list and the banner, and later pages append.
 */
public class GroupListActivity extends BaseNoTitleActivity {
    /**
     * These fields are filled by GroupListActivity_ViewBinding and nulled on unbind, so they
     * cannot be used before binding or after unbinding.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.ll_banner)
    ConstraintLayout llBanner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_root_view)
    View rootView;
    @BindView(R.id.empty_ll)
    View empty_ll;

    /**
     * Holds the data of the last successful response for any page, so share uses the share_data of
     * the most recently loaded page.
     */
    public GroupListBean groupListBean;

    /**
     * Reused for every banner build and cleared first, so a refresh replaces the URLs instead of
     * adding to them.
     */
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_group_list_layout;
    }

    @Override
    public void initViews() {

        ivBack.setOnClickListener(this::onBackClick);

        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    @Override
    public void initData() {
        // Tints the status bar with backColor; the final true is passed through to StatusBarUtil.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.backColor), true);

        initRefresh();
        // The skeleton covers rootView until onFinish of the page-1 request hides it.
        skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.skeleton_activity_group)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();
        // The empty view stays hidden until a page-1 request finishes and the adapter holds no
        // items.
        empty_ll.setVisibility(View.GONE);
        // loadPage runs before initRecyclerView, but adapter is read only inside the network
        // callbacks, which run later.
        loadPage(page);
        initRecyclerView();

        titleShare.setOnClickListener(this::onShareClick);
        titleRight.setOnClickListener(this::onTitleRightClick);
    }

    @BindView(R.id.title_share)
    View titleShare;

    @BindView(R.id.title_right)
    View titleRight;

    public GroupListAdapter adapter;
    public List<GroupListBean.DataBean> goodsList = new ArrayList<>();
    public SkeletonScreen skeletonScreen;

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // goodsList is passed in here and is afterwards only mutated in place, with
        // notifyDataSetChanged called after each change.
        adapter = new GroupListAdapter(goodsList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onGoodsItemClick);

    }

    /**
     * The parameter named adapter hides the field, so this.adapter is used to read the clicked
     * item's goods_id, which is sent as the "goods_id" extra.
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", this.adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }


    /**
     * datas must not be null, since size() is called on it; an empty list hides the whole banner
     * container and leaves the banner untouched.
     */
    public final void showBanners(List<GroupListBean.GroupBannerBean> datas) {

        if (datas.size() > 0){
            llBanner.setVisibility(View.VISIBLE);
            imageUrls.clear();
            for (int i = 0; i < datas.size(); i++) {
                imageUrls.add(datas.get(i).getImage());
            }
            banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(imageUrls)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadImages(Context context, String url, ImageView imageView) {
                            // Each banner image is loaded through Glide with a 60 pixel
                            // rounded-corner transform; a load exception is printed and the image
                            // stays empty.
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(60));
                            try {
                                Glide.with(context)
                                        .load(url)
                                        .apply(options)
                                        .into(imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String url, GifImageView imageView, ImageView.ScaleType scaleType) {

                        }
                    }).setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onPageChanged(int position) {

                        }

                        @Override
                        public void onBannerIdle(int position) {

                        }

                        @Override
                        public void onBannerDragging(int position) {

                        }

                        @Override
                        public void onBannerClick(int position) {
                        }
                    })
                    .setUpIndicators(R.drawable.lv_ic_selected, R.drawable.lv_ic_unselected)
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();
            // Clips the banner view itself to a rounded rectangle with a radius of 2 pixels, in
            // addition to the corners on each image.
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 2);
                }
            });
            // Without setClipToOutline the outline would not clip the banner's content.
            banner.setClipToOutline(true);
        }else{
            llBanner.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化下拉刷新功能
     */
    public final void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Resets page before loading so that the next load-more asks for page 2.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(1);
    }


    /**
     * page is incremented before the request, so it names the page in flight. Example: after page
     * 3, load-more sets page to 4; if that request fails, onFinish sets page back to 3 and the
     * next load-more asks for 4 again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPage(page);
    }

    public int page = 1;

    /**
     * pageNum is captured by the callback, so each response is handled for the page it requested,
     * whatever page holds by then.
     */
    public final void loadPage(final int pageNum) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/group/goods", this, params, new JsonCallback<ResponseBean<GroupListBean>>(){
            // Per-request flag set only in onSuccess; onFinish treats it as false when the request
            // did not succeed.
            private boolean loaded;

            @Override
            public void onFinish() {
                super.onFinish();
                // On failure both spinners are stopped here, because onSuccess, which normally
                // stops them, did not run.
                if (!loaded) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The rollback is skipped for page 1, and also when page no longer equals
                    // pageNum. Example: load-more for page 5 fails after a refresh set page to 1;
                    // since 1 != 5, page stays 1.
                    if (pageNum > 1 && page == pageNum) {
                        page = pageNum - 1;
                    }
                }
                // Both gestures are re-enabled after every request, failed or not; an empty first
                // page turns them off again just below.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);

                if(pageNum == 1){
                    if (skeletonScreen != null)
                        skeletonScreen.hide();

                    // This checks the adapter's data, not the response. A failed page-1 request
                    // leaves earlier items in place, so the empty view appears only when nothing
                    // is loaded. When it does, refresh and load-more are both disabled, so the
                    // user cannot pull to retry.
                    if (adapter.getData().size() == 0){
                        empty_ll.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    }else {
                        empty_ll.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GroupListBean>> response) {
                groupListBean = response.body().getData();
                loaded = true;

                // Page 1 also rebuilds the banner and empties the list before the new items are
                // added; later pages only add items.
                if (pageNum == 1){
                    showBanners(groupListBean.getGroup_banner());
                    goodsList.clear();
                }
                goodsList.addAll(groupListBean.getData());
                adapter.notifyDataSetChanged();

                refreshLayout.finishRefresh();//结束加载
                // Clears a no-more-data state left by an earlier short page, so that load-more
                // works again after a refresh.
                refreshLayout.setNoMoreData(false);//恢复更多

                //获取到的商品不到9条，则标记没有更多数据
                if (groupListBean.getData().size() < 9){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }


        });
    }



    private void onShareClick(View view) {
        share();
    }

    public IUiListener qqShareListener ;

    /**
     * Does nothing until a request has succeeded and its data includes share_data. Empty or null
     * text fields become "", and the logo is always set to "".
     */
    public final void share() {
        if (groupListBean == null) {
            return;
        }
        if (groupListBean.getShare_data() == null) {
            return;
        }
        CommonShareData shareInfoBean = new CommonShareData();
        if (groupListBean != null && groupListBean.getShare_data() != null) {
            shareInfoBean.setShare_title(TextUtils.isEmpty(groupListBean.getShare_data().getShare_title()) ? "" : groupListBean.getShare_data().getShare_title());
            shareInfoBean.setShare_desc(TextUtils.isEmpty(groupListBean.getShare_data().getShare_desc()) ? "" : groupListBean.getShare_data().getShare_desc());
            shareInfoBean.setShare_url(TextUtils.isEmpty(groupListBean.getShare_data().getShare_url()) ? "" : groupListBean.getShare_data().getShare_url());
            shareInfoBean.setLogo("");
        }
        // The mini-program part is added only when share_wechat_mini is present; mini_program_type
        // and with_share_ticket are copied as they are.
        if (groupListBean != null && groupListBean.getShare_data() != null && groupListBean.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMini = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMini.setMini_program_type(groupListBean.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMini.setPath(TextUtils.isEmpty(groupListBean.getShare_data().getShare_wechat_mini().getPath()) ? "" : groupListBean.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMini.setWith_share_ticket(groupListBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMini.setUser_name(TextUtils.isEmpty(groupListBean.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : groupListBean.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMini.setHd_image_data(TextUtils.isEmpty(groupListBean.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : groupListBean.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMini.setWeb_path_url(TextUtils.isEmpty(groupListBean.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : groupListBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareInfoBean.setShare_wechat_mini(shareWechatMini);
        }

        // The listener is created on the first share and reused after that, so the same object
        // also reaches Tencent in onActivityResult.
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
        ShareCommonDialog dialog = ShareCommonDialog.newInstance(shareInfoBean, qqShareListener);
        dialog.show(getSupportFragmentManager());
    }



    private void onBackClick(View view) {
        finish();
    }

    /**
     * A new popup is created on every click and shown against rootView.
     */
    private void onTitleRightClick(View view) {
        final TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(rootView);
    }

    /**
     * Results are passed to Tencent.onActivityResultData only after a share has created the
     * listener; before that, only the superclass handles them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (qqShareListener != null)
            Tencent.onActivityResultData(requestCode, resultCode, intent, qqShareListener);
    }

    /**
     * These static helpers let other code read or replace the activity's state; setGroupListBean
     * returns the value it stored, and updateBanners has the same non-null requirement as
     * showBanners.
     */
    public static GroupListBean getGroupListBean(GroupListActivity groupListActivity) {
        return groupListActivity.groupListBean;
    }

    public static GroupListBean setGroupListBean(GroupListActivity groupListActivity,
        GroupListBean groupListBean) {
        groupListActivity.groupListBean = groupListBean;
        return groupListBean;
    }

    public static void updateBanners(GroupListActivity groupListActivity,
        List<GroupListBean.GroupBannerBean> group_banner) {
        groupListActivity.showBanners(group_banner);
    }

    public static List<GroupListBean.DataBean> getGoodsList(GroupListActivity groupListActivity) {
        return groupListActivity.goodsList;
    }

    public static GroupListAdapter getAdapter(GroupListActivity groupListActivity) {
        return groupListActivity.adapter;
    }

    public static SkeletonScreen getSkeletonScreen(GroupListActivity groupListActivity) {
        return groupListActivity.skeletonScreen;
    }
}
