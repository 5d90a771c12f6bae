/*
 * Two-argument callback that only casts p1 to String and p2 to String?, then returns Unit.
 */
package app.aldera

import kotlin.jvm.internal.Lambda

object NoOpStringPairAction : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as String
        p2 as String?
        return Unit
    }
}
