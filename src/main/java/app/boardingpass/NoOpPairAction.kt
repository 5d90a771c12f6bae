/*
 * A two-string callback that ignores both arguments and does nothing.
 */
package app.boardingpass

internal object NoOpPairAction : Function2<String, String, Unit> {
    override fun invoke(first: String, second: String) {}

}
