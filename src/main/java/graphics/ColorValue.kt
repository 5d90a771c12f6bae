package graphics // A Compose colour boxed with its packed value (Compose's Color value class), as the text field and boarding pass code pass it around

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class ColorValue(@JvmField val value: Long) {

    val packed: Long
        get() = value

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField
        val UNSPECIFIED = ColorValue(Color.Unspecified.value.toLong())

        // The colour space packed into the value.
        @JvmStatic
        fun colorSpace(value: Long): ColorSpace = Color(value.toULong()).colorSpace
    }
}
