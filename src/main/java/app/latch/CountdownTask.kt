// Countdown that TaskRunnable kind 3 steps down under its lock: reaching zero finishes it, going past zero stores a failure.
package app.latch

class CountdownTask(@JvmField var count: Long) {
    @JvmField val lock = Any()
    @JvmField var completed = false
    @JvmField var failure: Exception? = null

    fun finish() {
        synchronized(lock) {
            completed = true
        }
    }
}
