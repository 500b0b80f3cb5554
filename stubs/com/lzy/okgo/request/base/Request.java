/*
 * Stand-in for OkGo's com.lzy.okgo.request.base.Request (OkGo is not served by any registry): the
 * part of a request shared by GET and POST, with only the members the app calls.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Holds the URL, tag, headers and params shared by GET and POST. execute builds the request
 * through the subclass and queues it on OkGo's one client. The outcome is posted to the main
 * looper, and cancelled calls are skipped.
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        for (Map.Entry<String, String> entry : headers.entries().entrySet()) {
            this.headers.put(entry.getKey(), entry.getValue());
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            // Read untyped: some callers fill the map through a raw Map with non-String values.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                urlParams.put(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    protected okhttp3.Request.Builder requestBuilder(okhttp3.HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl).tag(tag);
        for (Map.Entry<String, String> entry : OkGo.getInstance().getCommonHeaders().entries().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : headers.entries().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /**
     * Sends the request; a 404 or 5xx answer or a failed conversion reaches onError, anything else
     * the callback converts reaches onSuccess, and onFinish follows either, all on the main thread.
     * A cancelled request calls nothing back.
     */
    public void execute(AbsCallback<T> callback) {
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(null, callback, Response.<T>error(null, e));
            return;
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliver(call, callback, Response.<T>error(null, e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                int code = rawResponse.code();
                if (code == 404 || code >= 500) {
                    response = Response.error(rawResponse, new IllegalStateException("network error! http response code is " + code));
                } else {
                    try {
                        response = Response.success(callback.convertResponse(rawResponse), rawResponse);
                    } catch (Throwable throwable) {
                        response = Response.error(rawResponse, throwable);
                    }
                }
                rawResponse.close();
                deliver(call, callback, response);
            }
        });
    }

    private void deliver(Call call, AbsCallback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (call != null && call.isCanceled()) {
                return;
            }
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
