/*
 * Re-runs one of two composables over the captured item list, picked by mode, with bit 0 added to
 * the saved changed mask. The flags argument is unused.
 */
package privovan

import kotlin.jvm.internal.Lambda

import recomposition.ChangedFlags

import androidx.compose.runtime.Composer

class ListContentLambda(
    @JvmField val changed: Int,
    @JvmField val mode: Int,
    @JvmField val items: List<Any?>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> kotlin.jvm.internal.j_2.j(items, composer, ChangedFlags.update(changed or 1))
            else -> kotlin.jvm.internal.j_2.x(items, composer, ChangedFlags.update(changed or 1))
        }
    }
}
