/*
 * Saves a base64-encoded image to the shared Pictures collection as a JPEG. It checks storage
 * permission, inserts a MediaStore entry, decodes the string to a bitmap and compresses it into
 * the entry's output stream. The outcome is reported as Success, FailPermissions or FailUnknown.
 */
package tw.gov.belviria.mpost.ui

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import o.ResultStatus
import o.HybridResult
import java.io.File
import java.util.Date
import tw.gov.belviria.mpost.R

internal class SaveImage(private val activity: MainActivity, private val callback: Function1<in HybridResult, Unit>, private val base64: String) {

    fun run() {
        // Because of the &&, FailPermissions is reported only when both write and read are denied;
        // holding either one lets the save go ahead.
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            callback.invoke(HybridResult(ResultStatus.FailPermissions))
            return
        }

        try {
            val values = ContentValues()
            // The name is the album name, an underscore, then the current epoch time in
            // milliseconds.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "${activity.getString(R.string.album_name)}_${Date().time}")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH is set only from Android Q on.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}${File.separator}${activity.getString(R.string.album_name)}")
            }

            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val outputStream = uri?.let { activity.contentResolver.openOutputStream(it) }
            val result: Boolean = outputStream.use { stream ->
                val bytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                // An undecodable string makes decodeByteArray return null. The compress call then
                // throws, and the catch reports it as FailUnknown.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        .compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            if (result) callback.invoke(HybridResult(ResultStatus.Success))
            else callback.invoke(HybridResult(ResultStatus.FailUnknown))
        } catch (e: Exception) {
            callback.invoke(HybridResult(ResultStatus.FailUnknown))
        }
    }
}
