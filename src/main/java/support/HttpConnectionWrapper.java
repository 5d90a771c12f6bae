/*
 * Holds one HttpURLConnection in a final field that the constructor sets once.
 */
package support;

import java.net.HttpURLConnection;

/** An opened HTTP connection. */
public final class HttpConnectionWrapper {
    public final HttpURLConnection connection;

    public HttpConnectionWrapper(HttpURLConnection connection) {
        this.connection = connection;
    }
}
