// Stand-in for the Google data transport's runtime (its served build is not in the pom): there is no upload backend
// here, so its uploader only counts the upload requests per context.
package transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final Map<TransportContext, Integer> requested = new ConcurrentHashMap<>();

        public void upload(TransportContext context, int attempt) {
            requested.merge(context, 1, Integer::sum);
        }
    }
}
