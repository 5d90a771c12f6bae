/*
 * A function object that takes no arguments and does nothing when invoked.
 */
package app.tripdetails

object EmptyUnitAction : () -> Unit {
    override operator fun invoke() {
    }
}
