/*
 * Gets the KeyguardManager and reports whether the device is secured, choosing an API by platform
 * level. isKeyguardSecured first goes through getKeyguardManager, then uses isDeviceSecure from
 * API 23 and isKeyguardSecure from 16. It answers false below 16 or when no manager is found. The
 * nested classes hold the calls that need newer APIs.
 */
package o;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

class KeyguardHelper {
    static KeyguardManager getKeyguardManager(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return KeyguardApi23.getKeyguardManager(context);
        }
        // The string-keyed lookup can return null or another type; the instanceof check turns both
        // into a null result.
        Object systemService = context.getSystemService("keyguard");
        if (systemService instanceof KeyguardManager) {
            return (KeyguardManager) systemService;
        }
        return null;
    }

    static boolean isKeyguardSecured(Context context) {
        KeyguardManager keyguardManager = getKeyguardManager(context);
        if (keyguardManager == null) {
            return false;
        }
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return KeyguardApi23.isDeviceSecure(keyguardManager);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return KeyguardApi16.isKeyguardSecure(keyguardManager);
        }
        return false;
    }

    static class KeyguardApi16 {
        static boolean isKeyguardSecure(KeyguardManager keyguardManager) {
            return keyguardManager.isKeyguardSecure();
        }
    }

    static class KeyguardApi23 {
        static KeyguardManager getKeyguardManager(Context context) {
            return context.getSystemService(KeyguardManager.class);
        }

        static boolean isDeviceSecure(KeyguardManager keyguardManager) {
            return keyguardManager.isDeviceSecure();
        }
    }
}
