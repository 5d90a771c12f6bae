/*
 * No-argument action with an empty body, so calling it does nothing.
 */
package app.travel

internal object NoOpAction3 : Function0<Unit>
{
    override fun invoke() {
    }
}
