/*
 * Shared () -> Unit callback object whose invoke does nothing.
 */
package app.home

object ClearNoOpAction : () -> Unit { override fun invoke() {} }
