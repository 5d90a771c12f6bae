/*
 * A shared callback that takes a String and discards it without effect.
 */
package app.booking.compose

internal val NoOpStringAction: (String) -> Unit = {}
