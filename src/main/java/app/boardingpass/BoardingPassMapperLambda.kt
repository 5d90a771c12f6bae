/*
 * Holds many small callbacks in one class, with caseId picking the behaviour and the companion
 * exposing each one as a named shared instance. Most cases cast p1 to Throwable and return Unit
 * without using it. Other cases return a value: a list emptiness check, a negation, a mapped list,
 * a first notification or a price summary. A few write shared state (BannerState.bannerVisible,
 * currencyFormats) or log an error. A p1 of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.boardingpass

import app.banner.BannerState
import app.logging.ErrorLogger
import app.clubs.PriceSummaryModel
import app.clubs.ReviewModel
import utils.currencyFormats
import utils.formatCurrency
import app.service.ErrorReport
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification

class BoardingPassMapperLambda(val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Each field is one instance bound to one caseId, so callers share it instead of allocating.
     * Several names map to behaviour identical to others.
     */
    companion object {
        @JvmField val IGNORE_ERROR = BoardingPassMapperLambda(0)
        @JvmField val SKIP_ERROR = BoardingPassMapperLambda(1)
        @JvmField val RETURN_NULL = BoardingPassMapperLambda(2)
        @JvmField val DISCARD_ERROR = BoardingPassMapperLambda(3)
        @JvmField val SWALLOW_ERROR = BoardingPassMapperLambda(4)
        @JvmField val NULL_RESULT = BoardingPassMapperLambda(5)
        @JvmField val SILENT_ERROR = BoardingPassMapperLambda(6)
        @JvmField val MAP_VALUES_TO_LIST = BoardingPassMapperLambda(7)
        @JvmField val IS_NOT_EMPTY = BoardingPassMapperLambda(8)
        @JvmField val PRINT_ERROR = BoardingPassMapperLambda(9)
        @JvmField val PRINT_STACK_TRACE = BoardingPassMapperLambda(10)
        @JvmField val REVIEW_TOTALS = BoardingPassMapperLambda(11)
        @JvmField val SUPPRESS_ERROR = BoardingPassMapperLambda(12)
        @JvmField val HAS_ITEMS = BoardingPassMapperLambda(13)
        @JvmField val FIRST_NOTIFICATION = BoardingPassMapperLambda(14)
        @JvmField val TRIP_TO_SIMPLE = BoardingPassMapperLambda(15)
        @JvmField val IGNORE_STOREFRONTS = BoardingPassMapperLambda(16)
        @JvmField val MUTE_ERROR = BoardingPassMapperLambda(17)
        @JvmField val DROP_ERROR = BoardingPassMapperLambda(18)
        @JvmField val QUIET_ERROR = BoardingPassMapperLambda(19)
        @JvmField val MARK_BANNER_SHOWN = BoardingPassMapperLambda(20)
        @JvmField val OMIT_ERROR = BoardingPassMapperLambda(21)
        @JvmField val LOG_TRIP_ERROR = BoardingPassMapperLambda(22)
        @JvmField val NEGATE = BoardingPassMapperLambda(23)
        @JvmField val IGNORED_ERROR = BoardingPassMapperLambda(24)
        @JvmField val IGNORE_BOOLEAN = BoardingPassMapperLambda(25)
        @JvmField val NON_EMPTY = BoardingPassMapperLambda(26)
        @JvmField val FIRST_NOTIFICATION_ENTRY = BoardingPassMapperLambda(27)
        @JvmField val NEGLECT_ERROR = BoardingPassMapperLambda(28)
        @JvmField val STORE_CURRENCIES = BoardingPassMapperLambda(29)
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Error handlers that intentionally do nothing
            0 -> {
                p1 as Throwable?
                Unit
            }
            1 -> {
                p1 as Throwable?
                Unit
            }

            // Cases 2 and 5 ignore p1 and return null rather than Unit.
            2 -> null
            3 -> {
                p1 as Throwable?
                Unit
            }

            4 -> {
                p1 as Throwable?
                Unit
            }

            5 -> null
            6 -> {
                p1 as Throwable?
                Unit
            }

            // Returns a new list of the map's values, in the map's iteration order.
            7 -> (p1 as HashMap<*, *>).values.toList()

            // Cases 8, 13 and 26 return true for a non-empty list.
            8 -> (p1 as List<*>).isNotEmpty()
            // Cases 9 and 10 print the stack trace and return its Unit result. A null p1 fails the
            // non-null cast.
            9 -> (p1 as Throwable).printStackTrace()

            10 -> (p1 as Throwable).printStackTrace()
            11 -> {
                // With taxes of 10 and 5 and subtotals of 100 and 50, the three strings format 15,
                // 150 and 165 in the first item's currency.
                var totalAmount = 0.0
                // The currency comes from firstOrNull on the list and falls back to "" when that is
                // null. An empty list gives 0.0 for all three totals.
                val currencyCode = (p1 as List<ReviewModel>).firstOrNull()?.currency ?: ""
                for (item in p1) totalAmount += item.taxes
                var totalBase = 0.0
                for (item in p1) totalBase += item.subtotal
                PriceSummaryModel(
                    formatCurrency(totalAmount, currencyCode),
                    formatCurrency(totalBase, currencyCode),
                    formatCurrency(totalAmount + totalBase, currencyCode)
                )
            }

            12 -> {
                p1 as Throwable?
                Unit
            }

            13 -> (p1 as List<*>).isNotEmpty()
            // first() throws NoSuchElementException on an empty list, and the element it returns
            // may be null. Case 27 behaves the same way.
            14 -> (p1 as List<*>).first() as Notification?
            15 -> (p1 as List<Trip>).map { it.toSimpleTrip() }
            16 -> {
                // Ignores the storefront list, which may be null.
                p1 as List<*>?
                Unit
            }

            17 -> {
                p1 as Throwable?
                Unit
            }

            18 -> {
                p1 as Throwable?
                Unit
            }

            19 -> {
                p1 as Throwable?
                Unit
            }

            20 -> {
                // A non-null string only ever sets the flag to true, and null leaves it as it was.
                if ((p1 as String?) != null) BannerState.bannerVisible = true
                Unit
            }

            21 -> {
                p1 as Throwable?
                Unit
            }

            22 -> {
                // Logs the throwable with 11 and the label GET_TRIP, and passes null for every
                // other report field.
                ErrorLogger.instance.log(
                    ErrorReport(
                        11,
                        p1 as Throwable,
                        null,
                        "GET_TRIP",
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
                Unit
            }

            // Logical negation. A null p1 throws.
            23 -> !(p1 as Boolean)
            24 -> {
                p1 as Throwable?
                Unit
            }
            25 -> {
                p1 as Boolean
                Unit
            }
            26 -> (p1 as List<*>).isNotEmpty()
            27 -> (p1 as List<*>).first() as Notification?
            28 -> {
                p1 as Throwable?
                Unit
            }
            else -> {
                // Replaces the global currencyFormats with every storefront's currencies,
                // flattened in order. A storefront with null currencies adds nothing. Every caseId
                // from 29 up lands here.
                currencyFormats = (p1 as List<StoreFront>).flatMap { it.currencies ?: emptyList() }
                Unit
            }
        }
    }
}
