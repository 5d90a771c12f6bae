package app.ui5

import kotlin.jvm.internal.Lambda

/**
 * An action that does nothing.
 */
class DefaultAction : Lambda<Unit>(0), () -> Unit {

    /**
     * Returns Unit and ignores every call.
     */
    override fun invoke() {}

    companion object {
        /**
         * One shared instance is enough because the action keeps no state.
         */
        @JvmField
        val INSTANCE = DefaultAction()
    }
}
