/*
 * Two-argument callback that accepts an index and a string, then does nothing.
 */
package app.travel

object IgnoreIntAndStringAction : Function2<Int, String, Unit> {

    override fun invoke(index: Int, value: String) {
    }
}
