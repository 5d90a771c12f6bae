package executor

/** What an executor does with a task's uncaught error (missing from the tree). */
interface ErrorStrategy {
    fun onError(e: Throwable)
}
