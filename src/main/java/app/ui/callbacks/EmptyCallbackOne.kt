/*
 * Stateless singleton Function0 that ignores each call and yields Unit.
 */
package app.ui.callbacks

object EmptyCallbackOne : Function0<Unit> {
    override fun invoke() = Unit
}
