package graphics

/** Gradient tile modes, as Compose numbers them (missing from the tree). */
object TileModes {
    const val CLAMP: Int = 0
}
