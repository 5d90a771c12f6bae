/*
 * A TripEffect with no fields, used through its shared INSTANCE constant.
 */
package app.model.event;

public final class BlankTripEffect extends TripEffect {
    public static final BlankTripEffect INSTANCE = new BlankTripEffect();
}
