/*
 * Holds every argument for one UpgradeEligibilityCard and, when invoked, passes each one through
 * unchanged under the same parameter name.
 */
package app.booking.compose

import androidx.compose.runtime.Composable
import app.upgrade.UpgradeEligibilityCard

class FareOptionContent(
    private val variant: Int,
    private val title: String,
    private val subtitle: String,
    private val modifier: androidx.compose.ui.Modifier,
    private val elevation: Float,
    private val dalneVan: String,
    private val items: List<*>,
    private val label: String,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val expanded: Boolean,
) {
    /**
     * Because invoke is composable, it can only run inside another composable; each call renders
     * the card from the values captured at construction, and items goes through as List<*> with no
     * element type check here.
     */
    @Composable
    operator fun invoke() {
        UpgradeEligibilityCard(
            variant = variant,
            title = title,
            subtitle = subtitle,
            modifier = modifier,
            elevation = elevation,
            dalneVan = dalneVan,
            items = items,
            label = label,
            enabled = enabled,
            checked = checked,
            expanded = expanded,
        )
    }
}
