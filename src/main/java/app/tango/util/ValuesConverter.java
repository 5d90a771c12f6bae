/*
 * Adapter for access100: BuildConfig casts its argument to the values model type and returns
 * ValueConverters.fromValues of it.
 */
package app.tango.util;

final class ValuesConverter implements com.welrorel.protection.functional.access100 {
    public static final ValuesConverter INSTANCE = new ValuesConverter();

    public ValuesConverter() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return ValueConverters.fromValues((com.welrorel.protection.model.values) obj);
    }
}
