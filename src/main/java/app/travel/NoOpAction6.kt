/*
 * No-argument action with an empty body, so calling it does nothing.
 */
package app.travel

internal object NoOpAction6 : Function0<Unit>
{
    override fun invoke() {
    }
}
