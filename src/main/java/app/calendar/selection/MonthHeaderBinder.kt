/*
 * Supplies month headers for the calendar view. create wraps each header view in a holder. bind
 * fills that holder's text with a capitalised month name and the year, stores the month as the
 * view's tag and sets an accessibility description.
 */
package app.calendar.selection

import android.view.View
import app.util4.FlightDateFormatter
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.mttnow.android.copa.production.R
import java.time.format.TextStyle
import java.util.Locale

class MonthHeaderBinder(
    val activity: CalendarSelectionActivity,
) : MonthHeaderFooterBinder<CalendarHeaderViewHolder> {
    override fun create(view: View): CalendarHeaderViewHolder =
        CalendarHeaderViewHolder(activity, view)

    override fun bind(container: CalendarHeaderViewHolder, month: CalendarMonth) {
        val yearMonth = month.yearMonth
        var monthName = yearMonth.month.getDisplayName(
            TextStyle.FULL,
            FlightDateFormatter.locale
        ).lowercase(Locale.ROOT)
        // Guards the first-character access. With an English locale, "march" becomes "March", and
        // the title is "March" followed by the year.
        if (monthName.isNotEmpty()) {
            monthName = monthName[0].toString().uppercase(Locale.ROOT) + monthName.substring(1)
        }
        val title = monthName + " " + yearMonth.year
        val headerText = container.headerText
        headerText.text = title
        // Stores the CalendarMonth on the view so it can be read back from the header later.
        headerText.tag = month
        // The string resource is formatted with the full title first and the bare month name
        // second.
        headerText.contentDescription =
            activity.getString(R.string.cd_calendar_base_header_month_section, title, monthName)
    }
}
