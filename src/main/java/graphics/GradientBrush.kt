package graphics

/** A linear gradient: its colours, packed start and end offsets and tile mode (missing from the tree). */
class GradientBrush(
    @JvmField val colors: List<*>,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val tileMode: Int,
)
