/*
 * Shows the confirmation screen after a pay-later booking is paid, using two chained service
 * replies that both arrive in onSuccess. fetchTrip asks for the trip, and the GET_TRIP reply
 * stores it in trip and then asks for the payments session. The FETCH_PAYMENTS_SESSION reply
 * combines that session with the stored trip to fill the activity's bindings: amounts, fare rows,
 * fees, PSE details, the uplift notice and an analytics event. The trip must already be stored
 * when the session reply comes in; if it is not, the screen closes. A failure of either of the two
 * chained calls also closes the screen, and other failures are only logged.
 */
package app.paylater2

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.TextNormalizer
import app.adapters.AirFareAdapter
import app.adapters.PayLaterAdapter
import app.baggage2.ScreenFactory
import app.booking.ResponseCallback
import app.extensions.toVisibility
import app.extensions.trackActivityEvent
import app.api.ServiceHelpers.loadImage
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import utils.formatCurrency
import utils.formatCurrencyString
import app.util.AppHelpers
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import confirmation.PayLaterConfirmationContract
import utils.formatWholeNumber
import com.weldaro.copaAirlines.domainLayer.models.PaymentsSession
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.IPayLaterItemPSE
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.PayLaterAlertItemPSE
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.PayLaterDoubleItemPSE
import com.weldaro.copaAirlines.domainLayer.models.payLaterModels.PayLaterSingleItemPSE
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.ResultPSE
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterConfirmationPage.PayLaterConfirmationActivity
import com.mttnow.android.copa.production.R
import payments.confirmation.PaymentConfirmationAdapter
import work.SharedStore

/**
 * The activity is nullable, so every UI step below goes through activity?.run; with a null
 * activity the replies are still processed and logged but nothing is shown or closed.
 */
internal class PayLaterConfirmationPresenter(
    private val activity: PayLaterConfirmationActivity?,
    val context: Context
) : PayLaterConfirmationContract, ResponseCallback {
    /**
     * Set only by the GET_TRIP reply, and null when that reply is not a Trip, because of the safe
     * cast there. It is read later by the session reply, so the order of the two calls matters.
     */
    private var trip: Trip? = null
    /**
     * Created on first use and then reused, so every fetchTrip call on this presenter passes the
     * same holder.
     */
    private val emptyState by lazy { SubscriptionHolder() }
    /**
     * Lazy with a ScreenFactory initializer, so the value is built once, on first access in
     * fetchTrip, and is then cast to ObriNoDatabase at the call site.
     */
    private val lazyState = lazy(ScreenFactory(22, this))

    /** Loads the trip of [pnr] from the trip hub; its GET_TRIP reply asks for the payments session. */
    override fun fetchTrip(pnr: String) {
        // Passes this presenter as the callback, so the reply comes back through onSuccess or
        // onError tagged GET_TRIP.
        AppHelpers.instance.fetchTrip(this, lazyState.value as ObriNoDatabase, emptyState, pnr)
    }

    /**
     * Chooses between logging and closing. A failure flagged fromWeb is always only logged,
     * whatever its tag. A failure of any other call is logged as well. Only non-web failures of
     * GET_TRIP or FETCH_PAYMENTS_SESSION close the screen, because without them there is nothing
     * to show.
     */
    override fun onError(t: Throwable?, serviceTag: TripOperation, fromWeb: Boolean) {
        if (fromWeb) {
            val nonFatal = Throwable()
            ErrorLogger.instance.log(
                ErrorReport(17, nonFatal, null, serviceTag.toString(), null, null, null, fromWeb, true)
            )
        }else if (serviceTag != TripOperation.FETCH_PAYMENTS_SESSION && serviceTag != TripOperation.GET_TRIP) {
            val nonFatal = Throwable()
            ErrorLogger.instance.log(
                ErrorReport(17, nonFatal, null, serviceTag.toString(), null, null, null, fromWeb, true)
            )
        } else {
            // Closes with the exit transition instead of leaving an empty confirmation page.
            activity?.finishAfterTransition()
        }
    }

    override fun onSuccess(response: Any?, serviceTag: TripOperation, fromWeb: Boolean) {
        // Replies flagged fromWeb are logged and never rendered, and neither the trip nor the
        // session is read from them.
        if (fromWeb) {
            val nonFatal = Throwable()
            ErrorLogger.instance.log(
                ErrorReport(17, nonFatal, null, serviceTag.toString(), null, null, null, fromWeb, true)
            )
            return
        }
        when(serviceTag) {
            TripOperation.FETCH_PAYMENTS_SESSION -> {
                // Every piece needed here is pulled out with safe calls, so a wrong response type
                // or a missing values or currency block ends in the single null check below.
                val session = response as? PaymentsSession
                val paymentsResponse = session?.paymentsResponse
                val values = paymentsResponse?.values
                val currency = paymentsResponse?.currency
                // Logs the trip's pnr and surname, which fall back to empty text when trip is
                // null, and then closes, since the amounts cannot be formatted without values and
                // currency.
                if (session == null || values == null || currency == null) {
                    val nonFatal = Throwable(
                        String.format(
                            "pnr %1s and surname %2s",
                            trip?.pnr ?: "",
                            trip?.surname.orEmpty()
                        )
                    )
                    ErrorLogger.instance.log(
                        ErrorReport(8, nonFatal)
                    )
                    activity?.finishAfterTransition()
                    return
                }
                // The payment rows and the trip are both required. A null list or a trip that was
                // never stored leads to the same log-and-close path.
                val paymentInformation = session.paymentsResponse.toPaymentConfirmationList()
                // A local copy lets the compiler smart-cast trip to non-null after the check,
                // which it cannot do for the mutable property.
                val trip = trip
                if (paymentInformation == null || trip == null) {
                    val nonFatal = Throwable(
                        String.format(
                            "pnr %1s and surname %2s",
                            trip?.pnr ?: "",
                            trip?.surname.orEmpty()
                        )
                    )
                    ErrorLogger.instance.log(
                        ErrorReport(8, nonFatal)
                    )
                    activity?.finishAfterTransition()
                    return
                }

                val email = session.paymentsResponse.email
                val code = session.paymentsResponse.approvalNumber
                val subtotal = values.subtotal
                val taxes = values.taxes
                val total = values.total
                val currencyCode = currency.code
                // Extras amounts arrive as text; unparseable or missing text counts as 0.0.
                // Example: subtotal "50.00" plus a trip reservation subtotal of 300.0 gives 350.0.
                val subTotalEPL = (subtotal?.toDoubleOrNull() ?: 0.0) + trip.reservationCostSubtotal()
                val taxesTotalEPL = (taxes?.toDoubleOrNull() ?: 0.0) + trip.paymentInformation.taxesAndFares
                val totalEPL = (total?.toDoubleOrNull() ?: 0.0) + trip.reservationCostTotal()
                // Its result decides the miles wording below: when it is non-null, the totals are
                // shown together with the miles.
                val totalMilesEPL = formatWholeNumber(trip.redemption.totalMiles, trip.redemption.isRedemption)
                val subTotalFormatted = formatCurrency(subTotalEPL, currencyCode)
                val taxesTotalFormatted = formatCurrency(taxesTotalEPL, currencyCode)
                var totalFormatted = formatCurrency(totalEPL, currencyCode)
                // With miles, the total reads through the trip_details_payment_miles template with
                // both the miles and the money; without them, it is just the formatted money.
                val totalCombined = totalMilesEPL?.let {
                    context.getString(R.string.trip_details_payment_miles, it, totalFormatted)
                } ?: totalFormatted

                var subTotalCombined = subTotalFormatted
                if (totalMilesEPL != null) {
                    // A zero cash subtotal shows the subtotal as miles alone, for example only
                    // miles and no 0.00 amount; otherwise the miles and the cash subtotal are
                    // shown together.
                    subTotalCombined = if (subTotalEPL == 0.0) {
                        context.getString(R.string.pay_reservation_redemption_miles, totalMilesEPL)
                    } else {
                        context.getString(R.string.trip_details_payment_miles, totalMilesEPL, subTotalFormatted)
                    }
                }
                // The branches are checked in order, so a redemption trip uses the redemption text
                // even when a PSE payment is present. Each branch also switches between the
                // authorization block and the PSE notice.
                val detailsMessage = when {
                    trip.redemption.isRedemption -> {
                        activity?.run {
                            binding.authorization.root.visibility = View.VISIBLE
                            binding.pseNotice.visibility = View.GONE
                        }
                        // Passes the miles and the money as separate arguments rather than the
                        // combined total.
                        context.getString(
                            R.string.confirm_payment_subtitle_redemption,
                            totalMilesEPL,
                            totalFormatted,
                            email
                        )
                    }
                    session.paymentsResponse.psePayment == null -> {
                        activity?.run {
                            binding.authorization.root.visibility = View.VISIBLE
                            binding.pseNotice.visibility = View.GONE
                        }
                        context.getString(R.string.confirm_payment_subtitle, totalCombined, email)
                    }
                    else -> {
                        activity?.run {
                            binding.authorization.root.visibility = View.GONE
                            binding.pseNotice.visibility = View.VISIBLE
                        }
                        // PSE payments hide the authorization code block and show the PSE notice
                        // with the disclaimer text.
                        context.getString(R.string.pse_payment_disclaimer, totalCombined, email)
                    }
                }
                activity?.run {
                    binding.authorization.code.text = code
                    binding.authorization.container.contentDescription =
                        resources.getString(R.string.cd_payments_confirmation_authorization, code)
                    binding.header.subtitle.text = detailsMessage
                    // The payment items section depends on whether the list has any rows; the
                    // adapter is set either way.
                    binding.paymentItemsSection.visibility = paymentInformation.isNotEmpty().toVisibility()
                    binding.paymentItemsList.adapter = PaymentConfirmationAdapter(this, paymentInformation)
                    binding.paymentItemsList.layoutManager = LinearLayoutManager(this)
                    binding.summary.subtotalValue.text = subTotalCombined
                    binding.summary.taxesValue.text = taxesTotalFormatted
                    // Content descriptions repeat the shown values so a screen reader reads the
                    // subtotal, taxes and total as one phrase each.
                    binding.summary.subtotalTaxesContainer.contentDescription =
                        getString(
                            R.string.cd_payments_confirmation_subtotal_taxes,
                            subTotalCombined,
                            taxesTotalFormatted
                        )
                    binding.totalValue.text = totalCombined
                    binding.totalContainer.contentDescription =
                        getString(R.string.cd_payments_confirmation_total, totalCombined)
                }

                // Redemption trips show one fare row holding every passenger and the total miles
                val secondSection = trip.paymentInformation.airFareList
                    .filter { it.passengersNumber > 0 }.let {
                    if (trip.redemption.isRedemption) {
                        // With no fares left, the redemption list is empty rather than holding a
                        // placeholder row.
                        val airFare = it.firstOrNull() ?: return@let listOf()
                        // Example: fares with 2 and 1 passengers become one copy of the first fare
                        // with 3 passengers.
                        val number = it.sumBy { airFare -> airFare.passengersNumber }
                        val items = airFare.copy(passengersNumber = number, milesAmount = trip.redemption.totalMiles)

                        listOf(items)
                    } else it
                }
                activity?.run {
                    // A grid with a span count of 1, so the fares lay out as a single column.
                    binding.airFareList.layoutManager = GridLayoutManager(this, 1)
                    binding.airFareList.setHasFixedSize(true)
                    binding.airFareList.adapter = AirFareAdapter(
                        trip.redemption.isRedemption,
                        secondSection,
                        trip.currency.code,
                        trip.paymentInformation.tripType,
                        this
                    )
                }

                // A fee shows only when it exists and its amount is above zero.
                val serviceFee = trip.serviceFee?.takeIf { it.amount > 0 }?.let {
                    formatCurrency(it.amount, trip.currency.code)
                }
                // These rows are only ever made visible here. When a fee is missing or zero, the
                // views keep whatever visibility they already had, and the fees section stays as
                // it was unless the other fee turns it on.
                if (serviceFee != null) {
                    activity?.run {
                        binding.feesSection.visibility = View.VISIBLE
                        binding.serviceFeeRow.visibility = View.VISIBLE
                        binding.feesDivider.visibility = View.VISIBLE
                        binding.serviceFeeValue.text = serviceFee
                    }
                }

                val lateBookingFee = trip.lateBookingFee?.takeIf { it.amount > 0 }?.let {
                    formatCurrency(it.amount, trip.currency.code)
                }
                if (lateBookingFee != null) {
                    activity?.run {
                        binding.feesSection.visibility = View.VISIBLE
                        binding.lateBookingFeeRow.visibility = View.VISIBLE
                        binding.feesDivider.visibility = View.VISIBLE
                        binding.lateBookingFeeValue.text = lateBookingFee
                    }
                }

                activity?.run {
                    val pnr = trip.pnr
                    val destination = trip.destinationResponse.destinationDescription
                    // The destination image is loaded into the header image view together with the
                    // pnr and destination description.
                    val imageUrl = trip.destinationResponse.destinationImage
                    val description = getString(
                        R.string.confirm_payment_description,
                        pnr,
                        destination
                    )
                    binding.descriptionText.text = description
                    loadImage(imageUrl, binding.image)
                }

                // The whole PSE section is built only when the session carries a PSE payment,
                // which matches the else branch of detailsMessage.
                session.paymentsResponse.psePayment?.let { psePayment ->
                    val documentValue =
                        formatCurrencyString(
                            psePayment.documentValue,
                            psePayment.currency
                        )
                    // The rows are listed in display order: bank and date, status, reference and
                    // IP, value and transaction, description, reference number.
                    val information = listOf<IPayLaterItemPSE>(
                        PayLaterDoubleItemPSE(
                            titleResourceID = R.string.pse_payment_bank,
                            description = psePayment.pseBankName,
                            title2ResourceID = R.string.pse_payment_date,
                            description2 = psePayment.transactionDate
                        ),
                        when (psePayment.resultTransferRequest) {
                            ResultPSE.APPROVED -> PayLaterAlertItemPSE(
                                titleResourceID = R.string.pse_payment_status,
                                descriptionResourceID = R.string.pse_payment_approved_status
                            )
                            ResultPSE.PENDING -> PayLaterAlertItemPSE(
                                titleResourceID = R.string.pse_payment_status,
                                descriptionResourceID = R.string.pse_payment_pending_status
                            )
                        },
                        PayLaterDoubleItemPSE(
                            titleResourceID = R.string.pse_payment_reference,
                            description = psePayment.tecControlNumber,
                            title2ResourceID = R.string.pse_payment_ip,
                            description2 = psePayment.computerIPAddress
                        ),
                        PayLaterDoubleItemPSE(
                            titleResourceID = R.string.pse_payment_value,
                            description = documentValue,
                            title2ResourceID = R.string.pse_payment_transaction,
                            description2 = psePayment.transaction
                        ),
                        PayLaterSingleItemPSE(
                            titleResourceID = R.string.pse_payment_description_title,
                            descriptionResourceID = R.string.pse_payment_description
                        ),
                        PayLaterSingleItemPSE(
                            titleResourceID = R.string.pse_payment_reference_number,
                            description = psePayment.documentNumber
                        )
                    )
                    // The company rows hold only string resources and no payment data, so they are
                    // the same for every PSE payment.
                    val information2 = listOf(
                        PayLaterDoubleItemPSE(
                            titleResourceID = R.string.pse_payment_company_title,
                            descriptionResourceID = R.string.pse_payment_company,
                            title2ResourceID = R.string.pse_payment_nit_title,
                            description2ResourceID = R.string.pse_payment_nit
                        ), PayLaterDoubleItemPSE(
                            titleResourceID = R.string.pse_payment_address_title,
                            descriptionResourceID = R.string.pse_payment_address,
                            title2ResourceID = R.string.pse_payment_phone_title,
                            description2ResourceID = R.string.pse_payment_phone
                        )
                    )
                    activity?.run {
                        binding.pseInformationList.layoutManager = LinearLayoutManager(this)
                        binding.pseInformationList.adapter = PayLaterAdapter(this, information)
                        binding.companyInformationList.layoutManager = LinearLayoutManager(this)
                        binding.companyInformationList.adapter = PayLaterAdapter(this, information2)
                        binding.pseSection.visibility = View.VISIBLE
                    }
                }

                // The uplift notice appears only when the payment method equals the literal "TPU".
                // Its text is turned into spans and given a link movement method so that links
                // inside it respond to taps.
                if (session.paymentsResponse.paymentMethods?.method == "TPU") {
                    activity?.run {
                        binding.upliftSection.visibility = View.VISIBLE
                        binding.upliftText.text = TextNormalizer.toSpanned(getString(R.string.confirm_payment_uplift))
                        binding.upliftText.movementMethod = LinkMovementMethod.getInstance()
                        binding.upliftText.contentDescription = getString(R.string.cd_payments_confirmation_uplift)
                    }
                }

                // The analytics values mix the extras amounts from the session with the pay-later
                // amounts from the trip. With no flights, the origin is the text "null", because
                // toString is called on a null value.
                val mappings = hashMapOf(
                    "Trip_Origin" to trip.flights?.firstOrNull()?.departureCode.toString(),
                    "Trip_Destination" to trip.destinationResponse.destinationCode,
                    "Extras_Subtotal" to subtotal,
                    "Extras_Taxes" to taxes,
                    "Paylater_Subtotal" to trip.paymentInformation.subtotal,
                    "Paylater_Taxes" to trip.paymentInformation.taxesAndFares,
                    "Paylater_Currency" to currencyCode
                )
                activity?.trackActivityEvent("Paylater_Confirmation", mappings)
            }
            TripOperation.GET_TRIP -> {
                // Stores the trip before requesting the session, so it is in place when the
                // FETCH_PAYMENTS_SESSION reply arrives; a non-Trip reply stores null and later
                // closes the screen.
                trip = response as? Trip
                // Uses this presenter as the callback again, which chains the second reply into
                // the branch above.
                SharedStore.fetchPaymentsSession(this, context)
            }
            else -> {
                // Successful replies for any other operation are unexpected here and are only
                // logged.
                val nonFatal = Throwable()
                ErrorLogger.instance.log(
                    ErrorReport(17, nonFatal, null, serviceTag.toString(), null, null, null, fromWeb, true)
                )
            }
        }
    }
}
