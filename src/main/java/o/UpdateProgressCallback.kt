/*
 * Adds download progress reports, with total and downloaded lengths, to UpdateCallback.
 */
package o

interface UpdateProgressCallback : UpdateCallback {
    fun onProgress(contentLength: Long, downloadedLength: Long)
}
