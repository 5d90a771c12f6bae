/*
 * Marker BookingRepository implementation that adds no members of its own.
 */
package app.booking;

public final class EmptyRepository implements BookingRepository {}
