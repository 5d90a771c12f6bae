package app.personallist.sheet

/** Does nothing; used to consume clicks. */
object EmptyAction : () -> Unit
{
	// Has no effect; it only fills a place where a handler is required.
	override fun invoke() = Unit
}
