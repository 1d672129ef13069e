/*
 * Holds process-wide SDK settings: Factory.get lazily creates one shared CoreSdk, whose debug flag
 * and log level are plain fields that callers read and that printTestLog uses. init takes the
 * Application and hands its application context to NetworkState and, on API 23 or higher, to
 * PreferenceStore.
 */
package core;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Checks;
import o.LogLevel;
import o.LoggerHolder;
import o.NetworkState;
import o.PreferenceStore;

public final class CoreSdk {
    public static final Factory FACTORY = new Factory(null);
    private static CoreSdk instance;
    private Application application;
    private boolean debug;
    /**
     * Defaults to INFO until setLogLevel is called; that setter rejects null.
     */
    private LogLevel logLevel = LogLevel.INFO;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the shared instance on the first call and returns the same one afterwards; the
         * later null check throws through Checks only if the field is still null.
         */
        public final CoreSdk get() {
            if (CoreSdk.getInstance() == null) {
                CoreSdk.setInstance(new CoreSdk());
            }
            CoreSdk instance = CoreSdk.getInstance();
            if (instance == null) {
                Checks.throwNullPointer();
            }
            return instance;
        }
    }

    public static final CoreSdk getInstance() {
        return instance;
    }

    public static final void setInstance(CoreSdk coreSdk) {
        instance = coreSdk;
    }

    public final void setDebug(boolean z) {
        this.debug = z;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final void setLogLevel(LogLevel logLevel) {
        Checks.checkParameterNotNull(logLevel, "");
        this.logLevel = logLevel;
    }

    public final LogLevel getLogLevel() {
        return this.logLevel;
    }

    /**
     * Keeps the Application but passes its application context, checked non-null, to the attached
     * helpers.
     */
    public final void init(Application application) {
        Checks.checkParameterNotNull(application, "");
        this.application = application;
        Context applicationContext = application.getApplicationContext();
        Checks.checkExpressionNotNull(applicationContext, "");
        NetworkState.attach(applicationContext);
        // PreferenceStore is attached only on API 23 or higher; older devices get NetworkState
        // alone.
        if (Build.VERSION.SDK_INT >= 23) {
            applicationContext = application.getApplicationContext();
            Checks.checkExpressionNotNull(applicationContext, "");
            PreferenceStore.attach(applicationContext);
        }
    }

    public final void printTestLog() {
        LoggerHolder.Logger.log("[MTKCoreSDK] printTestLog.", logLevel, null);
    }
}
