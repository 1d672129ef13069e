package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * An image MainActivity writes to its cache folder to share it (its `EncryptionScheme`), and the
 * FileProvider address other apps read it from.
 */
class ImageFile(private val folder: String, private val name: String, private val format: ImageFormat) {

    private fun file(context: Context): File =
            File(File(context.cacheDir, folder), name + "." + format.value.lowercase())

    // False when the bytes are no image
    fun save(context: Context, bytes: ByteArray, quality: Int): Boolean {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return false
        val target = file(context)
        target.parentFile?.mkdirs()
        return FileOutputStream(target).use {
            bitmap.compress(if (format == ImageFormat.Png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, it)
        }
    }

    fun uri(context: Context, authority: String): Uri? = FileProvider.getUriForFile(context, authority, file(context))
}
