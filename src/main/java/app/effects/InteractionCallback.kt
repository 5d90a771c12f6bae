package app.effects

/** Forwards the start or end of a user interaction to the panel. */
class InteractionCallback(
    private val panel: AnimatedPanel,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 means start; any other value is treated as end.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            panel.onUserInteractionStarted()
            panel.notifyStarted()
        }
        else -> {
            panel.onUserInteractionEnded()
            panel.notifyEnded()
        }
    }
}
