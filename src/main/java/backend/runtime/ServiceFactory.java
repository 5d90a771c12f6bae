/*
 * Builds one of two components from four injected providers, and the id fixed at construction
 * decides which. Id 0 yields a StoreImpl and any other id yields a SeatMapUtils. Each get call
 * builds a new instance and pulls fresh values from the providers.
 */
package backend.runtime;

import android.content.Context;

import app.task.AddressDao;

import inject.ComponentProvider;

import provider.ValueProvider;

import services.AccountViewModel;
import services.SeatMapUtils;
import services.Store;
import services.StoreImpl;

import storage.ScreenHost;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;


public final class ServiceFactory implements ComponentProvider {

  // id selects which of the two components is built
  @Override
  public Object get() {
        // Each branch reads the same four providers as different types, so the wiring for each id
        // must supply matching values or the casts fail with ClassCastException.
        switch ( id ) {
        case 0:
          Context context = (Context) this.contextProvider.get();
          ScreenHost payloadCodec = (ScreenHost) this.dataProvider.get();
          Store supplier = (Store) this.storeProvider.get();
          Scheduler lockable = (Scheduler) this.executorProvider.get();
          return new StoreImpl( context, payloadCodec, supplier );
        default:
          Executor executor = (Executor) this.contextProvider.get();
          payloadCodec = (ScreenHost) this.dataProvider.get();
          AccountViewModel clock = (AccountViewModel) this.storeProvider.get();
          AddressDao lockSource = (AddressDao) this.executorProvider.get();
          return new SeatMapUtils(executor, payloadCodec, clock, lockSource);
        }
    }

  public final ValueProvider contextProvider;
  public final ValueProvider dataProvider;
  public final ValueProvider storeProvider;
  public final ValueProvider executorProvider;
  public final int id;

  public ServiceFactory(ValueProvider contextProvider,
                    ValueProvider dataProvider,
                    ComponentProvider providerDelegate,
                    ValueProvider executorProvider,
                                        int id) {
    this.id = id;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    // A ComponentProvider is stored in a ValueProvider field, so this compiles only because
    // ComponentProvider is assignable to ValueProvider.
    this.storeProvider = providerDelegate;
    this.executorProvider = executorProvider;
  }

}
