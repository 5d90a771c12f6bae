/*
 * Kind 0 routes to ScreenLayouts.ContentFrame and any other kind to ContentPanel, each given the
 * stored content and key.
 */
package config.flags

import account.miles.ClampUtils
import androidx.compose.runtime.Composer
import layouts.ScreenLayouts

// Re-invokes a content composable with the arguments it was first called with.
internal class ContentLambda(
    private val content: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val changed: Int,
    private val key: Int,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        when(kind) {
            // The stored changed flags are ORed with 1 before ClampUtils.updateChangedFlags, e.g.
            // 4 becomes 5; the incoming p1 is ignored.
            0 -> ScreenLayouts.ContentFrame(content, p0, ClampUtils.updateChangedFlags(changed or 1), key)
            else -> ScreenLayouts.ContentPanel(content, p0, ClampUtils.updateChangedFlags(changed or 1), key)
        }
    }
}
