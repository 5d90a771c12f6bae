/*
 * Drives one expandable booking-form card in a RecyclerView. It fills the fields from the host
 * activity's intent extras and BookingDefaults, and writes the user's choices (stopover switch,
 * night count, swapped airports) back into that same intent. The intent is the shared state:
 * screens launched from onClick receive a copy of its extras, and the update methods reread it to
 * refresh texts and accessibility labels. IntentBookingReader is built with this holder and
 * answers origin and destination queries; several update methods reach the views through
 * presenter.panel cast back to this class. initListeners is the only place here that registers
 * this holder for clicks, so taps reach onClick only after it runs.
 */
package app.providers

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import analytics.AppUtils
import app.booking3.BookingDefaults
import app.prinevex.ui.ClubPassengerCards
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.booking.passengerSelection.PassengerSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.booking.promoCode.PromoCodeActivity
import com.weldaro.copaAirlines.presentationLayer.booking.brideRen.BrideRenActivity
import com.weldaro.copaAirlines.presentationLayer.booking.stopoverExplanation.StopoverExplanationActivity
import com.google.android.gms.internal.measurement.l4_2
import com.mttnow.android.copa.production.R
import app.ui7.AppBarPagerBinding
import app.ui7.ExpandableFormBinding
import app.dispatch.DialogClickListener
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import java.time.LocalDate
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import app.activity.AppHelper
import app.accessibility.ViewEventListener
import bookingPanel.BookingPanelAdapter
import app.obrino.RemoteConfig
import app.booking.rules.BookingCountryChecker
import app.booking.rules.BusinessLogic

/**
 * Implements the click, checked-change and ViewEventListener callbacks itself, so one object can
 * serve as the listener for field taps, the stopover switch and stepper events.
 */
class StopoverViewHolder(
    val binding: ExpandableFormBinding,
    remoteConfig: RemoteConfig,
    val activity: Activity,
    val panelAdapter: BookingPanelAdapter,
    val headerBinding: AppBarPagerBinding?,
    selectTypeTripContract: ActivityResultLauncher<Unit>,
    selectPreferredAirline: ActivityResultLauncher<Unit>,
    businessLogic: BusinessLogic
) : RecyclerView.ViewHolder(binding.root),
    PanelListener,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    ViewEventListener {

    /**
     * Launched with Unit and no options from onClick: tripTypeLauncher for extraLabel,
     * airlineLauncher (next line) for the preferred-airline fields.
     */
    val tripTypeLauncher = selectTypeTripContract
    val airlineLauncher = selectPreferredAirline
    /**
     * Constructed with this holder as its first argument; the update methods below read bookings,
     * city text and the panel back through it.
     */
    val presenter: IntentBookingReader = IntentBookingReader(this, activity, remoteConfig, businessLogic)

    companion object {
        // Used as both min and max of the stepper when no date is chosen, pinning it at zero, and
        // as the value that suppresses the expand-your-dates hint in onViewEvent.
        const val NONE_VALUE = 0
    }

    /**
     * Rebuilds the add and subtract accessibility texts from the current night count, which also
     * picks the plural form; for example 3 selects the plural "other" form with 3 substituted.
     */
    fun updateStepperLabels() {
        val dayCount = binding.quantityControl.values

        val addText = activity.resources.getQuantityString(
            R.plurals.cd_booking_stepper_nights_add,
            dayCount,
            dayCount
        )
        binding.quantityControl.add.contentDescription = addText

        val subtractText = activity.resources.getQuantityString(
            R.plurals.cd_booking_stepper_nights_decrease,
            dayCount,
            dayCount
        )
        binding.quantityControl.subtract.contentDescription = subtractText
        binding.quantityControl.refreshState(null)
    }

    /**
     * Shows or hides the stepper, its label and the hint together; the stepper's range then
     * depends on whether a date has been picked into emailInput.
     */
    fun updateStepperVisibility(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.valueThree.visibility = visibility
        binding.quantityControl.visibility = visibility
        binding.hint.visibility = visibility

        // An empty date field pins min and max to NONE_VALUE so the stepper cannot move; otherwise
        // the saved night count is restored, defaulting to 1 when the extra or the intent is
        // missing.
        if (binding.emailInput.text?.isEmpty() == true) {
            binding.quantityControl.min = NONE_VALUE
            binding.quantityControl.max = NONE_VALUE
        } else {
            val nights = presenter.activity.intent?.extras?.getInt("STOP_OVER_ONE_WAY_NIGHTS", 1) ?: 1
            binding.quantityControl.values = nights
            binding.quantityControl.min = 1
            // The upper bound is the same BookingDefaults.countryPassengerLimit() value that
            // onViewEvent compares against.
            binding.quantityControl.max = BookingDefaults.countryPassengerLimit()
        }
        // Labels are refreshed last so they describe the value just restored, not the previous
        // one.
        updateStepperLabels()
    }

    /**
     * Stores every new stepper value in the intent, then picks the hint. At min and equal to the
     * limit it shows the maximum message with that limit; at min but nonzero it shows the
     * expand-dates message; otherwise the date text. Example: min 1, value 1, limit 1 gives the
     * maximum message; min 1, value 1, limit 5 gives the expand message; value 3 gives the date
     * text.
     */
    override fun onViewEvent(view: View?, value: Int, min: Int?, max: Boolean?) {
        presenter.activity.intent?.putExtra("STOP_OVER_ONE_WAY_NIGHTS", value)
        val dayLimit = BookingDefaults.countryPassengerLimit()
        when {
            min != null && value == min && value == dayLimit -> {
                binding.hint.text = activity.getString(R.string.booking_stopover_allows_up_to_max, dayLimit)
            }
            min != null && value == min && value != NONE_VALUE -> {
                binding.hint.text = activity.getString(R.string.booking_stopover_expand_your_travel_date)
            }
            else -> updateStopoverDateText()
        }
        updateStepperLabels()
    }

    /**
     * The flag is written to the intent first so later reads see it; the stepper appears only when
     * the switch is on and the switch view itself is visible, and the analytics event records the
     * new state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        presenter.activity.intent?.putExtra("STOP_OVER_ONE_WAY", isChecked)
        updateStopoverContentDescription(isChecked)
        updateStepperVisibility(isChecked && buttonView?.visibility == View.VISIBLE)
        updateStopoverDateText()
        AppUtils.trackEvent(activity, "Stopover_Switch_Interaction", hashMapOf(
            "Stopover_Switch_State" to isChecked
        ))
    }

    override fun onClick(view: View?) {

        // Returns early when ClubPassengerCards.isRapidRepeat() reports true, before any dispatch
        // by view id.
        if (ClubPassengerCards.isRapidRepeat()) return

        // All clicks are ignored while the holder has no adapter position (-1).
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return

        // Several ids share a branch so a field and its divider or label open the same target; ids
        // not listed fall through and do nothing.
        when (view?.id) {

            binding.firstLayout.id, binding.firstDivider.id, binding.nameInput.id -> {
                airlineLauncher.launch(Unit, null)
            }

            binding.extraLabel.id -> {
                tripTypeLauncher.launch(Unit, null)
            }

            // Airport picker with request code 1011; wasOpenFromOrigin is true for secondCounter
            // or sixthDivider and false for the destination pair, and the card plus header views
            // are shared-element transitions under the names given.
            binding.secondCounter.id, binding.firstCounter.id, binding.sixthDivider.id, binding.thirdDivider.id -> {

                activity.apply {
                    startActivityForResult(
                        Intent(this, DrataDorActivity::class.java).apply {
                            // Inside Intent.apply, intent resolves to the activity's intent, so
                            // all current booking extras travel to the picker.
                            intent?.let { current -> putExtras(current) }
                            putExtra("isFromTab", 1)
                            putExtra("marginRight", 0)
                            putExtra("marginLeft", 0)
                            putExtra("wasOpenFromOrigin",
                                view?.id == binding.secondCounter.id ||
                                    view?.id == binding.sixthDivider.id)
                        },
                        1011,
                        ActivityOptionsCompat
                            .makeSceneTransitionAnimation(
                                this,
                                Pair(binding.card as View, "card"),
                                Pair(headerBinding?.appBarLayout as View, "appbar"),
                                Pair(headerBinding!!.titleText as View, "title"),
                                Pair(headerBinding.logoImage as View, "backgroundBar"),
                                Pair(headerBinding.divider, "backgroundScreen")
                            ).toBundle()
                    )
                }
            }

            // Calendar screen, also request code 1011, with a copy of the current extras but no
            // transition.
            binding.emailInput.id, binding.secondDivider.id -> {

                val intent = Intent(activity, CalendarSelectionActivity::class.java)
                activity.intent?.extras?.also { bd -> intent.putExtras(bd) }
                intent.putExtra("isFromTab", 1)
                activity.startActivityForResult(
                    intent,
                    1011
                )
            }

            // Promo code entry returns under request code 1009.
            binding.title.id -> {
                activity.startActivityForResult(
                    Intent(activity, PromoCodeActivity::class.java),
                    1009,
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                )
            }

            // Stopover explanation is informational, so it uses startActivity and expects no
            // result.
            binding.fifthDivider.id -> {
                activity.startActivity(
                    Intent(activity, StopoverExplanationActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                )
            }

            // Passenger selection returns under request code 1010 with the current extras copied
            // in.
            binding.noteInput.id, binding.seventhDivider.id -> {
                val intent = Intent(activity, PassengerSelectionActivity::class.java)
                activity.intent?.extras?.also { bd -> intent.putExtras(bd) }
                activity.startActivityForResult(
                    intent,
                    1010,
                )
            }

            // Asks before removing the promo code; both buttons share one DialogClickListener
            // built with 3 and this holder, which decides what each button does.
            binding.noteLabel.id -> {

                val listener = DialogClickListener(3, this)
                val builder = AlertDialog.Builder(activity,
                    R.style.AlertDialogCustom)
                    .setTitle(activity.getString(R.string.booking_remove_promo_code_alert_title))

                builder.setPositiveButton(activity.getString(R.string.booking_remove_promo_code_alert_positive), listener)
                builder.setNegativeButton(activity.getString(R.string.booking_remove_promo_code_alert_negative), listener)
                builder.show()
            }

            binding.badge.id -> {

                // Swap the first origin and the first destination stored in the intent
                var origins = JsonHelper.fromJson(
                    Array<AirportBooking>::class.java,
                    presenter.activity.intent?.extras?.getString("ORIGINS")
                )
                // A null parse result becomes an empty array, so firstOrNull below yields null
                // instead of throwing.
                if (origins == null) origins = arrayOf()

                var destinations = JsonHelper.fromJson(
                    Array<AirportBooking>::class.java,
                    presenter.activity.intent?.extras?.getString("DESTINATIONS")
                )
                if (destinations == null) destinations = arrayOf()

                // Only the first entry of each side survives: origins [A, B] and destinations [C]
                // become origins [C] and destinations [A]. With one side empty, the other side
                // receives a one-element array holding null.
                val destinationSwapped = arrayOf(origins.firstOrNull())
                val originSwapped = arrayOf(destinations.firstOrNull())

                presenter.activity.intent.putExtra("ORIGINS", JsonHelper.toJsonString(originSwapped))
                presenter.activity.intent.putExtra("DESTINATIONS", JsonHelper.toJsonString(destinationSwapped))
                // Called after both extras are written so a rebind reads the swapped values.
                panelAdapter.refresh()
            }

            // Three outcomes checked in order: the route check shows an error banner and launches
            // nothing; an active stopover with at least one night opens the stopover flow (1014);
            // anything else opens the web booking (1013).
            binding.submitButton.id -> {

                val origins = listOf(presenter.getOriginBooking())
                val destinations = listOf(presenter.getDestinationBooking())
                // Requires the businessLogic given to the presenter to be a BookingCountryChecker
                // for this cast.
                if ((presenter.businessLogic as BookingCountryChecker).isVenezuelaRoute(origins, destinations)) {
                    AppHelper.showIbeVeErrorBanner(activity)
                } else if (presenter.activity.intent?.extras?.getBoolean("STOP_OVER_ONE_WAY") == true &&
                    binding.quantityControl.values > 0) {

                    AppHelper.dismissBanner(activity)
                    activity.startActivityForResult(
                        Intent(activity, BrideRenActivity::class.java).apply {
                            activity.intent?.extras?.also { bd -> putExtras(bd) }
                            putExtra("isFromTab", 1)
                        },
                        1014,
                        ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } else {

                    AppHelper.dismissBanner(activity)

                    // The flag is cleared before the extras are copied, so the web booking never
                    // receives a stopover request when the switch is off or the night count is
                    // zero.
                    presenter.activity.intent?.putExtra("STOP_OVER_ONE_WAY", false)
                    activity.startActivityForResult(
                        Intent(activity, BookingWebViewActivity::class.java).apply {
                            activity.intent?.extras?.also { bd -> putExtras(bd) }
                            putExtra("isFromTab", 1)
                        },
                        1013
                    )
                }
            }
        }
    }

    /**
     * Shows the four preferred-airline views only when paying with miles, and fills the name,
     * falling back to empty text when no airline is set.
     */
    fun updateAirlineInfo() {

        val payWithMiles = BookingDefaults.INSTANCE.payWithMiles
        binding.nameInput.visibility = AppUtils.booleanToVisibility(payWithMiles)
        binding.firstDivider.visibility = AppUtils.booleanToVisibility(payWithMiles)
        binding.avatar.visibility = AppUtils.booleanToVisibility(payWithMiles)
        binding.firstLayout.visibility = AppUtils.booleanToVisibility(payWithMiles)
        binding.nameInput.setText(BookingDefaults.preferredAirline?.airlineName ?: "")
    }

    /**
     * Builds "City (CODE)" from the destination, e.g. "Lima (LIM)", or an empty string when there
     * is no city; the destination field is enabled when either the destination or the origin text
     * is non-empty, otherwise disabled, hidden from accessibility and drawn at half alpha with the
     * disabled icon.
     */
    fun updateDestinationSection() {
        val destination = presenter.getDestinationBooking()

        val destinationCard = if (destination?.city != null && "${destination.city} (${destination.code})" != null) {
            "${destination.city} (${destination.code})"
        } else {
            ""
        }

        (presenter.panel as StopoverViewHolder?)?.binding?.valueTwo?.apply {
            // valueTwo shows, and the destination text moves to the bottom, only when a
            // destination exists.
            visibility = if (destinationCard.isNotEmpty()) View.VISIBLE else View.GONE
        }

        (presenter.panel as StopoverViewHolder?)?.binding?.firstCounter?.apply {
            gravity = if (destinationCard.isNotEmpty()) Gravity.BOTTOM else Gravity.CENTER_VERTICAL
        }

        (presenter.panel as StopoverViewHolder?)?.binding?.apply {

            if (destinationCard.isNotEmpty() || presenter.updateCityText().isNotEmpty()) {

                thirdDivider.isEnabled = true
                firstCounter.isEnabled = true
                firstCounter.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                firstCounter.alpha = 1f
                valueTwo.alpha = 1f

                icon.setBackgroundResource(R.drawable.circle_image)
                icon.setImageResource(R.drawable.ic_airplane_arrival)
            } else {

                thirdDivider.isEnabled = false
                firstCounter.isEnabled = false
                firstCounter.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                firstCounter.alpha = 0.5f
                valueTwo.alpha = 0.5f

                icon.setBackgroundResource(R.drawable.circle_image_disable)
                icon.setImageResource(R.drawable.ic_airplane_arrival_disable)
            }
        }

        // The spoken label prefixes the selected-value phrase only for a non-blank destination,
        // then always appends the destination label.
        binding.firstCounter.text = destinationCard
        binding.firstCounter.contentDescription =
            "${if (destinationCard.isNotBlank())
                activity.getString(
                    R.string.cd_booking_option_selected,
                    destinationCard
                ) else ""}${activity.getString(R.string.cd_booking_destination)}"
    }

    /**
     * Same pattern as the destination: the origin text comes from presenter.updateCityText(), and
     * the selected-value phrase is added only when it is non-blank.
     */
    fun updateOriginSection() {
        val originCard = presenter.updateCityText()

        binding.secondCounter.text = originCard
        binding.secondCounter.contentDescription =
            "${if (originCard.isNotBlank())
                activity.getString(
                    R.string.cd_booking_option_selected,
                    originCard
                ) else ""}${activity.getString(R.string.cd_booking_origin)}"
    }

    /**
     * Shows the promo code row when BookingDefaults holds a promotion, otherwise the add-promo
     * title with the label cleared.
     */
    fun updatePromoSection() {

        val promotion = BookingDefaults.promotion
        // This local binding shadows the property and comes from presenter.panel; when it is null
        // neither branch runs.
        val binding = (presenter.panel as StopoverViewHolder?)?.binding

        if (promotion != null && binding != null) {

            binding.label.text = promotion.promoCode
            binding.contentLayout.setVisibility(View.VISIBLE)
            binding.title.setVisibility(View.GONE)
        }
        else if (binding != null) {

            binding.contentLayout.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            binding.label.text = null
        }
    }

    /**
     * Without a date the hint asks to select one, using the plural form for 1. With a date it
     * formats startDate_oneWay as month and day, taken at start of day in the ZoneId returned by
     * l4_2.o() and converted to epoch milliseconds; a missing start date leaves an empty string
     * inside the template.
     */
    fun updateStopoverDateText() {

        val isEmpty = binding.emailInput.text?.isEmpty() == true
        binding.hint.text =
            if (isEmpty) activity.resources
                .getQuantityString(R.plurals.booking_stopover_select_date, 1)
            else {
                val startDate = presenter.activity.intent?.extras?.get("startDate_oneWay") as LocalDate?
                val dateOneWay = if (startDate != null) {
                    FlightDateFormatter.formatMonthDay(
                        startDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli()
                    )
                } else {
                    ""
                }
                activity.getString(R.string.booking_stopover_date, dateOneWay)
            }
    }

    /**
     * Announces the switch as active or inactive; onCheckedChanged calls it with each new state.
     */
    fun updateStopoverContentDescription(isChecked: Boolean) {

        binding.toggleSwitch.contentDescription =
            activity.getString(
                if (isChecked) R.string.cd_booking_stopover_active
                else R.string.cd_booking_stopover_inactive
            )
    }

    /** Fills the form's sections from the host intent and BookingDefaults (TaskRunnable binds the form with it). */
    fun initViews() {
        updateAirlineInfo()
        updateOriginSection()
        updateDestinationSection()
        updatePromoSection()
        updateStepperLabels()
        // Date and passenger texts come from app.booking2 helpers reading the activity; setting
        // emailInput here also decides the stepper's range and the hint chosen later.
        binding.emailInput.setText(app.booking2.datesText(activity, "startDate_oneWay"))
        binding.noteInput.setText(app.booking2.passengersText(activity))
    }

    /** Routes taps on every field onClick handles to this holder. */
    fun initListeners() {
        with(binding) {
            // The list must match the ids onClick checks; a view left out here never reaches its
            // branch.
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
