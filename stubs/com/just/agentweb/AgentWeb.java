// Stand-in for AgentWeb (com.just.agentweb 4.x, not served): a plain android WebView put in the given
// parent with the given clients; the error layout is shown when the main frame fails to load.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Builds a WebView with JavaScript and DOM storage on, wrapped in a FrameLayout that is added to
 * the given parent. The caller's client gets every page callback. A failed main-frame load
 * inflates the error layout once over the page, and tapping its reload view, or the whole layout
 * when reloadId is -1, removes it and reloads.
 */
public final class AgentWeb {
    private final Activity mActivity;
    private final WebView mWebView;
    private final FrameLayout mFrame;
    private View mErrorView;

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private AgentWeb(final CommonBuilder b) {
        mActivity = b.activity;
        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.chromeClient != null) {
            mWebView.setWebChromeClient(b.chromeClient);
        }
        final WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    showError(b);
                }
                client.onReceivedError(view, request, error);
            }
        });
        if (b.parent != null) {
            ViewGroup.LayoutParams lp = b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1);
            b.parent.addView(mFrame, b.index, lp);
        }
    }

    private void showError(CommonBuilder b) {
        if (b.errorLayout == 0 || mErrorView != null) {
            return;
        }
        mErrorView = LayoutInflater.from(mActivity).inflate(b.errorLayout, mFrame, false);
        mFrame.addView(mErrorView);
        View retry = b.reloadId == -1 ? mErrorView : mErrorView.findViewById(b.reloadId);
        if (retry != null) {
            retry.setOnClickListener(v -> {
                mFrame.removeView(mErrorView);
                mErrorView = null;
                mWebView.reload();
            });
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                mWebView.loadUrl(url == null ? "" : url);
            }

            @Override
            public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
                mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        };
    }

    public IAgentWebSettings<WebSettings> getAgentWebSettings() {
        return mWebView::getSettings;
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String key, Object o) {
                mWebView.addJavascriptInterface(o, key);
                return this;
            }
        };
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) mFrame.getParent();
                if (parent != null) {
                    parent.removeView(mFrame);
                }
                mWebView.destroy();
            }
        };
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        return this;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, int index, ViewGroup.LayoutParams lp) {
            CommonBuilder b = new CommonBuilder(activity);
            b.parent = v;
            b.index = index;
            b.layoutParams = lp;
            return new IndicatorBuilder(b);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /**
         * Both useDefaultIndicator forms and closeIndicator just pass the builder on, so no
         * progress bar is ever shown in this stub, unlike AgentWeb, whose default indicator draws
         * a loading bar over the page.
         */
        public CommonBuilder useDefaultIndicator() {
            return builder;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return builder;
        }

        public CommonBuilder closeIndicator() {
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient chromeClient;
        private WebViewClient webViewClient;
        private int errorLayout;
        private int reloadId = -1;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            reloadId = clickViewId;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays way) {
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && url.length() > 0) {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
