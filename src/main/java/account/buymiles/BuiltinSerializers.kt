// The runtime's composableLambda under the short name the composables wrap their content slots with.
package account.buymiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object BuiltinSerializers {
    /** composableLambda(composer, key, tracked = true, block): the slot remembered in the current group. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    @JvmStatic
    fun composable(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, block)
}
