/*
 * Composable lambda that does work only for kind 0. It takes a dismiss callback, a Composer and
 * change flags, then passes the stored message, an optional duration and a remembered wrapper
 * around the callback to k0_2.a. The wrapper is kept in the composer's slot so later
 * recompositions reuse it until the callback changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.reminder

import androidx.compose.ui.layout.r_2
import b0.d1_2
import androidx.compose.ui.Modifier as m_2
import com.mttnow.android.copa.production.R
import app.compose.lambdas.f7_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2
import app.labels.k0_2
import app.typography.CopaTypography
import app.compose.lambdas2.h1_2

class ReminderContentLambda : Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke; any value other than 0 produces nothing.
     */
    val kind: Int
    val firstField: Any?
    val secondField: Long

    /**
     * first is stored as Any? and cast back to String in invoke; second is a raw duration in which
     * zero or below means none.
     */
    constructor(kind: Int, first: String, second: Long) : super(3) {
        this.kind = kind
        this.firstField = first
        this.secondField = second
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        when (this.kind) {
            0 -> {
                val dismiss = p1 as Function0<Unit>
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // When the caller left bits 0xe at zero, they are filled in: 4 if the composer
                // sees a new dismiss instance, otherwise 2.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (!(composer as o_2).changedInstance(dismiss)) 2 else 4)
                }
                // Skip recomposition when nothing changed
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as o_2
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val message = this.firstField as String
                val duration = this.secondField
                // A duration of zero or below becomes null. For example, 0L gives null, while
                // 3000L stays 3000.
                val durationOrNull: Long? = if (duration > 0L) duration else null
                val composerImpl = composer as o_2
                // The group keyed 1157296644 brackets the remember logic, so its start and end
                // calls must stay paired around that logic.
                composerImpl.startReplaceableGroup(1157296644)
                val dismissChanged = composerImpl.changed(dismiss)
                var onDismiss = composerImpl.rememberedValue()
                // onDismiss is rebuilt only when dismiss differs or the slot still holds Composer.Empty.
                // Otherwise the stored instance is reused across calls.
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = h1_2(dismiss, 19)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                composerImpl.endReplaceableGroup()
                k0_2.a(message, durationOrNull, onDismiss as Function0<Unit>, composerImpl, 0, 0)
                return Unit
            }
        }
        // Kinds other than 0 fall through here and emit no UI.
        return Unit
    }
}
