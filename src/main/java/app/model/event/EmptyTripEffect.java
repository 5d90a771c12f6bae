/*
 * A TripEffect with no fields, used through its shared INSTANCE constant.
 */
package app.model.event;

public final class EmptyTripEffect extends TripEffect {
    public static final EmptyTripEffect INSTANCE = new EmptyTripEffect();
}
