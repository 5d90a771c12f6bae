/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.booking.compose

internal val NoOpAction2: () -> Unit = {}
