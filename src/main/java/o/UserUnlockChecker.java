/*
 * Reports whether the current user's storage is unlocked, querying UserManager only on API 24 and
 * later.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class UserUnlockChecker {
    // Before API 24 the user is always treated as unlocked.
    public static boolean isUserUnlocked(Context context) {
        return Build.VERSION.SDK_INT < 24 || Api24Impl.isUserUnlocked(context);
    }

    /**
     * Keeps the API 24 UserManager call in its own class, apart from code that runs on older
     * releases.
     */
    static class Api24Impl {
        static boolean isUserUnlocked(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
