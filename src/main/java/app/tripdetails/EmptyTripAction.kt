/*
 * A shared, reusable no-argument callback whose invoke does nothing.
 */
package app.tripdetails

class EmptyTripAction : Function0<Unit> {
    override fun invoke() {}
    companion object {
        @JvmStatic
        val instance = EmptyTripAction()
    }
}
