/*
 * Holds one of two travel guide modal actions, chosen by switchId. Case 0 writes a TripChecks
 * record for the view model's pnr on the io scheduler and then finishes the activity. Any other
 * value logs a Close option event and sets closeRequested to true.
 */
package app.travelguide2

import com.weldaro.copaAirlines.domainLayer.models.entities.TripChecks
import com.weldaro.copaAirlines.mvvm.travelguideModal.TravelGuideModalActivity
import app.trips2.DatabaseTask

internal class TravelGuideModalLambda(
    private val activity: TravelGuideModalActivity,
    private val switchId: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        return when (switchId) {
            0 -> {
                // Stores the trip's checks in the background, then closes the modal
                val viewModel = activity.viewModel
                val dao = viewModel.db.tripChecksDao()
                val tripChecks = TripChecks(viewModel.pnr, true)
                val task = DatabaseTask(dao, 19, tripChecks)
                val scheduled = io.reactivex.Completable.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                val disposable = scheduled.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe()
                // Adding the subscription to the view model's composite lets it be disposed
                // together with the view model's other work.
                viewModel.compositeDisposable.add(disposable)
                // The activity finishes right away, without waiting for the database write to
                // complete.
                activity.finishAfterTransition()
            }
            else -> {
                val viewModel = activity.viewModel
                val params = hashMapOf("Option" to "Close")
                viewModel.analyticsHelper.trackEvent("Travel_Guide_Modal", params)
                viewModel.closeRequested.setValue(true)
            }
        }
    }

}
