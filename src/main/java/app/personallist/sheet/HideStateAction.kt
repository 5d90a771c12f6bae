package app.personallist.sheet

import animation2.v0_2

/** Hides the panel by setting the state to false. */
class HideStateAction(private val state: v0_2, private val variant: Int) : () -> Unit
{
	override fun invoke()
	{
		// Every variant, unknown ones included, calls a(false), so variant has no effect here.
		when (variant)
		{
			0 -> state.a(false)
			1 -> state.a(false)
			2 -> state.a(false)
			else -> state.a(false)
		}
	}
}
