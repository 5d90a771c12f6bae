package app.home

/**
 * Stateless shared singleton; pass it wherever a callback is required but refreshing should do
 * nothing.
 */
object RefreshNoOpAction : () -> Unit { override fun invoke() {} }
