/*
 * Shared callback that does nothing when invoked, used through INSTANCE.
 */
package privovan

import kotlin.jvm.internal.Lambda

class EmptyClickLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        /* Empty callback */
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyClickLambda()
    }
}
