package o

import android.content.Context
import android.provider.Settings

/**
 * The device ID the page's getDeviceInfo and sendLogEvent carry: this device's ANDROID_ID.
 */
class DeviceIdHelper {
    companion object {
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
