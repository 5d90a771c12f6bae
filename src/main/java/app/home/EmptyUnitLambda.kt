/*
 * Shared zero-argument function object; invoke does nothing and returns Unit.
 */
package app.home

import kotlin.jvm.internal.Lambda

object EmptyUnitLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
