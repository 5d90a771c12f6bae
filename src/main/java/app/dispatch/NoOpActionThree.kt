package app.dispatch

/**
 * Invoking it returns at once without touching any state.
 */
internal object NoOpActionThree : () -> Unit {
    override fun invoke() {
    }
}
