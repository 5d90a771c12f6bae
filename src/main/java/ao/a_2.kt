// Short name (a merged class of library calls) the composables call; n hands on to Material 3's
// VerticalDivider (the thin rule between the home quick actions).
package ao

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import app.compose.isDefault

object a_2 {
    /** VerticalDivider(modifier, thickness, color): a set bit 1 of defaults takes the default thickness, bit 2 the default colour. */
    @JvmStatic
    fun n(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        composer.callComposable {
            VerticalDivider(
                modifier = modifier ?: Modifier,
                thickness = if (isDefault(defaults, 1)) DividerDefaults.Thickness else thickness.dp,
                color = if (isDefault(defaults, 2)) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }
}
