/*
 * Holds one trip card's data and renders it with one of four composables chosen by variant: 0
 * gives a title-subtitle row, 1 IconCard, 2 Preconditions.IconTile, and any other value IconItem.
 */
package app.home

import androidx.compose.runtime.Composable
import app.cards.IconCard
import app.common.ui.TitleSubtitleRow
import app.items.IconItem
import app.presentation.airline.Preconditions

/**
 * All four renderers get the same icon, title, subtitle and click arguments, so changing variant
 * changes only the look.
 */
class TripCardContent(
    private val variant: Int, // 0..3 maps to the 4 renderer names
    private val title: String,
    private val iconRes: Int,
    private val subtitle: String,
    private val onClick: () -> Unit
) {
    @Composable
    fun render() {
        when (variant) {
            0 -> TitleSubtitleRow(iconRes, title, subtitle, onClick)
            1 -> IconCard(iconRes, title, subtitle, onClick)
            2 -> Preconditions.IconTile(iconRes, title, subtitle, onClick)
            else -> IconItem(iconRes, title, subtitle, onClick)
        }
    }
}
