/*
 * Sends requests to the live service through the OkHttp client that OkGo holds, as form posts,
 * JSON posts, query gets or multipart uploads. Each builder ends in send, which queues the call
 * and parses the body with fastjson. Answers that come through send reach the callback on the main
 * thread via one Handler. onSuccess gets a JSON object; onFailure gets a network error, a body
 * that parses to null, or a parse error. Callbacks run in the order answers come back, not the
 * order of the calls.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.log.AppLog;
import com.lzy.okgo.OkGo;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests to the live service, on the app's HTTP client: form posts, JSON posts, gets and file
 * uploads. The answer is read as a JSON object and handed to the callback on the main thread.
 */
public class HttpHelper {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Bound to the main looper, so callbacks may touch views, even though the helper can be
     * created on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HttpHelper(Context context) {
    }

    /** Gets the answer of a live service request. */
    public abstract static class Callback {
        /**
         * Gets the parsed top-level JSON object whatever its status fields say, so checking them
         * is up to the callback.
         */
        public abstract void onSuccess(JSONObject object);

        /**
         * By default a failure is only logged. The message may be null when an exception carries
         * none.
         */
        public void onFailure(String msg) {
            AppLog.debug(msg);
        }
    }

    /** The same callback, as the goods, coupon and welfare screens name it. */
    public abstract static class HttpCallback extends Callback {
    }

    public void post(Map<String, String> params, String url, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty fields rather than dropped.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        send(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    public void postJson(Map<String, String> params, String url, Callback callback) {
        // The map becomes one JSON object of string values, for example {"roomId":"12"}, sent with
        // a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
        send(new Request.Builder().url(url).post(body).build(), callback);
    }

    public void get(Map<String, String> params, String url, Callback callback) {
        // HttpUrl.parse returns null for text it cannot read as an http or https URL. The callback
        // then fails at once on the calling thread, not through the handler.
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            callback.onFailure("bad url " + url);
            return;
        }
        HttpUrl.Builder query = base.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The builder percent-encodes each value. A null value adds the name with no "=" part.
            query.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(query.build()).get().build(), callback);
    }

    public void get2(Map<String, String> params, String url, Callback callback) {
        get(params, url, callback);
    }

    /** Posts the parameters and files as multipart form data, with the user's token in the header. */
    public void upload(String token, Map<String, String> params, List<File> files, String url, Callback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (File file : files) {
            // Every file is sent under the same part name "file" with its own file name, so
            // several files repeat that name in list order.
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        // A null token is sent as an empty token header.
        Request request = new Request.Builder().url(url).header("token", token == null ? "" : token).post(body.build()).build();
        send(request, callback);
    }

    private void send(Request request, Callback callback) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() reads the whole body at once, and a missing body counts as empty
                    // text. Parse errors are caught below and sent to onFailure.
                    String text = response.body() == null ? "" : response.body().string();
                    JSONObject object = JSON.parseObject(text);
                    handler.post(() -> {
                        // The status code is not checked: any body that parses to an object goes
                        // to onSuccess, even with an HTTP error status. A null object fails with
                        // the code, for example "empty answer 500".
                        if (object == null) {
                            callback.onFailure("empty answer " + response.code());
                        } else {
                            callback.onSuccess(object);
                        }
                    });
                } catch (Exception e) {
                    handler.post(() -> callback.onFailure(e.getMessage()));
                } finally {
                    // Runs on every path after the body was read, releasing the response.
                    response.close();
                }
            }
        });
    }
}
