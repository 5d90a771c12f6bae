// Short name (a merged class of library calls) that the app's code calls: each member hands on to the real call it stood for.
package hi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

@OptIn(androidx.compose.runtime.ComposeCompilerApi::class)
object d_2 {
    /** The remembered composable lambda of a content slot: composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(composer: Composer, key: Int, block: Any): (Composer, Int) -> Unit =
        composableLambda(composer, key, true, block) as (Composer, Int) -> Unit
}
