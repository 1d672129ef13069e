/*
 * Keeps a local copy of web files under filesDir/paritalupdate/WebFile: it resets the copy from
 * assets, verifies it at startup, and replaces it from a downloaded password-protected zip. Each
 * public operation launches on MainScope, does file and network work on Dispatchers.IO and reports
 * through a callback. Anything thrown reaches a CoroutineExceptionHandler that maps
 * PartialUpdateException to its own code and other throwables to a fixed code. After a reset or
 * update, the folder's byte size and recursive hash are stored in PartialUpdatePrefs as
 * WEBFILE_SIZE and WEBFILE_SHA256, and the startup check recomputes and compares both.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class HotUpdater private constructor(
    private val config: MyConfig?,
) {
    /**
     * The same key encrypts the zip code in setResultNoteData and decrypts it in verifyAndUnzip.
     */
    private var aesKey: String = HotUpdateConstants.AES_KEY
    private val configValue by lazy { HotUpdateConstants.CONFIG_VALUE }

    /**
     * 重置熱更新狀態，將 assets 內的網頁檔案重新複製到 WebFile
     */
    fun restartApp(context: Context, callback: UpdateCallback?) {
        config?.onMessageListenr?.onMessage("====================重置熱更新狀態(reset) Begin====================")
        // A PartialUpdateException keeps its code and message, while any other throwable is
        // reported as code 3. On this path onComplete is never called.
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is PartialUpdateException) {
                callback?.onError(throwable.errorCode, throwable.message)
                config?.onMessageListenr?.onMessage("發生錯誤(${throwable.errorCode}):${throwable.message}")
            } else {
                callback?.onError(3, "重置失敗")
                config?.onMessageListenr?.onMessage(
                    "發生錯誤(3#${throwable.javaClass.simpleName}):重置失敗"
                )
            }
        }) {
            val startTime = System.currentTimeMillis()

            // With no config, nothing is reset and the callback is never invoked.
            config?.let { configData ->
                val strMFileSize = withContext(Dispatchers.IO) {
                    //刪除舊的熱更新目錄
                    File(rootPath(context)).takeIf { it.exists() }?.deleteRecursively()

                    // Stored size and hash are cleared together with the old folder, so no values
                    // from the removed copy remain.
                    PartialUpdatePrefs.clear(context)
                    // The root was removed just above, so it must be recreated before the assets
                    // are copied into it.
                    File(rootPath(context)).mkdirs()

                    val fileReadPath = rootPath(context) + "WebFile"
                    //將assets數據複製到指定目錄
                    FileUtils.copyAssets(context, configData.assetsPath, fileReadPath)

                    //記錄當前更新的大小
                    folderSize(File(fileReadPath))
                }
                // The size is written here and the hash below. Both must be taken from the same
                // folder state, or performCoroutines will report a mismatch.
                PartialUpdatePrefs.writeLong(context, "WEBFILE_SIZE", strMFileSize)

                configData.onMessageListenr?.onMessage("儲存WebFile Folder Size: $strMFileSize")

                withContext(Dispatchers.IO) {
                    PartialUpdatePrefs.writeString(
                        configData.context,
                        "WEBFILE_SHA256",
                        folderHash(File(rootPath(configData.context) + "WebFile"))
                    )
                }
                // This is reached only after both stored values are written.
                callback?.onComplete()
            }

            val duration = System.currentTimeMillis() - startTime
            config?.onMessageListenr?.onMessage("====================重置熱更新狀態(reset)(${duration}ms) End====================")
        }
    }

    /**
     * 熱更新啟動檢查
     * 檢查 index.html 是否存在、WebFile 資料夾大小及雜湊值是否與記錄相符
     */
    fun performCoroutines(callback: UpdateCallback) {
        config?.onMessageListenr?.onMessage("====================熱更新啟動檢查 Begin====================")

        // Non-PartialUpdateException throwables become code -99 with their message or a fallback
        // text. The End line here is logged only on failure; success logs its own at the end of
        // the block.
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is PartialUpdateException) {
                callback.onError(throwable.errorCode, throwable.message)
                config?.onMessageListenr?.onMessage("發生錯誤(${throwable.errorCode}):${throwable.message}")
            } else {
                callback.onError(-99, throwable.message ?: "不明錯誤")
                config?.onMessageListenr?.onMessage(
                    "發生錯誤(-99#${throwable.javaClass.simpleName}):\n${throwable.message}"
                )
            }
            config?.onMessageListenr?.onMessage("====================熱更新啟動檢查 End====================")
        }) {
            // A missing config ends the check silently, with no callback.
            val configData = config ?: return@launch

            val startTime = System.currentTimeMillis()
            val startTime2 = System.currentTimeMillis()
            // The three checks run concurrently on IO, and awaitAll returns their results in list
            // order: [index exists, size matches, hash matches].
            val checkResults = listOf(
                checkFileExists(configData.context, configData.indexHtml),
                checkFolderSize(configData.context),
                checkFolderHash(configData.context),
            ).awaitAll()
            val duration = System.currentTimeMillis() - startTime2
            configData.onMessageListenr?.onMessage("檢查檔案是否存在: (${duration}ms)")
            // For example, [true, true, false] means only the hash differs, which still fails the
            // whole check with code 3.
            if (checkResults.contains(false)) {
                throw PartialUpdateException("本地端檔案檢查失敗：html,size,sha256 => ${checkResults}.", 3)
            }
            callback.onComplete()
            val durations = System.currentTimeMillis() - startTime
            configData.onMessageListenr?.onMessage("====================熱更新啟動檢查 ($durations ms) End====================")
        }
    }


    /**
     * 執行熱更新，下載更新檔並驗證、解壓縮後替換 WebFile 內容
     * @param url 更新檔 Zip 的下載位址
     * @param signature 更新檔的簽章，用於驗證下載的檔案
     * @param zipCode 解壓縮密碼
     * @param callback 回調函數（採用錯誤代碼方式來運行）
     */
    fun setResultNoteData(
        url: String,
        signature: String,
        zipCode: String,
        callback: UpdateProgressCallback
    ) {
        config?.onMessageListenr?.onMessage("====================熱更新 Begin====================")

        // Besides reporting, the handler deletes the UpdateFile folder and UpdateFile.zip so a
        // failed attempt leaves no download behind.
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is PartialUpdateException) {
                callback.onError(throwable.errorCode, throwable.message)
                config?.onMessageListenr?.onMessage("發生錯誤(${throwable.errorCode}):${throwable.message}")
            } else {
                callback.onError(-99, throwable.message ?: "不明錯誤")
                config?.onMessageListenr?.onMessage(
                    "發生錯誤(-99#${throwable.javaClass.simpleName}):\n${throwable.message}"
                )
            }
            //清除下載殘留的檔案
            config?.let { configData ->
                File(rootPath(configData.context) + "UpdateFile").takeIf { it.exists() }?.deleteRecursively()
                File(rootPath(configData.context) + "UpdateFile.zip").takeIf { it.exists() }?.delete()
            }
            config?.onMessageListenr?.onMessage("====================熱更新 End====================")
        }) {
            val startTime = System.currentTimeMillis()

            // Without a config, no download happens and the callback is never called.
            config?.let { configData ->
                val encryptedZipCode = AesUtils.encrypt(zipCode, aesKey)
                // downloadZip either returns true or throws, so reaching the next line means the
                // zip is on disk.
                downloadZip(configData.context, url, callback)

                var stepStartTime = System.currentTimeMillis()
                // The signature and password checks run before unzipping, and moveUpdateFiles runs
                // only after extraction succeeded.
                verifyAndUnzip(configData.context, encryptedZipCode!!, signature)
                configData.onMessageListenr?.onMessage(
                    "解壓縮UpdateFile.zip 完成. (${System.currentTimeMillis() - stepStartTime} ms)"
                )

                stepStartTime = System.currentTimeMillis()
                moveUpdateFiles(configData.context, configData.updateSubPath)
                configData.onMessageListenr?.onMessage(
                    "更新 WebFile Folder 完成. (${System.currentTimeMillis() - stepStartTime} ms)"
                )

                // The size was already stored inside moveUpdateFiles, so after this line both
                // stored values describe the new WebFile.
                withContext(Dispatchers.IO) {
                    PartialUpdatePrefs.writeString(
                        configData.context,
                        "WEBFILE_SHA256",
                        folderHash(File(rootPath(configData.context) + "WebFile"))
                    )
                }

                // The index file check runs after WebFile and both stored values are already
                // replaced, and a missing file is reported as code 2.
                if (!checkFileExists(configData.context, configData.indexHtml).await()) {
                    throw PartialUpdateException("缺少${configData.indexHtml}檔案", 2)
                }
                callback.onComplete()
            }

            val duration = System.currentTimeMillis() - startTime
            config?.onMessageListenr?.onMessage("====================熱更新 ($duration ms) End====================")
        }
    }

    /**
     * 取得 WebFile 中首頁檔案的實際路徑
     */
    fun webFileIndexPath(context: Context): String {
        // Returns an empty string when no config is set.
        if (config == null) {
            return ""
        }
        return rootPath(context) + "WebFile" + File.separator + config.indexHtml
    }

    /**
     * 將 UpdateFile/[subPath] 移至 WebFile，並刪除更新檔
     */
    private suspend fun moveUpdateFiles(context: Context, subPath: String) {
        withContext(Dispatchers.IO) {
            try {
                // An existing WebFile is emptied and recreated so no files from the previous
                // version remain beside the new ones.
                File(rootPath(context) + "WebFile").takeIf { it.exists() }?.let {
                    it.deleteRecursively()
                    it.mkdirs()
                }
                // Only UpdateFile/subPath is copied. With the default empty updateSubPath, the
                // whole UpdateFile folder is copied.
                FileUtils.copyFolder(
                    rootPath(context) + "UpdateFile" + File.separator + subPath,
                    rootPath(context) + "WebFile"
                )
                File(rootPath(context) + "UpdateFile").deleteRecursively()
                File(rootPath(context) + "UpdateFile.zip").deleteRecursively()

                val webFileSize = folderSize(File(rootPath(context) + "WebFile"))
                PartialUpdatePrefs.writeLong(context, "WEBFILE_SIZE", webFileSize)
                config?.onMessageListenr?.onMessage("儲存WebFile Folder Size: $webFileSize")
            } catch (e: Exception) {
                // Any failure in copying, cleanup or saving the size is reported as code 2.
                throw PartialUpdateException("移動檔案失敗 UpdateFile -> WebFile.", 2)
            }
        }
    }

    /**
     * 驗證下載的 UpdateFile.zip 並解壓縮至 UpdateFile
     */
    private suspend fun verifyAndUnzip(context: Context, encryptedZipCode: String?, signature: String) {
        withContext(Dispatchers.IO) {
            val zipPath = rootPath(context) + "UpdateFile.zip"
            // A null or undecryptable code gives an empty password, which fails with code 2.
            val zipPassword = AesUtils.decrypt(encryptedZipCode ?: "", aesKey) ?: ""
            if (zipPassword.isEmpty()) {
                throw PartialUpdateException("zipCode 有問題.", 2)
            }
            // The password itself is never logged.
            config?.onMessageListenr?.onMessage("下載檔案驗證 - 解壓縮密碼：xxxxxxxxxx")

            // The expected signature is sha256 of the zip's file hash with the password appended.
            // It must equal the given signature exactly as a string, so letter case matters.
            val zipSignature = HashUtils.sha256(FileUtils.fileHash(zipPath) + zipPassword)
            if (zipSignature.isEmpty() || zipSignature != signature) {
                throw PartialUpdateException("signature 驗證失敗($zipSignature, $signature)", 2)
            }
            // The zip's validity is checked only after the signature matched.
            if (!ZipUtils.isValidZipFile(zipPath)) {
                throw PartialUpdateException("UpdateFile.zip 無效.", 2)
            }
            if (!ZipUtils.uncompressZip4j(zipPath, rootPath(context) + "UpdateFile", zipPassword)) {
                throw PartialUpdateException("UpdateFile.zip 解壓縮失敗.", 2)
            }
        }
    }

    /**
     * 下載更新檔至 UpdateFile.zip
     */
    private suspend fun downloadZip(
        context: Context,
        urlPath: String,
        callback: UpdateProgressCallback
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            val startTime = System.currentTimeMillis()
            var downloadedLength = 0L
            var contentLength = 0L
            val url = URL(urlPath)
            val urlConnection = url.openConnection()
            // HTTPS URLs are cast to HttpsURLConnection and all others to HttpURLConnection. A
            // non-HTTP protocol fails the cast and is reported as code 8.
            val connection: HttpURLConnection = if (url.protocol == "https") {
                urlConnection as HttpsURLConnection
            } else {
                urlConnection as HttpURLConnection
            }
            // The connect timeout is 300000 ms (five minutes); the read timeout keeps its default.
            connection.connectTimeout = 300000
            connection.requestMethod = "GET"
            val inputStream = connection.inputStream
            // Only status 200 is accepted, so other 2xx codes are rejected too.
            if (connection.responseCode != 200) {
                throw PartialUpdateException("新版Zip連線失敗", 8)
            }
            // This is -1 when the server sends no length, and onProgress then receives -1 as the
            // total.
            contentLength = connection.contentLength.toLong()
            try {
                BufferedInputStream(inputStream, 8192).use { input ->
                    FileOutputStream(rootPath(context) + "UpdateFile.zip").use { output ->
                        val buffer = ByteArray(1024)
                        var read = input.read(buffer)
                        while (read != -1) {
                            downloadedLength += read.toLong()
                            // Progress is reported on the IO thread after each read of at most
                            // 1024 bytes. For a 3000-byte file fully buffered, it is reported at
                            // 1024, 2048 and 3000.
                            callback.onProgress(contentLength, downloadedLength)
                            output.write(buffer, 0, read)
                            read = input.read(buffer)
                        }
                        output.flush()
                    }
                }
            } finally {
                connection.disconnect()
            }
            val duration = System.currentTimeMillis() - startTime
            config?.onMessageListenr?.onMessage("下載熱更新ZIP... ($duration ms)")
            true
        } catch (e: Exception) {
            config?.onMessageListenr?.onMessage(e.message ?: "")
            // Every failure here, including the non-200 case above, is rethrown as code 8 after
            // its message is logged.
            throw PartialUpdateException("新版Zip下載失敗", 8)
        }
    }

    /**
     * 比對 WebFile 的雜湊值與記錄的雜湊值
     */
    private fun checkFolderHash(context: Context): Deferred<Boolean> =
        MainScope().async(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            // A missing WebFile hashes the same as an empty one, because listFiles returns null
            // and nothing is appended.
            val hash = folderHash(File(rootPath(context) + "WebFile"))
            val savedHash: String = PartialUpdatePrefs.readString(context, "WEBFILE_SHA256")
            val endTime = System.currentTimeMillis()
            val matched = hash == savedHash
            config?.onMessageListenr?.onMessage(
                "檢查 WebFile Folder Hash Value: $hash (${endTime - startTime} ms) => $matched"
            )
            matched
        }

    /**
     * WebFile 遞歸讀取並計算雜湊值
     *
     * */
    private fun folderHash(file: File): String {
        // Each file's digest and each subfolder's hash are appended in listFiles order, and the
        // concatenation is hashed. Stored and recomputed hashes agree only when that listing order
        // is the same.
        val fileContent = StringBuilder()
        file.listFiles()?.forEach {
            if (it.isDirectory) {
                fileContent.append(folderHash(it))
            } else {
                // Each file is read fully into memory before it is digested.
                fileContent.append(HashUtils.digest(it.readBytes()))
            }
        }
        val aesString = fileContent.toString()
        return HashUtils.sha256(aesString)
    }

    /**
     * 檢查 WebFile 中的檔案是否存在
     */
    private fun checkFileExists(context: Context, fileName: String): Deferred<Boolean> =
        MainScope().async(Dispatchers.IO) {
            // fileName is resolved inside WebFile, for example indexHtml, which defaults to
            // index.html.
            val file = File(rootPath(context) + "WebFile" + File.separator + fileName)
            config?.onMessageListenr?.onMessage("檢查 (${file.absolutePath}) 是否存在 => ${file.exists()}")
            file.exists()
        }

    /**
     * 比對 WebFile 的大小與記錄的大小
     */
    private fun checkFolderSize(context: Context): Deferred<Boolean> =
        MainScope().async(Dispatchers.IO) {
            val webFile = File(rootPath(context) + "WebFile").takeIf { it.exists() }
            // A missing WebFile counts as size 0.
            val realSize = if (webFile == null) 0L else folderSize(webFile)
            val savedSize: Long? = PartialUpdatePrefs.readLong(context, "WEBFILE_SIZE")
            // A null stored size never matches. For example, a real size of 1024 matches only a
            // stored 1024.
            val matched = savedSize != null && realSize == savedSize
            config?.onMessageListenr?.onMessage(
                "檢查 WebFile Folder 大小 (Real: $realSize, SP: $savedSize) => $matched"
            )
            matched
        }

    /**
     * 遞歸計算檔案大小
     * */
    private fun folderSize(file: File): Long {
        // Only file lengths are summed; directories add nothing themselves. For example, files of
        // 100 and 250 bytes plus a subfolder holding 50 bytes total 400.
        var resultSize: Long = 0
        if (file.isDirectory) {
            val childFiles: Array<File> = file.listFiles()
            for (childFile in childFiles) {
                resultSize += folderSize(childFile)
            }
        } else {
            resultSize += file.length()
        }

        return resultSize
    }

    /**
     * Builder 類型，用於構建 HotUpdater
     * */
    class Builder(context: Context) {
        /**
         * Only the application context is kept, so the config does not hold a short-lived Context
         * such as an Activity.
         */
        private val myConfig: MyConfig = MyConfig(context.applicationContext)

        /**
         * 設置 Assets路徑
         * @param accessFilePath assets 內的網頁資料夾路徑
         * @return Builder
         * */
        fun accessFile(accessFilePath: String) = apply {
            // Each setter returns the builder so calls can be chained.
            myConfig.assetsPath = accessFilePath
        }

        /**
         * 設置訊息監聽
         * @param onMessageListenr 要接收訊息的監聽器
         * @return Builder
         * */
        fun webview(onMessageListenr: MessageListener) = apply {
            myConfig.onMessageListenr = onMessageListenr
        }

        /**
         * 設置 UpdateFile 中要移至 WebFile 的子路徑
         * @param updatePath Update子目錄
         * @return Builder
         * */
        fun update(updatePath: String) = apply {
            myConfig.updateSubPath = updatePath
        }

        /**
         * The built HotUpdater shares this same MyConfig, so builder calls made after build still
         * change it.
         */
        fun build() = HotUpdater(myConfig)
    }

    /**
     * MyConfig 資料類型
     * */
    data class MyConfig(
        val context: Context,
        val indexHtml: String = "index.html",
        var assetsPath: String = "",
        var updateSubPath: String = "",
        var onMessageListenr: MessageListener? = null,
    )

    companion object {
        /**
         * The path ends with a separator, so callers append names such as WebFile directly, giving
         * <filesDir>/paritalupdate/WebFile.
         */
        private fun rootPath(context: Context): String {
            return context.filesDir.toString() + File.separator + "paritalupdate" + File.separator
        }
    }
}
