package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Makes a new active Job with no parent. */
object JobFactory {
    @JvmStatic
    fun newJob(): Job = Job()

    /** A new active job that its owner completes or cancels (ScopedView). */
    @JvmStatic
    fun create(): CompletableJob = Job()
}
