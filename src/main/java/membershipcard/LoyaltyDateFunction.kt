package membershipcard

import app.util4.FlightDateFormatter
import java.util.Date

// Kind 0 parses a loyalty date; any other kind formats a date as month and year.
class LoyaltyDateFunction(val kind: Int) : Function1<Any?, Any?> {
  /**
   * A null argument, or one of the wrong type for the kind, makes the cast throw.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val str = p1 as String
      FlightDateFormatter.loyaltyDate.parse(str)
    }

    else -> {
      val dv = p1 as Date
      val fmt = FlightDateFormatter.formatterMonthYear
      val s = fmt.format(dv)
      FlightDateFormatter.normalizeDisplay(s)
    }
  }
}
