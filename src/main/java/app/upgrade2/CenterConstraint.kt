/*
 * Constrains only the element's top edge to the parent's top, with a margin of 0; no other edge is
 * linked here.
 */
package app.upgrade2

import constraints.ConstraintBlock
import constraints.HorizontalLink

object CenterConstraint : (ConstraintBlock) -> Unit {

   override fun invoke(scope: ConstraintBlock) {
      val parentTop = scope.parent.top
      HorizontalLink.linkTo(scope.top, parentTop, 0.0f, 6)
   }
}
