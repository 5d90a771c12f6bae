package app.trips2; // The mappers TripDao applies to the trips its queries read; each stage hands the trip on, so callers (and the e-tickets screen's view model) get the stored Trip

import kotlin.jvm.functions.Function1;

public final class TripMappers implements Function1 {
    public static final TripMappers messageIdMapper = new TripMappers(0);
    public static final TripMappers pnrMapper = new TripMappers(1);
    public static final TripMappers pnrDetailsMapper = new TripMappers(2);
    public static final TripMappers pnrResultMapper = new TripMappers(3);
    public static final TripMappers observedTripMapper = new TripMappers(4);
    public static final TripMappers observedDetailsMapper = new TripMappers(5);
    public static final TripMappers observedResultMapper = new TripMappers(6);
    public static final TripMappers eTicketsMapper = new TripMappers(7);

    /** Tells the call sites apart. */
    public final int kind;

    private TripMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object trip) {
        return trip;
    }
}
