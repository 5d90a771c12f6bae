// The repositories' write-through callbacks: kind 2 stores the fetched PrineVex cards in the local table, kind 3
// stores a fetched StoreFront array (on an io thread, as kind 2) and hands it on as a list.
package app.mytrips.ui;

import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront;

import app.booking.PrineVexRepositoryImpl;
import app.booking.StoreFrontRepository;
import app.trips2.DatabaseTask;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class MyTripsLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public MyTripsLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2: {
                // The cards go to the local source's table, on an io thread (the answer arrives on the main thread, which
                // Room refuses); the local stream then emits them.
                PrineVexRepositoryImpl repository = (PrineVexRepositoryImpl) owner;
                app.boardingpass.data.PrineVexRepositoryImpl local = (app.boardingpass.data.PrineVexRepositoryImpl) repository.localDataSource;
                return io.reactivex.Completable.fromCallable(new DatabaseTask(local.dao, 7, (List) value)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
            default: {
                StoreFrontRepository repository = (StoreFrontRepository) owner;
                StoreFront[] storeFronts = (StoreFront[]) value;
                List list = ArraysKt.asList(storeFronts);
                return io.reactivex.Completable.fromCallable(new DatabaseTask(repository.storeFrontDao, 13, list)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(list);
            }
        }
    }
}
