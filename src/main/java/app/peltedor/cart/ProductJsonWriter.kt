/*
 * Callback that serializes the holder's first product into a new p_2, using the locale's language
 * and country, and passes that p_2's a() result to the d_2 it receives. Both mode branches run
 * identical code, and it always returns Unit.
 */
package app.peltedor.cart

import app.peltedor.layer.ProductStoryBase
import kotlin.jvm.internal.Lambda
import zy.d_2
import zy.p_2

class ProductJsonWriter(
    private val productHolder: ProductStoryBase,
    private val config: StoryPageView,
    private val mode: Int
) : Lambda<Any?>(
    1
),
    Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                // The argument must be a non-null d_2, or the cast throws.
                val arrayBuilder = obj as d_2
                val objectBuilder = p_2()
                val item = productHolder.getFirstProduct()
                // With no first product, the untouched p_2's a() result is still passed on.
                if (item != null) {
                    item.serialize(objectBuilder, config.localeConfig.language, config.localeConfig.country)
                }
                arrayBuilder.a(objectBuilder.a())
                return Unit
            }

            else -> {
                val arrayBuilder = obj as d_2
                val objectBuilder = p_2()
                val item = productHolder.getFirstProduct()
                if (item != null) {
                    item.serialize(objectBuilder, config.localeConfig.language, config.localeConfig.country)
                }
                arrayBuilder.a(objectBuilder.a())
                return Unit
            }
        }
    }
}
