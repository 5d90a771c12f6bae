/*
 * Runs one of many small deferred actions picked by an integer tag, applied to a target object
 * whose required type depends on that tag. The constructor stores both values, and run() switches
 * on the tag, casts target to the class that branch expects and calls into it, so a mismatched
 * pair fails with ClassCastException only when run() executes. Most branches adjust views, sheets,
 * dialogs, panels or form fields, while tags 1 and 3 update shared task state, tag 3 under the
 * task's lock. Tag 8, and any tag without a branch of its own, falls through to the final branch,
 * which treats target as a SideSheetTask.
 */
package app.tasks

import analytics.AppUtils
import android.app.ActivityOptions
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.animation.SpringAnimator
import app.booking2.StopoverViewHolder as RoundTripStopoverViewHolder
import app.booking.ui.FlightSegmentViewHolder
import app.providers.StopoverViewHolder
import app.booking3.BookingDefaults
import app.calendar.selection.CalendarDayViewHolder
import app.callbacks.QueueCallback
import app.data.ResourceHandler
import app.di.FlightNumberSearchFragment
import app.dialogs.ActionDialog
import app.dispatch3.HandlerTask
import app.dispatch3.ResultHandler
import app.effects.DragTouchListener
import app.entry.EntryViewModel
import app.fares.AirFareItemBinding
import flightstatus.FlightStatusHolder
import app.latch.CountdownTask
import app.loading.QueueTask
import app.panels.PanelController
import app.panels.PanelHolder
import app.queue.RequestQueue
import app.requests.SpecialRequestPresenter
import app.sheets.SheetHolder
import app.sidesheet.SideSheetTask
import app.peltedor.cart.CartController
import app.successsheet.SuccessSheetHolder
import app.ui7.WebPageBinding2
import app.ui7.CollapsingListBinding2
import databinding.FlightSearchBinding
import app.ui7.PassengerSearchBinding
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew
import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInFragment
import com.weldaro.copaAirlines.presentationLayer.notification.askToEnableNotifications.AskToEnableNotificationsActivity
import com.weldaro.copaAirlines.presentationLayer.pastTrips.PastTripsFragment
import com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest.AddSpecialRequestActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexFragment
import com.google.android.material.sidesheet.*
import com.mttnow.android.copa.production.R

/**
 * Holds nothing besides the immutable tag and target, so one instance can be run more than once;
 * whether a repeat has any effect depends on the branch, and tags 1 and 3 carry their own guards
 * against it.
 */
class TaskRunnable: Runnable {
    /**
     * Chooses the branch in run(); values 0 to 7 and 9 to 27 have dedicated branches, and every
     * other value reaches the else branch.
     */
    val tag: Int
    /**
     * The object the chosen branch casts and acts on; its required type is fixed by tag, and the
     * constructor does not check it.
     */
    val target: Any

    constructor(tag: Int, target: Any) {
        this.tag = tag
        this.target = target
    }

    override fun run() {
        val tag = this.tag
        val target = this.target
        when (tag) {
            0 -> {
                // Sends event 1028 to the listeners, then releases them
                val collector = target as StoryGroupView
                // A single timestamp is read once and used both for sendEvent and inside the
                // ListenerEvent, so the two carry the same time.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, ListenerEvent(eventTime, 3))
                collector.listeners.release()
            }
            1 -> {
                val task = target as HandlerTask
                // The active flag makes this branch take effect once: after the first pass sets it
                // to true, later runs of the same task do nothing.
                if (!task.active) {
                    val listener = task.handle
                    if (listener != null) {
                        // Delivery happens only when handle is set, but the removal from pending
                        // and the flag update below run either way.
                        listener.deliver(task.listener)
                    }
                    // The task leaves its owner's pending collection as it fires, so the owner
                    // stops tracking it from this point on.
                    task.owner.pending.remove(task)
                    task.active = true
                }
            }
            // The handler receives null as its result.
            2 -> (this.target as ResultHandler).deliver(null)
            3 -> {
                val task = target as CountdownTask
                val lock = task.lock

                // Reads and writes of completed, count and failure all happen under task.lock; the
                // inner synchronized on the same lock re-enters, since JVM monitors are reentrant.
                synchronized(lock) {
                    // Once completed is true, further runs leave the count unchanged.
                    if (!task.completed) {
                        task.count -= 1L
                        val count = task.count
                        // Example: a count of 1 drops to 0 and finish() is called; a count already
                        // at 0 drops to -1 and an IllegalStateException is stored in failure
                        // instead of finishing. A result above 0 changes nothing else.
                        if (count <= 0L) {
                            if (count < 0L) {
                                val error = IllegalStateException()
                                synchronized(task.lock) {
                                    task.failure = error
                                }
                            } else {
                                task.finish()
                            }
                        }
                    }
                }
                return
            }
            4 -> {
                val dialog = this.target as CartController
                // dismiss() is called with no check of the controller's current state.
                dialog.dismiss()
            }
            5 -> {
                val fragment = this.target as SheetHolder
                // When the holder has no behavior nothing changes; otherwise the behavior is set
                // to state 4.
                val behavior = fragment.behavior
                if (behavior != null) {
                    behavior.setState(4)
                }
            }
            6 -> {
                // Same handling as tag 5, applied to a SuccessSheetHolder.
                val fragment = this.target as SuccessSheetHolder
                val behavior = fragment.behavior
                if (behavior != null) {
                    behavior.setState(4)
                }
            }
            7 -> {
                val dialog = this.target as ActionDialog
                dialog.dismiss()
            }
            9 -> {
                val fragment = this.target as PanelHolder
                val view = fragment.panel
                // This branch only shows the panel; nothing here hides it again.
                view.visibility = View.VISIBLE
            }
            10 -> {
                val card = this.target as PanelController
                // The refresh is reached through the PanelController type itself, with this
                // controller passed as its argument.
                PanelController.refresh(card)
            }
            11 -> {
                val fragment = this.target as HomeFragmentNew
                val activity = fragment.activity
                // The launch is skipped when no activity is attached; the transition options are
                // built from that activity with no shared-element pairs.
                if (activity != null) {
                    activity.startActivity(Intent(fragment.activity, AskToEnableNotificationsActivity::class.java), ActivityOptions.makeSceneTransitionAnimation(fragment.activity).toBundle())
                }
            }
            12 -> { // Stop over Panel
                val panel = this.target as StopoverViewHolder
                // initViews and initListeners run first, so the checks below read fields that have
                // already been set up.
                panel.initViews()
                panel.initListeners()
                val binding = panel.binding
                val destinationText = binding.firstCounter
                // Swapping needs non-blank text in both secondCounter and firstCounter; the same
                // boolean drives the enabled state, the accessibility flag and the icon.
                val canSwap = !binding.secondCounter.text.isNullOrBlank() && !destinationText.text.isNullOrBlank()
                val swapButton = binding.badge
                swapButton.isEnabled = canSwap
                swapButton.importantForAccessibility = if (canSwap) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
                swapButton.setImageResource(if (canSwap) R.drawable.ic_arrows_up_down else R.drawable.ic_arrows_up_down_disable)
                val searchButton = binding.submitButton
                // Search becomes active only when all four fields are non-blank; for example an
                // empty noteInput leaves the button unselected, unclickable, hidden from
                // accessibility and drawn in gray.
                if (!binding.emailInput.text.isNullOrBlank() && !binding.noteInput.text.isNullOrBlank()
                    && !destinationText.text.isNullOrBlank() && !binding.secondCounter.text.isNullOrBlank()) {
                    searchButton.isSelected = true
                    searchButton.isClickable = true
                    searchButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    searchButton.setBackgroundResource(R.drawable.rect_blue)
                    searchButton.setTextColor(ContextCompat.getColor(searchButton.context, R.color.gray_50))
                } else {
                    searchButton.isSelected = false
                    searchButton.isClickable = false
                    searchButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    searchButton.setBackgroundResource(R.drawable.rect_gray)
                    searchButton.setTextColor(ContextCompat.getColor(searchButton.context, R.color.gray_text))
                }
                val presenter = panel.presenter
                val view = presenter.panel
                // presenter.panel is cast to StopoverViewHolder, so whenever it is set it must be
                // of that type.
                if (view != null) {
                    // Hide and reset the stopover options
                    val stopoverPanel = view as StopoverViewHolder
                    val stopoverBinding = stopoverPanel.binding
                    stopoverBinding.toggleSwitch.visibility = View.GONE
                    stopoverBinding.fifthDivider.visibility = View.GONE
                    stopoverBinding.fourthDivider.visibility = View.GONE
                    stopoverBinding.extraRow.visibility = View.GONE
                    stopoverBinding.toggleSwitch.isChecked = false
                    stopoverPanel.updateStopoverContentDescription(false)
                    val intent = stopoverPanel.presenter.activity.intent
                    if (intent != null) {
                        // Writes false into the activity's intent, which the read just below picks
                        // up.
                        intent.putExtra("STOP_OVER_ONE_WAY", false)
                    }
                }
                // Falls back to false when the intent, its extras or the key are missing; when the
                // reset above ran on a non-null intent, this reads back the false written there.
                val stopoverOneWay = presenter.activity.intent?.extras?.getBoolean("STOP_OVER_ONE_WAY") ?: false
                val stopoverSwitch = binding.toggleSwitch
                stopoverSwitch.isChecked = stopoverOneWay
                panel.updateStopoverContentDescription(stopoverOneWay)
                // The stepper shows only when the option is on and the switch is visible; the
                // reset above may already have set the switch to GONE.
                panel.updateStepperVisibility(stopoverOneWay && stopoverSwitch.visibility == View.VISIBLE)
                panel.updateStopoverDateText()
                val counter = binding.quantityControl
                counter.notFocusAccessibilityIfIsDisable = true
                // The quantity control reports increments and decrements to this panel.
                counter.listenerIndAndDec = panel
                // The change listener is attached only after isChecked is set, so setting the
                // initial value does not call back into the panel.
                stopoverSwitch.setOnCheckedChangeListener(panel)
            }
            13 -> { // Round trip stop over panel
                // Applies the same swap and search-button rules as tag 12, this time to the
                // round-trip holder.
                val panel = this.target as RoundTripStopoverViewHolder
                panel.initViews()
                panel.initListeners()
                val binding = panel.binding
                val destinationText = binding.firstCounter
                val canSwap = !binding.secondCounter.text.isNullOrBlank() && !destinationText.text.isNullOrBlank()
                val swapButton = binding.badge
                swapButton.isEnabled = canSwap
                swapButton.importantForAccessibility = if (canSwap) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
                swapButton.setImageResource(if (canSwap) R.drawable.ic_arrows_up_down else R.drawable.ic_arrows_up_down_disable)
                val searchButton = binding.submitButton
                if (!binding.emailInput.text.isNullOrBlank() && !binding.noteInput.text.isNullOrBlank()
                    && !destinationText.text.isNullOrBlank() && !binding.secondCounter.text.isNullOrBlank()) {
                    searchButton.isSelected = true
                    searchButton.isClickable = true
                    searchButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    searchButton.setBackgroundResource(R.drawable.rect_blue)
                    searchButton.setTextColor(ContextCompat.getColor(searchButton.context, R.color.gray_50))
                } else {
                    searchButton.isSelected = false
                    searchButton.isClickable = false
                    searchButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    searchButton.setBackgroundResource(R.drawable.rect_gray)
                    searchButton.setTextColor(ContextCompat.getColor(searchButton.context, R.color.gray_text))
                }
                val presenter = panel.presenter
                // The form state is refreshed before isStopOverRoundTrip() is read, so the switch
                // and its description follow the refreshed state.
                presenter.refreshFormState()
                val stopoverSelected = presenter.isStopOverRoundTrip()
                val stopoverSwitch = binding.toggleSwitch
                stopoverSwitch.isChecked = stopoverSelected
                panel.updateStopoverDescription(stopoverSelected)
                panel.updateStopoverVisibility(stopoverSelected && stopoverSwitch.visibility == View.VISIBLE)
                panel.updateStopoverDateText()
                val counter = binding.quantityControl
                counter.notFocusAccessibilityIfIsDisable = true
                counter.listenerIndAndDec = panel
                // A missing intent, extras bundle or key all default to true, which calls
                // setToRight(false) on the direction toggle.
                val isGoing = presenter.activity.intent?.extras?.getBoolean("STOP_OVER_ROUND_IS_GOING", true) ?: true
                val directionSwitch = binding.toggleBox
                directionSwitch.setToRight(!isGoing)
                directionSwitch.switchListener = panel
                stopoverSwitch.setOnCheckedChangeListener(panel)
            }
            14 -> {
                val viewModel = this.target as FlightStatusHolder
                // The view inside first is shown and the view inside second is hidden; third is
                // then made reachable by accessibility services and receives a focus event.
                val layout = viewModel.binding.emptyState
                ((layout.first as androidx.fragment.app.f_2).e as LinearLayout).visibility = View.VISIBLE
                ((layout.second as androidx.fragment.app.f_2).e as LinearLayout).visibility = View.GONE
                (layout.third as LinearLayout).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                (layout.third as LinearLayout).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            15 -> {
                val viewModel = this.target as FlightSegmentViewHolder
                val presenter = viewModel.bookingStore
                // The segment index is the adapter position minus one; for example position 3
                // reads origin index 2, and position 0 would pass -1.
                val originName = presenter.originText(viewModel.bindingAdapterPosition - 1)
                val binding = viewModel.binding
                binding.originField.text = originName
                val context = presenter.activity
                // A blank name gets no selected prefix, so the description is only the origin
                // label built from the segment title.
                val originSelected = if (originName.isNotBlank()) {
                    context.getString(R.string.cd_booking_option_selected, originName)
                } else {
                    ""
                }
                val segmentTitle = binding.flightTitle
                val originText = binding.originField
                originText.contentDescription = originSelected + context.getString(R.string.cd_booking_multicity_origin, segmentTitle.text?.toString())
                val index = viewModel.bindingAdapterPosition - 1
                val destinationName = presenter.destinationText(index)
                // The layout updates below go to presenter.view cast to FlightSegmentViewHolder,
                // not necessarily this holder, and each one is skipped when that view is null.
                val view = presenter.view
                if (view != null) {
                    (view as FlightSegmentViewHolder).binding.destinationLabel.visibility = if (destinationName.length > 0) View.VISIBLE else View.GONE
                }
                if (view != null) {
                    (view as FlightSegmentViewHolder).binding.destinationField.gravity = if (destinationName.length > 0) Gravity.BOTTOM else Gravity.CENTER_VERTICAL
                }
                if (presenter.isStopOverMultiCity()) {
                    // In a stopover multi-city search, index 2 while isMultiCityGoing() is true
                    // always gets updateDestinationState(false, true); its return field follows
                    // whether a destination name is set.
                    if (index == 2 && presenter.isMultiCityGoing()) {
                        if (view != null) {
                            (view as FlightSegmentViewHolder).returnFieldEnabled(destinationName.length > 0)
                        }
                        if (view != null) {
                            (view as FlightSegmentViewHolder).updateDestinationState(false, true)
                        }
                    } else {
                        if (view != null) {
                            (view as FlightSegmentViewHolder).returnFieldEnabled(destinationName.length > 0)
                        }
                        if (view != null) {
                            val airportCode = presenter.originAt(index)?.code
                            // Other stopover segments enable the destination only when the origin
                            // at this index differs from the default airport code and its text is
                            // non-empty.
                            val enabled = airportCode != BookingDefaults.defaultAirport.code && presenter.originText(index).length > 0
                            (view as FlightSegmentViewHolder).updateDestinationState(enabled, true)
                        }
                    }
                } else if (view != null) {
                    // Outside stopover multi-city, one flag drives both the destination state and
                    // the return field: it is true if either the destination or the origin text is
                    // non-empty.
                    val enabled = destinationName.length > 0 || presenter.originText(index).length > 0
                    val holder = view as FlightSegmentViewHolder
                    holder.updateDestinationState(enabled, false)
                    holder.returnFieldEnabled(enabled)
                }
                val destinationText = binding.destinationField
                destinationText.text = destinationName
                val destinationSelected = if (destinationName.isNotBlank()) {
                    context.getString(R.string.cd_booking_option_selected, destinationName)
                } else {
                    ""
                }
                destinationText.contentDescription = destinationSelected + context.getString(R.string.cd_booking_multicity_destination, segmentTitle.text?.toString())
                // Swapping requires both fields to be non-blank and enabled, and is never allowed
                // in stopover multi-city mode.
                val canSwap = !originText.text.isNullOrBlank() && !destinationText.text.isNullOrBlank()
                    && originText.isEnabled && destinationText.isEnabled && !presenter.isStopOverMultiCity()
                val swapButton = binding.swapButton
                swapButton.isEnabled = canSwap
                swapButton.setImageResource(if (canSwap) R.drawable.ic_arrows_up_down else R.drawable.ic_arrows_up_down_disable)
                swapButton.importantForAccessibility = if (canSwap) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            16 -> {
                val fragment = this.target as BookingPanelFragment
                fragment.refreshPages()
            }
            17 -> {
                val view = this.target as DrataDorActivity
                val origin = view.viewModel.selectedOrigin
                // Each selection is shown only when present; an origin also calls
                // selectBooking(origin, true) and makes the fields visible.
                if (origin != null) {
                    view.displayOrigin(origin)
                    view.viewModel.selectBooking(origin, true)
                    view.setFieldsVisible(true)
                }
                val destination = view.viewModel.selectedDestination
                if (destination != null) {
                    view.displayDestination(destination)
                    // With a destination present, originEdit has all of its text selected and
                    // destinationSelected is set.
                    view.binding.originEdit.selectAll()
                    view.destinationSelected = true
                }
                // Clear buttons are updated after both fields are filled, so they match the final
                // contents.
                view.updateClearButtons()
                // Focus goes to the field the screen was opened from. The activity's binding fills
                // destinationEdit with the origin and originEdit with the destination.
                if (view.viewModel.openedFromOrigin) {
                    view.binding.destinationEdit.requestFocus()
                } else {
                    view.binding.originEdit.requestFocus()
                }
                // Spring used when the container is dragged
                val animator = SpringAnimator(view.binding.cardContainer)
                val spring = animator.spring
                // A damping ratio of 0.75 is below 1, so the spring overshoots a little before it
                // settles; the natural frequency is sqrt(1500), about 38.7.
                spring.dampingRatio = 0.75f
                spring.initialized = false
                spring.naturalFrequency = Math.sqrt(1500.0)
                spring.initialized = false
                view.springAnimator = animator
                // A mutable float holder handed to the touch listener, giving it a value it can
                // update between touch events.
                val dragState = kotlin.jvm.internal.Ref.FloatRef()
                view.binding.cardContainer.setOnTouchListener(DragTouchListener(dragState, 1, view))
                // The text and focus listeners are already set in onCreate; displayOrigin and
                // displayDestination detach their watchers while they fill the fields.
            }
            18 -> {
                val view = this.target as CalendarDayViewHolder
                // Moves accessibility focus to the day's text view.
                AppUtils.sendAccessibilityFocus(view.dayText)
            }
            19 -> {
                val fragment = this.target as CheckInFragment
                // The binding is cast as nullable, so a missing binding skips both updates; the
                // container and the progress bar are hidden independently of each other.
                val overlay = (fragment.binding as WebPageBinding2?)?.container
                if (overlay != null) {
                    overlay.visibility = View.GONE
                }
                val progress = (fragment.binding as WebPageBinding2?)?.toolbar?.progressBar as ProgressBar?
                if (progress != null) {
                    progress.visibility = View.GONE
                }
            }
            20 -> {
                val viewModel = this.target as EntryViewModel
                // Without supportVersion, nothing is started.
                val version = viewModel.supportVersion

                if (version != null) {
                    // The checks run in a fixed order and start at most one screen: maintenance
                    // first, then restricted, minimal and latest, each compared with 1278.
                    // Example: no maintenance, restricted null, minimal 1200 and latest 1300 lead
                    // to the call with false, false and 6.
                    if (version.maintenance) {
                        AppUtils.startVersionAvailable(ResourceHandler.applicationInstance, false, true, 3)
                    } else {
                        val restricted = version.restricted
                        // A null restricted value counts as 0, so it never passes this check.
                        if ((if (restricted != null) restricted.toInt() else 0) > 1278) {
                            AppUtils.startVersionAvailable(ResourceHandler.applicationInstance, true, false, 5)
                        } else if (version.minimal.toInt() > 1278) {
                            AppUtils.startVersionAvailable(ResourceHandler.applicationInstance, false, false, 7)
                        } else if (version.latest.toInt() > 1278) {
                            AppUtils.startVersionAvailable(ResourceHandler.applicationInstance, false, false, 6)
                        }
                    }
                }
            }
            21 -> { // Flight status search
                val fragment = this.target as FlightNumberSearchFragment
                // A null binding skips the dropdown, and so does a null cityInput.
                val flightNumText = fragment.binding as FlightSearchBinding?
                if (flightNumText != null) {
                    flightNumText.cityInput?.showDropDown()
                }
            }
            22 -> {
                val fragment = this.target as app.flightsearch.RouteSearchFragment
                val binding = fragment.binding as PassengerSearchBinding?

                if (binding != null) {
                    // Same null handling as tag 21, applied to the date input.
                    binding.dateInput?.showDropDown()
                }
            }
            23 -> { // Past Trips fragment
                val fragment = this.target as PastTripsFragment
                // Only the progress bar inside emptyState is hidden; a null binding or card skips
                // it.
                val card = (fragment.binding as CollapsingListBinding2?)?.emptyState
                val progress = card?.progressBar as ProgressBar?
                if (progress != null) {
                    progress.visibility = View.GONE
                }
            }
            24 -> { // Special Request Activity
                val activity = this.target as AddSpecialRequestActivity

                // getPresenter() is read once and cast to SpecialRequestPresenter only when it is
                // non-null.
                val presenter = activity.getPresenter()

                // The presenter may be null, and then no trip is fetched.
                if (presenter != null) {
                    (presenter as SpecialRequestPresenter).fetchTrip()
                }
            }
            25 -> {
                val fragment = this.target as VelnoNexFragment
                val activity = fragment.activity

                (activity as? VelnoNexActivity)?.fragment = fragment
            }
            26 -> {
                val view = this.target as AutoCompleteTextView
                view.showDropDown()
            }
            27 -> {
                val viewModel = this.target as QueueTask
                // Wraps the task in a QueueCallback built with 13 and enqueues it; the cast
                // requires queue to be a RequestQueue.
                val callback = QueueCallback(13, viewModel)
                (viewModel.queue as RequestQueue).enqueue(callback)
            }
            else -> {
                // Reached by tag 8 and by any tag that has no branch of its own.
                val result = this.target as SideSheetTask
                // pending is cleared before the settle decision is made, whichever path follows.
                result.pending = false
                val helper = (result.sheet as SideSheetBehavior<*>).i
                // When i is non-null and h() returns true, settling continues toward settleTarget;
                // otherwise s(settleTarget) is called only if the behavior's h equals 2.
                if (helper != null && helper.h()) {
                    result.continueSettling(result.settleTarget)
                } else {
                    val bar = result.sheet as SideSheetBehavior<*>
                    if (bar.h == 2) {
                        bar.s(result.settleTarget)
                    }
                }
            }

        }
    }
}
