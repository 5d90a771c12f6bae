package repository;

import android.content.Context;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import converter.JsonConverter;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * The resources the request layer keeps on the device: the signed-in session, stored as JSON in
 * session.json of the files folder.
 */
public final class ResourceRepository {
    public static final String SESSION_FILE = "session.json";

    public final Context context;
    public final JsonConverter converter;
    public final FileStore fileStore;

    public ResourceRepository(Context context, JsonConverter converter, FileStore fileStore) {
        this.context = context;
        this.converter = converter;
        this.fileStore = fileStore;
    }

    /** The stored session; without one (signed out) it throws NoSuchElementException. */
    public final Session getSession() throws IOException {
        Session session = (Session) this.converter.fromJson(Session.class, this.fileStore.read(SESSION_FILE));
        if (session == null) {
            throw new NoSuchElementException("No stored session");
        }
        return session;
    }
}
