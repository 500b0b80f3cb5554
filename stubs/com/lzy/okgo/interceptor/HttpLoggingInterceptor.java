/*
 * Stand-in for OkGo's com.lzy.okgo.interceptor.HttpLoggingInterceptor (OkGo is not served by any
 * registry): logs each request and its answer through java.util.logging at the print level set.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call through java.util.logging at colorLevel. NONE passes calls straight through.
 * BASIC logs method, URL, status and time; HEADERS adds the headers, and BODY adds up to 1 MiB of
 * the response body.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;
    private final Logger logger;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log(colorLevel, "--> " + request.method() + " " + request.url()
                + (printLevel == Level.BASIC ? "" : "\n" + request.headers()));
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        String text = "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)";
        if (printLevel == Level.HEADERS || printLevel == Level.BODY) {
            text += "\n" + response.headers();
        }
        if (printLevel == Level.BODY) {
            text += "\n" + response.peekBody(1024 * 1024).string();
        }
        logger.log(colorLevel, text);
        return response;
    }
}
