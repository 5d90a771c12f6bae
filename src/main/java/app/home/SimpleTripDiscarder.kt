/*
 * Shared one-argument callback that accepts a SimpleTrip and does nothing with it.
 */
package app.home

import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip
import kotlin.jvm.internal.Lambda

object SimpleTripDiscarder : Lambda<Unit>(1), Function1<SimpleTrip, Unit> {
    override fun invoke(trip: SimpleTrip) {
    }
}
