/*
 * Two-argument lambda that hands content to g4_2.i with a Composer. invoke casts p1 to Composer
 * and p2 to a Number's Int, then calls render, which branches on the kind value fixed at
 * construction.
 */
package app.aldera

import com.google.android.gms.internal.measurement.g4_2
import functions.SuspendAction
import kotlin.jvm.internal.Lambda
import recompose.RecomposeFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2

class BannerContentLambda(
    val content: AldeRaModel,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2), SuspendAction {

    fun render(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 skip only when the masked flags equal 2 and the composer is
                // skipping. For example, flags 6 gives 2 and may skip, while flags 3 gives 3 and
                // always calls g4_2.i.
                if ((flags and 0xb) != 2 || !(composer as Composer2).skipping) {
                    g4_2.i(content, composer, changed and 0xe)
                    return
                }
                (composer as Composer2).skipToGroupEnd()
            }
            1 -> {
                if ((flags and 0xb) != 2 || !(composer as Composer2).skipping) {
                    g4_2.i(content, composer, changed and 0xe)
                    return
                }
                (composer as Composer2).skipToGroupEnd()
            }
            else -> {
                // Any other kind never checks for skipping; changed gets its low bit set first, so
                // 4 becomes 5.
                g4_2.i(content, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
