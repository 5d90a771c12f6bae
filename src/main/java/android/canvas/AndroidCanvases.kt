/*
 * Shares one placeholder Canvas and casts a GraphicsCanvas to CanvasWrapper to reach its Canvas.
 */
package android.canvas

import android.graphics.Canvas

internal object AndroidCanvases {
    val placeholderCanvas = Canvas()

    fun asAndroidCanvas(another: GraphicsCanvas): Canvas = (another as CanvasWrapper).canvas
}
