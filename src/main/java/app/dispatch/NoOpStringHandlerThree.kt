package app.dispatch

/**
 * Receives a string and returns at once with no effect.
 */
internal object NoOpStringHandlerThree : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
