package app.booking.compose

/**
 * One shared instance for required actions that must do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally left empty
    }
}
