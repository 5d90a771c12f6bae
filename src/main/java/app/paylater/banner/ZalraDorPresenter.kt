/*
 * Drives a pay-reservation screen. It loads a trip, renders its origin-destination rows, fare
 * rows, subtotal, taxes, total and fee rows, and after a profile reply it either shows a
 * restricted-account or insufficient-miles banner or continues to payment. onCreate requests the
 * trip with this presenter as callback, and a non-session GET_TRIP success stores it in trip. A
 * session PROFILE_EXTENDED success saves the profile to preferences, then reads it back through
 * getProfile to decide the banner. The miles check uses trip, so a profile reply that arrives
 * before the trip treats the required miles as zero.
 */
package app.paylater.banner

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.ScopedView
import app.adapters.AirFareAdapter
import app.booking.LoyaltyRepository
import app.booking.LogoutRepository
import app.booking.ResponseCallback
import app.baggage2.ScreenFactory
import app.logging.ErrorLogger
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.service.ErrorReport
import app.service.TripOperation
import app.ui.hideBanner
import app.ui.showBanner
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import app.util4.SubscriptionHolder
import utils.formatCurrency
import utils.formatWholeNumber
import app.session.ProfileProvider
import app.util.AppHelpers
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import java.util.ArrayList
import com.weldaro.copaAirlines.domainLayer.models.PayReservationOD
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import com.mttnow.android.copa.production.R
import kotlin.math.absoluteValue
import zalrador.PayReservationOdAdapter

/**
 * Serves as the ResponseCallback for its own requests and as a ProfileProvider. Every UI step goes
 * through view?., so with a null view the data work still runs but nothing is drawn.
 */
class ZalraDorPresenter(
    @JvmField val view: ZalraDorActivity?,
    val context: Context,
    private val tripInteractor: LoyaltyRepository
) : ScopedView(context), ProfileProvider, ResponseCallback {

    /**
     * Set only by a GET_TRIP success. It is read by checkFfnChanged and by the miles balance
     * check, and stays null until that reply arrives.
     */
    private var trip: Trip? = null
    /**
     * Created on first use and shared by the onCreate fetch and by fetchTrip, so both requests get
     * the same holder.
     */
    private val repository by lazy { SubscriptionHolder() }

    /**
     * Built on first access, which happens in onCreate, where it is cast to ObriNoDatabase; a
     * value of another type would throw ClassCastException there.
     */
    private val reservationTrigger by lazy(ScreenFactory(25, this))

    // Relaunches payment for the trip's first passenger when the signed-in member differs from them.
    suspend fun checkFfnChanged(): Boolean = fetchSession()
        ?.ffn
        ?.let { sessionFfn ->
            val tripFfn = trip?.flights?.firstOrNull()?.passengers?.firstOrNull()?.ffn
            // With no trip loaded, tripFfn is null, so any session ffn counts as different and the
            // launcher gets null. The result is true only when the launcher was called; a matching
            // ffn or a missing session ffn gives false.
            if (sessionFfn != tripFfn) {
                view?.paymentLauncher?.launch(tripFfn, null)
                true
            } else {
                false
            }
        } ?: false

    /**
     * Dispatches first on isUserSession, then on serviceTag. Any tag not handled on that side is
     * logged as an ErrorReport with code 17 and a new empty Throwable.
     */
    override fun onSuccess(data: Any?, serviceTag: TripOperation, isUserSession: Boolean) {
        if (isUserSession) {
            when (serviceTag) {
                TripOperation.PROFILE_EXTENDED -> {
                    // If data is not a ProfileExtended, the progress is still hidden but no banner
                    // or button change is made.
                    val profile = data as? ProfileExtended
                    view?.hideProgress()
                    // Saving before the checks matters because getProfile re-reads this
                    // preference, so the restricted test below sees the profile that just arrived.
                    // A null JSON result is stored as an empty string.
                    profile?.let { prof ->
                        PreferenceWriter.saveString(
                            PrefsStore.getInstance(context),
                            "profile_extended",
                            JsonHelper.toJsonString(prof) ?: ""
                        )
                        // A restricted account gets the red banner and a hidden pay button, and
                        // flag true skips the miles check entirely.
                        val flag = when (getProfile()?.isRestrictedAccount == true) {
                            true -> {
                                view?.run {
                                    showBanner(
                                        R.color.system_main_red,
                                        this,
                                        getString(R.string.restricted_account_banner_title),
                                        getString(R.string.restricted_account_banner_description),
                                        getString(R.string.restricted_account_banner_cta),
                                        reservationSummaryLambda(this, 6)
                                    )
                                }
                                view?.binding?.run {
                                    payButton.visibility = View.GONE
                                }
                                true
                            }
                            else -> {
                                view?.run { hideBanner(this) }
                                view?.binding?.run {
                                    payButton.visibility = View.VISIBLE
                                }
                                false
                            }
                        }
                        if (!flag) {
                            // Missing loyalty balance or trip miles count as 0. Example: balance
                            // 10000 and totalMiles 12500 give -2500, so the banner title shows the
                            // formatted 2500 and the pay button is hidden. A balance of exactly 0
                            // counts as enough.
                            val balance = (getProfile()?.loyalty?.balance?.toDouble() ?: 0.toDouble()) -
                                (trip?.redemption?.totalMiles ?: 0.toDouble())
                            if (balance >= 0) {
                                view?.run {
                                    hideBanner(this)
                                }
                                view?.binding?.run {
                                    payButton.visibility = View.VISIBLE
                                }
                                // When the miles suffice, payment starts at once without a further
                                // tap.
                                view?.payNow()
                            } else {
                                view?.run {
                                    showBanner(
                                        R.color.alternative_dark_orange,
                                        this,
                                        getString(
                                            R.string.insufficient_miles_banner_title,
                                            formatWholeNumber(balance.absoluteValue, true)
                                        ),
                                        getString(R.string.insufficient_miles_banner_description),
                                        getString(R.string.insufficient_miles_banner_cta),
                                        reservationSummaryLambda(this, 5)
                                    )
                                }
                                view?.binding?.run {
                                    payButton.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                else -> ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isUserSession, true).run { ErrorLogger.log(this) }
            }
        } else {
            when (serviceTag) {
                // A reply that is not a Trip is ignored. Otherwise the trip is stored first so
                // later profile checks can use its miles.
                TripOperation.GET_TRIP -> (data as? Trip)?.run {
                    trip = this
                    // Each origin-destination group becomes one row built from its first and last
                    // flight, and empty groups drop out through filterNotNull. The duration is
                    // minutesBetween formatted by integer division, so 135 minutes gives "2h 15m".
                    // The arrival time has the day offset appended. The last argument is
                    // lastIndex, so a group of two flights passes 1 and a single flight passes 0.
                    val odList = flightsPerODs
                        .map {
                            val firstFlight = it.firstOrNull()
                            val lastFlight = it.lastOrNull()
                            if (firstFlight == null || lastFlight == null) null else {
                                PayReservationOD(
                                    firstFlight.flightEstimatedDate,
                                    firstFlight.departureLocation,
                                    firstFlight.departureCode,
                                    FlightDateFormatter.formatTime(firstFlight.flightEstimatedDate),
                                    lastFlight.arrivalLocation,
                                    lastFlight.arrivalCode,
                                    "${
                                        FlightDateFormatter.formatTime(
                                            lastFlight.flightEstimatedArrivalDate
                                        )
                                    }${
                                        FlightDateFormatter.formatArrivalDayOffset(
                                            firstFlight.flightEstimatedDate,
                                            lastFlight.flightEstimatedArrivalDate
                                        )
                                    }",
                                    with(
                                        FlightDateFormatter.minutesBetween(
                                            lastFlight.flightEstimatedArrivalDate,
                                            firstFlight.flightEstimatedDate
                                        )
                                    ) {
                                        "${this / 60}h ${this % 60}m"
                                    },
                                    it.lastIndex
                                )
                            }
                        }
                        .filterNotNull()
                    // Fare entries with zero passengers are left out of both the redemption and
                    // cash lists.
                    val passengersPerFareList = paymentInformation.airFareList.filter { it.passengersNumber > 0 }
                    // For redemption, the fares collapse into one copy of the first fare, carrying
                    // the summed passengers and the trip's total miles. Example: 2 adults plus 1
                    // child gives one row with 3 passengers. If no fare has passengers, the list
                    // is empty. The pay button also gets redemption text and click-listener
                    // variant 1, while the cash case uses variant 0.
                    val fares = when (redemption.isRedemption) {
                        true -> {
                            view?.run {
                                binding.payButton.text = getString(R.string.pay_reservation_redemption_cta)
                                binding.payButton.contentDescription = getString(R.string.cd_pay_reservation_redemption_cta)
                                binding.payButton.setOnClickListener(BannerClickListener(this, 1))
                            }
                            passengersPerFareList.firstOrNull()?.let { fare ->
                                listOf(
                                    fare.copy(
                                        passengersNumber = passengersPerFareList.sumOf { it.passengersNumber },
                                        milesAmount = redemption.totalMiles
                                    )
                                )
                            } ?: emptyList()
                        }
                        false -> {
                            view?.run {
                                binding.payButton.setOnClickListener(BannerClickListener(this, 0))
                            }
                            passengersPerFareList
                        }
                    }
                    // When this is null, both total and subtotal fall back to the plain currency
                    // strings.
                    val humanMiles = formatWholeNumber(redemption.totalMiles, redemption.isRedemption)
                    val subtotal = reservationCostSubtotal()
                    val humanSubtotal = formatCurrency(subtotal, currency.code)
                    val humanTotal = formatCurrency(reservationCostTotal(), currency.code)
                    val totalText = humanMiles?.let {
                        context.getString(R.string.trip_details_payment_miles, it, humanTotal)
                    } ?: humanTotal
                    val subtotalText = humanMiles?.let {
                        // An exact 0.0 subtotal shows only the miles, so a fully miles-paid
                        // reservation shows no currency amount.
                        if (subtotal == 0.0) {
                            context.getString(R.string.pay_reservation_redemption_miles, it)
                        } else {
                            context.getString(R.string.trip_details_payment_miles, it, humanSubtotal)
                        }
                    } ?: humanSubtotal
                    val taxesText = formatCurrency(paymentInformation.taxesAndFares, currency.code)
                    view?.run {
                        // Both lists use a one-column grid with fixed size.
                        binding.odRecyclerView.layoutManager = GridLayoutManager(this, 1)
                        binding.odRecyclerView.setHasFixedSize(true)
                        binding.odRecyclerView.adapter =
                            PayReservationOdAdapter(
                                this,
                                ArrayList(odList)
                            )
                        binding.fareRecyclerView.layoutManager = GridLayoutManager(this, 1)
                        binding.fareRecyclerView.setHasFixedSize(true)
                        binding.fareRecyclerView.adapter =
                            AirFareAdapter(
                                redemption.isRedemption,
                                fares,
                                currency.code,
                                paymentInformation.tripType,
                                this
                            )
                        binding.paymentSummary.subtotalValue.text = subtotalText
                        binding.paymentSummary.taxesValue.text = taxesText
                        binding.totalValue.text = totalText
                        // The "Open" event fires on every GET_TRIP success that reaches a non-null
                        // view.
                        trackEvent("Open")
                    }
                    // A fee row is made visible only for an amount above 0.0. A missing or zero
                    // fee leaves the row as the layout has it, and either fee also reveals the
                    // shared fees section.
                    serviceFee?.let { fee ->
                        when (fee.amount > 0.0) {
                            true -> formatCurrency(fee.amount, currency.code)
                            false -> null
                        }
                    }?.let { serviceFee ->
                        view?.run {
                            binding.feesSection.visibility = View.VISIBLE
                            binding.serviceFeeRow.visibility = View.VISIBLE
                            binding.serviceFeeValue.text = serviceFee
                        }
                    }
                    lateBookingFee?.let { fee ->
                        when (fee.amount > 0.0) {
                            true -> formatCurrency(fee.amount, currency.code)
                            false -> null
                        }
                    }?.let { lateBookingFee ->
                        view?.run {
                            binding.feesSection.visibility = View.VISIBLE
                            binding.lateBookingFeeRow.visibility = View.VISIBLE
                            binding.lateBookingFeeValue.text = lateBookingFee
                        }
                    }
                }
                else -> ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isUserSession, true).run { ErrorLogger.log(this) }
            }
        }
    }

    /**
     * A profile failure only hides the progress. A GET_TRIP failure is handled with no action, and
     * every other tag is logged with code 17.
     */
    override fun onError(exception: Throwable, serviceTag: TripOperation, isUserSession : Boolean) {
        if (isUserSession) {
            when (serviceTag) {
                TripOperation.PROFILE_EXTENDED -> {
                    view?.hideProgress()
                }
                else -> ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isUserSession, true).run { ErrorLogger.log(this) }
            }
        } else {
            when (serviceTag) {
                TripOperation.GET_TRIP -> Unit
                else -> ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, isUserSession, true).run { ErrorLogger.log(this) }
            }
        }
    }

    /**
     * Parses the JSON stored under "profile_extended", the same key onSuccess writes.
     */
    override fun getProfile(): ProfileExtended? =
        JsonHelper.fromJson(ProfileExtended::class.java, PrefsStore.getInstance(context).getString("profile_extended")) as ProfileExtended?

    /** Reads the trip of [pnr] from the trip hub; its GET_TRIP reply fills the summary. */
    fun onCreate(pnr: String) {
        // Passes this presenter as callback, so the reply arrives in onSuccess or onError with the
        // GET_TRIP tag.
        AppHelpers.instance.fetchTrip(this, reservationTrigger as ObriNoDatabase, repository, pnr)
    }

    fun fetchTrip() {
        view
            ?.run {
                // Shows the loading overlay and progress bar before the request is started.
                binding.loadingOverlay.visibility = View.VISIBLE
                binding.progressView.progressBar.visibility = View.VISIBLE
            }
        // tripInteractor must also be a LogoutRepository, or this cast throws. The shared holder
        // is passed along with two SessionResultHandler objects built with 0 and 1.
        repository
            .run {
                (tripInteractor as LogoutRepository)
                    .logout(
                        this,
                        SessionResultHandler(this@ZalraDorPresenter, 0),
                        SessionResultHandler(this@ZalraDorPresenter, 1)
                    )
            }
    }

}
