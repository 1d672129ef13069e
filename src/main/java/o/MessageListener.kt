/*
 * A single callback that receives one message string.
 */
package o

interface MessageListener {
    fun onMessage(message: String)
}
