/*
 * Starts a WeChat Pay request from payment parameters supplied by the server. The bean's appid
 * must match the local app id constant, the SDK is then registered, and WeChat must be installed.
 * Only after that are the bean fields copied into a PayReq and sent. Each failed check shows a
 * toast, dismisses the shared loading dialog and returns; the success path leaves that dialog
 * open.
 */
package com.evdania.ddshop.util;

import android.content.Context;

import com.evdania.ddshop.bean.WxPayParamsBean;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtils {
    /**
     * 微信支付
     */
    public static void weixinPay(WxPayParamsBean.DataBean.PaymentBean paymentBean, Context context) {
        // Overload that supplies the fixed extra-data string "app data".
        weixinPay(paymentBean, context, "app data");
    }

    public static void weixinPay(WxPayParamsBean.DataBean.PaymentBean paymentBean, Context context, String extraData) {
        String appId = "YOUR_WECHAT_APP_ID";
        // A null appid from the bean also fails here, because equals(null) returns false.
        if (!appId.equals(paymentBean.getAppid())) { //appID验证
            ToastUtils.show("APP验证失败");

            CommonUtils.cancelLoadingDialog();
            return;
        }


        IWXAPI iWxapi = WXAPIFactory.createWXAPI(context, null);
        // The app id is registered with the SDK before the install check and sendReq use the same
        // IWXAPI instance.
        iWxapi.registerApp(appId);
        if (!iWxapi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");

            CommonUtils.cancelLoadingDialog();
            return;
        }
        PayReq request = new PayReq();
        request.appId = paymentBean.getAppid();
        request.partnerId = paymentBean.getPartnerid();
        request.prepayId = paymentBean.getPrepayid();
        request.nonceStr = paymentBean.getNoncestr();
        request.timeStamp = paymentBean.getTimestamp();
        request.packageValue = paymentBean.getPackageX();
        request.sign = paymentBean.getSign();
        // The caller's extraData goes into the request's extData field.
        request.extData = extraData;
        iWxapi.sendReq(request);
    }
}
