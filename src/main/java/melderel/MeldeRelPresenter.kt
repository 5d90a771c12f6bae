package melderel

import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel
import com.weldaro.copaAirlines.presentationLayer.myTrips.rename.RenameActivity
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.util4.SubscriptionHolder
import logging.ErrorLogger
import app.coroutines.ResultCallback
import app.service.ErrorReport
import app.service.TripOperation
import app.util.AppHelpers

/**
 * Reads and saves a trip's custom name through AppHelpers, and the results come back through
 * onSuccess and onError tagged GET_NAME_TRIP or ADD_NAME_TRIP. Only callbacks with isError false
 * are acted on, and the rest are dropped. onDestroy clears the subscriptions and drops the
 * activity, so a callback that arrives later does nothing through the safe calls.
 */
class MeldeRelPresenter(activity: RenameActivity?, context: RenameActivity): ResultCallback, ResponseCallback {

    /**
     * Cast back to RenameActivity in the callbacks to reach its binding, tripName and
     * onBackPressed.
     */
    var activity: RenameView? = activity
    val database = ServiceHub.getObriNoDatabase(context)
    val disposeBag = SubscriptionHolder()

    /** Reads the stored name of the trip; the result arrives as GET_NAME_TRIP. */
    fun fetchTripName(pnr: String) {
        AppHelpers.fetchTripName(database, this, disposeBag, pnr)
    }

    /** Stores the new name of the trip; the result arrives as ADD_NAME_TRIP. */
    fun meldeRel(pnr: String, name: String) {
        AppHelpers.addTripName(database, this, disposeBag, pnr, name)
    }

    /**
     * Should be called when the screen goes away; after it, activity is null and pending results
     * are discarded.
     */
    fun onDestroy() {
        disposeBag.clear()
        activity = null
    }

    override fun onSuccess(data: Any?, serviceTag: TripOperation, isError: Boolean) {

        if(!isError){
            when (serviceTag){
                // A successful save closes the screen through onBackPressed.
                TripOperation.ADD_NAME_TRIP -> {
                    (activity as RenameActivity?)?.onBackPressed()
                }
                TripOperation.GET_NAME_TRIP -> {
                    (activity as RenameActivity?)?.apply {
                        // Assumes GET_NAME_TRIP data is a MeldeRel; any other type throws
                        // ClassCastException.
                        tripName = (data as MeldeRel).name
                        // append adds to whatever text the field already holds rather than
                        // replacing it.
                        binding.name.append(tripName)
                    }

                }
                else -> {
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isError, true)
                    )
                }
            }
        }
    }

    override fun onError(e: Throwable, serviceTag: TripOperation, isError: Boolean) {
        if(!isError){
            when(serviceTag){
                TripOperation.GET_NAME_TRIP -> {
                    (activity as RenameActivity?)?.apply {
                        // When the read fails, tripName becomes empty, and appending it leaves the
                        // field's text as it was.
                        tripName = "";
                        binding.name.append(tripName)
                    }
                }
                else -> {
                    // Unlike the logging in onSuccess, the last ErrorReport argument here is
                    // false.
                    ErrorLogger.instance.log(
                        ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isError, false)
                    )
                }
            }
        }
    }
}
