package app.rendering

import text.regex.StringUtils
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import duration.format.CountdownFormatter
import duration.format.DurationUnit

/**
 * One zero-argument function whose behaviour depends on kind. Each kind casts target to its own
 * type, so a mismatched pair fails with ClassCastException only when invoked.
 */
class DispatchTask(
    val kind: Int,
    val target: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kinds 0, 8 and 10 run side effects through runAction and return Unit. Any kind above 28
     * treats target as a MainLooperSource.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            runAction()
            Unit
        }
        // A null format gives null. Otherwise the result lists the units whose pattern occurs in
        // the format, in DurationUnit declaration order.
        28 -> ((target as CountdownFormatter).persistenceService as String?)?.let { pattern ->
            DurationUnit.values().filter {
                StringUtils.contains(pattern, it.pattern, false)
            }.toSet()
        }
        else -> throw ClassCastException("No branch for kind $kind")
    }

    fun runAction() {
        when (kind) {
            // The function is read from the ref at call time, so reassigning the ref's element
            // changes what runs.
            0 -> ((target as Ref.ObjectRef<*>).element as Function0<*>).invoke()
            else -> throw ClassCastException("No branch for kind $kind")
        }
    }
}
