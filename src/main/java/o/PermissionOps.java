/*
 * Wraps AppOpsManager calls behind API-level checks and returns fixed fallbacks on older
 * platforms. permissionToOp() and noteProxyOp() need API 23. From API 29 checkOpForUid() uses
 * read-only checks; before that it falls back to noteProxyOp(). The nested Api23 and Api29 classes
 * keep the newer platform calls apart.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class PermissionOps {
    public static String permissionToOp(String permission) {
        return Build.VERSION.SDK_INT >= 23 ? Api23.toOp(permission) : null;
    }

    public static int noteProxyOp(Context context, String op, String packageName) {
        // Below API 23 this returns 1, the AppOpsManager value of MODE_IGNORED.
        return Build.VERSION.SDK_INT >= 23 ? Api23.noteProxyOp(Api23.getService(context, AppOpsManager.class), op, packageName) : 1;
    }

    // Checks the op for the calling uid first, then for the given uid with this context's package.
    public static int checkOpForUid(Context context, int uid, String op, String packageName) {
        // Below API 29 the uid argument is unused, and the op is noted for packageName instead of
        // checked.
        if (Build.VERSION.SDK_INT < 29) {
            return noteProxyOp(context, op, packageName);
        }
        AppOpsManager appOpsManager = Api29.getAppOps(context);
        int status = Api29.checkOp(appOpsManager, op, Binder.getCallingUid(), packageName);
        // Only a result of 0 (MODE_ALLOWED) for the caller moves on to the second check; any other
        // mode, such as 1, is returned as it is.
        if (status != 0) {
            return status;
        }
        return Api29.checkOp(appOpsManager, op, uid, Api29.getPackage(context));
    }

    static class Api23 {
        static String toOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        static int noteProxyOp(AppOpsManager appOpsManager, String op, String packageName) {
            // The NoThrow variant reports a denied op as a mode value instead of throwing.
            return appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
    }

    static class Api29 {
        static AppOpsManager getAppOps(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            if (appOpsManager == null) {
                return 1;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        static String getPackage(Context context) {
            return context.getOpPackageName();
        }
    }
}
