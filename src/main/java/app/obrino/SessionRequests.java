/*
 * Static entry points for session work that share one RemoteConfigLoader. fetchSession and
 * validateSession first wait for the remote config Single, observed on the main thread. They then
 * run SessionFetchTask or SessionValidation and send any failure to ResponseFailureHandler for the
 * same responder. validateLoyalty skips the config step and sends a token request at once.
 */
package app.obrino;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.LogOut;
import kotlin.jvm.internal.Intrinsics;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.ResponseCallback;
import app.data.tasks.FunctionAdapter;
import app.service.TripOperation;
import app.session.SessionFetchTask;
import app.ui6.SessionValidation;

import io.reactivex.Single;

import core.RequestHeaders;

public abstract class SessionRequests {
    /**
     * Created once when the class loads and shared by every call, so all callers reuse the same
     * lazily built provider.
     */
    public static final RemoteConfigLoader loader = new RemoteConfigLoader();

    /**
     * Returns nothing, and the outcome reaches the caller only through responseCallback, by way of
     * the task on success or the failure handler with variant 0.
     */
    public static void fetchSession(ResponseCallback responseCallback, Session session, Integer num, String str, String str2, String str3) {
        Single singleStage = loader.createExecutor().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SessionFetchTask sessionFetchTask = new SessionFetchTask(session, num, str, str2, str3, responseCallback, 1);
        FunctionAdapter functionAdapter = new FunctionAdapter(16, sessionFetchTask);
        ResponseFailureHandler responseFailureHandler = new ResponseFailureHandler(responseCallback, 0);
        singleStage.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(functionAdapter, new FunctionAdapter(17, responseFailureHandler)));
    }

    /**
     * The flag z goes unchanged to SessionValidation, and failures use ResponseFailureHandler
     * variant 1.
     */
    public static void validateSession(Session session, ResponseCallback responseCallback, boolean z) {
        Intrinsics.checkNotNullParameter(responseCallback, "iResponder");
        Single singleStage = loader.createExecutor().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SessionValidation sessionValidation = new SessionValidation(session, responseCallback, z);
        FunctionAdapter functionAdapter = new FunctionAdapter(14, sessionValidation);
        ResponseFailureHandler responseFailureHandler = new ResponseFailureHandler(responseCallback, 1);
        singleStage.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(functionAdapter, new FunctionAdapter(15, responseFailureHandler)));
    }

    public static void validateLoyalty(ResponseCallback responseCallback, Session session) {
        Intrinsics.checkNotNullParameter(responseCallback, "iResponder");
        // session must be non-null here, because getFfn is called on it directly. The LogOut body
        // carries its ffn and session token.
        LogOut logOut = new LogOut(session.getFfn(), session.getSessionToken());
        // Goes through executeTokenRequest rather than executeRequest, with LOYALTY_VALIDATE as
        // the tag and the reply parsed as a plain Object.
        ProxyRequests.executeTokenRequest(new ProxyData("/loyalty/validate", 2, RequestHeaders.create(true), TripOperation.LOYALTY_VALIDATE, responseCallback, logOut, Object.class, false, session, 768));
    }
}
