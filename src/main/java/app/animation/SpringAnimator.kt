// Spring that TaskRunnable kind 17 tunes for the dragged container: its settings go to a real SpringAnimation on the view's y.
package app.animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class SpringAnimator(view: View) {
    // The spring rests where the view sits when the animator is made, so start() brings a dragged view back there.
    val animation = SpringAnimation(view, DynamicAnimation.Y).setSpring(SpringForce(view.y))
    val spring = Spring(animation.spring)

    class Spring(val force: SpringForce) {
        var initialized = false
        var dampingRatio: Float
            get() = force.dampingRatio
            set(value) { force.dampingRatio = value }
        var naturalFrequency: Double
            get() = Math.sqrt(force.stiffness.toDouble())
            set(value) { force.stiffness = (value * value).toFloat() }
    }
}
