// The calendar screen as its presenter and day binder see it.
package app.calendar.selection

import com.kizitonwose.calendar.core.CalendarDay

interface CalendarSelectionView {
    // The spoken prefix of the day picked as the first date.
    fun describeSelectedDay(day: CalendarDay): String
}
