// Fixed colours as packed longs, the form the composables carry colours in.
package graphics

import androidx.compose.ui.graphics.Color

object ColorConstants {
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
}
