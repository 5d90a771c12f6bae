package app.prinevex.screens

/**
 * Callback for two strings that ignores both and does nothing.
 */
object NamedStringPairLambda : (String, String) -> Unit { override fun invoke(a: String, b: String) {} }
