package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * The two values getDeviceInfo reads here besides the build's: by their place in
 * GetDeviceInfoResponseData, getConfig().getAppId() is the device's language and getDeviceId() the
 * installed app's version.
 */
public final class DeviceHelper {
    public static final DeviceHelper instance = new DeviceHelper();

    private DeviceHelper() {
    }

    public final Config getConfig() {
        return new Config();
    }

    /** The installed app's version name, "" when the package manager does not know it. */
    public final String getDeviceId() {
        Context context = FidoApplication.Companion.getApplication();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static final class Config {
        /** The device's language, e.g. "zh-TW". */
        public final String getAppId() {
            return Locale.getDefault().toLanguageTag();
        }
    }
}
