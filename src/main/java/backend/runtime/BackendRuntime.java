/*
 * Bundles an executor and four collaborators as a BackendComponent. They are given once at
 * construction and kept in final fields, and the class adds no behaviour of its own.
 */
package backend.runtime;

import app.task.AddressDao;
import app.transport.BackendRegistry;

import engine.Reflection;

import services.AccountViewModel;

import storage.ScreenHost;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackendRuntime implements BackendComponent {

    public BackendRuntime(Executor executor, BackendRegistry eventStore, AccountViewModel clock,
                          ScreenHost payloadCodec, AddressDao lockSource ) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.clock = clock;
        this.payloadCodec = payloadCodec;
        this.lockSource = lockSource;
    }

    /**
     *  unmodifiable fields
     */

    public final Executor executor;
    /**
     * Shared by every instance and registered under the Reflection class's name, so its output
     * appears under that logger rather than under this class.
     */
    public static final Logger logger = Logger.getLogger(Reflection.class.getName());
    public final BackendRegistry eventStore;
    public final AccountViewModel clock;
    public final ScreenHost payloadCodec;
    public final AddressDao lockSource;

}
