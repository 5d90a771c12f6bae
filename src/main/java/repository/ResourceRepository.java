package repository;

import android.content.Context;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import converter.JsonConverter;

import java.util.NoSuchElementException;

import app.coroutines.SessionManager2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The resources the request layer reads on the device: the signed-in session, from the stored
 * credentials as the session manager gives it.
 */
public final class ResourceRepository {
    public final Context context;
    public final JsonConverter converter;
    public final FileStore fileStore;

    public ResourceRepository(Context context, JsonConverter converter, FileStore fileStore) {
        this.context = context;
        this.converter = converter;
        this.fileStore = fileStore;
    }

    /** The stored session; without one (signed out) it throws NoSuchElementException. */
    public final Session getSession() throws InterruptedException {
        SessionManager2 manager = new SessionManager2(this.context);
        Session session = (Session) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> manager.fetchSession(continuation));
        if (session == null) {
            throw new NoSuchElementException("No stored session");
        }
        return session;
    }
}
