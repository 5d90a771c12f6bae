/*
 * Shared () -> Unit callback object whose invoke returns without effect.
 */
package app.home

object DismissNoOpAction : () -> Unit { override fun invoke() {} }
