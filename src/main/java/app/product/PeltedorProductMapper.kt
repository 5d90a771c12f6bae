/*
 * Turns each key into an STRProductInformation built from its code and label, in the set's
 * iteration order. An empty set gives an empty list.
 */
package app.product

import com.appsamurai.peltedor.data.managers.product.STRProductInformation
import kotlin.jvm.internal.Lambda
import app.peltedor.layer.ProductGroupKey

object PeltedorProductMapper : Lambda<List<STRProductInformation>>(1),
    (Set<ProductGroupKey>) -> List<STRProductInformation> {
    override fun invoke(
        infoSet: Set<ProductGroupKey>
    ): List<STRProductInformation> {
        return infoSet.map { STRProductInformation(it.code, it.label) }
    }
}
