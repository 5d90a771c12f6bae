// Fills each stored trip's whoTravelerKeys (the array Room's trip query emits) from the who-passengers row of its pnr and surname.
package app.trips2

import app.media.ModeHolder
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import io.reactivex.functions.Function

class TripPassengerEnricher : Function<Array<Trip>, List<Trip>> {

    override fun apply(trips: Array<Trip>): List<Trip> {
        val dao = ModeHolder.getWhoDatabase(MyApplication.instance).whoDao()
        // A trip without a stored row keeps its keys.
        return trips.map { trip ->
            dao.getByPnrAndSurname(trip.pnr, trip.surname)
                ?.let { trip.copy(whoTravelerKeys = it.travelerKeys) } ?: trip
        }
    }

    companion object {
        @JvmField val matchWhoPassengers = TripPassengerEnricher()
    }
}
