/*
 * Links the scope's g anchor to the parent's f anchor with a margin of 0 through a_2.a.
 */
package app.solritra.ui

import kotlin.jvm.internal.Lambda
import v2.a_2
import v2.e_2

object AnchorStartConstraint : Lambda<Unit>(1), (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        val parentAnchor = scope.c.f
        a_2.a(scope.g, parentAnchor, 0.0f, 6)
    }
}
