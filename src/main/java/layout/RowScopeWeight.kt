// Modifier.weight inside a Row, under the name the Row bodies call.
package layout

import androidx.compose.ui.Modifier

object RowScopeWeight {
    @JvmStatic
    fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float): Modifier =
        layout.RowScope.weight(scope, modifier, weight)
}
