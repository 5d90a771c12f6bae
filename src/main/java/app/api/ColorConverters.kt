/*
 * Builds, for a given colour space, a converter that unpacks the ColorValue wrapper's Long into a
 * Compose Color and then into a four-component animation vector, and packs it back on the way out.
 * Each call of fromColorSpace makes a new Compose converter for that space; the wrapper only
 * repacks the Color's value bits.
 */
package app.api // The converter of colours in one colour space that the text field transition animates with: Compose's Color.VectorConverter, over ColorValue

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import animation.TwoWayConverter
import graphics.ColorValue

object ColorConverters {
    @JvmField
    val fromColorSpace: (ColorSpace) -> TwoWayConverter = { colorSpace ->
        val converter = Color.VectorConverter(colorSpace)
        object : TwoWayConverter {
            override val convertToVector: (Any?) -> AnimationVector = {
                converter.convertToVector(Color((it as ColorValue).value.toULong()))
            }
            override val convertFromVector: (AnimationVector) -> Any? = {
                ColorValue(converter.convertFromVector(it as AnimationVector4D).value.toLong())
            }
        }
    }
}
