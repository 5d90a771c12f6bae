/*
 * Drives one booking search form row in a RecyclerView. It fills the fields from the host
 * activity's intent extras and BookingDefaults, sends taps to other screens, and manages a
 * stopover switch with a nights stepper. The host intent acts as shared state: this holder and its
 * BookingSearchPresenter read and write keys for origins, destinations, round-trip dates, stopover
 * nights and stopover direction, and most launched screens get a copy of those extras. initViews
 * paints the form and initListeners wires the tappable fields to onClick. After that, the switch,
 * stepper and toggle callbacks update the intent and re-render the hint and accessibility texts.
 */
package app.booking2

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import analytics.AppUtils
import app.accessibility.ToggleListener
import app.accessibility.ViewEventListener
import app.activity.AppHelper
import app.booking.rules.BusinessLogic
import app.booking3.BookingDefaults
import app.prinevex.ui.ClubPassengerCards
import app.dispatch.DialogClickListener
import app.providers.CheckedChangeHandler
import app.obrino.RemoteConfig
import app.ui7.AppBarPagerBinding
import app.ui7.ExpandableSwitchFormBinding
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import bookingPanel.BookingPanelAdapter
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.booking.passengerSelection.PassengerSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.booking.promoCode.PromoCodeActivity
import com.weldaro.copaAirlines.presentationLayer.booking.brideRen.BrideRenActivity
import com.weldaro.copaAirlines.presentationLayer.booking.stopoverExplanation.StopoverExplanationActivity
import com.mttnow.android.copa.production.R
import java.time.LocalDate
import java.time.ZoneId

/**
 * The two ActivityResultLaunchers take Unit input. Their results go to whoever registered them,
 * not to this holder. Every screen started with startActivityForResult reports back to the
 * activity under the request code passed here.
 */
class StopoverViewHolder(
    val binding: ExpandableSwitchFormBinding,
    remoteConfig: RemoteConfig,
    val activity: Activity,
    val bookingPanelAdapter: BookingPanelAdapter,
    val toolbar: AppBarPagerBinding?,
    val selectTypeTripContract: ActivityResultLauncher<Unit>,
    val selectPreferredAirline: ActivityResultLauncher<Unit>,
    businessLogic: BusinessLogic
) : RecyclerView.ViewHolder(binding.root), ResultsView, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, ViewEventListener, ToggleListener {

    /**
     * The presenter is built with this holder as its view. updateDestinationField and
     * updatePromoCodeSection reach back through presenter.view cast to StopoverViewHolder.
     */
    val presenter: BookingSearchPresenter =
        BookingSearchPresenter(this, activity, remoteConfig, businessLogic)

    /**
     * Only the accessibility description changes here; the switch's checked state is left as it
     * is.
     */
    fun updateStopoverDescription(isActive: Boolean) {
        binding.toggleSwitch.contentDescription =
            activity.getString(if (isActive) R.string.cd_booking_stopover_active else R.string.cd_booking_stopover_inactive)
    }

    /**
     * The current night count is used both to pick the plural form and as the format argument. For
     * example, 3 nights selects the plural form for 3 and inserts 3 into the string. It must run
     * again after every change to quantityControl.values, as onViewEvent and
     * updateStopoverVisibility do.
     */
    fun updateNightsDescriptions() {
        with(binding) {
            val values: Int = quantityControl.values
            quantityControl.add.contentDescription = activity.resources.getQuantityString(
                R.plurals.cd_booking_stepper_nights_add,
                values,
                values
            )
            quantityControl.subtract.contentDescription = activity.resources.getQuantityString(
                R.plurals.cd_booking_stepper_nights_decrease,
                values,
                values
            )
            quantityControl.setNumberDescription(null)
        }
    }


    /**
     * The flag is stored inverted: a checked toggle means the return leg, so
     * STOP_OVER_ROUND_IS_GOING becomes false. updateStopoverDateText reads the flag back, so the
     * write has to happen first.
     */
    override fun onStateChanged(isChecked: Boolean) {
        presenter.activity.intent?.putExtra("STOP_OVER_ROUND_IS_GOING", !isChecked)
        updateStopoverDateText()
    }


    /**
     * Handles stepper events. The new night count is saved before any text is rebuilt, so that the
     * return-leg date in updateStopoverDateText uses it.
     */
    override fun onViewEvent(
        v: View?,
        value: Int,
        oldValue: Int?,
        isDelayedEvent: Boolean?
    ) {
        presenter.activity.intent?.putExtra("STOP_OVER_ROUND_TRIP_NIGHTS", value)
        val passengerLimit = BookingDefaults.countryPassengerLimit()

        // The else branch runs only when oldValue is non-null, the value did not change, and it
        // equals the country limit. For example, with a limit of 5, a repeated 5 shows the "allows
        // up to 5" message. A repeated non-zero 3 that arrives as a delayed event shows the
        // expand-dates hint instead. Any other event shows the stopover date.
        when {
            oldValue == null || value != oldValue || value != passengerLimit -> {
                if (oldValue != null && value == oldValue && value != 0 && isDelayedEvent == true) {
                    binding.hint.text =
                        activity.getString(R.string.booking_stopover_expand_your_travel_date)
                } else {
                    updateStopoverDateText()
                }
            }

            else -> {
                binding.hint.text =
                    activity.getString(R.string.booking_stopover_allows_up_to_max, passengerLimit)
            }
        }

        updateNightsDescriptions()

    }

    /**
     * This is the stopover switch callback. The presenter's stopover flag is set first, because
     * the later updates and the submit branch of onClick read it through isStopOverRoundTrip.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        presenter.setStopOverRoundTrip(isChecked)
        // The stopover controls appear only if the switch itself is visible. A null buttonView
        // keeps them hidden even when checked.
        val isVisible = isChecked && buttonView?.visibility == View.VISIBLE

        updateStopoverDescription(isChecked)
        updateStopoverVisibility(isVisible)
        updateStopoverDateText()

        // The analytics event carries the new switch state under Stopover_Switch_State.
        val eventParams =
            hashMapOf("Stopover_Switch_State" to isChecked)
        AppUtils.trackEvent(activity, "Stopover_Switch_Interaction", eventParams)
    }

    /**
     * Taps are ignored while ClubPassengerCards reports a rapid repeat, or while the holder is not
     * bound to an adapter position. The matching branch is chosen by comparing the view id against
     * the form's fields.
     */
    override fun onClick(v: View?) {
        if (ClubPassengerCards.isRapidRepeat() || bindingAdapterPosition == RecyclerView.NO_POSITION) return

        val id = v?.id
        with(binding) {
            when {

                id == firstLayout.id || id == firstDivider.id || id == nameInput.id -> {
                    selectPreferredAirline.launch(Unit)
                }

                id == extraLabel.id -> {
                    selectTypeTripContract.launch(Unit)
                }

                // Opens the airport picker for both origin and destination. It passes the whole
                // host intent plus shared-element pairs for the card and toolbar.
                // wasOpenFromOrigin is true only for secondCounter or sixthDivider, the origin
                // side. The request code 1011 is the same one the calendar branch uses.
                id == secondCounter.id || id == firstCounter.id || id == thirdDivider.id || id == sixthDivider.id -> {
                    Intent(activity, DrataDorActivity::class.java).apply {
                        activity.intent?.let { putExtras(it) }
                        putExtra("isFromTab", 0)
                        val pairs = arrayOf(
                            Pair(card as View, "card"),
                            Pair(toolbar?.appBarLayout as View, "appbar"),
                            Pair(toolbar.titleText as View, "title"),
                            Pair(toolbar.logoImage as View, "backgroundBar"),
                            Pair(toolbar.divider, "backgroundScreen"),
                        )
                        putExtra("marginRight", 0)
                        putExtra("marginLeft", 0)
                        putExtra(
                            "wasOpenFromOrigin",
                            v?.id == secondCounter.id || v?.id == sixthDivider.id
                        )

                        activity.startActivityForResult(
                            this,
                            1011,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs).toBundle()
                        )
                    }
                }

                // The calendar gets the current extras, so it can start from the round-trip dates
                // already chosen.
                id == emailInput.id || id == secondDivider.id -> {
                    Intent(activity, CalendarSelectionActivity::class.java).apply {
                        activity.intent?.extras?.let { putExtras(it) }
                        putExtra("isFromTab", 0)
                        activity.startActivityForResult(
                            this,
                            1011
                        )
                    }
                }

                // The promo code screen is started with no extras, under request code 1009.
                id == title.id -> {
                    activity.startActivityForResult(
                        Intent(
                            activity,
                            PromoCodeActivity::class.java
                        ),
                        1009,
                        ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                    )
                }

                // The explanation screen is started without a result request, so nothing comes
                // back from it.
                id == fifthDivider.id -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            StopoverExplanationActivity::class.java
                        ),
                        ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                    )
                }

                // The passenger picker gets the current extras and reports back under request code
                // 1010.
                id == noteInput.id || id == seventhDivider.id -> {
                    with(
                        Intent(activity, PassengerSelectionActivity::class.java)
                    ) {
                        activity.intent?.extras?.let { putExtras(it) }
                        activity.startActivityForResult(
                            this,
                            1010
                        )
                    }
                }

                // Both buttons share one listener, built with 4 and this holder. Which button was
                // pressed reaches it through the standard dialog click callback.
                id == noteLabel.id -> {
                    val dialogClickListener =
                        DialogClickListener(
                            4,
                            this@StopoverViewHolder
                        )
                    AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                        .setTitle(activity.getString(R.string.booking_remove_promo_code_alert_title))
                        .apply {
                            setPositiveButton(
                                activity.getString(R.string.booking_remove_promo_code_alert_positive),
                                dialogClickListener
                            )

                            setNegativeButton(
                                activity.getString(R.string.booking_remove_promo_code_alert_negative),
                                dialogClickListener
                            )
                            show()
                        }
                }

                id == badge.id -> {
                    // Swaps the first origin with the first destination
                    val origins = JsonHelper.fromJson(
                        Array<AirportBooking>::class.java,
                        presenter.activity.intent?.extras?.getString("ORIGINS")
                    ) ?: emptyArray()
                    val destinations = JsonHelper.fromJson(
                        Array<AirportBooking>::class.java,
                        presenter.activity.intent?.extras?.getString("DESTINATIONS")
                    ) ?: emptyArray()

                    presenter.activity.intent.putExtra(
                        "ORIGINS",
                        JsonHelper.toJsonString(
                            arrayOf(
                                destinations.firstOrNull()
                            )
                        )
                    )

                    presenter.activity.intent.putExtra(
                        "DESTINATIONS",
                        JsonHelper.toJsonString(
                            arrayOf(
                                origins.firstOrNull()
                            )
                        )
                    )

                    // Refreshing the adapter rebinds the form, so both fields redraw from the
                    // swapped intent values.
                    bookingPanelAdapter.refresh()
                }

                // The checks run in a fixed order. A Venezuela route shows an error banner and
                // starts nothing. A stopover round trip with at least one night opens the stopover
                // screen under 1014. Anything else clears the stopover flag and opens the booking
                // web view under 1013. Because updateStopoverVisibility forces the stepper to 0
                // when no dates are chosen, that case ends in the web view branch.
                id == submitButton.id -> {
                    if (presenter.businessLogic.isVenezuelaRoute(
                            listOfNotNull(presenter.getOriginBooking()),
                            listOfNotNull(presenter.getDestinationBooking())
                        )
                    ) {
                        AppHelper.showIbeVeErrorBanner(activity)
                    } else if (presenter.isStopOverRoundTrip() && quantityControl.values > 0) {
                        AppHelper.dismissBanner(activity)
                        activity.startActivityForResult(
                            Intent(activity, BrideRenActivity::class.java).apply {
                                activity.intent?.extras?.let { putExtras(it) }
                                putExtra("isFromTab", 0)
                            },
                            1014,
                            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    } else {
                        AppHelper.dismissBanner(activity)
                        presenter.setStopOverRoundTrip(false)
                        activity.startActivityForResult(
                            Intent(activity, BookingWebViewActivity::class.java).apply {
                                activity.intent?.extras?.let { putExtras(it) }
                                putExtra("isFromTab", 0)
                            },
                            1013
                        )
                    }
                }
            }
        }
    }

    /**
     * All four airline views follow the pay-with-miles setting together. When there is no
     * preferred airline, the name field is cleared.
     */
    fun updateAirlineSection() {
        val payWithMiles = BookingDefaults.INSTANCE.payWithMiles
        with(binding) {
            nameInput.visibility = AppUtils.booleanToVisibility(payWithMiles)
            firstDivider.visibility = AppUtils.booleanToVisibility(payWithMiles)
            avatar.visibility = AppUtils.booleanToVisibility(payWithMiles)
            firstLayout.visibility = AppUtils.booleanToVisibility(payWithMiles)
            nameInput.setText(BookingDefaults.preferredAirline?.airlineName ?: "")
        }
    }

    /**
     * The checkbox mirrors pay-with-miles. While a stopover round trip is on, it is dimmed to half
     * opacity and disabled. isChecked is assigned before the listener is attached in this call,
     * and the listener is attached only in the enabled branch.
     */
    fun updateSwitchState() {
        with(binding.agreeCheckBox) {
            isChecked = BookingDefaults.INSTANCE.payWithMiles
            if (presenter.isStopOverRoundTrip()) {
                alpha = 0.5F
                isEnabled = false
            } else {
                alpha = 1.0f
                isEnabled = true
                setOnCheckedChangeListener(
                    CheckedChangeHandler(
                        1,
                        this@StopoverViewHolder
                    ))
            }
        }
    }

    /**
     * The destination reads "city (code)" only when the booking has a city. For example, city Lima
     * with code LIM gives "Lima (LIM)". Otherwise the text is empty, which hides valueTwo and
     * centres firstCounter vertically.
     */
    fun updateDestinationField() {
        val destinationText =
            presenter.getDestinationBooking()?.takeIf { it.city != null }?.run { "$city ($code)" } ?: ""
        (presenter.view as StopoverViewHolder?)?.binding?.valueTwo?.visibility =
            if (destinationText.isNotEmpty()) View.VISIBLE else View.GONE
        (presenter.view as StopoverViewHolder?)?.binding?.firstCounter?.gravity =
            if (destinationText.isNotEmpty()) Gravity.BOTTOM else Gravity.CENTER_VERTICAL

        (presenter.view as StopoverViewHolder?)?.apply {
            // The destination field stays usable as soon as either side has text. With both empty,
            // it is dimmed to 0.5, disabled, hidden from accessibility, and shows the disabled
            // arrival icon.
            val enableContainer =
                destinationText.isNotEmpty() || !(presenter.updateOriginText().isEmpty())
            binding.apply {
                if (enableContainer) {
                    thirdDivider.isEnabled = true
                    firstCounter.isEnabled = true
                    firstCounter.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    firstCounter.alpha = 1.0f
                    valueTwo.alpha = 1.0f
                    icon.setBackgroundResource(R.drawable.circle_image)
                    icon.setImageResource(R.drawable.ic_airplane_arrival)
                } else {
                    thirdDivider.isEnabled = false
                    firstCounter.isEnabled = false
                    firstCounter.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    firstCounter.alpha = 0.5f
                    valueTwo.alpha = 0.5f
                    icon.setBackgroundResource(R.drawable.circle_image_disable)
                    icon.setImageResource(R.drawable.ic_airplane_arrival_disable)
                }
            }

        }

        // The spoken description is the "option selected" prefix with the text, followed by the
        // destination label. A blank destination leaves only the label.
        binding.apply {
            firstCounter.text = destinationText
            firstCounter.contentDescription =
                (if (destinationText.isNotBlank()) activity.getString(
                    R.string.cd_booking_option_selected,
                    destinationText
                ) else "") +
                        activity.getString(R.string.cd_booking_destination)
        }
    }

    /**
     * The origin text comes from the presenter. Its description follows the same prefix and label
     * rule as the destination.
     */
    fun updateOriginField() {
        val originText = presenter.updateOriginText()
        with(binding) {
            secondCounter.text = originText
            secondCounter.contentDescription =
                (if (originText.isNotBlank()) activity.getString(
                    R.string.cd_booking_option_selected,
                    originText
                ) else "") +
                        activity.getString(R.string.cd_booking_origin)
        }
    }

    /**
     * With no promotion, the add-code title shows and the applied-code row is hidden and its label
     * cleared. With a promotion, the code is shown in place of the title.
     */
    fun updatePromoCodeSection() {
        val promotion = BookingDefaults.promotion
        (presenter.view as StopoverViewHolder?)?.apply {
            if (promotion == null) {
                binding.apply {
                    contentLayout.visibility = View.GONE
                    title.visibility = View.VISIBLE
                    label.text = null
                }
            } else {
                promotion.promoCode.let { code ->
                    binding.apply {
                        label.text = code
                        contentLayout.visibility = View.VISIBLE
                        title.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The parameter arrives from onCheckedChanged already combined with the switch's own
     * visibility.
     */
    fun updateStopoverVisibility(isChecked: Boolean) {
        val visibility = if (isChecked) View.VISIBLE else View.GONE
        binding.apply {
            valueThree.visibility = visibility
            quantityControl.visibility = visibility
            hint.visibility = visibility
            valueOne.visibility = visibility
            toggleBox.visibility = visibility
        }
        // An empty date field or zero trip days pins the stepper to 0..0 at value 0. Otherwise its
        // range is 1 to the trip length, starting at the saved night count. For example, 7 trip
        // days and 3 saved nights gives min 1, max 7, value 3.
        val isEmptyDate = binding.emailInput.text?.isEmpty() == true
        if (isEmptyDate || presenter.getTripDays() == 0) {
            binding.quantityControl.values =
                0
            binding.quantityControl.min = 0
            binding.quantityControl.max =
                0
        } else {
            // A missing nights key, or an intent with no extras at all, falls back to 1.
            val defaultValue = presenter.activity.intent?.extras?.getInt(
                "STOP_OVER_ROUND_TRIP_NIGHTS", 1
            ) ?: 1
            binding.quantityControl.values = defaultValue
            binding.quantityControl.min = 1
            binding.quantityControl.max = presenter.getTripDays()
        }

        updateNightsDescriptions()
    }

    /**
     * The hint is chosen in order. An empty date field gives the select-date plural, looked up
     * with quantity 2. Zero trip days gives the expand-dates message. Otherwise it shows the
     * stopover start date.
     */
    fun updateStopoverDateText() {
        binding.apply {
            if (emailInput.text?.isEmpty() == true) {
                hint.text = activity.resources.getQuantityString(
                    R.plurals.booking_stopover_select_date,
                    2
                )
            } else {
                if (presenter.getTripDays() == 0) {
                    hint.text =
                        activity.getString(R.string.booking_stopover_expand_your_travel_date)
                } else {
                    val extras = presenter.activity.intent?.extras
                    // A missing direction flag, or missing extras, counts as the outbound leg. In
                    // that case the stopover date is the round-trip start date itself.
                    val isGoing = presenter.activity
                        .intent?.extras?.getBoolean("STOP_OVER_ROUND_IS_GOING", true) ?: true
                    val date = if (isGoing) {
                        extras?.get("startDate_roundTrip") as LocalDate?
                    } else {
                        // On the return leg the stopover starts that many nights before the return
                        // date. For example, a return on the 20th with 3 nights gives the 17th. A
                        // missing nights key reads as 1.
                        val endDate = extras?.get("endDate_roundTrip") as LocalDate?
                        endDate?.minusDays(
                            presenter.activity.intent?.extras?.getInt("STOP_OVER_ROUND_TRIP_NIGHTS", 1)
                                ?.toLong()
                                ?: 1L
                        )
                    }

                    // A missing date fills the string with an empty value. Otherwise the day is
                    // taken at midnight in the device's time zone and passed as epoch milliseconds
                    // to the formatter.
                    hint.text = activity.getString(
                        R.string.booking_stopover_date,
                        date?.let {
                            FlightDateFormatter.formatMonthDay(
                                it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                            )
                        } ?: ""
                    )
                }
            }
        }
    }

    /** Fills the form's sections from the host intent and BookingDefaults (TaskRunnable binds the form with it). */
    fun initViews() {
        // updateSwitchState reads the presenter's stopover flag, so that state must already be
        // restored from the intent before this call.
        updateAirlineSection()
        updateSwitchState()
        updateOriginField()
        updateDestinationField()
        updatePromoCodeSection()
        updateNightsDescriptions()
        // The date text written here is what updateStopoverVisibility and updateStopoverDateText
        // test for emptiness to decide whether dates were chosen.
        binding.emailInput.setText(datesText(activity, "startDate_roundTrip", "endDate_roundTrip"))
        binding.noteInput.setText(passengersText(activity))
    }

    /** Routes taps on every field onClick handles to this holder. */
    fun initListeners() {
        with(binding) {
            // This list has to match the ids compared in onClick. A view that is missing here
            // never receives taps, even if onClick has a branch for it.
            listOf(
                firstLayout,
                firstDivider,
                nameInput,
                extraLabel,
                secondCounter,
                firstCounter,
                sixthDivider,
                thirdDivider,
                emailInput,
                secondDivider,
                title,
                fifthDivider,
                noteInput,
                seventhDivider,
                noteLabel,
                badge,
                submitButton
            ).forEach { it.setOnClickListener(this@StopoverViewHolder) }
        }
    }
}
