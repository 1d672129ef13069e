package o

import android.graphics.BitmapFactory
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * MainActivity's barcode decoder for photos (its `increment`): zxing's MultiFormatReader limited to
 * the requested formats; an empty list lets zxing try all of them.
 */
class BarcodeDecoder {
    private val reader = MultiFormatReader()

    fun withFormats(types: List<BarcodeType>): BarcodeDecoder {
        reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to types.map { formatOf(it) },
                DecodeHintType.TRY_HARDER to true))
        return this
    }

    // Throws zxing's NotFoundException when the image holds no code of those formats
    fun decode(bitmap: BinaryBitmap): Result = reader.decodeWithState(bitmap)

    fun bitmapOf(base64: String): BinaryBitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
    }

    companion object {
        @JvmStatic
        fun formatOf(type: BarcodeType): BarcodeFormat = when (type) {
            BarcodeType.QRCode -> BarcodeFormat.QR_CODE
            BarcodeType.Code39 -> BarcodeFormat.CODE_39
            BarcodeType.Code93 -> BarcodeFormat.CODE_93
            BarcodeType.Code128 -> BarcodeFormat.CODE_128
        }

        // Formats the page has no name for give null
        @JvmStatic
        fun typeOf(format: BarcodeFormat): BarcodeType? = BarcodeType.values().firstOrNull { formatOf(it) == format }
    }
}
