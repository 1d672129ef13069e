/*
 * Keeps a LifecycleBindingObserver registered until ON_DESTROY resumes it or the caller is
 * cancelled, then cancels any running job and detaches the observer.
 */
package o

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * 根據生命週期狀態綁訂 Coroutine。
 */
internal class LifecycleBindingCoroutine(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Destroyed: return at once without running the block.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED)
            return

        var observer: LifecycleBindingObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val mutex = Mutex()
                observer = LifecycleBindingObserver(scope, minState, cont, mutex, block).also {
                    lifecycle.addObserver(it)
                }
            }
        } finally {
            observer?.let {
                it.cancelJob()
                lifecycle.removeObserver(it)
            }
        }
    }
}
