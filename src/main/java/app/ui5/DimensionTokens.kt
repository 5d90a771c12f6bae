// The app's spacing tokens (the tree holds no values for them): the dp sizes the screens pad and space their content by.
package app.ui5

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DimensionTokens {
    val padding: Dp = 16.dp
    val paddingMedium: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val itemPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val listItemSpacing: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 16.dp
    val iconSpacing: Dp = 8.dp
    val indicatorSpacing: Dp = 8.dp
    val primaryBottomPadding: Dp = 16.dp
    val secondaryBottomPadding: Dp = 8.dp
    val topPaddingWithWarning: Dp = 8.dp
}
