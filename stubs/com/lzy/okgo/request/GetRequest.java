/*
 * Stand-in for OkGo's GetRequest: a GET run by OkHttp off the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A GET request; its result reaches the callback on the main thread.
 */
public class GetRequest<T> {

    private final Request.Builder builder;

    public GetRequest(String url) {
        builder = new Request.Builder().url(url).get();
    }

    public GetRequest<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    /**
     * Sends the request: onSuccess for a 2xx answer, onError for any other answer or a failure.
     */
    public void execute(final Callback<T> callback) {
        // OkGo also calls onStart before the request and onFinish after the result; this stub
        // calls neither.
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try (okhttp3.Response r = raw) {
                    // Here every non-2xx code goes to onError, while OkGo sends only 404 and 5xx
                    // there and converts other codes.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    deliver(callback, new Response<>(callback.convertResponse(r)), true);
                } catch (Throwable e) {
                    deliver(callback, new Response<T>(null), false);
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
