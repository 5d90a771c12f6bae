// Rounded corner shapes of a given dp radius, as the composables build them.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ShapeTokens {
    @JvmStatic
    fun rounded(radius: Number): RoundedCornerShape = RoundedCornerShape(radius.toFloat().dp)
}
