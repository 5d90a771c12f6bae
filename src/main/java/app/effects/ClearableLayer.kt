// Base of the story layer views: holds the layer item and the safe frame, lays the layer out when the frame is set,
// and shows, resets and clears it.
package app.effects

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.peltedor.layer.PeltedorLayerItem

abstract class ClearableLayer(context: Context) : FrameLayout(context) {
    @get:JvmName("getPeltedorLayerItem\$peltedor_release")
    @set:JvmName("setPeltedorLayerItem\$peltedor_release")
    lateinit var peltedorLayerItem: PeltedorLayerItem

    // Called once the layer's content (a font, an image) is ready.
    var onLayerLoad: () -> Unit = {}

    @get:JvmName("getSafeFrame\$peltedor_release")
    @set:JvmName("setSafeFrame\$peltedor_release")
    var safeFrame: SafeFrame? = null
        set(value) {
            field = value
            if (value != null) updateLayout(value)
        }

    abstract fun updateLayout(safeFrame: SafeFrame)

    abstract fun reset()

    open fun show() {
        fadeIn()
    }

    fun fadeIn() {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_IN_DURATION)
    }

    // Drops the layer's content and takes it off its container.
    fun clear() {
        reset()
        (parent as? ViewGroup)?.removeView(this)
    }

    // x and y are in the layer item's units (hundredths of a percent of the frame); the margins are pixels from the
    // container's corner.
    fun positionLayout(params: FrameLayout.LayoutParams, x: Int, y: Int, frameLeft: Float, frameTop: Float) {
        val frame = safeFrame
        val scaleX = frame?.scaleX() ?: 0f
        val scaleY = frame?.scaleY() ?: 0f
        params.leftMargin = (frameLeft + x / 100f * scaleX).toInt()
        params.topMargin = (frameTop + y / 100f * scaleY).toInt()
    }

    companion object {
        const val FADE_IN_DURATION = 400L
    }
}
