package app.dispatch

/**
 * An empty no-argument action, usable wherever a callback is required.
 */
internal object NoOpActionTwo : () -> Unit {
    override fun invoke() {
    }
}
