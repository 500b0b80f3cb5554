package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

public class BiddingDetailActivity extends BaseBindingActivity {

    public BiddingDetailBean biddingDetail;
    public List<BiddingDetailBean.LogsBean> bidLogs = new ArrayList<>();
    public AuctionRulesAdapter rulesAdapter;

    public int maxInputLength = 200;

    public ActivityBiddingDetailLayoutBinding binding47;

    public boolean autoRefreshEnabled = true;

    public int currentIndex;

    public boolean actionBarVisible = true;

    public boolean bottomBarVisible = false;

    public boolean chatPending = false;

    /** 保证金是否满足 */
    public final void checkDepositApplies(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", id);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/deposit/appliesCheck", BiddingDetailActivity.this, map, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Every branch reads the error through a cast to MyException. If the exception is
                // of another type or has no error bean, the catch below hands the response to the
                // default DialogCallback error handling.
                try {
                    //验证失败
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        UserOperationUtils.showCertificationDialog(BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, false);
                    } else if (1002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Code 1002 means a deposit order is waiting for payment. "去支付" opens the
                        // deposit screen on fragment index 1 for this seckill_id.
                        new AlertDialogBuilder(BiddingDetailActivity.this)
                                .builder()
                                .setNegativeButton("取消").setPositiveButton("去支付", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(BiddingDetailActivity.this, MyDepositActivity.class);
                                        intent.putExtra("seckill_id", id);
                                        intent.putExtra("fragmentIndex", 1);
                                        startActivity(intent);
                                    }
                                }).setMessage(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "您有一笔待支付的保证金订单，是否继续支付？" : ((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        //登录失效
                        LiveEventBus.get("outLogin").post("");
                    } else if (1003 == ((MyException) response.getException()).getErrorBean().getCode() || 1004 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Codes 1003 and 1004 share one dialog that shows the server message as
                        // is, with no fallback text.
                        new AlertDialogBuilder(BiddingDetailActivity.this)
                                .builder()
                                .setNegativeButton("确定").setPositiveButton("查看资质", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(BiddingDetailActivity.this).go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else {
                        // For any other code with an empty message, nothing is shown and the page
                        // stays open.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        // This dialog cannot be cancelled, and confirming it closes this page.
                        new AlertDialogBuilder(BiddingDetailActivity.this)
                                .builder().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Success means the deposit check passed. The buy-now screen opens in "bidding"
                // mode, with the item total sent as goods_number.
                Intent intent = new Intent(BiddingDetailActivity.this, AuctionBuyNowActivity.class);
                intent.putExtra("goods_number", BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getTotal());
                intent.putExtra("goods_id", BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getGoods_id());
                intent.putExtra("type", "bidding");
                intent.putExtra("seckill_id", BiddingDetailActivity.getBiddingDetail(BiddingDetailActivity.this).getId());
                startActivity(intent);
            }
        });
    }

    public final void scrollToTop() {
        actionBarVisible = true;
        // The part-count layout's width is animated to currentIndex over 700 ms.
        animateWidth(binding47.partCountLayout, currentIndex, 700L);
    }

    public final void collapseHeaderPanel() {
        bottomBarVisible = false;
        // The target height is 55 dp converted to pixels, animated over 700 ms.
        animateHeight(binding47.rightKefuNameText, ScreenUtil.dip2px(55.0F), 700L);
    }

    public final void contactSeller(boolean isSeller) {
        // Repeated taps within the click guard are ignored.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Nothing can be done before the detail has loaded, since the shop, goods and seller
        // fields all come from it.
        if (null == biddingDetail) {
            return;
        }
        // A seller contact uses the item's own flag, and any other contact uses the stored
        // app-wide flag. If the stored value is null, String.valueOf gives the text "null", which
        // fails the check below and leads to the fallback.
        String server_is_show = isSeller ? biddingDetail.getServer_is_show() : String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        // Only the exact value "1" enables in-app chat. Anything else, including empty, falls
        // through to contactTheServices.
        if (!TextUtils.isEmpty(server_is_show) && server_is_show.equals("1")) {
            toggleExpand();
            // The seller id is passed only for a seller contact; other contacts send an empty id.
            // Both callbacks are empty, so the chat result is not handled here.
            GlobalRequest.startChat(biddingDetail.getShop_name(), "商品页", BiddingDetailActivity.this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int httpCode, String response) {
                }

                @Override
                public void onFailed(int httpCode, String response) {
                }
            }, biddingDetail.getGoods_id(), isSeller ? biddingDetail.getSeller_id() : "");
        } else {
            String sellerId = "";
            String shopName = "";
            if (null != biddingDetail) {
                sellerId = biddingDetail.getSeller_id();
                shopName = biddingDetail.getShop_name();
            }
            // The fallback passes the item's kf_tel together with the seller id and shop name.
            CommonUtils.contactTheServices(this, "1", biddingDetail.getKf_tel(), sellerId, shopName);
        }
    }

    /**
     * sectionType is stored at construction but not read by any of the overrides below.
     */
    public class JsEnabledWebViewClient extends WebViewClient {

        public int sectionType;

        public JsEnabledWebViewClient(int type) {
            sectionType = type;
        }

        // 在WebView中而不是系统默认浏览器中显示页面
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        // WebView开始加载页面时回调，一次Frame加载对应一次回调
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 开启JS的支持
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        // 加载页面完毕时回调
        @Override
        public void onPageFinished(WebView view, String url) {
            // 开启JS的支持
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        // 加载页面的服务器出现错误时（如404）调用，返回错误信息
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * These methods are called from page JavaScript, on a WebView thread rather than the UI
     * thread. Each one opens the photo viewer on a different image list of this activity.
     */
    public class ImageJsBridge {
        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void openDepositImage(String img) {
            System.out.println(img);
            // If no image URL matches, the viewer starts at index 0. If several match, the first
            // match wins.
            int position = 0;
            for (int i = 0; i < BiddingDetailActivity.getDepositImages(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getDepositImages(BiddingDetailActivity.this).get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            // The whole list is handed over through the ImageDate singleton under the key "data",
            // and only the index travels in the Intent. So the list must be saved before the
            // viewer starts.
            ImageDate.getInstance().save("data", BiddingDetailActivity.getDepositImages(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            // This flag is set after the viewer has been launched.
            BiddingDetailActivity.setSharePopupShown(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openDetailsImage(String img) {
            System.out.println(img);
            int position = 0;
            for (int i = 0; i < BiddingDetailActivity.getDetailsImages(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getDetailsImages(BiddingDetailActivity.this).get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getDetailsImages(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setSharePopupShown(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openOtherHelpsImage(String img) {
            System.out.println(img);
            int position = 0;
            for (int i = 0; i < BiddingDetailActivity.getOtherHelpsImages(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getOtherHelpsImages(BiddingDetailActivity.this).get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getOtherHelpsImages(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setSharePopupShown(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openSellerPromiseImage(String img) {
            System.out.println(img);
            int position = 0;
            for (int i = 0; i < BiddingDetailActivity.getSellerPromiseImages(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getSellerPromiseImages(BiddingDetailActivity.this).get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getSellerPromiseImages(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setSharePopupShown(BiddingDetailActivity.this, true);
        }
    }
}
