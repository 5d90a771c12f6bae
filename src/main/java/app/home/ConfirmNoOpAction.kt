/*
 * Shared () -> Unit callback object whose invoke performs no action.
 */
package app.home

object ConfirmNoOpAction : () -> Unit { override fun invoke() {} }
