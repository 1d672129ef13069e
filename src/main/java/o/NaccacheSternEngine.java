/*
 * Provides a shared hot-update helper. Companion.getInstance builds it on the application context
 * and calls init, which constructs the HotUpdater delegate. getFileUrl, removeUpdateCallback,
 * addUpdateCallback and update all forward to that delegate, so each of them needs init to have
 * run first. The update version is kept apart from the delegate, as a string under the
 * updateVersion key of the MPostSP preference store. showDialog turns an update error code into an
 * alert that cannot be cancelled, and its OK button hands the dialog to a function the caller
 * supplies.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tw.gov.belviria.mpost.R;

/**
 * Wraps a HotUpdater delegate. init must run before any method that uses the delegate, or those
 * calls throw NullPointerException.
 */
public final class NaccacheSternEngine {
    /**
     * Holds getInstance; its public constructor only forwards to the private one and ignores the
     * marker argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Tag passed with each message that the delegate's listener logs in init.
     */
    static final String TAG = NaccacheSternEngine.class.getSimpleName();
    /**
     * Null until init runs, and replaced if init is called again.
     */
    private HotUpdater delegate;
    private final Context context;

    public NaccacheSternEngine(Context context) {
        // checkNotNullParameter throws NullPointerException when context is null; the matching
        // checks in the other methods do the same for their arguments.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker appendobject) {
            this();
        }

        /** The one manager, on the application context, made and init()-ed on first use. */
        public final synchronized NaccacheSternEngine getInstance(Context context) {
            // The check and the creation both run under the Companion lock, so concurrent first
            // calls build one instance, and init finishes before any caller receives it. The
            // context given on later calls is ignored.
            if (instance == null) {
                instance = new NaccacheSternEngine(context.getApplicationContext());
                instance.init();
            }
            return instance;
        }
    }

    /**
     * Shared instance, read and written only inside the synchronized Companion.getInstance.
     */
    private static NaccacheSternEngine instance;

    /** Companion.getInstance for Kotlin callers, which see the nested class Companion before the field. */
    public static NaccacheSternEngine getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public final void init() {
        // Builds the delegate with "diff" passed to accessFile and a listener that logs every
        // message it receives under TAG.
        this.delegate = new HotUpdater.Builder(this.context).accessFile("diff").update("").webview(new MessageListener() {
            @Override // o.MessageListener
            public void onMessage(String str) {
                Intrinsics.checkNotNullParameter(str, "");
                Logging.LogImpl.log$default(Logging.LOG, str, null, NaccacheSternEngine.TAG, 2, null);
            }
        }).build();
    }

    public final String getFileUrl() {
        // Puts the file: scheme in front of the delegate's index path, so a path /a/b/index.html
        // becomes file:/a/b/index.html.
        return "file:" + this.delegate.webFileIndexPath(this.context);
    }

    public final String getUpdateVersion() {
        // Uses the same store name and key as setUpdateVersion, so it reads the value that method
        // writes.
        return PreferenceStore.get("MPostSP", "updateVersion", "");
    }

    public final void setUpdateVersion(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        PreferenceStore.put("MPostSP", "updateVersion", value).apply();
    }

    public final void removeUpdateCallback(UpdateCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        // Passes the callback on to the delegate's performCoroutines.
        this.delegate.performCoroutines(callback);
    }

    public final void addUpdateCallback(UpdateCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        // Passes the callback on to the delegate's restartApp, together with the stored context.
        this.delegate.restartApp(this.context, callback);
    }

    public final void update(String updateBaseUrl, String diffName, String currentVersion, UpdateProgressCallback thread) {
        Intrinsics.checkNotNullParameter(updateBaseUrl, "");
        Intrinsics.checkNotNullParameter(diffName, "");
        Intrinsics.checkNotNullParameter(currentVersion, "");
        Intrinsics.checkNotNullParameter(thread, "");
        // All four arguments are null-checked first and then passed unchanged to the delegate's
        // setResultNoteData.
        this.delegate.setResultNoteData(updateBaseUrl, diffName, currentVersion, thread);
    }

    public final void showDialog(Context context, int i, final Function1<? super DialogInterface, Unit> onPositive) {
        String string;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(onPositive, "");
        // Maps the code to a message: -99 and 1 give update_error_unknown, 2 and 3 give
        // update_error_files, and 8 gives update_error_download. Any other code, for example 5,
        // leaves the message empty, while the title and the OK button still show.
        if (i != -99) {
            if (i != 1) {
                if (i == 2 || i == 3) {
                    string = context.getString(R.string.update_error_files);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                } else if (i != 8) {
                    string = "";
                } else {
                    string = context.getString(R.string.update_error_download);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                }
            } else {
                string = context.getString(R.string.update_error_unknown);
                Intrinsics.checkNotNullExpressionValue(string, "");
            }
        } else {
            string = context.getString(R.string.update_error_unknown);
            Intrinsics.checkNotNullExpressionValue(string, "");
        }
        // The OK listener goes through onDialogPositive, so the caller's function receives the
        // dialog that was clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert).setTitle((CharSequence) context.getString(R.string.update_error_title)).setMessage((CharSequence) string).setPositiveButton((CharSequence) context.getString(R.string.update_dialog_ok), (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i2) {
                NaccacheSternEngine.onDialogPositive(onPositive, dialogInterface, i2);
            }
        });
        // Back presses and touches outside the dialog do not dismiss it, which leaves the OK
        // button as the way to close it.
        builder.setCancelable(false);
        builder.show();
    }

    private static final void onDialogPositive(Function1 callback, DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullExpressionValue(dialog, "");
        // Hands the dialog to the caller's function and drops its Unit result.
        callback.invoke(dialog);
    }
}
