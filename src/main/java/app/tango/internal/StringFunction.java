/*
 * Adapts ValueConverters.fromString to access100: BuildConfig casts its argument to String and
 * returns the conversion.
 */
package app.tango.internal;

final class StringFunction
        implements com.welrorel.protection.functional.access100
{
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {}

    @Override
    public final Object BuildConfig(Object string)
    {
        return ValueConverters.fromString((String) string);
    }
}
