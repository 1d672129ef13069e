/*
 * Checks two behaviours using a TutorialActivity for the app guide: the window gains FLAG_SECURE
 * once the screen is paused, and the locale follows the language stored in preferences. Each call
 * to tutorial builds a new controller, so each setup starts a new activity.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.WindowManager;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.TutorialActivity;
import app.TutorialType;

/** BaseActivity's jobs, through the tutorial screen that extends it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private ActivityController<TutorialActivity> tutorial() {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(TutorialActivity.class, TutorialActivity.Companion.createIntent(context, TutorialType.AppGuide));
    }

    @Test
    public void contentIsHiddenWhileNotInFront() {
        ActivityController<TutorialActivity> controller = tutorial().setup();
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        // Masking with FLAG_SECURE isolates that one bit: it is 0 while the activity is resumed,
        // and equals the flag's own value after pause.
        assertEquals(0, controller.get().getWindow().getAttributes().flags & secure);
        controller.pause();
        assertEquals(secure, controller.get().getWindow().getAttributes().flags & secure);
    }

    @Test
    public void storedLanguagePicksTheScreensLocale() {
        assertEquals(Locale.TAIWAN, tutorial().setup().get().getResources().getConfiguration().getLocales().get(0));
        // With nothing stored, the first activity uses Locale.TAIWAN. commit writes the preference
        // synchronously, so the activity built next reads English.
        PreferenceStore.put("MPostSP", "APP_LANGUAGE", app.AppLanguage.English.code()).commit();
        assertEquals(Locale.ENGLISH, tutorial().setup().get().getResources().getConfiguration().getLocales().get(0));
    }
}
