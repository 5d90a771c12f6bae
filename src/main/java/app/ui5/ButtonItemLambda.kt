/*
 * Replays one of two captured composable calls as a three-argument function, taking the Composer
 * from the second argument and the changed bits from the third. Kind 0 shows first as centered
 * text with the TextStyle held in second; any other kind draws ClubPassesSection with first and
 * second as its two callbacks.
 */
package app.ui5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.prinevex.ui.ClubPassengerCards.ClubPassesSection
import app.compose.lambdas.f7_2

class ButtonItemLambda(
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changedFlags = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Nothing changed: let the composer skip this group
                if ((changedFlags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = Modifier.padding(top = 4.dp)
                // The two flag values passed on are (changed and 0xe) or 0x30 and (changed shl 6)
                // and 0x380000; for example, changed = 6 gives 0x36 for the first.
                f7_2.b(
                    (first as String), modifier, 0L, 0L, null, null, null, 0L, null,
                    TextAlign.Center, 0L, 0, false, 0, 0, null, (second as TextStyle),
                    composer, changed and 0xe or 0x30, changed shl 6 and 0x380000, 65020
                )
            }

            else -> {
                // This is the same skip check as in kind 0, made before the modifier or any call
                // is built.
                if ((changedFlags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = Modifier.padding(24.dp, 40.dp, 24.dp, 40.dp)
                // The captured bits are shifted down by nine before masking, so changed = 0x600
                // gives shifted = 3 and a passed flag of 2.
                val shifted = changed shr 9
                @Suppress("UNCHECKED_CAST")
                ClubPassesSection(
                    (first as () -> Unit), (second as () -> Unit), modifier, composer,
                    (shifted and 0xe) or (shifted and 0x70), 0
                )
            }
        }
        return Unit
    }
}
