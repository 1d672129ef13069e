/*
 * Calls the block with the given scope as its receiver.
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * 以指定的 CoroutineScope 呼叫區塊。
 */
internal class ScopeInvokeCoroutine(
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.block()
    }
}
