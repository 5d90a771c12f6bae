/*
 * Reveals the bottom panel for the current story. It stores an expiry time in the cache, marks the
 * item selected, and dismisses the dialog in favour of the inline sheet. It then slides the sheet
 * up and shows the host.
 */
package app.peltedor.cart

import android.animation.ObjectAnimator
import android.view.View
import animation.PanelHost

internal class PanelRevealAction(
    private val split: StoryPageView,
    private val panel: PanelHost,
) : () -> Unit {
    override fun invoke() {
        // Expiry key per group and story, set 25 hours ahead (90_000_000 ms).
        val pos = split.peltedorGroupItem?.id?.toString() + "_" + split.currentItem()?.storyId
        split.cache().put("ttl_$pos", System.currentTimeMillis() + 25 * 60 * 60 * 1000)
        // ViewBuilderTask kind 0 checks this flag, so it reveals directly next time without
        // queuing another request.
        split.currentItem()?.isSelected = true

        val container = panel.container
        container.setBackgroundColor(0)
        panel.sheetDialog.value.dismiss()
        panel.backdrop().visibility = View.VISIBLE
        panel.sheet().visibility = View.VISIBLE
        // Snap sheet offscreen-bottom without animation, then slide up 300ms.
        panel.sheet().let { sheet -> sheet.y = container.height.toFloat() }
        // The target y is the container height minus the sheet height. For example, 1000 and 400
        // give 600, which leaves the sheet flush with the bottom.
        ObjectAnimator.ofFloat(
            panel.sheet(), "y",
            container.height.toFloat() - panel.sheet().height,
        ).apply { duration = 300 }.start()
        panel.show()
    }
}
