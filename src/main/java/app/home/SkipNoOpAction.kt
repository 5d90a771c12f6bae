package app.home

/**
 * Stateless shared singleton; pass it wherever a callback is required but skipping should do
 * nothing.
 */
object SkipNoOpAction : () -> Unit { override fun invoke() {} }
