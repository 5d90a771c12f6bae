/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package app.ui.callbacks

object EmptyCallbackFour : Function0<Unit> {
    override fun invoke() = Unit
}
