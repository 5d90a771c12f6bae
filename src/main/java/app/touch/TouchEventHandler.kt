/*
 * Passes each MotionEvent to owner.onTouchEvent. Both branches of the kind switch make the same
 * call, so every kind value behaves alike.
 */
package app.touch

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

class TouchEventHandler(
    val owner: TouchOwner,
    val kind: Int,
) : Lambda<Unit>(1), (MotionEvent) -> Unit {
    fun forwardEvent(event: MotionEvent) {
        when (kind) {
            0 -> {
                owner.onTouchEvent(event)
            }
            else -> owner.onTouchEvent(event)
        }
    }

    override fun invoke(event: MotionEvent) {
        forwardEvent(event)
    }
}
