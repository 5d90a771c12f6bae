/*
 * A single shared callback that does nothing when invoked.
 */
package app.teltano.ui

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
