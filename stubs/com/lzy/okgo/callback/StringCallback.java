/*
 * Stand-in for OkGo's StringCallback: hands the body on as a string.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * A callback whose result is the body as text. onError does nothing unless overridden.
 */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
    }
}
