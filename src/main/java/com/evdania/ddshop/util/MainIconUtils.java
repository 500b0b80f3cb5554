/*
 * Keeps the shared state behind the main bottom tabs and fetches it from the server: getLabel
 * loads a LabelBean whose items give each tab an alias and two image URLs, and getShopConfig loads
 * a ConfigBean whose fields are copied into PreferencesManger. prepareMainIcon stores the label
 * data and its colors, then posts the "load_icon_image_finish" event. addSeletorFromNet, called
 * once per tab position, builds a selected/unselected StateListDrawable from two downloaded images
 * and posts the same event once all five tabs are ready. Most lookup helpers read labelBean, so
 * their results depend on getLabel or prepareMainIcon having run first.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.transition.Transition;

public class MainIconUtils {
    /**
     * Finished tab drawables keyed by tab position; an entry appears only after both of that
     * position's images have loaded and scaled, and the map is emptied when position 0 starts
     * loading again.
     */
    private static HashMap<Integer, Drawable> mainIconDrawable = new HashMap<>();

    /**
     * Raw color string from the label data; the getter below replaces blank values, or values
     * without a leading '#', with a fixed default.
     */
    private static String app_no_select_color;

    private static String app_select_color;

    public static LabelBean labelBean;

    public static ConfigBean configBean;


    /**
     * Downloads the selected image (selection) and then the normal image (finalPic) for one tab,
     * scales both with changeBitmapSize, and stores the combined drawable under position. The
     * loads are asynchronous, so the method returns before the entry exists.
     */
    public static void addSeletorFromNet(final int position, final Context context, String selection, String finalPic) {

        // Position 0 is treated as the start of a new round, dropping drawables from an earlier
        // label set so stale tabs cannot count toward the five checked by canUseNetImage.
        if (position == 0) {
            mainIconDrawable.clear();
        }

        final StateListDrawable drawable = new StateListDrawable();
        final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).asBitmap().load(selection).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = changeBitmapSize(resource);
                if (bitmap == null) {
                    return;
                }
                BitmapDrawable selection = new BitmapDrawable(changeBitmapSize(resource)); //  转成BitmapDrawable
                drawable.addState(new int[]{android.R.attr.state_selected}, selection);

                // The normal image is requested only from inside the selected image's callback, so
                // the map entry below is written once both states are in the drawable; if the
                // first load fails or scales to null, the second is never started.
                Glide.with(context).asBitmap().load(finalPic).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = changeBitmapSize(resource);
                        if (bitmap == null) {
                            return;
                        }
                        BitmapDrawable normal = new BitmapDrawable(changeBitmapSize(resource));
                        drawable.addState(new int[]{-android.R.attr.state_selected}, normal);

                        mainIconDrawable.put(position, drawable);
                        // Listeners are told only once all five positions are present, so the
                        // event fires after whichever tab's load finishes last.
                        if (MainIconUtils.canUseNetImage()) {
                            LiveEventBus.get("load_icon_image_finish").post("");
                        }
                    }
                });
            }
        });


    }

    /**
     * Linear scan comparing each item's alias with equals; returns 0 when no label data has
     * arrived yet and -1 when no item matches. Example: items with aliases home, order and mine,
     * asked for "order", give 1.
     */
    public static int aliasToIndex(String alias) {

        if (labelBean == null) {
            return 0;
        }
        for (int i = 0; i < labelBean.getItems().size(); i++) {
            if (labelBean.getItems().get(i).getAlias().equals(alias)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断目前有没有集齐5张图片，集齐了才可以用网络图片做按钮
     */
    public static boolean canUseNetImage() {
        // Exactly five entries are required; four or six tabs both return false.
        if (MainIconUtils.mainIconDrawable.size() != 5) {
            return false;
        }

        // Because size is 5 here, this checks keys 0 through 4. Example: keys 0, 1, 2, 3, 7 pass
        // the size test, but get(4) is null, so the result is false.
        for (int i = 0; i < MainIconUtils.mainIconDrawable.size(); i++) {
            Drawable drawable = mainIconDrawable.get(i);
            if (drawable == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scales the bitmap to a fixed height of 52 dp converted to pixels while keeping its aspect
     * ratio, and returns the new filtered bitmap.
     */
    private static Bitmap changeBitmapSize(Bitmap bitmap) {
        int width = bitmap.getWidth();

        int height = bitmap.getHeight();
        int dp52 = ScreenUtil.dip2px(52.0F);                        //  要转换的高度

        // Integer arithmetic truncates the target width. Example: if dip2px gives 156 for a
        // 300x200 image, dest is 300*156/200 = 234, and sx and sy both come out as 0.78, so the
        // result is 234x156.
        int dest = width * dp52 / height;
        float sx = (float) dest / width;     //  根据图像原尺寸获取拉伸比例
        float sy = (float) dp52 / height;
        Matrix matrix = new Matrix();  //  创建矩阵对象
        matrix.postScale(sx, sy);       //  矩阵中设置拉伸比例
        Bitmap dealBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);    //  根据矩阵调整图像尺寸

        int newWidth = dealBmp.getWidth();
        int newHeight = dealBmp.getHeight();

        return dealBmp;
    }

    public static HashMap<Integer, Drawable> getMainIconDrawable() {
        return mainIconDrawable;
    }

    /**
     * Returns the selected or default image URL of the item at position, or an empty string when
     * no label data is loaded; position must be within the item list.
     */
    public static String getBottomImg(int position, boolean isSelection) {


        if (labelBean != null) {
            if (isSelection) {
                return labelBean.getItems().get(position).getSelection_image();
            } else {
                return labelBean.getItems().get(position).getDefault_image();
            }
        }
        return "";
    }


    public static void setApp_no_select_color(String app_no_select_color) {
        MainIconUtils.app_no_select_color = app_no_select_color;
    }

    public static String getApp_no_select_color() {

        // Values that fail either test fall back to a fixed dark default color.
        if (CommonUtils.isBlank(app_no_select_color) || !app_no_select_color.startsWith("#")) {
            return "#333333";
        }
        return app_no_select_color;
    }

    public static void setApp_select_color(String app_select_color) {
        MainIconUtils.app_select_color = app_select_color;
    }

    public static String getApp_select_color() {
        if (CommonUtils.isBlank(app_select_color) || !app_select_color.startsWith("#")) {
            return "#E60012";
        }
        return app_select_color;
    }

    /**
     * 根据别名去判断，要不要登录
     */
    public static boolean currentAliasNeedLogin(int position) {
        // Reads labelBean directly, so label data must be loaded and position must index an
        // existing item. Any of the eight listed aliases gives true; any other alias gives false.
        String alias = labelBean.getItems().get(position).getAlias();
        switch (alias) {
            case "public":
            case "home":
            case "distribution":
            case "mine":
            case "notice":
            case "index":
            case "activity":
            case "order":
                return true;
        }

        return false;
    }

    /**
     * Uses a shorter list than the position-based overload: only distribution, notice and order
     * return true, so "mine" is true by position but false here.
     */
    public static boolean currentAliasNeedLogin(String alias) {
        switch (alias) {
            case "distribution":
            case "notice":
            case "order":
                return true;
        }

        return false;
    }

    /**
     * Stores the label data and its two font colors, then posts the same event that
     * addSeletorFromNet uses, so listeners can rebuild the tabs.
     */
    public static void prepareMainIcon(LabelBean labelBean) {

        MainIconUtils.labelBean = labelBean;

        setApp_no_select_color(MainIconUtils.labelBean.getFont_default_color());
        setApp_select_color(MainIconUtils.labelBean.getFont_selection_color());

        LiveEventBus.get("load_icon_image_finish").post("");
    }

    public static void prepareShopConfig(ConfigBean configBean) {


        MainIconUtils.configBean = configBean;


    }

    /**
     * These overloads funnel into getConfigAndLabel(boolean, NormalCallback, boolean); the
     * no-argument form passes delay true and a callback that ignores both results, and it always
     * fetches the label.
     */
    public static void getConfigAndLabel() {
        getConfigAndLabel(true);
    }

    public static void getConfigAndLabel(boolean delay) {
        getConfigAndLabel(false, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        }, delay);
    }

    public static void getConfigAndLabel(boolean delay, CallbackUtils.NormalCallback callback) {
        getConfigAndLabel(delay, callback, true);
    }

    /**
     * Requests the label with no delay and no callback, then requests the shop config right away
     * with shopConfigCallback; the two requests are independent and may complete in either order.
     */
    public static void getConfigAndLabel(CallbackUtils.ShopConfigCallback shopConfigCallback, boolean isGetLabel) {

        if (isGetLabel) {
            getLabel(false, null);
        }

        getShopConfig(shopConfigCallback);
    }


    /**
     * The callback hears only about the label request; the shop config is fetched with no
     * callback.
     */
    public static void getConfigAndLabel(boolean delay, CallbackUtils.NormalCallback callback, boolean isGetLabel) {

        if (isGetLabel) {
            getLabel(false, callback);
        }


        // Posting with zero delay still defers getShopConfig until the current message on this
        // thread's Looper finishes; new Handler() needs the calling thread to have a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                getShopConfig(null);

            }
        }, 0);

    }

    /**
     * Posts the label request to a Handler, waiting 3000 ms when delay is true. On success the
     * data is stored and passed to prepareMainIcon before callback.onSuccess(200) is called; on a
     * network error callback.onFailed(500) is called.
     */
    public static void getLabel(boolean delay, CallbackUtils.NormalCallback callback) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/home/label", MyApplication.getInstance(), new JsonCallback<ResponseBean<LabelBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<LabelBean>> response) {

                        // A missing body or missing data ends here silently: neither the stored
                        // state nor the callback is touched, so a waiting caller hears nothing.
                        if (response.body() == null) {
                            return;
                        }

                        if (response.body().getData() == null) {
                            return;
                        }

                        labelBean = response.body().getData();
                        prepareMainIcon(labelBean);

                        if (callback == null) {
                            return;
                        }

                        callback.onSuccess(200, "");


                    }

                    @Override
                    public void onError(Response<ResponseBean<LabelBean>> response) {

                        if (callback == null) {
                            return;
                        }

                        callback.onFailed(500, "");
                    }
                });
            }
        }, delay ? 3000 : 0);
    }

    /**
     * Fetches the shop configuration, stores it in configBean and copies its fields into
     * PreferencesManger, then reports success to the optional callback. A missing body or missing
     * data reports 404; a network error reports the code and message taken from the error bean.
     */
    public static void getShopConfig(CallbackUtils.ShopConfigCallback shopConfigCallback) {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", MyApplication.getInstance(), new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {

                if (response.body() == null) {
                    if (shopConfigCallback != null) {
                        shopConfigCallback.onFailed(404, "");
                    }
                    return;
                }

                if (response.body().getData() == null) {
                    if (shopConfigCallback != null) {
                        shopConfigCallback.onFailed(404, "");
                    }
                    return;
                }

                ConfigBean configBean = response.body().getData();

                MainIconUtils.configBean = configBean;

                if (configBean == null) {

                    if (shopConfigCallback != null) {
                        shopConfigCallback.onFailed(404, "");
                    }

                    return;
                }

                // Strips one leading and one trailing slash from the password rule. Example:
                // "/^[0-9]{6}$/" is saved as "^[0-9]{6}$". Any exception, such as missing rules,
                // skips only this preference, and the rest of the method still runs.
                try {
                    //  去掉规则两边的/
                    String rules = configBean.getRules().getPassword();
                    if (rules.startsWith("/")) {
                        rules = rules.substring(1);
                    }

                    if (rules.endsWith("/")) {
                        rules = rules.substring(0, rules.length() - 1);
                    }

                    PreferencesManger.saveValue("password_rule", rules);
                } catch (Exception e) {

                }


                CommonUtils.checkHotfixPatch(configBean);

                MainIconUtils.prepareShopConfig(configBean);
                // Each preference is overwritten on every successful fetch, so the stored values
                // follow the latest server config.
                PreferencesManger.saveValue("service", configBean.getOnline_service());
                PreferencesManger.saveValue("service_phone", configBean.getService_phone());
                PreferencesManger.saveValue("h5url", configBean.getH5_url());
                PreferencesManger.saveValue("shop_name", configBean.getShop_name());
                PreferencesManger.saveValue("shop_website", configBean.getHost());
                PreferencesManger.saveValue("userAgreeId", configBean.getUser_agree());
                PreferencesManger.saveValue("privacyPolicyId", configBean.getPrivacy_policy());
                PreferencesManger.saveValue("logo_url", configBean.getM_down_img());
                PreferencesManger.saveValue("userAgreeUrl", configBean.getNew_user_agree_url());
                PreferencesManger.saveValue("privacyPolicyUrl", configBean.getNew_privacy_policy_url());
                PreferencesManger.saveValue("privacy_policy_briefly_url", configBean.getPrivacy_policy_briefly_url());
                PreferencesManger.saveValue("app_permissions_url", configBean.getApp_permissions_url());
                PreferencesManger.saveValue("third_party_sharing_url", configBean.getThird_party_sharing_url());
                PreferencesManger.saveValue("is_show_live_button", configBean.getIs_show_live_button());
                PreferencesManger.saveValue("logo_color", configBean.getWap_logo_color());
                PreferencesManger.saveValue("server_is_show", configBean.getServer_is_show());
                PreferencesManger.saveValue("app_wechat_login", configBean.getApp_wechat_login());
                PreferencesManger.saveValue("platform_id", configBean.getPlatform_id());
                PreferencesManger.saveValue("LIMIT_DEVICE_LOGIN_NUMBER", configBean.getLimit_device_login_number());
                PreferencesManger.saveValue("多多币", configBean.getIntegral_name());
                PreferencesManger.saveValue("100", configBean.getIntegral_scale());
                PreferencesManger.saveValue("sign_verify_type", configBean.getSign_verify_type());
                PreferencesManger.saveValue("config_scheme_shop_color", configBean.getShop_color());
                PreferencesManger.saveValue("voice_notification", configBean.getVoice_notification());


                if (shopConfigCallback != null) {
                    shopConfigCallback.onSuccess(200, configBean);
                }

            }

            @Override
            public void onError(Response<ResponseBean<ConfigBean>> response) {
                super.onError(response);

                // These defaults stay at 0 and empty when the exception is not a MyException or
                // carries no error bean, because the cast or lookup failure is swallowed.
                int code = 0;
                String msg = "";

                try {

                    code = ((MyException) response.getException()).getErrorBean().getCode();
                    msg = ((MyException) response.getException()).getErrorBean().getMessage();
                } catch (Exception e) {

                }

                if (shopConfigCallback != null) {
                    shopConfigCallback.onFailed(code, msg);
                }
            }
        });
    }


}
