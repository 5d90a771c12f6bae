package app.home

/** No-op handler that ignores the given string. */
object StringSinkLambda : (String) -> Unit { override fun invoke(value: String) {} }
