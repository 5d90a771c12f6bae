// Stand-in for the story SDK's analytics tracker (the SDK is outside code, and so is its analytics server): each
// tracked event is kept in memory, in order, with the group, story and details it was tracked with.
package peltedor.analytics

class PeltedorTracker {
    class TrackedEvent(
        val type: TrackingEventType,
        val group: Any?,
        val story: Any?,
        val componentIndex: Int?,
        val details: List<Any?>,
    )

    val events: MutableList<TrackedEvent> = ArrayList()

    fun track(type: TrackingEventType, group: Any?, story: Any?, componentIndex: Int? = null) {
        events.add(TrackedEvent(type, group, story, componentIndex, emptyList()))
    }

    companion object {
        @JvmStatic
        fun track(tracker: PeltedorTracker, type: TrackingEventType, group: Any?, story: Any?, componentIndex: Int? = null) {
            tracker.track(type, group, story, componentIndex)
        }

        /** The compiled callers' form: eight optional details (null when left out) and the mask of the left-out ones. */
        @JvmStatic
        fun track(
            tracker: PeltedorTracker, type: TrackingEventType, group: Any?, story: Any?,
            detail1: Any?, detail2: Any?, detail3: Any?, detail4: Any?,
            detail5: Any?, detail6: Any?, detail7: Any?, detail8: Any?, mask: Int,
        ) {
            val details = listOf(detail1, detail2, detail3, detail4, detail5, detail6, detail7, detail8).filterNotNull()
            tracker.events.add(TrackedEvent(type, group, story, null, details))
        }
    }
}

/** The story events the SDK's views track. */
enum class TrackingEventType {
    Selected, ProgrammaticallySelected, GroupComplete, LastGroupCompleted, Closed, Dismissed, DeepLinkOpened,
    Liked, Unliked, CommentSent, PromoCodeCopied, ProductCardClicked, ProductAdded, ProductUpdated, ProductRemoved,
    ProductCartAdded, ProductCartAddFailed, CartButtonClicked, CheckoutButtonClicked,
}
