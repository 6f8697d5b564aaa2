/*
 * Robolectric tests of the first-launch agreement flow in SplashActivity: the dialog it shows,
 * what each view in that dialog starts, what gets saved, and the bundled agreement page. Each test
 * method gets a new instance, so the fields build a new splash with no saved flag and capture its
 * dialog. click() taps one view and returns whatever activity the splash then started.
 */
package com.sylador.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sylador.app.R;
import com.sylador.app.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    /**
     * The most recent dialog Robolectric saw shown, which is the one the splash opened while its
     * fields were built.
     */
    private final Dialog dialog = ShadowDialog.getLatestDialog();

    private Intent click(int id) {
        dialog.findViewById(id).performClick();
        // Returns null when the click started nothing, as disagreeFinishesOnly expects for btn_no.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsDialogThatBackKeeps() {
        assertTrue(dialog.isShowing());
        // Both down and up are sent because a Dialog acts on Back only when the key comes up.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void agreeSavesAndOpensMain() {
        assertEquals(MainActivity.class.getName(), click(R.id.btn_yes).getComponent().getClassName());
        // Accepting is what stores first_input as true.
        assertTrue(prefs.getBoolean("first_input", false));
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());

        // A second splash after accepting must go straight to MainActivity, so the count of shown
        // dialogs stays at the first one.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeFinishesOnly() {
        assertNull(click(R.id.btn_no));
        assertTrue(splash.isFinishing());
        // contains() rather than getBoolean(), so any stored value, even false, fails the test.
        assertFalse(prefs.contains("first_input"));
    }

    @Test
    public void linksOpenTermsInWebView() throws Exception {
        // Each row holds the view to tap, the url the page must load and the title it must show.
        Object[][] links = {{R.id.tv_user, Constants.WEBURL_USERXY, "用户协议"},
                {R.id.tv_private, Constants.WEBURL_PRIVATE, "隐私政策"}};
        for (Object[] link : links) {
            Intent intent = click((Integer) link[0]);
            assertEquals(MyWebviewActivity.class.getName(), intent.getComponent().getClassName());
            // The started intent is passed back in, so the web screen reads the same extras the
            // splash set.
            MyWebviewActivity web = Robolectric.buildActivity(MyWebviewActivity.class, intent).setup().get();
            assertEquals(link[2], web.getTitle().toString());
            WebView webView = web.findViewById(R.id.webview);
            assertEquals(link[1], shadowOf(webView).getLastLoadedUrl());
        }
        // Opening either page must leave the dialog up for the user to come back to.
        assertTrue(dialog.isShowing());
        // Reads the asset as UTF-8 to check that it is packaged and contains the agreement title.
        try (InputStream in = splash.getAssets().open("ament.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
    }
}
