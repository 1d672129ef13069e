/*
 * Serializes runs of the block with a shared mutex, each in its own coroutineScope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * 取得互斥鎖後，於新的 coroutineScope 中執行區塊，結束時釋放鎖。
 */
internal class LifecycleWithContextCoroutine(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        mutex.lock()
        try {
            coroutineScope {
                ScopeInvokeCoroutine(block)(this)
            }
        } finally {
            mutex.unlock()
        }
    }
}
