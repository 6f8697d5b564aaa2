/*
 * Stand-in for OkGo's Callback: what a request reports to.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Turns the HTTP answer into T off the main thread, then hears the result on the main thread.
 */
public interface Callback<T> {

    /**
     * OkGo's Callback also declares onStart, onFinish and progress methods; this stub has none.
     */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
