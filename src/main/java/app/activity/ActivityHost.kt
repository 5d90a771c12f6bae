// Sets an activity's Compose content from a decompiled (Composer, Int) content block.
package app.activity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import app.compose.asComposable

object ActivityHost {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Function2<Composer, Int, Unit>) {
        activity.setContent(null, content.asComposable())
    }
}
