package app.prinevex.screens

/**
 * Ignores its two string arguments and flag; calling it has no effect.
 */
object StringBooleanPairChecker : (String, String, Boolean) -> Unit { override fun invoke(a: String, b: String, flag: Boolean) {} }
