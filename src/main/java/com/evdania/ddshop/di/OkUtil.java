/*
 * Wraps OkGo (and, for one streaming call, plain OkHttp) so screens can send tagged GET, form
 * POST, JSON POST and multipart requests with a shared header set. Most helpers first add the
 * stored device id to the parameter map as api_id and take the current Unix time in seconds. They
 * then pass the URL and that time to getHttpHeaders, which builds the device, token, version and
 * signed Dd-Token headers. The stream helpers skip that header set and send only the two tokens
 * the caller gives. Each OkGo request carries the caller's tag so cancelTag can drop it later, and
 * results arrive through the supplied callback.
 */
package com.evdania.ddshop.di;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.Md5Util;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkUtil {

    /**
     * Cancels every OkGo request started with this tag; pass the same object that was given as tag
     * to the helpers below.
     */
    public static void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 对外暴露流式异步请求
     */
    public static <T> void getAiRequest(String ibishtoken, String ibitoken, String url, Object tag, Map<String, String> parmals, AbsCallback<T> callback) {
        // Only the two caller tokens and a text/event-stream content type are sent; no device id,
        // timestamp or signed Dd-Token is added, unlike the getHttpHeaders path.
        HttpHeaders headers = new HttpHeaders();
        headers.put("ibiShopToken", ibishtoken);
        headers.put("content-type", "text/event-stream;charset=UTF-8");
        headers.put("ibitoken", ibitoken);

        OkGo.<T>get(url)
                .tag(tag)
                .headers(headers)
                .params(parmals)
                .execute(callback);
    }

    public static <T> void getHeaderRequest(String url, Object tag, Map<String, String> parmals, JsonCallback<T> callback) {
        // Writes api_id into the caller's map, so the map must be mutable: an immutable map makes
        // put throw UnsupportedOperationException. An existing api_id entry is overwritten.
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000; getHttpHeaders signs
        // this same value, so it is taken once and passed down.
        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        // A GET, so OkGo appends the parameters to the query string.
        OkGo.<T>get(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    private static HttpHeaders getHttpHeaders(String url, Long time_stamp) {
        // Uses an empty user token, so getHttpHeaders leaves out the User-Token header because
        // TextUtils.isEmpty is true for "".
        return getHttpHeaders(url, time_stamp, "");
    }

    /**
     * Builds the same request as the map-based getHeaderRequest: api_id added, signed headers,
     * parameters in the query.
     */
    public static <T> void getRequest(String url, Object tag, Map<String, String> parmals, JsonCallback<T> callback) {
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        OkGo.<T>get(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    public static <T> void getRequestMD5(String url, Object tag, JsonCallback<T> callback) {
        Map<String, String> parmals = new HashMap<>();
        // Starts from a fresh map, so api_id is the only field passed to the signer.
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());
        Long time_stamp = System.currentTimeMillis() / 1000;

        // Md5Util.sign gets the same time_stamp as the headers, so both signatures use one
        // instant; the map it returns replaces the local one and is what gets sent.
        parmals = Md5Util.sign(parmals, time_stamp);

        OkGo.<T>get(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    /**
     * OkGo stream variant: the JSON string spos goes unchanged as the body through upJson, with
     * only the caller's tokens as headers.
     */
    public static <T> void postDeepSeekHeaderRequestStream(String ibishuptoken, String ibitoken, String url, Object tag, String spos, AbsCallback<T> callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("ibiShopToken", ibishuptoken);
        headers.put("content-type", "text/event-stream;charset=UTF-8");
        headers.put("ibitoken", ibitoken);
        OkGo.<T>post(url)
                .tag(tag)
                .headers(headers)
                .upJson(spos)
                .execute(callback);
    }

    /**
     * POST form of getHeaderRequest; OkGo sends the map entries as form fields.
     */
    public static <T> void postHeaderRequest(String url, Object tag, Map<String, String> parmals, JsonCallback<T> callback) {
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;
        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    public static <T> void postHeaderRequestWithJson(String url, Object tag, Map<String, Object> parmals, JsonCallback<T> callback) {
        // The map takes Object values because the whole map is serialized by fastjson into the
        // JSON body below.
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;
        // The body gets its own timeStamp string, read from the clock again rather than copied
        // from time_stamp.
        parmals.put("timeStamp", System.currentTimeMillis() / 1000 + "");
        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .upJson(JSON.toJSONString(parmals))
                .execute(callback);
    }

    public static <T> void postHeaderWithUserTokenJsonRequest(String url, Object tag, Map<String, String> parmals, String userToken, JsonCallback<T> callback) {
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());
        Long time_stamp = System.currentTimeMillis() / 1000;
        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();
        // Like postHeaderWithUserTokenRequest, except the map becomes a JSON body; a non-empty
        // userToken adds the User-Token header.
        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp, userToken))
                .upJson(JSON.toJSONString(parmals))
                .execute(callback);
    }

    public static <T> void postHeaderWithUserTokenRequest(String url, Object tag, Map<String, String> parmals, String userToken, JsonCallback<T> callback) {
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        // Form-encoded POST with the extra User-Token header when userToken is not empty.
        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp, userToken))
                .params(parmals)
                .execute(callback);
    }

    public static <T> void postRequest(String url, Object tag, Map<String, String> parmals, JsonCallback<T> callback) {
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    public static <T> void uploadHeaderRequest(String key, String url, Object tag, Map<String, String> parmals, File file, DialogCallback<T> callback) {
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        // isMultipart(true) makes OkGo send multipart/form-data, so the text fields from parmals
        // and the file under the given key go in one body.
        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .params(key, file)
                .isMultipart(true)
                .execute(callback);
    }

    public static <T> void uploadImageRequest(String url, Object tag, Map<String, String> parmals, File file, DialogCallback<T> callback) {
        // Uploads under the form key image_file; the shorter uploadHeaderRequest overload uses
        // file instead.
        uploadHeaderRequest("image_file", url, tag, parmals, file, callback);
    }

    private static HttpHeaders getHttpHeaders(String url, Long time_stamp, String ddUserToken) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Device-Id", PreferencesManger.getValue("device_id", String.class).toString());
        headers.put("Access-From", "app");
        // These two paths, matched as substrings anywhere in the URL, are sent without a Dd-Token
        // header.
        if (!url.contains("v4/common_config") && !url.contains("v4/home/label")) {
            HashMap<String, String> param = new HashMap<>();
            param.put("device_id", PreferencesManger.getValue("device_id", String.class).toString());
            param.put("timestamp", time_stamp + "");
            // Strips the API host prefix so the signature covers only the path, e.g. the prefix
            // plus v4/goods/list becomes v4/goods/list; a URL on another host is kept whole.
            String subUrl = url.replace("https://api.shop.example/", "");

            param.put("url", subUrl);
            // MD5 of path, timestamp and device id joined with no separators, e.g. v4/goods/list,
            // 1700000000 and abc give md5("v4/goods/list1700000000abc").
            String sign = Md5Util.md5(subUrl + time_stamp + PreferencesManger.getValue("device_id", String.class).toString());
            param.put("sign", sign);
            // The four fields are turned into a JSON object string and RSA-encrypted with the
            // embedded public key; Security-Version below is sent alongside it.
            headers.put("Dd-Token", RSAUtil.encrypt("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyoP+fFUbCNpyt9wi64APYI8+UNYi17MmJMCp0MaPp5Wjv+7W5MjbOgipM0kpv4hoNQLNv0s+2Ar/mYccT0MR2ie6UragAciA05+1NqZ8QPBCe9Jfwzywvn0L+dPB/brpeVtJWIROBWFbJ+Z+EIZFG5NjAwj7Xx5ebwvVZoawJTLSijpWXB8rApB2sHsDXZu3X7kFQZwD6ekiua2yDUWaTJdrXp0APXo3JDepvmAb39CwXE6ctiTKls0QIngjx9ChpwGciR5iQUM0oTZP+AL+pjkG7XteM7Mr+hRzhlkCZjtUW/SvRvMVwtwwYD4vKwwHutOMP+794gPYuPZYjMSt3wIDAQAB", ((JSONObject) JSON.toJSON(param)).toString()));
        }
        // The headers from here on are added whether or not Dd-Token was set.
        headers.put("Access-Token", PreferencesManger.getToken());
        headers.put("App-Version-Code", CommonUtils.getVersionCode(MyApplication.getInstance()) + "");
        headers.put("System-Type", "Android");
        headers.put("Security-Version", "" + RSAUtil.getPublicKeyVersion());
        headers.put("User-Agent", CommonUtils.allDeviceInfo());
        headers.put("X-Requested-With", "XMLHttpRequest");
        if (!TextUtils.isEmpty(ddUserToken)) {
            headers.put("User-Token", ddUserToken);
        }
        return headers;
    }

    /**
     * POST without caller parameters: api_id is the only form field.
     */
    public static <T> void postHeaderRequest(String url, Object tag, JsonCallback<T> callback) {
        Map<String, String> parmals = new HashMap<>();
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    public static <T> void getHeaderRequest(String url, Object tag, JsonCallback<T> callback) {
        Map<String, String> parmals = new HashMap<>();
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        OkGo.<T>get(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    public static <T> void getRequest(String url, Object tag, JsonCallback<T> callback) {
        Map<String, String> parmals = new HashMap<>();
        parmals.put("api_id", PreferencesManger.getValue("device_id", String.class).toString());

        Long time_stamp = System.currentTimeMillis() / 1000;

        String sign_verify_type = PreferencesManger.getValue("sign_verify_type", "1").toString();

        OkGo.<T>get(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .params(parmals)
                .execute(callback);
    }

    /**
     * Sends the caller's JSON string as the body unchanged and adds no api_id, but still builds
     * the headers through getHttpHeaders.
     */
    public static <T> void postRequest(String url, Object tag, String parmals, JsonCallback<T> callback) {
        Long time_stamp = System.currentTimeMillis() / 1000;

        OkGo.<T>post(url)
                .tag(tag)
                .headers(getHttpHeaders(url, time_stamp))
                .upJson(parmals)
                .execute(callback);
    }

    /**
     * 对外暴露异步请求
     */
    public static <T> void postDeepSeekHeaderRequestStream(String ibishuptoken, String ibitoken, String url, Object tag, String spos, Callback callback) {

        // Bypasses OkGo: each call builds a new OkHttpClient with logging off and 30-second
        // connect and read timeouts. The callback gets the raw okhttp3 Call and Response on
        // OkHttp's background thread.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
            /*
                log相关
             */
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);//连接与读取超时时间

        // Only the two caller tokens are sent as headers, and the JSON string spos is the POST
        // body.
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .addHeader("ibitoken", ibitoken)
                .addHeader("ibiShopToken",ibishuptoken)
                .post(RequestBody.create(MediaType.parse("application/json"), spos))
                .build();
        // The call runs on this separate client, so OkGo's cancelTag above does not reach it even
        // though the Request carries the tag.
        builder.build().newCall(request).enqueue(callback);
    }

    public static <T> void uploadHeaderRequest(String url, Object tag, Map<String, String> parmals, File file, DialogCallback<T> callback) {

        // Uploads under the form key file.
        uploadHeaderRequest("file", url, tag, parmals, file, callback);
    }
}
