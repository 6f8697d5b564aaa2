/*
 * Counts started activities through Application lifecycle callbacks and tells listeners when the
 * count drops to zero and when it climbs again after that. get() builds one instance per
 * Application and registers it, so all callers share one counter and one listener list. Only
 * onActivityStarted and onActivityStopped act; the other callbacks are required by the interface
 * and do nothing.
 */
package com.sylador.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app goes to the background (its last started activity stops) and
 * when it comes back to the foreground.
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Hears the app's foreground and background changes.
     */
    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;

    private final Application application;
    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int started;
    /**
     * Starts false, so the first activity start after registration fires no onBecameForeground;
     * only a start that follows a background does.
     */
    private boolean background;

    private ForegroundCallbacks(Application application) {
        this.application = application;
    }

    /**
     * Returns the app-wide instance, registering it with the Application on first use.
     */
    public static synchronized ForegroundCallbacks get(Context context) {
        Application app = (Application) context.getApplicationContext();
        // A different Application gets a new instance; the old one is not unregistered here.
        if (instance == null || instance.application != app) {
            instance = new ForegroundCallbacks(app);
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (background) {
            background = false;
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative on a stop with no matching counted start.
        // Example: A is started (1); opening B starts B (2) before A stops (1), so nothing fires;
        // stopping B takes 1 to 0 and fires onBecameBackground once.
        if (started > 0 && --started == 0) {
            background = true;
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
