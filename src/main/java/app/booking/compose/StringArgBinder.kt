/*
 * One callable whose behaviour is picked by kind, with the bound text as its fixed argument. Kinds
 * 0 to 2 apply the text to a semantics receiver, and kind 3 builds a BaggageAllowanceEntity from
 * it and a response. Kinds 4 to 24 make calls on a builder keyed by it, and every other kind
 * treats the argument as a string and prefixes it. Results are Unit, except for kind 3 and the
 * string kinds.
 */
package app.booking.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowanceResponse

class StringArgBinder(
    private val boundText: String,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * The argument is cast by kind without a check, so a kind paired with the wrong argument type
     * throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0, 1, 2 -> {
            applySemantics(arg as SemanticsPropertyReceiver)
            Unit
        }
        // Kind 3 is the only branch that returns a newly built object; it pairs the bound text
        // with the cast response.
        3 -> BaggageAllowanceEntity(boundText, arg as BaggageAllowanceResponse)
        in 4..24 -> {
            describeFunction(arg as ax.n_2)
            Unit
        }
        else -> indentLine(arg as String)
    }

    // Prefixes a line with the bound text; blank lines are padded up to it.
    fun indentLine(input: String): String = when (kind) {
        // Kind 25 always prefixes, even blank input. Example: bound text "ab" with input "cd"
        // gives "abcd".
        25 -> boundText + input
        else -> if (input.isBlank()) {
            // For other kinds, a blank input shorter than the bound text is replaced by it, not
            // prefixed, and a blank input at least as long is returned unchanged. Example: a bound
            // text of two spaces turns "" into two spaces, but leaves three spaces as they are.
            if (input.length < boundText.length) boundText else input
        } else {
            boundText + input
        }
    }

    /**
     * From invoke only kinds 4 to 24 reach here, so the else branch serves kind 24; any other kind
     * passed in directly also falls to else.
     */
    fun describeFunction(builder: ax.n_2) {
        when (kind) {
            4 -> builder.a(boundText, ax.h_2.b, ax.h_2.b)
            5 -> builder.a(boundText, ax.h_2.b)
            6 -> {
                builder.a(boundText, ax.h_2.b)
                builder.a(boundText, ax.h_2.b)
            }
            7 -> {
                builder.a(boundText, ax.h_2.b)
                builder.b(boundText, ax.h_2.b)
            }
            8 -> {
                builder.a(boundText, ax.h_2.b)
                builder.a(boundText, ax.h_2.b)
                builder.b(boundText, ax.h_2.b)
            }
            9 -> builder.b(boundText, ax.h_2.b)
            10 -> {
                builder.a(boundText, ax.h_2.b, ax.h_2.b)
                builder.c(qx.c_2.BOOLEAN)
            }
            11 -> builder.b(boundText, ax.h_2.b, ax.h_2.b)
            // Kinds 11 and 12 make the same call, as do kinds 4 and 13, and kinds 15 and 16 run
            // the same sequence.
            12 -> builder.b(boundText, ax.h_2.b, ax.h_2.b)
            13 -> builder.a(boundText, ax.h_2.b, ax.h_2.b)
            14 -> builder.a(boundText, ax.h_2.b, ax.h_2.b, ax.h_2.b)
            15 -> {
                builder.a(boundText, ax.h_2.b)
                builder.a(boundText, ax.h_2.b)
                builder.b(boundText, ax.h_2.a)
            }
            16 -> {
                builder.a(boundText, ax.h_2.b)
                builder.a(boundText, ax.h_2.b)
                builder.b(boundText, ax.h_2.a)
            }
            17 -> {
                builder.a(boundText, ax.h_2.b)
                builder.a(boundText, ax.h_2.b)
                builder.a(boundText, ax.h_2.b)
                builder.c(qx.c_2.BOOLEAN)
            }
            18 -> builder.a(boundText, ax.h_2.b, ax.h_2.b, ax.h_2.b, ax.h_2.b)
            19 -> builder.b(boundText, ax.h_2.b, ax.h_2.c)
            20 -> builder.b(boundText, ax.h_2.c)
            21 -> builder.a(boundText, ax.h_2.b, ax.h_2.c)
            22 -> builder.b(boundText, ax.h_2.a)
            23 -> {
                builder.a(boundText, ax.h_2.b)
                builder.c(qx.c_2.BOOLEAN)
            }
            else -> {
                builder.a(boundText, ax.h_2.b)
                builder.a(boundText, ax.h_2.b)
                builder.c(qx.c_2.BOOLEAN)
            }
        }
    }

    /**
     * Passes the receiver and the bound text to b2.t_2.e; invoke uses this for kinds 0, 1 and 2.
     */
    fun applySemantics(v: SemanticsPropertyReceiver) {
        b2.t_2.e(v, boundText)
    }
}
