package com.evdania.ddshop.view.activity.bidding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.anim.ViewChangeHeightAnimation;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 竞拍详情页
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    public List<GoodsGalleryBean> bannerImages;// 详情图片
    public List<GoodsGalleryBean> detailsImages;// 保证金须知图片
    public List<GoodsGalleryBean> sellerPromiseImages;// 商家承诺图片
    public List<GoodsGalleryBean> saleServiceImages;// 其他帮助图片
    public ActivityBiddingDetailLayoutBinding binding;
    public AuctionRulesAdapter rulesAdapter;
    public BiddingDetailBean biddingDetail;
    public Timer timer;

    public boolean autoRefreshEnabled = true;
    public List<BiddingDetailBean.LogsBean> bidLogs = new ArrayList<>();//竞价历史记录

    public int maxInputLength = 200;
    public int countdownSeconds = 0;//倒计时时间
    public double currentPrice3 = 0;
    public double minPrice = 0;
    public String auctionId = "";

    public boolean actionBarVisible = true;
    public boolean isRemindSet = false;

    @SuppressLint("ClickableViewAccessibility")
    public final void setScrollListener() {
        binding.scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> onScrollChanged(scrollView, x, y, oldx, oldy));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                auctionId = getIntent().getStringExtra("id");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                String para = uri.getQueryParameter(TextUtils.isEmpty(uri.getQueryParameter("auction_id")) ? "act_id" : "auction_id");
                auctionId = para;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRemindSet) {
            isRemindSet = false;
        } else {
            loadDetail();
        }
    }

    public final void loadDetail() {
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.auction-shop.example/api/app/v4/auction/show", BiddingDetailActivity.this, params, new DialogCallback<ResponseBean<BiddingDetailBean>>(BiddingDetailActivity.this) {
            @Override
            public void onFinish() {
                super.onFinish();
                BiddingDetailActivity.getBinding(BiddingDetailActivity.this).refreshLayout.closeHeaderOrFooter();
                BiddingDetailActivity.updateCountdown(BiddingDetailActivity.this);
                if (BiddingDetailActivity.isPollingEnabled(BiddingDetailActivity.this)
                        && BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this) != null
                        && BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getBuried_data() != null) {
                    BiddingDetailActivity.setPollingEnabled(BiddingDetailActivity.this, false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean bean = response.body().getData();
                BiddingDetailActivity.setBiddingDetail(BiddingDetailActivity.this, bean);
                if (BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this) == null) {
                    return;
                }
                BiddingDetailActivity.setAutoRefreshEnabled(BiddingDetailActivity.this,
                        TextUtils.isEmpty(BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getMode())
                                || "1".equals(BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getMode()));
                BiddingDetailActivity.setPaused(BiddingDetailActivity.this,
                        "2".equals("" + bean.getInvite_type()) &&
                                "2".equals("" + bean.getMode()) &&
                                "1".equals("" + bean.getType()) &&
                                "1".equals(bean.getPer_person_number()));
                try {
                    double activityPrice = TextUtils.isEmpty(bean.getActivity_price()) ? 0 : Double.parseDouble(bean.getActivity_price());
                    BiddingDetailActivity.setMinBidPrice(BiddingDetailActivity.this, activityPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    double startPrice = TextUtils.isEmpty(bean.getStart_price()) ? 0 : Double.parseDouble(BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getStart_price());
                    BiddingDetailActivity.setFreezePrice(BiddingDetailActivity.this, startPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setCountdownSeconds(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getTimer()) ? 0 : Integer.parseInt(bean.getTimer()));//倒计时
                    BiddingDetailActivity.setMaxBidPrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getDeposit()) ? 0 : Double.parseDouble(bean.getDeposit()));
                    BiddingDetailActivity.setNextBidPrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getIncrease()) ? 0 : Double.parseDouble(bean.getIncrease()));
                    BiddingDetailActivity.setDepositPrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getLimit_number()) ? 0 : Double.parseDouble(BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getLimit_number()));
                    BiddingDetailActivity.setAppraisePrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getAuction_multiple()) ? 0 : Double.parseDouble(BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getAuction_multiple()));
                    BiddingDetailActivity.setIncreasePrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getStart_number()) ? 0 : Double.parseDouble(BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getStart_number()));
                    BiddingDetailActivity.setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getSurplus_number()) ? 0 : Double.parseDouble(BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getSurplus_number()));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                BiddingDetailActivity.setBiddingType(BiddingDetailActivity.this, bean.getType());
                BiddingDetailActivity.applyDetail(BiddingDetailActivity.this, bean);
                BiddingDetailActivity.applyBannerList(BiddingDetailActivity.this, bean.getGoods_banner());
                BiddingDetailActivity.applyBidDetail(BiddingDetailActivity.this, bean, true);
                BiddingDetailActivity.applyRules(BiddingDetailActivity.this, bean);
                BiddingDetailActivity.applyHeader(BiddingDetailActivity.this, bean);
                BiddingDetailActivity.getRequestDialog(BiddingDetailActivity.this).hide();
            }

            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
                try {
                    if (((MyException) response.getException()).getErrorBean().getCode() != 403) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(BiddingDetailActivity.this).create().setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BiddingDetailActivity.this.finish();
                            }
                        }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    //初始化详情页面
    public final void loadDetailsImagesHtmlAndTitles() {
        if (TextUtils.isEmpty(biddingDetail.getContent())) {
            binding.detailsLayout.setVisibility(View.GONE);
        } else {
            binding.detailsLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            StringBuffer attrBuffer = new StringBuffer();
            if (biddingDetail.getAttr_array() != null && biddingDetail.getAttr_array().size() > 0) {
                binding.specificationLayout.setVisibility(View.VISIBLE);
                for (BiddingDetailBean.AttrArrayBean attrArrayBean : biddingDetail.getAttr_array()) {
                    if (!TextUtils.isEmpty(attrArrayBean.getAttr_name())) {
                        attrBuffer.append("<tr>")
                                .append("<td bgcolor= #f8f8f8 width=\"32%\"style=\"border-bottom: 1px solid #e5e5e5;\n    border-right: 1px solid #e5e5e5\">")
                                .append(TextUtils.htmlEncode(attrArrayBean.getAttr_name()))
                                .append("</td>")
                                .append("<td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n    border-right: 1px solid #e5e5e5\">")
                                .append(TextUtils.htmlEncode(String.valueOf(attrArrayBean.getAttr_value()))).append("</td>")
                                .append("</tr>");
                    }
                }
                if (!TextUtils.isEmpty(attrBuffer.toString())) {
                    htmlStringBuffer.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" " +
                            "style=\"" +
                            "margin-bottom:9px;" +
                            "border-top: 1px solid #e5e5e5;\n" +
                            "border-left: 0.5px solid #e5e5e5;" +
                            "text-align: center;font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;;color:#333333\">\n");
                    htmlStringBuffer.append(attrBuffer);
                    htmlStringBuffer.append("</table>");
                }
            } else {
                binding.specificationLayout.setVisibility(View.GONE);
            }

            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getContent());


            binding.detailsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = binding.detailsWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.detailsWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.detailsWebView.getSettings().setDomStorageEnabled(true);
            binding.detailsWebView.getSettings().setJavaScriptEnabled(true);
            binding.detailsWebView.getSettings().setBlockNetworkImage(false);
            binding.detailsWebView.setVerticalScrollBarEnabled(false);
            binding.detailsWebView.setHorizontalScrollBarEnabled(false);
            binding.detailsWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            binding.detailsWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getContent());
            if (bannerImages == null) {
                bannerImages = new ArrayList<>();
            }
            bannerImages.clear();
            for (String stringUrl : stringList) {
                bannerImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            binding.detailsWebView.setWebViewClient(new JsEnabledWebViewClient(1));
            binding.detailsWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            binding.detailsWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (100 == progress) {
                        //处理js方法
                        BiddingDetailActivity.applyWebContent(BiddingDetailActivity.this, view, 1);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }

    // 给页面中的图片绑定点击事件，点击时回调对应的 js 接口方法
    public final void injectImageClickScript(WebView webView, int type) {
        StringBuffer scriptContent = new StringBuffer();
        scriptContent.append("javascript:(function(){")
                .append("var objs = document.getElementsByTagName(\"img\"); ")
                .append("for(var i=0;i<objs.length;i++){")
                .append("objs[i].onclick=function(){window.imagelistner.");
        switch (type) {
            case 1:
                scriptContent.append("openDetailsImage");
                break;
            case 2:
                scriptContent.append("openDepositImage");
                break;
            case 3:
                scriptContent.append("openSellerPromiseImage");
                break;
            case 4:
                scriptContent.append("openOtherHelpsImage");
                break;
        }
        scriptContent.append("(this.src);}}})()");
        webView.loadUrl(scriptContent.toString());
    }

    public class JsEnabledWebViewClient extends WebViewClient {

        public int tag;

        public JsEnabledWebViewClient(int tag) {
            this.tag = tag;
        }

        //WebView加载完成会回调
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    public final void loadSellerPromiseImagesHtmlAndTitles() {
        if (TextUtils.isEmpty(biddingDetail.getPromise())) {
            binding.sellerPromiseLayout.setVisibility(View.GONE);
        } else {
            binding.sellerPromiseLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getPromise());


            binding.sellerPromiseWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = binding.sellerPromiseWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.sellerPromiseWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.sellerPromiseWebView.getSettings().setDomStorageEnabled(true);
            binding.sellerPromiseWebView.getSettings().setJavaScriptEnabled(true);
            binding.sellerPromiseWebView.getSettings().setBlockNetworkImage(false);
            binding.sellerPromiseWebView.setVerticalScrollBarEnabled(false);
            binding.sellerPromiseWebView.setHorizontalScrollBarEnabled(false);
            binding.sellerPromiseWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            binding.sellerPromiseWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getPromise());
            if (sellerPromiseImages == null) {
                sellerPromiseImages = new ArrayList<>();
            }
            sellerPromiseImages.clear();
            for (String stringUrl : stringList) {
                sellerPromiseImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            binding.sellerPromiseWebView.setWebViewClient(new JsEnabledWebViewClient(3));
            binding.sellerPromiseWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            binding.sellerPromiseWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (100 == progress) {
                        //处理js方法
                        BiddingDetailActivity.applyWebContent(BiddingDetailActivity.this, view, 3);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }

    public final void loadDepositImagesHtmlAndTitles() {
        if (TextUtils.isEmpty(biddingDetail.getDeposit_instructions())) {
            binding.depositNoticeLayout.setVisibility(View.GONE);
        } else {
            binding.depositNoticeLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getDeposit_instructions());


            binding.depositNoticeWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = binding.depositNoticeWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.depositNoticeWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.depositNoticeWebView.getSettings().setDomStorageEnabled(true);
            binding.depositNoticeWebView.getSettings().setJavaScriptEnabled(true);
            binding.depositNoticeWebView.getSettings().setBlockNetworkImage(false);
            binding.depositNoticeWebView.setVerticalScrollBarEnabled(false);
            binding.depositNoticeWebView.setHorizontalScrollBarEnabled(false);
            binding.depositNoticeWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            binding.depositNoticeWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getDeposit_instructions());
            if (detailsImages == null) {
                detailsImages = new ArrayList<>();
            }
            detailsImages.clear();
            for (String stringUrl : stringList) {
                detailsImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            binding.depositNoticeWebView.setWebViewClient(new JsEnabledWebViewClient(2));
            binding.depositNoticeWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            binding.depositNoticeWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (100 == progress) {
                        //处理js方法
                        BiddingDetailActivity.applyWebContent(BiddingDetailActivity.this, view, 2);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }

    public final void loadOtherHelpsImagesHtmlAndTitles() {
        if (TextUtils.isEmpty(biddingDetail.getRelated_help())) {
            binding.otherHelpsLayout.setVisibility(View.GONE);
        } else {
            binding.otherHelpsLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getRelated_help());


            binding.otherHelpsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = binding.otherHelpsWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.otherHelpsWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.otherHelpsWebView.getSettings().setDomStorageEnabled(true);
            binding.otherHelpsWebView.getSettings().setJavaScriptEnabled(true);
            binding.otherHelpsWebView.getSettings().setBlockNetworkImage(false);
            binding.otherHelpsWebView.setVerticalScrollBarEnabled(false);
            binding.otherHelpsWebView.setHorizontalScrollBarEnabled(false);
            binding.otherHelpsWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            binding.otherHelpsWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getRelated_help());
            if (saleServiceImages == null) {
                saleServiceImages = new ArrayList<>();
            }
            saleServiceImages.clear();
            for (String stringUrl : stringList) {
                saleServiceImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            binding.otherHelpsWebView.setWebViewClient(new JsEnabledWebViewClient(4));
            binding.otherHelpsWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            binding.otherHelpsWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (100 == progress) {
                        //处理js方法
                        BiddingDetailActivity.applyWebContent(BiddingDetailActivity.this, view, 4);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_detail_layout;
    }

    public final void animateHeight(View view, int toHeight, long duration) {
        Animation heightAni = new ViewChangeHeightAnimation(view, toHeight);
        heightAni.setDuration(duration);
        view.startAnimation(heightAni);
    }

    public final void animateWidth(View view, int toWidth, long duration) {
        Animation heightAni = new ViewChangeWidthAnimation(view, toWidth);
        heightAni.setDuration(duration);
        view.startAnimation(heightAni);
    }
}
