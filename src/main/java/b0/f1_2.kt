// Short name (Compose foundation's RowScopeInstance) that the Row bodies pass to their content.
package b0

import androidx.compose.foundation.layout.RowScope

object f1_2 {
    @JvmField
    val a: RowScope = layout.RowScope.instance
}
