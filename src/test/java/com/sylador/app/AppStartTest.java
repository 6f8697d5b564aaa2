/*
 * Robolectric tests that AppContext is the running Application and that a splash started with the
 * agreement already saved goes straight to MainActivity and finishes. They also check the OS type
 * suffix and reading question labels in Constants.
 */
package com.sylador.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.sylador.app.common.Constants;
import com.sylador.app.ui.MainActivity;
import com.sylador.app.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void acceptedSplashOpensMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        // Saving the accepted flag makes the splash skip its dialog; commit() writes at once,
        // before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("first_input", true).commit();
        // setup() runs the activity through create, start and resume, so the redirect to
        // MainActivity has already been issued.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void constants() {
        // The message argument shows the full OSTYPE value if the suffix check fails.
        assertTrue(Constants.RETURNCODE.OSTYPE, Constants.RETURNCODE.OSTYPE.endsWith(" ## 1.0"));
        assertEquals("识别题", Constants.getReadingQuestionType(1));
        assertEquals("词汇题", Constants.getReadingQuestionType(2));
        assertEquals("目的题", Constants.getReadingQuestionType(5));
        assertEquals("归纳题", Constants.getReadingQuestionType(9));
        // 10 is outside the known question types, so the empty string is expected.
        assertEquals("", Constants.getReadingQuestionType(10));
    }
}
