// Event sender that TaskRunnable kind 0 releases: it hands each event to its listeners, then lets them go.
package app.tasks

import android.os.SystemClock

class StoryGroupView {
    val listeners = Listeners()

    fun currentEventTime(): Long = SystemClock.elapsedRealtime()

    fun sendEvent(eventTime: Long, eventId: Int, event: ListenerEvent) {
        listeners.send(eventId, event)
    }

    class Listeners {
        val items = ArrayList<(Int, ListenerEvent) -> Unit>()
        var released = false

        fun send(eventId: Int, event: ListenerEvent) {
            if (!released) items.toList().forEach { it(eventId, event) }
        }

        fun release() {
            released = true
            items.clear()
        }
    }
}
