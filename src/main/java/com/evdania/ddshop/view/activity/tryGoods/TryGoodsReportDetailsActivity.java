/*
 * Loads a trial report by its template id and shows its HTML in a WebView, where tapping an image
 * opens a full-screen photo viewer. initViews calls requestReportDetail, and its success callback
 * passes the response data's code string to renderHtml. renderHtml sets up the WebView, collects
 * the image URLs of the HTML into images, registers JsImageBridge and loads the page. After each
 * page load, webViewClient injects a script that sends each tapped img's src to
 * JsImageBridge.openImage. openImage finds that URL in the shared images list and opens
 * PhotoViewActivity at its index.
 */
package com.evdania.ddshop.view.activity.tryGoods;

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

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.TryGoods.ApplyTryBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsReportDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TryGoodsReportDetailsActivity extends BaseBindingActivity {
public ActivityTryGoodsReportDetailsBinding binding;

/**
 * Filled by renderHtml and read by JsImageBridge; its order sets the index that is handed to the
 * photo viewer.
 */
public List<GoodsGalleryBean> images;

@Override
public int getLayoutId() {
    return R.layout.activity_try_goods_report_details;
}

@Override
public void initViews() {
    super.initViews();
    // binding must be set before the request, because the success callback renders into
    // binding.webContent.
    this.binding = (ActivityTryGoodsReportDetailsBinding) dataBinding;

    requestReportDetail();
}

public final void requestReportDetail() {
    Map<String, String> params = new HashMap<>(1);
    // The id comes as an extra, else from the report's link (a published report's share_url); with
    // neither, null goes into the request parameters.
    params.put("try_report_template_id", getIntent().hasExtra("try_report_template_id") || getIntent().getData() == null
            ? getIntent().getStringExtra("try_report_template_id") : getIntent().getData().getQueryParameter("try_report_template_id"));

    OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try_goods/report_detail", this, params,
            new DialogCallback<ResponseBean<ApplyTryBean>>(this) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSuccess(Response<ResponseBean<ApplyTryBean>> response) {
            // The report's HTML comes from the code field of the response data.
            renderHtml(response.body().getData().getCode());
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    });
}

@SuppressLint("SetJavaScriptEnabled")
public final void renderHtml(String html) {
    binding.webContent.getSettings().setJavaScriptEnabled(true);               //能否执行JavaScript脚本
    binding.webContent.getSettings().setBuiltInZoomControls(false); // 是否支持缩放，这个属性是设置是否使用内置的缩放机制，
                                                                         // 这个属性的默认值为false,这个属性是来控制wenView缩放的。
    binding.webContent.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮
    binding.webContent.getSettings().setSupportZoom(false);

    // Both clients are fields set when the activity is constructed, so they are not null here.
    binding.webContent.setWebChromeClient(webChromeClient);
    binding.webContent.setWebViewClient(webViewClient);
    binding.webContent.getSettings().setDomStorageEnabled(true);
    binding.webContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    binding.webContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

    binding.webContent.getSettings().setDefaultTextEncodingName("UTF-8");
    binding.webContent.getSettings().setBlockNetworkImage(false);
    // The image URLs are taken from the raw HTML with CommonUtils.getImgStr before the page loads.
    List<String> strings = CommonUtils.getImgStr(html);
    if (images == null) {
        images = new ArrayList<>();
    }
    // Cleared first so that rendering again replaces the list instead of adding duplicates.
    images.clear();
    for (String imgUrl : strings) {
        images.add(new GoodsGalleryBean(false, imgUrl));
    }

    // The name "imagelistner" must match window.imagelistner in injectImageClickScript; rename
    // both together.
    binding.webContent.addJavascriptInterface(new JsImageBridge(this), "imagelistner");

    // 将web ui的webView的混合模式更改为允许所有地方的所有内容
    binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


    // The HTML is passed through HtmlHelper.getNewHtmlData first and loaded with a null base URL.
    binding.webContent.loadDataWithBaseURL(null, HtmlHelper.getNewHtmlData(html), "text/html", "UTF-8", null);

    // Keeps the parent from taking horizontal swipes but lets it take vertical ones; for example,
    // a move with dx 30 and dy 10 counts as horizontal and blocks the parent. It returns false, so
    // the WebView still gets every event.
    binding.webContent.setOnTouchListener(new View.OnTouchListener() {
        float deltaX = 0, deltaY = 0;
        float downX = 0, downY = 0;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    deltaX = Math.abs(event.getX() - downX);
                    deltaY = Math.abs(event.getY() - downY);
                    if (deltaX > deltaY) {
                        //水平方向
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //竖直方向
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
            }
            return false;
        }
    });
}

/**
 * An inner class, so openImage can read the activity's images list and start the viewer.
 */
public class JsImageBridge {
    public Context context;

    public JsImageBridge(Context context) {
        this.context = context;
    }

    /**
     * WebView calls this from JavaScript on its own thread, not the main thread.
     */
    @JavascriptInterface
    public void openImage(String img) {
        System.out.println(img);
        // If no entry matches the tapped src, the viewer opens at index 0; if the src equals
        // images[2], it opens at 2.
        int currentPosition = 0;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getImg_url().equals(img)) {
                currentPosition = i;
                break;
            }
        }
        // The whole list is passed through the ImageDate store under the key "data"; the intent
        // carries only the index.
        ImageDate.getInstance().save("data", images);
        Intent intent = new Intent(TryGoodsReportDetailsActivity.this, PhotoViewActivity.class);
        intent.putExtra("index", currentPosition);
        startActivity(intent);
    }
}

/**
 * 向网页注入js,这样我们点击图片的时候就会调用图片处理的方法了
 */
public final void injectImageClickScript(WebView view) {
    // Sets onclick on every img element that exists when it runs, which is why it is called after
    // the page has finished loading.
    view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
}


/**
 * 监听WebView的页面加载完成事件，在加载完成的时候往网页注入图片点击的js
 */
public WebViewClient webViewClient = new WebViewClient() {
    // 在页面加载结束时执行
    @Override
    public void onPageFinished(WebView view, String url) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        // 注入图片点击的js
        injectImageClickScript(view);
    }

    // 在页面加载开始时执行
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }

    // 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return super.shouldOverrideUrlLoading(webView, s);
    }

    // 网页访问错误
    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
    }


    // 网页访问错误，不做处理
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }
};

public WebChromeClient webChromeClient = new WebChromeClient() {
    // 返回 1x1 的空白图，不显示默认的视频封面
    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
    // 监听网页加载进度
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
};
}
