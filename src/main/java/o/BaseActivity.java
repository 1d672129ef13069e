/*
 * Gives each screen a context localized to the stored app language and passes that language to the
 * FIDO manager before the activity attaches. It also toggles window capture protection with the
 * resume, pause and focus lifecycle, and caches view lookups by id. If Android recreates the
 * activity from saved state, the whole app process is restarted instead of restoring that state.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import app.AppLanguage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tw.gov.belviria.mpost.manager.FidoManager;

public class BaseActivity extends FragmentActivity {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Per-instance map from view id to view, filled lazily by findCachedViewById; LinkedHashMap
     * keeps the order in which views were first looked up.
     */
    public Map<Integer, View> viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BaseActivity() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored from saved state: restart the whole app instead
        if (savedInstanceState != null) {
            // restartApp ends in System.exit, so onCreate does not return normally on this path.
            restartApp();
        }
    }

    @Override
    public void attachBaseContext(Context appContext) {
        // Stored language code from the preference store, falling back to the Chinese code when
        // none is saved; the same value feeds both the FIDO manager and the locale wrapper below.
        String appLang = PreferenceStore.get("MPostSP", "APP_LANGUAGE", AppLanguage.Chinese.code());
        FidoManager fidoManager;
        Application instance = MainApplication.Companion.getInstance();
        MainApplication application = instance instanceof MainApplication ? (MainApplication) instance : null;
        if (application != null) {
            fidoManager = application.getFidoManager();
            if (fidoManager != null) {
                // The 6 is the Kotlin default-argument mask for the second and third parameters,
                // so only the language is passed and the two nulls take their defaults.
                FidoManager.setLanguage$default(fidoManager, appLang, null, null, 6, null);
            }
        }
        Context localizedContext = null;
        LocaleHelper locale;
        Application instance2 = MainApplication.Companion.getInstance();
        MainApplication application2 = instance2 instanceof MainApplication ? (MainApplication) instance2 : null;
        if (application2 != null) {
            locale = application2.getLocaleHelper();
            if (locale != null) {
                // The wrapped context carries the chosen language, so resources resolved through
                // this activity use it; it must be handed to super here, before any resources are
                // loaded.
                localizedContext = locale.wrap(appContext, appLang);
            }
        }
        super.attachBaseContext(localizedContext);
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so the window state is set as the activity comes to the
        // foreground.
        applySecureFlag(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        applySecureFlag(false);
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus, as with a dialog or the recents screen, passes false and sets the
        // protection; regaining focus clears it again.
        applySecureFlag(hasFocus);
    }

    public final void restartActivity() {
        recreate();
    }

    // Hides the window content from screenshots and the recents screen while not in the foreground
    private final void applySecureFlag(boolean enable) {
        // true allows recents screenshots and clears the 8192 window flag; false disables them and
        // sets the flag. The SDK 33 checks guard setRecentsScreenshotEnabled, which only exists
        // from that level.
        if (enable) {
            if (Build.VERSION.SDK_INT >= 33) {
                setRecentsScreenshotEnabled(true);
            }
            Window window = getWindow();
            if (window != null) {
                window.clearFlags(8192);
                return;
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            setRecentsScreenshotEnabled(false);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setFlags(8192, 8192);
        }
    }

    private final void restartApp() {
        // The current task is closed first, then the launch activity is started in a fresh task,
        // and then the process exits so no old in-memory state survives.
        finishAndRemoveTask();
        Intent intentApp = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        if (intentApp != null) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intentApp.setFlags(268468224);
        } else {
            intentApp = null;
        }
        startActivity(intentApp);
        System.exit(0);
        // Only reached if System.exit were to return.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * Returns the cached view if present, otherwise looks it up with findViewById and caches it. A
     * null result is not cached, so a missing id is searched again on every call.
     */
    public View findCachedViewById(int viewId) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(viewId));
        if (view == null) {
            View findViewById = findViewById(viewId);
            if (findViewById != null) {
                view = findViewById;
                map.put(Integer.valueOf(viewId), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * This and the next two overrides only delegate to super.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
