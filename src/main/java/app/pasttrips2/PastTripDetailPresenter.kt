/*
 * Presenter for the past-trip detail screen. getTrip queries Room for the PastTrip with a pnr on
 * the io scheduler, observes the result on the main thread, maps both success and error through
 * mappers tied to one shared ServiceCall, and registers the subscription with helper. onSuccess
 * and onError receive results keyed by TripOperation and ignore those flagged as coming from the
 * database. A GET_PAST_TRIP result tracks an event, fills the fragment's binding, title and
 * passenger list, and calls AppHelpers.fetchTripName. A GET_NAME_TRIP result replaces the page
 * title with the name.
 */
package app.pasttrips2

import android.content.Context
import android.view.View
import app.coroutines.ResultCallback
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.util.AppHelpers
import app.util4.SubscriptionHolder
import zentatro.PastPassengerAdapter
import pasttrips.PastTripDetailView as ActivityHost
import app.boardingpass.ui.Subscriber
import app.data.tasks.ErrorResultMapper
import app.data.tasks.FunctionAdapter
import app.data.tasks.TripResponseMapper
import app.trips2.PastTripLoader as PastTripQuery
import io.reactivex.schedulers.Schedulers as WorkerSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadScheduler
import kotlin.jvm.internal.Ref
import messaging.ServiceCall
import androidx.room.RoomSQLiteQuery
import x7.e0_2 as QueryRunner
import analytics.AppUtils
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.PastFlight
import com.weldaro.copaAirlines.domainLayer.models.entities.PastPassenger
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel
import com.weldaro.copaAirlines.presentationLayer.pastTrips.details.PastTripDetailFragment
import com.mttnow.android.copa.production.R
import io.reactivex.internal.operators.single.SingleOnErrorReturn

class PastTripDetailPresenter(mFragment: ActivityHost?, context: Context) : ResultCallback, ResponseCallback {

    /**
     * Nullable and mutable; while it is null, GET_NAME_TRIP and GET_PAST_TRIP results are dropped
     * without touching any view.
     */
    var fragment: ActivityHost? = mFragment
    val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(context)
    /**
     * Passed to Subscriber.register in getTrip and, through the fragment's presenter, to
     * AppHelpers.fetchTripName.
     */
    val helper = SubscriptionHolder()

    /** Reads the past trip with this pnr from the database; the result arrives as GET_PAST_TRIP. */
    fun getTrip(pnr: String) {
        val getPastTrip = TripOperation.GET_PAST_TRIP
        // Ref holder so both mappers and the register call share the same ServiceCall instance.
        val call = Ref.ObjectRef<Any?>()
        call.element = ServiceCall(this, getPastTrip, null)
        // Room query with one bind argument; the pnr fills the single placeholder at index 1,
        // since SQLite bind indices start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM PastTrip WHERE pnr=?", 1)
        query.bindString(1, pnr)
        // The query runs on the io scheduler, and results are observed on the Android main thread
        // so the callbacks can update views.
        val source = QueryRunner.c(PastTripQuery(database.tripRenameDao(), query, 0)).subscribeOn(WorkerSchedulers.io())
        val observed = source.observeOn(MainThreadScheduler.mainThread())
        val mapped = observed.map(FunctionAdapter(15, TripResponseMapper(call, this, getPastTrip, 16)))
        // SingleOnErrorReturn turns an error into a value from ErrorResultMapper, so the
        // subscriber receives a mapped value instead of an error.
        Subscriber.register(SingleOnErrorReturn(mapped, ErrorResultMapper(call, this, getPastTrip, 19), null), call.element, helper)
    }


    override fun onSuccess(data: Any?, endPoint: TripOperation, isDatabase: Boolean) {
        // Database-flagged results are ignored for every endpoint, including the error-logging
        // branch below.
        if (isDatabase) return
        when (endPoint) {
            TripOperation.GET_NAME_TRIP -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val name = (data as MeldeRel).name
                    (fragment as PastTripDetailFragment).setPageTitle(name)
                }
                return
            }
            TripOperation.GET_PAST_TRIP -> {
                val trip = data as PastTrip
                // Returns before any tracking or view update if the fragment has been cleared;
                // otherwise the fragment must be a PastTripDetailFragment.
                val fragment = (this.fragment ?: return) as PastTripDetailFragment
                val activity = fragment.activity
                if (activity != null) {
                    // The activity is null while the fragment is detached, and the tracking event
                    // is then skipped.
                    AppUtils.trackEvent(activity, "Past_Trip_Detail", mapOf(Pair("PNR", fragment.pnr)))
                }

                val binding = fragment.binding
                if (binding != null) {
                    binding.pastTrip = trip
                }
                // The title starts as the destination; a GET_NAME_TRIP result replaces it with the
                // name.
                fragment.setPageTitle(trip.destination)
                val presenter = fragment.presenter
                if (presenter != null) {
                    val pnr = trip.pnr
                    // Uses the fragment's presenter, which may be a different instance from this
                    // one, together with its database and helper.
                    AppHelpers.fetchTripName(presenter.database, presenter, presenter.helper, pnr)
                }

                val paxFlights = trip.flights
                val flight = if (paxFlights != null) {
                    // Only the first flight is used for the group check and the passengers; a null
                    // or empty list gives no flight.
                    paxFlights.firstOrNull() as PastFlight?
                } else null
                val bagTagDetails = trip.bagTagDetails
                // A null or empty bag tag list hides the info container.
                if ((bagTagDetails == null || bagTagDetails.isEmpty())) {
                    val infoContainer = fragment.binding?.infoContainer
                    if (infoContainer != null) {
                        infoContainer.setVisibility(View.GONE)
                    }
                }

                // For a group flight with no traveller keys the method ends here, so the status
                // text and passenger list are never set; the footer is hidden first when it
                // exists.
                if (flight != null && flight.isAGroup()) {
                    val whoTravelerKeys = trip.whoTravelerKeys
                    if (whoTravelerKeys == null || whoTravelerKeys.isEmpty()) {
                        val footerContainer = fragment.binding?.footerContainer
                        if (footerContainer != null) {
                            footerContainer.setVisibility(View.GONE)
                            return
                        }
                        return
                    }
                }
                val passengers = flight?.passengers
                // Example: passengers with keys A, B and C and whoTravelerKeys [A, C] give a list
                // of A and C. Null keys keep every passenger, an empty list keeps none, and a
                // missing flight or passenger list gives null.
                val data = if (flight != null && passengers != null) {
                    val arrayList = ArrayList<PastPassenger>()
                    for (i in passengers) {
                        val keys = trip.whoTravelerKeys
                        if (keys == null || keys.contains(i.travelerKey)) {
                            arrayList.add(i)
                        }
                    }
                    arrayList
                } else null
                val textView = fragment.binding?.statusText
                if (textView != null) {
                    val context = fragment.context
                    val resources = context?.resources
                    // A null passenger list counts as zero when choosing the plural form.
                    val quantityString = resources?.getQuantityString(R.plurals.cd_past_passenger_title, data?.size ?: 0)
                    textView.setContentDescription(quantityString)
                }
                val recyclerView = fragment.binding?.seatsList
                if (recyclerView != null) {
                    // Falls back to an empty list, so the recycler still gets an adapter when
                    // there are no passengers.
                    val adapterList = (data ?: ArrayList<PastPassenger>())
                    recyclerView.setAdapter(PastPassengerAdapter(fragment.requireActivity(), adapterList))
                }
                return
            }
            else -> {
                // Any other endpoint reaching onSuccess is logged as an error report with the
                // endpoint name; the last argument is true here and false in onError.
                val report = ErrorReport(
                        17,
                        Throwable(),
                        null,
                        endPoint.toString(),
                        null,
                        null,
                        null,
                        isDatabase,
                        true
                )
                ErrorLogger.log(report)
                return
            }
        }
    }

    override fun onError(exception: Throwable, endPoint: TripOperation, isDatabase: Boolean) {
        if (!isDatabase) {
            // GET_NAME_TRIP failures are not logged; every other failure that is not from the
            // database is reported with the endpoint name.
            if (endPoint != TripOperation.GET_NAME_TRIP) {
                val report = ErrorReport(
                        17,
                        Throwable(),
                        null,
                        endPoint.toString(),
                        null,
                        null,
                        null,
                        isDatabase,
                        false
                )
                ErrorLogger.log(report)
            }
        }
    }
}
