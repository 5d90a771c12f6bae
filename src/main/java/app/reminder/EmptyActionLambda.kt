/*
 * A zero-argument function object that does nothing and returns Unit.
 */
package app.reminder

import kotlin.jvm.internal.Lambda

object EmptyActionLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        return Unit
    }
}
