/*
 * Applies async results to the view model by index. Indexes 0 to 2 update the loading, error and
 * trip state and return Unit. Any other index starts saving a received trip on the background
 * scheduler and returns the result of that run.
 */
package app.travelguide

import app.data.async.CallableSource
import app.data.async.GuardedSource
import app.data.tasks.TripSaveTask
import app.data.tasks.TripTaskHandler
import app.util.TaskSchedulers
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

class ViewModelCallbacks(private val viewModel: ObriNoViewModel, private val index : Int) :  Function1<Any?,Any?>{

    override fun invoke(p1: Any?):Any? {
        when(index) {
            0 -> {
                val count = p1 as Int
                // Loading is on while the count is positive and off when it drops to zero.
                val loading: Boolean = count > 0
                viewModel.isLoading.value =
                    loading
            }
            1 -> {
                // A null argument is accepted and stored as null.
                viewModel.errorState.value = p1 as Boolean?

            }
            2 -> {
                // This cast checks only that the object is a Pair, not the generic types of its
                // elements.
                val pair: Pair<List<Trip>, Trip?> =  p1 as Pair<List<Trip>, Trip?>
                viewModel.navigationEvents.value = pair.second
                viewModel.tripsState.value = pair.first
            }
            else -> {
               val trip: Trip = (p1 as ReceiveAddTrip).trip
                val source = CallableSource(
                    1,
                    TripSaveTask(viewModel.obriNoDatabase, trip, 1)
                )
                return  GuardedSource(source, 0, TripTaskHandler()).runOn(TaskSchedulers.background)
            }
        }
        return Unit
    }
}
