/*
 * Receives the outcome of an operation: either an error code with its message, or completion.
 */
package o

interface UpdateCallback {
    fun onError(code: Int, message: String)
    fun onComplete()
}
