// A composable content slot as the compiler makes one: the decompiled (Composer, Int) block, its key and whether it is tracked.
package app.compose.tokens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance


class ComponentToken(block: Any, tracked: Boolean, key: Int) : Function2<Composer, Int, Unit> {
    private val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}
