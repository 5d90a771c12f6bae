/*
 * Forwards its constructor values unchanged to UpgradeEligibilityContent when invoked, passing
 * subtitle as the description. It holds no state and adds no logic, so the caller decides the
 * modifier, width and callbacks.
 */
package app.booking.compose

import account.buymiles.UpgradeEligibilityContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each instance fixes one set of inputs; showing different data needs a new instance.
 */
internal class CalendarSlotContent(
    private val items: List<UiUpgradeEligibilityItem>,
    private val title: String?,
    private val modifier: Modifier,
    private val maxWidth: Dp,
    private val subtitle: String,
    private val onItemClick: (String) -> Unit,
    private val selected: Boolean?,
    private val enabled: Boolean,
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        UpgradeEligibilityContent(
            items = items,
            title = title,
            modifier = modifier,
            maxWidth = maxWidth,
            description = subtitle,
            onItemClick = onItemClick,
            selected = selected,
            enabled = enabled,
            onClose = onClose
        )
    }
}
