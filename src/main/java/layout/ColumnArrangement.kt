// The row/column arrangements under the names the layouts read them by.
package layout

import androidx.compose.foundation.layout.Arrangement

object ColumnArrangement {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
