/*
 * Callback taking an id and a checked flag that ignores both.
 */
package app.travel

internal object IgnoreIntBooleanCallback : Function2<Int, Boolean, Unit>
{
    override fun invoke(id: Int, checked: Boolean) {
    }
}
