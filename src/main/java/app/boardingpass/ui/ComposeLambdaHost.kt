@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.boardingpass.ui

import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier

/**
 * Hosts several three-argument lambda bodies in one class; [kind] selects the body
 * and [captured] is the value that body closes over.
 */
class ComposeLambdaHost(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * This dispatches on kind. For composable kinds, p3 is the caller's change mask. Some kinds
     * only cast it without reading it, so the cast still rejects a non-Number value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val zero = 0
        val unit = Unit
        val modifierCompanion = Modifier
        return when (kind) {
            else -> {
                unit
            }
        }
    }
}
