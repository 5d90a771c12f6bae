package animation // The text field transition's Float converter: Compose's Float.VectorConverter under the name the code reads

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

object VectorConverters {
    @JvmField
    val floatConverter: TwoWayConverter = object : TwoWayConverter {
        override val convertToVector: (Any?) -> AnimationVector = { Float.VectorConverter.convertToVector(it as Float) }
        override val convertFromVector: (AnimationVector) -> Any? = { Float.VectorConverter.convertFromVector(it as AnimationVector1D) }
    }
}
