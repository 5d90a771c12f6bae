// Short name (Compose foundation's Row internals) that the Row bodies call: its measure policy. Hands on to
// Compose's own (layout.RowLayout).
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object d1_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        layout.RowLayout.rowMeasurePolicy(arrangement, alignment, composer)
}
