package app.home

/**
 * Stateless shared singleton; pass it wherever a callback is required but resetting should do
 * nothing.
 */
object ResetNoOpAction : () -> Unit { override fun invoke() {} }
