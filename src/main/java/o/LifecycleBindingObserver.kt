/*
 * Launches the block in scope on the start event, cancels that job on the cancel event, and
 * resumes the waiting continuation on ON_DESTROY.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 生命週期觀察者。
 */
internal class LifecycleBindingObserver(
    private val scope: CoroutineScope,
    minState: Lifecycle.State,
    private val cont: Continuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {
    /**
     * upFrom and downFrom may return null, which then matches no event.
     */
    private val startEvent = Lifecycle.Event.upFrom(minState)
    private val cancelEvent = Lifecycle.Event.downFrom(minState)
    private var job: Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // Launches go through the shared mutex, so a new run waits until an earlier one ends.
            job = scope.launch {
                LifecycleWithContextCoroutine(mutex, block).run()
            }
            return
        }
        if (event == cancelEvent) {
            job?.cancel()
            job = null
        }
        // Checked after cancelEvent so both can apply to ON_DESTROY.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cont.resume(Unit)
        }
    }

    fun cancelJob() {
        job?.cancel()
    }
}
