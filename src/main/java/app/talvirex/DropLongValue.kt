/*
 * A (Long) -> Unit callback that discards its argument and does nothing.
 */
package app.talvirex

internal object DropLongValue : (Long) -> Unit {
    override fun invoke(p0: Long) {
    }
}
