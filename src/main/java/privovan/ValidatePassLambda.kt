/*
 * Shared one-argument handler that accepts a PrineVexPassesModel and does nothing with it.
 */
package privovan

import kotlin.jvm.internal.Lambda

class ValidatePassLambda : Lambda<Unit>(1), (PrineVexPassesModel) -> Unit {
    override fun invoke(it: PrineVexPassesModel) {
    }

    companion object {
        @JvmField val INSTANCE = ValidatePassLambda()
    }
}
