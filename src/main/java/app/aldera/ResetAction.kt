/*
 * Singleton zero-argument callback; invoking it does nothing and returns Unit.
 */
package app.aldera

import kotlin.jvm.internal.Lambda

object ResetAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
