/*
 * Requests the trip defaults for the view model's PNR and surname on the IO scheduler and delivers
 * the first emitted value on the main thread. That value goes to a LoadResultHandler carrying the
 * flight key, list index and traveler keys, wrapped in ErrorHandler(17). The subscription is added
 * to the view model's disposables so it is disposed together with them.
 */
package app.dispatch

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import app.data.tasks.ErrorHandler
import app.ui.textfield.LoadResultHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class LoadFlightDetailsAction(
    private val index: Int,
    private val flight: Flight,
    private val trip: Trip,
    private val viewModel: FlightDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        // !! throws NullPointerException if the flight has no key, and it does so before any
        // request is made.
        val flightKey = flight.flightKey!!
        val whoTravelerKeys = trip.whoTravelerKeys
        val tripRequest = viewModel.obriNoRepository.getTripDefaults(
            viewModel.pnr,
            viewModel.surname
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstElement()
        val onLoaded = LoadResultHandler(flightKey, viewModel, index, whoTravelerKeys, 5)
        val consumer = ErrorHandler(17, onLoaded)
        val disposable = tripRequest.subscribe(consumer)
        viewModel.disposables.add(disposable)
    }
}
