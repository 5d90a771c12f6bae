/*
 * Inserts one Trip through the trip DAO and returns kotlin.Unit. Mode 0 and every other mode make
 * the same null checks and the same insertTrip call, so mode does not change the outcome.
 */
package app.data.tasks;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import kotlin.jvm.internal.Intrinsics;


import java.util.concurrent.Callable;

public final class TripSaveTask implements Callable {

    public final int mode;

    public final ObriNoDatabase dataBase;
    public final Trip trip;

    public TripSaveTask(ObriNoDatabase obriNoDatabase, Trip trip, int mode) {
        this.mode = mode;
        this.dataBase = obriNoDatabase;
        this.trip = trip;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        Trip trip = this.trip;
        ObriNoDatabase obriNoDatabase = this.dataBase;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                // dataBase and trip go to Intrinsics.checkNotNullParameter before insertTrip, in either branch.
                Intrinsics.checkNotNullParameter(trip, "$trip");
                // No transaction bracket or main-thread check is made here; insertTrip is called
                // directly on the DAO returned by tripDao().
                obriNoDatabase.tripDao().insertTrip(trip);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(trip, "$trip");
                obriNoDatabase.tripDao().insertTrip(trip);
                return unit;
        }
    }
}
