/*
 * Constraint block that anchors an element to the parent's bottom and links start and end to the
 * parent, centring it horizontally.
 */
package app.ui4

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEdgesLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        receiver.bottom.linkTo(receiver.parent.bottom)
        receiver.start.linkTo(receiver.parent.start)
        receiver.end.linkTo(receiver.parent.end)
    }
}
