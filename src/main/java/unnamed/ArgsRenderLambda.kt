/*
 * Holds the arguments of one of three composables so the call can be replayed later as a
 * (Composer, Int) block. A constructor fixes kind and payload, and invoke switches on kind and
 * casts payload back to the type that constructor stored. Because the primary constructor is
 * private, kind and payload type always agree.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import buymiles.PassengerRow
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import app.labels.DeadlineParser
import views.ViewBindings

/**
 * Restart block shared by three composables, chosen by [kind]:
 *
 * - 0: [ViewBindings.ActionButton] with a click callback.
 * - 1: [DeadlineParser.DeadlineBanner] with a callback.
 * - otherwise: [PassengerRow] for a [Passenger].
 *
 * The changed flags passed to [invoke] are ignored; the captured ones are used instead.
 */
class ArgsRenderLambda private constructor(
    private val kind: Int,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val text: String,
    private val payload: Any?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 2, where payload holds the Passenger. The three constructors differ in their first
     * parameter type (Passenger, String, Boolean), and that is how a call picks one.
     */
    constructor(
        passenger: Passenger, firstFlag: Boolean, secondFlag: Boolean, text: String, changed: Int, defaults: Int
    ) : this(2, firstFlag, secondFlag, text, passenger, changed, defaults)

    /**
     * Kind 0, where payload holds the click callback.
     */
    constructor(
        text: String, firstFlag: Boolean, secondFlag: Boolean, onClick: () -> Unit, changed: Int, defaults: Int
    ) : this(0, firstFlag, secondFlag, text, onClick, changed, defaults)

    /**
     * Kind 1, with the same fields as kind 0 taken in another order.
     */
    constructor(
        firstFlag: Boolean, secondFlag: Boolean, text: String, onClick: () -> Unit, changed: Int, defaults: Int
    ) : this(1, firstFlag, secondFlag, text, onClick, changed, defaults)

    /**
     * The captured changed value gets its lowest bit set before updateChangedFlags, so a captured
     * 6 becomes 7; arg2 is never read.
     */
    override fun invoke(arg1: Composer, arg2: Int) {
        when (this.kind) {
            0 -> ViewBindings.ActionButton(
                updateChangedFlags(changed or 1), defaults, arg1,
                text, this.payload as () -> Unit,
                this.firstFlag, this.secondFlag
            )

            // Same argument order as kind 0; only the callee differs.
            1 -> DeadlineParser.DeadlineBanner(
                updateChangedFlags(changed or 1), defaults, arg1,
                text, this.payload as () -> Unit,
                this.firstFlag, this.secondFlag
            )

            else -> PassengerRow(
                this.payload as Passenger,
                this.firstFlag,
                this.secondFlag,
                text,
                arg1,
                updateChangedFlags(changed or 1),
                defaults
            )
        }

    }
}
