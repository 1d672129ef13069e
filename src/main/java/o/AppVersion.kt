package o

import android.content.Context

/**
 * The version MainActivity checks the web files against (its `copyBitLength`): the app's version
 * name, until the web files' stored version is set in its place.
 */
object AppVersion {
    private var version: String? = null

    @JvmStatic
    fun current(context: Context): String =
            version ?: context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun set(value: String) {
        version = value
    }
}
