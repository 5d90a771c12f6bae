/*
 * Returns a fresh list of the Dismissed and LastGroupCompleted event types on each call.
 */
package peltedor.analytics

internal class DismissedStatesProvider : () -> List<TrackingEventType> {
    companion object {
        val instance = DismissedStatesProvider()
    }

    override fun invoke(): List<TrackingEventType> =
        listOf(TrackingEventType.Dismissed, TrackingEventType.LastGroupCompleted)
}
