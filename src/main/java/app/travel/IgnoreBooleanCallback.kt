/*
 * Boolean callback with an empty body, so the value passed is discarded.
 */
package app.travel

internal object IgnoreBooleanCallback : Function1<Boolean, Unit>
{
    override fun invoke(value: Boolean) {
    }
}
