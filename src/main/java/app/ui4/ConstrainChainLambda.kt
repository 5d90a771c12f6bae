/*
 * Constraint block that places an element 16 dp from the parent's start and centres it vertically
 * by linking both its top and bottom to the parent.
 */
package app.ui4

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainChainLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        receiver.start.linkTo(receiver.parent.start, 16.dp)
        receiver.top.linkTo(receiver.parent.top)
        receiver.bottom.linkTo(receiver.parent.bottom)
    }
}
