package app.widget

import app.flow.ValueMapper
import com.weldaro.copaAirlines.mvvm.widget.TripWidgetDependencies

/**
 * kind decides how argument is cast, and a mismatched argument throws ClassCastException only when
 * the flow is collected.
 */
class TransformingFlow(val upstream: oy.g_2<Any?>, val argument: Any, val kind: Int) : oy.g_2<Any?> {

    override suspend fun a(collector: oy.h_2<Any?>) {
        when (kind) {
            0 -> upstream.a(j0.q0_2(collector, 3, argument as TripWidgetDependencies))
            1 -> upstream.a(j0.q0_2(collector, 4, argument as ValueMapper))
            else -> upstream.a(oy.p_2(kotlin.jvm.internal.t_2(), collector, argument as (Any?, Any?) -> Any?))
        }
    }

}
