package app.aldera

import functions.SuspendAction
import kotlin.jvm.internal.Lambda

object NoOpStringPairAction : Lambda<Any?>(2), SuspendAction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as String
        p2 as String?
        return Unit
    }
}
