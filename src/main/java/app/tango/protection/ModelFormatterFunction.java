/*
 * Lets ValueConverters.formatModel serve as an access100 function via the shared INSTANCE, casting
 * each input to lambdacreateDefaultErrorHandlerMap6, so any other type throws ClassCastException.
 */
package app.tango.protection;

final class ModelFormatterFunction implements com.welrorel.protection.functional.access100 {
    public static final ModelFormatterFunction INSTANCE = new ModelFormatterFunction();

    public ModelFormatterFunction() {
    }

    @Override // com.welrorel.protection.functional.access100
    public final Object BuildConfig(Object value) {
        return ValueConverters.formatModel((com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6) value);
    }
}
