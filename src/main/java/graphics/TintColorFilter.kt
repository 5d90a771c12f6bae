package graphics

/** A tint colour filter: its packed colour, blend mode and the platform filter built for them (missing from the tree). */
class TintColorFilter(@JvmField val color: Long, @JvmField val blendMode: Int, @JvmField val nativeColorFilter: Any)
