package app.booking.compose

/**
 * One shared instance for where a String callback is required but unused.
 */
object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p0: String) {
        // Intentionally left empty
    }
}
