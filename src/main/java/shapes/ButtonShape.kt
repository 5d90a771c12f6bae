// The rounded shape of the app's buttons.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val ButtonShape: Shape = RoundedCornerShape(8.dp)

object ShapeFactory {
    /** The buttons' rounded shape. */
    @JvmStatic
    fun roundedShape(): Shape = ButtonShape
}
