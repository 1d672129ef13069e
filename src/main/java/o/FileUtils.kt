package o

import android.content.Context
import java.io.File

object FileUtils {
    /** Copies the assets folder [assetsPath] (all of it, sub-folders too) into the folder [destPath]. */
    @JvmStatic
    fun copyAssets(context: Context, assetsPath: String, destPath: String) {
        val names = context.assets.list(assetsPath) ?: emptyArray()
        if (names.isEmpty()) {
            File(destPath).parentFile?.mkdirs()
            context.assets.open(assetsPath).use { input ->
                File(destPath).outputStream().use { input.copyTo(it) }
            }
            return
        }
        File(destPath).mkdirs()
        for (name in names) {
            val child = if (assetsPath.isEmpty()) name else assetsPath + File.separator + name
            copyAssets(context, child, destPath + File.separator + name)
        }
    }

    /** Copies the contents of the folder [srcPath] into the folder [destPath]. */
    @JvmStatic
    fun copyFolder(srcPath: String, destPath: String) {
        File(srcPath).copyRecursively(File(destPath), overwrite = true)
    }

    /** SHA-256 of the file's bytes as lower-case hex. */
    @JvmStatic
    fun fileHash(path: String): String = HashUtils.digest(File(path).readBytes())
}
