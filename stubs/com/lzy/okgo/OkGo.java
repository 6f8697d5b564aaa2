/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which no registry here serves. It holds only
 * the members this app calls and hands the real work on to OkHttp.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

/**
 * Entry point: holds the OkHttp client that requests use and the main-thread handler that
 * delivers their results.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * Called once from the Application's onCreate; this stand-in needs nothing from it.
     */
    public OkGo init(Application app) {
        // The Application is ignored here, unlike OkGo's init, which keeps it for later requests.
        return this;
    }

    /**
     * Replaces the OkHttp client that every later request uses.
     */
    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /**
     * Starts building a GET request for the given url.
     */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
