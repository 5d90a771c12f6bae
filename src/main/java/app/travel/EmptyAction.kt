/*
 * Zero-argument callback object whose invocation does nothing and returns Unit.
 */
package app.travel

object EmptyAction : Function0<Unit> {

    override fun invoke() {
    }
}
