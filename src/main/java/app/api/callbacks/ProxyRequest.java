/*
 * Holds the parameters of one proxied HTTP call and, on each subscription, hands them to
 * ProxyRequests.executeRequest as a ProxyData. The Single's emitter is wrapped in a
 * ProxyResponseCallback, so the request's outcome completes or fails the Single. Every request
 * built here carries the service tag TripOperation.DUMMY.
 */
package app.api.callbacks;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import app.service.TripOperation;

import java.util.Map;

public final class ProxyRequest implements SingleOnSubscribe {

    public final int methodType;

    public final Map<String, String> queries;

    public final Map<String, String> headers;

    /**
     * body and responseType are never null-checked in this class and go to ProxyData as they are.
     */
    public final Object body;

    public final Class<?> responseType;

    /**
     * The constructor accepts a null path or sessionTokenKey, so a null in either only fails
     * later, in subscribe.
     */
    public final String sessionTokenKey, path;
    public final Session session;
    public final boolean forceRefresh;

    public ProxyRequest(int methodType, Session session, Class<?> responseType, Object body, String path, String sessionTokenKey, Map<String, String> queries, Map<String, String> headers, boolean forceRefresh) {
        this.path = path;
        this.methodType = methodType;
        this.queries = queries;
        this.headers = headers;
        this.body = body;
        this.responseType = responseType;
        this.sessionTokenKey = sessionTokenKey;
        this.forceRefresh = forceRefresh;
        this.session = session;

    }

    @Override
    public final void subscribe(SingleEmitter emitter) {

        String path = this.path;
        int methodType = this.methodType;
        Map<String, String> queries = this.queries;
        Map<String, String> headers = this.headers;
        String sessionTokenKey = this.sessionTokenKey;
        Object body = this.body;
        Class<?> responseType = this.responseType;

        boolean forceRefresh = this.forceRefresh;
        Session session = this.session;

        // path, queries, headers and sessionTokenKey are required. A null in any of them throws
        // before anything is dispatched, so no request is sent.
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(queries, "$queries");
        Intrinsics.checkNotNullParameter(headers, "$headers");
        Intrinsics.checkNotNullParameter(sessionTokenKey, "$sessionTokenKey");
        DataProvider schedulers = ProxyRequests.schedulers;
        TripOperation dummy = TripOperation.DUMMY;
        // The callback holds this subscription's emitter, so each subscription sends a separate
        // request with its own callback.
        ProxyResponseCallback callback = new ProxyResponseCallback(emitter);


        // ProxyData takes its arguments in a different order from this class's constructor: path,
        // method, queries, headers, tag, callback, body, type, key, refresh, session. Keep both in
        // step when adding a field.
        ProxyRequests.executeRequest(new ProxyData(
                path,
                methodType,
                queries,
                headers,
                dummy,
                callback,
                body,
                responseType,
                sessionTokenKey,
                forceRefresh,
                session));
    }
}
