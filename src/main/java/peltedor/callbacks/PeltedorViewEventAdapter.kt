package peltedor.callbacks

import app.peltedor.cart.ActionHandler
import app.peltedor.cart.GestureType
import com.appsamurai.peltedor.Story
import com.appsamurai.peltedor.StoryComponent
import com.appsamurai.peltedor.StoryGroup
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.analytics.PeltedorEvent

/**
 * Four-argument callback bound to a receiver. Body 0 forwards a story event from a
 * [PeltedorView] to its listener; any other body forwards a swipe of an [ActionHandler]
 * to its swipe callbacks.
 */
public class PeltedorViewEventAdapter(
    public val bodyId: Int,
    private val receiver: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * The casts throw ClassCastException when the arguments don't fit the body chosen by bodyId.
     * Each body expects one fixed receiver type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        when (bodyId) {
            0 -> {
                val view = receiver as PeltedorView
                val event = p0 as PeltedorEvent
                val group = p1 as StoryGroup?
                val story = p2 as Story?
                val storyComponent = p3 as StoryComponent?
                view.peltedorListener?.peltedorEvent(view, event, group, story, storyComponent)
                return Unit
            }
            else -> {
                val handler = receiver as ActionHandler
                val action = p0 as GestureType
                val start = p1 as Pair<Float, Float>
                val end = p2 as Pair<Float, Float>
                val velocity = (p3 as Number).toFloat()
                val callbacks = handler.callbacks
                // Gestures are matched by ordinal, so reordering GestureType changes which
                // callback runs. Ordinals not listed here are ignored.
                when (action.ordinal) {
                    2, 3 -> callbacks.onSwipeHorizontal()
                    4 -> callbacks.onSwipeUp(start)
                    5 -> {
                        // A NaN value marks the end of the swipe; otherwise the swipe is still moving.
                        if (velocity.isNaN()) {
                            // Example: start y 100 and end y 500 give 400, which is over 350, so
                            // the swipe completes. An end y of 400 gives 300 and cancels it.
                            if (end.second - start.second > 350.0f) {
                                callbacks.onSwipeDownComplete()
                            } else {
                                callbacks.onSwipeDownCancel()
                            }
                        } else {
                            // Reports the vertical distance so far. It is negative when the finger
                            // is above its start.
                            callbacks.onSwipeDownMove(end.second - start.second)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
