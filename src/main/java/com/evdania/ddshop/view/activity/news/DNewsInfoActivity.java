/*
 * Shows one article's detail screen. The article id and type come either from "id"/"type" extras
 * or from the article_id/type query of a launching URI, and loadArticleDetail fetches the detail
 * and fills every section from the first detail entry. The HTML body goes into a WebView that
 * exposes JsImageBridge as "imagelistner". Once the page finishes loading, an injected script
 * makes each img tap call openImage, which finds the tapped URL's index in imageList and opens the
 * photo viewer. Follow and like/collect requests are gated by followPending and likePending, which
 * are cleared when a request is sent and restored in its onFinish, so taps made while a request is
 * in flight are dropped. articleInfo stays null until the first successful response, and most
 * click handlers read it.
 */
package com.evdania.ddshop.view.activity.news;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.CollectionLikeResultBean;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDNewsInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.home.ArticleInfoListRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.view.text.span.CenterImageSpan;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import popup.TitleMenuPopup;

/**
 * 资讯详情
 */
public class DNewsInfoActivity extends BaseBindingActivity {

    /**
     * Image URLs taken from the current article HTML, in document order, so an index here is the
     * index the photo viewer opens at. It is rebuilt on every loadHtmlContent and read from
     * JsImageBridge, so both sides touch it only while holding the activity's monitor.
     */
    public List<GoodsGalleryBean> imageList;

    /**
     * Null until the first non-null detail response and replaced on each reload. The follow and
     * like/collect callbacks change its first detail entry in place and then redraw from it.
     */
    public ArticleInfoBean articleInfo;
    public ArticleInfoListRvAdapter recommendAdapter;//热门推荐适配器
    /**
     * Comes from the "id" extra or the article_id query parameter, and is sent unchanged as
     * article_id; if neither source is present it stays null.
     */
    public String articleId;
    public String articleType;
    /**
     * Forwarded as the request's type and passed on to recommended articles opened from this
     * screen.
     */
    public String sourceType;
    public ActivityDNewsInfoBinding binding;
    /**
     * Created on the first share and reused afterwards; onActivityResult hands share results to
     * the Tencent SDK only once it exists.
     */
    public IUiListener shareListener;
    public long loadStartTime;
    public SkeletonScreen skeletonScreen;//骨架屏
    /**
     * True means no follow request is in flight; requestFollow sets it false before sending and
     * its onFinish sets it back.
     */
    public boolean followPending = true;
    /**
     * One flag shared by the like and collect endpoints, so a pending like also blocks a collect
     * until the first request finishes.
     */
    public boolean likePending = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_d_news_info;
    }

    @Override
    public void initViews() {
        // All later view access goes through this field, so it must be set before any listener or
        // callback below runs.
        binding = (ActivityDNewsInfoBinding) viewBinding;
        loadStartTime = System.currentTimeMillis();
        //创建骨架屏
        skeletonScreen = Skeleton
                .bind(binding.refreshLayout)
                .load(R.layout.skeleton_activity_d_news_details)
                .shimmer(false)
                .show();
        // INVISIBLE keeps the layout measured while the skeleton covers the refresh layout; only a
        // response with non-null data makes it visible.
        binding.contentLayout.setVisibility(View.INVISIBLE);

        //分享
        binding.shareButton.setOnClickListener(this::onShareClick);
        //右上角更多
        binding.moreButton.setOnClickListener(this::onMoreClick);

        // In-app launches carry an "id" extra, which takes priority; links opened from outside
        // carry article_id and type as query parameters instead.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                String id = getIntent().getStringExtra("id");
                articleId = id;
                //获取对应资讯类型
                String type = getIntent().getStringExtra("type");
                sourceType = type;
            } else if (getIntent().getData() != null) {//外部打开
                Uri data = getIntent().getData();
                articleId = data.getQueryParameter("article_id");
                sourceType = data.getQueryParameter("type");
            }
        }
        // The success callback uses recommendAdapter, so the adapter has to exist by the time the
        // response is delivered, even though it is created a few lines later.
        loadArticleDetail();

        //后退
        binding.backButton.setOnClickListener(this::onBackClick);
        //设置热门列表
        binding.hotRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled with the response's hot list through setList.
        recommendAdapter = new ArticleInfoListRvAdapter(new ArrayList<>());
        binding.hotRecyclerView.setAdapter(recommendAdapter);
    }


    @Override
    public void initListeners() {
        // A pull reruns the whole detail load, rebuilding every section and the WebView body; the
        // request's onFinish stops the refresh indicator.
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                //下拉刷新
                loadArticleDetail();
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);//禁止上拉加载

        //热门推荐点击跳转详情
        recommendAdapter.setOnItemClickListener(this::onHotItemClick);
        //附件下载
        binding.fileDownloadButton.setOnClickListener(this::onFileClick);
    }

    /**
     * 加载html内容
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadHtmlContent(String html) {
        // JavaScript must be on for the image bridge and for the click script injected in
        // onPageFinished.
        binding.webView.getSettings().setJavaScriptEnabled(true);//设置js
        binding.webView.getSettings().setBuiltInZoomControls(false);//不使用内置缩放控件
        binding.webView.getSettings().setDisplayZoomControls(false);//设置页面中的zoom按钮是否可见
        binding.webView.getSettings().setSupportZoom(false);//不支持缩放


        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.getSettings().setDomStorageEnabled(true);//开启DOM存储
        binding.webView.setScrollBarStyle(0);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页页面上
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//网页内容的布局
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码格式
        binding.webView.getSettings().setBlockNetworkImage(false);//允许加载网络图片

        // URLs are extracted from the raw html before HtmlHelper rewrites it, so they need to
        // match the src values the injected script reports for openImage to find the right index.
        List<String> imgStr = CommonUtils.getImgStr(html);
        // openImage is a JavascriptInterface method and runs off the UI thread, so rebuilding the
        // list and searching it share this lock.
        synchronized (this) {
            if (imageList == null) {
                imageList = new ArrayList<>();
            }

            // Cleared on every load so a pull-to-refresh replaces the previous article's images
            // instead of appending to them.
            imageList.clear();
            for (String s :
                    imgStr) {
                imageList.add(new GoodsGalleryBean(false, s));
            }
        }

        //js调用java：点击图片查看大图
        binding.webView.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // No base URL is given; links tapped inside the loaded body are routed through
        // webViewClient.shouldOverrideUrlLoading.
        binding.webView.loadDataWithBaseURL(null, HtmlHelper.getNewHtmlDataWithATag(html), "text/html", "UTF-8", null);//加载html数据
        //触摸事件
        binding.webView.setOnTouchListener(new View.OnTouchListener() {

            // 记录开始滑动的坐标
            public float startX;
            public float startY;
            // 记录移动的距离
            public float deltaX;
            public float deltaY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下时让父布局不拦截触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        // 记录起点坐标
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 计算移动距离
                        deltaX = Math.abs(event.getX() - startX);
                        deltaY = Math.abs(event.getY() - startY);
                        // 左右移动距离大于上下移动距离时，让父布局不拦截触摸事件
                        if (deltaX > deltaY) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false leaves the event to the WebView's own handling, so scrolling,
                // taps and the injected img clicks still work.
                return false;
            }
        });
    }

    /**
     * 页面加载完成时结束骨架屏
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            // The skeleton is also hidden in onProgressChanged at 100%; whichever fires first
            // hides it, and hide runs again on each reload.
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            //设置javaScript可执行
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The click script needs to run after the page has finished so the img elements exist;
            // images added to the DOM later get no handler.
            injectScriptFile(view);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //设置javaScript可执行
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every non-empty navigation is handed to an external app through ACTION_VIEW, and the
            // WebView never leaves the article. If no app can handle the URI, the exception is
            // logged and true is still returned, so the page stays as it is.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // For an empty URL the WebView is left to handle the load itself.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };


    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // A 1×1 bitmap is returned as the video poster, so the poster area of embedded video
            // has no image.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A second hide point next to onPageFinished, covering reloads where progress reaches
            // 100 before the finished callback.
            if (newProgress == 100) {//如果加载进度为100%,结束骨架屏
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    };


    /**
     * 通信使用Java
     */
    public class JsImageBridge {
        public Context context;

        public JsImageBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            int position = 0;//点击图片的下标
            synchronized (DNewsInfoActivity.this) {
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getImg_url().equals(img)) {//根据点击图片路径获取下标
                        position = i;
                        break;
                    }
                }
                // The viewer only gets the start index through the intent; the list itself travels
                // through the ImageDate singleton under the key "data" while the lock is still
                // held.
                ImageDate.getInstance().save("data", imageList);
            }
            Intent intent = new Intent(DNewsInfoActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
        }
    }


    /**
     * 注入js函数监听
     *
     * @param webView
     */
    public final void injectScriptFile(WebView webView) {
        // The script walks every img in the document and sets an onclick that calls the bridge
        // method openImage with the element's src. It is run in the current page as a javascript:
        // URL.
        String js = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{    objs[i].onclick=function()  "
                + "    {          window.imagelistner.openImage(this.src);      "
                + "}  }})()";
        webView.loadUrl(js);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results only need forwarding after shareArticle has created the listener; before
        // that, the Tencent call is skipped.
        if (null != shareListener) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base class tears down the activity, releasing its
        // resources while the binding is still valid.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the WebView along with the activity stops its timers and media while the screen
        // is not in the foreground.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    /**
     * 刷新关注显示的样式
     */
    public final void refreshSubscribeView() {
        // Needs articleInfo loaded and a non-null subscribe on the first detail entry. It is
        // called only from the subscribe-header branch and after a successful follow.
        ArticleInfoBean.SubscribeBean subscribe = articleInfo.getDetail().get(0).getSubscribe();
        //关注按钮
        ShapeLinearLayout ll_sub_button = binding.subscribeButton;
        //根据是否已关注更新按钮样式
        if (subscribe.isIs_collect()) {
            //已关注
            ll_sub_button.setSolid(Color.parseColor("#F3F3F5"));
            binding.subscribePlusIcon.setVisibility(View.GONE);//隐藏加号
            binding.subscribeText.setTextColor(Color.parseColor("#333333"));
            binding.subscribeText.setText("已关注");
        } else {
            ll_sub_button.setSolid(Color.parseColor("#ECF2FE"));
            binding.subscribeText.setTextColor(Color.parseColor("#0062EA"));
            binding.subscribePlusIcon.setVisibility(View.VISIBLE);//显示加号
            binding.subscribeText.setText("关注");
        }

        // The listener is rebuilt on each redraw so it captures the current bean; only the text
        // view is clickable.
        binding.subscribeText.setOnClickListener(onSubscribeClick(subscribe));
    }


    /*******************************监听开始******************************/
    //关注
    private View.OnClickListener onSubscribeClick(ArticleInfoBean.SubscribeBean bean) {
        return v -> {
            // Without a subscription id, no request is made.
            if (TextUtils.isEmpty(bean.getId())) {
                return;
            }

            // Unfollowing asks for confirmation first, while following is sent at once. Both go to
            // the same endpoint, and the new state comes from the server's reply.
            if (bean.isIs_collect()) {
                new AlertDialogBuilder(DNewsInfoActivity.this).create()
                        .setMessage("确定不再关注我了吗？")
                        .setCancelable(false)
                        .setNegativeButton("再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("不再关注", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestFollow(bean.getId());
                            }
                        }).show();
            } else {
                requestFollow(bean.getId());
            }
        };
    }

    /**
     * 登入跳转登入界面
     *
     * @param v
     */
    public static void onLoginClick(View v) {
        // Posts an empty payload on the "outLogin" channel; whatever observes that channel
        // performs the navigation.
        LiveEventBus.get("outLogin").post("");
    }

    /**
     * 热门推荐点击跳转
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Login-only items are blocked only when no token is stored. In every other case a new
        // instance of this screen opens with the item's id, turned into a String, and the current
        // sourceType.
        boolean isNeed_login = recommendAdapter.getData().get(position).isNeed_login();
        if (isNeed_login) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                new AlertDialogBuilder(DNewsInfoActivity.this).create()
                        .setPositiveButton("确定", v -> onLoginClick(v))
                        .setMessage("该文章只限注册会员查看，赶紧去登录吧！")
                        .setCancelable(false)
                        .show();
            } else {
                startActivity(new Intent(DNewsInfoActivity.this, DNewsInfoActivity.class)
                        .putExtra("id", "" + recommendAdapter.getData().get(position).getArticle_id()).putExtra("type", sourceType));
            }
        } else {
            startActivity(new Intent(DNewsInfoActivity.this, DNewsInfoActivity.class)
                    .putExtra("id", "" + recommendAdapter.getData().get(position).getArticle_id()).putExtra("type", sourceType));
        }
    }

    /**
     * 文件下载事件
     *
     * @param v
     */
    private void onFileClick(View v) {
        // The button is shown only when file_url1 is non-empty, so a click implies a URL exists;
        // the read still needs articleInfo to be loaded.
        CommonUtils.goToBrowser(this, articleInfo.getDetail().get(0).getFile_url1());//打开链接
    }


    /**
     * 顶部分享点击
     */
    private void onShareClick(View v) {
        shareArticle();
    }

    /**
     * 顶部更多点击
     *
     * @param v
     */
    private void onMoreClick(View v) {
        // The popup is anchored to the title bar.
        new TitleMenuPopup(DNewsInfoActivity.this).show(binding.titleBar);
    }

    /**
     * 返回上一页面
     *
     * @param v
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 点赞和收藏
     *
     * @param detail
     */
    public final void refreshLikeCollect(final ArticleInfoBean.DetailBean detail) {
        // A null detail leaves the counts, icons and listeners as they were.
        if (detail == null) {
            return;
        }
        // Counts are shown exactly as the server sent them, with no formatting.
        binding.likeCountText.setText(detail.getLike_num());//赞数大小
        // Only the string "1" counts as liked; any other value, including null, shows the unliked
        // icon.
        if ("1".equals(detail.getIs_like())) {
            binding.likeIcon.setImageResource(R.mipmap.common_article_details_red_dianzan);
        } else {
            binding.likeIcon.setImageResource(R.mipmap.common_article_details_black_dianzan);
        }
        // Listeners are rebound on every redraw with the detail passed in, so a click always posts
        // the id and type shown on screen.
        binding.likeButton.setOnClickListener(v -> this.onLikeClick(detail, v));//点赞点击

        binding.collectCountText.setText(detail.getCollect_num());
        if ("1".equals(detail.getIs_collect())) {
            binding.collectIcon.setImageResource(R.mipmap.common_icon_collecton);
        } else {
            binding.collectIcon.setImageResource(R.mipmap.common_icon_uncollection);
        }
        binding.collectButton.setOnClickListener(v -> this.onCollectClick(detail, v));//收藏点击
    }


    /**
     * 加载文章详情
     */
    public final void loadArticleDetail() {
        // The type parameter is left out entirely when sourceType is empty, rather than being sent
        // blank.
        Map<String, String> params = new HashMap<>(1);
        params.put("article_id", articleId);
        if (!TextUtils.isEmpty(sourceType)) {
            params.put("type", sourceType);
        }

        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/detail", this, params, new DialogCallback<ResponseBean<ArticleInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleInfoBean>> response) {
                // With null data nothing is updated: the content stays invisible and the skeleton
                // stays up until a later load succeeds.
                if (response.body().getData() == null) {
                    return;
                }
                binding.contentLayout.setVisibility(View.VISIBLE);
                articleInfo = response.body().getData();//获取文章详情
                // Every field below is read from getDetail().get(0), so the response must contain
                // at least one detail entry.
                articleType = articleInfo.getDetail().get(0).getArticle_type();

                binding.titleText.setText(articleInfo.getDetail().get(0).getTitle());//标题
                binding.toolbarTitleText.setText(articleInfo.getDetail().get(0).getTitle());//中间标题

                // With no subscription, or one without a name, the plain author row is shown;
                // otherwise the header shows the subscription's avatar, name and follow button.
                if (articleInfo.getDetail().get(0).getSubscribe() == null ||
                        TextUtils.isEmpty(articleInfo.getDetail().get(0).getSubscribe().getName())) {
                    binding.authorLayout.setVisibility(View.VISIBLE);
                    binding.subscribeLayout.setVisibility(View.GONE);
                    binding.authorText.setText(articleInfo.getDetail().get(0).getAuthor());//作者
                    binding.addTimeText.setText(articleInfo.getDetail().get(0).getAdd_time());
                    binding.clickCountText.setText(articleInfo.getDetail().get(0).getClick_count());
                } else {
                    binding.authorLayout.setVisibility(View.GONE);
                    binding.subscribeLayout.setVisibility(View.VISIBLE);
                    ArticleInfoBean.SubscribeBean subscribe = articleInfo.getDetail().get(0).getSubscribe();
                    //图片
                    GlideEngine.loadUrlImage(DNewsInfoActivity.this, subscribe.getImage(), binding.subscribeAvatar);
                    binding.subscribeNameText.setText(subscribe.getName());

                    //刷新关注显示的样式
                    refreshSubscribeView();
                    // Builds "time | author | clicks". Example: "t | a | 15": lastIndexOf("15") is
                    // 8, so index 7, the space after the last bar, is replaced by the eye icon.
                    StringBuffer content = new StringBuffer();
                    content.append(articleInfo.getDetail().get(0).getAdd_time()).append(" | ");
                    content.append(articleInfo.getDetail().get(0).getAuthor()).append(" | ");
                    content.append(articleInfo.getDetail().get(0).getClick_count());
                    // Any exception while building the span, such as a missing drawable or an
                    // index outside the text, falls back to the unstyled text.
                    try {
                        SpannableString span = new SpannableString(content.toString());
                        Drawable drawable = ContextCompat.getDrawable(DNewsInfoActivity.this, R.mipmap.common_icon_gray_eyes);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                        int index = content.lastIndexOf(articleInfo.getDetail().get(0).getClick_count()) - 1;
                        span.setSpan(imageSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.subscribeInfoText.setText(span);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.subscribeInfoText.setText(content.toString());
                    }
                }

                if (TextUtils.isEmpty(articleInfo.getDetail().get(0).getDescription())) {
                    binding.descriptionLayout.setVisibility(View.GONE);
                } else {
                    binding.descriptionLayout.setVisibility(View.VISIBLE);
                    // Four non-breaking spaces indent the first line; the flag puts a single line
                    // break between paragraphs.
                    binding.descriptionText.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;" + articleInfo.getDetail().get(0).getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));//简介
                }

                // Rebuilds imageList and reloads the WebView; the skeleton is hidden only when
                // this page finishes.
                loadHtmlContent(articleInfo.getDetail().get(0).getContent());

                //文件下载
                if (!TextUtils.isEmpty(response.body().getData().getDetail().get(0).getFile_url1())) {
                    // The button is only ever made visible here, so the file click handler always
                    // has a file_url1 to open.
                    binding.fileDownloadButton.setVisibility(View.VISIBLE);
                }


                // When the article id equals the stored user agreement id or privacy policy id,
                // the recommendation block is hidden.
                if (Objects.equals(params.get("article_id"), PreferencesManger.getValue("userAgreeId", String.class).toString())
                        || Objects.equals(params.get("article_id"), PreferencesManger.getValue("privacyPolicyId", String.class).toString())) {
                    //用户协议和隐私政策不显示推荐资讯
                    binding.hotLayout.setVisibility(View.GONE);
                } else {
                    // An empty or missing hot list hides the section instead of showing an empty
                    // list.
                    if (CommonUtils.isNotEmpty(articleInfo.getHot())) {
                        recommendAdapter.setList(articleInfo.getHot());
                    } else {
                        binding.hotLayout.setVisibility(View.GONE);
                    }
                }

                // is_zixun_article "0" selects the general reprint disclaimer and "1" selects a
                // disclaimer filled with the stored shop name and service phone. Any other value,
                // or an empty one, hides the block; contact phone and email lines are appended
                // only when present.
                if (!TextUtils.isEmpty(articleInfo.getIs_zixun_article()) && articleInfo.getIs_zixun_article().equals("0")) {//非资讯文章的免责声明
                    binding.disclaimerLayout.setVisibility(View.VISIBLE);
                    binding.disclaimerText.setText("免责声明：凡注明来源本网的所有作品，均为本网合法拥有版权或有权使用的作品，欢迎转载，注明出处本网。非本网作品均来自其他媒体，转载目的在于传递更多信息，并不代表本网赞同其观点和对其真实性负责。如您发现有任何侵权内容，请依照下方联系方式进行沟通，我们将第一时间进行处理。"
                            + (!TextUtils.isEmpty(articleInfo.getContribute_phone()) ? "\n联系电话：" + articleInfo.getContribute_phone() : "")
                            + (!TextUtils.isEmpty(articleInfo.getContribute_email()) ? "\n联系邮箱：" + articleInfo.getContribute_email() : ""));
                } else if (!TextUtils.isEmpty(articleInfo.getIs_zixun_article()) && articleInfo.getIs_zixun_article().equals("1")) {//资讯文章的免责声明
                    binding.disclaimerLayout.setVisibility(View.VISIBLE);
                    String name = "" + PreferencesManger.getValue("shop_name", "");
                    String service_phone = "" + PreferencesManger.getValue("service_phone", "");
                    // The format has nine %s slots: the shop name fills all of them except the
                    // seventh, which takes service_phone.
                    binding.disclaimerText.setText(String.format("免责声明：%s资讯力求使用的信息准确、信息所述内容及观点的客观公正，但并不保证其是否需要进行必要变更。%s资讯提供的信息仅供客户决策参考，并不构成对客户决策的直接建议，客户不应以此取代自己的独立判断，客户做出的任何决策与%s资讯无关。本报告版权归%s资讯所有，为非公开资料，仅供%s资讯客户自身使用；本文为%s资讯编辑，如需使用，请联系%s申请授权，未经%s资讯书面授权，任何人不得以任何形式传播、发布、复制本报告。%s资讯保留对任何侵权行为和有悖报告原意的引用行为进行追究的权利。", name, name, name, name, name, name, service_phone, name, name)
                            + (!TextUtils.isEmpty(articleInfo.getContribute_phone()) ? "\n联系电话：" + articleInfo.getContribute_phone() : "")
                            + (!TextUtils.isEmpty(articleInfo.getContribute_email()) ? "\n联系邮箱：" + articleInfo.getContribute_email() : ""));

                } else {
                    binding.disclaimerLayout.setVisibility(View.GONE);
                }

                // The placeholder image is shown while the abstract image loads or when it is
                // missing.
                GlideEngine.loadImageWithPlaceHolder(DNewsInfoActivity.this, articleInfo.getDetail().get(0).getAbstract_url(), binding.abstractImage, R.mipmap.common_icon_article_details_abstract);//预览图

                refreshLikeCollect(articleInfo.getDetail().get(0));
                //通知文章数据更新
                LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Placed in onFinish so the refresh indicator stops after both success and
                // failure.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 关注
     *
     * @param id
     */
    public final void requestFollow(String id) {
        // Drops the call while an earlier follow request is still in flight.
        if (!followPending) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        // Cleared before sending; onFinish restores it whatever the outcome, so a failed request
        // does not leave the button dead.
        followPending = false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, params
                , new DialogCallback<ResponseBean<FollowResultBean>>(DNewsInfoActivity.this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        followPending = true;
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                        // The server's is_follow decides the new state ("1" means followed)
                        // instead of flipping the local flag.
                        articleInfo.getDetail().get(0).getSubscribe().setIs_collect(("1".equals(response.body().getData().getIs_follow())));
                        refreshSubscribeView();
                        // Broadcasts this class's name so other screens can refresh their follow
                        // state.
                        LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
                    }
                });
    }

    /**
     * 分享资讯
     */
    public final void shareArticle() {
        CommonShareData share_data = new CommonShareData();
        // Without share data the dialog gets an empty CommonShareData. Each empty field becomes
        // "", and an empty logo falls back to the stored logo_url.
        if (articleInfo != null && articleInfo.getShare_data() != null) {
            share_data.setShare_title(TextUtils.isEmpty(articleInfo.getShare_data().getShare_title()) ? "" : articleInfo.getShare_data().getShare_title());
            share_data.setShare_desc(TextUtils.isEmpty(articleInfo.getShare_data().getShare_desc()) ? "" : articleInfo.getShare_data().getShare_desc());
            share_data.setShare_url(TextUtils.isEmpty(articleInfo.getShare_data().getShare_url()) ? "" : articleInfo.getShare_data().getShare_url());
            share_data.setLogo(TextUtils.isEmpty(articleInfo.getShare_data().getLogo()) ? PreferencesManger.getValue("logo_url", "") + "" : articleInfo.getShare_data().getLogo());
        }

        // The mini-program share block is attached only when the server sent one, with the same
        // empty-to-"" rule for its text fields.
        if (articleInfo != null && articleInfo.getShare_data() != null && articleInfo.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO mini = new CommonShareData.ShareWechatMiniDTO();
            mini.setMini_program_type(articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type());
            mini.setPath(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getPath()) ? "" : articleInfo.getShare_data().getShare_wechat_mini().getPath());
            mini.setWith_share_ticket(articleInfo.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            mini.setUser_name(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : articleInfo.getShare_data().getShare_wechat_mini().getUser_name());
            mini.setHd_image_data(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : articleInfo.getShare_data().getShare_wechat_mini().getHd_image_data());
            mini.setWeb_path_url(!TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url() : "");
            share_data.setShare_wechat_mini(mini);
        }

        if (shareListener == null) {
            // The callbacks do nothing; the listener exists so onActivityResult has a target for
            // the Tencent SDK's result handling.
            shareListener = new IUiListener() {

                @Override
                public void onComplete(Object response) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onWarning(int arg0) {
                }

            };
        }

        ShareCommonDialog.newInstance(share_data, shareListener).showDialog(getSupportFragmentManager());
    }


    /**
     * 点赞
     *
     * @param detail
     * @param v
     */
    private void onLikeClick(ArticleInfoBean.DetailBean detail, View v) {
        // Status 2 selects the like endpoint, sent with the article's type sign and id.
        postLikeCollect(detail.getArticle_type_sign(), 2, detail.getArticle_id());
    }

    /**
     * 收藏
     *
     * @param detail
     * @param v
     */
    private void onCollectClick(ArticleInfoBean.DetailBean detail, View v) {
        // Status 1 selects the collection endpoint.
        postLikeCollect(detail.getArticle_type_sign(), 1, detail.getArticle_id());
    }

    /**
     * 点赞和收藏
     *
     * @param type
     * @param status 1 收藏 2点赞
     * @param id
     */
    public final void postLikeCollect(String type, int status, String id) {
        // Ignored before the first load, because both callbacks write into and redraw from
        // articleInfo.
        if (articleInfo == null) {
            return;
        }
        if (!likePending) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);

        likePending = false;
        // Status 1 posts to the collection endpoint and any other value posts to the like
        // endpoint, using the id and type params built above.
        OkUtil.postHeaderRequest(1 == status ? "https://api.shop.example/api/app/v3/article/collection" : "https://api.shop.example/api/app/v3/article/like", this, params
                , new JsonCallback<ResponseBean<CollectionLikeResultBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<CollectionLikeResultBean>> response) {
                        // Null data changes nothing, but onFinish still redraws from the current
                        // state.
                        if (response.body().getData() == null) {
                            return;
                        }
                        if (1 == status) {
                            LiveEventBus.get("subscribe_refresh_logs").post("收藏");
                            // The server returns the new status and count, which are written into
                            // the first detail entry and broadcast so other screens update their
                            // numbers.
                            articleInfo.getDetail().get(0).setIs_collect(response.body().getData().getStatus());
                            articleInfo.getDetail().get(0).setCollect_num(response.body().getData().getCount());
                            LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
                        } else {
                            LiveEventBus.get("subscribe_refresh_logs").post("点赞");
                            articleInfo.getDetail().get(0).setIs_like(response.body().getData().getStatus());
                            articleInfo.getDetail().get(0).setLike_num(response.body().getData().getCount());
                            LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and failure. The buttons are redrawn from
                        // articleInfo, so after a failure they show the previous state again with
                        // rebound listeners.
                        super.onFinish();
                        likePending = true;
                        //点赞和收藏
                        refreshLikeCollect(articleInfo.getDetail().get(0));
                    }
                });
    }

/*******************************监听结束******************************/

}
