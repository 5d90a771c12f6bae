/*
 * No-op singleton callback: calling it has no effect, returning Unit.
 */
package app.ui.callbacks

object EmptyCallbackThree : Function0<Unit> {
    override fun invoke() = Unit
}
