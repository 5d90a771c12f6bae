// Library internals moved out of StateBindingLambda (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from StateBindingLambda.kt, in a class of this file's name
// with its constructor and invoke; see the README.
// Kinds 0-3 are Compose/foundation internals (a node's float setter, updated-state (Float) callbacks of draggable and
// scrollable state, an Offset callback); the else kind (a lazy list's items) is built by no caller in the tree, and
// its key and content lambdas are not in the tree.
package app.boardingpass.ui

import composablelambda.RestartableLambda
import app.api.ServiceHelpers
import app.compose.lambdas.NodeApplier
import graphics.NodeApplierImpl
import lazylist.ListScope
import lazylist.ListScopeImpl
import listcontent.ItemContentLambda
// ---- moved imports end ----

class StateBindingLambdaLibraryKinds(val kind: Int, val state: androidx.compose.runtime.State<*>) : Function1<Any?, Any?> {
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
