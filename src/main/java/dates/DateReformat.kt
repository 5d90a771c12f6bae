// Date text reformatting the profile model uses: parse with one formatter, write with another.
package dates

import java.util.Date

/** The date text parsed by parse and written again by format, e.g. "1990-05-17" to "May 17, 1990". */
fun reformatDate(date: String, parse: (String) -> Date, format: (Date) -> String): String = format(parse(date))

/** The reformatted text with the date it was parsed to. */
fun parseDateToPair(date: String, parse: (String) -> Date, format: (Date) -> String): Pair<String, Date> {
    val parsed = parse(date)
    return Pair(format(parsed), parsed)
}
