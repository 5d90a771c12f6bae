package app.effects

/** Visibility toggle callback for a LayerView in the controller. */
class VisibilityToggle(
    private val owner: StoryLayerController,
    private val target: LayerView,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 hides the target; any other kind shows it.
     */
    override fun invoke(): Any = when (kind) {
        0 -> owner.setVisible(target, false)
        else -> owner.setVisible(target, true)
    }
}
