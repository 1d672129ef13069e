package o

// Copier used when no copy can be made; always returns null.
internal object NullCopier : (Throwable) -> Throwable? {
    /**
     * Lets callers use a missing copier like any other copier, with no null check.
     */
    override fun invoke(e: Throwable): Throwable? = null
}
