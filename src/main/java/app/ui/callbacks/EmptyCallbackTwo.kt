/*
 * Singleton Function0 whose invoke returns Unit without doing any work.
 */
package app.ui.callbacks

object EmptyCallbackTwo : Function0<Unit> {
    override fun invoke() = Unit
}
