package app.booking; // TripRepositoryImpl's steps on what its sources answer; kind tells the calls apart

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public final class TripsTransformer implements Function1 {
    public final TripRepositoryImpl repository;
    public final int kind;

    public TripsTransformer(TripRepositoryImpl repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 3: {
                // The trip the server answered a refresh with replaces the stored copy.
                return this.repository.remoteSource.saveTrip((Trip) value);
            }
            default:
                // 0 baggage allowance, 1 trip status, 2 session trips: the stored answer as it is.
                return Single.just(value);
        }
    }
}
