package app.ui4; // The trip and lounge repositories' follow-up steps; kind picks the step and what the two held values are

import app.booking.TripRepository;
import app.booking.TripRepositoryImpl;

import app.boardingpass.data.TripLocalRepository;

import app.trips2.DatabaseTask;

import com.weldaro.copaAirlines.domainLayer.models.entities.SimplePassenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SwitchingLambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public SwitchingLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 6: {
                // The stored trip, unless it is out of sync: then the server's copy of the booking.
                TripRepositoryImpl repository = (TripRepositoryImpl) this.first;
                Trip trip = (Trip) value;
                if (trip.isOutOfSync()) {
                    return TripRepository.getTripDefaults(repository.remoteSource, (String) this.second, null, false, false, 14);
                }
                return Observable.just(trip);
            }
            case 7: {
                // value is the id of the stand-by list row just stored; its passengers are stored under it.
                StandByPassengers standByPassengers = (StandByPassengers) this.first;
                int listId = ((Number) value).intValue();
                List<SimplePassenger> rows = new ArrayList<>();
                for (SimplePassenger passenger : standByPassengers.getAllPassengers()) {
                    rows.add(new SimplePassenger(passenger.getId(), passenger.getUpgradeListId(), listId, passenger.getShortName(), passenger.getSeat(), passenger.getQueued()));
                }
                return Completable.fromCallable(new DatabaseTask(((TripLocalRepository) this.second).tripDao, 21, rows));
            }
            case 8: {
                // As kind 7, for the upgrade list.
                UpgradePassengers upgradePassengers = (UpgradePassengers) this.first;
                int listId = ((Number) value).intValue();
                List<SimplePassenger> rows = new ArrayList<>();
                for (SimplePassenger passenger : upgradePassengers.getAllPassengers()) {
                    rows.add(new SimplePassenger(passenger.getId(), listId, passenger.getStandByListId(), passenger.getShortName(), passenger.getSeat(), passenger.getQueued()));
                }
                return Completable.fromCallable(new DatabaseTask(((TripLocalRepository) this.second).tripDao, 21, rows));
            }
            default:
                // Lounge information for the accounts has no server call in the app: like the stored
                // repository, it never answers.
                return io.reactivex.Single.never();
        }
    }
}
