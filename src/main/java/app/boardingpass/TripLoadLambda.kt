/*
 * Handles the results of the view model's trip and boarding pass loading, with caseId choosing the
 * branch. Case 0 stores the boardingPassLoaded flag and case 1 turns dismissed warnings into
 * selectedFlights. Case 2 takes a loaded Trip, stores it and starts fetching passes for its
 * checked-in flights. The remaining cases stop loading or map a failure to an error state. invoke
 * casts p1 and forwards list and error cases to onListResult and onError, which branch on caseId
 * again.
 */
package app.boardingpass

import app.api.callbacks.CallbackConsumer
import app.dispatch4.DispatchingLambda
import app.logging.ErrorLogger
import app.service.ErrorReport
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.exceptions.CarrierException

class TripLoadLambda(
    val viewModel: BoardingPassViewModel,
    val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> viewModel.boardingPassLoaded.setValue(p1 as Boolean?)
            1 -> onListResult(p1 as List<BoardingPassDismissedWarning>)
            2 -> {
                val trip = p1 as Trip
                viewModel.tripState.setValue(trip)
                val flights = viewModel.filterCheckedInFlights(trip)
                // Passes are requested for checked-in flights only. Work runs on Schedulers.io() and
                // results come back on AndroidSchedulers.mainThread(), and errors go to IGNORE_ERROR, which does
                // nothing.
                val disposable = viewModel.requestBoardingPasses(trip, flights, false)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        CallbackConsumer(22, DispatchingLambda(viewModel, 26, flights)),
                        CallbackConsumer(23, BoardingPassMapperLambda.IGNORE_ERROR)
                    )
                // The subscription is kept in compositeDisposable. refreshBoardingPass runs right
                // afterwards, without waiting for the passes.
                viewModel.compositeDisposable.add(disposable)
                viewModel.refreshBoardingPass()
            }

            4, 3 -> onError(p1 as Throwable)
            5 -> onListResult(p1 as List<BoardingPassDismissedWarning>)
            else -> onError(p1 as Throwable)
        }
    }

    fun onListResult(p1: List<BoardingPassDismissedWarning>) {
        when (caseId) {
            1 -> {
                // Each warning is reduced to its hashCode, and duplicates collapse in the Set.
                viewModel.selectedFlights.setValue(p1.map { it.hashCode() }.toSet())
            }

            else -> {
                // Reached by case 5, where a dismissed-warning list only ends the loading state.
                viewModel.loadingState.setValue(false)
            }
        }
    }

    fun onError(p1: Throwable) {
        when (caseId) {
            3 -> {
                viewModel.loadingState.setValue(false)
                ErrorLogger.instance.log(
                    ErrorReport(11, p1, null, "GET_TRIP", null, null, null, false, null)
                )
            }
            4 -> {
                // A CarrierException always sets CARRIER. Any other error sets GENERIC only when
                // the current flight has no passes, and otherwise errorState is left unchanged.
                if (p1 is CarrierException)
                    viewModel.errorState.setValue(CarrierType.CARRIER)
                else if ((viewModel.passengersState.value as FlightBoardingPasses?)?.boardingPasses.isNullOrEmpty())
                    viewModel.errorState.setValue(CarrierType.GENERIC)
            }

            else -> {
                // Reached by a caseId of 6 or more, or a negative one, after the Throwable cast.
                viewModel.loadingState.setValue(false)
            }
        }
    }
}
