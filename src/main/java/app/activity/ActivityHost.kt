// Sets an activity's Compose content from a (Composer, Int) content block.
package app.activity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import app.compose.asComposable

object ActivityHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setContent(activity: ComponentActivity, content: Function2<Composer, Int, Any?>) {
        activity.setContent(null, (content as (Composer, Int) -> Unit).asComposable())
    }
}
