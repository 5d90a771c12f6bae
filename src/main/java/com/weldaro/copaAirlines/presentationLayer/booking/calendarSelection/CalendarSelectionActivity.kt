/*
 * Lets the user pick travel dates on a twelve-month calendar and returns them to the caller as
 * intent extras. onCreate builds the weekday legend, sets the month range, scrolls to the
 * presenter's first selectable month and passes day and header rendering to the binder delegates.
 * The presenter holds mode, startDate, endDate, hasSelection and savedState, which
 * finishWithResult reads to package the selection in a different way for each mode. A result for
 * request code 1015 either completes the selection or clears the start date. describeSelectedDay
 * supplies spoken text for a chosen day.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import analytics.AppUtils
import app.activity.BaseActivity
import app.calendar.selection.CalendarDayAdapterDelegate
import app.calendar.selection.CalendarSelectionPresenter
import app.calendar.selection.CalendarSelectionView
import app.calendar.selection.MonthHeaderBinder
import util.DbUtil
import app.ui7.CalendarSelectionBinding
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import com.google.android.gms.internal.measurement.l4_2
import com.mttnow.android.copa.production.R
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle

class CalendarSelectionActivity : BaseActivity(), View.OnClickListener, CalendarSelectionView {

    val binding by lazy { CalendarSelectionBinding.inflate(layoutInflater) }
    val accessibilityManager by lazy {
        getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }
    val viewModel by lazy { CalendarSelectionPresenter(this, this, intent?.extras) }
    var isDefaultRange: Boolean = true
    var isSelectionChanged = false
    lateinit var selectionState: CalendarMonth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On tablets the calendar takes a fraction of the screen width and equal side padding
        // centres it. For example, a 1000 px wide screen and a fraction of 0.8 give an 800 px
        // calendar and (0.2 × 1000) / 2 = 100 px of padding on each side.
        if (resources.getBoolean(R.bool.isTablet)) {
            val point = DbUtil.getScreenSize(this)
            val typedValue = TypedValue()
            resources.getValue(R.dimen.scroll_width_percent, typedValue, true)

            binding.calendarView.layoutParams?.width =
                (point.x * typedValue.float).toInt()

            val distanceDivider = (((1 - typedValue.float) * point.x) / 2).toInt()
            binding.container.setPadding(distanceDivider, 0, distanceDivider, 0)
            binding.calendarDayLegend.legendLayout.setPadding(distanceDivider, 0, distanceDivider, 0)
        }

        // Week starts on Sunday: the days from the first day to the end, then the ones before it
        val firstDayOfWeek = DayOfWeek.SUNDAY
        // DayOfWeek.values() runs from MONDAY to SUNDAY, and SUNDAY has ordinal 6. So the left
        // slice is [SUNDAY], the right slice is MONDAY to SATURDAY, and the rebuilt order is
        // SUNDAY, MONDAY, … SATURDAY.
        val daysOfWeek = DayOfWeek.values()

        val daysOfWeekLeft = daysOfWeek
            .sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)

        val daysOfWeekRight = daysOfWeek
            .sliceArray(0 until firstDayOfWeek.ordinal)

        val daysOfWeekRebuilt = daysOfWeekLeft.plus(daysOfWeekRight)

        // Every legend child must be a TextView, or the cast throws. There can be at most seven
        // children, one per rebuilt day. Each label is cut to three characters and upper-cased, so
        // a short name under three characters makes substring throw. Labels are hidden from
        // accessibility services.
        binding.calendarDayLegend.legendLayout.children.forEachIndexed { index, textView ->
            (textView as TextView).let {
                it.text = daysOfWeekRebuilt[index].getDisplayName(
                        TextStyle.SHORT, FlightDateFormatter.locale
                ).substring(0, 3).uppercase()

                it.setTextColor(ContextCompat.getColor(it.context, R.color.background_paper))

                it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }

        val currentMonth = YearMonth.now(l4_2.o())
        // Adding 11 months gives a range of twelve months, counting the current one.
        val nextYear = currentMonth.plusMonths(11)

        // The first rebuilt day, Sunday, becomes the calendar's first column, which matches the
        // legend order.
        binding.calendarView.setup(currentMonth, nextYear, daysOfWeekRebuilt.first())

        // The calendar opens on the month of the first selectable date rather than the current
        // month.
        val currentSelectableMonth = YearMonth.of(viewModel.firstSelectableDate.year, viewModel.firstSelectableDate.month)
        binding.calendarView.scrollToMonth(currentSelectableMonth)

        binding.calendarView.dayBinder = CalendarDayAdapterDelegate(this)

        binding.calendarView.monthHeaderBinder = MonthHeaderBinder(this)

        // Round trips (mode 0) use quantity 2, which selects the plural wording. Every other mode
        // uses quantity 1.
        binding.titleName.text = resources.getQuantityString(
                R.plurals.select_date_title,
                if (viewModel.mode == 0) 2 else 1)

        binding.calendarSelectButton.text = resources.getQuantityString(
                R.plurals.select_date_cta_title,
                if (viewModel.mode == 0) 2 else 1)

        binding.calendarSelectButton.setOnClickListener(this)
        binding.headerBtnBack.setOnClickListener(this)
        AppUtils.postAccessibilityFocus(binding.titleName)


        viewModel.updateConfirmButton()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.calendarSelectButton.id -> {
                finishWithResult()
            }
            binding.headerBtnBack.id -> finish()
        }
    }

    fun finishWithResult() {
        val resultIntent = Intent()

        // Modes: 0 round trip, 1 one way, 2 multi city
        when (viewModel.mode) {
            1 -> {
                // The nights flag is set to 1 when no initial one-way date was passed in or the
                // user chose a different one. The chosen date is always returned.
                val initialOneWayDate = intent?.extras?.get("startDate_oneWay") as LocalDate?
                if (initialOneWayDate?.equals(viewModel.startDate) != true) {
                    resultIntent.putExtra("STOP_OVER_ONE_WAY_NIGHTS", 1)
                }
                resultIntent.putExtra("startDate_oneWay", viewModel.startDate)
            }
            0 -> {
                // A round trip counts as changed when either end differs from the date passed in,
                // or that date was missing.
                val initialStartRoundTripDate = intent?.extras?.get("startDate_roundTrip") as LocalDate?
                val initialEndRoundTripDate = intent?.extras?.get("endDate_roundTrip") as LocalDate?
                if (initialStartRoundTripDate?.equals(viewModel.startDate) != true
                        || initialEndRoundTripDate?.equals(viewModel.endDate) != true) {
                    resultIntent.putExtra("STOP_OVER_ROUND_TRIP_NIGHTS", 1)
                }
                resultIntent.putExtra("startDate_roundTrip", viewModel.startDate)
                resultIntent.putExtra("endDate_roundTrip", viewModel.endDate)

                // The announcement goes out only when accessibility is enabled, and only for round
                // trips.
                val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if(manager.isEnabled) {
                    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    event.text.add(getString(R.string.cd_calendar_base_second_date_selected))
                    manager.sendAccessibilityEvent(event)
                }
            }
            2 -> {
                // Multi-city dates travel as a JSON array indexed by leg, and the array is padded
                // with nulls to reach the edited position. For example, two stored dates and
                // position 3 give plus(arrayOfNulls(3 - 2 + 1)), so the size becomes 4 and index 3
                // takes the new date. An empty array with position 2 becomes three nulls.
                val json = intent?.extras?.getString("startDates_multiCity")

                var itineraries: Array<LocalDate?> = JsonHelper.fromJson(Array<LocalDate?>::class.java, json) ?: arrayOf()
                val positionItem = intent?.extras?.getInt("position", DEFAULT_POSITION) ?: DEFAULT_POSITION
                val newEnterDate = viewModel.startDate
                if (itineraries.isEmpty()) {
                    itineraries = arrayOfNulls(positionItem+1)
                } else if (itineraries.size <= positionItem) {
                    itineraries = itineraries.plus(arrayOfNulls(positionItem-itineraries.size+1))
                }
                itineraries[positionItem] = newEnterDate

                if (viewModel.hasSelection){
                    // Inside this branch the mode is 2, so the when always reads the
                    // STOP_OVER_MULTI_CITY key. A missing savedState or key gives false.
                    val isStopOver = viewModel.savedState?.getBoolean(
                        when (viewModel.mode) {
                            0 -> "STOP_OVER_ROUND_TRIP"
                            1 -> "STOP_OVER_ONE_WAY"
                            else -> "STOP_OVER_MULTI_CITY"
                        }) ?: false
                    resultIntent.putExtra("STOP_OVER_MULTI_CITY", isStopOver)
                    resultIntent.putExtra("ORIGINS", viewModel.savedState?.getString("ORIGINS_STOP_OVER_MULTI_CITY"))
                    resultIntent.putExtra("DESTINATIONS", viewModel.savedState?.getString("DESTINATIONS_STOP_OVER_MULTI_CITY"))
                    resultIntent.putExtra("count_multi_city_items", 3)
                }

                // Later legs dated before the edited one are cleared
                for (i in (positionItem+1) until itineraries.size) {
                    // Example: legs on days 10, 20 and 15 of one month, with position 1 edited to
                    // day 20. Index 2 (day 15) falls before day 20 and becomes null. Index 0 is
                    // never checked.
                    val baseDate = itineraries.getOrNull(i)
                    val selectedDate = itineraries.getOrNull(positionItem)
                    if ( baseDate != null && selectedDate != null && baseDate.isBefore(selectedDate) ) {
                        itineraries[i] = null
                    }
                }

                resultIntent.putExtra("startDates_multiCity", JsonHelper.toJsonString(itineraries))
            }
        }

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Fills the first-day-selected string with the full weekday name and the day number in the
     * formatter's locale, passed with a leading space, such as " Friday 12".
     */
    override fun describeSelectedDay(day: CalendarDay): String {
        val localDate = day.date
        val dayOfWeek = localDate.dayOfWeek.getDisplayName(TextStyle.FULL,
            FlightDateFormatter.locale
        )
        val dayOfMonth = localDate.dayOfMonth
        return getString(R.string.cd_calendar_base_firt_day_selected, " $dayOfWeek $dayOfMonth")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // An OK result for request 1015 clears the current mode's stop-over flag, marks a
            // selection as made, and returns the chosen dates at once.
            if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
                viewModel.savedState?.putBoolean(
                    when (viewModel.mode) {
                        0 -> "STOP_OVER_ROUND_TRIP"
                        1 -> "STOP_OVER_ONE_WAY"
                        else -> "STOP_OVER_MULTI_CITY"
                    }, false)
                viewModel.hasSelection = true
                finishWithResult()
            } else if (requestCode == 1015
                && resultCode == Activity.RESULT_CANCELED) {
                // A cancelled request 1015 drops the start date and redraws the calendar, so no
                // day stays marked.
                viewModel.startDate = null
                binding.calendarView.notifyCalendarChanged()
            }

        }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
