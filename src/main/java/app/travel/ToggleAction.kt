/*
 * No-argument action that calls its callback with the negation of the stored value.
 */
package app.travel

internal class ToggleAction(
    private val callback: Function1<Boolean, Unit>,
    private val value: Boolean,
    val mode: Int
) : Function0<Unit>
{
    override fun invoke() {
        callback(!value)
    }
}
