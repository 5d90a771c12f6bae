package app.dispatch

/**
 * An empty no-argument action whose invoke has no effect.
 */
internal object NoOpActionFour : () -> Unit {
    override fun invoke() {
    }
}
