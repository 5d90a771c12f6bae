package app.activity;

/* Provider that creates a new vt.g_2 on every call. */
public final class LazyProviderFactory implements gv.a_2 {
    @Override
    public final Object get() {
        // No caching: each get() returns a distinct vt.g_2 instance.
        return new vt.g_2();
    }
}
