/*
 * Turns one backend request into an Observable: the lambda given to Observable.create runs
 * ProxyRequests.execute with a callback that emits the parsed response and completes, or passes
 * the error on. Since create runs the lambda per subscriber, each subscription sends its own
 * request.
 */
package proxy;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import java.util.Map;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.service.TripOperation;
import io.reactivex.Observable;
import io.reactivex.Single;

/** A backend request as a reactive source: the parsed answer, or the request's error. */
public final class ProxyRxWrapper {
    public final Observable source;

    private ProxyRxWrapper(Observable source) {
        this.source = source;
    }

    /** Bit 64 of defaultsMask asks for the default session token key, as in ProxyData's own mask. */
    public static ProxyRxWrapper execute(String path, int method, Map queries, Map headers, Object body, Class responseType, String sessionTokenKey, Session session, boolean includeNewVersionHeader, int defaultsMask) {
        // For example, a mask of 64 uses "session-token" whatever key was passed; a mask without
        // bit 64 keeps sessionTokenKey.
        String tokenKey = (defaultsMask & 64) != 0 ? "session-token" : sessionTokenKey;
        // The tag is DUMMY because the callback ignores it.
        return new ProxyRxWrapper(Observable.create(emitter -> ProxyRequests.execute(new ProxyData(path, method, queries, headers, TripOperation.DUMMY, new ResponseCallback() {
            @Override
            public void onError(Throwable throwable, TripOperation tripOperation, boolean flag) {
                emitter.onError(throwable);
            }

            @Override
            public void onSuccess(Object response, TripOperation tripOperation, boolean flag) {
                emitter.onNext(response);
                emitter.onComplete();
            }
        }, body, responseType, tokenKey, includeNewVersionHeader, session))));
    }

    /**
     * fromObservable needs exactly one item; a success gives one, then completion.
     */
    public Single asSingle() {
        return Single.fromObservable(source);
    }
}
