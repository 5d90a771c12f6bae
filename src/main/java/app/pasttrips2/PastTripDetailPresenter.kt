package app.pasttrips2

import android.content.Context
import app.coroutines.ResultCallback
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.util.AppHelpers
import app.util4.SubscriptionHolder
import zentatro.PastPassengerAdapter
import analytics.AppUtils
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.PastFlight
import com.weldaro.copaAirlines.domainLayer.models.entities.PastPassenger
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel
import com.weldaro.copaAirlines.presentationLayer.pastTrips.details.PastTripDetailFragment
import com.mttnow.android.copa.production.R

/**
 * Handles trip service results for the detail screen. The host is cast to PastTripDetailFragment
 * whenever a result arrives.
 */
class PastTripDetailPresenter(mFragment: ActivityHost?, context: Context) : ResultCallback, ResponseCallback {

    var fragment: ActivityHost? = mFragment
    val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(context)
    val helper = SubscriptionHolder()


    override fun onSuccess(data: Any?, endPoint: TripOperation, isDatabase: Boolean) {
        // Database-served results are ignored; only network responses touch the screen.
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
                // With no fragment attached, the result is dropped without any effect.
                val fragment = (this.fragment ?: return) as PastTripDetailFragment
                val activity = fragment.activity
                if (activity != null) {
                    AppUtils.trackEvent(activity, "Past_Trip_Detail", iv.c0_2.n0(Pair("PNR", fragment.pnr.value)))
                }

                val binding = fragment.binding
                if (binding != null) {
                    binding.pastTrip = trip
                }
                // The destination is set as the title first, so a later GET_NAME_TRIP result
                // replaces it.
                fragment.setPageTitle(trip.destination)
                val presenter = fragment.presenter
                if (presenter != null) {
                    val pnr = trip.pnr
                    AppHelpers.fetchTripName(presenter.database, presenter, presenter.helper, pnr)
                }

                val paxFlights = trip.flights
                val flight = if (paxFlights != null) {
                    iv.t_2.t1(paxFlights) as PastFlight?
                } else null
                val bagTagDetails = trip.bagTagDetails
                // A null or empty bag tag list hides the info container (8 is View.GONE).
                if ((bagTagDetails == null || bagTagDetails.isEmpty())) {
                    val infoContainer = fragment.binding?.infoContainer
                    if (infoContainer != null) {
                        infoContainer.setVisibility(8)
                    }
                }

                // A group booking with no traveler keys hides the footer and returns. The
                // passenger list and its description are then left unset.
                if (flight != null && flight.isAGroup()) {
                    val whoTravelerKeys = trip.whoTravelerKeys
                    if (whoTravelerKeys == null || whoTravelerKeys.isEmpty()) {
                        val footerContainer = fragment.binding?.footerContainer
                        if (footerContainer != null) {
                            footerContainer.setVisibility(8)
                            return
                        }
                        return
                    }
                }
                val passengers = flight?.passengers
                // Passengers are filtered by whoTravelerKeys. Null keys keep every passenger; an
                // empty list keeps none.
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
                    // The plural follows the filtered count, and no flight or passengers counts as
                    // 0. For example, keeping 3 of 5 passengers picks the form for 3.
                    val quantityString = resources?.getQuantityString(R.plurals.cd_past_passenger_title, data?.size ?: 0)
                    textView.setContentDescription(quantityString)
                }
                val recyclerView = fragment.binding?.seatsList
                if (recyclerView != null) {
                    // A null list becomes an empty adapter, so an adapter is always set.
                    val adapterList = (data ?: ArrayList<PastPassenger>())
                    recyclerView.setAdapter(PastPassengerAdapter(fragment.requireActivity(), adapterList))
                }
                return
            }
            else -> {
                // Any other endpoint reaching onSuccess is logged as code 17. The report matches
                // onError except the last flag is true.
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
        // As in onSuccess, database-side failures are ignored.
        if (!isDatabase) {
            // Name lookup failures are not logged; the title stays as the destination.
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
