package rewards.counter

import java.util.concurrent.atomic.AtomicInteger

/**
 * Lock-free counter of pending tasks that invokes [listener] whenever a
 * [release] call brings the count back to zero.
 *
 * [AtomicInteger] ensures thread-safety; [listener] runs on whatever thread
 * performed that release.
 *
 * @param listener Callback invoked when the internal counter reaches zero.
 */
internal class CompletionCounter(private val listener: () -> Unit) {

    private val pending = AtomicInteger()

    /**
     * Decrements the internal counter. If this call brings the count to zero,
     * [listener] is invoked synchronously on the calling thread.
     */
    fun release() {
        // The listener fires only when the count lands exactly on 0. Starting from 0, a release
        // with no acquire drops the count to -1 and fires nothing.
        if (pending.decrementAndGet() == 0) {
            listener()
        }
    }

    /**
     * Increments the internal counter.
     */
    fun acquire() {
        // Never fires the listener, even when incrementing from -1 to 0.
        pending.incrementAndGet()
    }
}
