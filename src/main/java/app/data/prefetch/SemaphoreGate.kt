package app.data.prefetch

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

// Runs the blocking work interruptibly while holding a permit of the shared semaphore.
class SemaphoreGate(
    val owner: SourceInput,
    val source: l9.SourceOptions,
    val semaphore: Semaphore,
    val limit: Int,
) : PrefetchGate {
    override suspend fun acquire(): PrefetchResult {
        // Acquire sits outside try, so a cancellation while waiting never releases a permit that
        // was not taken.
        semaphore.acquire()
        try {
            // Cancelling the coroutine interrupts the thread that runs the blocking resolve.
            return runInterruptible {
                owner.resolveSeatMapsOrChunked(
                    source,
                    source
                )
            }
        } finally {
            // Always release the lock — even if an error happens.
            semaphore.release()
        }
    }
}
