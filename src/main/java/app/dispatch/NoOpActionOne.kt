package app.dispatch

/**
 * A no-argument callback that ignores every call it receives.
 */
internal object NoOpActionOne : () -> Unit {
    override fun invoke() {
    }
}
