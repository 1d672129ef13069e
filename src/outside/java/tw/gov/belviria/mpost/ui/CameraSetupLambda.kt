package tw.gov.belviria.mpost.ui

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.WebView
import o.Entry
import o.Outcome
import o.ResultCode
import o.hasPermission
import tw.gov.belviria.mpost.R

/**
 * Camera setup.
 * Checks permissions, converts entries, sets crop area, and displays items.
 */
class CameraSetupLambda(
    private val activity: MainActivity,
    private val callback: Function3<Outcome, String?, Entry?, Unit>,
    private val entries: List<Entry>,
    private val left: Double,
    private val top: Double,
    private val right: Double,
    private val bottom: Double
) {
    fun execute() {
        // Permission is checked before hardware, so a missing grant reports FailPermissions even
        // on a device with no camera. Both early exits pass null for the string and the entry.
        if (!hasPermission(activity, Manifest.permission.CAMERA)) {
            callback(Outcome(ResultCode.FailPermissions), null, null)
            return
        }

        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            callback(Outcome(ResultCode.FailDeviceNotSupport), null, null)
            return
        }

        // Convert entries to ListItem format
        val listItems = MainActivity.cameraHelper(activity)
            .convert(entries)

        // Set crop area relative to the web view
        MainActivity.cameraHelper(activity)
            .setCropArea(left, top, right, bottom,
                activity.findViewById<WebView>(R.id.webView))

        // Set callback and show items
        MainActivity.cameraHelper(activity)
            .setCallback(callback)
        // This runs only after both checks pass. By then the helper already holds the crop area
        // and callback.
        MainActivity.showItems(activity, listItems)
    }
}
