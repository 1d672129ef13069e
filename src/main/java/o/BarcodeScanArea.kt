package o

import android.view.View
import com.google.zxing.ResultPoint

/**
 * MainActivity's barcode scanner state (its `CustomNamedCurves$11`): the area of the page the scan
 * must fall in, in page pixels from the WebView's top left corner, and the page's callback.
 */
class BarcodeScanArea {
    var callback: Function3<in HybridResult, in String?, in BarcodeType?, Unit>? = null
    private var left = 0f
    private var top = 0f
    private var right = 0f
    private var bottom = 0f

    fun convert(types: List<BarcodeType>): List<com.google.zxing.BarcodeFormat> = types.map { BarcodeDecoder.formatOf(it) }

    fun setCropArea(x: Double, y: Double, width: Double, height: Double, webView: View) {
        val density = webView.resources.displayMetrics.density
        val location = IntArray(2)
        webView.getLocationInWindow(location)
        left = location[0] + (x * density).toFloat()
        top = location[1] + (y * density).toFloat()
        right = left + (width * density).toFloat()
        bottom = top + (height * density).toFloat()
    }

    // Every point of the code lies inside the area
    fun isInRange(points: List<ResultPoint>): Boolean =
            points.all { it.x in left..right && it.y in top..bottom }

    fun clear() {
        callback = null
    }
}
