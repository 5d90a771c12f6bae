/*
 * Binds one multi-city flight segment row and turns its clicks into navigation or edits. Tapping
 * an origin, destination or date field starts a selection activity for a result, with request code
 * 1011, or 1016 when the field is disabled by a stopover. Each started activity gets the host
 * activity's extras plus this row's segment index. The swap button rewrites the ORIGINS and
 * DESTINATIONS JSON arrays in the host intent and then refreshes the booking panel. The
 * BookingFormView overrides set the tags, enabled states and alpha that decide which branch a
 * click takes.
 */
package app.booking.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bookingPanel.BookingPanelAdapter
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.booking.stopoverDisableAirportAlert.StopoverDisableAirportAlertActivity
import com.mttnow.android.copa.production.R
import app.ui7.AppBarPagerBinding
import app.ui7.ItemMultiCityFlightBinding
import app.util4.JsonHelper
import app.service.StopoverMode
import app.multicity.MultiCityAdapter
import options.TransitionOptions
import transition.SharedElement

class FlightSegmentViewHolder(
    @JvmField val binding: ItemMultiCityFlightBinding,
    private val activity: Activity,
    multiCityAdapter: MultiCityAdapter,
    private val bookingPanelAdapter: BookingPanelAdapter,
    private val multiCityBinding: AppBarPagerBinding?
) : RecyclerView.ViewHolder(binding.root), BookingFormView, View.OnClickListener {

    /**
     * The swap reads its host activity from this binder's activity property.
     */
    @JvmField val bookingStore = AirportLabelBinder(this, activity)

    /**
     * Checks run in order: stopover tag, airport fields, date fields, swap button. The first match
     * returns, and a view matching none does nothing.
     */
    override fun onClick(view: View?) {
        // NO_POSITION ends the click without starting anything.
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return

        // Checked before the id branches, so a field tagged DISABLE_BY_STOPOVER opens the alert,
        // not the airport picker, even though it stays clickable.
        if (view?.tag == StopoverMode.DISABLE_BY_STOPOVER) {
            val intent = Intent(activity, StopoverDisableAirportAlertActivity::class.java)
            // Copying the host's extras forwards the current booking state, such as ORIGINS and
            // DESTINATIONS, to the alert.
            intent.putExtras(activity.intent)
            intent.putExtra("isFromTab", 2)
            // Each "position" extra is the adapter position minus one, the same index the swap uses into ORIGINS
            // and DESTINATIONS.
            intent.putExtra("position", position - 1)
            activity.startActivityForResult(
                intent, 1016,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
            return
        }

        // bindingAdapterPosition is read again below instead of the saved value, so -1 is excluded
        // once more here.
        if (bindingAdapterPosition != -1) {
            val viewId = view?.id
            // isOrigin is also true for the destination field, so only the destination container
            // leaves it false; wasOpenFromOrigin is worked out separately from the view ids.
            val isOrigin = viewId == binding.originField.id || viewId == binding.destinationField.id || viewId == binding.originContainer.id
            if (isOrigin || viewId == binding.destinationContainer.id) {
                val intent = Intent(activity, DrataDorActivity::class.java)
                intent.putExtras(activity.intent)
                intent.putExtra("isFromTab", 2)
                intent.putExtra("flight_title", binding.flightTitle.text.toString())
                intent.putExtra("position", bindingAdapterPosition - 1)
                // The !! requires multiCityBinding to be non-null whenever an airport field is
                // clicked; a null binding throws here before anything starts.
                val sharedItems = TransitionOptions.makeSceneTransition(
                    activity, arrayOf(
                        SharedElement(binding.card as View, "card"),
                        SharedElement(multiCityBinding!!.appBarLayout as View, "appbar"),
                        SharedElement(multiCityBinding.titleText, "title"),
                        SharedElement(multiCityBinding.logoImage, "backgroundBar"),
                        SharedElement(multiCityBinding.divider, "backgroundScreen")
                    )
                )
                intent.putExtra("marginRight", 0)
                intent.putExtra("marginLeft", 0)
                // True only for the origin field or origin container; the destination field and
                // container give false.
                intent.putExtra(
                    "wasOpenFromOrigin",
                    view?.id == binding.originField.id || view?.id == binding.originContainer.id
                )
                // The date picker below uses the same request code, 1011.
                activity.startActivityForResult(
                    intent,
                    1011,
                    sharedItems.toBundle()
                )
                return
            }

            if (viewId == binding.dateField.id || viewId == binding.dateContainer.id) {
                val intent = Intent(activity, CalendarSelectionActivity::class.java)
                intent.putExtras(activity.intent)
                intent.putExtra("isFromTab", 2)
                intent.putExtra("position", bindingAdapterPosition - 1)
                // Starts without the shared-element transition bundle that the airport picker
                // gets.
                activity.startActivityForResult(
                    intent, 1011
                )
                return
            }

            // Swaps this segment's origin and destination in the activity's extras.
            if (viewId == binding.swapButton.id) {
                val segmentIndex = bindingAdapterPosition - 1
                val hostActivity = bookingStore.activity

                // If fromJson returns null, an empty array is used, so the getOrNull lookups below
                // yield null instead of throwing.
                val origins = JsonHelper.fromJson(
                    Array<AirportBooking>::class.java,
                    hostActivity.intent?.extras?.getString("ORIGINS")
                ) as Array<AirportBooking?>? ?: arrayOf()
                val destinations = JsonHelper.fromJson(
                    Array<AirportBooking>::class.java,
                    hostActivity.intent?.extras?.getString("DESTINATIONS")
                ) as Array<AirportBooking?>? ?: arrayOf()

                // Falls back to the previous segment's origin when this index has none; e.g.
                // segmentIndex 2 with only two origins uses origins[1].
                val selectedOrigin = origins.getOrNull(segmentIndex)
                    ?: origins.getOrNull(segmentIndex - 1)
                val selectedDestination = destinations.getOrNull(segmentIndex)

                // The chosen destination goes into origins, and the chosen origin into
                // destinations, at segmentIndex through AirportBooking.copyAndAdd.
                val updatedOrigins = AirportBooking.copyAndAdd(origins, segmentIndex, selectedDestination)
                val updatedDestinations = AirportBooking.copyAndAdd(destinations, segmentIndex, selectedOrigin)

                // Both arrays are written back as JSON under the keys they were read from; the !!
                // throws if the host activity has no intent.
                hostActivity.intent!!.putExtra("ORIGINS", JsonHelper.toJsonString(updatedOrigins))
                hostActivity.intent!!.putExtra("DESTINATIONS", JsonHelper.toJsonString(updatedDestinations))

                // Runs only after both extras have been rewritten.
                bookingPanelAdapter.refresh()
            }
        }
    }

    /**
     * Only the arrival icon's background and image change, between the normal and disabled
     * drawables.
     */
    override fun setArrivalEnabled(shouldEnable: Boolean) {
        if (shouldEnable) {
            binding.arrivalIcon.setBackgroundResource(R.drawable.circle_image)
            binding.arrivalIcon.setImageResource(R.drawable.ic_airplane_arrival)
        } else {
            binding.arrivalIcon.setBackgroundResource(R.drawable.circle_image_disable)
            binding.arrivalIcon.setImageResource(R.drawable.ic_airplane_arrival_disable)
        }
    }

    /**
     * This sets the destination container and field: both get the tag and enabled state, while the
     * field and label get alpha. For example, isEnable=false and isDisableByStopver=true gives
     * alpha 0.5, clickable true and tag DISABLE_BY_STOPOVER, which onClick sends to the alert.
     */
    override fun updateOriginState(isEnable: Boolean, isDisableByStopver: Boolean) {
        val alphaEnable = if (isEnable) 1.0f else 0.5f
        val clickable = isEnable || isDisableByStopver
        val stoopoverMode =
            if (!isEnable && isDisableByStopver) StopoverMode.DISABLE_BY_STOPOVER
            else StopoverMode.DISABLE
        binding.destinationContainer.tag = stoopoverMode
        binding.destinationField.tag = stoopoverMode
        binding.destinationContainer.isEnabled = clickable
        binding.destinationField.isEnabled = clickable
        binding.destinationField.alpha = alphaEnable
        binding.destinationLabel.alpha = alphaEnable
    }

    /**
     * Mirrors updateOriginState on the origin container, field and label; isEnable=false with
     * isDisableByStopver=false gives alpha 0.5, not clickable, tag DISABLE.
     */
    override fun updateDestinationState(isEnable: Boolean, isDisableByStopver: Boolean) {
        val alphaEnable = if (isEnable) 1.0f else 0.5f
        val clickable = isEnable || isDisableByStopver
        val stoopoverMode =
            if (!isEnable && isDisableByStopver) StopoverMode.DISABLE_BY_STOPOVER
            else StopoverMode.DISABLE
        binding.originContainer.tag = stoopoverMode
        binding.originField.tag = stoopoverMode
        binding.originContainer.isEnabled = clickable
        binding.originField.isEnabled = clickable
        binding.originField.alpha = alphaEnable
        binding.originLabel.alpha = alphaEnable
    }

    /**
     * Only the departure icon's background and image change, between the normal and disabled
     * drawables.
     */
    override fun setDepartureEnabled(shouldEnable: Boolean) {
        if (shouldEnable) {
            binding.departureIcon.setBackgroundResource(R.drawable.circle_image)
            binding.departureIcon.setImageResource(R.drawable.ic_airplane_departure)
        } else {
            binding.departureIcon.setBackgroundResource(R.drawable.circle_image_disable)
            binding.departureIcon.setImageResource(R.drawable.ic_airplane_departure_disable)
        }
    }

    /** Enables or dims the date field, the segment's return date. */
    fun returnFieldEnabled(shouldEnable: Boolean) {
        // The container and field both get the enabled state, but only the field gets the alpha,
        // 1.0 or 0.5.
        val alphaEnable = if (shouldEnable) 1.0f else 0.5f
        binding.dateContainer.isEnabled = shouldEnable
        binding.dateField.isEnabled = shouldEnable
        binding.dateField.alpha = alphaEnable
    }

    companion object {
        const val NO_POSITION: Int = 0
    }
}
