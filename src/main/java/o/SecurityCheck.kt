package o

/**
 * The listener that MainApplication hands to the hidden check class's read(Context, Listener).
 */
object SecurityCheck {
    fun interface Listener {
        fun onResult(expected: String?, actual: String?)
    }
}
