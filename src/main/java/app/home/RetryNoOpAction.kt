package app.home

/**
 * Stateless shared singleton; pass it wherever a callback is required but retrying should do
 * nothing.
 */
object RetryNoOpAction : () -> Unit { override fun invoke() {} }
