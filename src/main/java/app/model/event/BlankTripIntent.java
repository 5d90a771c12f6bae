/*
 * A TripIntent with no fields, used through its shared INSTANCE constant.
 */
package app.model.event;

public final class BlankTripIntent extends TripIntent {
    public static final BlankTripIntent INSTANCE = new BlankTripIntent();
}
