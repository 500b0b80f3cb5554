/*
 * Builds and sends POST requests to the platform API over OkHttp. getBaseBuilder or
 * getMultipartBodyBuild fills in the common form fields (client, app id, signature type, package
 * check, user ids and token) from the VhallBaseSDK singleton. getRequest then adds the atom header
 * and joins the host with the path, and a lazily created shared client enqueues the call so
 * results arrive in the caller's Callback. ProgressRequestBody streams a file and reports write
 * progress on the main thread.
 */
package com.vhall.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vhall.httpclient.utils.OKHttpUtils;
import com.vhall.logmanager.VLog;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class VHAPI {

    private static final String TAG = "VHAPI";
    //客户端标识
    private static final String client = "android";
    /**
     * Public, so other code can read or replace it; getCacheClient builds a new client only while
     * this is still null.
     */
    public static OkHttpClient mCacheClient;
    private static OkHttpClient mOkHttpClient;
    private static OkHttpClient uploadClient;

    /**
     * 获取参数列表
     */
    public static FormBody.Builder getBaseBuilder(String access_token) {
        // Every value is read from the VhallBaseSDK singleton when this runs. uuid falls back to
        // mUserId when mIMEI is empty, third_party_user_id becomes an empty string when mUserId is
        // empty, and a null token is sent as an empty access_token.
        return new FormBody.Builder()
                .add("client", client)
                .add("app_id", VhallBaseSDK.getInstance().APP_ID)
                .add("sign_type", "2")
                .add("package_check", VhallBaseSDK.getInstance().packageCheck)
                .add("third_party_user_id", TextUtils.isEmpty(VhallBaseSDK.getInstance().mUserId) ? "" : VhallBaseSDK.getInstance().mUserId)
                .add("uuid", TextUtils.isEmpty(VhallBaseSDK.getInstance().mIMEI) ? VhallBaseSDK.getInstance().mUserId : VhallBaseSDK.getInstance().mIMEI)//也是用userid
                .add("version_msg", "2.7.1")
                .add("access_token", access_token == null ? "" : access_token);
    }

    /**
     * 获取 Cache Client
     */
    public static OkHttpClient getCacheClient(Context context) {
        // The client is created on the first call and reused afterwards, so the context only
        // matters that first time. It places a 10 MiB (10 * 1024 * 1024 bytes) response cache in
        // the app's cache directory.
        if (mCacheClient == null) {
            Cache cacheFile = new Cache(context.getCacheDir(), 10 * 1024 * 1024);
            mCacheClient = OKHttpUtils.createOkClient().newBuilder().cache(cacheFile).build();
        }
        return mCacheClient;
    }

    public static MultipartBody.Builder getMultipartBodyBuild(String accessToken) {
        // Multipart counterpart of getBaseBuilder, with the same fields and the same uuid, user id
        // and token fallbacks, for requests that also need to carry file parts.
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("client", client)
                .addFormDataPart("app_id", VhallBaseSDK.getInstance().APP_ID)
                .addFormDataPart("version_msg", "2.7.1")
                .addFormDataPart("uuid", TextUtils.isEmpty(VhallBaseSDK.getInstance().mIMEI) ? VhallBaseSDK.getInstance().mUserId : VhallBaseSDK.getInstance().mIMEI)
                .addFormDataPart("sign_type", "2")
                .addFormDataPart("package_check", VhallBaseSDK.getInstance().packageCheck)
                .addFormDataPart("third_party_user_id", TextUtils.isEmpty(VhallBaseSDK.getInstance().mUserId) ? "" : VhallBaseSDK.getInstance().mUserId)
                .addFormDataPart("access_token", accessToken == null ? "" : accessToken);
    }

    /**
     * 获取 OkHttpClient 客户端
     */
    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = OKHttpUtils.createOkClient();
        }
        return mOkHttpClient;
    }


    public static Request getRequest(String method, RequestBody body) {
        Request.Builder builder = new Request.Builder()
                .addHeader("atom", VhallBaseSDK.getInstance().mAtom);
        // No separator is inserted between mAPIHost and method, so the host value must end where
        // the path begins. Every request built here is a POST.
        Request.Builder build = builder.url(VhallBaseSDK.getInstance().mAPIHost + method)
                .post(body);
        return build.build();
    }

    /**
     * 获取上传用的 OkHttpClient
     */
    public static OkHttpClient getUploadOKHttpClient() {
        // Kept as a separate instance from mOkHttpClient, although both are created by
        // OKHttpUtils.createOkClient.
        if (uploadClient == null) {
            uploadClient = OKHttpUtils.createOkClient();
        }
        return uploadClient;
    }

    //----------------------------------------API url start-------------------------------------------------------------


    public static void initSDK(String accessToken, Callback callback) {
        FormBody.Builder builder = getBaseBuilder(accessToken);

        // Only the base fields are sent, and the call is enqueued, so this returns before the
        // server answers.
        Request request = getRequest("v2/init/start", builder.build());
        //异步请求
        getOkHttpClient().newCall(request).enqueue(callback);
    }


    /**
     * Posts to the same v2/init/start path as initSDK, adding channel_id only when it is neither
     * null nor empty.
     */
    public static void joinChannelId(String channelId, String accessToken, Callback callback) {
        FormBody.Builder builder = getBaseBuilder(accessToken);
        //频道号
        if (channelId != null && !channelId.isEmpty()) {
            builder.add("channel_id", channelId);
        }
        Request request = getRequest("v2/init/start", builder.build());
        //异步请求
        getOkHttpClient().newCall(request).enqueue(callback);
    }


    /**
     * Request body that streams a file to the server and reports how many bytes are still
     * unwritten after each chunk.
     */
    public static class ProgressRequestBody extends RequestBody {
        //待上传的文件
        protected File file;

        protected String contentType;
        //进度回调接口
        protected ProgressListener listener;

        private Handler handler;


        /**
         * 构造函数，赋值
         *
         * @param file
         * @param listener 进度回调接口
         */
        public ProgressRequestBody(String contentType, File file, ProgressListener listener) {
            this.file = file;
            this.contentType = contentType;
            this.listener = listener;
            // Bound to the main looper, so onProgress always runs on the UI thread, whichever
            // thread OkHttp writes the body on.
            handler = new Handler(Looper.getMainLooper());

        }


        /**
         * 返回文件长度作为请求体长度
         */
        @Override
        public long contentLength() throws IOException {
            return file.length();
        }


        /**
         * 返回请求体的 contentType
         */
        @Override
        public MediaType contentType() {
            return MediaType.parse(contentType);
        }


        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buf = new Buffer();
                // 剩余字节数
                Long[] remaining = {contentLength()};
                Long contentLength = contentLength();
                long readCount;
                // Each read takes at most 2048 bytes. For a 5000-byte file read as 2048, 2048 and
                // 904 bytes, the listener sees remaining values of 2952, 904 and then 0.
                while ((readCount = source.read(buf, 2048)) != -1) {
                    final long finalReadCount = readCount;
                    sink.write(buf, finalReadCount);
                    if (listener != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // done is true only when remaining reaches exactly 0, that is
                                // after the last chunk, provided the file length matched
                                // contentLength.
                                listener.onProgress(contentLength, remaining[0] -= finalReadCount, remaining[0] == 0);
                            }
                        });
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Non-IO exceptions are wrapped so the method throws only IOException, as its
                // signature allows.
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            } finally {
                // The file source is closed even on failure. The sink is left open because OkHttp
                // passes it in and manages it.
                if (source != null) {
                    source.close();
                }
            }
        }

        public interface ProgressListener {
            /**
             * 回调抽象方法
             *
             * @param total     请求体总长度
             * @param remaining 剩余未写入的长度
             * @param done      是否读取完成
             */
            void onProgress(long total, long remaining, boolean done);
        }
    }


    /**
     * Builds the same request as joinChannelId: the base fields plus an optional channel_id,
     * posted to v2/init/start.
     */
    public static void updateUserId(String channelId, String accessToken, Callback callback) {
        FormBody.Builder builder = getBaseBuilder(accessToken);
        //频道号
        if (channelId != null && !channelId.isEmpty()) {
            builder.add("channel_id", channelId);
        }
        Request request = getRequest("v2/init/start", builder.build());
        //异步请求
        getOkHttpClient().newCall(request).enqueue(callback);
    }

    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, Callback callback) {
        // Defaults no_audit to "0".
        sendMsg(body, accessToken, type, channelId, roomId, "0", callback);
    }

    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, String no_audit, Callback callback) {
        // Uses the SDK's current user info as the message context.
        sendMsg(body, accessToken, type, channelId, roomId, no_audit, VhallBaseSDK.getInstance().getmUserInfo(), callback);
    }


    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, String no_audit, String context, Callback callback) {
        FormBody.Builder builder = getBaseBuilder(accessToken)
                .add("body", body)
                .add("type", type)
                .add("context", context)
                .add("no_audit", no_audit);
        // channel_id and room_id are optional and are left out when null or empty; body, type,
        // context and no_audit are always sent.
        if (channelId != null && !channelId.isEmpty()) {
            builder.add("channel_id", channelId);
        }
        if (roomId != null && !roomId.isEmpty()) {
            builder.add("room_id", roomId);
        }
        Call call = getOkHttpClient().newCall(getRequest("v2/message/send", builder.build()));

        //异步请求
        if (callback == null) {
            // With no callback given, the result is only logged through DefaultCallback.
            call.enqueue(new DefaultCallback());

        } else {
            call.enqueue(callback);
        }
    }

    /**
     * Fallback callback that logs a failure's message or the response text and does nothing else.
     */
    public static class DefaultCallback implements Callback {
        @Override
        public void onFailure(Call call, IOException e) {
            VLog.e(TAG, e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // string() reads the whole body into memory and consumes it, so the response cannot be
            // read again afterwards.
            VLog.d(TAG, response.body().string());
        }
    }

    /**
     * Same as the two-argument getRequest, but the caller supplies the domain instead of mAPIHost;
     * the domain is concatenated directly with method.
     */
    public static Request getRequest(String domain, String method, RequestBody body) {
        Request.Builder builder = new Request.Builder()
                .addHeader("atom", VhallBaseSDK.getInstance().mAtom);
        Request.Builder build = builder.url(domain + method).post(body);
        return build.build();
    }

    //----------------------------------------API url end ------------------------------------------------------------
}
