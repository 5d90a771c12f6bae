package app.effects

import android.content.Context
import android.view.View
import app.slider.SliderItem

/** Creates either a placeholder view at the panel's elevation or a slider item for the layer. */
class ViewFactory(
    private val context: Context,
    private val panel: AnimatedPanel,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 yields a placeholder view; any other kind yields a slider item.
     */
    override fun invoke(): Any = when (kind) {
        0 -> View(context).apply {
            id = View.generateViewId()
            // Matches the panel's elevation so the placeholder draws at the same depth.
            z = panel.z
        }
        else -> {
            val storyLayer = panel.peltedorLayer
            SliderItem(storyLayer.sdkScale, context)
        }
    }
}
