/*
 * Drives a flight-status search by route: the user picks a date from a three-entry drop-down and
 * picks origin and destination airports, then starts a search. A search asks the presenter's
 * session for the route's flights and the presenter's store for the airport list, waits for both,
 * and opens the flight list or shows a route error. The fragment acts as the presenter's router,
 * and callbacks reach the view through that router. onDestroyView clears the router and disposes
 * the presenter's scheduler, so pending results stop updating the view. The airport codes are read
 * here but are set from outside this class.
 */
package app.flightsearch

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import app.accessibility.AccessibleArrayAdapter
import analytics.AppUtils
import app.booking.AirportsDataSource
import com.weldaro.copaAirlines.domainLayer.models.entities.Airport
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectAirport.SelectAirportActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectFlight.SelectFlightActivity
import com.mttnow.android.copa.production.R
import app.ui7.PassengerSearchBinding
import java.util.Date
import javax.inject.Inject
import logging.ErrorLogger
import repository.TripRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import app.service.ErrorReport
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import app.account.HiltFragmentBase

class RouteSearchFragment : HiltFragmentBase<PassengerSearchBinding>(R.layout.fragment_flight_status_search, 5, PassengerSearchBinding::bind), FlightStatusSearchView, View.OnClickListener {
    /**
     * Created in onViewCreated, so any use before that finds null and does nothing.
     */
    var presenter: ServicePresenter? = null

    /**
     * Holds the labels for the windowStart, createdAt and windowEnd dates, in that order, so a
     * drop-down position is also an index into selectedDateMillis.
     */
    val dateOptions = arrayListOf<String>()

    /**
     * Stays -1 until the user picks an entry, and -1 falls to the createdAt branch of
     * selectedDateMillis, which matches the createdAt label shown at start.
     */
    var selectedDateIndex: Int = -1

    /**
     * Maps the index to a timestamp in the presenter's cache: 0 gives windowStart, 2 gives
     * windowEnd, and 1 or -1 give createdAt; with no presenter or cache the result is 0L, the
     * epoch.
     */
    val selectedDateMillis: Long
        get() {
            val session = presenter?.cache
            return when (selectedDateIndex) {
                DEFAULT_DATE_INDEX -> session?.windowStart
                2 -> session?.windowEnd
                else -> session?.createdAt
            } ?: 0L
        }

    @Inject
    lateinit var airportsDataSource: AirportsDataSource

    /**
     * Both codes must be non-null before updateSearchButton marks the button enabled and before a
     * search runs.
     */
    var originCode: String? = null
    var destinationCode: String? = null
    var originName: String? = null
    var destinationName: String? = null

    /**
     * Undoes the busy state set when a search starts, so the next tap on the search button passes
     * its progress check.
     */
    fun resetSearchButton() {
        binding?.progress?.visibility = View.GONE
        binding?.searchButton?.text = getString(R.string.flight_status_search_flights)
    }

    /**
     * Only a host of type FlightStatusSearchActivity shows the message, and accessibility focus is
     * then posted to it so screen readers announce it.
     */
    fun showRouteError() {
        if (activity is FlightStatusSearchActivity) {
            (activity as? FlightStatusSearchActivity)?.getBinding()?.routeError?.text = context?.getString(R.string.flight_status_error_route)
            (activity as? FlightStatusSearchActivity)?.getBinding()?.routeContainer?.visibility = View.VISIBLE
            (activity as? FlightStatusSearchActivity)?.getBinding()?.routeError?.let { view ->
                AppUtils.postAccessibilityFocus(view)
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment as the presenter's router, which the search callbacks later read
        // back.
        presenter = ServicePresenter(this, requireContext(), TripRepository(), airportsDataSource)
        dateOptions.clear()
        // Expects the presenter's cache to exist here, because the !! assertions throw otherwise.
        dateOptions.add(resources.getString(R.string.flight_status_yesterday, FlightDateFormatter.formatJustDate(Date(presenter!!.cache!!.windowStart))))
        dateOptions.add(resources.getString(R.string.flight_status_today, FlightDateFormatter.formatJustDate(Date(presenter!!.cache!!.createdAt))))
        dateOptions.add(resources.getString(R.string.flight_status_tommorrow, FlightDateFormatter.formatJustDate(Date(presenter!!.cache!!.windowEnd))))
        val adapter = context?.let { AccessibleArrayAdapter(it, dateOptions) }
        // A threshold of 0 lets the drop-down open even though onClick has just cleared the text.
        binding?.dateInput?.threshold = 0
        binding?.dateInput?.setAdapter(adapter)
        binding?.dateInput?.setOnClickListener(this)
        // DEFAULT_DATE_INDEX + 1 is 1, the createdAt label, which matches the -1 starting index.
        binding?.dateInput?.setText(dateOptions[DEFAULT_DATE_INDEX + 1])
        // TYPE_NULL keeps the soft keyboard away, so these fields only work as pickers that open
        // on click.
        binding?.dateInput?.inputType = InputType.TYPE_NULL
        binding?.dateInput?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectedDateIndex = position
        }
        binding?.originInput?.setOnClickListener(this)
        binding?.originInput?.inputType = InputType.TYPE_NULL
        binding?.destinationInput?.setOnClickListener(this)
        binding?.destinationInput?.inputType = InputType.TYPE_NULL
        binding?.searchButton?.setOnClickListener(this)
        updateSearchButton()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Clears the text so no filter hides entries, then opens the list 100 ms later, after
            // the click has been handled.
            binding?.dateInput?.id -> {
                binding?.dateInput?.text?.clear()
                binding?.dateInput?.postDelayed({
                    binding?.dateInput?.showDropDown()
                }, 100)
            }
            binding?.originInput?.id -> {
                activity?.let { activity ->
                    val intent = Intent(activity, SelectAirportActivity::class.java)
                    // Origin and destination both use request code 1002, so the "isOrigin" extra
                    // is the only way to tell the two results apart.
                    intent.putExtra("isOrigin", true)
                    intent.putExtra("title", binding?.originLayout?.hint.toString())
                    activity.startActivityForResult(intent, 1002)
                }
            }
            binding?.destinationInput?.id -> {
                activity?.let { activity ->
                    val intent = Intent(activity, SelectAirportActivity::class.java)
                    intent.putExtra("isOrigin", false)
                    intent.putExtra("title", binding?.destinationLayout?.hint.toString())
                    // Sends the current origin code as "removeCode" only when an origin is already
                    // chosen.
                    originCode?.let {
                        intent.putExtra("removeCode", originCode)
                    }
                    activity.startActivityForResult(intent, 1002)
                }
            }
            binding?.searchButton?.id -> {
                val origin = originCode
                val destination = destinationCode
                // A visible progress indicator means a search is already running
                val clickable = binding?.progress?.visibility == View.GONE
                // All three checks are needed because isClickable alone doesn't block this
                // listener from being called.
                if (origin != null && destination != null && clickable) {
                    (activity as? FlightStatusSearchActivity)?.getBinding()?.routeContainer?.visibility = View.GONE
                    val viewDate = FlightDateFormatter.compactDate.format(Date(selectedDateMillis))
                    val sendDate = FlightDateFormatter.formatResponseDate(Date(selectedDateMillis))
                    val searchedDateMillis = selectedDateMillis
                    // The codes are copied here, so the request and the later intent use the same
                    // pair even if the fields change while it runs.
                    val origin = originCode!!
                    val destination = destinationCode!!
                    // Sets the busy state through the router instead of this, so the change is
                    // skipped once onDestroyView has cleared the router.
                    presenter?.let { presenter ->
                        (presenter.router as RouteSearchFragment?)?.binding?.progress?.visibility = View.VISIBLE
                        (presenter.router as RouteSearchFragment?)?.binding?.searchButton?.text = ""
                        // Loads the flights of the route together with the airport list
                        val disposable = Singles.zip(
                            presenter.session.getBoardingPassData(
                                sendDate, origin, destination
                            ),
                            presenter.store.airports
                        ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { response: Pair<FlightsStatusResponse, List<Airport>> ->
                                            val flightsStatusResponse = response.first
                                            val airportsList = response.second
                                            // Only a non-empty list opens the next screen; an
                                            // empty list falls to showRouteError.
                                            if (flightsStatusResponse.flights.isNotEmpty()) {
                                                val flightsStatusResponseItem = flightsStatusResponse.flights.first()
                                                // associateBy keeps the last airport for a repeated
                                                // code, and a station missing from the list gives
                                                // null, which becomes a null city extra below.
                                                val dictionary = airportsList.associateBy({ it.code }, { it })
                                                // Only the first flight's stations are looked up;
                                                // for example a first flight from PTY to MIA gives
                                                // the cities of PTY and MIA, whatever the other
                                                // flights list.
                                                val originAirport = dictionary[flightsStatusResponseItem.departureStation]
                                                val destinationAirport = dictionary[flightsStatusResponseItem.arrivalStation]
                                                (presenter.router as RouteSearchFragment?)?.apply {
                                                    val flightsArray = flightsStatusResponse.flights
                                                        .toTypedArray()
                                                    context?.let { context ->
                                                        AppUtils.trackEvent(context, "Home_FlightStatus_Route", null)
                                                    }
                                                    activity?.let { activity ->
                                                        val intent = Intent(activity, SelectFlightActivity::class.java)
                                                        intent.putExtra("origin", originName)
                                                        intent.putExtra("destination", destinationName)
                                                        intent.putExtra("originCity", originAirport?.city)
                                                        intent.putExtra("destinationCity", destinationAirport?.city)
                                                        intent.putExtra("originCode", originCode)
                                                        intent.putExtra("destinationCode", destinationCode)
                                                        // Read when the search starts, so it matches the
                                                        // date the flights were searched for.
                                                        intent.putExtra("dateSelected", searchedDateMillis)
                                                        // The flights are sent as a JSON string, so the next
                                                        // screen must parse them with the same flight type.
                                                        intent.putExtra("flightsStatus", JsonHelper.toJsonString(flightsArray))
                                                        // Started on the host activity, so request code 1003
                                                        // comes back to the activity's result handler, not
                                                        // to this fragment.
                                                        activity.startActivityForResult(intent, 1003)
                                                    }
                                                }
                                            } else
                                                (presenter.router as RouteSearchFragment?)?.showRouteError()
                                            (presenter.router as RouteSearchFragment?)?.resetSearchButton()
                                        }, { error ->
                                            (presenter.router as RouteSearchFragment?)?.resetSearchButton()
                                            (presenter.router as RouteSearchFragment?)?.showRouteError()
                                            // The button is reset before the error is shown, so
                                            // the user can search again at once.
                                            ErrorLogger.log(ErrorReport(17, error))
                                        })
                        // Registering the subscription lets onDestroyView cancel it through the
                        // scheduler.
                        presenter.scheduler.add(disposable)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The router is cleared first, so any callback still in flight finds null and leaves the
        // destroyed view alone.
        presenter?.router = null
        presenter?.scheduler?.dispose()
        super.onDestroyView()
    }

    /**
     * Only changes how the button looks and whether it is clickable; the search itself is guarded
     * again in onClick.
     */
    fun updateSearchButton() {
        val origin = originCode
        val destination = destinationCode
        // Both codes must be set; with only an origin chosen, the button stays gray, can't be
        // clicked and is hidden from accessibility services.
        val isEnabled = origin != null && destination != null
        binding?.searchButton?.isSelected = isEnabled
        binding?.searchButton?.isClickable = isEnabled
        binding?.searchButton?.importantForAccessibility = if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding?.searchButton?.setBackgroundResource(if (isEnabled) R.drawable.rect_blue else R.drawable.rect_gray)
        binding?.searchButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEnabled) R.color.gray_50 else R.color.gray_text,
            ),
        )
    }

    companion object {
        /**
         * Index 0 is the windowStart entry, the first label in dateOptions.
         */
        const val DEFAULT_DATE_INDEX = 0
    }
}
