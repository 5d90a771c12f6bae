/*
 * String callback object that ignores the passed value and has no effect.
 */
package app.travel

object IgnoreStringAction : Function1<String, Unit> {

    override fun invoke(value: String) {
    }
}
