package app.dispatch

/**
 * Does nothing when invoked and serves as an empty action.
 */
internal object NoOpActionFive : () -> Unit {
    override fun invoke() {
    }
}
