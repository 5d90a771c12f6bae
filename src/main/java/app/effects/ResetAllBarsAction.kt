package app.effects

/** Calls [LayerHost.reset] on every value of the given map. */
object ResetAllBarsAction : (Map<*, *>) -> Unit {
    override fun invoke(layers: Map<*, *>) {
        // Every value must be a LayerHost or the cast throws; empty maps do nothing.
        layers.values.forEach { (it as LayerHost).reset() }
    }
}
