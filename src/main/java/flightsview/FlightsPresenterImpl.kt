// The trip screen's (FlightsFragment's) presenter: reads the stored trip of its booking from the app's trip
// repository (as the trip details screen does), refreshes it from the backend on a full reload, and hands the trip
// and the screens to open to its view.
package flightsview

import android.content.Context
import android.content.Intent
import app.activity.AppComponent
import app.booking.TripRepository
import app.di.ComponentManager
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import upgrade.UpgradeModalContractModel

class FlightsPresenterImpl(
    view: FlightsView,
    val context: Context,
    private val pnr: String,
    private val surname: String,
    var openPua: Boolean?
) : FlightsPresenter {

    var view: FlightsView? = view
    var trip: Trip? = null
    val repository = ((context.applicationContext as ComponentManager).component as AppComponent).providerTwo.get() as TripRepository
    val disposables = CompositeDisposable()
    private var tripLoad: Disposable? = null

    override fun attachView(view: FlightsView) {
        this.view = view
    }

    override fun detachView() {
        view = null
        tripLoad?.dispose()
        disposables.clear()
    }

    override fun getPnr(): String? = pnr

    override fun getSurname(): String = surname

    /** Shows the stored trip, and each later change of it; a full reload ([refresh]) asks the backend for it first. */
    override fun loadTrip(refresh: Boolean, forceUpdate: Boolean) {
        if (refresh) refreshTrip(forceUpdate, false)
        if (trip == null) view?.showLoader(true)
        tripLoad?.dispose()
        tripLoad = TripRepository.getTripDefaults(repository, pnr, surname, false, false, 4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loaded ->
                    view?.hideLoader()
                    view?.onTripReceived(loaded as Trip?)
                },
                {
                    view?.hideLoader()
                    view?.showErrorBanner()
                }
            )
    }

    /** Asks the backend for the trip again; the stored trip it writes reaches the view through loadTrip. */
    override fun refreshTrip(showLoader: Boolean, byPassengerName: Boolean) {
        view?.showLoader(showLoader)
        view?.setAdapterUpdating(true)
        disposables.add(
            repository.refreshTrip(pnr, surname, byPassengerName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view?.setAdapterUpdating(false)
                        view?.hideLoader()
                    },
                    {
                        view?.setAdapterUpdating(false)
                        view?.hideLoader()
                        view?.showErrorBanner()
                    }
                )
        )
    }

    override fun onTripLoaded(trip: Trip?, position: Int?) {
        trip ?: return
        this.trip = trip
        view?.showTrip(trip)
        view?.showTripDestination(trip.destinationResponse.destinationDescription)
        // Opened from an upgrade notification: its modal asks once, for the trip's first flight.
        val flight = trip.flights?.firstOrNull()
        if (openPua == true && trip.messageId != null && flight != null) {
            openPua = false
            view?.requestPnr(UpgradeModalContractModel(trip.messageId, flight.status, flight.airlineCode,
                flight.flightNumber, flight.flightDate, trip.destinationResponse.destinationDescription))
        }
    }

    override fun onResumed(needFocusOnShoppingCart: Boolean?, needUpdateSeatsList: Boolean?) {
        if (needUpdateSeatsList == true) view?.refreshSeats()
        view?.showAutoCheckInBanner()
    }

    /** The pager's page of a flight: page 0 is the trip, its flights follow from page 1; an unknown key gives 0. */
    override fun getFlightPosition(trip: Trip, flightKey: String): Int =
        (trip.flights?.indexOfFirst { it.flightKey == flightKey } ?: -1) + 1

    override fun openSeatMap(flightDate: String?, flightNumber: String?) {
        view?.openSeatMap(pnr, surname)
    }

    override fun openTif(flightItem: Int?) {
        val trip = trip ?: return
        val flight = trip.flights?.getOrNull(flightItem ?: return) ?: return
        view?.openTif(flight, trip.pnr, trip.revenue.isNonRevenue, trip.redemption.isRedemption)
    }

    override fun openPayLater(isNotification: Boolean, trip: Trip, flightPosition: Int) {
        view?.openPayment(isNotification, trip, flightPosition)
    }

    override fun openBaggageAllowance(trip: Trip, flightItem: Int) {
        view?.openBaggageAllowance(trip, flightItem)
    }

    /** The pay-later summary for the trip, as the trip details screen opens it. */
    override fun getPaymentIntent(originCode: String, trip: Trip, flightPosition: Int): Intent =
        Intent(context, ZalraDorActivity::class.java)
            .putExtra("paylaterSummaryOrigin", originCode)
            .putExtra("pnr", trip.pnr)
            .putExtra("lastName", trip.surname)
            .putExtra("originCode", trip.flights?.firstOrNull()?.departureCode)
            .putExtra("destinationCode", trip.destinationResponse.destinationCode)
            .putExtra("flightItem", flightPosition)
}
