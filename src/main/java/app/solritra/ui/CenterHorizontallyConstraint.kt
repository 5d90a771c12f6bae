/*
 * Passes q_2.r() to scope.b, then links the g anchor to the parent's f anchor with zero margin.
 */
package app.solritra.ui

import kotlin.jvm.internal.Lambda
import v2.a_2
import v2.e_2
import v2.q_2

object CenterHorizontallyConstraint : Lambda<Unit>(1), (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        scope.b(q_2.r())
        val parentAnchor = scope.c.f
        a_2.a(scope.g, parentAnchor, 0.0f, 6)
    }
}
