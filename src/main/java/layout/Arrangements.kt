// The Compose arrangements under the names the layouts read them by.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
}
