/*
 * A no-argument function object that does nothing, usable as an empty callback.
 */
package app.logging

object UnitInvoker : () -> Unit {
    override operator fun invoke() = Unit
}
