package app.prinevex.screens

/**
 * Takes two strings and discards them; invoking it changes nothing at all.
 */
object StringPairChecker : (String, String) -> Unit { override fun invoke(a: String, b: String) {} }
