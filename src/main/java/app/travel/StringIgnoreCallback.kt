/*
 * String callback with an empty body, so the argument is ignored.
 */
package app.travel

internal object StringIgnoreCallback : Function1<String, Unit>
{
    override fun invoke(it: String) {
    }
}
