package app.home

/** No-op handler that ignores both strings. */
object TwoStringIgnoreLambda : (String, String) -> Unit { override fun invoke(first: String, second: String) {} }
