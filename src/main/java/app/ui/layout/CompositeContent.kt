/*
 * Adapts a composable call to a two-argument function. invoke casts its arguments to a Composer
 * and a Number, then renders. Rendering always passes the stored changed value with bit 1 set,
 * plus the stored content, modifier, alignment, onClick and flags. Kind 0 goes to
 * ContainerLayout.render, and any other kind goes to MembershipFormatter.layout.
 */
package app.ui.layout

import androidx.compose.runtime.Composer
import app.reflect.MembershipFormatter
import dt.ContainerLayout

/**
 * Handles content rendering based on the content kind.
 */
class CompositeContent(
    val content: x4.ContentModifier,
    val modifier: Int,
    val alignment: Int,
    val onClick: (Any?, Any?, Any?) -> Any?,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        renderContent(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * Renders content based on its kind.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val combinedFlags = this.changed or 1
        when (kind) {
            0 -> ContainerLayout.render(content, modifier, alignment, onClick, composer, combinedFlags, flags)
            else -> MembershipFormatter.layout(content, modifier, alignment, onClick, composer, combinedFlags, flags)
        }
    }
}
