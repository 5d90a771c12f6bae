package app.home

import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip

/** No-op handler that ignores the given trip. */
object TripClickIgnoreLambda : (SimpleTrip) -> Unit { override fun invoke(trip: SimpleTrip) {} }
