// The collector TransformingFlow hands the widget's stored trips through: each list of trips becomes the trip the widget
// shows (the one whose next flight leaves first, with the days and hours left until it does), or null when no flight
// lies ahead.
package j0

import app.util4.FlightDateFormatter
import app.widget.CurrentTripWidgetData
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.mvvm.widget.TripWidgetDependencies
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

class q0_2(val downstream: FlowCollector<Any?>, val kind: Int, val argument: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val dependencies = argument as TripWidgetDependencies
        val now = dependencies.timeProvider.now()
        @Suppress("UNCHECKED_CAST")
        val trips = (value as? Array<Trip>)?.toList() ?: (value as List<Trip>)
        val next = trips.mapNotNull { trip ->
            val flight = trip.firstSegmentThatHasNotBeenCompleted() ?: return@mapNotNull null
            val departure = runCatching { FlightDateFormatter.parseGmtDate(flight.flightEstimatedDate, flight.departureGMT) }.getOrNull()
            if (departure == null || !departure.after(now)) null else Triple(trip, flight, departure)
        }.minByOrNull { it.third }
        downstream.emit(next?.let { (trip, flight, departure) ->
            val left = departure.time - now.time
            CurrentTripWidgetData(
                trip.destinationResponse.destinationDescription, "${flight.departureCode} - ${flight.arrivalCode}",
                trip.destinationResponse.destinationImage, TimeUnit.MILLISECONDS.toDays(left), TimeUnit.MILLISECONDS.toHours(left) % 24,
                WidgetRedirectType.TripDetail(trip.pnr, trip.surname)
            )
        })
    }
}
