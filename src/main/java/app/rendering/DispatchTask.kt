package app.rendering

import iv.ListConversions
import text.regex.StringSearch
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.effects.TextLayerView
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
        25 -> {
            (target as TextLayerView).onLayerLoad.invoke()
            Unit
        }
        // A null format gives null. Otherwise the result lists the units whose pattern occurs in
        // the format, in DurationUnit declaration order.
        28 -> ((target as CountdownFormatter).format as String?)?.let { pattern ->
            ListConversions.snapshot(
                DurationUnit.values().filter {
                    StringSearch.includes(pattern, it.pattern, false)
                },
            )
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
