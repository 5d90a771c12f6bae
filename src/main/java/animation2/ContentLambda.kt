/*
 * Lets a callback taking a composer and an int render owner content from a stored value and flags;
 * invoke forwards to renderContent.
 */
package animation2

import kotlin.jvm.internal.Lambda
import account.miles.ClampUtils
import androidx.compose.runtime.Composer as ComposerHandle

class ContentLambda(
    @JvmField val owner: ContentOwner,
    @JvmField val value: Any?,
    @JvmField val flags: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2),
    (ComposerHandle, Int) -> Unit {
    fun renderContent(composer: ComposerHandle, changed: Int) {
        // Mode 0 picks content and any other mode picks itemContent; the changed argument is
        // ignored, and flags always get their low bit set.
        when (mode) {
            0 -> owner.content(value, composer, ClampUtils.updateChangedFlags(flags or 1))
            else -> owner.itemContent(value, composer, ClampUtils.updateChangedFlags(flags or 1))
        }
    }

    override fun invoke(composer: ComposerHandle, changed: Int) {
        renderContent(composer, changed)
    }
}
