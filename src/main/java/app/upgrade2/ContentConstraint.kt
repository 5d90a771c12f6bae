/*
 * Places an element that fills the available height, starts 24 below the parent's top and keeps 32
 * from the parent's start and end edges.
 */
package app.upgrade2

import constraints.ConstraintBlock
import constraints.Converters
import constraints.HorizontalLink
import constraints.VerticalLink

object ContentConstraint : (ConstraintBlock) -> Unit {

   override fun invoke(scope: ConstraintBlock) {
      scope.height(Converters.fillSize())
      val parent = scope.parent
      val parentTop = parent.top
      HorizontalLink.linkTo(scope.top, parentTop, 24.0f, 4)
      val margin = 32.0f
      VerticalLink.linkTo(scope.start, parent.start, margin, 4)
      VerticalLink.linkTo(scope.end, parent.end, margin, 4)
   }
}
