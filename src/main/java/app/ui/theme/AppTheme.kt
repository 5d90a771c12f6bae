// The app's Compose theme: Material 3 with the brand's primary colour (AppColors.paletteColorA).
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(primary = Color(AppColors.paletteColorA.toULong())), content = content)
}
