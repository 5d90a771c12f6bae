// Card whose panel TaskRunnable kind 10 refreshes: the panel is laid out and drawn again.
package app.panels

import android.view.View

class PanelController(val panel: View) {
    companion object {
        @JvmStatic
        fun refresh(card: PanelController) {
            card.panel.requestLayout()
            card.panel.invalidate()
        }
    }
}
