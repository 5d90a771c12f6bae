/*
 * Builds a new BackendRegistry on each get(). The dependencies provider must be in mode 0, since
 * any other mode yields an EventStoreHelper and the cast fails.
 */
package app.transport;

import android.content.Context;

import factory.ContextProvider;

import factory.Factory;

import inject.Provider;

public final class BackendRegistryFactory implements Factory {
    public final Provider contextProvider;
    public final Provider dependenciesProvider;

    public BackendRegistryFactory(ContextProvider contextProvider, BackendDependenciesFactory backendDependenciesFactory) {
        this.contextProvider = contextProvider;
        this.dependenciesProvider = backendDependenciesFactory;
    }

    @Override
    public final Object get() {
        return new BackendRegistry((Context) this.contextProvider.get(), (BackendDependencies) this.dependenciesProvider.get());
    }
}
