// The shared-element transition the airport screen enters and returns with: bounds, transform and clip of the shared views move together.
package transitions

import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.TransitionSet

class SharedElementTransition(val isReturn: Boolean) : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(ChangeTransform())
        addTransition(ChangeClipBounds())
    }
}
