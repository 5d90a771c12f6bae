/*
 * Constraint lambda for the backdrop reference in SliderPanelContent's variant 0.
 */
package app.personallist.sheet

object StartConstraint : (v2.e_2) -> Unit
{
	override fun invoke(constraint: v2.e_2)
	{
		with(constraint) {
			v2.a_2.a(constraint.g, c.f, 0f, 6)
		}
	}
}
