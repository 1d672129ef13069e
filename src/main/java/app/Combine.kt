package app

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

// Awaits every deferred value; an empty collection yields an empty list.
suspend fun <T> combine(
    collection: Collection<Deferred<T>>
): List<T> = when {
    // Empty input returns early, so awaitAll is never given an empty array.
    collection.isEmpty() -> emptyList()
    else -> awaitAll(
        *collection.toTypedArray()
    )
}
