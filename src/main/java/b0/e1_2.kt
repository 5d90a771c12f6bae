// Short name (Compose foundation's RowScope) that the Row bodies call: Modifier.weight in the row.
package b0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object e1_2 {
    /** modifier.weight(weight) in [scope], filling its share. */
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = layout.RowScope.weight(scope, modifier, weight)
}
