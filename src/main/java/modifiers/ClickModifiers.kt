// Click and conditional modifiers under the names ClubPassengerCards calls.
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    /** Modifier.clickable(onClick); a null click leaves the modifier as it is. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: (() -> Unit)?): Modifier =
        if (onClick == null) modifier else modifier.clickable(onClick = onClick)
}

/** This modifier with [block] applied when [condition] holds. */
fun Modifier.applyIf(condition: Boolean, block: (Modifier) -> Modifier): Modifier = if (condition) block(this) else this

/** This modifier made clickable with [onClick]. */
fun Modifier.withClickAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
