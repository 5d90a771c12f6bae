/*
 * Holds the arguments of one of three composables so the call can be replayed as a (Composer, Int)
 * block. Each constructor fixes kind and fills only the fields that kind uses, leaving the others
 * null. invoke then switches on kind and passes the captured fields, the given Composer and the
 * captured flags on to the callee.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.boardingpass.BoardingPassScreen
import app.prinevex.ui.ClubPassengerCards
import util.StringResources

/**
 * Restart block shared by three composables, chosen by [kind]:
 *
 * - 0: [StringResources.LocalizedText] with a callback.
 * - 1: [ClubPassengerCards.HomeFooter] with a callback.
 * - otherwise: [BoardingPassScreen.warningMessage] with a [Modifier].
 *
 * The changed flags passed to [invoke] are ignored; the captured ones are used instead.
 */
class ParamsRenderLambda private constructor(
    private val kind: Int,
    private val callback: Any?,
    private val text: String,
    private val iconRes: Int,
    private val modifier: Modifier?,
    private val changed: Int,
    private val changedBits: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 2 stores a Modifier and no callback; it is the only constructor that starts with an
     * Int.
     */
    constructor(iconRes: Int, changed: Int, changedBits: Int, modifier: Modifier, text: String) :
        this(2, null, text, iconRes, modifier, changed, changedBits)

    /**
     * Kind 0; it takes the same types as the kind 1 constructor, with String and callback in
     * swapped order.
     */
    constructor(text: String, callback: () -> Unit, iconRes: Int, changed: Int, changedBits: Int) :
        this(0, callback, text, iconRes, null, changed, changedBits)

    /**
     * Kind 1; the callback comes first, which tells it apart from kind 0.
     */
    constructor(callback: () -> Unit, text: String, iconRes: Int, changed: Int, changedBits: Int) :
        this(1, callback, text, iconRes, null, changed, changedBits)

    /**
     * The arg2 flags are never read; the captured changed value gets its lowest bit set, so 4
     * becomes 5.
     */
    override fun invoke(
        arg1: Composer, arg2: Int
    ) {
        when (this.kind) {
            // Only kinds 0 and 1 cast callback, because the kind 2 constructor leaves it null.
            0 -> StringResources.LocalizedText(
                this.iconRes,
                updateChangedFlags(changed or 1),
                changedBits,
                arg1,
                this.text,
                this.callback as () -> Unit
            )

            // The same arguments as kind 0, in the same order.
            1 -> ClubPassengerCards.HomeFooter(
                this.iconRes,
                updateChangedFlags(changed or 1),
                changedBits,
                arg1,
                this.text,
                this.callback as () -> Unit
            )

            else -> BoardingPassScreen.warningMessage(
                this.text,
                iconRes,
                this.modifier!!,
                arg1,
                updateChangedFlags(changed or 1),
                changedBits
            )
        }
    }
}
