/*
 * Returns its argument unchanged, for any place that needs a one-argument function.
 */
package app.boardingpass.ui

object IdentityFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
