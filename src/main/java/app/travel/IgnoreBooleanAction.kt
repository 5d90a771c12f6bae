/*
 * Boolean callback object that discards its argument and does nothing when invoked.
 */
package app.travel

object IgnoreBooleanAction : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
    }
}
