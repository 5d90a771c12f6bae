package jobs

import kotlinx.coroutines.Job

/** Makes a new active Job with no parent. */
object JobFactory {
    @JvmStatic
    fun newJob(): Job = Job()
}
