/*
 * Robolectric tests of SplashActivity.queryLc(), which picks the in-app page, an external view
 * intent or MainActivity from a JSON answer. Each test starts a MockWebServer on loopback and
 * installs an OkHttp client whose interceptor sends every request to that server, so whatever url
 * queryLc asks for gets the queued answer. The agreement flag is saved first so the splash skips
 * its dialog. query() then runs the main looper until the splash starts something.
 */
package com.sylador.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.lzy.okgo.OkGo;
import com.sylador.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** queryLc() against a local server that the OkGo client is pointed at. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSwitchTest {

    /**
     * Only echoed back in the JSON and compared with the started intent or the WebView's last url.
     */
    private static final String URL = "https://h5.example/page";
    private static final String PAGE = Mh5webActivity.class.getName();
    private static final String MAIN = MainActivity.class.getName();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The interceptor replaces the whole url with the server root, so the real endpoint's host
        // and path never matter.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().url(server.url("/")).build())).build());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("first_input", true).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs queryLc() on a started splash against the given answer; returns what it started. */
    private Intent query(MockResponse answer) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Takes out the activity the splash started on its own at launch, so only the one started
        // by queryLc is read below.
        shadowOf(splash).getNextStartedActivity();
        server.enqueue(answer);
        splash.queryLc();
        Intent started = null;
        // Polls up to 500 times at 10 ms, about five seconds, because the answer arrives on an
        // OkHttp thread and is posted to the main looper, which Robolectric runs only when idled;
        // the result is null if nothing started.
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(splash).getNextStartedActivity();
        }
        return started;
    }

    private String started(String body) throws Exception {
        return query(new MockResponse().setBody(body)).getComponent().getClassName();
    }

    private static String json(String isShow, String start, String end) {
        return "{\"is_show\":\"" + isShow + "\",\"web_url\":\"" + URL + "\""
                + (start == null ? "" : ",\"start_time\":\"" + start + "\",\"end_time\":\"" + end + "\"") + "}";
    }

    @Test
    public void showOneOpensPageInApp() throws Exception {
        Intent intent = query(new MockResponse().setBody(json("1", null, null)));
        assertEquals(PAGE, intent.getComponent().getClassName());
        Mh5webActivity web = Robolectric.buildActivity(Mh5webActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void showTwoViewsUrl() throws Exception {
        Intent intent = query(new MockResponse().setBody(json("2", null, null)));
        // is_show "2" must hand the url to whatever app handles ACTION_VIEW instead of opening it
        // in this app.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(URL), intent.getData());
    }

    @Test
    public void badAnswersFallBack() throws Exception {
        // Each body must fall back to MainActivity: is_show "0", a missing web_url, and text that
        // is not JSON.
        for (String body : new String[]{json("0", null, null), "{\"is_show\":\"1\"}", "{oops"}) {
            assertEquals(body, MAIN, started(body));
        }
        // A 500 answer goes to onError and must also end at MainActivity.
        assertEquals(MAIN, query(new MockResponse().setResponseCode(500)).getComponent().getClassName());
    }

    @Test
    public void timeWindows() throws Exception {
        // Windows are chosen by which half of the day it is now, so each assertion holds at any
        // hour the test runs.
        boolean am = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12;
        // Example in the morning: 00:00 to 12:00 holds now, while 20:00 to 21:00 does not.
        assertEquals(PAGE, started(json("1", am ? "00:00" : "12:00", am ? "12:00" : "23:59")));
        assertEquals(MAIN, started(json("1", am ? "20:00" : "02:00", am ? "21:00" : "03:00")));
        // Across midnight: the start hour is past the end hour.
        assertEquals(PAGE, started(json("1", am ? "23:00" : "12:00", am ? "12:00" : "01:00")));
        // Both windows end at 00:00: 23:00 to 00:00 in the morning and 23:59 to 00:00 in the
        // afternoon, and both must exclude now.
        assertEquals(MAIN, started(json("1", am ? "23:00" : "23:59", "00:00")));
    }
}
