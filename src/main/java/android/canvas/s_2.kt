// Compose Color constants under the short name the composables use: a colour travels as its raw Long.
package android.canvas

import androidx.compose.ui.graphics.Color

object s_2 {
    /** Color.White. */
    @JvmField
    val f: Long = Color.White.value.toLong()
}
