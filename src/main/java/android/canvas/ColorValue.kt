// Compose Color's value-class helpers (equals, toString, the stability marker) under the names the compiled Java
// callers use: a color travels as its raw Long.
package android.canvas

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField
    val stable: Int = 0

    @JvmStatic
    fun equalsValue(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun asString(value: Long): String = Color(value.toULong()).toString()
}
