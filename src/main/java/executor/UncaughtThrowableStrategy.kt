package executor

/** Reports a task's uncaught throwable (missing from the tree). */
interface UncaughtThrowableStrategy {
    fun logUncaughtThrowable(throwable: Throwable)
}
