/*
 * Fills a lazy list scope in a fixed order: optional header entries, the title row with
 * SECONDARY_KEY, one LazyItemsRenderer slot per section, and TERTIARY_KEY last.
 */
package app.prinevex.screens

import app.boardingpass.BoardingPassRowContent
import app.boardingpass.ui.ListItemLambda
import app.ui5.ButtonItemLambda
import app.ui.lambdas.i_2
import app.ui.lambdas.y_2

class LazyColumnContent(
    val showHeader: Boolean,
    val items: List<PrineVexSection>,
    val onHeader: () -> Unit,
    val onFooter: () -> Unit,
    val title: String,
    val itemMap: HashMap<String, String>,
    val showDivider: Boolean,
    val onItemClick: (String, String) -> Unit,
    val onItemLongClick: (String, String, Boolean) -> Unit
) {
    operator fun invoke(lazy: y_2) {
        // When showHeader is false the list opens directly with the title row.
        if (showHeader) {
            y_2.a(lazy, ButtonItemLambda(onHeader, onFooter, 1))
            y_2.a(lazy, ClubStateKeys.PRIMARY_KEY)
        }
        // The item count used below is items.size, so every index handed to the renderer is valid
        // for items.
        y_2.a(lazy, BoardingPassRowContent(title, 1))
        y_2.a(lazy, ClubStateKeys.SECONDARY_KEY)
        (lazy as i_2).o(items.size, ListItemLambda(items, 10), LazyItemsRenderer(items, itemMap, showDivider, onItemClick, onItemLongClick, items))
        y_2.a(lazy, ClubStateKeys.TERTIARY_KEY)
    }
}
