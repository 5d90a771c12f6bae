/*
 * A shared no-op callback; invoking it does nothing.
 */
package app.payments.cookies

val EmptyAction: () -> Unit = {}
