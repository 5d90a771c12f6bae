/*
 * Pins an element to the bottom of its parent. It takes the full width and a height that wraps its
 * content, with a margin of 16 from the parent's bottom, start and end edges.
 */
package app.upgrade2

import constraints.ConstraintBlock
import constraints.Converters
import constraints.HorizontalLink
import constraints.VerticalLink

object FooterConstraint : (ConstraintBlock) -> Unit {

   override fun invoke(scope: ConstraintBlock) {
      scope.width(Converters.fillSize())
      scope.height(Converters.wrapSize())
      val parent = scope.parent
      val parentBottom = parent.bottom
      val margin = 16.0f
      HorizontalLink.linkTo(scope.bottom, parentBottom, margin, 4)
      VerticalLink.linkTo(scope.start, parent.start, margin, 4)
      VerticalLink.linkTo(scope.end, parent.end, margin, 4)
   }
}
