/*
 * Pins a child to the parent's top, start and end edges, leaving its bottom unconstrained.
 */
package app.layout

import androidx.constraintlayout.compose.ConstrainScope

object DefaultConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) = with(c) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
