/*
 * Placement lambda for a constraint layout: invoke runs the measurer's performLayout on the
 * measurables inside the given placement scope, and every caseId takes that same path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class LayoutContentBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val caseId: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        when (caseId) {
            else -> with(measurer) { scope.performLayout(measurables) }
        }
    }
}
