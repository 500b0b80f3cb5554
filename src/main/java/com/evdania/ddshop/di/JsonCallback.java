package com.evdania.ddshop.di;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

/**
 * Parses the body into the callback's type argument. String, fastjson JSONObject and Gson
 * JsonObject get the whole body as it came, whatever its code. Any other type is read as the
 * server's envelope: a code of 200, or another code with data (for the caller to read by its
 * code), gives the parsed bean to onSuccess; any other code goes to onError as a MyException
 * carrying the code and message.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String json = body.string();
        Type type = getBodyType();
        if (type == String.class) {
            return (T) json;
        }
        if (type == JSONObject.class) {
            return (T) JSON.parseObject(json);
        }
        if (type == JsonObject.class) {
            return (T) JsonParser.parseString(json).getAsJsonObject();
        }
        BaseMessageBean message = gson.fromJson(json, BaseMessageBean.class);
        if (message == null) {
            throw new IllegalStateException("empty response body");
        }
        if (message.getCode() != 200 && !JsonParser.parseString(json).getAsJsonObject().has("data")) {
            throw new MyException(message);
        }
        return gson.fromJson(json, type);
    }

    /**
     * The type argument given to JsonCallback or DialogCallback by the callback's class or one of
     * its superclasses.
     */
    private Type getBodyType() {
        Class<?> cls = getClass();
        while (cls != null) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) superType).getRawType();
                if (raw == JsonCallback.class || raw == DialogCallback.class) {
                    return ((ParameterizedType) superType).getActualTypeArguments()[0];
                }
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }

    /**
     * A 403 from the server logs the user out ("outLogin"); any other server code shows its
     * message. Without an answer (code -1) "request_error" is posted.
     */
    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        int responseCode = response.code();
        if (responseCode == 404) {
            Log.d("JsonCallback", "404 当前链接不存在");
        }
        if (-1 != responseCode && response.getException() instanceof SocketTimeoutException) {
            Log.d("JsonCallback", "请求超时");
        } else if (-1 != responseCode && response.getException() instanceof SocketException) {
            Log.d("JsonCallback", "服务器异常");
        } else if (response.getException() instanceof MyException) {
            BaseMessageBean errorBean = ((MyException) response.getException()).getErrorBean();
            if (errorBean.getCode() == 403) {
                LiveEventBus.get("outLogin").post("");
            } else if (!TextUtils.isEmpty(errorBean.getMessage())) {
                ToastUtils.show(errorBean.getMessage());
            }
        } else if (responseCode == 200) {
            ToastUtils.show("数据类型错误");
        } else if (-1 == responseCode) {
            LiveEventBus.get("request_error").post("");
            ToastUtils.show("您的网络未连接，请刷新后尝试。");
        } else {
            ToastUtils.show("连接服务器异常，请重试");
        }
    }
}
