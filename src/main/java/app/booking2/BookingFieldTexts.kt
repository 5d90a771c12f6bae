// The booking forms' date and passenger field texts, from the host intent's extras that the dates screen (1011) and
// the passengers screen (1010) hand back; the passengers read as the multi-city form writes them.
package app.booking2

import android.app.Activity
import app.util4.FlightDateFormatter
import com.mttnow.android.copa.production.R
import java.time.LocalDate
import java.time.ZoneId

/** The chosen dates joined by " - ", or "" until all of them are chosen. */
fun datesText(activity: Activity, vararg keys: String): String {
    val dates = keys.mapNotNull { activity.intent?.extras?.get(it) as LocalDate? }
    return if (dates.size < keys.size) "" else
        dates.joinToString(" - ") { FlightDateFormatter.formatDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) }
}

/** Adults (1 when missing), then children and infants when there are any. */
fun passengersText(activity: Activity): String {
    val extras = activity.intent?.extras
    val adults = extras?.getInt("ADULTS", 1) ?: 1
    val children = extras?.getInt("CHILDREN") ?: 0
    val infants = extras?.getInt("INFANTS") ?: 0
    return activity.resources.getQuantityString(R.plurals.booking_selection_adult, adults, adults) +
        (if (children > 0) activity.resources.getQuantityString(R.plurals.booking_selection_child, children, children) else "") +
        (if (infants > 0) activity.resources.getQuantityString(R.plurals.booking_selection_infant, infants, infants) else "")
}
