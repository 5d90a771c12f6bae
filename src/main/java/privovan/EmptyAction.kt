/*
 * Shared do-nothing click action, reached through INSTANCE.
 */
package privovan

import kotlin.jvm.internal.Lambda

class EmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        /* Empty click */
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
