/*
 * Reads a flight search from the Bundle (trip type, passenger counts, airports, dates, stopover
 * settings), logs it as a "Booking" analytics event on construction, and turns it into query
 * fragments: area, date and encoded-parameter strings. getShoppingUrl shows the loader and starts
 * a correlation-id request. When its ResponseCallback reply or failure arrives with useCache true,
 * it leads to loadBookingUrl, which hides the loaders and subscribes to a RemoteConfigLoader
 * executor. Most methods re-read the args Bundle. view and sessionStore are the mutable shared
 * state; resetScope clears both so later work no longer touches the screen or registers requests.
 */
package app.booking.webview

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import analytics.AppUtils
import app.activity.ScopedView
import app.booking.ResponseCallback
import app.booking3.BookingDefaults
import app.dispatch.DispatchAdapter
import app.presentation.airline.Preconditions
import app.service.ErrorReport
import app.service.TripOperation
import app.obrino.RemoteConfigLoader
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.domainLayer.models.entities.Promotion
import com.weldaro.copaAirlines.domainLayer.models.request.BookingWebViewParams
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CorrelationId
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity
import com.google.android.gms.internal.measurement.l4_2
import helpers.ViewBindings
import io.reactivex.android.schedulers.AndroidSchedulers
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.tripdetails.CallbackAdapter
import io.reactivex.internal.observers.ConsumerSingleObserver

// tripType: 0 = round trip, 1 = one way, 2 = multi-city
class BookingWebViewPresenter(
    view: BookingWebViewActivity?,
    context: BookingWebViewActivity,
    private val args: Bundle,
) : ScopedView(context), ResponseCallback {
    /**
     * Mutable so resetScope can drop the screen. Every later use goes through a null check.
     */
    var view: BookingWebViewView? = view
    private val tripType: Int = args.getInt("isFromTab")
    private val adults: Int = args.getInt("ADULTS", 1)
    private val children: Int = args.getInt("CHILDREN", 0)
    private val infants: Int = args.getInt("INFANTS", 0)
    private val promotion: Promotion? = BookingDefaults.promotion
    /**
     * The JSON key depends on isStopOver(), which reads only args and tripType. Both are set
     * above, so the call is valid during initialization. Missing or unparsable JSON leaves an
     * empty array.
     */
    private val origins: Array<out AirportBooking?> = JsonHelper.fromJson(Array<AirportBooking>::class.java, args.getString(if (tripType == 2 && isStopOver()) "ORIGINS_STOP_OVER_MULTI_CITY" else "ORIGINS"))
        ?: arrayOf()
    private val destinations: Array<out AirportBooking?> = JsonHelper.fromJson(Array<AirportBooking>::class.java, args.getString(if (tripType == 2 && isStopOver()) "DESTINATIONS_STOP_OVER_MULTI_CITY" else "DESTINATIONS"))
        ?: arrayOf()
    /**
     * Its createExecutor() supplies the Single that loadBookingUrl subscribes to.
     */
    private val jsonMapper: RemoteConfigLoader = RemoteConfigLoader()
    /**
     * Holds the observers that loadBookingUrl registers. Once it is null, new observers are no
     * longer added.
     */
    private var sessionStore: SubscriptionHolder? = SubscriptionHolder()
    /**
     * Set only when the correlation-id request succeeds. A failed request still loads the page
     * without it.
     */
    private var correlationId: CorrelationId? = null
    /**
     * Arguments are positional. The first flag is true only for a round trip without a stopover.
     * The seventh is true for multi-city or any stopover search. The cabin class is passed only
     * for multi-city.
     */
    private val webViewParams: BookingWebViewParams = BookingWebViewParams(
        tripType == 0 && !isStopOver(),
        adults,
        children,
        infants,
        if (!BookingDefaults.INSTANCE.payWithMiles) BookingDefaults.storeFront?.countryCode
            ?: (if (Regex("AR|BR|CA|CO|US|MX").matches(Locale.getDefault().country)) Locale.getDefault().country else "GS") else "GS",
        Preconditions.currentLanguage(),
        tripType == 2 || isStopOver(),
        promotion?.promoCode,
        BookingDefaults.preferredAirline?.airlineCode,
        false,
        if (tripType == 2) BookingDefaults.cabinClass else null,
    )

    /**
     * Builds the analytics payload. It is sent only if a view was supplied.
     */
    init {
        // Leg keys are numbered by count, not by i. A leg missing an airport, or on multi-city a
        // date, is skipped without leaving a gap. Example: if leg 0 lacks a date, leg 1 becomes
        // Origin1/Destination1.
        val origins2: MutableMap<String, String> = HashMap()
        val startDates = if (tripType == 2) JsonHelper.fromJson(
            Array<LocalDate>::class.java,
            args.getString("startDates_multiCity")
        ) ?: arrayOf() else null
        // Only multi-city looks past the first origin/destination pair.
        val countRecords2 = if (tripType == 2) this.origins.size else 1
        var count = 1
        for (i in 0 until countRecords2) {
            val origin = origins.getOrNull(i)
            val destination = destinations.getOrNull(i)

            if (origin != null && destination != null && (tripType != 2 || startDates?.getOrNull(i) != null)
            ) {
                origins2["Origin$count"] = origin.code
                origins2["Destination$count"] = destination.code
                count++
            }
        }

        if (tripType == 2) {
            // Each kept leg adds two keys, so half the map size is the leg count. This must run
            // before the stopover keys are merged in.
            origins2["Flights_Amount"] = (origins2.size / 2).toString()
        }

        // A stopover counts only with at least one night. For multi-city, stopOverNights is the
        // day gap between two start dates.
        val stopOver = if (isStopOver() && stopOverNights > 0) {
            if (isStopOverGoing()) mapOf(Pair("Stopover_Activated", "true"), Pair("Stopover_Type", "Outbound")) else
                mapOf(Pair("Stopover_Activated", "true"), Pair("Stopover_Type", "Returning"))
        } else AppUtils.toSingletonMap(Pair("Stopover_Activated", "false"))

        val promoCode = promotion?.promoCode
        val hasPromo =
            !(promoCode == null || promoCode.isBlank())
        val searchType = when (tripType) {
            0 -> "Round Trip"
            1 -> "One Way"
            2 -> "Multi-City"
            else -> "Multi-City"
        }
        val params =
            hashMapOf(
                Pair("Search_Type", searchType),
                Pair("Adults", adults.toString()),
                Pair("Children", children.toString()),
                Pair("Infants", infants.toString()),
                Pair("Has_Promotional_Code", hasPromo.toString()),
                Pair("Region_Code", Locale.getDefault().country),
                Pair("payment_type", if (BookingDefaults.INSTANCE.payWithMiles) "Redemption" else "Revenue"),
            )
        // The stopover and leg keys never overlap the base keys, so merge order does not matter.
        params.putAll(stopOver)
        params.putAll(origins2)

        view?.run {
            AppUtils.trackActivityEvent(this as BookingWebViewActivity, "Booking", params)
        }
    }

    override fun onSuccess(responseBody: Any?, operation: TripOperation, useCache: Boolean) {
        // Replies flagged useCache false are dropped without any action.
        if (!useCache) return

        if (operation == TripOperation.CREATE_CORRELATION_ID) {
            correlationId = responseBody as CorrelationId
            loadBookingUrl()
        } else {
            // Any other operation reaching the success path is logged with code 17 and a final
            // flag of true. The error path uses the same code with false.
            ErrorLogger.report(ErrorReport(17, Throwable(), null, operation.toString(), null, null, null, useCache, true))
        }
    }

    override fun onError(throwable: Throwable?, operation: TripOperation, useCache: Boolean) {
        if (!useCache) return

        if (operation == TripOperation.RENEWAL) {
            // This calls the base resetScope, not this class's override, so view and sessionStore
            // survive and the relaunched loadBookingUrl can still hide the loaders and register
            // its observer.
            super.resetScope()
            launch { loadBookingUrl() }
        } else if (operation == TripOperation.CREATE_CORRELATION_ID) {
            // A failed correlation-id request still loads the booking URL, leaving correlationId
            // null.
            loadBookingUrl()
        } else {
            ErrorLogger.report(ErrorReport(17, Throwable(), null, operation.toString(), null, null, null, useCache, false))
        }
    }

    /**
     * After this, loadBookingUrl skips the loader views and no longer registers its observer.
     */
    override fun resetScope() {
        super.resetScope()
        view = null
        sessionStore = null
    }

    /**
     * Leg n of the kept legs gives area(2n-1) and area(2n). Example: two valid legs AAA→BBB and
     * BBB→CCC give "&area1=AAA&area2=BBB&area3=BBB&area4=CCC". Without multi-city, only the first
     * pair is used, giving area1 and area2. The filter matches the one in init.
     */
    fun buildMultiCityAreaParams(): String {
        val valueToReturn: StringBuilder = StringBuilder()
        var count = 0
        val startDates: Array<out LocalDate?> = if (tripType == 2) JsonHelper.fromJson(Array<LocalDate>::class.java, args.getString("startDates_multiCity")) ?: arrayOf() else arrayOf()

        val countRecords2 = if (tripType == 2) origins.size else 1

        for (i in 0 until countRecords2) {
            val origin = origins.getOrNull(i)
            val destination = destinations.getOrNull(i)

            if (origin != null && destination != null && (tripType != 2 || startDates.getOrNull(i) != null)) {
                count++
                valueToReturn.append("&area" + (count * 2 - 1) + "=").append(origin.code).append("&area" + count * 2 + "=").append(destination.code)
            }
        }
        return valueToReturn.toString()
    }

    /**
     * Re-parses the JSON on every call. It returns null when the key is absent, the JSON is
     * unreadable, or the index is out of range.
     */
    fun getStartDate(index: Int): LocalDate? {
        return JsonHelper.fromJson(Array<LocalDate>::class.java, args.getString("startDates_multiCity"))?.getOrNull(index)
    }

    val stopOverNights: Int
        get() {
            // Round trip and one way read a stored count that defaults to 1.
            return when (tripType) {
                0 -> args.getInt("STOP_OVER_ROUND_TRIP_NIGHTS", 1)
                1 -> args.getInt("STOP_OVER_ONE_WAY_NIGHTS", 1)
                else -> {
                    // For multi-city, an outbound stopover is the gap between dates 0 and 1, and a
                    // returning one the gap between dates 1 and 2. Example: dates on the 4th and
                    // 7th give 3 nights.
                    ChronoUnit.DAYS.between(
                        getStartDate(if (isStopOverGoing()) 0 else 1),
                        getStartDate(if (isStopOverGoing()) 1 else 2),
                    ).toInt()
                }
            }
        }

    fun isStopOverGoing(): Boolean {
        return when (tripType) {
            // A one-way stopover is always on the way out.
            1 -> true
            2 -> args.getBoolean("STOP_MULTI_CITY_IS_GOING", true)
            else -> args.getBoolean("STOP_OVER_ROUND_IS_GOING", true)
        }
    }

    fun buildAreaParams(): String {
        val valueToReturn: String
        if (isStopOver()) {
            val destinations = destinations
            val origins = origins
            // Stopover trips are expanded into legs through BookingDefaults.defaultAirport.
            valueToReturn = when (tripType) {
                0 -> {
                    val origin = origins.firstOrNull()
                    val destination = destinations.firstOrNull()
                    // Outbound: origin→hub, hub→destination, destination→origin. Returning:
                    // origin→destination, destination→hub, hub→origin.
                    if (isStopOverGoing()) {
                        "&area1=" + origin?.code + "&area2=" + BookingDefaults.defaultAirport.code + "&area3=" + BookingDefaults.defaultAirport.code + "&area4=" + destination?.code + "&area5=" + destination?.code + "&area6=" + origin?.code
                    } else
                        "&area1=" + origin?.code + "&area2=" + destination?.code + "&area3=" + destination?.code + "&area4=" + BookingDefaults.defaultAirport.code + "&area5=" + BookingDefaults.defaultAirport.code + "&area6=" + origin?.code
                }

                // One way with a stopover becomes two legs, origin→hub and hub→destination.
                1 -> {
                    val origin = origins.firstOrNull()
                    val destination = destinations.firstOrNull()

                    "&area1=" + origin?.code + "&area2=" + BookingDefaults.defaultAirport.code + "&area3=" + BookingDefaults.defaultAirport.code + "&area4=" + destination?.code
                }

                else -> {
                    // A multi-city stopover is already stored as separate legs, so the plain leg
                    // builder is enough.
                    buildMultiCityAreaParams()
                }
            }
        } else {
            valueToReturn = buildMultiCityAreaParams()
        }

        return valueToReturn
    }

    /**
     * Returns "" when a needed round-trip or one-way date is absent. Each date is formatted from
     * the epoch millis of its midnight.
     */
    fun buildDateParams(): String {
        var value = ""

        if (isStopOver()) {
            when (tripType) {
                0 -> {
                    // The dates are stored in the Bundle as objects, not JSON, so they are read
                    // with a cast.
                    val startDate = args["startDate_roundTrip"] as LocalDate?
                    val endDate = args["endDate_roundTrip"] as LocalDate?

                    if (startDate == null || endDate == null) return value

                    val millis1 = startDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli()
                    val millis2 = endDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli()
                    // date2 is the flight out of the hub. Example: start on the 10th, end on the
                    // 20th, 3 nights. Going gives the 13th; returning gives the 17th.
                    value = "&date1=" + FlightDateFormatter.formatBookingDate(millis1) +
                        (if (isStopOverGoing()) "&date2=" + FlightDateFormatter.formatBookingDate(startDate.plusDays(stopOverNights.toLong()).atStartOfDay(l4_2.o()).toInstant().toEpochMilli()) else
                            "&date2=" + FlightDateFormatter.formatBookingDate(endDate.minusDays(stopOverNights.toLong()).atStartOfDay(l4_2.o()).toInstant().toEpochMilli())) +
                        "&date3=" + FlightDateFormatter.formatBookingDate(millis2)
                }

                1 -> {
                    val oneWayDate = args["startDate_oneWay"] as LocalDate?

                    if (oneWayDate == null) return value

                    // date2 is the departure date plus the stopover nights.
                    value = "&date1=" + FlightDateFormatter.formatBookingDate(oneWayDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli()) +
                        "&date2=" + FlightDateFormatter.formatBookingDate(oneWayDate.plusDays(stopOverNights.toLong()).atStartOfDay(l4_2.o()).toInstant().toEpochMilli())
                }

                // Null dates are skipped, and flightIndex numbers only the dates actually written.
                2 -> {
                    var flightIndex = 1
                    for (date in JsonHelper.fromJson(Array<LocalDate>::class.java, args.getString("startDates_multiCity")) ?: arrayOf()) {
                        if (date != null) {
                            value += "&date" + flightIndex++ + "=" + FlightDateFormatter.formatBookingDate(date.atStartOfDay(l4_2.o()).toInstant().toEpochMilli())
                        }
                    }
                }
            }
        } else {
            when (tripType) {
                0 -> {
                    val startDate = args["startDate_roundTrip"] as LocalDate?
                    val endDate = args["endDate_roundTrip"] as LocalDate?

                    if (startDate == null || endDate == null) return value

                    value = "&date1=" + FlightDateFormatter.formatBookingDate(startDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli()) +
                        "&date2=" + FlightDateFormatter.formatBookingDate(endDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli())
                }

                1 -> {
                    val oneWayDate = args["startDate_oneWay"] as LocalDate?

                    if (oneWayDate == null) return value

                    value = "&date1=" + FlightDateFormatter.formatBookingDate(oneWayDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli())
                }

                // The same as the stopover multi-city branch: consecutive numbering over the
                // non-null start dates.
                2 -> {
                    var flightIndex = 1
                    for (date in JsonHelper.fromJson(
                            Array<LocalDate>::class.java,
                            args.getString("startDates_multiCity")
                        ) ?: arrayOf()
                    ) {
                        if (date != null) {
                            value += "&date" + flightIndex++ + "=" + FlightDateFormatter.formatBookingDate(date.atStartOfDay(l4_2.o()).toInstant().toEpochMilli())
                        }
                    }
                }
            }
        }

        return value
    }

    // Turns the JSON form of the params into a query string: {"a":1,"b":"x"} -> a=1&b=x
    fun getEncodedParams(): String {
        // Returns "" when serialization gives null.
        return JsonHelper.toJsonString(webViewParams)
            ?.replace("{", "")
            ?.replace("}", "")
            ?.replace(",\"", "&")
            ?.replace("\":", "=")
            ?.replace("\"", "")
            ?: ""
    }

    /**
     * Bundle.getBoolean returns false for an absent key, so a missing flag means no stopover.
     */
    fun isStopOver(): Boolean {
        return when (tripType) {
            0 -> args.getBoolean("STOP_OVER_ROUND_TRIP")
            1 -> args.getBoolean("STOP_OVER_ONE_WAY")
            else -> args.getBoolean("STOP_OVER_MULTI_CITY")
        }
    }

    /**
     * Starts the page: the loader shows while a correlation id is asked for with the session's token; its reply, or
     * its failure (no session), loads the booking URL.
     */
    fun getShoppingUrl() {
        view?.showLoading()
        ViewBindings.execute(DispatchAdapter(0, this))
    }

    fun loadBookingUrl() {
        val view = view
        if (view != null) {
            val activity = view as BookingWebViewActivity
            // Both loading views are hidden before the request starts, and only while a view is
            // attached.
            activity.binding.loadingContent.visibility = View.GONE
            activity.binding.loaderContainer.loader.visibility = View.GONE
        }
        // Results are delivered on the Android main thread.
        val stage = jsonMapper.createExecutor().observeOn(AndroidSchedulers.mainThread())
        // Success goes to RemoteConfigCallback with 0 and failure with 1, each wrapped in its own
        // CallbackAdapter.
        val observer = ConsumerSingleObserver(
            CallbackAdapter(23, RemoteConfigCallback(this, 0)),
            CallbackAdapter(24, RemoteConfigCallback(this, 1))
        )
        stage.subscribe(observer)
        // This registration is skipped after resetScope has cleared sessionStore.
        sessionStore?.addRequest(observer)
    }
}
