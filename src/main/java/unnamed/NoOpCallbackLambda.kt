package unnamed

/**
 * Callback that does nothing.
 */
object NoOpCallbackLambda : () -> Unit {
    /**
     * A single shared instance; invoking it has no effect.
     */
    override fun invoke() {
    }
}
