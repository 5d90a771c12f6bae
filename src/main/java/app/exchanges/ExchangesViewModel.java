/*
 * Backs the exchanges screen. At construction it keeps the activity, pnr and surname, sets state
 * to READY and starts a remote config load whose success and failure both go to
 * RemoteConfigHandler on the main thread. As a ResponseCallback it logs service outcomes only when
 * the flag is set. On a failed RENEWAL it resets the inherited scope and fetches the session again
 * with the stored pnr and surname. resetScope drops the activity references and the request queue,
 * so code that runs afterwards sees them as null.
 */
package app.exchanges;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.activity.ScopedView;
import app.data.ResourceHandler;
import app.logging.ErrorLogger;
import app.profile.edit.IndexedItemHolder;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.tripdetails.CallbackAdapter;
import app.obrino.RemoteConfigLoader;
import app.util4.SubscriptionHolder;

import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import scope.CoroutineLauncher;

import lorvebex.TripAnalyticsParams;

public final class ExchangesViewModel extends ScopedView implements ExchangesResponder {
    public WebActivityRef callback;
    public final IndexedItemHolder errorHandler;
    public ActivityHolder activityHolder;
    public final MutableLiveData events;
    public final String lastName;
    public final ViewModelHolder pnrOwner;
    public final String pnr;
    public SubscriptionHolder requestQueue;
    public final TripAnalyticsParams repository;
    public final MutableLiveData state;
    public final ViewModelHolder stateOwner;
    public final ViewModelHolder tripOwner;

    public ExchangesViewModel(ExchangesWebViewActivity exchangesWebViewActivity, TripAnalyticsParams tripAnalyticsParams, ActivityHolder activityHolder, String str, String str2) {
        super(ResourceHandler.getApplicationInstance());
        RemoteConfigLoader remoteConfigLoader = new RemoteConfigLoader();
        SubscriptionHolder subscriptionHolder = new SubscriptionHolder();
        Application application = MyApplication.instance;
        this.callback = exchangesWebViewActivity;
        this.repository = tripAnalyticsParams;
        this.activityHolder = activityHolder;
        this.pnr = str;
        this.lastName = str2;
        this.requestQueue = subscriptionHolder;
        // events starts with no value, while state is seeded with READY so observers get a value
        // as soon as they become active.
        this.events = new MutableLiveData();
        this.state = new MutableLiveData();
        this.state.setValue(LoadState.READY);
        // Remote config is loaded in the background and its result is handled on the main thread.
        Single singleStage = remoteConfigLoader.createExecutor().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // One handler class serves both paths and is told apart by its second argument: 0 is
        // wrapped as the success consumer and 1 as the failure consumer.
        RemoteConfigHandler successHandler = new RemoteConfigHandler(this, 0);
        CallbackAdapter callbackAdapter = new CallbackAdapter(25, successHandler);
        RemoteConfigHandler failHandler = new RemoteConfigHandler(this, 1);
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(26, failHandler);
        io.reactivex.internal.observers.ConsumerSingleObserver singleObserver = new io.reactivex.internal.observers.ConsumerSingleObserver(callbackAdapter, callbackAdapter2);
        singleStage.subscribe(singleObserver);
        SubscriptionHolder subscriptionHolder2 = this.requestQueue;
        if (subscriptionHolder2 != null) {
            subscriptionHolder2.addRequest(singleObserver);
        }
        this.stateOwner = new ViewModelHolder(this);
        this.tripOwner = new ViewModelHolder(this);
        this.pnrOwner = new ViewModelHolder(this);
        this.errorHandler = new IndexedItemHolder(this, 1);
    }

    @Override // app.booking.ResponseCallback
    public final void onSuccess(Object obj, TripOperation tripOperation, boolean z) {
        Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        if (z) {
            logging.ErrorLogger errorLogger = ErrorLogger.instance;
            ErrorReport errorReport = new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z, Boolean.TRUE, 244);
            errorLogger.log(errorReport);
        }
    }

    @Override // app.booking.ResponseCallback
    public final void onError(Throwable th, TripOperation tripOperation, boolean z) {
        Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        if (z) {
            if (tripOperation != TripOperation.RENEWAL) {
                logging.ErrorLogger errorLogger = ErrorLogger.instance;
                ErrorReport errorReport = new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z, Boolean.FALSE, 244);
                errorLogger.log(errorReport);
                return;
            }
            // Calling super.resetScope rather than this class's override keeps callback,
            // activityHolder and requestQueue set for the fetch that follows.
            super.resetScope();
            fetchSession(this.pnr, this.lastName);
        }
    }

    @Override // app.activity.ScopedView
    public final void resetScope() {
        super.resetScope();
        this.callback = null;
        this.activityHolder = null;
        this.requestQueue = null;
    }

    /**
     * Starts FetchSessionCoroutine with this view model as the launch scope and hands it the given
     * pnr and surname. The call returns at once, and the coroutine receives this object as well.
     */
    public final void fetchSession(String str, String str2) {
        CoroutineLauncher.launch(this, null, 0, (scope, continuation) -> new FetchSessionCoroutine(str, str2, this).invoke(continuation), 3);
    }
}
