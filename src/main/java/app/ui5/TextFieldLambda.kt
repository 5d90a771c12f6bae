/*
 * Replays a ViewBindings.ClickableField call with its captured label, text, styling, enabled state
 * and click handler, taking the Composer from the first argument.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.ViewBindings

class TextFieldLambda(
    val label: String,
    val modifier: Modifier,
    val text: String,
    val color: Long,
    val textStyle: TextStyle,
    val colors: k0.d1_2,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Bit 0 of changed is set before updateChangedFlags, while defaults passes through
        // unchanged.
        ViewBindings.ClickableField(
                label, modifier, text, color, textStyle, colors, enabled, onClick, (p1 as Composer),
                updateChangedFlags(changed or 1), defaults
        )
        return Unit
    }
}
