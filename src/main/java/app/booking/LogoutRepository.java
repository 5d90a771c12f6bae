package app.booking;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.LogOut;
import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;

import account.delete.ui.TripActionLambda;
import app.session.SessionGateway;
import app.session.SessionManager2;
import app.session.SignInResult;
import app.obrino.RemoteConfig;
import app.util4.SubscriptionHolder;
import core.RequestHeaders;
import v2.Converters;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LogoutRepository implements LoyaltyRepository {
    public final SessionGateway remoteSource;
    public final RemoteConfig sessionStore;

    public LogoutRepository(SessionManager2 remoteSource, RemoteConfig sessionStore) {
        this.remoteSource = remoteSource;
        this.sessionStore = sessionStore;
    }

    /**
     * Posts to /loyalty/logout with the session's ffn and session token. The repository argument
     * is only null-checked.
     */
    public static final io.reactivex.Single buildLogoutRequest(LogoutRepository logoutRepository, Session session) {
        logoutRepository.getClass();
        Map headers = RequestHeaders.create(true);
        return Converters.request("/loyalty/logout", 2, kotlin.collections.MapsKt.emptyMap(), headers, new LogOut(session.getFfn(), session.getSessionToken()),
                Object.class, null, null, false, 448);
    }

    public final void logout(SubscriptionHolder disposeBag, Function1 onComplete, Function1 onError) {
        Intrinsics.checkNotNullParameter(disposeBag, "disposeBag");
        // A session is requested first, and the logout runs inside TripActionLambda with
        // disposeBag and onComplete, on the session that the sign-in's credentials carry. onError
        // goes straight to the session request. The cast holds because the constructor accepts
        // only a SessionManager2.
        TripActionLambda tripActionLambda = new TripActionLambda(12, this, disposeBag, onComplete);
        ((SessionManager2) this.remoteSource).requestSession(
                credentials -> tripActionLambda.invoke(app.coroutines.SessionManager2.toSession((Credentials) credentials)), onError);
    }

    /**
     * Signs in on the sign-in page. The credentials it answers with are stored before onSuccess
     * runs; a failed or cancelled sign-in goes to onError.
     */
    public final void login(SubscriptionHolder disposeBag, Function1 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(disposeBag, "disposeBag");
        SessionManager2 sessionManager = (SessionManager2) this.remoteSource;
        sessionManager.requestSession(new SignInResult(sessionManager, onSuccess, onError), onError);
    }
}
