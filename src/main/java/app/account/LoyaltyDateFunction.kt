package app.account

import app.util4.FlightDateFormatter
import java.util.Date

/**
 * Date mapping: kind 0 parses a loyalty date string, any other kind formats a date.
 */
class LoyaltyDateFunction(
    private val kind: Int
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            // Parse failures propagate to the caller, and a non-String argument throws
            // ClassCastException.
            0 -> FlightDateFormatter.loyaltyDate.parse(p1 as String)
            else -> FlightDateFormatter.formatJustDate(p1 as Date)
        }
    }
}
