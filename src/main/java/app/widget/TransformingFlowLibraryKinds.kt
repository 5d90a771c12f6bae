// Kinds 1 and 2 of TransformingFlow: library flow operators (a value mapper and distinctUntilChanged) moved out of it.
package app.widget

import app.flow.ValueMapper

class TransformingFlowLibraryKinds(val upstream: oy.g_2<Any?>, val argument: Any, val kind: Int) : oy.g_2<Any?> {

    override suspend fun a(collector: oy.h_2<Any?>) {
        when (kind) {
            1 -> upstream.a(j0.q0_2(collector, 4, argument as ValueMapper))
            else -> upstream.a(oy.p_2(kotlin.jvm.internal.t_2(), collector, argument as (Any?, Any?) -> Any?))
        }
    }

}
