/*
 * A TripIntent with no fields, used through its shared INSTANCE constant.
 */
package app.model.event;

public final class EmptyTripIntent extends TripIntent {
    public static final EmptyTripIntent INSTANCE = new EmptyTripIntent();
}
