package app.prinevex.screens

/**
 * Accepts two strings and a flag, ignores all three, returns Unit.
 */
object NamedStringBooleanLambda : (String, String, Boolean) -> Unit { override fun invoke(first: String, second: String, flag: Boolean) {} }
