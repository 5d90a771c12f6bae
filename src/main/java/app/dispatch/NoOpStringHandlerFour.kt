package app.dispatch

/**
 * A string callback whose invoke ignores its argument entirely.
 */
internal object NoOpStringHandlerFour : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
