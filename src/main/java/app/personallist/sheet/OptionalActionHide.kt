package app.personallist.sheet

import animation2.v0_2

/** Runs the optional action, then hides the panel. */
class OptionalActionHide(
	private val action: (() -> Unit)?,
	private val state: v0_2,
	private val variant: Int,
) : () -> Unit
{
	override fun invoke()
	{
		when (variant)
		{
			0 ->
			{
				// A null action is skipped; if action throws, a(false) is never reached.
				action?.invoke()
				state.a(false)
			}
			else ->
			{
				action?.invoke()
				state.a(false)
			}
		}
	}
}
