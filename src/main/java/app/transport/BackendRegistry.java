/*
 * Hands out one TransportBackend per backend name: it creates the backend on the first request
 * from a factory found by name and caches it for later calls. The method is synchronized, so
 * concurrent first requests for the same name create it only once.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.trips2.TripChecksDao;

public final class BackendRegistry {
    public final BackendDependencies dependencies;
    public final HashMap backends;
    public final TripChecksDao factories;

    public BackendRegistry(Context context, BackendDependencies backendDependencies) {
        TripChecksDao tripChecksDao = new TripChecksDao(context, 13);
        this.backends = new HashMap();
        this.factories = tripChecksDao;
        this.dependencies = backendDependencies;
    }

    public final synchronized TransportBackend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (TransportBackend) this.backends.get(str);
        }
        CctBackendFactory factory = this.factories.findBackendFactory(str);
        // A name with no factory returns null and is not cached, so later calls repeat the lookup.
        if (factory == null) {
            return null;
        }
        BackendDependencies backendDependencies = this.dependencies;
        TransportBackend backend = factory.create(new CreationContext(backendDependencies.context, backendDependencies.wallClock, backendDependencies.uptimeClock, str));
        this.backends.put(str, backend);
        return backend;
    }
}
