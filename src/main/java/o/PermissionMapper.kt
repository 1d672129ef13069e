/*
 * Translates the page's permission names into Android permission strings and reports grant states
 * in the page's terms, either from live checks or from a map of request results.
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * MainActivity's permission helper (its `maskWithReductionPolynomial`): the page's permission names
 * to Android permissions and back.
 */
class PermissionMapper(private val context: Context) {

    /**
     * Flattens every page permission into its Android permissions, so Location alone adds two
     * entries.
     */
    fun androidPermissions(permissions: List<Permission>): List<String> = permissions.flatMap { androidPermissions(it) }

    // Granted when every Android permission behind it is granted
    fun check(permissions: List<Permission>): List<PermissionResult> = permissions.map { permission ->
        PermissionResult(permission.value, androidPermissions(permission).all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
    }

    /**
     * Only page permissions with at least one Android permission present in the map are reported,
     * and a missing key counts as denied. For example, {ACCESS_FINE_LOCATION: true} gives Location
     * false, because ACCESS_COARSE_LOCATION is absent.
     */
    fun fromResult(result: Map<String, Boolean>): List<PermissionResult> = Permission.values()
            .filter { permission -> androidPermissions(permission).any { it in result } }
            .map { permission -> PermissionResult(permission.value, androidPermissions(permission).all { result[it] ?: false }) }

    /**
     * The when is an expression, so Kotlin requires it to cover every Permission value.
     */
    private fun androidPermissions(permission: Permission): List<String> = when (permission) {
        Permission.Location -> listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        Permission.Contacts -> listOf("android.permission.READ_CONTACTS")
        Permission.Camera -> listOf("android.permission.CAMERA")
        Permission.ReadSMS -> listOf("android.permission.READ_SMS")
        Permission.SendSMS -> listOf("android.permission.SEND_SMS")
        Permission.Calendar -> listOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
        // From API 33, Storage maps only to READ_MEDIA_IMAGES, in line with ImageObserverHelper's
        // permission check.
        Permission.Storage -> if (Build.VERSION.SDK_INT >= 33) listOf("android.permission.READ_MEDIA_IMAGES")
                else listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        Permission.Notification -> if (Build.VERSION.SDK_INT >= 33) listOf("android.permission.POST_NOTIFICATIONS") else emptyList()
        Permission.CallPhone -> listOf("android.permission.CALL_PHONE")
    }
}
