/*
 * Stand-in for OkGo's com.lzy.okgo.OkGo (OkGo is not served by any registry): builds requests on
 * one OkHttp client and hands their results to callbacks on the main thread, with only the members
 * the app calls.
 *
 * The shop API server's host names cannot be reached from here. When the system property
 * "shop.api.server" holds a base URL (such as http://127.0.0.1:8080, which the tests and the start
 * command set to the local server in stubs/server), every request to an api.*.example host goes to
 * that base instead; the URLs in the app stay as written.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {

    /** The system property naming the base URL that the shop API hosts are sent to. */
    public static final String SERVER_PROPERTY = "shop.api.server";

    private static final OkGo INSTANCE = new OkGo();

    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private Application context;
    private OkHttpClient okHttpClient;

    private OkGo() {
        setOkHttpClient(new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build());
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient.newBuilder().addInterceptor(new ServerInterceptor()).build();
        return this;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        for (java.util.Map.Entry<String, String> entry : headers.entries().entrySet()) {
            mCommonHeaders.put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** Cancels the queued and running requests made with this tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    /** A handler on the main looper, looked up on each call rather than kept. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    /** Points requests for the shop API hosts (api.*.example) at the base URL in SERVER_PROPERTY. */
    static final class ServerInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            HttpUrl url = request.url();
            if (server == null || server.isEmpty()
                    || !(url.host().startsWith("api.") && url.host().endsWith(".example"))) {
                return chain.proceed(request);
            }
            HttpUrl base = HttpUrl.get(server);
            HttpUrl target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(target).build());
        }
    }
}
