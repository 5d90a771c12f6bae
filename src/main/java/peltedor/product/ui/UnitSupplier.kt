/*
 * Shared no-argument function that does nothing and returns Unit.
 */
package peltedor.product.ui

object UnitSupplier : () -> Unit {
    override fun invoke() = Unit
}
