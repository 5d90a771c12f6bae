// Date formats the app parses: the expiry the seat map leaves in its exp_time cookie (ISO-8601 in UTC, e.g.
// "2024-05-01T18:30:00Z").
package dates

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateFormats {
    @JvmField
    val expirationFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
