/*
 * Calls clear() on each layer of the list in list order; an empty list does nothing.
 */
package app.effects

import kotlin.jvm.internal.Lambda

object LayerListClearer: Lambda<Unit>(1), Function1<List<ClearableLayer>, Unit> {
    override fun invoke(layers: List<ClearableLayer>) {
        layers.forEach { layer ->
            layer.clear()
        }
    }
}
