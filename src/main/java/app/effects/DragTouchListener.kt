/*
 * Handles two touch behaviours chosen by kind. Kind 0 turns each press into a point in the
 * container's parent coordinates, taking the view's rotation into account. It writes that point
 * into a Point the creator passed in. Any other kind drags an activity's card vertically. A press
 * stores the finger-to-view offset in a shared FloatRef and cancels the spring. A move repositions
 * the card while it stays under a drag limit. A release either finishes the activity or restarts
 * the spring.
 */
package app.effects

import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class DragTouchListener(
    private val target: Any,
    private val kind: Int,
    private val arg: Any,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val container = target as View
            val coordinates = arg as Point
            if (event.action == MotionEvent.ACTION_DOWN) {
                val center = container.run {
                    // width / 2 is integer division, so odd sizes drop half a pixel; adding x and
                    // y gives the center in parent coordinates.
                    PointF(x + width / 2, y + height / 2)
                }
                val rotation = Math.toRadians(container.rotation.toDouble())
                val diff = container.run {
                    // Adding x and then subtracting center.x leaves the touch's offset from the
                    // center: event.x 30 on a 100-wide view gives -20.
                    PointF(x + event.x - center.x, y + event.y - center.y)
                }

                // Rotate the touch offset around the view's center to get the point in parent coordinates
                val ux = diff.x * cos(rotation) - diff.y * sin(rotation)
                val uy = diff.x * sin(rotation) + diff.y * cos(rotation)
                val rotatedDiff = PointF((center.x + ux).toFloat(), (center.y + uy).toFloat())
                // Both coordinates are truncated to whole pixels.
                coordinates.set(
                    rotatedDiff.x.toInt(),
                    rotatedDiff.y.toInt()
                )
            }
            // Returning false leaves the event unconsumed.
            false
        }
        else -> {
            val dY = target as Ref.FloatRef
            val activity = arg as DrataDorActivity

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The offset from finger to view top is kept in the FloatRef so that later raw
                    // positions map back to a y for the card.
                    dY.element = view.y - event.rawY
                    activity.springAnimator.animation.cancel()
                }
                MotionEvent.ACTION_UP -> {
                    val dismissLimit = activity.resources.getDimension(R.dimen.hide_bar_limit_drop)
                    // dY + rawY is the card's would-be y: view y 100 pressed at raw 500 gives
                    // -400, and releasing at raw 900 gives 500, which is compared with the drop
                    // limit.
                    if (abs(dY.element + event.rawY) > dismissLimit)
                        activity.finishWithResult()
                    else
                        activity.springAnimator.animation.start()
                }
                MotionEvent.ACTION_MOVE -> {
                    val calculatedY = event.rawY + dY.element
                    // The card follows only while the new y stays below the drag-limit dimension,
                    // and duration 0 makes the move immediate.
                    if (calculatedY < activity.resources.getDimension(R.dimen.hide_bar_limit_drag)) {
                        activity.binding.cardContainer.animate()
                            .y(calculatedY)
                            .setDuration(0L)
                            .start()
                    }
                }
            }
            // Returning true consumes every event, so this listener keeps receiving the move and
            // up events after the press.
            true
        }
    }
}
