package app.booking; // TripRepositoryImpl's step on the stored stand-by (kind 0) and upgrade (kind 1) lists of a flight

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

public final class PassengerRequestFactory implements Function1 {
    public final TripRepositoryImpl repository;
    public final String pnr;
    public final String flightNumber;
    public final int kind;

    public PassengerRequestFactory(TripRepositoryImpl repository, String pnr, String flightNumber, int kind) {
        this.repository = repository;
        this.pnr = pnr;
        this.flightNumber = flightNumber;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A stored list answers as it is; with none stored the query fails and the caller asks the server.
        return Single.just(value);
    }
}
