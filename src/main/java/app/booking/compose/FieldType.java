/*
 * Lists four field kinds as bare constants, with no fields or methods.
 */
package app.booking.compose;

public enum FieldType {
	DEFAULT,
	NO_CONNECT_MILES,
	CABIN_COMPANION,
	NR
}
