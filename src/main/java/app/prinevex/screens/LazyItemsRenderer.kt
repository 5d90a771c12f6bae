/*
 * Draws the section at one list index: finds its itemMap value by flightKey, renders
 * PrineVexSectionRow, and adds a spacing-sized element after every section but the last.
 */
package app.prinevex.screens

import androidx.compose.runtime.Composable
import app.prinevex.ui.PrineVexSectionRow
import app.ui5.DimensionTokens
import b1.j_2
import app.ui.lambdas.b_2
import com.google.android.gms.internal.measurement.n0_2

class LazyItemsRenderer(
    val items: List<PrineVexSection>,
    val itemMap: HashMap<String, String>,
    val expanded: Boolean,
    val onSelect: (String, String) -> Unit,
    val onDetail: (String, String, Boolean) -> Unit,
    val itemsForDivider: List<PrineVexSection>
) {
    @Composable
    operator fun invoke(scope: b_2, index: Int) {
        val item = items[index]
        // Null when the flightKey has no entry; the row receives that null unchanged.
        val s = itemMap[item.flightKey]
        PrineVexSectionRow(item, s, expanded, onSelect, onDetail)
        // No divider after the last item
        if (index != itemsForDivider.lastIndex) {
            // With three sections, indexes 0 and 1 get this element and index 2 does not.
            n0_2.a(androidx.compose.foundation.layout.a_2.t(j_2.b, 0f, DimensionTokens.listItemSpacing.value, 1))
        }
    }
}
