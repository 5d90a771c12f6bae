/*
 * Handles a view click with one of two handlers, chosen by kind, and casts owner, first and second
 * to the types that handler needs. Kind 1 handles a tapped day on the calendar screen. It checks
 * the selectable window and writes a start/end range or a single start date into the view model.
 * In mode 2 it may open the invalid-stopover screen. It then redraws the calendar and, when touch
 * exploration is on, either closes the screen or moves focus. The else branch opens a date picker
 * that starts on the text view's date and allows dates from now to twenty years ahead.
 */
package app.presentation.views

import app.calendar.selection.CalendarDayViewHolder
import android.app.ActivityOptions
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import analytics.AppUtils
import com.kizitonwose.calendar.core.DayPosition
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.stopOverInvalidDates.StopOverInvalidDatesActivity
import app.teltavik.DateSetListener
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import app.booking3.BookingDefaults
import app.fonts.TypedWrapper
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar

/**
 * Kind picks the handler: 0 is a story group tap (the story SDK's own, in ClickHandlerLibraryKinds.kt),
 * 1 is a calendar day tap, and any other value opens a date picker. Owner, first and second are cast to match.
 */
class ClickHandler(val owner: KeyEvent.Callback, val first: Any, val second: Any, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            1 -> {
                // These casts throw ClassCastException if the constructor arguments do not match
                // what kind 1 expects.
                val activity = owner as CalendarSelectionActivity
                val vh = first as CalendarDayViewHolder
                val v = second as View
                val presenter = activity.viewModel

                val day = vh.day
                // Only days of the month shown can be picked; other taps still refresh and run the
                // accessibility handling.
                if (day.position == DayPosition.MonthDate) {
                    val date = day.date
                    // The window includes firstSelectableDate and excludes today plus 331 days. If
                    // today is day 0, day 330 can be picked and day 331 is ignored.
                    if ((date == presenter.firstSelectableDate || date.isAfter(
                            presenter.firstSelectableDate
                        )) && date.isBefore(presenter.today.plusDays(331))
                    ) {

                        val start = presenter.startDate
                        val mode = presenter.mode

                        // In mode 0 an existing start lets the tap close the range. For example,
                        // with start on the 10th and no end, a tap on the 12th sets the end. A tap
                        // on the 5th, or any tap once an end is set, makes the tapped day the new
                        // start and clears the end.
                        if (start != null && mode == 0) {
                            if (date.compareTo(start) >= 0 && presenter.endDate == null) {
                                presenter.endDate = date
                            } else {
                                presenter.startDate = date
                                presenter.endDate = null
                            }
                        } else {
                            // With no start in mode 0, or in any other mode, the tap only sets the
                            // start date and leaves endDate as it was.
                            presenter.startDate = date
                            if (mode == 2) {
                                val savedState = presenter.savedState
                                // This branch only runs when mode is 2, so the key becomes
                                // STOP_OVER_MULTI_CITY. The stopover check runs only if that flag
                                // was saved as true.
                                val stopOverKey = when (mode) {
                                    0 -> "STOP_OVER_ROUND_TRIP"
                                    1 -> "STOP_OVER_ONE_WAY"
                                    else -> "STOP_OVER_MULTI_CITY"
                                }
                                if (savedState?.getBoolean(stopOverKey) == true) {
                                    // A missing flag counts as going, and with mode 2 the key read
                                    // is STOP_MULTI_CITY_IS_GOING.
                                    val isGoing = savedState?.getBoolean(
                                        if (mode == 0) "STOP_OVER_ROUND_IS_GOING" else "STOP_MULTI_CITY_IS_GOING",
                                        true
                                    ) ?: true
                                    val position = savedState?.getInt("position", 0) ?: 0
                                    val jsonString = savedState?.getString("startDates_multiCity")
                                    // If the parse returns null, dates becomes an empty array.
                                    // Every lookup below then gives null, and no stopover check
                                    // runs.
                                    val dates =
                                        JsonHelper.fromJson<Array<LocalDate>>(
                                            Array<LocalDate>::class.java,
                                            jsonString
                                        )
                                            ?: emptyArray()
                                    // DAYS.between(a, b) is b minus a, so each case gives the gap
                                    // in days between the new start and the next leg's date. For
                                    // example, at position 0 going, with the start on day 3 and
                                    // dates[1] on day 10, the result is -(3 - 10) = 7. Any
                                    // position and direction not listed gives null.
                                    val difference: Long? = when {
                                        position == 0 && isGoing -> {
                                            dates.getOrNull(1)?.let {
                                                ChronoUnit.DAYS.between(
                                                    it,
                                                    presenter.startDate
                                                ) * -1
                                            }
                                        }

                                        position == 1 && isGoing -> {
                                            dates.firstOrNull()?.let {
                                                ChronoUnit.DAYS.between(
                                                    it,
                                                    presenter.startDate
                                                )
                                            }
                                        }

                                        position == 1 && !isGoing -> {
                                            dates.getOrNull(2)?.let {
                                                ChronoUnit.DAYS.between(
                                                    it,
                                                    presenter.startDate
                                                ) * -1
                                            }
                                        }

                                        position == 2 && !isGoing -> {
                                            dates.getOrNull(1)?.let {
                                                ChronoUnit.DAYS.between(
                                                    it,
                                                    presenter.startDate
                                                )
                                            }
                                        }

                                        else -> null
                                    }
                                    // The launch runs only when the gap is strictly greater than
                                    // BookingDefaults.countryPassengerLimit(). If
                                    // presenter.activity is null, the safe call skips it.
                                    if (difference != null && difference > BookingDefaults.countryPassengerLimit()) {
                                        (presenter.activity as CalendarSelectionActivity?)?.apply {
                                            val intent =
                                                Intent(
                                                    this,
                                                    StopOverInvalidDatesActivity::class.java
                                                )
                                            // The new screen receives all of the calendar screen's
                                            // intent extras. Its result comes back with request
                                            // code 1015.
                                            this.intent?.extras?.let { intent.putExtras(it) }
                                            startActivityForResult(
                                                intent,
                                                1015,
                                                ActivityOptions.makeSceneTransitionAnimation(this)
                                                    .toBundle()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // The confirm button is refreshed only after a day inside the window has
                        // been processed.
                        presenter.updateConfirmButton()
                    }
                }

                // This runs on every tap, even on days outside the month or the window, so the
                // highlighted selection always matches the view model.
                activity.binding.calendarView.notifyCalendarChanged()

                // Handle accessibility actions while touch exploration is on
                if (activity.accessibilityManager.isEnabled &&
                    activity.accessibilityManager.isTouchExplorationEnabled
                ) {
                    // In range mode the screen closes only when the range has an end. Until then,
                    // the tapped day's description is put before the cell's existing text and
                    // focus goes back to the cell.
                    if (presenter.mode == 0) {
                        // In range mode, check if we've completed the range
                        if (presenter.endDate != null) {
                            // Range is complete, handle it
                            activity.finishWithResult()
                        } else {
                            // First date selected in range mode, prepare for second selection
                            v.contentDescription =
                                activity.describeSelectedDay(vh.day) + v.contentDescription
                            AppUtils.sendAccessibilityFocus(v)
                        }
                    } else {
                        // Single date mode handling
                        activity.finishWithResult()
                    }
                }

                return
            }

            else -> {
                val textView = owner as TextView
                val contentDescription = first as String
                val dateSetListenerData = second as TypedWrapper

                // If the field is empty, the picker opens on the current date. Otherwise it opens
                // on the date parsed from the field's text.
                val c = Calendar.getInstance()

                if (null != textView.text && textView.text.length > 0) {
                    c.time =
                        FlightDateFormatter.parseDayMonthFullYear(textView.text.toString())
                }

                // Calendar.MONTH is zero-based, which matches the month argument DatePickerDialog
                // expects.
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)

                // Clear accessibility focus on the field before the picker opens
                textView.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                    null
                )

                // Announce the description while touch exploration is on
                val accessibilityManager = textView.context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                    val event =
                        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    // The announced text is the description string passed in as first.
                    event.text.add(contentDescription)
                    accessibilityManager.sendAccessibilityEvent(event)
                }

                // The picker uses the MyDatePicker style. The DateSetListener gets the field and
                // the TypedWrapper passed in as second.
                val dialog = DatePickerDialog(
                    textView.context as Context, R.style.MyDatePicker, DateSetListener(
                        textView as TextView, dateSetListenerData, 1
                    ), year, month, day
                )
                val minDate = Calendar.getInstance()
                // The lower bound is set 10,000 ms before now, so it sits just below the current
                // moment.
                dialog.datePicker.minDate = minDate.timeInMillis - 10000
                // The same Calendar is moved forward only after minDate has read it, so the upper
                // bound is twenty years after now. Changing this order would break the lower
                // bound.
                minDate.add(Calendar.YEAR, 20)
                dialog.datePicker.maxDate = minDate.timeInMillis
                dialog.show()
                return
            }
        }
    }
}
