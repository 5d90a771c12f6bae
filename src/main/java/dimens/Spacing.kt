// The app's spacing steps, as plain dp numbers for the padding calls and as Dp for Kotlin's own.
package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Spacing {
    const val ExtraSmall: Float = 4f
    const val Small: Float = 8f
    const val Medium: Float = 16f
    val medium: Dp = 16.dp
}
