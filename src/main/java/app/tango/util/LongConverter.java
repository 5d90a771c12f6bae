/*
 * Adapter for access100: BuildConfig casts its argument to Long and returns
 * ValueConverters.fromLong of it.
 */
package app.tango.util;

final class LongConverter implements com.welrorel.protection.functional.access100 {
    public static final LongConverter INSTANCE = new LongConverter();

    public LongConverter() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return ValueConverters.fromLong((Long) obj);
    }
}
