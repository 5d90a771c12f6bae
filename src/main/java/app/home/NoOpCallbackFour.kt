/*
 * Stateless singleton () -> Unit whose invoke does nothing at all.
 */
package app.home

object NoOpCallbackFour : Function0<Unit> {
    override fun invoke() = Unit
}
