/*
 * Accepts a string and discards it, since the body is empty.
 */
package app.travel

internal object EmptyStringConsumer : Function1<String, Unit>
{
    override fun invoke(it: String) {
    }
}
