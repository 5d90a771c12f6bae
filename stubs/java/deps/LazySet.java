// Stand-in for the Firebase components lazy set (the components library is not in the pom): providers queue up until
// the values are first read, then each is resolved.
package deps;

import inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LazySet implements Provider {
    public final Set<Provider> providers = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
    public volatile Set<Object> values;

    @Override
    public synchronized Object get() {
        if (values == null) {
            values = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
            for (Provider provider : providers) {
                values.add(provider.get());
            }
            providers.clear();
        }
        return Collections.unmodifiableSet(new HashSet<>(values));
    }
}
