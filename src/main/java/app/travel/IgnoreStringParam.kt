/*
 * String callback whose empty body ignores the argument it receives.
 */
package app.travel

internal object IgnoreStringParam : Function1<String, Unit>
{
    override fun invoke(ignored: String) {
    }
}
