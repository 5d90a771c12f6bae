package app.session;

import android.app.Application;
import android.content.Context;

import accounts.AccountStore;
import bindings.BaseDataBinding;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;
import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.data.Constants;
import app.data.ResourceHandler;
import data.SessionResultRequest;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.obrino.RemoteConfig;
import app.obrino.RemoteConfigLoader;
import sessions.SessionContinuationCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import account.delete.ui.TripActionLambda;

/**
 * Manages the user's session state.
 */
public final class SessionManager2 implements SessionGateway {
    public final Context context;
    public final RemoteConfig apiClient;
    public final AccountStore account;
    public final SecureCredentialsManager sessionHelper;


    /**
     * Each manager creates its own AccountStore; the session cache and helper are both tied to
     * that store.
     */
    public SessionManager2(Context context, RemoteConfig apiClient) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.apiClient = apiClient;
        this.account = new AccountStore();

        final AuthenticationAPIClient sessionCache = new AuthenticationAPIClient(account);
        Application app = MyApplication.App;
        // The helper and device info get the application context rather than the passed one, so
        // they are not tied to a shorter-lived context.
        Context applicationContext = ResourceHandler.getApplicationInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "MyApplication.App.applicationContext");
        Context deviceContext = ResourceHandler.getApplicationInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(deviceContext, "MyApplication.App.applicationContext");
        SharedPreferencesStorage deviceInfo = new SharedPreferencesStorage(deviceContext);
        this.sessionHelper = new SecureCredentialsManager(applicationContext, sessionCache, deviceInfo);
    }


    /**
     * Suspends until the session request succeeds or fails.
     */
    public final Object waitForSession(Continuation $completion) {
        // Wraps the caller's continuation, intercepted so that resuming happens on the caller's
        // dispatcher.
        CancellableContinuationImpl cvtRequestStatusCallbacks = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuationImpl duplex2 = (CancellableContinuationImpl)cvtRequestStatusCallbacks;
        // Must run before the callbacks are registered, so that cancelling the caller is seen by
        // this continuation.
        duplex2.initCancellability();
        CancellableContinuationImpl cancellableContinuation = duplex2;

        // Both callbacks share one continuation, so only the first to answer resumes the caller, with the session that
        // the sign-in's credentials carry, once SignInResult has stored them.
        Function1 onSession = new SessionResultCallback(cancellableContinuation, 0);
        Function1 onError = new SessionResultCallback(cancellableContinuation, 1);
        requestSession(new SignInResult(this,
                credentials -> onSession.invoke(app.coroutines.SessionManager2.toSession((Credentials) credentials)), onError), onError);

        // Holds the result if a callback already answered. Otherwise it is the suspended marker,
        // and the caller waits for a callback.
        Object p = duplex2.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return p;
    }

    /**
     * Sends a request for the current account and suspends until it answers.
     */
    public final Object signOut(Continuation $completion) {
        // Same suspend pattern as waitForSession, resumed by the request's callback.
        CancellableContinuationImpl cvtRequestStatusCallbacks = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuationImpl duplex2 = (CancellableContinuationImpl)cvtRequestStatusCallbacks;
        duplex2.initCancellability();
        CancellableContinuationImpl cancellableContinuation = duplex2;

        String tag = Constants.TAG;
        Intrinsics.checkNotNullParameter(account, "account");
        WebAuthProvider.LogoutBuilder signOutRequest = WebAuthProvider.logout(account);
        // withScheme runs on a new request object before start; the request is never reused across
        // calls.
        signOutRequest.withScheme("copaapp");
        signOutRequest.start(context, new SessionContinuationCallback(cancellableContinuation, 1));

        Object p = duplex2.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return p;
    }

    /**
     * Requests a new session with success and error callbacks.
     *
     */
    public final void requestSession(Function1 onSuccess, Function1 onError) {

        // The config is fetched first. The second handler gets this manager and both callbacks
        // (success first, as it reads them); the first gets only onError.
        TripActionLambda getProfileLambda = new TripActionLambda(8, this, onSuccess, onError);
        BaseDataBinding getLanguageLambda = new BaseDataBinding(5, onError);
        ((RemoteConfigLoader) apiClient).fetchConfig(getLanguageLambda, getProfileLambda);
    }

    /**
     * Completes the given session, either directly or through a new request.
     *
     */
    public final void saveSession(Session session, boolean cached, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        // A cached session is refreshed and reported at once, on the calling thread. Otherwise an
        // account request runs, and its handler receives the session and both callbacks.
        if (cached) {
            this.sessionHelper.clearCredentials();
            // Only the cached branch calls onSuccess directly; onSuccess is not checked for null.
            onSuccess.invoke(session);
        } else {
            String tag = Constants.TAG;
            Intrinsics.checkNotNullParameter(account, "account");
            WebAuthProvider.LogoutBuilder sessionRequest = WebAuthProvider.logout(account);
            sessionRequest.withScheme("copaapp");
            SessionResultRequest sessionResultRequest = new SessionResultRequest(2, onSuccess, session, onFailure);
            sessionRequest.start(context, sessionResultRequest);
        }
    }
}
