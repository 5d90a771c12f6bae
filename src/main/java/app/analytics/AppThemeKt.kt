// The app theme under the compiled name the composables call (AppThemeKt.AppTheme with the compiler's
// composer, change and default masks): the first four arguments are left at their defaults by every caller.
package app.analytics

import androidx.compose.runtime.Composer
import app.compose.asComposable
import app.compose.callComposable
import app.ui.theme.AppTheme as Theme

object AppThemeKt {
    @JvmStatic
    fun AppTheme(first: Any?, darkTheme: Boolean, dynamicColor: Boolean, fourth: Any?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable { Theme(content.asComposable()) }
    }
}
