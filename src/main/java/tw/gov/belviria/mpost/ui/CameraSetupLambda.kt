package tw.gov.belviria.mpost.ui

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.WebView
import o.BarcodeType
import o.HybridResult
import o.ResultStatus
import tw.gov.belviria.mpost.R

/**
 * Camera setup.
 * Checks permissions, converts entries, sets crop area, and displays items.
 */
class CameraSetupLambda(
    private val activity: MainActivity,
    private val callback: Function3<in HybridResult, in String?, in BarcodeType?, Unit>,
    private val entries: List<BarcodeType>,
    private val left: Double,
    private val top: Double,
    private val right: Double,
    private val bottom: Double
) {
    fun execute() {
        // Permission is checked before hardware, so a missing grant reports FailPermissions even
        // on a device with no camera. Both early exits pass null for the string and the entry.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.invoke(HybridResult(ResultStatus.FailPermissions), null, null)
            return
        }

        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            callback.invoke(HybridResult(ResultStatus.FailDeviceNotSupport), null, null)
            return
        }

        // Convert entries to ListItem format
        val listItems = MainActivity.ensureViewModelStore(activity)
            .convert(entries)

        // Set crop area relative to the web view
        MainActivity.ensureViewModelStore(activity)
            .setCropArea(left, top, right, bottom,
                activity.findViewById<WebView>(R.id.webView))

        // Set callback and show items
        MainActivity.ensureViewModelStore(activity)
            .callback = callback
        // This runs only after both checks pass. By then the helper already holds the crop area
        // and callback.
        MainActivity.write(activity, listItems)
    }
}
