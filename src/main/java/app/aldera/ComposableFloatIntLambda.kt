/*
 * Two-argument lambda that calls g4_2.h with the stored content, spacing and flags, plus the
 * composer taken from p1.
 */
package app.aldera

import com.google.android.gms.internal.measurement.g4_2
import functions.SuspendAction
import kotlin.jvm.internal.Lambda
import recompose.RecomposeFlags
import androidx.compose.runtime.Composer

class ComposableFloatIntLambda(
    val content: AldeRaModel,
    val spacing: Float,
    val changed: Int,
    val flags: Int
) : Lambda<Any?>(2), SuspendAction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // p2 is ignored; changed gets its low bit set first, so 2 becomes 3.
        val i = RecomposeFlags.updateChangedFlags(this.changed or 1)
        g4_2.h(
            content,
            spacing,
            composer,
            i,
            flags
        )
        return Unit
    }
}
