// A composable content slot as the compiler makes one: the (Composer, Int) block, its key and whether it is tracked.
package app.compose.tokens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComponentToken(block: Any, tracked: Boolean, key: Int) : Function2<Any?, Any?, Any?> {
    private val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** Runs the block on the Composer [composer] with the changed flags [changed]. */
    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke(composer as Composer, (changed as Number).toInt())
}
