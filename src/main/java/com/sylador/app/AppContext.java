/*
 * Application subclass that, at process start, keeps itself in a static field for getVersion,
 * registers the app-wide foreground tracker and initialises OkGo before any activity runs.
 */
package com.sylador.app;

import android.app.Application;
import android.content.pm.PackageManager;

import com.lzy.okgo.OkGo;

/**
 * The app's Application: registers the app-wide ForegroundCallbacks and sets up OkGo.
 */
public class AppContext extends Application {

    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getVersion reads real package info from here on and returns empty before
        // this point.
        instance = this;
        // Registering here, before any activity starts, lets the tracker's started-activity count
        // begin at zero.
        ForegroundCallbacks.get(this);
        OkGo.getInstance().init(this);
    }

    /**
     * Returns the installed versionName, or an empty string before the app has started.
     */
    public static String getVersion() {
        if (instance == null) {
            return "";
        }
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
