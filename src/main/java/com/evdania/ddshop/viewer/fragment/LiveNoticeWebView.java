/*
 * Renders a live notice's HTML description in a WebView and opens a full-screen photo viewer when
 * one of its images is tapped. setNoticeData stores the notice, shows a loading dialog and calls
 * loadNoticeHtml, which rebuilds goodsGalleryList from the image URLs in the HTML before loading
 * it; the dialog closes when the page finishes or reaches full progress. After each page load a
 * script binds every img to the JavaScript bridge, whose openImage looks up the tapped URL in
 * goodsGalleryList. That list is shared between the UI thread and the bridge call, so both sides
 * lock on the fragment.
 */
package com.evdania.ddshop.viewer.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticeWebView extends BaseFragment {
    public List<GoodsGalleryBean> goodsGalleryList;
    public LiveNoticeData noticeData;

    @BindView(R.id.webviewnotice)
    WebView mWebContent;

    @Override
        public int getLayoutId() {
            return R.layout.fragment_notice_webview;
        }

        @Override
        public void initData() {

        }

        @Override
        public void initViews() {
            // JavaScript must be on for both the injected click script and the bridge registered
            // below.
            mWebContent.getSettings().setJavaScriptEnabled(true);
            mWebContent.getSettings().setBuiltInZoomControls(false);
            mWebContent.getSettings().setDisplayZoomControls(false);
            mWebContent.getSettings().setSupportZoom(false);
            mWebContent.setWebChromeClient(webChromeClient);
            mWebContent.setWebViewClient(webViewClient);
            mWebContent.getSettings().setDomStorageEnabled(true);
            mWebContent.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            mWebContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            mWebContent.getSettings().setDefaultTextEncodingName("UTF-8");
            mWebContent.getSettings().setBlockNetworkImage(false);
            // The bridge is exposed to page scripts as window.imagelistner, the name the injected
            // script calls.
            mWebContent.addJavascriptInterface(new ImageClickBridge(getActivity()), "imagelistner");
            mWebContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // mWebContent is bound only now, so data set earlier is loaded here.
            if (noticeData != null) {
                setNoticeData(noticeData);
            }
        }

        public WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                CommonUtils.cancelLoadingDialog();
                // A javascript: URL runs only with JavaScript enabled, so it is set again before
                // the click script is injected.
                webView.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(webView, url);
                // Injection happens after every finished load, because the handlers attach only to
                // img elements already in the document.
                injectImageClickScript(webView);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                webView.getSettings().setJavaScriptEnabled(true);
                // 当页面开始加载时调用
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

            }
        };

        public WebChromeClient webChromeClient = new WebChromeClient() {

            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A 1x1 bitmap replaces the default poster drawn for video elements before
                // playback.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100 percent is a second path that dismisses the loading dialog,
                // alongside onPageFinished.
                if (newProgress == 100) {
                    CommonUtils.cancelLoadingDialog();
                }
                super.onProgressChanged(view, newProgress);
            }
        };

        // Makes every image on the page report its URL to the bridge when clicked
        public final void injectImageClickScript(WebView webView) {
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++) " +
                    " {" +
                    "    objs[i].onclick=function() " +
                    "     {" +
                    "          window.imagelistner.openImage(this.src);" +
                    "      }" +
                    "  }" +
                    "})()");
        }

        public class ImageClickBridge {
            public Context context;

            public ImageClickBridge(Context context) {
                this.context = context;
            }

            @JavascriptInterface
            public void openImage(String imageUrl) {
                System.out.println(imageUrl);

                // If the URL is not in the list, index stays 0 and the viewer opens at the first
                // image; tapping the third listed image gives index 2.
                int index = 0;
                synchronized (LiveNoticeWebView.this) {
                    for (int i = 0; i < goodsGalleryList.size(); i++) {
                        if (goodsGalleryList.get(i).getImg_url().equals(imageUrl)) {
                            index = i;
                            break;
                        }
                    }

                    // The whole list is handed to the viewer through the ImageDate singleton under
                    // "data", with only the start index carried in the intent.
                    ImageDate.getInstance().save("data", goodsGalleryList);
                }

                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                intent.putExtra("index", index);
                startActivity(intent);
            }
        }

        public void setNoticeData(LiveNoticeData noticeData) {
            this.noticeData = noticeData;
            // Before initViews the view is not bound; the data is only stored and initViews loads
            // it later.
            if (mWebContent == null) {
                return;
            }
            CommonUtils.showLoadingDialog(getActivity());
            loadNoticeHtml(noticeData.getNotice_desc());
        }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadNoticeHtml(String desc) {
        //提取出img的url
        List<String> imgStr = CommonUtils.getImgStr(desc);
        synchronized (this) {
            if (goodsGalleryList == null) {
                goodsGalleryList = new ArrayList<>();
            }
            // Clearing and refilling in the order getImgStr returns the URLs makes each entry's
            // index the one openImage hands to the viewer.
            goodsGalleryList.clear();
            for (String imageUrl : imgStr) {
                goodsGalleryList.add(new GoodsGalleryBean(false,imageUrl));
            }
        }
        // The page shows the description as wrapped by HtmlHelper, while the gallery URLs come
        // from the raw description.
        mWebContent.loadDataWithBaseURL(null, HtmlHelper.getNewHtmlData(desc), "text/html", "UTF-8",null);


        // Keeps horizontal drags inside the web view and lets the parent handle vertical ones
        mWebContent.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, deltaX, deltaY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Claiming the gesture on touch-down stops the parent from taking it
                        // before the drag direction is known.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        startX = motionEvent.getX();
                        startY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        deltaX = Math.abs(motionEvent.getX() - startX);
                        deltaY = Math.abs(motionEvent.getY() - startY);
                        // A move of 30 px across and 10 px down keeps the drag in the web view; 5
                        // across and 20 down lets the parent intercept. Equal deltas go to the
                        // parent.
                        if (deltaX > deltaY) {
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                        }else {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false lets the WebView still receive and handle every event.
                return false;
            }
        });
    }

}
