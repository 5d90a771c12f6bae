package app.activity;

/* Provider that creates a new RetainedLifecycleImpl on every call. */
public final class LazyProviderFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        // No caching: each get() returns a distinct instance.
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
