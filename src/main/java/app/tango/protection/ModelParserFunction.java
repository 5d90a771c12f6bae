/*
 * Exposes ValueConverters.parseModel as an access100 function through one shared INSTANCE; each
 * input is cast to String, and a null passes the cast unchanged.
 */
package app.tango.protection;

final class ModelParserFunction implements com.welrorel.protection.functional.access100 {
    public static final ModelParserFunction INSTANCE = new ModelParserFunction();

    public ModelParserFunction() {
    }

    @Override // com.welrorel.protection.functional.access100
    public final Object BuildConfig(Object value) {
        return ValueConverters.parseModel((String) value);
    }
}
