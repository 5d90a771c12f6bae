/*
 * Formats and parses the app's dates and times through shared SimpleDateFormat fields, built once
 * with a locale chosen at load. Helpers take either API strings in parseDate's
 * yyyy-MM-dd'T'HH:mm:ss shape or epoch milliseconds. Many display helpers pass their output
 * through normalizeDisplay to unify capitalization and AM/PM spellings. ParseException from
 * parsing reaches the caller, except in formatAbbreviatedDate, which returns an empty string on
 * any exception.
 */
package app.util4

import com.weldaro.copaAirlines.MyApplication
import com.mttnow.android.copa.production.R
import app.activity.TextNormalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FlightDateFormatter {
    // Only the supported app languages keep the device locale; everything else falls back to US.
    val locale: Locale = when (Locale.getDefault().language) {
        "pt", "es", "fr" -> Locale.getDefault()
        else -> Locale.US
    }

    /**
     * locale is computed once when the object loads, so every formatter here keeps that language
     * even if the device language changes later.
     */
    val isoWithZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale)
    val loyaltyDate = SimpleDateFormat("dd/MM/yyyy", locale)
    val formatterMonthYear = SimpleDateFormat("MMM yyyy", locale)
    @JvmField
    val parseDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
    val isoDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
    val dateRefresh = SimpleDateFormat("MMM d, yyyy h:mm a", locale)
    val dateTimeWithDot = SimpleDateFormat("MMM d, yyyy \u00b7 h:mm a", locale)
    val justDate = SimpleDateFormat("MMM d, yyyy", locale)
    val fullMonthDate = SimpleDateFormat("MMMM d, yyyy", locale)
    @JvmField
    val weekdayDate = SimpleDateFormat("EEE,MMM d, yyyy", locale)
    val time = SimpleDateFormat("h:mm a", locale)
    /**
     * Pinned to Locale.US so the marker is always AM or PM, which formatEnglishTime then
     * lowercases.
     */
    val englishTime = SimpleDateFormat("h:mm a", Locale.US)
    private val simpleTime = SimpleDateFormat("HH:mm", locale)
    val monthDay = SimpleDateFormat("MMM d", locale)
    private val shortMonthDay = SimpleDateFormat("d MMM", locale)
    val cardExpiry = SimpleDateFormat("MM/yy", locale)
    val shortDate = SimpleDateFormat("d/M/yy", locale)
    val dayMonthFullYear = SimpleDateFormat("d MMM yyyy", locale)
    val year = SimpleDateFormat("yyyy", locale)
    val responseDate = SimpleDateFormat("yyyy-MM-dd", locale)
    @JvmField
    val compactDate = SimpleDateFormat("yyyyMMdd", locale)
    @JvmField
    val dateAccessibility = SimpleDateFormat("dd/MM/yyyy h:mm a", locale)
    val dayMonthAccessibility = SimpleDateFormat("d MMMM", locale)
    val bookingWeb = SimpleDateFormat("yyyy-MM-dd", locale)
    private val bookingApi = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
    val ics = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US)
    val abbreviatedDate = SimpleDateFormat("EEE, MMM dd", locale)
    val weekDayMonth = SimpleDateFormat("EEE, MMM dd", locale)
    val httpDate = SimpleDateFormat("EEE MMM d yyyy HH:mm:ss 'GMT'zzzz", Locale.US)
    val minuteSecond = SimpleDateFormat("mm:ss", Locale.US)

    fun parseResponseDate(date: String): Date = responseDate.parse(date)

    fun parseDayMonthFullYear(date: String): Date = dayMonthFullYear.parse(date)

    fun formatJustDate(date: String): String {
        // parseDate reads the string in the device's default time zone, and text it cannot parse
        // from the start throws ParseException.
        var result = justDate.format(parseDate.parse(date))
        result = normalizeDisplay(result)
        return result
    }

    fun formatJustDate(date: Date): String {
        return normalizeDisplay(justDate.format(date))
    }

    fun formatResponseDate(date: Date): String = responseDate.format(date)

    @JvmStatic
    fun formatRefreshDate(dateTime: Long): String {
        var result = dateRefresh.format(Date(dateTime))
        result = normalizeDisplay(result)
        return result.replace("p\u00a0m", "pm").replace("a\u00a0m", "am")
    }

    @JvmStatic
    fun formatAccessibleDate(date: String): String {
        // normalizeDisplay is not applied here, so the AM/PM marker keeps the locale's own form.
        return dateAccessibility.format(parseDate.parse(date))
    }

    @JvmStatic
    fun formatLoyaltyDate(date: String): String {
        return loyaltyDate.format(parseDate.parse(date))
    }

    fun formatWeekDayMonth(date: String): String {
        return parseDate.parse(date)?.let { weekDayMonth.format(it) }.orEmpty().capitalized().let { normalizeDisplay(it) }
    }

    fun formatBookingDate(dateTime: Long): String = bookingWeb.format(Date(dateTime))

    @JvmStatic
    fun formatTime(date: String): String {
        return time.format(parseDate.parse(date)).capitalized().let { normalizeDisplay(it) }
    }

    fun formatEnglishTime(date: String): String {
        val formatted = englishTime.format(parseDate.parse(date))
        // Example: 2:30 PM becomes 2:30 pm, and normalizeDisplay then changes nothing, since the
        // text starts with a digit and the marker has no dots or spaces.
        return normalizeDisplay(formatted.replace("AM", "am").replace("PM", "pm"))
    }

    fun toIcsDate(date: String, gmt: String): String {
        // ics has no zone set, so the instant is written in the device time zone; gmt -05:00 makes
        // the parser read the string as GMT-05:00.
        return parseGmtDate(date, gmt)?.let { ics.format(it) }.orEmpty()
    }

    fun parseGmtDate(date: String, gmt: String): Date? {
        // A new parser per call keeps this time zone out of the shared parseDate.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        parser.timeZone = TimeZone.getTimeZone("GMT$gmt")
        return parser.parse(date)
    }

    fun formatAbbreviatedDate(date: String, capitalizeSecondWord: Boolean): String {
        return try {
            val formatted = normalizeDisplay(abbreviatedDate.format(parseDate.parse(date)))
            if (!capitalizeSecondWord) {
                return formatted
            }
            // Example: Wed, mar 05 splits on spaces into three parts and is joined back as Wed,
            // Mar 05; with fewer than two parts the text returns unchanged.
            val parts = formatted.split(' ').toMutableList()
            if (parts.size >= 2) {
                val second = parts[1]
                parts[1] = if (second.isEmpty()) second else second.replaceFirstChar {
                    if (it.isLowerCase()) it.uppercase(locale) else it.toString()
                }
            }
            parts.joinToString(" ")
        } catch (ignored: Exception) {
            ""
        }
    }

    private fun String.capitalized(): String {
        if (this.isEmpty()) return this
        return replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
    }

    fun formatArrivalDayOffset(departure: String, arrival: String): String {
        val departureDate = parseDate.parse(departure)
        val arrivalDate = parseDate.parse(arrival)
        // Both calendars use the default time zone that parseDate reads in, so day and year fields
        // follow the parsed wall-clock times.
        val departureCalendar = Calendar.getInstance()
        val arrivalCalendar = Calendar.getInstance()
        departureCalendar.time = departureDate
        arrivalCalendar.time = arrivalDate
        return if (departureCalendar[Calendar.DAY_OF_YEAR] != arrivalCalendar[Calendar.DAY_OF_YEAR] || departureCalendar[Calendar.YEAR] != arrivalCalendar[Calendar.YEAR]) {
            var dayOffset = arrivalCalendar[Calendar.DAY_OF_YEAR] - departureCalendar[Calendar.DAY_OF_YEAR]
            // Arrival in the following year: count the remaining days of the departure year.
            if (arrivalCalendar[Calendar.YEAR] > departureCalendar[Calendar.YEAR]) {
                dayOffset += departureCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            // Example: departure on day 365 of a 365-day year and arrival on day 1 of the next
            // give 1 - 365 + 365 = 1 as the format argument.
            MyApplication.App.getString(R.string.flight_details_a_plus_day, dayOffset)
        } else {
            ""
        }
    }

    @JvmStatic
    fun formatMonthDayCapitalized(date: String): String {
        return monthDay.format(parseDate.parse(date)).capitalized().let { normalizeDisplay(it) }
    }

    fun formatMonthDay(dateTime: Long): String {
        // Accents are stripped after normalizing, so the month comes back in plain letters.
        return monthDay.format(Date(dateTime)).let { normalizeDisplay(it) }.let { TextNormalizer.stripAccents(it) }
    }

    fun formatDayMonthAccessible(dateTime: Long): String = dayMonthAccessibility.format(Date(dateTime))

    fun formatDayMonthFullYear(dateTime: Long): String = dayMonthFullYear.format(Date(dateTime))

    fun minutesBetween(firstDate: String, secondDate: String): Long {
        val first = parseDate.parse(firstDate)
        val second = parseDate.parse(secondDate)
        return if (first == null || second == null) {
            0L
        } else {
            (first.time - second.time) / 1000 / 60
        }
    }

    // Capitalizes the first letter and unifies the AM/PM markers produced by the different locales.
    @JvmStatic
    fun normalizeDisplay(input: String): String {
        // Order matters: a.m. and p.m. are matched before every dot is removed, while spaced forms
        // such as p. m. become p m only after that removal and then PM; the removal also drops
        // every other dot in the text.
        return input
            .capitalized()
            .replace("a.m.", "AM")
            .replace("p.m.", "PM")
            .replace(".", "")
            .replace("p m", "PM")
            .replace("a m", "AM")
            .replace("P M", "PM")
            .replace("A M", "AM")
    }

    /** A picked or stored day as the forms show it, e.g. "Mar 5, 2026". */
    @JvmStatic
    fun formatDate(dateTime: Long): String = formatJustDate(Date(dateTime))

    /** The same day for screen readers, the month spelled out, e.g. "March 5, 2026". */
    @JvmStatic
    fun formatDateForAccessibility(dateTime: Long): String = fullMonthDate.format(Date(dateTime))
}
