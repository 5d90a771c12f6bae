/*
 * A shared callback taking one String that ignores it and does nothing.
 */
package app.tripdetails

class NullCheckString : Function1<String, Unit> {
    override fun invoke(it: String) {}
    companion object {
        @JvmStatic
        val instance = NullCheckString()
    }
}
