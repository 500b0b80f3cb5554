/*
 * Turns configurable promotion widgets into clickable actions: an action-type code picks a screen
 * to open, a link to route or a claim request for a red packet or coupon. Links starting with
 * "http" open in-app only when their host matches a fixed shop domain or the host stored in the
 * "h5url" preference, and otherwise go to the external browser. Claim requests report their
 * outcome through a toast or a dialog chosen by the server's error code. The style getters read
 * button colours from nested style beans and fall back to null or an empty string when a level is
 * missing.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.home.TrialCenterActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.net.URI;
import java.util.HashMap;
import java.util.Locale;

import app.ui.dialog.AlertDialogBuilder;

public class CustomActUtils {


    /**
     * The listener reads action_type and value only when clicked, and a null action_type throws a
     * NullPointerException in the String switch. Codes with no case of their own, such as "6",
     * "10" or "13", fall to the default branch, so "10" with value "a/b" is routed like a link. A
     * return inside the lambda ends only that click.
     */
    public static void setCustomActViewClick(Context context, View v, String action_type, String value) {
        v.setOnClickListener(view -> {
            switch (action_type) {
                case "0": //跳转链接
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    if (value.startsWith("http")){
                        //本域名的就直接跳转
                        if (isOwnHost(value)){
                            NavigateUtils.navigate(context, value);
                        }else {
                            CommonUtils.goToBrowser(context, value);
                        }
                    }else {
                        // Values without an http prefix are passed unchanged to the in-app router.
                        NavigateUtils.navigate(context, value);
                    }


                    break;
                case "1"://进入店铺
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    Intent storeIntent=new Intent(context, StoreActivity.class);
                    storeIntent.putExtra("storeId",value);
                    context.startActivity(storeIntent);
                    break;
                case "2"://商品详情
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    Intent intent=new Intent(context, GoodDetailsActivity.class);
                    intent.putExtra("goods_id",value);
                    context.startActivity(intent);
                    break;
                case "3"://试用中心
                    // Codes "3", "8", "9" and "14" ignore value, so an empty value still opens
                    // their screen.
                    context.startActivity(new Intent(context, TrialCenterActivity.class));
                    break;
                case "4"://领取红包
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    // Red packet and coupon claims need a non-empty id; the request runs
                    // asynchronously and the click handler returns at once.
                    checkBouns(context,value);
                    break;
                case "5"://领取优惠券
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    getCoupon(context,value);
                    break;
                case "7"://限时拍卖商品详情
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    Intent biddingIntent=new Intent(context, BiddingDetailActivity.class);
                    biddingIntent.putExtra("id",value);
                    context.startActivity(biddingIntent);
                    break;
                case "8"://直播广场
                    context.startActivity(new Intent(context, LiveSquareActivity.class));
                    break;
                case "9"://积分超市
                    context.startActivity(new Intent(context, IntegralMallActivity.class));
                    break;
                case "11"://普通直播
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    context.startActivity(new Intent(context, PlayVideoActivity.class).putExtra("alias",value));
                    break;
                case "12"://预告直播
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    context.startActivity(new Intent(context, LiveNoticeActivity.class).putExtra("id",value));
                    break;
                case "14"://签到
                    context.startActivity(new Intent(context, SignIntegralActivity.class));
                    break;
                default:
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    NavigateUtils.navigate(context, value);
                    break;
            }
        });
    }

    /**
     * Returns false whenever the link's host cannot be read, so such http links open in the
     * external browser. The stored h5url is parsed with the same hostOf, so both sides are
     * lowercase before matchesHost compares them.
     */
    private static boolean isOwnHost(String url) {
        String host = hostOf(url);
        if (host == null) {
            return false;
        }
        if (matchesHost(host, "mallhost.example")) {
            return true;
        }
        // The preference comes back as an Object, hence toString before parsing; a missing value
        // leaves h5Host null and the result false.
        Object h5url = PreferencesManger.getValue("h5url", String.class);
        String h5Host = h5url == null ? null : hostOf(h5url.toString());
        return h5Host != null && matchesHost(host, h5Host);
    }

    /**
     * Malformed URLs make the URI constructor throw, and URLs without a host give null or an empty
     * host; both cases return null. Lowercasing with Locale.ROOT keeps the comparison independent
     * of the device language.
     */
    private static String hostOf(String url) {
        try {
            String host = new URI(url).getHost();
            return TextUtils.isEmpty(host) ? null : host.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean matchesHost(String host, String domain) {
        // The dot before the suffix makes "shop.x.com" match "x.com" while "abx.com" does not.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Returns the style params, or null when the bean or its params are missing.
     */
    public static CustomActStyleParamsBean getCustomStyle_params(CustomActInfoBean mActInfoBean) {
        if (mActInfoBean != null && mActInfoBean.getStyle_params() != null) {
            return mActInfoBean.getStyle_params();
        }
        return null;
    }

    /**
     * The empty string stands for a missing bean, style params or button style; a present button
     * style can still return whatever its getter gives, including null.
     */
    public static String getCustomBtnColor(CustomActInfoBean mActInfoBean) {
        if (mActInfoBean != null && mActInfoBean.getStyle_params() != null && mActInfoBean.getStyle_params().getButton_style() != null) {
            return mActInfoBean.getStyle_params().getButton_style().getButton_color();
        }
        return "";
    }
    /**
     * Same lookup as the overload above, starting one level lower from an already extracted style
     * bean.
     */
    public static String getCustomBtnColor(CustomActStyleParamsBean bean) {
        if ( bean != null && bean.getButton_style() != null) {
            return bean.getButton_style().getButton_color();
        }
        return "";
    }

    /**
     * Font colour counterpart of getCustomBtnColor, with the same empty-string fallback.
     */
    public static String getCustomBtnFontColor(CustomActInfoBean mActInfoBean) {
        if (mActInfoBean != null && mActInfoBean.getStyle_params() != null && mActInfoBean.getStyle_params().getButton_style() != null) {
            return mActInfoBean.getStyle_params().getButton_style().getFont_color();
        }
        return "";
    }

    public static String getCustomBtnFontColor(CustomActStyleParamsBean bean) {
        if (bean != null && bean.getButton_style() != null) {
            return bean.getButton_style().getFont_color();
        }
        return "";
    }


    /**
     * 检测红包
     *
     * @param id
     */
    private static void checkBouns(Context mContext, String id) {
        // The red packet id goes to the server as "type_id"; the request is sent through the
        // header-carrying GET helper.
        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", id);
        OkUtil.getHeaderRequest("https://api.mallhost.example/api/app/v3/act/checkBonus",mContext, params, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The cast assumes the failure is a MyException carrying an error bean; any
                    // other exception type, or a missing bean, throws here and lands in the catch
                    // below.
                    int errorcode = ((MyException) response.getException()).getErrorBean().getCode();
                    // A 403 is left to JsonCallback's default error handling.
                    if (403 == errorcode) {
                        super.onError(response);
                    } else if (1003 == errorcode) {
                        // Code 1003 shows a dialog that cannot be dismissed by tapping outside,
                        // and its second button opens the red packet list. The dialog is built on
                        // the current top activity, while navigation uses the context the view was
                        // bound with.
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setNegativeButton("确定", v -> { })
                                .setPositiveButton("查看红包", v -> {
                                    ActivityUtil.create(mContext).go(RedPackActivity.class).start();
                                })
                                .show();
                    } else if (1001 == errorcode || 1002 == errorcode) {
                        // For codes 1001 and 1002 an empty message means nothing is shown at all.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())){
                            return;
                        }
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveButton("确定", v -> { })
                                .show();
                    } else {
                        // Any other code shows the server message as a toast.
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    // Errors while reading the error or building the dialog fall back to the
                    // default handling, so the user still gets feedback.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Success only shows a toast; no event is posted, unlike the coupon claim.
                ToastUtils.show("领取成功！");
            }
        });
    }


    /**
     * 获取优惠卷
     */
    private static void getCoupon(Context mContext, String id) {
        // The coupon id is posted as "id" through the header-carrying POST helper.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.postHeaderRequest("https://api.mallhost.example/api/app/v3/usercoupon/add",mContext, params, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Here an empty message ends handling for every code except 403.
                    int errorcode = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 != errorcode && TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())){
                        return;
                    }
                    // The branches mirror checkBouns, differing only in the list screen that 1003
                    // opens.
                    if (403 == errorcode) {
                        super.onError(response);
                    } else if (1003 == errorcode) {
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setNegativeButton("确定", v -> { })
                                .setPositiveButton("查看优惠券", v -> {
                                    // Opens the user's coupon list from the same context the view
                                    // was bound with.
                                    ActivityUtil.create(mContext).go(CouponActivity.class).start();
                                })
                                .show();
                    } else if (1001 == errorcode || 1002 == errorcode) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())){
                            return;
                        }
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveButton("确定", v -> { })
                                .show();
                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The success dialog's second button opens the goods search for this coupon,
                // passing the same id as "coupon_id".
                new AlertDialogBuilder(MyApplication.getTopActivity()).create().setTitle("提示").setCancelable(false).setMessage("领取成功!")
                        .setNegativeButton("关闭", v -> { })
                        .setPositiveButton("立即使用", v -> {
                            mContext.startActivity(new Intent(mContext, CouponSearchGoodsActivity.class).putExtra("coupon_id",id));
                        }).show();
                // The event is posted with an empty payload as soon as the dialog is shown,
                // whichever button the user later taps, so listeners can refresh their coupon
                // state.
                LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
            }
        });
    }
}
