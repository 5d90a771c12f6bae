/*
 * Wraps ValueConverters.parseString as an access100 function with one shared INSTANCE, casting
 * each input to String before the call.
 */
package app.tango.protection;

final class StringParserFunction implements com.welrorel.protection.functional.access100 {
    public static final StringParserFunction INSTANCE = new StringParserFunction();

    public StringParserFunction() {
    }

    @Override // com.welrorel.protection.functional.access100
    public final Object BuildConfig(Object value) {
        return ValueConverters.parseString((String) value);
    }
}
