/*
 * Runs LifecycleBindingCoroutine on the main dispatcher, suspending until the binding returns.
 */
package o

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根據生命週期狀態附加執行 coroutine。
 */
internal class LifecycleAttachCoroutine(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Lifecycle observers are added and removed here, so this runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            LifecycleBindingCoroutine(lifecycle, minState, block)(scope)
        }
    }
}
