/*
 * Constraint lambda for the panel reference in SliderPanelContent's variant 0.
 */
package app.personallist.sheet

import v2.q_2

object CenterConstraint : (v2.e_2) -> Unit
{
	override fun invoke(constraint: v2.e_2)
	{
		with(constraint) {
			constraint.b(q_2.r())
			v2.a_2.a(constraint.g, c.f, 0f, 6)
		}
	}
}
