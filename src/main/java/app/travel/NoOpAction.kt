/*
 * Zero-argument callback object; calling it has no effect and returns Unit.
 */
package app.travel

object NoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
