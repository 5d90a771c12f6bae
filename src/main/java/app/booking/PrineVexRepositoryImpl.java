/*
 * Sits over two PrineVexRepository instances. Account info always comes from remoteDataSource.
 * Cards are fetched remotely in the background while the caller observes the local source. Items
 * come from local, or on refresh from remote through a TripActionLambda. saveReservation writes
 * through the local source, which must be the boardingpass data implementation.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import account.delete.ui.TripActionLambda;
import airport.BookingPipelineFunction;
import app.home.LambdaAdapter;
import app.mytrips.ui.MyTripsLambda;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Picks the local or remote PrineVex source per call, or starts one and reads the other.
 */
public final class PrineVexRepositoryImpl implements PrineVexRepository {
    public final PrineVexRepository localDataSource;
    public final PrineVexRepository remoteDataSource;

    public PrineVexRepositoryImpl(PrineVexRepository prineVexLocalDataSource, PrineVexRepository prineVexRemoteDataSource) {
        this.localDataSource = prineVexLocalDataSource;
        this.remoteDataSource = prineVexRemoteDataSource;
    }

    @Override
    public final Single getPrineVexInfo(ArrayList accounts) {
        return this.remoteDataSource.getPrineVexInfo(accounts);
    }

    @Override
    public final io.reactivex.Observable getPrineVexCards() {
        // Each call starts a new remote fetch whose cards go through MyTripsLambda via
        // flatMapCompletable; the Disposable is discarded, so the fetch runs apart from the
        // returned stream and its subscriber cannot cancel it.
        this.remoteDataSource.getPrineVexCards().flatMapCompletable(new LambdaAdapter(1, new MyTripsLambda(2, this))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        // Callers see only local emissions that pass the nonEmptyList predicate; nothing from the
        // remote fetch is emitted to them directly.
        io.reactivex.Observable cards = this.localDataSource.getPrineVexCards().filter(new LambdaAdapter(6, BookingPipelineFunction.nonEmptyList));
        Intrinsics.checkNotNullExpressionValue(cards, "prineVexLocalDataSource.…ilter { it.isNotEmpty() }");
        return cards;
    }

    @Override
    public final io.reactivex.Observable getPrineVexItems(String pnr, String lastName, boolean refresh) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        if (!refresh) {
            // Local reads are subscribed on the io scheduler, while the remote path below sets no
            // scheduler.
            io.reactivex.Observable localItems = PrineVexRepository.getPrineVexItemsDefault(this.localDataSource, pnr, lastName).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(localItems, "prineVexLocalDataSource.…scribeOn(Schedulers.io())");
            return localItems;
        }
        // Remote items are requested with refresh false, and each emission is flatMapped through
        // TripActionLambda built with the PNR, the last name and this repository.
        io.reactivex.Observable remoteItems = PrineVexRepository.getPrineVexItemsDefault(this.remoteDataSource, pnr, lastName);
        TripActionLambda tripActionLambda = new TripActionLambda(11, pnr, lastName, this);
        io.reactivex.Observable items = remoteItems.flatMap(new LambdaAdapter(2, tripActionLambda));
        Intrinsics.checkNotNullExpressionValue(items, "override fun getPrineVex…astName))\n        }\n    }");
        return items;
    }

    /** Saves the reservation in the local store (RepositoryFactory gives this repository the database-backed one). */
    public final io.reactivex.Completable saveReservation(com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation reservation) {
        // Throws ClassCastException if the local source is any other PrineVexRepository
        // implementation.
        return ((app.boardingpass.data.PrineVexRepositoryImpl) this.localDataSource).saveReservation(reservation);
    }
}
