/*
 * Loads the trip for one pnr from the local database and hands the mapped result to handlers on
 * the main thread. Construction alone starts the work, because the Single is subscribed at once.
 * The observer is then kept in compositeDisposable.
 */
package app.obriNo;

import app.data.tasks.ErrorHandler;
import app.data.tasks.FunctionAdapter;

import androidx.lifecycle.MutableLiveData;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;

import app.copa.events.EventRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.boardingpass.BoardingPassMapperLambda;
import app.trips2.TripMappers;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;

import airport.BookingPipelineFunction;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

import io.reactivex.schedulers.Schedulers;

import ui.viewmodel.DisposingViewModel;

import java.util.List;

public final class ObriNoViewModel extends DisposingViewModel {
    public final MutableLiveData errorLiveData;
    public final boolean forceRefresh;
    public final String pnr;
    public final MutableLiveData tripsLiveData;
    public final List whoTravelerKeys;

    public ObriNoViewModel(String pnr, boolean forceRefresh, List whoTravelerKeys, ObriNoDatabase dataBase) {
        super();
        this.pnr = pnr;
        this.forceRefresh = forceRefresh;
        this.whoTravelerKeys = whoTravelerKeys;
        this.tripsLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        SingleSource trips = dataBase.tripDao().observeTripByPnr(pnr);
        FunctionAdapter mapper = new FunctionAdapter(13, TripMappers.eTicketsMapper);
        // The DAO query and the eTicketsMapper step run on the io scheduler, and observeOn moves
        // both result callbacks onto the Android main thread.
        Single subscribedOn = Single.wrap(trips).map(mapper).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        SingleSource observedOn = subscribedOn.observeOn(mainThread);
        ErrorHandler onSuccess = new ErrorHandler(11, new EventRouter(18, this));
        ErrorHandler onError = new ErrorHandler(12, BookingPipelineFunction.logFailure);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        observedOn.subscribe(observer);
        // Adding the observer here means that disposing compositeDisposable also cancels a query
        // that is still running.
        this.compositeDisposable.add(observer);
    }
}
