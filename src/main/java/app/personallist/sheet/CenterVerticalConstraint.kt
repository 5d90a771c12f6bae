/*
 * Constraint lambda calling two v2 helpers on its receiver, with 0.5f and 56f.
 */
package app.personallist.sheet

object CenterVerticalConstraint : (v2.e_2) -> Unit
{
	override fun invoke(constraint: v2.e_2)
	{
		with(constraint) {
			v2.e_2.a(constraint, c.c, c.e, 0.5f)
			v2.a_2.a(constraint.e, c.d, 56f, 4)
		}
	}
}
