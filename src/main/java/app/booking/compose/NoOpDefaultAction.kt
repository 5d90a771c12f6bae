/*
 * A shared no-argument callback that ignores the call and returns Unit.
 */
package app.booking.compose

internal val NoOpDefaultAction: () -> Unit = {}
