/*
 * Returns a fresh list of three event types, Selected, ProgrammaticallySelected and
 * DeepLinkOpened, on each call.
 */
package peltedor.analytics

internal class SelectedStatesProvider : () -> List<TrackingEventType> {
    companion object {
        val instance = SelectedStatesProvider()
    }

    override fun invoke(): List<TrackingEventType> = listOf(
        TrackingEventType.Selected,
        TrackingEventType.ProgrammaticallySelected,
        TrackingEventType.DeepLinkOpened
    )
}
