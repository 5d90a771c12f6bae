/*
 * Re-runs one of two composables for a captured PrivoVanContent, chosen by mode. It passes the
 * saved changed mask with bit 0 set and ignores the incoming flags.
 */
package privovan

import kotlin.jvm.internal.Lambda

import recomposition.ChangedFlags

import androidx.compose.runtime.Composer

class ContentLambdaWithFlags(
    @JvmField val content: PrivoVanContent,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> kotlin.jvm.internal.j_2.i(content, composer, ChangedFlags.update(changed or 1))
            else -> kotlin.jvm.internal.j_2.l(content, composer, ChangedFlags.update(changed or 1))
        }
    }
}
