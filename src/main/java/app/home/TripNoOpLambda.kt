/*
 * Provides a shared do-nothing trip callback through its companion instance, for places needing a
 * handler without action.
 */
package app.home

import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip
import kotlin.jvm.internal.Lambda

class TripNoOpLambda : Lambda<Unit>(1), Function1<SimpleTrip, Unit> {
    // Ignores the trip.
    override fun invoke(trip: SimpleTrip) {
    }

    companion object {
        @JvmField
        val instance = TripNoOpLambda()
    }
}
