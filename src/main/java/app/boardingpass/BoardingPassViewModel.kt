/*
 * Holds the boarding pass screen's state as LiveData and loads its data through three Rx streams
 * started in init: network changes, stored boarding passes for the PNR, and the trip itself. Each
 * stream's results go to TripLoadLambda objects, and an integer tag picks the handler. Boarding
 * passes are refreshed from the trip held in tripState, for the flights that
 * filterCheckedInFlights picks. Every subscription is collected in compositeDisposable. Replies to
 * ResponseCallback requests arrive through onSuccess and onError, which log reports and update the
 * loading and error state.
 */
package app.boardingpass

import account.buymiles.AppUtils
import analytics2.AnalyticsRecorder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.n1_2
import app.booking.BoardingPassRepository
import app.booking.ResponseCallback
import app.booking.TripRepository
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.ConnectivityObserver
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.request.PassengerBoardingPass
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashSet
import ui.viewmodel.DisposingViewModel

class BoardingPassViewModel(
    private val pnr: String,
    surname: String,
    flightNumber: String,
    isSkyPriorityTrip: Boolean,
    networkUtils: ConnectivityObserver,
    val analyticsRecorder: AnalyticsRecorder,
    obriNoRepository: TripRepository,
    private val boardingPassRepository: BoardingPassRepository
) : DisposingViewModel(), ResponseCallback {

    val tripState = MutableLiveData<Trip?>()
    val flightsState = MutableLiveData<List<FlightBoardingPasses>?>()
    val passengersState = MutableLiveData<FlightBoardingPasses?>()

    val selectedFlights = MutableLiveData<Set<Int>>(HashSet())
    val loadingState = MutableLiveData(false)
    val errorState = MutableLiveData<CarrierType?>(null)
    val faceUpVisible = MutableLiveData(false)
    val barcodeState = MutableLiveData<String?>(null)
    /**
     * Starts face up. setFaceState writes it only when the orientation actually changes.
     */
    val faceState = MutableLiveData(CardOrientation.FACE_UP)
    val boardingPassLoaded = MutableLiveData<Boolean?>()
    val pkPassFileState = AppUtils.rememberMutableState<File?>(null)
    val pkPassErrorState = AppUtils.rememberMutableState<Throwable?>(null)
    val pkPassFile = MutableLiveData<File?>()
    val accelState = MutableLiveData<FloatArray?>()
    val magnetState = MutableLiveData<FloatArray?>()

    init {
        // Network updates move to the main thread, so that handler 0 can set LiveData values
        // directly.
        val transformedStream = networkUtils.observeNetwork().observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            transformedStream
                .subscribe(TripLoadLambda(this, 0))
        )

        // Boarding passes for the PNR are read on the io scheduler and delivered on the main
        // thread to handler 1. Errors go to n1_2.H.
        compositeDisposable.add(
            boardingPassRepository.getBoardingPassesForPnr(pnr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TripLoadLambda(
                        this,
                        1,
                    ),
                    n1_2.H
                )
        )

        // Set before the trip request is subscribed, so observers see loading for the whole
        // request.
        loadingState.value = true
        compositeDisposable.add(
            // The flag is the screen's needToRefreshTrip extra: a refresh skips the stored trip.
            TripRepository.getTripDefaults(obriNoRepository, pnr, surname, false, !isSkyPriorityTrip, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TripLoadLambda(this, 2),
                    TripLoadLambda(this, 3)
                )
        )
    }

    // Flights with at least one checked-in passenger, or else the first segment not yet completed
    fun filterCheckedInFlights(trip: Trip) : List<Flight> {
        // Passengers are looked up per flight with the trip's traveler keys and group flag. A null
        // passenger list counts as having no one checked in.
        val toBoardingPass = trip.flights?.filter { flight ->
                val passengers = flight.getPassengers(trip.whoTravelerKeys, trip.isGroupPNR) ?: emptyList()
                passengers.any { it.checkedIn == true }
            }

        // Falls back when trip.flights is null or no flight has a checked-in passenger. For
        // example, three flights with no check-ins give only the first segment not yet completed.
        return toBoardingPass?.takeIf { it.isNotEmpty() } ?:
        listOf(trip.firstSegmentThatHasNotBeenCompleted()) as List<Flight>
    }

    /**
     * Only a successful pkpass reply stores its result: the response is cast to File, which throws
     * if it is anything else, and is published through pkPassFile. Any other tag, or an
     * unsuccessful reply, is only logged. loadingState is cleared only when the reply is
     * successful.
     */
    override fun onSuccess(response: Any?, serviceTag: TripOperation, isSuccessful: Boolean) {
        if (isSuccessful) {
            loadingState.value = false
            if (serviceTag == TripOperation.GET_BOARDING_PASS_AS_PKPASS) {
                pkPassFile.value = response as File
            } else {
                ErrorLogger.log(
                    ErrorReport(
                        17,
                        Throwable(),
                        null,
                        serviceTag.toString(),
                        null,
                        null,
                        null,
                        isSuccessful,
                        true
                    )
                )
            }
        } else {
            ErrorLogger.log(
                ErrorReport(
                    17,
                    Throwable(),
                    null,
                    serviceTag.toString(),
                    null,
                    null,
                    null,
                    isSuccessful,
                    true
                )
            )
        }
    }

    /**
     * Every failure clears loading, sets the generic error state and logs a report carrying the
     * service tag.
     */
    override fun onError(error: Throwable?, serviceTag: TripOperation, isSuccessful: Boolean) {
        loadingState.value = false
        errorState.value = CarrierType.GENERIC
        ErrorLogger.log(
            ErrorReport(
                17,
                Throwable(),
                null,
                serviceTag.toString(),
                null,
                null,
                null,
                isSuccessful,
                true
            )
        )
    }



    /**
     * Passengers come from the first flight only, mapped to given and last names, with a missing
     * name sent as an empty string. Flight numbers come from every flight, so two flights with
     * three passengers send three names and two numbers. first() throws NoSuchElementException on
     * an empty list, and the departure code also comes from the first flight.
     */
    fun requestBoardingPasses(trip: Trip, flights: List<Flight>, isSkyPriorityTrip: Boolean): Observable<*> {
        val flight: Flight = flights.first()
        val toList = flight.getPassengers(trip.whoTravelerKeys, trip.isGroupPNR)?.map { passanger ->
            PassengerBoardingPass(passanger.givenName ?: "", passanger.lastName ?: "") } ?: emptyList()
        val copied = ArrayList<PassengerBoardingPass>(toList)

        val flightNumbers = flights.map { it.flightNumber }
        val collectionFlight = ArrayList<String?>(flightNumbers)
        return boardingPassRepository.getBoardingPasses(
            pnr,
            copied,
            collectionFlight,
            flight.departureCode,
            isSkyPriorityTrip
        )
    }

    fun refreshBoardingPass() {
        // Does nothing while tripState holds no trip. The priority flag is always true here. An
        // error reaches handler 4 through doOnError first and then handler 6, and results go to
        // handler 5.
        tripState.value?.let { trip-> requestBoardingPasses(trip, filterCheckedInFlights(trip), true).doOnError(
            TripLoadLambda(
                this,
                4
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            TripLoadLambda(
                this,
                5
            ),
            TripLoadLambda(
                this,
                6
            )
        ).let { compositeDisposable.add(it) } }
    }

    /**
     * Reacts only to a real change of orientation. Turning face up while the face-up view is
     * visible clears the barcode and hides that view.
     */
    fun setFaceState(orientation: CardOrientation) {
        val faceStateData = faceState
        if (orientation != faceStateData.value) {
            faceStateData.value = orientation
            if (orientation === CardOrientation.FACE_UP) {
                val faceUpData = faceUpVisible
                if (faceUpData.value == true) {
                    barcodeState.value = null
                    val hidden = false
                    faceUpData.value = hidden
                    faceUpData.value = hidden
                }
            }
        }
    }
}
