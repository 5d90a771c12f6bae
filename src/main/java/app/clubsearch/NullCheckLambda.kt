/*
 * Singleton (String, Double) callback whose invoke ignores both arguments and returns Unit.
 */
package app.clubsearch

// No-op default callback.
object NullCheckLambda : Function2<String, Double, Unit> {
    override fun invoke(currencySymbol: String, totalPrice: Double) {
    }
}
