/*
 * A string callback that does nothing, for use where a handler is required.
 */
package app.boardingpass

internal object EmptyStringAction : Function1<String, Unit> {
    override fun invoke(value: String) {}

}
