/*
 * Maps a trip load outcome by kind for FlightDetailsViewModel. Errors are passed to reportError,
 * and kind 1 turns a trip and list pair into a Completable that runs TripUpdateTask.
 */
package app.dispatch

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

class TripResultMapper(
    private val viewModel: FlightDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * kind 0 only reports the error; kinds other than 0 and 1 also set isLoading false and
     * isRefreshing false.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val error = arg as Throwable
            FlightDetailsViewModel.reportError(viewModel, error)
            Unit
        }
        1 -> {
            // Only the Pair itself is checked at runtime, because its type arguments are erased.
            @Suppress("UNCHECKED_CAST")
            val (tripDetails, success) = arg as Pair<Trip, List<*>>
            // fromAction defers the work, so TripUpdateTask runs only when the returned
            // Completable is subscribed.
            io.reactivex.Completable.fromAction(TripUpdateTask(viewModel, tripDetails, success))
        }
        else -> {
            val error = arg as Throwable
            FlightDetailsViewModel.reportError(viewModel, error)
            viewModel.isLoading.value = false
            viewModel.isRefreshing.value = false
            Unit
        }
    }
}
