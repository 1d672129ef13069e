/*
 * Gives the library one handle on its private preferences file and reads the send-log count from
 * it. The nested Companion builds the single instance on the first call, using double-checked
 * locking on the volatile field. Every later call returns that same object, whatever context it
 * passes.
 */
package com.lordetra.collectlibrary.common.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferenceUtil {
    public static volatile SharedPreferenceUtil instance;

    public SharedPreferences preferences;

    public SharedPreferenceUtil(Context context) {
        super();

        // Mode 0 is Context.MODE_PRIVATE; only the preferences object is kept, not the context.
        final SharedPreferences prefs = context.getSharedPreferences("collectManagerSP", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "");
        this.preferences = prefs;
    }

    /**
     * Falls back to 10 when the key has never been written.
     */
    public final int getSendLogCount() {
        return this.preferences.getInt("sendLogCount", 10);
    }

    public static final class Companion {
        public final SharedPreferenceUtil getInstance(Context context) {
            Intrinsics.checkNotNullExpressionValue(context, "");

            SharedPreferenceUtil instance = SharedPreferenceUtil.instance;
            if (null == instance) {
                synchronized (this) {
                    instance = SharedPreferenceUtil.instance;
                    if (null == instance) {
                        instance = new SharedPreferenceUtil(context);
                        SharedPreferenceUtil.instance = instance;
                    }
                }
            }

            return instance;
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
