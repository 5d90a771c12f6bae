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
import launcher.ActivityLauncher
import app.accessibility.ViewEventListener
import bookingPanel.BookingPanelAdapter
import app.obrino.RemoteConfig
import app.booking.rules.BookingCountryChecker
import app.booking.rules.BusinessLogic
import sharedelement.SharedElement
import support.showToast
import support.start
import transitions.TransitionOptions

/**
 * Drives the stopover booking form. Clicks open the selection screens, and the switch and nights
 * stepper write their state back into the activity's intent extras.
 */
class StopoverViewHolder(
    val binding: ExpandableFormBinding,
    remoteConfig: RemoteConfig,
    val activity: Activity,
    val panelAdapter: BookingPanelAdapter,
    val headerBinding: AppBarPagerBinding?,
    selectTypeTripContract: ActivityLauncher,
    selectPreferredAirline: ActivityLauncher,
    businessLogic: BusinessLogic
) : RecyclerView.ViewHolder(binding.root),
    ActivityHost,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    ViewEventListener {

    val tripTypeLauncher = selectTypeTripContract
    val airlineLauncher = selectPreferredAirline
    val presenter: IntentBookingReader = IntentBookingReader(this, activity, remoteConfig, businessLogic)

    companion object {
        // Used as both min and max to lock the nights stepper while no date is set.
        const val NONE_VALUE = 0
    }

    fun updateStepperLabels() {
        val dayCount = binding.nightsStepper.getValues()

        val addText = activity.resources.getQuantityString(
            R.plurals.cd_booking_stepper_nights_add,
            dayCount,
            dayCount
        )
        binding.nightsStepper.add.contentDescription = addText

        val subtractText = activity.resources.getQuantityString(
            R.plurals.cd_booking_stepper_nights_decrease,
            dayCount,
            dayCount
        )
        binding.nightsStepper.subtract.contentDescription = subtractText
        // Called after the descriptions change so the stepper reflects the new values.
        binding.nightsStepper.refreshState(null)
    }

    fun updateStepperVisibility(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.nightsTitle.visibility = visibility
        binding.nightsStepper.visibility = visibility
        binding.stopoverDateText.visibility = visibility

        // With no date chosen, min and max both collapse to NONE_VALUE, so the stepper cannot
        // move.
        if (binding.dateText.text?.isEmpty() == true) {
            binding.nightsStepper.setMin(NONE_VALUE)
            binding.nightsStepper.setMax(NONE_VALUE)
        } else {
            // Nights default to 1 when no extra is stored. The range becomes
            // 1..countryPassengerLimit() once a date exists.
            val nights = presenter.activity.intent?.extras?.getInt("STOP_OVER_ONE_WAY_NIGHTS") ?: 1
            binding.nightsStepper.setValues(nights)
            binding.nightsStepper.setMin(1)
            binding.nightsStepper.setMax(BookingDefaults.countryPassengerLimit())
        }
        updateStepperLabels()
    }

    override fun onViewEvent(view: View?, value: Int, min: Int?, max: Boolean?) {
        // The intent extras hold the booking state. Writing the night count here lets the search
        // button and later screens read it.
        presenter.activity.intent?.putExtra("STOP_OVER_ONE_WAY_NIGHTS", value)
        val dayLimit = BookingDefaults.countryPassengerLimit()
        when {
            // The limit case is checked before the plain minimum case. When the value sits at the
            // minimum and also equals the limit, the "allows up to" message wins over the "expand
            // your travel date" prompt.
            min != null && value == min && value == dayLimit -> {
                binding.stopoverDateText.text = activity.getString(R.string.booking_stopover_allows_up_to_max, dayLimit)
            }
            // A value of NONE_VALUE is the collapsed 0..0 range from an empty date, so it falls
            // through to the ordinary date text.
            min != null && value == min && value != NONE_VALUE -> {
                binding.stopoverDateText.text = activity.getString(R.string.booking_stopover_expand_your_travel_date)
            }
            else -> updateStopoverDateText()
        }
        updateStepperLabels()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        presenter.activity.intent?.putExtra("STOP_OVER_ONE_WAY", isChecked)
        updateStopoverContentDescription(isChecked)
        // The stepper shows only when the switch is both checked and visible. Unchecking hides it
        // even if a date is set.
        updateStepperVisibility(isChecked && buttonView?.visibility == View.VISIBLE)
        updateStopoverDateText()
        AppUtils.logEvent(activity, "Stopover_Switch_Interaction", hashMapOf(
            "Stopover_Switch_State" to isChecked
        ))
    }

    override fun onClick(view: View?) {

        // Drops a click that follows the previous one too closely, so a double tap cannot open two
        // screens.
        if (ClubPassengerCards.isRapidRepeat()) return

        // All clicks are ignored while e() returns -1.
        if (e() == -1) return

        when (view?.id) {

            binding.preferredAirlineContainer.id, binding.preferredAirlineTitle.id, binding.preferredAirlineName.id -> {
                airlineLauncher.launch(Unit, null)
            }

            binding.tripTypeSelector.id -> {
                tripTypeLauncher.launch(Unit, null)
            }

            binding.originText.id, binding.destinationText.id, binding.originButton.id, binding.destinationButton.id -> {

                activity.apply {
                    startActivityForResult(
                        Intent(this, DrataDorActivity::class.java).apply {
                            // Inside this block `intent` resolves to the activity's intent, so the
                            // current booking extras are carried into the airport screen.
                            intent?.let { current -> putExtras(current) }
                            putExtra("isFromTab", 1)
                            putExtra("marginRight", 0)
                            putExtra("marginLeft", 0)
                            // True only when the tap came from the origin text or origin button.
                            putExtra("wasOpenFromOrigin",
                                view?.id == binding.originText.id ||
                                    view?.id == binding.originButton.id)
                        },
                        1011,
                        TransitionOptions
                            .makeSceneTransitionAnimation(
                                this,
                                SharedElement(binding.airportCard as View, "card"),
                                SharedElement(headerBinding?.appBar as View, "appbar"),
                                SharedElement(headerBinding!!.title as View, "title"),
                                SharedElement(headerBinding.backgroundBar as View, "backgroundBar"),
                                SharedElement(headerBinding.backgroundScreen, "backgroundScreen")
                            ).toBundle()
                    )
                }
            }

            binding.dateText.id, binding.dateIcon.id -> {

                val intent = Intent(activity, CalendarSelectionActivity::class.java)
                activity.intent?.extras?.also { bd -> intent.putExtras(bd) }
                intent.putExtra("isFromTab", 1)
                // Uses request code 1011, the same code as airport selection, so both results
                // arrive under one code.
                activity.startActivityForResult(
                    intent,
                    1011
                )
            }

            binding.addPromoCode.id -> {
                activity.startActivityForResult(
                    Intent(activity, PromoCodeActivity::class.java),
                    1009,
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                )
            }

            binding.stopoverInfo.id -> {
                activity.startActivity(
                    Intent(activity, StopoverExplanationActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                )
            }

            binding.passengersText.id, binding.passengersIcon.id -> {
                val intent = Intent(activity, PassengerSelectionActivity::class.java)
                activity.intent?.extras?.also { bd -> intent.putExtras(bd) }
                activity.startActivityForResult(
                    intent,
                    1010,
                )
            }

            binding.removePromoCode.id -> {

                val listener = DialogClickListener(3, this)
                val builder = AlertDialog.Builder(activity,
                    R.style.AlertDialogCustom)
                    .setTitle(activity.getString(R.string.booking_remove_promo_code_alert_title))

                builder.b(activity.getString(R.string.booking_remove_promo_code_alert_positive), listener)
                builder.a(activity.getString(R.string.booking_remove_promo_code_alert_negative), listener)
                builder.c()
            }

            binding.swapAirports.id -> {

                // Swap the first origin and the first destination stored in the intent
                var origins = JsonHelper.fromJson(
                    Array<AirportBooking>::class.java,
                    presenter.activity.intent?.extras?.getString("ORIGINS")
                )
                // Missing or unparsable JSON becomes an empty array, so firstOrNull below yields
                // null instead of throwing.
                if (origins == null) origins = arrayOf()

                var destinations = JsonHelper.fromJson(
                    Array<AirportBooking>::class.java,
                    presenter.activity.intent?.extras?.getString("DESTINATIONS")
                )
                if (destinations == null) destinations = arrayOf()

                // Only the first entry on each side survives the swap, and an empty side becomes a
                // one-element array holding null. Example: origins [A, B] and destinations [C]
                // become origins [C] and destinations [A].
                val destinationSwapped = arrayOf(origins.firstOrNull())
                val originSwapped = arrayOf(destinations.firstOrNull())

                presenter.activity.intent.putExtra("ORIGINS", JsonHelper.toJson(originSwapped))
                presenter.activity.intent.putExtra("DESTINATIONS", JsonHelper.toJson(destinationSwapped))
                panelAdapter.refresh()
            }

            binding.searchButton.id -> {

                val origins = listOf(presenter.origin())
                val destinations = listOf(presenter.destination())
                // Requires businessLogic to be a BookingCountryChecker; the cast throws otherwise.
                // A restricted route only shows a toast and starts nothing.
                if ((presenter.businessLogic as BookingCountryChecker).hasRestriction(origins, destinations)) {
                    activity.showToast()
                } else if (presenter.activity.intent?.extras?.getBoolean("STOP_OVER_ONE_WAY") == true &&
                    binding.nightsStepper.getValues() > 0) {

                    activity.start()
                    activity.startActivityForResult(
                        Intent(activity, BrideRenActivity::class.java).apply {
                            activity.intent?.extras?.also { bd -> putExtras(bd) }
                            putExtra("isFromTab", 1)
                        },
                        1014,
                        ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } else {

                    activity.start()

                    // The flag is cleared before the Intent is built, so the copied extras tell
                    // the web view that no stopover was chosen, even when the switch is on but
                    // zero nights are set.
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

    fun updateAirlineInfo() {

        val payWithMiles = BookingDefaults.payWithMiles()
        binding.preferredAirlineName.visibility = AppUtils.toVisibility(payWithMiles)
        binding.preferredAirlineTitle.visibility = AppUtils.toVisibility(payWithMiles)
        binding.preferredAirlineIcon.visibility = AppUtils.toVisibility(payWithMiles)
        binding.preferredAirlineContainer.visibility = AppUtils.toVisibility(payWithMiles)
        binding.preferredAirlineName.text = BookingDefaults.preferredAirline?.airlineName ?: ""
    }

    fun updateDestinationSection() {
        val destination = presenter.destination()

        // The card reads "City (CODE)" when a city is known, otherwise it is empty. Empty hides
        // the label and centres the text vertically.
        val destinationCard = if (destination?.city != null && "${destination.city} (${destination.code})" != null) {
            "${destination.city} (${destination.code})"
        } else {
            ""
        }

        (presenter.view as StopoverViewHolder?)?.binding?.destinationLabel?.apply {
            visibility = if (destinationCard.isNotEmpty()) View.VISIBLE else View.GONE
        }

        (presenter.view as StopoverViewHolder?)?.binding?.destinationText?.apply {
            gravity = if (destinationCard.isNotEmpty()) Gravity.BOTTOM else Gravity.CENTER_VERTICAL
        }

        (presenter.view as StopoverViewHolder?)?.binding?.apply {

            // Destination stays enabled when either a destination or an origin text is present.
            // Otherwise it is dimmed to half alpha and removed from accessibility.
            if (destinationCard.isNotEmpty() || presenter.originText().isNotEmpty()) {

                destinationButton.isEnabled = true
                destinationText.isEnabled = true
                destinationText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                destinationText.alpha = 1f
                destinationLabel.alpha = 1f

                destinationIcon.setBackgroundResource(R.drawable.circle_image)
                destinationIcon.setImageResource(R.drawable.ic_airplane_arrival)
            } else {

                destinationButton.isEnabled = false
                destinationText.isEnabled = false
                destinationText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                destinationText.alpha = 0.5f
                destinationLabel.alpha = 0.5f

                destinationIcon.setBackgroundResource(R.drawable.circle_image_disable)
                destinationIcon.setImageResource(R.drawable.ic_airplane_arrival_disable)
            }
        }

        binding.destinationText.text = destinationCard
        // The "selected" wording is prefixed only when a value exists. The field's own label
        // always follows.
        binding.destinationText.contentDescription =
            "${if (destinationCard.isNotBlank())
                activity.getString(
                    R.string.cd_booking_option_selected,
                    destinationCard
                ) else ""}${activity.getString(R.string.cd_booking_destination)}"
    }

    fun updateOriginSection() {
        val originCard = presenter.originText()

        binding.originText.text = originCard
        binding.originText.contentDescription =
            "${if (originCard.isNotBlank())
                activity.getString(
                    R.string.cd_booking_option_selected,
                    originCard
                ) else ""}${activity.getString(R.string.cd_booking_origin)}"
    }

    fun updatePromoSection() {

        val promotion = BookingDefaults.promotion
        // The binding comes from presenter.view. When that is null, neither branch runs and the
        // promo views keep their state.
        val binding = (presenter.view as StopoverViewHolder?)?.binding

        if (promotion != null && binding != null) {

            binding.promoCodeText.text = promotion.promoCode
            binding.promoCodeContainer.setVisibility(View.VISIBLE)
            binding.addPromoCode.setVisibility(View.GONE)
        }
        else if (binding != null) {

            binding.promoCodeContainer.visibility = View.GONE
            binding.addPromoCode.visibility = View.VISIBLE
            binding.promoCodeText.text = null
        }
    }

    fun updateStopoverDateText() {

        // An empty date shows the select-date prompt in its singular form, quantity 1.
        val isEmpty = binding.dateText.text?.isEmpty() == true
        binding.stopoverDateText.text =
            if (isEmpty) activity.resources
                .getQuantityString(R.plurals.booking_stopover_select_date, 1)
            else {
                // The date is read as a LocalDate and turned into epoch milliseconds at the start
                // of that day, in the zone from l4_2.o(). A missing date leaves the placeholder
                // empty.
                val startDate = presenter.activity.intent?.extras?.get("startDate_oneWay") as LocalDate?
                val dateOneWay = if (startDate != null) {
                    FlightDateFormatter.formatDate(
                        startDate.atStartOfDay(l4_2.o()).toInstant().toEpochMilli()
                    )
                } else {
                    ""
                }
                activity.getString(R.string.booking_stopover_date, dateOneWay)
            }
    }

    fun updateStopoverContentDescription(isChecked: Boolean) {

        binding.stopoverSwitch.contentDescription =
            activity.getString(
                if (isChecked) R.string.cd_booking_stopover_active
                else R.string.cd_booking_stopover_inactive
            )
    }
}
