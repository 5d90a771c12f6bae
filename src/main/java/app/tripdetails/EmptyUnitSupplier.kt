/*
 * A stateless singleton function that does nothing when called and yields Unit.
 */
package app.tripdetails

object EmptyUnitSupplier : () -> Unit {
    override operator fun invoke() {
    }
}
