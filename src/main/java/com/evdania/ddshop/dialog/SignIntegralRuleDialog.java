/*
 * Shows rule text, given as an HTML string, in a WebView inside a centered dialog. initViews hands
 * htmlContent to loadHtmlContent, which prepends a style block, configures the WebView and loads
 * the markup with no base URL. RuleWebViewClient keeps JavaScript enabled, and once the page has
 * finished, injectImageClickScript attaches a click handler to each image. onActivityCreated sets
 * the window width to the screen width minus 40 dp.
 */
package com.evdania.ddshop.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.evdania.ddshop.databinding.DialogSignIntegralRuleBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

public class SignIntegralRuleDialog extends BaseDialogFragment {
    public DialogSignIntegralRuleBinding binding;
    public String htmlContent;
    public int gravity = Gravity.CENTER;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_integral_rule;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        binding = (DialogSignIntegralRuleBinding) dataBinding;
        binding.closeIcon.setOnClickListener(this::onCloseClicked);

        loadHtmlContent(binding.ruleWebView, htmlContent);

    }

    /**
     * Runs a javascript: URL in the loaded page that sets onclick on each img element present at
     * that moment; the handler calls window.imagelistner.openImage with that image's src.
     */
    public final void injectImageClickScript(WebView webView) {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");

    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @SuppressLint("JavascriptInterface")
    public final void loadHtmlContent(final WebView webView, String htmlInput) {
        // The style block gives all text one size, stretches images and videos to full width with
        // no spacing, removes paragraph margins and makes tables full width.
        String headerStyle = "<style type=\"text/css\"> *{font-size:";
        // The sp_12 dimension is read in pixels and converted by ScreenUtil.px2sp, and the
        // resulting number is written as a CSS px value.
        headerStyle += ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12));
        headerStyle += "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;}video{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings setting = webView.getSettings();

        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        //开启DOM
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);

        //允许加载网络图片
        webView.getSettings().setBlockNetworkImage(false);
        //滚动条隐藏
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.getSettings().setLoadWithOverviewMode(true);
        // headerStyle is placed before htmlInput, so its rules apply to the whole rule markup.
        webView.loadDataWithBaseURL(null, new StringBuffer()
                .append(headerStyle)
                .append(htmlInput)
                .toString(), "text/html", "UTF-8", null);
        webView.setWebViewClient(new RuleWebViewClient());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (null == dialog) {
            return;
        }
        final Window window = dialog.getWindow();
        if (null == window) {
            return;
        }

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(getDimAmount());
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Screen width minus 40 dp. For example, if the screen is 1080 px and dip2px(40) returns
        // 120, the width is 960 px, leaving 60 px on each side when centered.
        window.setLayout(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public class RuleWebViewClient extends WebViewClient {

        public RuleWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again before the image script is injected, because the
            // injected javascript: URL needs it. The injection waits for page finish so the img
            // elements exist.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            injectImageClickScript(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * This method and shouldOverrideUrlLoading only delegate to the WebViewClient defaults.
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

    public static class Builder {
        public String content;
        public boolean cancelable;
        public int gravity = Gravity.CENTER;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Copies content into htmlContent, which initViews later passes to loadHtmlContent.
         */
        public SignIntegralRuleDialog build() {
            SignIntegralRuleDialog dialog = new SignIntegralRuleDialog();
            dialog.htmlContent = this.content;
            dialog.gravity = this.gravity;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
