/*
 * Re-runs one of two label composables with the captured text and color. Mode 0 sets bit 0 on
 * changed. Any other mode sets it on defaults, passes changed as is and calls
 * SharedComposables.labelValueText.
 */
package privovan

import kotlin.jvm.internal.Lambda

import recomposition.ChangedFlags

import androidx.compose.runtime.Composer

import widgets.SharedComposables

class TextContentLambda(
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val mode: Int,
    @JvmField val text: String,
    @JvmField val color: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> kotlin.jvm.internal.j_2.k(ChangedFlags.update(changed or 1), defaults, composer, text, color)
            else -> SharedComposables.labelValueText(changed, ChangedFlags.update(defaults or 1), composer, text, color)
        }
    }
}
