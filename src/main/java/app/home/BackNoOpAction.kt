/*
 * Shared () -> Unit callback object whose invoke ignores every call.
 */
package app.home

object BackNoOpAction : () -> Unit { override fun invoke() {} }
