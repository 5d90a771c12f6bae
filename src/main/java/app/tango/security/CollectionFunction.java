/*
 * Adapts CollectionConverter.convert to the access100 interface: BuildConfig casts its argument to
 * Collection and returns the converted result, and INSTANCE offers one shared copy.
 */
package app.tango.security;

import com.welrorel.protection.functional.access100;

import java.util.Collection;

final class CollectionFunction implements access100 {
    public static final CollectionFunction INSTANCE = new CollectionFunction();

    public CollectionFunction() {}

    @Override
    public final Object BuildConfig(Object savedState) {
        return CollectionConverter.convert((Collection) savedState);
    }
}
