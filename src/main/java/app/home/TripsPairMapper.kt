/*
 * Unpacks a pair holding a ReceiveTrips payload and a trip list, builds a TripUpdateTask from both
 * plus the view model, and returns whatever qu.e_2 yields for it with 0.
 */
package app.home

import app.dispatch.TripUpdateTask
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveTrips
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

class TripsPairMapper(private val viewModel: HomeViewModel) : Function1<Pair<ReceiveTrips, List<Trip>>, Any> {
    override fun invoke(params: Pair<ReceiveTrips, List<Trip>>): Any {
        val payload = params.first
        val items = params.second
        return qu.e_2(0, TripUpdateTask(items, viewModel, payload))
    }
}
