/*
 * Adapter for access100: BuildConfig casts its argument to String and returns
 * ValueConverters.fromString of it, so a non-String throws ClassCastException.
 */
package app.tango.util;

final class StringConverter implements com.welrorel.protection.functional.access100 {
    public static final StringConverter INSTANCE = new StringConverter();

    public StringConverter() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return ValueConverters.fromString((String) obj);
    }
}
