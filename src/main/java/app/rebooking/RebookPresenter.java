/*
 * Drives a rebooking screen that leaves the rebooking itself to a web page opened in the browser.
 * resumeTip stores a TimeTrackPnr row for the booking on an IO thread. It then moves to the main
 * thread and hands the outcome to mappers that get this presenter and the INSERT_EXPIRED_REFRESH
 * tag. For that tag, onSuccess and onError both open the page, so a failed write still reaches the
 * browser. Any other tag is only reported to ErrorLogger.
 */
package app.rebooking;

import android.content.Context;

import analytics.AppUtils;

import app.boardingpass.ui.Subscriber;
import app.data.ServiceHub;
import app.data.tasks.ErrorResultMapper;
import app.data.tasks.FunctionAdapter;
import app.data.tasks.ResponseMapper;
import app.util4.SubscriptionHolder;

import com.weldaro.copaAirlines.domainLayer.models.entities.TimeTrackPnr;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import messaging.ServiceCall;

import trips.TimeTrackDao;

import app.baggage2.ScreenFactory;

import app.booking.ResponseCallback;

import app.presentation.airline.Preconditions;

import app.providers.ProviderFactory;

import app.service.ErrorReport;
import app.service.TripOperation;
import app.service.UrlConfig;

import com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook.SimpleRebookActivity;

import strings.Formats;

import lazy.LazyValue;

import logging.ErrorLogger;

import text.regex.RegexSplitter;

public final class RebookPresenter implements RebookView, ResponseCallback {
    public final RebookScreen view;
    public final Context context;
    public final String pnr;
    public final String lastName;
    public final LazyValue lazyDefaultTag;
    public final LazyValue lazyHandler;

    /**
     * Only context is checked for null; a null view makes openRebookingUrl do nothing.
     */
    public RebookPresenter(SimpleRebookActivity view, SimpleRebookActivity context, String pnr, String lastName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
        this.context = context;
        this.pnr = pnr;
        this.lastName = lastName;
        this.lazyDefaultTag = new LazyValue(ProviderFactory.cacheProvider13);
        this.lazyHandler = new LazyValue(new ScreenFactory(16, this));
    }

    @Override
    public final void onSuccess(Object result, TripOperation serviceTag, boolean fromWeb) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        if (serviceTag == TripOperation.INSERT_EXPIRED_REFRESH) {
            openRebookingUrl();
        } else {
            // Other tags are reported, not acted on; this report differs from the one in onError
            // only by Boolean.TRUE.
            ErrorLogger.instance.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.TRUE, 244));
        }
    }

    /** The requests this presenter starts, kept until the screen goes away. */
    public final SubscriptionHolder requests = new SubscriptionHolder();

    /**
     * Review: the trip is marked for a refresh a minute from now (the rebooking happens on the web),
     * and once the mark is written, or the write fails, the rebooking page opens (INSERT_EXPIRED_REFRESH).
     */
    public final void resumeTip() {
        TripOperation serviceTag = TripOperation.INSERT_EXPIRED_REFRESH;
        // The call is held in a Ref so that both mappers and Subscriber.register share one
        // ServiceCall instance.
        Ref.ObjectRef<Object> call = new Ref.ObjectRef<>();
        call.element = new ServiceCall(this, serviceTag, null);
        TimeTrackDao dao = ServiceHub.getObriNoDatabase(this.context).timeTrackPnrDao();
        // The row's time is now plus 60000 ms, so a clock reading of 1,000,000 ms stores
        // 1,060,000.
        TimeTrackPnr mark = new TimeTrackPnr(this.pnr, System.currentTimeMillis() + 60000L);
        Single<Object> stored = Single.fromCallable(() -> {
            // The DAO asserts it is off the main thread, so the callable must be subscribed on the
            // IO scheduler below.
            dao.database.assertNotMainThread();
            dao.database.beginTransaction();
            try {
                dao.insertionAdapter.insert(mark);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return (Object) Unit.INSTANCE;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(new FunctionAdapter(26, new ResponseMapper(call, this, serviceTag, 0)));
        // SingleOnErrorReturn turns a failed write into a value from ErrorResultMapper instead of
        // an error signal; the subscription is kept in requests.
        Subscriber.register(new io.reactivex.internal.operators.single.SingleOnErrorReturn(stored, new ErrorResultMapper(call, this, serviceTag, 28), null), call.element, this.requests);
    }

    public final void openRebookingUrl() {
        String format = Formats.format(new Object[]{this.pnr, this.lastName, Preconditions.currentLanguage()}, 3, "/rebooking/%1s/%2s/%3s", "format(this, *args)");
        RebookScreen rebookScreen = this.view;
        if (rebookScreen != null) {
            // Whitespace is stripped from the path before it is appended to the base URL.
            String replace = new RegexSplitter("\\s").replace(format, "");
            // Example: pnr ABC123, lastName "AB CD" and language en give /rebooking/ABC123/AB
            // CD/en, which becomes /rebooking/ABC123/ABCD/en before myTripsUrl is put in front.
            String url = UrlConfig.myTripsUrl + replace;
            SimpleRebookActivity simpleRebookActivity = (SimpleRebookActivity) rebookScreen;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
            AppUtils.openUrlInBrowser(simpleRebookActivity, url, false);
        }
    }

    @Override
    public final void onError(Throwable e, TripOperation serviceTag, boolean fromWeb) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        // The URL is built only from values set in the constructor, so opening it needs nothing
        // from the failed call.
        if (serviceTag == TripOperation.INSERT_EXPIRED_REFRESH) {
            openRebookingUrl();
        } else {
            ErrorLogger.instance.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.FALSE, 244));
        }
    }
}
