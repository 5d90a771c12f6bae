package app.dispatch

/**
 * Accepts a string and discards it without doing anything.
 */
internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
