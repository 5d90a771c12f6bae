/*
 * Calls reload on base when invoked; the type value changes nothing, because every branch makes
 * the same single call.
 */
package app.peltedor.cart

import kotlin.jvm.internal.Lambda

/**
 * No-argument callback that reloads [base]; every type does the same.
 */
class ReloadLambda(val base: ActionManager, val type: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                base.reload()
                return Unit
            }
            1 -> {
                base.reload()
                return Unit
            }
            else -> {
                base.reload()
                return Unit
            }
        }
    }
}
