/*
 * Sets q_2.p() and q_2.r(), links e to the parent's d anchor at 56f, then links d and f to the
 * parent's c and e anchors at 32f each.
 */
package app.solritra.ui

import kotlin.jvm.internal.Lambda
import v2.a_2
import v2.b_2
import v2.e_2
import v2.q_2

object FillWidthConstraint : Lambda<Unit>(1), (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        scope.b(q_2.p())
        scope.c(q_2.r())
        val parent = scope.c
        val parentAnchor = parent.d
        a_2.a(scope.e, parentAnchor, 56f, 4)
        val horizontalMargin = 32f
        b_2.b(scope.d, parent.c, horizontalMargin, 4)
        b_2.b(scope.f, parent.e, horizontalMargin, 4)
    }
}
