/*
 * Collects an upstream flow according to kind. Kind 0 forwards values through a collector wrapper
 * built from the downstream collector and the dependencies, and any other kind throws once
 * collection starts.
 */
package app.widget

import com.weldaro.copaAirlines.mvvm.widget.TripWidgetDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(val upstream: Flow<Any?>, val argument: Any, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // argument must be a TripWidgetDependencies; the cast fails at collection time, not at
            // construction.
            0 -> upstream.collect(j0.q0_2(collector, 3, argument as TripWidgetDependencies))
            // The value-mapper and distinct kinds are kotlinx-coroutines' own (TransformingFlowLibraryKinds.kt, not built).
            else -> throw ClassCastException("No branch for kind $kind")
        }
    }

}
