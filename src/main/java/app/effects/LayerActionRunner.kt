/*
 * Runs one controller action chosen by a numeric kind.
 */
package app.effects

/** Runs the controller action selected by [kind]. */
class LayerActionRunner(
    private val owner: StoryLayerController,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 1, 2 and 4 have their own branches; any other value, including 0 and 3, takes the last
     * one.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            NotificationDatabase(owner.context).apply {
                listener = ClubReservationDao(owner)
                onMetadataPartsReady = owner.onMetadataPartsReady
            }
        }
        2 -> {
            // Only LayerChildView children are reset, and other views are skipped.
            for (view in nl.f_2.Q(owner.container)) {
                if (view is LayerChildView) {
                    view.resetLayer()
                }
            }
            Unit
        }
        4 -> owner.createContent()
        else -> {
            // The flag is set before the callback runs, so the callback already sees it.
            owner.userInteracted = true
            owner.onUserInteraction.invoke()
            Unit
        }
    }
}
