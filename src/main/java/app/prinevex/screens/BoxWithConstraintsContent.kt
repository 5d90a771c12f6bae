/*
 * Builds one screen body from its fields: a LazyColumnContent list handed to e_2.E, then a
 * ContinueButton that is enabled only while itemMap holds at least one entry and fires onAction.
 */
package app.prinevex.screens

import androidx.compose.runtime.Composable
import app.prinevex.ui.ClubPassengerCards.ContinueButton
import b0.w_2
import b1.j_2
import tn.i_2
import app.presentation.airline.e_2

class BoxWithConstraintsContent(
    val itemMap: HashMap<String, String>,
    val onAction: () -> Unit,
    val expanded: Boolean,
    val items: List<PrineVexSection>,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val title: String,
    val onClick: (String, String) -> Unit,
    val onLongClick: (String, String, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: w_2) {
        // Layouts 320 wide or less count as narrow
        val isNarrow = scope.b() <= 320
        // isNarrow lands in LazyColumnContent's showDivider slot, so a layout exactly 320 wide
        // passes true.
        e_2.E(null, null, null, false, null, null, null, false, LazyColumnContent(expanded, items, onFirst, onSecond, title, itemMap, isNarrow, onClick, onLongClick))
        ContinueButton(!itemMap.isEmpty(), scope.a(j_2.b, i_2.w), onAction)
    }
}
