// androidx.activity.compose's setContent under the short name the compiled activities call (a_2.a).
package e

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object a_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: @Composable () -> Unit) {
        activity.setContent(content = content)
    }

    @JvmStatic
    @JvmName("aLambda")
    fun a(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}
