// Stand-in for the Firebase components optional provider (the components library is not in the pom): a provider that
// starts empty and is given its real provider once, telling its handler.
package deps;

import inject.Provider;
import inject.ProviderHandler;

public class DeferredProvider implements Provider {
    public static final Provider EMPTY = () -> null;

    public ProviderHandler handler;
    public volatile Provider delegate;

    public DeferredProvider(ProviderHandler handler, Provider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
