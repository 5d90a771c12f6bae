package app.boardingpass.ui

import composablelambda.RestartableLambda
import app.api.ServiceHelpers
import graphics.ColorValue
import app.compose.lambdas.NodeApplier
import graphics.NodeApplierImpl
import lazylist.ListScope
import lazylist.ListScopeImpl
import listcontent.ItemContentLambda
import androidx.compose.runtime.State as ValueState
import shapes.CornerShapes
import androidx.compose.ui.Modifier

/**
 * The type of state.value depends on kind, and it is read at each call rather than captured.
 */
class StateBindingLambda(val kind: Int, val state: ValueState<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val nodeApplier = p1 as NodeApplier
                val value = (state.value as Number).toFloat()
                (nodeApplier as NodeApplierImpl).setValue(value)
                Unit
            }
            1 -> {
                val value = (p1 as Number).toFloat()
                (state.value as Function1<Any?, Any?>).invoke(value)
                Unit
            }

            2 -> {
                val value = (p1 as Number).toFloat()
                (state.value as Function1<Any?, Any?>).invoke(value) as Float
            }

            3 -> {
                val value = (p1 as ServiceHelpers).value
                (state.value as Function1<Any?, Any?>).invoke(ServiceHelpers(value))
                Unit
            }

            4 -> {
                val modifier = p1 as Modifier
                androidx.compose.foundation.a_2.h(modifier, 2, (state.value as ColorValue).packed, CornerShapes.rounded(16))
            }

            else -> {
                val lazyListScope = p1 as ListScope
                // A null list is treated as empty, so no items are added.
                val items = (state.value as List<*>?) ?: emptyList<Any?>()
                val size = items.size
                // The key lambda and the content lambda both capture the same items list, so the
                // key and content for each index come from the same list.
                val keyFn = ItemKeyLambda(items, 14)
                val contentFn = ItemContentLambda(items, 2, state)
                val itemContent = RestartableLambda(contentFn, true, -1091073711)
                (lazyListScope as ListScopeImpl).items(size, keyFn, itemContent)
                Unit
            }
        }
    }
}
