/*
 * Turns off decor fitting on the activity window so content lays out behind the system bars, then
 * hands the decor view and window to d3_2. The context must be an Activity, or the cast fails.
 */
package app.ui5

import a4.d3_2
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import kotlinx.coroutines.CoroutineScope

class StatusBarEffect(val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val window: Window = (context as Activity).window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView: View = window.decorView
        val controller = d3_2(decorView, window).a
        controller.w(false)
        controller.y()
    }
}
