/*
 * Deferred action that calls host.updateState on the stored item, passing false when mode is 0 and
 * true for any other mode.
 */
package app.effects

import kotlin.jvm.internal.Lambda

class ToggleStateAction(
    private val host: StoryLayerController,
    private val item: StoryItem,
    private val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                host.updateState(item, false)
            }
            else -> {
                host.updateState(item, true)
            }
        }
    }
}
