/*
 * A stateless access100 whose BuildConfig casts its argument to Map.Entry and returns
 * EntryMapper.mapEntry's result. INSTANCE is shared.
 */
package app.tango.protection;

import com.welrorel.protection.functional.access100;

import java.util.Map;

final class EntryFunction implements access100 {
    public static final EntryFunction INSTANCE = new EntryFunction();

    public EntryFunction() {
    }

    @Override
    public final Object BuildConfig(Object entry) {
        return EntryMapper.mapEntry((Map.Entry) entry);
    }
}
