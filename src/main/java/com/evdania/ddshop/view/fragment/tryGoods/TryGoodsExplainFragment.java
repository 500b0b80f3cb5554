/*
 * Bottom dialog that renders an HTML description in a WebView and opens a tapped image in a
 * full-screen viewer. setHtmlContent, which needs initView to have set binding, puts a style block
 * in front of the HTML, loads it, and rebuilds galleryList from the img sources in the HTML. When
 * the page finishes loading, the WebViewClient injects a script that makes every img call
 * openImage on the bridge named imagelistner. openImage finds the tapped source in galleryList,
 * stores the list in ImageDate and starts PhotoViewActivity at that index.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsExplainBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class TryGoodsExplainFragment extends BaseBottomDialogFragment {


    public static TryGoodsExplainFragment newInstance(){
        TryGoodsExplainFragment explainFragment=new TryGoodsExplainFragment();
        Bundle bundle=new Bundle();
        return explainFragment;
    }

    public FragmentTryGoodsExplainBinding binding;
    /**
     * Image urls taken from the current HTML, in the order CommonUtils.getImgStr returns them;
     * their positions are the indexes sent to the viewer.
     */
    public List<GoodsGalleryBean> galleryList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_try_goods_explain;
    }

    @Override
    public void initView(Bundle state) {
        binding=(FragmentTryGoodsExplainBinding) viewBinding;

    }

    /**
     * 注入js，为所有img添加点击事件
     */
    public final void injectImageClickScript(WebView webView) {
        // Runs inside the loaded page and binds onclick only to the img elements present at that
        // moment; each click passes the element's src to the imagelistner bridge.
        String jsImg = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()";
        webView.loadUrl(jsImg);
    }

    // JS调用的openImage方法，如果列表中有这个src，则传递其位置position
    public class ImageJsInterface {
        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            // JavascriptInterface methods are called off the main thread, so the lookup and
            // startActivity are posted to the WebView's thread. A src with no exact string match
            // in galleryList falls back to position 0.
            binding.webView.post(() -> {
                int position = 0;
                for (int i = 0; i < galleryList.size(); i++) {
                    GoodsGalleryBean detailsPhotoBean = galleryList.get(i);
                    if (detailsPhotoBean.getImg_url().equals(img)) {
                        position = i;
                        break;
                    }
                }
                // The viewer gets the whole list through ImageDate under the key "data"; only the
                // start index goes in the Intent.
                ImageDate.getInstance().save("data", galleryList);
                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            });
        }
    }

    @SuppressLint("JavascriptInterface")
    public final void loadHtmlContent(WebView mWebView, String strHtml) {
        // Style prefix: text size comes from the sp_12 dimension after px2sp, images stretch to
        // full width with height kept in ratio, and images and paragraphs get no padding or
        // margin.
        String startCSS = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        mWebView.getSettings().setDomStorageEnabled(true);  //开启DomStorage缓存
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // The style block is placed ahead of the HTML so its rules apply to the whole document.
        mWebView.loadDataWithBaseURL(null, new StringBuffer().append(startCSS).append(strHtml).toString(), "text/html", "UTF-8", null);
        List<String> imgStr = CommonUtils.getImgStr(strHtml);
        if (galleryList == null) {
            galleryList = new ArrayList<>();
        }
        // Cleared before refilling, so calling setHtmlContent again replaces the gallery instead
        // of appending to it.
        galleryList.clear();
        for (String imageUrl : imgStr) {
            galleryList.add(new GoodsGalleryBean(false, imageUrl));
        }
        mWebView.setWebViewClient(new ExplainWebViewClient());
        mWebView.addJavascriptInterface(new ImageJsInterface(getActivity()), "imagelistner");
    }



    public void setHtmlContent(String content){
        loadHtmlContent(binding.webView,content);
    }

    public class ExplainWebViewClient extends WebViewClient {
        /**
         * 加载开始
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            // JavaScript is switched on again at page start and at page finish, on top of the
            // setting in loadHtmlContent.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, bitmap);
        }

        /**
         * 加载完成
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            // The click script is injected only once the page has finished loading, when its img
            // elements exist.
            super.onPageFinished(view, url);
            //加载完成后通过注入js方式添加点击事件监听
            injectImageClickScript(view);

        }
        /**
         * 加载错误
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
