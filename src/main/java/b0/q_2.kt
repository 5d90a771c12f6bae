// Short name (Compose foundation's Box internals) that the Box bodies call: its measure policy. Hands on to
// Compose's own (layout.BoxLayouts).
package b0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object q_2 {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        layout.BoxLayouts.measurePolicy(alignment, propagateMinConstraints, composer)
}
