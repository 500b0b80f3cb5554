/*
 * Stand-in for OkGo's com.lzy.okgo.request.PostRequest (OkGo is not served by any registry): a POST
 * whose body is the JSON given to upJson, or else its parameters as a form, or as a multipart form
 * when files are added or isMultipart(true) is set.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks the body in this order: JSON from upJson wins and ignores params and files. Otherwise,
 * files or isMultipart give a multipart form with each file typed from its name. Failing both, the
 * params are sent as a URL-encoded form.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private boolean isMultipart = false;
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        fileKeys.add(key);
        files.add(file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request buildRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MEDIA_TYPE_JSON, json);
        } else if (isMultipart || !files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                RequestBody fileBody = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
                multipart.addFormDataPart(fileKeys.get(i), file.getName(), fileBody);
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        }
        return requestBuilder(HttpUrl.get(url)).post(body).build();
    }
}
