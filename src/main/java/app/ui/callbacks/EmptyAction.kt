package app.ui.callbacks

/**
 * Action that does nothing.
 */
object EmptyAction : Function0<Unit> {
    /**
     * It has no side effects, so calling it repeatedly changes nothing.
     */
    override fun invoke() {

    }
}
