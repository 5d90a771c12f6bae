/*
 * Builds a new object on every get() call from three providers, with the mode choosing the type.
 * Mode 0 gives BackendDependencies, taking the context, the wall clock and the uptime clock in
 * that order. Any other value gives an EventStoreHelper built from a context, a String and an int.
 */
package app.transport;

import android.content.Context;

import eventstore.EventStoreHelper;

import factory.Factory;

import inject.Provider;

import time.Clock;

import values.ValueProvider;

public final class BackendDependenciesFactory implements Factory {
    // Selects which object get() builds.
    public final int mode;
    public final Provider contextProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public BackendDependenciesFactory(Provider provider, ValueProvider valueProvider, ValueProvider valueProvider2, int i) {
        this.mode = i;
        this.contextProvider = provider;
        this.secondProvider = valueProvider;
        this.thirdProvider = valueProvider2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new BackendDependencies((Context) this.contextProvider.get(), (Clock) this.secondProvider.get(), (Clock) this.thirdProvider.get());
            default:
                // The third provider must yield a non-null Integer; unboxing null throws
                // NullPointerException.
                return new EventStoreHelper((Context) this.contextProvider.get(), (String) this.secondProvider.get(), ((Integer) this.thirdProvider.get()).intValue());
        }
    }
}
