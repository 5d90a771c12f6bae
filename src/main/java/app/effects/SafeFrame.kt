// The frame a story layer lays itself out in: its size and its offset inside the layer container, in pixels.
package app.effects

class SafeFrame(val size: Pair<Float, Float>, val offset: Pair<Float, Float>) {
    // Layer geometry comes in hundredths of a percent of the frame, so one unit of scale is a hundredth of a side.
    fun scaleX(): Float = size.first / 100f

    fun scaleY(): Float = size.second / 100f

    fun frameLeft(): Float = offset.first

    fun frameTop(): Float = offset.second
}
