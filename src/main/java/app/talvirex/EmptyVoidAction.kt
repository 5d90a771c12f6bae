/*
 * A () -> Unit callback whose invocation does nothing at all.
 */
package app.talvirex

internal object EmptyVoidAction : () -> Unit {
    override fun invoke() {
    }
}
