/*
 * Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback (OkGo is not served by any registry):
 * a request's callback. convertResponse runs on the network thread; onSuccess or onError, then
 * onFinish, run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }

    public void onFinish() {
    }
}
