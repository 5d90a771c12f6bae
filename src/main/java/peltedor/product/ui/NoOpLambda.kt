/*
 * Shared no-argument callback whose invocation does nothing and returns Unit.
 */
package peltedor.product.ui

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
