/*
 * Shared () -> Unit callback object whose invoke has an empty body.
 */
package app.home

object CloseNoOpAction : () -> Unit { override fun invoke() {} }
