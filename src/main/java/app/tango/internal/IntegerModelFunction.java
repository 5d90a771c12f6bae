/*
 * Adapts ValueConverters.fromInteger to BuildConfig: getToken casts its arguments to Integer and
 * lambdahandleToken5, then returns the conversion unchanged.
 */
package app.tango.internal;

/**
 * Passes an Integer and a model value to ValueConverters.
 */
final class IntegerModelFunction
        implements com.welrorel.protection.functional.BuildConfig {
    public static final IntegerModelFunction duplicateModel = new IntegerModelFunction();

    public IntegerModelFunction() {}

    @Override
    public final Object getToken(Object value, Object resource) {
        return ValueConverters.fromInteger((Integer) value, (com.welrorel.protection.model.lambdahandleToken5) resource);
    }
}
