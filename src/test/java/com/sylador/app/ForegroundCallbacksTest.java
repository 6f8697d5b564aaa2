/*
 * Drives one MainActivity through stop and start under Robolectric and records the listener's
 * calls as letters. Checks that get() returns one instance for both activity and Application
 * contexts, that the last stop and the next start give B then F, and that a removed listener hears
 * nothing more.
 */
package com.sylador.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sylador.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ForegroundCallbacksTest {

    @Test
    public void listenersHearBackgroundAndForeground() {
        // After setup() the activity is started, so the shared counter is at 1 and background is
        // false before the listener is added.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ForegroundCallbacks callbacks = ForegroundCallbacks.get(main.get());
        assertSame(callbacks, ForegroundCallbacks.get(main.get().getApplication()));
        StringBuilder heard = new StringBuilder();
        ForegroundCallbacks.Listener listener = new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                heard.append('F');
            }

            @Override
            public void onBecameBackground() {
                heard.append('B');
            }
        };
        callbacks.addListener(listener);
        // Stopping the only started activity takes the count from 1 to 0, which is what fires
        // onBecameBackground.
        main.pause().stop();
        assertEquals("B", heard.toString());
        main.start().resume();
        assertEquals("BF", heard.toString());

        callbacks.removeListener(listener);
        // A full stop and start cycle after removal must leave the record unchanged at "BF".
        main.pause().stop().start().resume();
        assertEquals("BF", heard.toString());
    }
}
