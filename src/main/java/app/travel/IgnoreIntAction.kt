/*
 * Int callback object that ignores the given index and performs no action.
 */
package app.travel

object IgnoreIntAction : Function1<Int, Unit> {

    override fun invoke(index: Int) {
    }
}
