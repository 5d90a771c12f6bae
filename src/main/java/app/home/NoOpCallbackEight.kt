/*
 * Stateless singleton () -> Unit whose invoke does nothing at all.
 */
package app.home

object NoOpCallbackEight : Function0<Unit> {
    override fun invoke() = Unit
}
