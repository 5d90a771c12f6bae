// Loads the stored trip of a booking code from the trips database and hands it to the callback as GET_TRIP, not from
// the network (a missing trip or a failed read reaches onError)
package trips

import android.content.Context
import app.booking.LoyaltyRepository
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.service.TripOperation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TripLoader {
    companion object {
        @JvmField
        val instance = TripLoader()

        @JvmStatic
        fun load(loader: TripLoader, callback: ResponseCallback, context: Context, repository: LoyaltyRepository, pnr: String) {
            ServiceHub.getObriNoDatabase(context).tripDao().observeTripByPnr(pnr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { trip: Any? -> callback.onSuccess(trip, TripOperation.GET_TRIP, false) },
                    { error: Any? -> callback.onError(error as Throwable, TripOperation.GET_TRIP, false) }
                )
        }
    }
}
