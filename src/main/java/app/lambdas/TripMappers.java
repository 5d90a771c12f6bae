package app.lambdas; // The mappers the remote TripRepository applies to server answers

import app.booking.ResponseStatusObject;

import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip;

import kotlin.jvm.functions.Function1;

public final class TripMappers implements Function1 {
    /** A refreshed trip answer gives its trip. */
    public static final TripMappers COMPLETE_EMPTY = new TripMappers(0);
    /** The upgrade list from the server, marked with status 1 (the stored list carries 2). */
    public static final TripMappers UPGRADE_MAPPER = new TripMappers(1);
    /** The stand-by list from the server, marked as UPGRADE_MAPPER does. */
    public static final TripMappers STANDBY_MAPPER = new TripMappers(2);

    public final int kind;

    private TripMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ((ReceiveAddTrip) value).getTrip();
            default:
                return new ResponseStatusObject(value, 1);
        }
    }
}
