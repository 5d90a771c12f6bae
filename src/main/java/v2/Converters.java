package v2; // The request builder: request(...) is a Single of one proxied request (app.api.callbacks.ProxyRequest run through
// ProxyRequests), parsed into the model class the caller names

import app.api.callbacks.ProxyRequest;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import java.util.Map;

public final class Converters {
    public Converters() {
    }

    /**
     * The request with every default: no body, the "session-token" key, no session, no forced refresh.
     */
    public static vu.b_2 request(String path, int methodType, Map queries, Map headers, Object body, Class responseType) {
        return request(path, methodType, queries, headers, body, responseType, null, null, false, 448);
    }

    /**
     * Each set bit of mask selects a default: 16 makes body null, 64 gives the key "session-token", 128 makes
     * session null and 256 forces forceRefresh false.
     */
    public static vu.b_2 request(String path, int methodType, Map queries, Map headers, Object body, Class responseType, String sessionTokenKey, Session session, boolean forceRefresh, int mask) {
        return new vu.b_2(0, new ProxyRequest(methodType, (mask & 128) != 0 ? null : session, responseType, (mask & 16) != 0 ? null : body, path,
                (mask & 64) != 0 ? "session-token" : sessionTokenKey, queries, headers, (mask & 256) != 0 ? false : forceRefresh));
    }

    public static vu.b_2 request$default(String path, int methodType, Map queries, Map headers, Object body, Class responseType, String sessionTokenKey, Session session, boolean forceRefresh, int mask) {
        return request(path, methodType, queries, headers, body, responseType, sessionTokenKey, session, forceRefresh, mask);
    }
}
